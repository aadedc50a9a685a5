package androidx.compose.ui.graphics;

import android.graphics.PorterDuff;

/**
 * Compose graphics helpers (shrunk into one class): c is Color(argb), m is Color.toArgb, o is
 * BlendMode.toPorterDuffMode.
 */
public final class a_2 {
    private a_2() {
    }

    /** Color(argb): the Compose colour of an ARGB value held in a long's low 32 bits. */
    public static long c(long argb) {
        return ColorKt.Color(argb);
    }

    /**
     * The ARGB int of a Compose colour. An sRGB colour keeps its ARGB bits in the high 32 bits; the
     * other colour spaces are read as if they were sRGB.
     */
    public static int m(long color) {
        return (int) (color >>> 32);
    }

    /** The Porter-Duff mode of a Compose blend mode; modes it has no equal of draw source-over. */
    public static PorterDuff.Mode o(int blendMode) {
        switch (blendMode) {
            case 0: return PorterDuff.Mode.CLEAR;
            case 1: return PorterDuff.Mode.SRC;
            case 2: return PorterDuff.Mode.DST;
            case 3: return PorterDuff.Mode.SRC_OVER;
            case 4: return PorterDuff.Mode.DST_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 6: return PorterDuff.Mode.DST_IN;
            case 7: return PorterDuff.Mode.SRC_OUT;
            case 8: return PorterDuff.Mode.DST_OUT;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 10: return PorterDuff.Mode.DST_ATOP;
            case 11: return PorterDuff.Mode.XOR;
            case 12: return PorterDuff.Mode.ADD;
            case 13: return PorterDuff.Mode.MULTIPLY;
            case 14: return PorterDuff.Mode.SCREEN;
            case 15: return PorterDuff.Mode.OVERLAY;
            case 16: return PorterDuff.Mode.DARKEN;
            case 17: return PorterDuff.Mode.LIGHTEN;
            default: return PorterDuff.Mode.SRC_OVER;
        }
    }
}
