// Stand-in for the MPAndroidChart library, which no registry here serves: the easing curves that
// an animation's phase follows (only those the app reaches; see jt.i0_2 for its minified name).
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    /** A curve from 0 to 1 over the animation's time fraction. */
    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = input -> input;

    public static final EasingFunction EaseInQuad = input -> input * input;

    public static final EasingFunction EaseOutQuad = input -> -input * (input - 2f);

    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t;
        }
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };
}
