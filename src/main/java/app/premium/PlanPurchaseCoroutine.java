/*
 * Suspend block of two arguments that, when run in a coroutine scope, launches a
 * PremiumRefreshDelay job carrying the same product id and SubscriptionViewModel, then ends at
 * once with Unit. invoke goes through create, so each run gets a fresh instance whose scope field
 * holds the receiver; invokeSuspend reads that field, so it needs create to have run first.
 */
package app.premium;

import coroutines.CoroutineBuilders;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import functions.TwoArgFunction;
import lambdas.SuspendBlock;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import premium.SubscriptionViewModel;

public final class PlanPurchaseCoroutine extends SuspendBlock implements TwoArgFunction {
   /**
    * Set only by create; it stays null on an instance built directly by the constructor.
    */
   public Object scope;
   public final long productId;
   public final SubscriptionViewModel repository;

   public PlanPurchaseCoroutine(long j, SubscriptionViewModel subscriptionViewModel, Continuation continuation) {
      super(2, continuation);
      this.productId = j;
      this.repository = subscriptionViewModel;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      PlanPurchaseCoroutine planPurchaseCoroutine = new PlanPurchaseCoroutine(this.productId, this.repository, continuation);
      planPurchaseCoroutine.scope = obj;
      return planPurchaseCoroutine;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Runs on a fresh copy from create, so this instance's own scope field is left unchanged;
      // the value invokeSuspend returns is ignored.
      PlanPurchaseCoroutine planPurchaseCoroutine = (PlanPurchaseCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
      Unit unit = Unit.INSTANCE;
      planPurchaseCoroutine.invokeSuspend(unit);
      return unit;
   }

   // Starts the refresh job in the scope this coroutine was created with.
   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      com.facebook.appevents.i_2.E(obj);
      // The child job is launched, not awaited, so this block returns before the refresh itself
      // runs.
      CoroutineBuilders.launch((CoroutineScope) this.scope, null, 0, new PremiumRefreshDelay(this.productId, this.repository, null), 3);
      return Unit.INSTANCE;
   }
}
