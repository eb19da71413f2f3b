/*
 * Holds the single BleConnectionManager, built eagerly when this class is first initialised.
 */
package bluetooth;

abstract public class BluetoothHolder {
	final public static BleConnectionManager instance = new BleConnectionManager();
}
