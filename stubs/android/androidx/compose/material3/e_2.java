// Stand-in for Compose Material3's Icon (Compose is not served): there is no composition to draw
// into, so the icon draws nothing.
package androidx.compose.material3;

public final class e_2 {
    private e_2() {
    }

    /** Icon(painter, contentDescription, modifier, tint, composer, changed, defaults) */
    public static void a(Object painter, String contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
    }
}
