package ai;

/** Kotlin's KProperty (ai.g_2) under the name the view holders use. */
public interface Property extends g_2 {
}
