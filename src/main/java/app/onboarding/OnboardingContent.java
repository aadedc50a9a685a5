/*
 * Composable content for the onboarding activity, split by variant into two layers. Variant 1
 * wraps everything in AppTheme and passes it a composable block, keyed -565515596, that builds a
 * variant 0 instance for the same activity. Variant 0 reads the current list from the activity's
 * onboardingItems and passes it to x_2.i together with an ActivityAction tied to the activity.
 * invoke unboxes the change flags, runs Content and returns Unit.
 */
package app.onboarding;

import paging.ActivityAction;

import composer.Composer;
import composer.ComposerImpl;

import kotlin.Unit;

import java.util.List;

import ixvelio.app.valvotec.screen.onboarding.OnboardingActivity;

import support.BaseLambda;

import functions.MenuCallback;

import theme.AppTheme;

public final class OnboardingContent extends BaseLambda implements MenuCallback {
    public final int variant;
    public final OnboardingActivity activity;

    public OnboardingContent(OnboardingActivity activity, int variant) {
        super(2);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;

        switch (variant) {
            case 0:
                this.Content((Composer)arg0, ((Number)arg1).intValue());

                break;

            default:
                this.Content((Composer)arg0, ((Number)arg1).intValue());

                break;
        }

        return unit;
    }

    public final void Content(Composer composer, int changed) {
        int variant = this.variant;

        switch (variant) {
            case 0:
                // Skips only when the masked bits equal 2 and the composer reports that it can
                // skip. For changed = 2, 2 & 11 = 2, so the branch may skip. For changed = 3 the
                // result is 3, so the content is composed again.
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                List items = (List)this.activity.onboardingItems.getValue();
                com.facebook.internal.x_2.i(items, new ActivityAction(this.activity, 16), composer, 8);
                break;

            default:
                // Same skip test as variant 0, applied before the theme wrapper is built.
                if ((changed & 11) == 2) {
                    ComposerImpl themeComposer = (ComposerImpl)composer;
                    if (themeComposer.isSkipping()) {
                        themeComposer.skipToGroupEnd();
                        return;
                    }
                }

                AppTheme.wrap(com.bumptech.glide.f_2.A(composer, -565515596, new OnboardingContent(this.activity, 0)), composer, 6);

                break;
        }
    }

}
