/*
 * A BLE service that adds nothing to BluetoothLeService's onCreate.
 */
package com.dradanor.orunningplus.manager.jring;

import com.meltelio.sdk.ble.keepfit.service.BluetoothLeService;

public class SampleBleService extends BluetoothLeService {
	public static final int y1 = 0;

	@Override
	public final void onCreate() {
		super.onCreate();
	}
}
