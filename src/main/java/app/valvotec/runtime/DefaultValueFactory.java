/*
 * Supplies default values through one no-argument callback. The kind fixed at construction picks
 * what invoke() returns: null, a shared constant, or a newly built object such as a colour scheme,
 * a type scale or a path measurer. The static FACTORY_ fields are ready-made instances that
 * callers can reuse, since an instance holds nothing but its kind. Branches that construct objects
 * build a fresh one on every call, while constant branches return the same shared object each
 * time.
 */
package app.valvotec.runtime;

import android.graphics.PathMeasure;
import android.os.Looper;

import composition.FallbackFrameClock;
import composition.StaticLocal;
import composition.UiFrameClock;
import defaults.Defaults;
import foundation.DefaultState;
import functions.AdWatchCallback;
import graphics.AndroidPathMeasure;
import graphics.Color;
import lambdas.LambdaBase;
import material.Colors;
import material.ColorsLocal;
import material.HostState;
import material.SnackbarQueue;
import material.ThemeDefaults;
import ripple.RippleTheme;
import text.TextStyle;
import tokens.TypeScaleTokens;
import unit.DpValue;
import values.DefaultValues;

public final class DefaultValueFactory extends LambdaBase implements AdWatchCallback {
    public static final DefaultValueFactory FACTORY_0 = new DefaultValueFactory(0);
    public static final DefaultValueFactory FACTORY_1 = new DefaultValueFactory(1);
    public static final DefaultValueFactory FACTORY_2 = new DefaultValueFactory(2);
    public static final DefaultValueFactory FACTORY_3 = new DefaultValueFactory(3);
    public static final DefaultValueFactory FACTORY_4 = new DefaultValueFactory(4);
    public static final DefaultValueFactory FACTORY_5 = new DefaultValueFactory(5);
    public static final DefaultValueFactory FACTORY_6 = new DefaultValueFactory(6);
    public static final DefaultValueFactory FACTORY_7 = new DefaultValueFactory(7);
    public static final DefaultValueFactory FACTORY_8 = new DefaultValueFactory(8);
    public static final DefaultValueFactory FACTORY_9 = new DefaultValueFactory(9);
    public static final DefaultValueFactory FACTORY_10 = new DefaultValueFactory(10);
    public static final DefaultValueFactory FACTORY_11 = new DefaultValueFactory(11);
    public static final DefaultValueFactory FACTORY_12 = new DefaultValueFactory(12);
    public static final DefaultValueFactory FACTORY_13 = new DefaultValueFactory(13);
    public static final DefaultValueFactory FACTORY_14 = new DefaultValueFactory(14);
    public static final DefaultValueFactory FACTORY_15 = new DefaultValueFactory(15);
    public static final DefaultValueFactory FACTORY_16 = new DefaultValueFactory(16);
    public static final DefaultValueFactory FACTORY_17 = new DefaultValueFactory(17);
    public static final DefaultValueFactory FACTORY_18 = new DefaultValueFactory(18);
    public static final DefaultValueFactory FACTORY_19 = new DefaultValueFactory(19);
    public static final DefaultValueFactory FACTORY_20 = new DefaultValueFactory(20);
    public static final DefaultValueFactory FACTORY_21 = new DefaultValueFactory(21);
    public static final DefaultValueFactory FACTORY_22 = new DefaultValueFactory(22);
    public static final DefaultValueFactory FACTORY_23 = new DefaultValueFactory(23);
    public static final DefaultValueFactory FACTORY_24 = new DefaultValueFactory(24);
    public static final DefaultValueFactory FACTORY_25 = new DefaultValueFactory(25);
    public static final DefaultValueFactory FACTORY_27 = new DefaultValueFactory(27);
    public static final DefaultValueFactory FACTORY_28 = new DefaultValueFactory(28);
    public static final DefaultValueFactory FACTORY_29 = new DefaultValueFactory(29);
    /**
     * Fixed for the life of the instance and read on every invoke().
     */
    public final int kind;

    public DefaultValueFactory(int i) {
        super(0);
        this.kind = i;
    }

    /**
     * Kind 3 yields false. Every other kind, including kinds 13 and 21 that call this from
     * invoke(), yields true.
     */
    public final Boolean defaultFlag() {
        switch (kind) {
            case 3:
                return Boolean.FALSE;
            case 13:
                return Boolean.TRUE;
            default:
                return Boolean.TRUE;
        }
    }

    @Override // functions.AdWatchCallback
    public final Object invoke() {
        // Shared by kinds 10 and 20, which both wrap black.
        long js;
        switch (this.kind) {
            case 0:
                // Kinds 0, 5, 6, 14, 27 and 28 all have null as their default.
                return null;
            case 1:
                return Defaults.INITIAL;
            case 2:
                // A new EmptyState on every call, so callers never share one.
                return new EmptyState();
            case 3:
                return defaultFlag();
            case 4:
                return new DefaultState();
            case 5:
            case 6:
                return null;
            case 7:
                return DefaultValues.DEFAULT;
            case 8:
                StaticLocal colorsLocal = ColorsLocal.LOCAL;
                long white = Color.WHITE;
                // Each brand colour comes from a fixed packed value passed through the same
                // helper.
                long primaryColor = androidx.compose.ui.graphics.a_2.c(4284612846L);
                long primaryVariantColor = androidx.compose.ui.graphics.a_2.c(4281794739L);
                long secondaryColor = androidx.compose.ui.graphics.a_2.c(4278442694L);
                long secondaryVariantColor = androidx.compose.ui.graphics.a_2.c(4278290310L);
                long errorColor = androidx.compose.ui.graphics.a_2.c(4289724448L);
                long black = Color.BLACK;
                // White and black fill the remaining slots, and a new Colors object is built on
                // every call.
                return new Colors(primaryColor, primaryVariantColor, secondaryColor, secondaryVariantColor, white, white, errorColor, white, black, black, black, white);
            case 9:
                return Float.valueOf(1.0f);
            case 10:
                js = Color.BLACK;
                // A new Color wrapping black on each call; kind 20 returns an equal one.
                return new Color(js);
            case 11:
                // A zero DpValue; kind 23 returns the same value.
                return new DpValue(0);
            case 12:
                return ThemeDefaults.INSTANCE;
            case 13:
                return defaultFlag();
            case 14:
                return null;
            case 15:
                return new HostState();
            case 16:
                return TextStyle.DEFAULT;
            case 17:
                return new SnackbarQueue();
            case 18:
                return RippleTheme.DEFAULT;
            case 19:
                return androidx.compose.material3.b_2.a(0L, 0L, 0L, 0L, 0L, 0L, 536870911);
            case 20:
                js = Color.BLACK;
                return new Color(js);
            case 21:
                return defaultFlag();
            case 22:
                return new androidx.compose.material3.j_2(null, null, null, 31);
            case 23:
                return new DpValue(0);
            case 24:
                return TextStyle.DEFAULT;
            case 25:
                // Passes the fifteen TypeScaleTokens styles in display, headline, title, body and
                // label order, each group from large to small.
                return new androidx.compose.material3.p_2(TypeScaleTokens.DISPLAY_LARGE, TypeScaleTokens.DISPLAY_MEDIUM,
                        TypeScaleTokens.DISPLAY_SMALL, TypeScaleTokens.HEADLINE_LARGE, TypeScaleTokens.HEADLINE_MEDIUM,
                        TypeScaleTokens.HEADLINE_SMALL, TypeScaleTokens.TITLE_LARGE, TypeScaleTokens.TITLE_MEDIUM,
                        TypeScaleTokens.TITLE_SMALL, TypeScaleTokens.BODY_LARGE, TypeScaleTokens.BODY_MEDIUM,
                        TypeScaleTokens.BODY_SMALL, TypeScaleTokens.LABEL_LARGE, TypeScaleTokens.LABEL_MEDIUM,
                        TypeScaleTokens.LABEL_SMALL);
            case 26:
                // Chooses the frame clock at call time: the UI clock when the platform reports a
                // main looper, otherwise the fallback clock.
                return Looper.getMainLooper() != null ? UiFrameClock.INSTANCE : FallbackFrameClock.INSTANCE;
            case 27:
            case 28:
                return null;
            default:
                // Kind 29, and any kind without a case, gets a new AndroidPathMeasure around a
                // fresh PathMeasure, so each caller owns its own measurer.
                return new AndroidPathMeasure(new PathMeasure());
        }
    }
}
