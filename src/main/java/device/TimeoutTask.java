package device;

/**
 * The device command queue's timers: 0 the connect (scan) timeout, 1 no answer to the front
 * command within its time, 2 no answer to the end-of-ECG command; 3 does nothing.
 */
public final class TimeoutTask implements Runnable {
    private static final int MAX_ECG_END_RETRIES = 3;

    public final DeviceCommandQueue queue;
    public final int kind;

    public TimeoutTask(DeviceCommandQueue queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // No device found or linked in time: stop scanning and report the link down.
                queue.cancelScan();
                if (queue.connectState < 6) {
                    queue.setConnectState(3);
                }
                break;
            case 1:
                // The front command went unanswered: drop it and go on with the next.
                queue.timeoutCount++;
                queue.writeCallbackFinished = true;
                queue.popQueue();
                break;
            case 2:
                // Resend the end-of-ECG command a few times before giving it up.
                queue.timeoutCount++;
                queue.writeCallbackFinished = true;
                if (queue.timeoutCount < MAX_ECG_END_RETRIES && queue.queue != null && !queue.queue.isEmpty()) {
                    QueueItem front = (QueueItem) queue.queue.get(0);
                    front.sendOffset = 0;
                    queue.queueSendState = false;
                    queue.sendFrontFrame();
                    if (queue.handler != null) {
                        queue.handler.postDelayed(this, 2500L);
                    }
                } else {
                    queue.timeoutCount = 0;
                    queue.popQueue();
                }
                break;
            default:
                break;
        }
    }
}
