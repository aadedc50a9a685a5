/*
 * Click handler for the onboarding Next action. It first logs ONBOARD_WALKTHROUGH_CLICK_NEXT with
 * "step" set to "step_" plus the pager's current step, so every click is recorded, including the
 * click on the last page. On the last page it calls onNext. Otherwise it launches a
 * PagerStepAction on the stored coroutine scope to move the pager, so the step change runs after
 * invoke has returned.
 */
package app.onboarding;

import android.os.Bundle;

import concurrency.CoroutineScope;

import composer.Strings;

import kotlin.Unit;
import core.ValuePair;

import pager.StepPager;

import functions.AdWatchCallback;

import analytics.EventLogger;

import jobs.Launcher;

import support.BaseLambda;

public final class NextClickAction extends BaseLambda implements AdWatchCallback {
    public final StepPager stepState;
    public final boolean isLast;
    public final AdWatchCallback onNext;
    public final CoroutineScope scope;

    public NextClickAction(StepPager stepState, boolean isLast, AdWatchCallback onNext, CoroutineScope scope) {
        super(0);
        this.stepState = stepState;
        this.isLast = isLast;
        this.onNext = onNext;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        ValuePair[] arr = new ValuePair[1];
        StepPager stepState = this.stepState;
        String eventKey = Strings.concat("step_", stepState.currentStep());

        arr[0] = new ValuePair("step", eventKey);
        Bundle eventData = com.bumptech.glide.e_2.f(arr);

        EventLogger.get().tracker.log(null, "ONBOARD_WALKTHROUGH_CLICK_NEXT", eventData, false);

        if (this.isLast) {
            this.onNext.invoke();
        } else {
            PagerStepAction eventLogger = new PagerStepAction(stepState, null);
            Launcher.launch(this.scope, null, 0, eventLogger, 3);
        }

        return Unit.INSTANCE;
    }

}
