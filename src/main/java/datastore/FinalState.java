package datastore;

/**
 * The last state of a closed data store: the failure it ended with.
 */
public final class FinalState {
    public final Throwable finalException;

    /**
     * Holds the failure as given; null is not rejected here.
     */
    public FinalState(Throwable finalException) {
        this.finalException = finalException;
    }
}
