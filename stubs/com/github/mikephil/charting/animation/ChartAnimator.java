// Stand-in for the MPAndroidChart library, which no registry here serves: only the members this
// app calls, drawing for real on the Canvas.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/** Phases from 0 to 1 that the renderers multiply the data by while an animation runs. */
public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    private final ValueAnimator.AnimatorUpdateListener mListener;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public void animateX(int durationMillis) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(durationMillis);
        a.addUpdateListener(v -> mPhaseX = (float) v.getAnimatedValue());
        if (mListener != null) {
            a.addUpdateListener(mListener);
        }
        a.start();
    }

    public void animateY(int durationMillis) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(durationMillis);
        a.addUpdateListener(v -> mPhaseY = (float) v.getAnimatedValue());
        if (mListener != null) {
            a.addUpdateListener(mListener);
        }
        a.start();
    }

    /** As animateX, with the phase following the easing curve. */
    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setInterpolator(easing);
        a.setDuration(durationMillis);
        a.addUpdateListener(v -> mPhaseX = (float) v.getAnimatedValue());
        if (mListener != null) {
            a.addUpdateListener(mListener);
        }
        a.start();
    }

    /** As animateY, with the phase following the easing curve. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setInterpolator(easing);
        a.setDuration(durationMillis);
        a.addUpdateListener(v -> mPhaseY = (float) v.getAnimatedValue());
        if (mListener != null) {
            a.addUpdateListener(mListener);
        }
        a.start();
    }

    public void animateXY(int durationX, int durationY) {
        animateX(durationX);
        animateY(durationY);
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
