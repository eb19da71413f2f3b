package bond;

import android.bluetooth.BluetoothDevice;

import app.device.task.TaskRunner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Bonds a watch on a worker thread (TaskRunner's bond job): a device not yet bonded is asked to
 * bond, any other bond state is only logged under tag.
 */
public final class BondHelper {
    public final String tag;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public BondHelper(String tag) {
        this.tag = tag;
    }

    public void bond(BluetoothDevice device) {
        executor.execute(new TaskRunner(4, device, this));
    }
}
