/*
 * Passes the connector's GATT callbacks to BleConnectionManager. Incoming data becomes a
 * UuidDataTask. A UUID result is queued as a DeviceActionTask tagged 5 and, unless the result is
 * 1, also goes through handleDeviceState, which updates the connection bookkeeping.
 * onDeviceAttached does nothing.
 */
package bluetooth;

import android.bluetooth.BluetoothDevice;

import app.bluetooth2.DeviceActionTask;
import app.bluetooth2.UuidDataTask;
import listener.GattEventListener;
import util.BluetoothUtils;

import java.util.Objects;
import java.util.UUID;

public final class GattEventForwarder implements GattEventListener {
	public GattEventForwarder(bluetooth.BleConnectionManager manager) {
		super();
		this.manager = manager;
	}

	public final BleConnectionManager manager;

	@Override
	public final void onDeviceAttached(final BluetoothDevice device) {
	}

	@Override
	public final void onDataReceived(final BluetoothDevice device, final UUID uuid, final byte[] data) {
		this.manager.eventQueue.b(new UuidDataTask(device, uuid, data));
	}

	@Override
	public final void onUuidResult(final BluetoothDevice device, UUID uuid, final int result) {
		this.manager.eventQueue.b(new DeviceActionTask(device,result,5));
		BluetoothUtils.logDevice(device);
		Objects.toString(uuid);
		// For result 1 only the tagged-5 task is queued, with no change to connection state.
		if(result!=1) {
			this.manager.handleDeviceState(device, result);
		}
	}
}
