/*
 * Timer task that SendQueue schedules 5000 ms after writing a command whose priority is not
 * Priority.Low. When it fires, it walks the host's retry callback registry under that registry's
 * lock. It then clears the command in flight and dispatches the next one.
 */
package bluetooth.host;

import android.support.v4.media.session.f_2;

import callback.CallbackRegistry;
import logging.Logger2;

import java.util.Map;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 重试任务
 */
public final class RetryTask extends TimerTask
{
    public final SendQueue owner;

    public RetryTask(SendQueue owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {

        this.owner.log.getClass();

        f_2 host = this.owner.host;
        ((AbstractHost) host.c).state.getClass();
        CallbackRegistry callbackRegistry = ((AbstractHost) host.c).retryLock;
        ((Logger2) callbackRegistry.logger).getClass();
        synchronized (callbackRegistry) {
            for (Map.Entry entry : (Set<Map.Entry>) ((ConcurrentHashMap) callbackRegistry.callbacks).entrySet()) {
                ((Listener)entry.getValue()).getClass();
            }
        }
        SendQueue sendQu;
        // current is cleared under the queue's lock, but dispatch is called after that lock is
        // released, because dispatch takes the same lock itself.
        synchronized (this.owner.lock) {
            sendQu = this.owner;
            sendQu.current = null;
        }
        sendQu.dispatch();
    }
}
