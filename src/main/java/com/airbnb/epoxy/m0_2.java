/*
 * Adapts Epoxy's model touch callback for either a drag or a swipe. The constructor copies the
 * movement flags and target model classes out of the builder, reading the drag builder for kind 0
 * and the swipe builder for any other kind. Those flags are then reported for every model.
 * isTouchableModel filters models by class and by the callbacks' enable checks. Each drag or swipe
 * event is forwarded unchanged to the callbacks.
 */
package com.airbnb.epoxy;

import android.graphics.Canvas;
import android.view.View;

import java.util.List;

import androidx.appcompat.widget.a0_2;

import swipecallback.SwipeTouchCallback;

/**
 * The touch callback Epoxy's touch helper builds (DragBuilder4.andCallbacks and
 * SwipeBuilder3.andCallbacks, shrunk into one class): kind 0 drags the target models, kind 1
 * swipes them; each step is handed to the callbacks.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class m0_2 extends EpoxyModelTouchCallback {
    public final Object builder;
    public final i_2 callbacks;
    public final int kind;
    private final int movementFlags;
    private final List<Class> targetModelClasses;

    public m0_2(Object builder, y_2 controller, Class targetModelClass, i_2 callbacks, int kind) {
        super(controller, targetModelClass);
        this.builder = builder;
        this.callbacks = callbacks;
        this.kind = kind;
        // Any kind other than 0 takes the swipe branch, so a builder of the wrong type throws
        // ClassCastException here, at construction.
        if (kind == 0) {
            a0_2 dragBuilder = (a0_2) builder;
            this.movementFlags = dragBuilder.movementFlags;
            this.targetModelClasses = dragBuilder.targetModelClasses;
        } else {
            SwipeTouchCallback swipeBuilder = (SwipeTouchCallback) builder;
            this.movementFlags = swipeBuilder.movementFlags;
            this.targetModelClasses = swipeBuilder.targetModelClasses;
        }
    }

    @Override
    public int getMovementFlagsForModel(EpoxyModel model, int adapterPosition) {
        // The same flags are returned whatever the model or position; adapterPosition is ignored.
        return movementFlags;
    }

    @Override
    protected boolean isTouchableModel(EpoxyModel model) {
        // With exactly one target class, the superclass check against the class given to super
        // decides. With several, only an exact class match counts: for targets A and B, a model of
        // a subclass of A is not touchable.
        boolean isTargetType = targetModelClasses.size() == 1
                ? super.isTouchableModel(model)
                : targetModelClasses.contains(model.getClass());
        // Kind 0 asks the drag check and every other kind the swipe check; both default to true
        // unless the callbacks override them.
        return isTargetType && (kind == 0 ? callbacks.isDragEnabledForModel(model) : callbacks.isSwipeEnabledForModel(model));
    }

    // This and each override below pass their arguments straight through to the callbacks.
    @Override
    public void onDragStarted(EpoxyModel model, View itemView, int adapterPosition) {
        callbacks.onDragStarted(model, itemView, adapterPosition);
    }

    @Override
    public void onModelMoved(int fromPosition, int toPosition, EpoxyModel modelBeingMoved, View itemView) {
        callbacks.onModelMoved(fromPosition, toPosition, modelBeingMoved, itemView);
    }

    @Override
    public void onDragReleased(EpoxyModel model, View itemView) {
        callbacks.onDragReleased(model, itemView);
    }

    @Override
    public void onSwipeStarted(EpoxyModel model, View itemView, int adapterPosition) {
        callbacks.onSwipeStarted(model, itemView, adapterPosition);
    }

    @Override
    public void onSwipeProgressChanged(EpoxyModel model, View itemView, float swipeProgress, Canvas canvas) {
        callbacks.onSwipeProgressChanged(model, itemView, swipeProgress, canvas);
    }

    @Override
    public void onSwipeCompleted(EpoxyModel model, View itemView, int position, int direction) {
        callbacks.onSwipeCompleted(model, itemView, position, direction);
    }

    @Override
    public void onSwipeReleased(EpoxyModel model, View itemView) {
        callbacks.onSwipeReleased(model, itemView);
    }

    @Override
    public void clearView(EpoxyModel model, View itemView) {
        callbacks.clearView(model, itemView);
    }
}
