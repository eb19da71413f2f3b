package app.device;

import android.content.Context;

import java.io.InputStream;
import java.util.concurrent.ConcurrentLinkedQueue;

import bluetooth.host.GeneralHost;
import config.FlashConfig;
import core.FotaState;
import role.DeviceRole;
import stage.FotaStage;

/**
 * The agent side of an Airoha FOTA run (the session PacketReceiverThread and FotaManager work on):
 * the image to flash and the settings of the run, the flash commands queued by TaskRunner before
 * start, and once the transfer completed the commit tasks (taskQueue/currentTask) for the agent
 * and, when hasPartner, the partner device.
 */
public class ColorTable extends DeviceSession {
    public final FotaState state = FotaState.INSTANCE;
    public final FotaManager fotaManager;
    /** The same manager, under the name the packet reader uses for its clients. */
    public final FotaManager airohaFota;

    /** The image to flash; null when none was loaded. */
    public byte[] image;
    public FlashConfig config = new FlashConfig();
    public int chunkSize = config.chunkSize;
    /** Read by the write commands, from the start of image. */
    public InputStream input;

    /** The flash commands in run order (TaskRunner fills it, start hands it to the session). */
    public final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();

    public boolean hasPartner;
    public boolean transferring;
    public boolean committing;
    public FotaStage stage = FotaStage.Transfer;
    public DeviceRole currentRole = DeviceRole.AGENT;

    /** The commit tasks after the transfer, and the one running. */
    public final ConcurrentLinkedQueue taskQueue = new ConcurrentLinkedQueue();
    public Object currentTask;

    public ColorTable(Context context, GeneralHost link, FotaNotifier notifier, FotaManager fotaManager) {
        super(context, link, notifier);
        this.fotaManager = fotaManager;
        this.airohaFota = fotaManager;
    }

    /** Clears what an earlier run left: commands, tasks and flags. */
    public void reset() {
        resetState();
        queue.clear();
        clearTasks();
        stage = FotaStage.Transfer;
        transferring = false;
        committing = false;
        currentRole = DeviceRole.AGENT;
    }

    public void clearTasks() {
        taskQueue.clear();
        currentTask = null;
    }

    /** Runs the queued flash commands in order. */
    @Override
    public void start() {
        pending = new ConcurrentLinkedQueue(queue);
        queue.clear();
        transferring = true;
        super.start();
    }
}
