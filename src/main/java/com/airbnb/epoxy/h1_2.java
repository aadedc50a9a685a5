package com.airbnb.epoxy;

import java.util.Iterator;

import android.view.ViewGroup;

import sequences.ItemSequence;

/**
 * The children of a view group, in order, as a sequence.
 */
public final class h1_2 implements ItemSequence<android.view.View> {
    /**
     * Not read by the iterator.
     */
    public final Object owner;
    public final ViewGroup group;

    public h1_2(Object owner, ViewGroup group) {
        this.owner = owner;
        this.group = group;
    }

    @Override
    public Iterator<android.view.View> iterator() {
        // Each call starts a new walk over the group's children as they are at that moment, so
        // children added or removed between walks show up.
        return androidx.core.view.ViewGroupKt.getChildren(group).iterator();
    }
}
