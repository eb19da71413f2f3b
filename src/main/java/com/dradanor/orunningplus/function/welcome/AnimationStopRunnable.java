/*
 * Stops an animated image, if there is one, and then moves WelcomeActivity on through
 * navigateNext. Both values of mode run the same steps, so the mode does not change what happens.
 */
package com.dradanor.orunningplus.function.welcome;

import android.graphics.drawable.AnimatedImageDrawable;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationStopRunnable implements Runnable {
    public final /* synthetic */ int mode;
    public final /* synthetic */ AnimatedImageDrawable drawable;
    public final /* synthetic */ WelcomeActivity activity;

    public /* synthetic */ AnimationStopRunnable(AnimatedImageDrawable animatedImageDrawable, WelcomeActivity welcomeActivity, int i) {
        this.mode = i;
        this.drawable = animatedImageDrawable;
        this.activity = welcomeActivity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        AnimatedImageDrawable animatedImageDrawable = this.drawable;
        WelcomeActivity welcomeActivity = this.activity;
        // Both branches are identical. A null drawable is skipped rather than stopped, but a null
        // activity fails the parameter check before navigation.
        switch (i) {
            case 0:
                int i2 = WelcomeActivity.initialState;
                Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
                if (animatedImageDrawable != null) {
                    animatedImageDrawable.stop();
                }
                // Stopping first means the image is no longer running when navigateNext is called.
                welcomeActivity.navigateNext();
                return;
            default:
                int i3 = WelcomeActivity.initialState;
                Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
                if (animatedImageDrawable != null) {
                    animatedImageDrawable.stop();
                }
                welcomeActivity.navigateNext();
                return;
        }
    }
}
