/*
 * Runs eight composable calls behind one two-argument callback. invoke() casts its arguments to a
 * Composer and an int of flags and hands them to render(), which casts the three stored objects to
 * the types the kind needs and calls the matching composable. The stored changed value, not the
 * flags, is forwarded to each callee, mostly with bit 1 ORed in first. Kinds 3 and 6 first check
 * whether the composer can skip this group, and if so jump to its end without emitting content.
 */
package app.valvotec.runtime;

import androidx.compose.ui.platform.AndroidComposeView;

import builders.Builders;
import checks.NullChecks;
import composables.ComposableLambdaImpl;
import composition.Composer;
import composition.ComposerImpl;
import composition.ProvidedValue;
import composition.ReadableState;
import kotlin.Unit;
import foundation.PaddingSpec;
import functions.MenuCallback;
import functions.TriFunction;
import graphics.Color;
import interaction.InteractionSource;
import lambdas.LambdaBase;
import layout.SubcomposeState;
import material.ContentColorLocal;
import material.ProvidedContent;
import node.LayoutOwner;
import saveable.SaveableStateHolderImpl;
import snapshots.MutableState;

import java.util.Map;

public final class ContentSlotRenderer extends LambdaBase implements MenuCallback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Change bits captured when this object was built. render() derives every callee's bit
     * argument from this value.
     */
    public final int changed;

    public ContentSlotRenderer(Object first, Object second, Object third, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override // functions.MenuCallback
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 3:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 4:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 5:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 6:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * flags is read only by kinds 3 and 6, for the skip check.
     */
    public final void render(Composer composer, int flags) {
        int kind = this.kind;
        int changed = this.changed;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                Builders.pressInteractionEffect((InteractionSource) first, (MutableState) second, (Map) third, composer,
                        com.facebook.appevents.g_2.f0(changed | 1));
                return;
            case 1:
                com.facebook.internal.x_2.d((androidx.compose.foundation.lazy.layout.c0_2) first,
                        (androidx.compose.foundation.lazy.layout.r_2) second, (SubcomposeState) third, composer,
                        com.facebook.appevents.g_2.f0(changed | 1));
                return;
            case 2:
                ((androidx.compose.foundation.lazy.layout.o0_2) first)
                        .d(second, (MenuCallback) third, composer, com.facebook.appevents.g_2.f0(changed | 1));
                return;
            case 3:
                // Passes only when, among bits 0, 1 and 3, just bit 1 is set. Flags 2 or 6 pass,
                // while 3 or 10 do not. Even then the group is skipped only if the composer
                // reports it is skipping.
                if ((flags & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Provides the current colour from first as the content colour, and runs the
                // content built from second, third and changed inside that scope.
                com.facebook.appevents.g_2.e(
                        new ProvidedValue[]{ContentColorLocal.LOCAL.provides(Color.box(((Color) ((ReadableState) first).getValue()).value))},
                        com.bumptech.glide.f_2.A(composer, -1699085201,
                                new ProvidedContent((PaddingSpec) second, (TriFunction) third, changed, 1)),
                        composer, 56);
                return;
            case 4:
                // The composer must be non-null. This kind passes changed | 1 straight through,
                // without the helper the other kinds use.
                NullChecks.requireParameter(composer, "nc");
                ((ComposableLambdaImpl) first).call(second, third, composer, changed | 1);
                return;
            case 5:
                ((SaveableStateHolderImpl) first).provide(second, (MenuCallback) third, composer,
                        com.facebook.appevents.g_2.f0(changed | 1));
                return;
            case 6:
                if ((flags & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                androidx.compose.ui.platform.c1_2.a((AndroidComposeView) first, (androidx.compose.ui.platform.t0_2) second,
                        (MenuCallback) third, composer, changed << 3 & 0x380 | 0x48);
                return;
            default:
                androidx.compose.ui.platform.c1_2.a((LayoutOwner) first, (androidx.compose.ui.platform.z1_2) second,
                        (MenuCallback) third, composer, com.facebook.appevents.g_2.f0(changed | 1));
                return;
        }
    }
}
