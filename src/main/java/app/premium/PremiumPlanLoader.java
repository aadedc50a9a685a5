/*
 * Coroutine body of arity two that, when run with a CoroutineScope, hands three new jobs to
 * me.l_2.O in that scope: two collectors for the activity and a backdrop auto-scroller built with
 * the view model. F builds a fresh instance through i, which stores the scope, and then runs m on
 * it with Unit. Because m reads the stored scope, i must run before m.
 */
package app.premium;

import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity;

public final class PremiumPlanLoader extends lh.h_2 implements sh.e_2 {
    /**
     * Set only by i, never by the constructor, so m must run on an instance produced by i.
     */
    public Object scope;
    public final PremiumPlanActivity activity;
    public final BackdropAdapter viewModel;

    public PremiumPlanLoader(jh.e_2 continuation, BackdropAdapter viewModel, PremiumPlanActivity activity) {
        // 2 is the arity handed to lh.h_2, matching the two arguments F receives.
        super(2, continuation);
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object F(Object obj, Object obj2) {
        PremiumPlanLoader loader = (PremiumPlanLoader) i((kotlinx.coroutines.CoroutineScope) obj, (jh.e_2) obj2);
        kotlin.Unit unit = fh.n_2.a;
        loader.m(unit);
        return unit;
    }

    @Override
    public final jh.e_2 i(Object obj, jh.e_2 continuation) {
        PremiumPlanActivity activity = this.activity;
        PremiumPlanLoader loader = new PremiumPlanLoader(continuation, viewModel, activity);
        loader.scope = obj;
        return loader;
    }

    // Starts the screen's collectors in the given scope.
    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.E(obj);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        PremiumPlanActivity activity = this.activity;
        me.l_2.O(scope, null, 0, new PremiumPlanSecondaryCollector(activity, null), 3);
        me.l_2.O(scope, null, 0, new PremiumPlanTertiaryCollector(activity, null), 3);
        me.l_2.O(scope, null, 0, new BackdropAutoScroller(null, viewModel, activity), 3);
        return fh.n_2.a;
    }
}
