/*
 * Runs the task picked by kind when called. Kind 6 treats first as the remote config and second as
 * the holder of its settings, then starts applying them with setConfigSettingsAsync. The returned
 * task is dropped, so call returns null before the settings take effect.
 */
package com.airbnb.lottie;

import java.util.concurrent.Callable;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Merged Callables, told apart by kind. Kind 6 applies remote config settings to the config.
 */
public final class f_2 implements Callable<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public f_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 6:
                ((FirebaseRemoteConfig) first).setConfigSettingsAsync(((androidx.emoji2.text.y_2) second).settings);
                return null;
            default:
                // An unknown kind fails only when the task runs, not when it is built.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
