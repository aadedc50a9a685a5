package callbacks;

import kotlin.jvm.functions.Function1;

/** Kotlin's one-argument function type under the name the callers use. */
public interface DoneClickListener extends Function1<Object, Object> {
}
