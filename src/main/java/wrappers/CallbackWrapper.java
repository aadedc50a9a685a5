package wrappers;

import callbacks.DoneClickListener;

import listeners.DoneClickHandler;

/** Hands each call on to the wrapped one-argument callback; kind tells the wrappers apart. */
public final class CallbackWrapper implements DoneClickHandler {
    public final int kind;
    public final DoneClickListener callback;

    public CallbackWrapper(int kind, DoneClickListener callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object value) {
        // kind plays no part here: every wrapper calls the same way and returns the callback's
        // result.
        return callback.invoke(value);
    }
}
