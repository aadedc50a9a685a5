/*
 * Shows the banner container of a SaveImageActivity when run as the body of a Kotlin coroutine.
 * invoke receives a scope and a continuation, builds a fresh instance bound to the same activity,
 * and runs invokeSuspend once. That run completes synchronously and never suspends.
 */
package app.dialog;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import callbacks.MenuCallback;

import ixvelio.app.valvotec.dialog.SaveImageActivity;

public final class ShowAdViewCoroutine extends SuspendLambda implements MenuCallback {
    public final SaveImageActivity activity;

    public ShowAdViewCoroutine(SaveImageActivity saveImageActivity, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.activity = saveImageActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming value is ignored; only the continuation and the captured activity carry
        // over to the new instance.
        return new ShowAdViewCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowAdViewCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.E(obj);
        int i = SaveImageActivity.DEFAULT_VALUE;
        View view = this.activity.getBinding().bannerContainer;
        // 0 is View.VISIBLE, which reverses the GONE state that HideAdViewCoroutine sets on the
        // same container.
        view.setVisibility(0);
        return Unit.INSTANCE;
    }
}
