/*
 * A two-argument suspend block that receives an int discount and shows it on the unlock-pro banner
 * of the setting screen. invoke calls create to get a fresh copy, stores the value in that copy's
 * discount field, then runs invokeSuspend on it at once. invokeSuspend finishes without suspending
 * and returns Unit.
 */
package app.settings;

import com.facebook.appevents.i_2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import lambdas.SuspendBlock;

import callbacks.MenuCallback;

import checks.NullChecks;

import ixvelio.app.valvotec.customview.UnlockProBannerView;
import ixvelio.app.valvotec.screen.setting.SettingActivity;

import databinding.SettingActivityBinding;

public final class BannerDiscountCoroutine extends SuspendBlock implements MenuCallback {
   public int discount;
   public final SettingActivity activity;

   public BannerDiscountCoroutine(SettingActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      int intValue = ((Number) value).intValue();
      Continuation continuation = (Continuation) completion;
      // Each call gets its own instance, so one invocation never overwrites the discount held by
      // another.
      BannerDiscountCoroutine coroutine = (BannerDiscountCoroutine) this.create(intValue, continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      BannerDiscountCoroutine coroutine = new BannerDiscountCoroutine(this.activity, completion);
      coroutine.discount = ((Number) value).intValue();
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
      i_2.E(result);
      int discount = this.discount;
      // Reading binding before the activity has assigned it is an error, not a skip.
      SettingActivityBinding binding = this.activity.binding;
      if (binding != null) {
         ((UnlockProBannerView) binding.unlockProBanner).setDiscount(discount);
         return Unit.INSTANCE;
      } else {
         NullChecks.throwUninitialized("binding");
         // This branch ends in an exception either way: if throwUninitialized returns, the throw
         // null raises a NullPointerException.
         throw null;
      }
   }
}
