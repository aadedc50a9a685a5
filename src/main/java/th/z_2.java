package th;

import kotlin.jvm.internal.ReflectionFactory;

/** Kotlin's ReflectionFactory under its shrunk name. */
public class z_2 extends ReflectionFactory {
}
