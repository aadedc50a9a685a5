package com.airbnb.epoxy;

import android.graphics.Canvas;
import android.view.View;

/**
 * Epoxy's touch helper callbacks (EpoxyTouchHelper.DragCallbacks and SwipeCallbacks, shrunk into
 * one type): every step of a drag or a swipe, each doing nothing unless overridden.
 */
public interface i_2 {

    default void onDragStarted(EpoxyModel<?> model, View itemView, int adapterPosition) {
    }

    default void onModelMoved(int fromPosition, int toPosition, EpoxyModel<?> modelBeingMoved, View itemView) {
    }

    default void onDragReleased(EpoxyModel<?> model, View itemView) {
    }

    /**
     * Both enable checks default to true, so every target model can be dragged and swiped unless
     * an implementation says otherwise.
     */
    default boolean isDragEnabledForModel(EpoxyModel<?> model) {
        return true;
    }

    default void onSwipeStarted(EpoxyModel<?> model, View itemView, int adapterPosition) {
    }

    default void onSwipeProgressChanged(EpoxyModel<?> model, View itemView, float swipeProgress, Canvas canvas) {
    }

    default void onSwipeReleased(EpoxyModel<?> model, View itemView) {
    }

    default void onSwipeCompleted(EpoxyModel<?> model, View itemView, int position, int direction) {
    }

    default boolean isSwipeEnabledForModel(EpoxyModel<?> model) {
        return true;
    }

    /**
     * The last step of any drag or swipe, whether it completed or was released. Reset the view's
     * drawing state here.
     */
    default void clearView(EpoxyModel<?> model, View itemView) {
    }
}
