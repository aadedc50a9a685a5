package androidx.compose.material3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Compose Material3's Icon of a painter, under the shrunk name the code calls. Its compiled name
 * (Icon-ww6aTOc, mangled for the Color parameter) can't be written in Java, so it is found by name.
 */
public final class e_2 {
    /**
     * The method is looked up once, then reused. Racing first calls may each look it up, and they
     * find the same method.
     */
    private static Method icon;

    private e_2() {
    }

    /** Icon(painter, contentDescription, modifier, tint, composer, changed, defaults) */
    public static void a(Object painter, String contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        try {
            if (icon == null) {
                icon = IconKt.class.getMethod("Icon-ww6aTOc", Painter.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);
            }
            icon.invoke(null, painter, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (InvocationTargetException e) {
            // The reflective wrapper is unwrapped so callers see the Icon's own runtime exception;
            // a checked cause is wrapped instead.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            // A missing or renamed method shows up here on the first call, not at compile time.
            throw new IllegalStateException(e);
        }
    }
}
