package routing;

import java.io.IOException;

/**
 * Unchecked wrapper around an IOException; cause keeps the first one, and lastCause is mutable and
 * starts out the same.
 */
public final class WrappedIoException extends RuntimeException {
    public final IOException cause;
    public IOException lastCause;

    public WrappedIoException(IOException ioException) {
        super(ioException);
        this.cause = ioException;
        this.lastCause = ioException;
    }
}
