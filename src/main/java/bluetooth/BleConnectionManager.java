/*
 * Tracks which Bluetooth devices the app is connected to or waiting on, and turns every callback
 * from the scanner, the classic and GATT helpers and the connector into a task passed to
 * eventQueue. The constructor builds four listener objects that point back at this instance and
 * hands them to BleScanner, ScanHelper, BluetoothBrEdr and ConnectionManager. handleDeviceState
 * updates connectedDevice, pendingDevices and pendingDevice for devices it recognises, then queues
 * a DeviceActionTask. setPendingDevice moves the focus to another device and may queue a
 * PayloadTask. The device fields are volatile and pendingDevices is a synchronized list, so a
 * write is seen by readers on other threads.
 */
package bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.a5_2;
import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.jl.classic.impl.BluetoothBrEdr;

import app.bluetooth.ConnectionManager;
import app.bluetooth.ScanHelper;
import app.bluetooth2.BleScanner;
import app.bluetooth2.DeviceActionTask;
import app.bluetooth2.PayloadTask;
import util.BluetoothUtils;
import app.util2.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public final class BleConnectionManager {
	final public a5_2 eventQueue;
	final public ScanHelper gattHelper;
	final public BluetoothBrEdr classicHelper;
	final public Context context;
	public volatile BluetoothDevice connectedDevice;
	public volatile BluetoothDevice pendingDevice;
	final public List<BluetoothDevice> pendingDevices;
	  final public ConnectionManager connector;
	    final public BleScanner registry;
	    public final Handler handler;
	public BluetoothConfig settings;

	public BleConnectionManager() {
		super();
		this.eventQueue = new a5_2(20);
		this.pendingDevices = CommonUtils.newSynchronizedList();
		// Messages posted here run on the main thread through ManagerMessageHandler in mode 0;
		// handleDeviceState cancels message 4112 on this handler when the connected device goes
		// away.
		this.handler = new Handler(Looper.getMainLooper(), new ManagerMessageHandler(this, 0));
		ScanEventForwarder listener1 = new ScanEventForwarder(this);
		DeviceEventDispatcher devListener = new DeviceEventDispatcher(this, 0);
		ProfileEventDispatcher bcastReceiver = new ProfileEventDispatcher(this, 0);
		GattEventForwarder gattCallback = new GattEventForwarder(this);
		// Read from a static field; if it is still null when this runs, every helper built below
		// receives a null context.
		this.context = VPOperateManager.mContext;
		// settings has no initializer, so in the constructor this check always passes and the
		// defaults are always installed.
		if(this.settings==null) {
			this.settings= BluetoothConfig.createDefault();
		}
		// The order matters: settings must exist before registry and connector, classicHelper
		// takes gattHelper, and connector takes classicHelper.
		this.registry = new BleScanner(this.context, this.settings, listener1);
		this.gattHelper = new ScanHelper(this.context, devListener);
		this.classicHelper = new BluetoothBrEdr(this.context, this.gattHelper,bcastReceiver);
		this.connector = new ConnectionManager(this.context, this.classicHelper, this.settings, gattCallback);
	}

	/**
	 * A null device, or one that matches none of connectedDevice, classicHelper.b(), a connector
	 * connection or pendingDevices, is dropped without queuing anything. State 1 is queued but
	 * changes no fields. Any other state clears connectedDevice if it is this device. State 0 also
	 * removes the device from pendingDevices, and state 2 adds it. For example, with
	 * pendingDevices [A, B] and pendingDevice A, state 0 for A leaves [B] and moves the focus to
	 * B.
	 */
	public final void handleDeviceState(final BluetoothDevice device, int state) {
		boolean flag = false;
		if(device!=null) {
			if (this.connectedDevice == null) {
				// Falls back to the connector's own pending device, so a connection that the
				// connector started still counts as one of ours.
				this.connectedDevice = this.connector.pendingDevice;
			}
			if (BluetoothUtils.isSameDevice(device, this.connectedDevice) || BluetoothUtils.isSameDevice(device, this.classicHelper.b()) || this.connector.isConnected(device) || this.pendingDevices.contains(device)) {
				flag = true;
			}
		}

		BluetoothUtils.logDevice(device);
		if(flag) {
			if(state!=1) {
				if (this.connectedDevice == null) {
					this.connectedDevice = this.connector.pendingDevice;
				}
				if (BluetoothUtils.isSameDevice(device, this.connectedDevice)) {
					this.connectedDevice = null;
					this.handler.removeMessages(4112);
				}
				switch (state) {
					case 0:
						if (device != null) {
							this.pendingDevices.remove(device);
							if (!new ArrayList<BluetoothDevice>(this.pendingDevices).isEmpty()) {
								if (BluetoothUtils.isSameDevice(this.pendingDevice, device)) {
									List<BluetoothDevice> l = this.pendingDevices;
									setPendingDevice(l.get(l.size() - 1));
								}
							} else {
								setPendingDevice(null);
							}
						}

						break;
					case 2:
						if (!this.pendingDevices.contains(device)) {
							this.pendingDevices.add(device);
						}
						if (this.pendingDevice == null) {
							setPendingDevice(device);
						}
						break;
					case 10:
						break;
				}
			}BluetoothUtils.logDevice(device);
			// Queued for every recognised device whatever the state, after the bookkeeping above.
			this.eventQueue.b(new DeviceActionTask(device, state, 1));
		} else {
		}
	}

	// Helper to set pending device and notify queue
	public final void setPendingDevice(final BluetoothDevice device) {
		// Does nothing when the device is unchanged. A PayloadTask is queued only when there was
		// an earlier focused device and the connector reports the new one as connected, so the
		// first assignment from null queues nothing.
		if(!BluetoothUtils.isSameDevice(this.pendingDevice, device)) {
			BluetoothDevice old = this.pendingDevice;
			this.pendingDevice = device;
			if(old!=null && this.connector.isConnected(device)) {
				if(this.connector.isConnected(device)) {
					this.connector.setLastDevice(device);
				}
				this.eventQueue.b(new PayloadTask(device, 0));
			}BluetoothUtils.logDevice(this.pendingDevice);
		}
	}
}
