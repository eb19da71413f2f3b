/*
 * Forwards value animator updates to one of two static ProgressBar handlers, picked by the mode
 * fixed at construction, so one listener class serves both animators.
 */
package app.progress;

import android.animation.ValueAnimator;

import com.dradanor.orunningplus.view.progress.ProgressBar;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ProgressBar bar;

    public ProgressAnimatorListener(ProgressBar progressBar, int mode) {
        this.mode = mode;
        this.bar = progressBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int mode = this.mode;
        ProgressBar progressBar = this.bar;
        switch (mode) {
            case 0:
                ProgressBar.onProgressAnimatorUpdate(progressBar, valueAnimator);
                return;
            // Any mode other than 0 is treated as the secondary animator.
            default:
                ProgressBar.onSecondaryAnimatorUpdate(progressBar, valueAnimator);
                return;
        }
    }
}
