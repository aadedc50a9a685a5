/*
 * Computes palette values once at class initialisation and keeps three of them as public
 * constants. Each entry is an ARGB hex literal masked to a long and passed to
 * androidx.compose.ui.graphics.a_2.c; the other results are computed and dropped.
 */
package app.ui.state;

public abstract class AppColors {
    /**
     * Assigned exactly once, in the static block below, so reading any of these three fields runs
     * that block first.
     */
    public static final long colorPrimary;
    public static final long colorSecondary;
    public static final long colorBackground;

    // Palette entries; only primary, secondary and background are stored
    static {
        // The mask matters: a literal such as 0xFF0051EE is a negative int, and widening it would
        // sign-extend, whereas masking keeps only the low 32 bits, giving the long 4278211054.
        androidx.compose.ui.graphics.a_2.c(0xFF0D1FBD & 0xffffffffL);
        colorPrimary = androidx.compose.ui.graphics.a_2.c(0xFF0051EE & 0xffffffffL);
        androidx.compose.ui.graphics.a_2.c(0xFF4481F8 & 0xffffffffL);
        androidx.compose.ui.graphics.a_2.c(0xFF7FAAFA & 0xffffffffL);
        androidx.compose.ui.graphics.a_2.c(0xFFD7E5FE & 0xffffffffL);
        androidx.compose.ui.graphics.a_2.c(0xFFEBF2FE & 0xffffffffL);
        colorSecondary = androidx.compose.ui.graphics.a_2.c(0xFF252638 & 0xffffffffL);
        androidx.compose.ui.graphics.a_2.c(0xFF5C5D6B & 0xffffffffL);
        androidx.compose.ui.graphics.a_2.c(0xFF8C8D9C & 0xffffffffL);
        androidx.compose.ui.graphics.a_2.c(0xFFAEAEB6 & 0xffffffffL);
        androidx.compose.ui.graphics.a_2.c(0xFFD8D8DB & 0xffffffffL);
        androidx.compose.ui.graphics.a_2.c(0xFFEAEAED & 0xffffffffL);
        androidx.compose.ui.graphics.a_2.c(0xFFF3F3F4 & 0xffffffffL);
        androidx.compose.ui.graphics.a_2.c(0xFF00B05C & 0xffffffffL);
        androidx.compose.ui.graphics.a_2.c(0xFFDFF4EA & 0xffffffffL);
        androidx.compose.ui.graphics.a_2.c(0xFFF46436 & 0xffffffffL);
        androidx.compose.ui.graphics.a_2.c(0xFFFCEDE8 & 0xffffffffL);
        androidx.compose.ui.graphics.a_2.c(0xFF000000 & 0xffffffffL);
        colorBackground = androidx.compose.ui.graphics.a_2.c(0xFF101828 & 0xffffffffL);
        androidx.compose.ui.graphics.a_2.c(0xFFE23B3B & 0xffffffffL);
    }
}
