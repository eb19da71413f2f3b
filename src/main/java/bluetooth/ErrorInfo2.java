/*
 * Carries an error code and message. device is set later, by DeviceEventDispatcher, just before
 * the error is queued, and toString prints all three.
 */
package bluetooth;

import android.bluetooth.BluetoothDevice;

public final class ErrorInfo2 {
	public int code;
	public String message;
	public BluetoothDevice device;
	public ErrorInfo2(final int code, final String message){
		this.code = code;
		this.message = message;
	}

	@Override
		public final String toString() {
		return "ErrorInfo{" +
				"code=" + code +
				", message='" + message + '\'' +
				", device=" + device +
				'}';
	}
}
