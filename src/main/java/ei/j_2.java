package ei;

/** Kotlin's CancellableContinuation under its shrunk name: a is isActive, g resumes with the value. */
public interface j_2 {
    boolean a();

    /**
     * value goes straight to resumeWith, so it is a kotlin.Result value: the result itself or a
     * failure.
     */
    void g(Object value);
}
