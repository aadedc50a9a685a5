// Stand-in for the Facebook SDK's FacebookSdk (shrunk name): sign-in is a service not rebuilt here; only its
// background executor is named here.
package com.facebook;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class l_2 {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private l_2() {
    }

    /** The executor the SDK runs its background work on. */
    public static Executor c() {
        return EXECUTOR;
    }
}
