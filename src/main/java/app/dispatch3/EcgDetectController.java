package app.dispatch3;

import app.device.DispatchTask;

import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.listener.data.IECGDetectListener;
import com.evmero.protocol.shareprence.VpSpGetUtil;

import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the state of an ECG measurement session: the collected lists, a counter and a timer.
 */

public final class EcgDetectController {

    /** Listener to receive ECG events. */
    public final IECGDetectListener listener;

    /**
     * Copy-on-write lists let readers iterate while another thread appends.
     */
    public final CopyOnWriteArrayList ecgSamples = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList ecgResults = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList ecgErrors = new CopyOnWriteArrayList<>();
    public int count = 0;
    /** ECG type retrieved from persistent settings (SP). */
    public int ecgType = 0;
    public final DispatchTask timeoutTask;

    public volatile boolean running = false;

    public Timer timer = null;

    public EcgDetectController(IECGDetectListener listener){
        // Built before the listener is assigned, so the task sees this object before construction
        // finishes.
        timeoutTask = new DispatchTask(this, 6);
        this.listener = listener;
        VpSpGetUtil spGetUtils = VpSpGetUtil.getVpSpVariInstance(VPOperateManager.mContext);
        // Read once at construction; later settings changes are not picked up by this object.
        this.ecgType = spGetUtils.getECGType();
    }

    /**
     * Clears the collected lists and replaces the timer, cancelling the previous one.
     */
    public void reset() {
        this.count = 0;
        if (!ecgSamples.isEmpty()) {
            this.ecgSamples.clear();
        }
        if (!ecgResults.isEmpty()) {
            this.ecgResults.clear();
        }
        if (!ecgErrors.isEmpty()) {
            this.ecgErrors.clear();
        }

        // Only the timer swap is locked; the list clears and count reset run unlocked.
        synchronized (this) {
            if (this.timer != null) {
                // running is cleared only when an old timer existed, before it is cancelled.
                running = false;
                this.timer.cancel();
                this.timer.purge();
                this.timer = null;
            }
            // A fresh timer is always left in place, even on the first call.
            this.timer = new Timer();
        }
    }

}
