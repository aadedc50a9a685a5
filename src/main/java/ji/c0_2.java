package ji;

/**
 * The saved thread-context value (kotlinx.coroutines' ThreadState) a context fold carries along.
 */
public final class c0_2 {
}
