package ai;

/**
 * Kotlin's KClass under its shrunk name.
 */
public interface b_2<T> extends kotlin.reflect.KClass<T> {
}
