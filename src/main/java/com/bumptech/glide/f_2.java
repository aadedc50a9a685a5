package com.bumptech.glide;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Shared helpers (shrunk into one class).
 */
public final class f_2 {
    private f_2() {
    }

    /** FirebaseRemoteConfig.getInstance() */
    public static FirebaseRemoteConfig P() {
        return FirebaseRemoteConfig.getInstance();
    }

    /** ViewGroup.children: the group's child views, in drawing order. */
    public static kotlin.sequences.Sequence<android.view.View> J(android.view.ViewGroup group) {
        // A lazy view of the group; changes to its children show in later iterations.
        return androidx.core.view.ViewGroupKt.getChildren(group);
    }

    /** listOf(elements): a read-only list of the elements in order. */
    @SafeVarargs
    public static <T> java.util.List<T> W(T... elements) {
        // The Kotlin listOf for arrays; an empty call gives an empty list.
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** listOf(first, second): a read-only list of the two elements. */
    public static <T> java.util.List<T> W(T first, T second) {
        return kotlin.collections.CollectionsKt.listOf(first, second);
    }

    /** error(message): throws IllegalStateException with the message. */
    public static Void C(String message) {
        // Never returns. The Void return type lets a caller write it where a value is expected.
        throw new IllegalStateException(message);
    }

    /** listOf(element): a read-only list of the one element. */
    public static <T> java.util.List<T> V(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
