package ai;

import kotlin.reflect.KProperty;

/** Kotlin's KProperty under its shrunk name: the property a delegate is read or written for. */
@SuppressWarnings("rawtypes")
public interface g_2 extends KProperty {
}
