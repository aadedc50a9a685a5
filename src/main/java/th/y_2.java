package th;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's Reflection under its shrunk name. */
public final class y_2 {
    /** The reflection factory property references are made with (Reflection.factory). */
    public static final z_2 a = new z_2();

    /**
     * Only static members, so it is never instantiated.
     */
    private y_2() {
    }

    /** getOrCreateKotlinClass */
    public static KClass a(Class javaClass) {
        // Hands straight on to Kotlin's Reflection; nothing is cached here.
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
