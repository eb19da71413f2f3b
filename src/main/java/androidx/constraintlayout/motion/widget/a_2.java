// Misfiled obfuscated name (an R8-merged runnable filed under ConstraintLayout's motion package):
// kind picks the job, first and second are its two captured values.
// Kind 20 (app.dfu2.DfuProcess, the send queue's finish step): flushes the send queue, then opens
// the latch the finishing entry waits on.
package androidx.constraintlayout.motion.widget;

import app.dfu2.SendQueue;

import java.util.concurrent.CountDownLatch;

public final class a_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public a_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20: {
                SendQueue queue = (SendQueue) first;
                CountDownLatch latch = (CountDownLatch) second;
                try {
                    queue.flush();
                } finally {
                    latch.countDown();
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
