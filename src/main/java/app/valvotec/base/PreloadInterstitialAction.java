/*
 * A two-argument suspend block that calls PreloadInterstitialAction for the held activity once and
 * then finishes with Unit. F builds a fresh instance bound to the given continuation and starts
 * it, and m runs in steps chosen by label, so a suspension returns the suspended marker and the
 * resume re-enters m.
 */
package app.valvotec.base;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Suspend block that runs PreloadInterstitialAction for the activity.
public final class PreloadInterstitialAction extends lh.h_2 implements sh.e_2 {
    public final BaseActivity activity;
    public int label;

    public PreloadInterstitialAction(BaseActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object m(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension lands in case 1 instead of
                // calling again.
                label = 1;
                if (PreloadInterstitialActionKt.PreloadInterstitialAction(activity, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                // Rethrows a failure the suspended call resumed with; otherwise the block ends
                // with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation i(Object value, Continuation continuation) {
        return new PreloadInterstitialAction(activity, continuation);
    }

    @Override
    public final Object F(Object scope, Object continuation) {
        return ((PreloadInterstitialAction) i(scope, (Continuation) continuation)).m(Unit.INSTANCE);
    }
}
