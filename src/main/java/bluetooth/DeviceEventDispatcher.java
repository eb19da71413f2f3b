/*
 * Serves two owners, chosen by mode. With mode 0 the target is a BleConnectionManager, and each
 * callback is wrapped in a task and passed to its eventQueue. Any other mode treats the target as
 * a ConnectionManager and acts on it directly. The cast follows the mode, so a mismatched target
 * throws ClassCastException at the first callback.
 */
package bluetooth;

import android.bluetooth.BluetoothDevice;

import app.bluetooth.ConnectionManager;
import app.bluetooth2.DeviceActionTask;
import app.bluetooth2.PayloadTask;
import app.bluetooth2.FlagTask;
import listener.DeviceEventListener;
import util.BluetoothUtils;

public final class DeviceEventDispatcher implements DeviceEventListener {
	public DeviceEventDispatcher(Object target, int mode) {
		super();
		this.mode = mode;
		this.target = target;
	}
	public final int mode;
	public final Object target;

	@Override
	public final void onConnectionState(final BluetoothDevice device, int state) {
		switch(mode) {
			case 0:
				((BleConnectionManager)target).eventQueue.b(new DeviceActionTask(device, state, 2));
				break;
			default:
				// Only events for the connector's pending device are handled; all others are
				// ignored.
				if (BluetoothUtils.isSameDevice(device, ((ConnectionManager) target).pendingDevice)) {
					BluetoothUtils.logDevice(device);
					// When the device becomes bonded, message 41013 is rescheduled for 30 s. If
					// the device lists an audio sink or hands-free UUID, 41015 is rescheduled for
					// 3 s; otherwise 41014 is sent at once. BOND_NONE reports result 0 right away.
					if (state == BluetoothDevice.BOND_BONDED) {
						((ConnectionManager) target).handler.removeMessages(41013);
						((ConnectionManager) target).handler.sendEmptyMessageDelayed(41013, 30000L);
						// 检查设备是否支持 A2DP 接收端或免提配置
						if (BluetoothUtils.hasUuid(device, BleUuids.audioSinkUuid) || BluetoothUtils.hasUuid(device, BleUuids.handsFreeUuid)) {
							((ConnectionManager) target).handler.removeMessages(41015);
							((ConnectionManager) target).handler.sendEmptyMessageDelayed(41015, 3000L);
						} else {
							((ConnectionManager) target).handler.sendEmptyMessage(41014);
						}
					} else if (state == BluetoothDevice.BOND_NONE) {
						((ConnectionManager) target).onConnectionResult(device, 0);
					}
				}
				break;
		}
	}

	@Override
	public final void onConnectFailed(final BluetoothDevice device, final ErrorInfo2 err) {
		switch(mode) {
			case 0:
				// The device is attached to the error before queuing; a null error is queued
				// without it.
				if(err!=null) {
					err.device=device;
				}
				((BleConnectionManager)target).eventQueue.b(new PayloadTask(err, 1));
				break;
			default:
				if (BluetoothUtils.isSameDevice(device, ((ConnectionManager) target).pendingDevice)) {
					((ConnectionManager) target).onConnectionResult(device, 0);
				}
				break;
		}
	}

	@Override
	public final void onScanToggled(final boolean scanning, final boolean active) {
		switch(mode) {
			case 0:
				((BleConnectionManager)this.target).eventQueue.b(new FlagTask(scanning, active, 0));
				break;
			default:
				// When the first flag is false, each tracked device is disconnected and the
				// sockets, tasks, connected list, pending device and last device are all reset.
				if (!scanning) {
					ConnectionManager cm = (ConnectionManager) target;
					for (BluetoothDevice d: (java.util.List<BluetoothDevice>) cm.connectedDevices) {
						cm.disconnect(d);
					}
					cm.sockets.clear();
					cm.tasks.clear();
					cm.connectedDevices.clear();
					cm.pendingDevice = null;
					cm.setLastDevice(null);
				}
				break;
		}
	}
}
