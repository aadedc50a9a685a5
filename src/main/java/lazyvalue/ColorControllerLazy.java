/*
 * Forwards every Lazy member to one Kotlin lazy value, so the initializer runs at the first
 * getValue call and its result is reused afterwards.
 */
package lazyvalue;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Kotlin's synchronized lazy value (lazy { ... }) under the name callers use. */
public final class ColorControllerLazy implements Lazy<Object> {
    private final Lazy<Object> delegate;

    @SuppressWarnings("unchecked")
    public ColorControllerLazy(Function0<?> initializer) {
        // The cast only widens the result type to Object; no value is converted.
        this.delegate = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
