/*
 * Supplies objects for the home and crop screens through a no-argument invoke whose result is
 * picked by the index given at construction. The five static instances cover indexes 0 to 4: index
 * 0 builds a HomeEpoxyController, 1 hands three onboarding pages to f_2.W and returns its result,
 * 3 builds a RatioEpoxyController, and 2, 4 or any other index return Unit.INSTANCE. Indexes 0 and
 * 3 create a new controller on every call, so a caller that needs one shared controller must keep
 * the result.
 */
package ixvelio.app.valvotec.screen.home.view;

import kotlin.Unit;

import callbacks.AdWatchCallback;

import functions.ArityLambda;

import app.onboarding.OnboardingItem;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.removebg.crop.RatioEpoxyController;

public final class HomeObjectFactory extends ArityLambda implements AdWatchCallback {
    public static final HomeObjectFactory controllerFactory;
    public static final HomeObjectFactory onboardingPagesFactory;
    public static final HomeObjectFactory placeholderFactoryA;
    public static final HomeObjectFactory ratioFactory;
    public static final HomeObjectFactory placeholderFactoryB;
    public final int index;

    static {
        controllerFactory = new HomeObjectFactory(0);
        onboardingPagesFactory = new HomeObjectFactory(1);
        placeholderFactoryA = new HomeObjectFactory(2);
        ratioFactory = new HomeObjectFactory(3);
        placeholderFactoryB = new HomeObjectFactory(4);
    }

    public HomeObjectFactory(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Object result;
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            default: {
                result = unit;
                break;
            }
            case 3: {
                RatioEpoxyController ratioEpoxyController = new RatioEpoxyController();
                result = ratioEpoxyController;
                break;
            }
            case 1: {
                // Each OnboardingItem takes a drawable, a description string, a title string and
                // two hex strings; the pages go into the array in order 1 to 3.
                Object pages = com.bumptech.glide.f_2.W(new OnboardingItem[]{new OnboardingItem(R.drawable.onboarding_page_1, R.string.onboarding_step_1_description, R.string.onboarding_step_1_title, "#B13C75", "#F0E3EA"), new OnboardingItem(R.drawable.onboarding_page_2, R.string.onboarding_step_2_description, R.string.onboarding_step_2_title, "#168186", "#EDFCCF"), new OnboardingItem(R.drawable.onboarding_page_3, R.string.onboarding_step_3_description, R.string.onboarding_step_3_title, "#983BB5", "#FCECFB")});
                result = pages;
                break;
            }
            // Case 0 is the last branch, so it needs no break to reach the return.
            case 0: {
                HomeEpoxyController homeEpoxyController = new HomeEpoxyController();
                result = homeEpoxyController;
            }
        }
        return result;
    }
}
