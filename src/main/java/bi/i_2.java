package bi;

/**
 * Kotlin's Sequence under its shrunk name.
 */
public interface i_2<T> extends kotlin.sequences.Sequence<T> {
}
