package dfuadapter;

import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.Throughput;

/**
 * What a Realtek firmware update (DFU adapter) tells its user: the adapter's state, the process
 * state of the update with its throughput, the progress and errors. Every method does nothing
 * here; a subclass overrides the ones it wants.
 */
public abstract class DfuAdapterCallback {
    /** The adapter's state changed (258 ready, 527 connected to the device ...). */
    public void onStateChanged(int state) {
    }

    /** The update's process state changed (514 started, 258 image active ...). */
    public void onProcessStateChanged(int state, Throughput throughput) {
    }

    public void onProgressChanged(DfuProgressInfo progressInfo) {
    }

    /** The update failed: type is where it failed and code the reason. */
    public void onError(int type, int code) {
    }
}
