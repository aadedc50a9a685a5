package com.google.android.gms.internal.ads;

/** Thrown (and logged) when an image is measured before it has been laid out. */
public final class rb_2 extends IllegalStateException {
    public rb_2() {
        // Always the same message, so logs of this case match.
        super("Image hasn't been laid out yet");
    }
}
