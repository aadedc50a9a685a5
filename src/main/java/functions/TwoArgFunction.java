package functions;

import kotlin.jvm.functions.Function2;

/** Kotlin's two-argument function type under the name callers use. */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
