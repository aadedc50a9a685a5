package com.facebook.appevents;

import kotlin.ResultKt;

/** Kotlin's ResultKt under its shrunk name. */
public final class i_2 {
    private i_2() {
    }

    /** ResultKt.throwOnFailure: rethrows when the resumed result holds a failure. */
    public static void E(Object result) {
        // A success result passes silently; a failure rethrows its exception.
        ResultKt.throwOnFailure(result);
    }
}
