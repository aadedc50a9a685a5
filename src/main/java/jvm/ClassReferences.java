package jvm;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin's class references (Reflection.getOrCreateKotlinClass) under the name DefinitionFactory
 * uses.
 */
public final class ClassReferences {
    private ClassReferences() {
    }

    public static KClass classOf(Class javaClass) {
        // Calls with the same Java class give KClasses that compare equal.
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
