package properties;

import kotlin.reflect.KProperty;

/** A property reference (Kotlin's KProperty) under the name callers use. */
public interface PropertyInfo extends KProperty {
}
