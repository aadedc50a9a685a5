package com.airbnb.epoxy;

/**
 * The shrunk name of Epoxy's GeneratedModel: a is handlePreBind (without the holder), b is
 * handlePostBind.
 */
public interface p0_2<T> extends GeneratedModel<T> {

    void a(T object, int position);

    void b(int position, T object);

    @Override
    default void handlePreBind(EpoxyViewHolder holder, T object, int position) {
        // The library's holder argument is dropped; only the bound object and position reach a.
        a(object, position);
    }

    @Override
    default void handlePostBind(T object, int position) {
        // b takes the position first, the opposite order from a.
        b(position, object);
    }
}
