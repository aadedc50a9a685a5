/*
 * Coroutine body that shows the tier sheet's sale badge for one discount percentage. Each call to
 * invoke builds a fresh copy through create, which stores the incoming integer, and then runs
 * invokeSuspend. invokeSuspend reads the fragment's binding, so it must run only after the
 * fragment's onCreateView has set it.
 */
package app.dialog;

import android.widget.TextView;

import com.facebook.appevents.i_2;

import databinding.DownloadImageSelectionDialogBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.valvotec.R;

public final class SaleBadgeBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TierSelectionDialogFragment fragment;
    /**
     * Filled only by create, so each run of invokeSuspend sees the value it was invoked with.
     */
    public int salePercent;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument must be a Number; any other type throws ClassCastException here.
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        // A new instance per call keeps concurrent or repeated values from sharing salePercent.
        SaleBadgeBinder saleBadgeBinder = (SaleBadgeBinder) create(intValue, continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension point and runs to the end, so Unit is returned directly.
        saleBadgeBinder.invokeSuspend(unit);
        return unit;
    }

    public SaleBadgeBinder(TierSelectionDialogFragment tierSelectionDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = tierSelectionDialogFragment;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        SaleBadgeBinder saleBadgeBinder = new SaleBadgeBinder(this.fragment, continuation);
        saleBadgeBinder.salePercent = ((Number) obj).intValue();
        return saleBadgeBinder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i_2.E(obj);
        int i = this.salePercent;
        TierSelectionDialogFragment tierSelectionDialogFragment = this.fragment;
        DownloadImageSelectionDialogBinding dialogBinding = tierSelectionDialogFragment.binding;
        // A null binding means the view was never created; this throws instead of drawing on a
        // missing view.
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = dialogBinding.tvSale;
        Intrinsics.checkNotNull(textView);
        // The sale badge is only shown while there is a discount.
        textView.setVisibility(i > 0 ? 0 : 8);
        // The text is set even when hidden, so the badge already holds the current percentage when
        // it becomes visible.
        textView.setText(tierSelectionDialogFragment.getString(R.string.premium_plan_badge_sale, new Integer(i)));
        return Unit.INSTANCE;
    }
}
