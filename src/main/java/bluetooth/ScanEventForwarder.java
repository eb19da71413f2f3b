/*
 * Sends scan results and scan-state changes from BleScanner to eventQueue. When the active flag is
 * set, it also adds devices that are already connected at system level and so may never show up in
 * scan results. Candidates come from the GATT connected list when scanning is true, or from bonded
 * devices plus GATT when it is false. Devices already connected through the connector or already
 * in registry.foundDevices are skipped. Each remaining device that qualifies is queued like a scan
 * hit, with a connectable BleScanMessage.
 */
package bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.jieli.jl_bt_ota.model.BleScanMessage;

import app.bluetooth2.FlagTask;
import app.bluetooth2.SerializableTask;
import listener.ScanEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ScanEventForwarder implements ScanEventListener {
	public ScanEventForwarder(bluetooth.BleConnectionManager manager) {
		super();
		this.manager = manager;
	}

	public final BleConnectionManager manager;

	@Override
	public final void onDeviceFound(final BluetoothDevice device, com.jieli.jl_bt_ota.model.BleScanMessage scanMessage) {
		this.manager.eventQueue.b(new SerializableTask(device,scanMessage, 0));
	}

	@Override
	public final void onScanChanged(final boolean scanning, final boolean active) {
		// The state change is queued before any injected devices, so consumers see it first.
		this.manager.eventQueue.b(new FlagTask(scanning, active, 1));
		if(active) {
			List<BluetoothDevice> tmp = null;
			Context context = this.manager.context;
			// A null context or missing BluetoothManager leaves tmp null, so nothing is injected.
			if(scanning) {
				if(context==null) {
				} else {
					tmp = null;
					BluetoothManager bm = (BluetoothManager)context.getSystemService(Context.BLUETOOTH_SERVICE);
					if(bm==null) {
					} else {
						tmp = bm.getConnectedDevices(BluetoothProfile.GATT);
					}
				}
			} else {
				tmp = new ArrayList<BluetoothDevice>();
				try {
					BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
					if (adapter != null) {
						// Stays -1 if the reflective call fails, which skips the bonded-device
						// pass below.
						int state = -1;
						try {
							java.lang.reflect.Method m = adapter.getClass().getDeclaredMethod("getConnectionState");
							m.setAccessible(true);
							Object r = m.invoke(adapter);
							if (r instanceof Integer) state = (Integer) r;
						} catch (Exception e) {
						}
						// For example, a reported state of STATE_CONNECTING matches neither value,
						// so only GATT devices are gathered.
						if (state == BluetoothAdapter.STATE_CONNECTED || state == BluetoothAdapter.STATE_DISCONNECTED) {
							for (BluetoothDevice d : adapter.getBondedDevices()) {
								boolean isConn = false;
								try {
									// A device whose connected flag cannot be read counts as not
									// connected.
									java.lang.reflect.Method m = d.getClass().getDeclaredMethod("isConnected");
									Object r = m.invoke(d);
									if (r instanceof Boolean) isConn = (Boolean) r;
								} catch (Exception e) {
								}
								if (isConn) {
									tmp.add(d);
								}
							}
						}
					}
					if (context != null) {
						BluetoothManager bm = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
						List<BluetoothDevice> l = bm != null ? bm.getConnectedDevices(BluetoothProfile.GATT) : null;
						if (l != null) {
							for (BluetoothDevice d : l) {
								// GATT devices are merged without duplicates.
								if (!tmp.contains(d)) tmp.add(d);
							}
						}
					}
				} catch (Exception e) {
				}
				// An empty result is turned into null, so the loop below is skipped.
				if (tmp.size() > 0) {
				} else {
					tmp = null;
				}
			}
			if (tmp!=null) {
				String prefix = this.manager.settings.namePrefix;
				for (BluetoothDevice d: tmp) {
					if (manager.connector.isConnected(d)) continue;
					// Checks a copy of foundDevices rather than the live list.
					if (new ArrayList<BluetoothDevice>(this.manager.registry.foundDevices).contains(d)) continue;
					boolean ok=false;
					if (scanning) {
						// The LE or dual type test applies only while scanning. The name-prefix
						// test applies in both cases, so a bonded classic device whose name starts
						// with the prefix still qualifies when scanning is false.
						if(d.getType()==BluetoothDevice.DEVICE_TYPE_LE||d.getType()==BluetoothDevice.DEVICE_TYPE_DUAL) {
							ok = true;
						}
					}
					if (d.getName()!=null&&prefix!=null&&d.getName().startsWith(prefix)) {
						ok = true;
					}
					if (ok) {
						BleScanMessage msg = new BleScanMessage();
						msg.setEnableConnect(true);

						this.manager.eventQueue.b(new SerializableTask(d, msg, 0));
					}
				}
			}
		} else {
		}
	}
	@Override
	public final void onError(final ErrorInfo2 err) {
		Objects.toString(err);

		// An error is reported as a state change with scanning true and active false.
		this.manager.eventQueue.b(new FlagTask(true, false, 1));
	}
}
