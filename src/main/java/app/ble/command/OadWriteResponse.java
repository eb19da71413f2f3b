/*
 * Reacts to the answer of the OAD request that OadSession started. Step 0 schedules DispatchTask 3
 * after 6 seconds, but only when the code is 0. Step 1 schedules DispatchTask 4 after 3 seconds
 * whatever the code. Any other step reports an unknown CPU to the session's listener.
 */
package app.ble.command;

import app.device.DispatchTask;

import com.evmero.protocol.listener.base.IBleWriteResponse;

import java.util.Timer;
import java.util.TimerTask;

public final class OadWriteResponse implements IBleWriteResponse {
    public final int step;
    public final OadSession session;

    public OadWriteResponse(OadSession oadSession, int i) {
        step = i;
        session = oadSession;
    }

    @Override
    public final void onResponse(int code) {
        switch (step) {
            case 0:
                if (code == 0) {
                    DispatchTask task = new DispatchTask(this, 3);
                    scheduleOnce(task, 6000);
                    return;
                }
                return;
            case 1:
                scheduleOnce(new DispatchTask(this, 4), 3000);
                return;
            default:
                session.listener.unKnowCpu();
                return;
        }
    }

    /**
     * Each call makes its own daemon Timer and cancels it after the task runs, even when the task
     * throws, so the timer thread does not outlive the single run.
     */
    private static void scheduleOnce(final TimerTask task, long delay) {
        final Timer timer = new Timer(true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    task.run();
                } finally {
                    timer.cancel();
                }
            }
        }, delay);
    }
}
