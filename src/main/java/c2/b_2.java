package c2;

/**
 * koin-android's MissingAndroidContextException: no Context was registered with androidContext().
 */
public final class b_2 extends RuntimeException {
    public b_2(String message, int unused) {
        // Unchecked, so callers need not declare it; it carries only the message.
        super(message);
    }
}
