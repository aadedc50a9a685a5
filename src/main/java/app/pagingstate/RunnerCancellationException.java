package app.pagingstate;

import java.util.concurrent.CancellationException;

public final class RunnerCancellationException extends CancellationException {
    public final LoadRunner runner;

    public RunnerCancellationException(LoadRunner runner) {
        // Creates the exception with no message. A null runner is then rejected.
        super();
        checks.NullChecks.checkNotNull(runner, "runner");
        this.runner = runner;
    }
}
