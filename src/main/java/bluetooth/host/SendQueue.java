/*
 * Sends commands to the host one at a time from three queues, using counters to choose which queue
 * goes next so that each waiting queue eventually gets a turn. dispatch picks a command, encodes
 * it and passes the bytes to the host's write. A Priority.Low command is cleared at once; any
 * other stays current until its RetryTask fires after 5000 ms or GeneralHost.stop clears it.
 * current, the counters and the timer are shared with RetryTask and GeneralHost.stop, and are read
 * and changed under lock.
 */
package bluetooth.host;

import android.content.Context;
import android.os.Handler;
import android.support.v4.media.session.f_2;

import command.ActiveCommand;
import app.device.TaskRunner;
import logging.Logger2;
import types.Priority;

import java.util.Timer;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class SendQueue
{
    public final Context context;
    public final f_2 host;
    public final Logger2 log = Logger2.INSTANCE;
    public final ConcurrentLinkedQueue normalQueue = new ConcurrentLinkedQueue();
    public final ConcurrentLinkedQueue lowPriorityQueue = new ConcurrentLinkedQueue();
    public final ConcurrentLinkedQueue highPriorityQueue = new ConcurrentLinkedQueue();
    /**
     * credit resets to 10 on each normal send and gains 5 on low or high sends while normal
     * commands wait. threshold and minThreshold each rise by one whenever the low or the high
     * queue, respectively, is passed over while not empty.
     */
    public int credit = 10;
    public int threshold = 5;
    public int minThreshold = 1;
    public final Object lock;
    public AgpsManager current;
    public Timer timer;

    public SendQueue(Context context, f_2 host) {

        this.lock = new Object();
        this.context = context;
        this.host = host;
    }

    public final void boostCredit() {

        // Credit is added only while normal commands wait, which helps normal win the next choice
        // after a low or high send.
        if (!this.normalQueue.isEmpty()) {
            this.credit += 5;
        }
    }

    public final void dispatch() {

        Logger2 logger = this.log;
        logger.getClass();
        Object object = this.lock;
        synchronized (object) {
            // Only one command is in flight at a time; a call made while one is pending does
            // nothing, and a later dispatch runs once current is cleared.
            if (this.current != null) {
                logger.getClass();
                return;
            }
            logger.getClass();
            logger.getClass();
            logger.getClass();
            if (!this.normalQueue.isEmpty() && this.credit >= this.threshold && this.credit >= this.minThreshold) {
                logger.getClass();
                this.current = (AgpsManager)this.normalQueue.poll();
                this.credit = 10;
                if (!this.lowPriorityQueue.isEmpty()) {
                    ++this.threshold;
                }
                if (!this.highPriorityQueue.isEmpty()) {
                    ++this.minThreshold;
                }
            } else if (!this.lowPriorityQueue.isEmpty() && (this.highPriorityQueue.isEmpty() || (this.threshold >= this.credit && this.threshold >= this.minThreshold))) {
                logger.getClass();
                this.current = (AgpsManager)this.lowPriorityQueue.poll();
                this.boostCredit();
                this.threshold = 5;
                if (!this.highPriorityQueue.isEmpty()) {
                    ++this.minThreshold;
                }
            } else if (!this.highPriorityQueue.isEmpty()) {
                logger.getClass();
                this.current = (AgpsManager)this.highPriorityQueue.poll();
                this.boostCredit();
                if (!this.lowPriorityQueue.isEmpty()) {
                    ++this.threshold;
                }
                this.minThreshold = 1;
            }
            if (this.current != null) {
                logger.getClass();
                byte[] dataToSend = ((ActiveCommand) this.current).encode();
                // A command that encodes to null is dropped without being sent, and the reschedule
                // step below moves on to the next one.
                if (dataToSend == null) {
                    logger.getClass();
                    this.current = null;
                } else {
                    f_2 hostRef = this.host;
                    AbstractHost abstractHost = (AbstractHost) hostRef.c;
                    abstractHost.state.getClass();
                    ((AbstractHost) hostRef.c).write(dataToSend);
                    Priority priority = ((ActiveCommand) this.current).priority;
                    // Priority.Low commands are cleared at once. Others keep current set and start
                    // a fresh 5000 ms timer, cancelling any earlier one, whose RetryTask clears
                    // current and dispatches again.
                    if (priority == Priority.Low) {
                        this.current = null;
                    } else {
                        Timer timer = this.timer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        this.timer = new Timer();
                        RetryTask retryTask = new RetryTask(this);
                        this.timer.schedule(retryTask, 5000L);
                    }
                }
            } else {
                logger.getClass();
            }
            // When nothing is in flight but commands remain, for example after a Priority.Low send
            // or a null encoding, a TaskRunner for this queue is posted to the main looper 1 ms
            // later instead of looping here.
            if (this.current == null && (!this.normalQueue.isEmpty() || !this.lowPriorityQueue.isEmpty() || !this.highPriorityQueue.isEmpty())) {
                logger.getClass();
                Handler handler = new Handler(this.context.getMainLooper());
                TaskRunner task = new TaskRunner(this, 2);
                handler.postDelayed(task, 1L);
            }
        }
        logger.getClass();
    }
}
