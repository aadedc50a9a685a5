package functions;

import kotlin.jvm.internal.ReflectionFactory;

/** Holds the reflection factory that property references are made with. */
public final class ReflectionHolder {
    /**
     * One factory for the whole process, created when this class loads.
     */
    public static final ReflectionFactory provider = new ReflectionFactory();

    private ReflectionHolder() {
    }
}
