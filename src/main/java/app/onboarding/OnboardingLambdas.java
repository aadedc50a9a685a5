/*
 * Holds two composable blocks that are created once, when the class loads, each with a fixed key.
 * titleLambda wraps DefinitionFactory.composeIconDefinition and is the content of the variant 0
 * onboarding button. nextLambda wraps ComposableLambdas.nextContent and is used by the variant 1
 * button.
 */
package app.onboarding;

import app.di2.DefinitionFactory;

import app.valvotec.runtime.ComposableLambdas;

import composables.ComposableBlock;

public abstract class OnboardingLambdas {
    public static final ComposableBlock titleLambda;
    public static final ComposableBlock nextLambda;
    static {
        titleLambda =
                com.bumptech.glide.f_2.B(
                        851598288,
                        DefinitionFactory.composeIconDefinition,
                        false
                );
        nextLambda =
                com.bumptech.glide.f_2.B(
                        -512581132,
                        ComposableLambdas.nextContent,
                        false
                );

    }

}
