package sh;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under its shrunk name. */
public interface c_2 extends Function1<Object, Object> {
}
