/*
 * Fixed UUIDs built on the Bluetooth base UUID: a vendor service 0xAE00 with write (0xAE01) and
 * notify (0xAE02) characteristics, and the hands-free, audio sink and serial port service UUIDs
 * that are matched against device records.
 */
package bluetooth;

import java.util.UUID;

public abstract class BleUuids {
	public static final UUID vendorServiceUuid = UUID.fromString("0000ae00-0000-1000-8000-00805f9b34fb");
	public static final UUID vendorWriteUuid = UUID.fromString("0000ae01-0000-1000-8000-00805f9b34fb");
	public static final UUID vendorNotifyUuid = UUID.fromString("0000ae02-0000-1000-8000-00805f9b34fb");

	static {
		UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
	}

	public static final UUID handsFreeUuid = UUID.fromString("0000111e-0000-1000-8000-00805f9b34fb");
	public static final UUID audioSinkUuid = UUID.fromString("0000110b-0000-1000-8000-00805f9b34fb");
	public static final UUID serialPortUuid = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");
}
