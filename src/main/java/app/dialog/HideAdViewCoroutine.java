/*
 * Hides the banner container of a SaveImageActivity when run as the body of a Kotlin coroutine.
 * The coroutine machinery calls invoke with a scope and a continuation. That call builds a fresh
 * instance bound to the same activity and runs invokeSuspend once, synchronously, without ever
 * suspending.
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

public final class HideAdViewCoroutine extends SuspendLambda implements MenuCallback {
    public final SaveImageActivity activity;

    public HideAdViewCoroutine(SaveImageActivity saveImageActivity, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.activity = saveImageActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming value is ignored; only the continuation and the captured activity carry
        // over to the new instance.
        return new HideAdViewCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideAdViewCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.E(obj);
        int i = SaveImageActivity.DEFAULT_VALUE;
        View view = this.activity.getBinding().bannerContainer;
        // 8 is View.GONE, so the banner stops taking layout space as well as being invisible.
        view.setVisibility(8);
        return Unit.INSTANCE;
    }
}
