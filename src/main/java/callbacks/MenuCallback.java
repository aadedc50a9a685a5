package callbacks;

import kotlin.jvm.functions.Function2;

/** Kotlin's two-argument function type under the name the callers use. */
public interface MenuCallback extends Function2<Object, Object, Object> {
}
