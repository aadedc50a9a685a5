package com.airbnb.lottie;

import android.animation.ValueAnimator;

import ixvelio.app.valvotec.customview.ProgressView;

/**
 * Animator update listeners (shrunk into one class, picked by kind). Kind 3: the sweep of
 * ProgressView, whose fill follows the animated fraction.
 */
public final class p_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Object owner;
    public final int kind;

    public p_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Kind is not checked; the owner must be a ProgressView.
        ProgressView view = (ProgressView) owner;
        // The animator must produce Float values, or this cast throws.
        view.fraction = (Float) animation.getAnimatedValue();
        // The fill is a left-aligned share of the width: at width 400 and fraction 0.25 it runs
        // from 0 to 100.
        view.progressRect.set(0f, 0f, view.getWidth() * view.fraction, view.getHeight());
        view.invalidate();
    }
}
