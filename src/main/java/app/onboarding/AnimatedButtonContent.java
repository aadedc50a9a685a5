/*
 * Draws one of two onboarding buttons inside an animated-visibility scope, with variant picking
 * which one. invoke casts its first two arguments to the visibility scope and the composer, runs
 * Content, and returns Unit. Variant 0 builds a rounded button by hand: it works out a content
 * color from the color scheme, remembers an interaction state across recompositions, provides the
 * content color and the accumulated elevation to its children, and uses titleLambda as the
 * content. Variant 1 uses the shared Buttons.button with nextLambda. Both variants pass the stored
 * onClick.
 */
package app.onboarding;

import androidx.compose.material3.m_2;

import widgets.Buttons;

import buttons.ButtonStyles;

import checks.NullChecks;

import composables.ComposableBlock;

import composer.Composer;
import composer.ComposerImpl;
import composer.ProvidableLocal;
import composer.ProvidedValue;

import kotlin.Unit;

import app.flow.VisibilityScope;

import support.BaseLambda;

import graphics.ColorValue;

import app.valvotec.dispatch.BoundsElement;
import app.valvotec.dispatch.PaddingSpec;
import app.valvotec.dispatch.Sizing;

import helpers.Sentinels;

import interaction.InteractionState;

import functions.AdWatchCallback;
import functions.TripleCallback;

import shapes.CornerShape;
import shapes.CornerShapes;

import ui.LayoutModifier;
import ui.ModifierRoot;

import units.Dimension;

public final class AnimatedButtonContent extends BaseLambda implements TripleCallback {
    public final int variant;
    public final AdWatchCallback onClick;
    /**
     * Change bits from the enclosing composable. Each variant shifts a different slice of these
     * bits into the flags it passes on below.
     */
    public final int changed;

    public AnimatedButtonContent(AdWatchCallback onClick, int changed, int variant) {
        super(3);
        this.variant = variant;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;

        switch (variant) {
            case 0:
                this.Content((VisibilityScope)arg0, (Composer)arg1);

                break;

            default:
                this.Content((VisibilityScope)arg0, (Composer)arg1);

                break;
        }

        return unit;
    }

    public final void Content(VisibilityScope $this$AnimatedVisibility, Composer composer) {
        int variant = this.variant;
        int changed = this.changed;

        switch (variant) {
            case 0:
                NullChecks.checkNotNull($this$AnimatedVisibility, "$this$AnimatedVisibility");
                float inset = 32;
                // The same 32 is used for the BoundsElement values and for the minimum size given
                // to Sizing.atLeast.
                LayoutModifier buttonModifier = Sizing.atLeast(new BoundsElement(inset, 0.0F, inset, 0.0F, 10), inset);
                CornerShape buttonShape = CornerShapes.rounded(16);
                // The container is the base color at 20% alpha, and the scheme lookup below
                // compares against this value.
                long containerColor = ColorValue.withAlpha(ColorValue.base, 0.2F);
                ComposableBlock content = OnboardingLambdas.titleLambda;
                // Shift binds tighter than &, and & binds tighter than |. For changed = 0x30: 0x30
                // >> 3 = 6, 6 & 0xe = 6, and 6 | 0x6030 = 0x6036.
                int buttonChanged = 0xe & changed >> 3 | 0x6030;
                AdWatchCallback onClick = this.onClick;
                NullChecks.checkNotNull(onClick, "onClick");
                NullChecks.checkNotNull(content, "content");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // This group is closed by the endGroup at the end of the branch. The color lookup
                // and the remember block must stay between the two calls, or the composer's groups
                // fall out of balance.
                composerImpl.startGroup(-789752804);
                androidx.compose.material3.a_2 colorScheme = (androidx.compose.material3.a_2) composerImpl.consume(androidx.compose.material3.b_2.a);
                NullChecks.checkNotNull(colorScheme, "$this$contentColorFor");
                // Pick the content color paired with the container color in the color scheme.
                long contentColor;
                // Each test compares the container color with one scheme entry and, on the first
                // match, takes the entry paired with it. The order of the tests decides which pair
                // wins when two entries hold the same color.
                if (ColorValue.same(containerColor, colorScheme.a())) {
                    contentColor = ((ColorValue) colorScheme.b.getValue()).value;
                } else if (ColorValue.same(containerColor, ((ColorValue) colorScheme.f.getValue()).value)) {
                    contentColor = ((ColorValue) colorScheme.g.getValue()).value;
                } else if (ColorValue.same(containerColor, ((ColorValue) colorScheme.j.getValue()).value)) {
                    contentColor = ((ColorValue) colorScheme.k.getValue()).value;
                } else if (ColorValue.same(containerColor, ((ColorValue) colorScheme.n.getValue()).value)) {
                    contentColor = ((ColorValue) colorScheme.o.getValue()).value;
                } else if (ColorValue.same(containerColor, ((ColorValue) colorScheme.w.getValue()).value)) {
                    contentColor = ((ColorValue) colorScheme.x.getValue()).value;
                } else if (ColorValue.same(containerColor, colorScheme.b())) {
                    contentColor = ((ColorValue) colorScheme.q.getValue()).value;
                } else if (ColorValue.same(containerColor, ((ColorValue) colorScheme.r.getValue()).value)) {
                    contentColor = ((ColorValue) colorScheme.s.getValue()).value;
                } else if (ColorValue.same(containerColor, ((ColorValue) colorScheme.c.getValue()).value)) {
                    contentColor = ((ColorValue) colorScheme.d.getValue()).value;
                } else if (ColorValue.same(containerColor, ((ColorValue) colorScheme.h.getValue()).value)) {
                    contentColor = ((ColorValue) colorScheme.i.getValue()).value;
                } else if (ColorValue.same(containerColor, ((ColorValue) colorScheme.l.getValue()).value)) {
                    contentColor = ((ColorValue) colorScheme.m.getValue()).value;
                } else if (ColorValue.same(containerColor, ((ColorValue) colorScheme.y.getValue()).value)) {
                    contentColor = ((ColorValue) colorScheme.z.getValue()).value;
                } else if (ColorValue.same(containerColor, ((ColorValue) colorScheme.u.getValue()).value)) {
                    contentColor = ((ColorValue) colorScheme.v.getValue()).value;
                } else {
                    contentColor = ColorValue.UNSPECIFIED;
                }
                // UNSPECIFIED means no scheme entry matched, so the color falls back to the one
                // currently provided through the content-color local, which is provided again
                // below.
                if ((contentColor != ColorValue.UNSPECIFIED ? 1 : 0) == 0) {
                    contentColor = ((ColorValue) composerImpl.consume(androidx.compose.material3.c_2.a)).value;
                }
                float elevation = 0;
                // Remembered interaction state of the button.
                composerImpl.startGroup(-492369756);
                // On first composition the slot holds Sentinels.EMPTY, so a new InteractionState
                // is stored. Later recompositions get that same object back, which keeps press
                // state stable.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == Sentinels.EMPTY) {
                    remembered = new InteractionState();
                    composerImpl.updateRememberedValue(remembered);
                }
                composerImpl.endGroup(false);
                InteractionState interactionState = (InteractionState) remembered;
                ProvidedValue[] providedValues = new ProvidedValue[2];
                ProvidableLocal elevationLocal = m_2.a;
                // Adds this button's elevation of 0 to the elevation already provided by
                // ancestors, so children see the running total.
                float absoluteElevation = ((Dimension) composerImpl.consume(elevationLocal)).value + elevation;
                providedValues[0] = androidx.compose.material3.c_2.a.provides(new ColorValue(contentColor));
                providedValues[1] = elevationLocal.provides(new Dimension(absoluteElevation));
                // Both provided values apply to the content block keyed 1279702876. That block
                // receives the modifier, shape, colors, total elevation, interaction state, the
                // literal true, onClick and titleLambda.
                com.facebook.appevents.g_2.e(providedValues,
                        com.bumptech.glide.f_2.A(composerImpl, 1279702876,
                                new androidx.compose.material3.l_2(buttonModifier, buttonShape, containerColor, absoluteElevation,
                                        buttonChanged, elevation, interactionState, true, onClick, content)), composerImpl, 56);
                composerImpl.endGroup(false);

                break;

            default:
                NullChecks.checkNotNull($this$AnimatedVisibility, "$this$AnimatedVisibility");
                // Buttons.button receives onClick, a minimum size of 32 on an empty modifier, this
                // shape, colors built from the base color at 10% alpha, padding of 16 on two
                // sides, and nextLambda as content.
                CornerShape shape = CornerShapes.rounded(30);
                Buttons.button(
                        this.onClick,
                        Sizing.atLeast(ModifierRoot.EMPTY, 32),
                        false,
                        null,
                        null,
                        shape,
                        ButtonStyles.colors(ColorValue.withAlpha(ColorValue.base, 0.1F), composer, 6, 14),
                        new PaddingSpec(16, (float)0, 16, (float)0),
                        OnboardingLambdas.nextLambda,
                        composer,
                        0x36006030 | 14 & changed >> 9,
                        76
                );

                break;
        }
    }

}
