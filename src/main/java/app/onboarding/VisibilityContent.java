/*
 * Captures the arguments of one x_2.g call, so the call can be run again later as a two-argument
 * composable lambda. invoke casts the first argument to the composer and unboxes the second. It
 * then repeats the call with the stored enabled state, action, checked state, check callback and
 * modifier, passing g_2.f0 of the stored flags with the lowest bit set, and extraFlags unchanged.
 * It always returns Unit.
 */
package app.onboarding;

import com.facebook.internal.x_2;

import composer.Composer;

import kotlin.Unit;

import functions.AdWatchCallback;
import functions.MenuCallback;

import support.BaseLambda;

import ui.LayoutModifier;

public final class VisibilityContent extends BaseLambda implements MenuCallback {
    public final boolean enabled;
    public final AdWatchCallback onAction;
    public final boolean checked;
    public final AdWatchCallback onChecked;
    public final LayoutModifier modifier;
    public final int flags;
    public final int extraFlags;

    public VisibilityContent(boolean enabled, AdWatchCallback onAction, boolean checked, AdWatchCallback onChecked, LayoutModifier modifier,
                             int flags, int extraFlags) {
        super(2);
        this.enabled = enabled;
        this.onAction = onAction;
        this.checked = checked;
        this.onChecked = onChecked;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer)arg0;
        int changed = ((Number) arg1).intValue();

        x_2.g(
                this.enabled,
                this.onAction,
                this.checked,
                this.onChecked,
                this.modifier,
                composer,
                com.facebook.appevents.g_2.f0(this.flags | 1),
                this.extraFlags
        );

        return Unit.INSTANCE;
    }

}
