package indexing;

import adwatch.AdWatchHandler;

import callbacks.AdWatchCallback;

/** Hands each call on to the wrapped no-argument callback; kind tells the wrappers apart. */
public final class IndexedCallback implements AdWatchHandler {
    public final int kind;
    public final AdWatchCallback callback;

    public IndexedCallback(int kind, AdWatchCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // kind is never read here. Every instance forwards the same way and returns the callback's
        // result.
        return callback.invoke();
    }
}
