/*
 * Carries the two booleans of an onStatusChanged call from DeviceEventDispatcher and passes them
 * back, in the same order, when delivered to a listener.
 */
package app.bluetooth2;

import event.DeviceEventTask;
import listener.DeviceEventListener;

public final class DualFlagEventTask extends DeviceEventTask {

    public final boolean enabled;
    public final boolean visible;

    public DualFlagEventTask(final boolean enabled, final boolean visible) {
        super(null);
        this.enabled = enabled;
        this.visible = visible;
    }


    @Override
    public final void deliver(DeviceEventListener b) {
        b.onStatusChanged(enabled,visible);
    }
}
