package ei;

/**
 * A coroutine's Job (kotlinx.coroutines) under its shrunk name.
 */
public interface w0_2 extends kotlinx.coroutines.Job {
}
