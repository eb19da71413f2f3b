/*
 * Brings two animators to a stop and then moves WelcomeActivity on through navigateNext. Both mode
 * values take the same path, so the mode does not change the result.
 */
package com.dradanor.orunningplus.function.welcome;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import kotlin.jvm.internal.Intrinsics;

public final class RevealAnimationEndRunnable implements Runnable {
    public final /* synthetic */ int mode;
    public final /* synthetic */ ObjectAnimator animator;
    public final /* synthetic */ Animator circularRevealAnimator;
    public final /* synthetic */ WelcomeActivity activity;

    public /* synthetic */ RevealAnimationEndRunnable(ObjectAnimator objectAnimator, Animator animator, WelcomeActivity welcomeActivity, int i) {
        this.mode = i;
        this.animator = objectAnimator;
        this.circularRevealAnimator = animator;
        this.activity = welcomeActivity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ObjectAnimator objectAnimator = this.animator;
        WelcomeActivity welcomeActivity = this.activity;
        Animator animator = this.circularRevealAnimator;
        // The reveal animator and the activity are checked for null, but the object animator is
        // not, so a null object animator throws NullPointerException at end().
        switch (i) {
            case 0:
                int i2 = WelcomeActivity.initialState;
                Intrinsics.checkNotNullParameter(animator, "$mCircularReveal");
                Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
                // Each animator is ended before it is cancelled, so it first jumps to its end
                // state. Navigation runs only after both animators are stopped.
                objectAnimator.end();
                objectAnimator.cancel();
                animator.end();
                animator.cancel();
                welcomeActivity.navigateNext();
                return;
            default:
                int i3 = WelcomeActivity.initialState;
                Intrinsics.checkNotNullParameter(animator, "$mCircularReveal");
                Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
                objectAnimator.end();
                objectAnimator.cancel();
                animator.end();
                animator.cancel();
                welcomeActivity.navigateNext();
                return;
        }
    }
}
