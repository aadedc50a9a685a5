package sh;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under its shrunk name. */
public interface a_2 extends Function0<Object> {
}
