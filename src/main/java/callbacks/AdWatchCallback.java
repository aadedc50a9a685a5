package callbacks;

import kotlin.jvm.functions.Function0;

/** Kotlin's no-argument function type under the name the callers use. */
public interface AdWatchCallback extends sh.a_2 {
}
