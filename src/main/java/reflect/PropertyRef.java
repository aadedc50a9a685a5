package reflect;

/** Kotlin's KProperty (ai.g_2) under the name callers use. */
public interface PropertyRef extends ai.g_2 {
}
