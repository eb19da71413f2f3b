/*
 * Uses the same two-mode scheme as DeviceEventDispatcher. In mode 0 each profile event is queued
 * on BleConnectionManager with its own tag: 0 for connecting, 3 for a state change, 4 for a
 * disconnect, and a SerializableTask tagged 1 for discovered service UUIDs. In any other mode,
 * state changes and disconnects both go to ConnectionManager.onBondResult, while discovered
 * services and connecting events are ignored. onProfileProxy does nothing in either mode.
 */
package bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.os.ParcelUuid;

import app.bluetooth.ConnectionManager;
import app.bluetooth2.DeviceActionTask;
import app.bluetooth2.SerializableTask;
import listener.ProfileListener;

public final class ProfileEventDispatcher implements ProfileListener {
	public ProfileEventDispatcher(Object target, int mode) {
		super();
		this.mode = mode;
		this.target = target;
	}
	public final int mode;
	public final Object target;

	@Override
	public final void onProfileState(final BluetoothDevice device, int type) {
		switch(mode) {
			case 0:
				((BleConnectionManager)target).eventQueue.b(new DeviceActionTask(device, type, 3));
				break;
			default:
				// The raw profile state is passed through unchanged, so onBondResult must read it
				// in the same numbering.
				ConnectionManager.onBondResult((ConnectionManager) target, device, type);
				break;
		}
	}
	@Override
	public final void onServicesFound(final BluetoothDevice device, final ParcelUuid[] uuids) {
		switch(mode) {
			case 0:
				((BleConnectionManager)target).eventQueue.b(new SerializableTask(device, uuids, 1));
				break;
			default:
				break;
		}
	}
	@Override
	public final void onProfileConnecting(final BluetoothDevice device, int type) {
		switch(mode) {
			case 0:
				((BleConnectionManager)this.target).eventQueue.b(new DeviceActionTask(device, type, 0));
				break;
			default:
				break;
		}
	}

	@Override
	public final void onProfileProxy(final boolean connected, final int type, final BluetoothProfile profile) {
	}

	@Override
	public final void onProfileDisconnected(final BluetoothDevice device, final int type) {
		switch(mode) {
			case 0:
				((BleConnectionManager)target).eventQueue.b(new DeviceActionTask(device, type, 4));
				break;
			default:
				ConnectionManager.onBondResult((ConnectionManager) target, device, type);
				break;
		}
	}
}
