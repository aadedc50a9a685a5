/*
 * Builds, once at class initialisation, a shared typography of fifteen text styles that all use
 * one font family made from plusjakartasans resources; PopupThemeKt passes it to l3_2.a.
 */
package app.ui.state;

import text.TextStyle;

import ixvelio.app.valvotec.R;

import app.font.Font;
import app.font.FontFamily;
import app.font.FontWeight;

import collections.ArrayConversions;

import com.bumptech.glide.f_2;

public abstract class TypographyKt {
    public static final androidx.compose.material3.p_2 typography;

    static {
        FontWeight regular = FontWeight.REGULAR;
        FontWeight medium = FontWeight.MEDIUM;
        FontWeight semiBold = FontWeight.SEMI_BOLD;
        FontWeight bold = FontWeight.BOLD;

        // Four weight entries but only three font files: the bold entry reuses the semi-bold
        // resource, so bold and semi-bold point at the same file.
        Font[] fontsFamily = new Font[]{
            f_2.b((int) R.font.plusjakartasans_regular, regular),
            f_2.b((int) R.font.plusjakartasans_medium, medium),
            f_2.b((int) R.font.plusjakartasans_semi_bold, semiBold),
            f_2.b((int) R.font.plusjakartasans_semi_bold, bold)
        };
        FontFamily jakartaSansFontFamily = new FontFamily(ArrayConversions.toList(fontsFamily));

        // Material typography styles
        TextStyle displayLarge = new TextStyle(0, f_2.R(57), semiBold, null, jakartaSansFontFamily, f_2.Q(-0.2500d), null, null, f_2.R(64), 4128601);
        TextStyle displayMedium = new TextStyle(0, f_2.R(45), semiBold, null, jakartaSansFontFamily, f_2.R(0), null, null, f_2.R(52), 4128601);
        TextStyle displaySmall = new TextStyle(0, f_2.R(36), semiBold, null, jakartaSansFontFamily, f_2.R(0), null, null, f_2.R(44), 4128601);
        TextStyle headlineLarge = new TextStyle(0, f_2.R(32), semiBold, null, jakartaSansFontFamily, f_2.R(0), null, null, f_2.R(40), 4128601);
        TextStyle headlineMedium = new TextStyle(0, f_2.R(28), semiBold, null, jakartaSansFontFamily, f_2.R(0), null, null, f_2.R(36), 4128601);
        TextStyle headlineSmall = new TextStyle(0, f_2.R(24), semiBold, null, jakartaSansFontFamily, f_2.R(0), null, null, f_2.R(32), 4128601);
        // titleLarge and titleMedium ask for bold, whose family entry points at the semi-bold
        // file; display and headline styles use semiBold directly, titleSmall and the labels
        // medium, and the body styles regular.
        TextStyle titleLarge = new TextStyle(0, f_2.R(22), bold, null, jakartaSansFontFamily, f_2.R(0), null, null, f_2.R(28), 4128601);
        TextStyle titleMedium = new TextStyle(0, f_2.R(16), bold, null, jakartaSansFontFamily, f_2.Q(0.1000d), null, null, f_2.R(24), 4128601);
        TextStyle titleSmall = new TextStyle(0, f_2.R(14), medium, null, jakartaSansFontFamily, f_2.Q(0.1000d), null, null, f_2.R(20), 4128601);
        TextStyle bodyLarge = new TextStyle(0, f_2.R(16), regular, null, jakartaSansFontFamily, f_2.Q(0.5000d), null, null, f_2.R(24), 4128601);
        TextStyle bodyMedium = new TextStyle(0, f_2.R(14), regular, null, jakartaSansFontFamily, f_2.Q(0.2500d), null, null, f_2.R(20), 4128601);
        TextStyle bodySmall = new TextStyle(0, f_2.R(12), regular, null, jakartaSansFontFamily, f_2.Q(0.4000d), null, null, f_2.R(16), 4128601);
        TextStyle labelLarge = new TextStyle(0, f_2.R(14), medium, null, jakartaSansFontFamily, f_2.Q(0.1000d), null, null, f_2.R(20), 4128601);
        TextStyle labelMedium = new TextStyle(0, f_2.R(12), medium, null, jakartaSansFontFamily, f_2.Q(0.5000d), null, null, f_2.R(16), 4128601);
        TextStyle labelSmall = new TextStyle(0, f_2.R(10), medium, null, jakartaSansFontFamily, f_2.R(0), null, null, f_2.R(16), 4128601);

        // p_2 takes the fifteen styles by position in display, headline, title, body, label order,
        // largest first, so reordering these arguments swaps which style fills which slot.
        typography = new androidx.compose.material3.p_2(
            displayLarge, displayMedium, displaySmall,
            headlineLarge, headlineMedium, headlineSmall,
            titleLarge, titleMedium, titleSmall,
            bodyLarge, bodyMedium, bodySmall,
            labelLarge, labelMedium, labelSmall
        );
    }
}
