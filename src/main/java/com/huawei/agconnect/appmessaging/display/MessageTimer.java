/*
 * Wraps a one-shot CountDownTimer of a fixed duration. start always cancels any running countdown
 * first, so each instance has at most one pending countdown and a restart begins the full duration
 * again. Ticks are ignored; only onFinish reaches the listener.
 */
package com.huawei.agconnect.appmessaging.display;

import android.os.CountDownTimer;

public class MessageTimer {
    private final long durationMillis;

    private CountDownTimer timer;

    public MessageTimer(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void start(FinishListener listener) {
        cancel();
        timer = new CountDownTimer(durationMillis, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        }.start();
    }

    public interface FinishListener {
        void onFinish();
    }
}
