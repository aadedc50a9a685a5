/*
 * Cancellation raised with a SingleRunner attached as a field; a null runner is rejected at
 * construction.
 */
package app.pagingstate;

import java.util.concurrent.CancellationException;

import androidx.paging.SingleRunner;

public final class RunnerCancellationException extends CancellationException {
    public final SingleRunner runner;

    public RunnerCancellationException(SingleRunner runner) {
        super();
        checks.NullChecks.checkNotNull(runner, "runner");
        this.runner = runner;
    }
}
