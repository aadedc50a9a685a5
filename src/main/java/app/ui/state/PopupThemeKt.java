/*
 * Wraps composable content in the popup theme: a color scheme built once from AppColors and
 * BaseColors, an object made from three CornerShapes values, and TypographyKt.typography all go to
 * l3_2.a with the content.
 */
package app.ui.state;

import callbacks.MenuCallback;

import com.google.android.gms.internal.measurement.l3_2;

import palette.BaseColors;

import restart.RestartLambda;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScope;

import shape.CornerShapes;

import checks.NullChecks;

public abstract class PopupThemeKt {
    public static final androidx.compose.material3.a_2 colorScheme;
    static {
        long background = BaseColors.background;
        long neutral = AppColors.colorSecondary;
        colorScheme = androidx.compose.material3.b_2.a(
            AppColors.colorPrimary,
            background,
            background,
            neutral,
            background,
            neutral,
            536748028
        );
    }

    public static void PopupTheme(MenuCallback content, Composer composer, int changed) {
        NullChecks.checkParameterNotNull(content, "content");
        int i = changed;
        ComposerImpl g = (ComposerImpl) composer;
        g.startRestartGroup(-1400370008);
        int used = 2;
        // Bits 1 to 3 of changed hold the content's change state; when they are zero the composer
        // is asked, giving 4 if content changed, else 2. With changed 0 and unchanged content,
        // used is 2, so the check below may skip.
        if ((changed & 14) == 0) {
            used = (g.changed(content) ? 4 : used) | i;
        } else {
            used = i;
        }
        // Skip the body when the content is unchanged and the composer allows skipping
        if ((used & 11) == 2 && g.getSkipping()) {
            g.skipToGroupEnd();
        } else {
            int inset = 4;
            androidx.compose.material3.j_2 insets = new androidx.compose.material3.j_2(
                CornerShapes.of((float) inset), CornerShapes.of((float) inset), CornerShapes.of((float) 0),
                17
            );
            l3_2.a(
                colorScheme,
                insets,
                TypographyKt.typography,
                content,
                g,
                ((used << 9) & 0x1c00) | 0x00186,
                0
            );
        }
        RecomposeScope end = g.endRestartGroup();
        if (end != null) {
            // Set only when endRestartGroup returns a scope, so a later recomposition can call
            // back with the same content and changed value.
            end.restartBlock = new RestartLambda(content, changed, 3);
        }
    }
}
