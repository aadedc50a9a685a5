package hi;

import kotlinx.coroutines.flow.Flow;

/** Kotlin's Flow under its shrunk name. */
public interface f_2<T> extends Flow<T> {

    /** The flow under this name: collecting it collects the given one. */
    @SuppressWarnings("unchecked")
    static <T> f_2<T> of(Flow<T> flow) {
        // Already of this type: it is returned as is, so wrappers never nest.
        if (flow instanceof f_2) {
            return (f_2<T>) flow;
        }
        return flow::collect;
    }
}
