/*
 * Turns the LoadingView arc: each 10 ms tick sets the start angle from the time left and redraws,
 * and on finish the timer the view holds is restarted.
 */
package com.dradanor.orunningplus.function.sportPush;

import android.os.CountDownTimer;

public final class LoadingViewCountDownTimer extends CountDownTimer {
    public final LoadingView view;

    public LoadingViewCountDownTimer(LoadingView loadingView, long millisInFuture) {
        super(millisInFuture, 10);
        this.view = loadingView;
    }

    @Override
    public final void onFinish() {
        // A null timer on the view means no restart, so the rotation stops.
        CountDownTimer countDownTimer = this.view.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        LoadingView loadingView = this.view;
        float remaining = (float) millisUntilFinished;
        float roundTime = loadingView.roundOnceTime;
        float fullCircle = 360;
        float initialAngle = loadingView.initialAngle;
        // Rotate the start angle by the elapsed share of one round
        loadingView.startAngle = initialAngle;
        // With roundOnceTime 1000 and initialAngle 0, 750 ms left gives 360 - 270 = 90 degrees.
        loadingView.startAngle = (fullCircle - ((remaining / roundTime) * fullCircle)) + initialAngle;
        loadingView.invalidate();
    }
}
