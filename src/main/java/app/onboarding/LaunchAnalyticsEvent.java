/*
 * Coroutine body that logs a walkthrough-launch analytics event carrying the step it was built
 * with. invoke builds a fresh copy bound to the given continuation through create and resumes it
 * with Unit. resume builds a one-entry bundle that maps "step" to "step_" plus the number, so step
 * 2 gives "step_2", and logs it under ONBOARD_WALKTHROUGH_LAUNCH.
 */
package app.onboarding;

import android.os.Bundle;

import concurrency.CoroutineScope;

import kotlin.Unit;
import core.ValuePair;

import continuations.Continuation;

import analytics.EventLogger;

import coroutines.SuspendBlock;

import functions.MenuCallback;

public final class LaunchAnalyticsEvent extends SuspendBlock implements MenuCallback {
    public final int step;

    public LaunchAnalyticsEvent(int step, Continuation continuation) {
        super(2, continuation);
        this.step = step;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        LaunchAnalyticsEvent event = (LaunchAnalyticsEvent)this.create((CoroutineScope)p0, (Continuation)p1);
        Unit unit = Unit.INSTANCE;
        event.resume(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies step into the new instance, so each run gets its own continuation while logging
        // the same value.
        return new LaunchAnalyticsEvent(this.step, continuation);
    }


    @Override
    public final Object resume(Object c) {
        com.facebook.appevents.i_2.E(c);
        ValuePair[] arr = new ValuePair[1];
        String eventKey = "step_" + this.step;

        arr[0] = new ValuePair("step", eventKey);
        Bundle eventData = com.bumptech.glide.e_2.f(arr);

        EventLogger.get().tracker.log(null, "ONBOARD_WALKTHROUGH_LAUNCH", eventData, false);
        return Unit.INSTANCE;
    }
}
