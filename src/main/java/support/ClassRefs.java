package support;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

/**
 * Kotlin's class references under the name callers use.
 */
public final class ClassRefs {
    private ClassRefs() {
    }

    /** The KClass of the Java class. */
    public static ClassReference of(Class javaClass) {
        // The cast throws ClassCastException if Reflection hands back another KClass type.
        return (ClassReference) Reflection.getOrCreateKotlinClass(javaClass);
    }
}
