package util;

import android.bluetooth.BluetoothDevice;
import android.os.ParcelUuid;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.UUID;

/** Device helpers of the classic-Bluetooth connection managers. */
public final class BluetoothUtils {
    private static final String TAG = "BluetoothUtils";

    private BluetoothUtils() {
    }

    /** True when both are devices with the same address. */
    public static boolean isSameDevice(BluetoothDevice a, BluetoothDevice b) {
        return a != null && b != null && a.getAddress() != null && a.getAddress().equals(b.getAddress());
    }

    /** "name(address)" of the device, "null" for none. */
    public static String describe(BluetoothDevice device) {
        if (device == null) {
            return "null";
        }
        String name;
        try {
            name = device.getName();
        } catch (SecurityException e) {
            name = null;
        }
        return name + "(" + device.getAddress() + ")";
    }

    public static String describeDevice(BluetoothDevice device) {
        return describe(device);
    }

    public static void logDevice(BluetoothDevice device) {
        Log.d(TAG, "device: " + describe(device));
    }

    /** True when the device's cached service records hold the UUID. */
    public static boolean hasUuid(BluetoothDevice device, UUID uuid) {
        if (device == null || uuid == null) {
            return false;
        }
        ParcelUuid[] uuids;
        try {
            uuids = device.getUuids();
        } catch (SecurityException e) {
            return false;
        }
        if (uuids == null) {
            return false;
        }
        for (ParcelUuid p : uuids) {
            if (p != null && uuid.equals(p.getUuid())) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasServiceUuid(BluetoothDevice device, UUID uuid) {
        return hasUuid(device, uuid);
    }

    private static Method transportBond() {
        try {
            return BluetoothDevice.class.getMethod("createBond", int.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** True when the device can be bonded over a chosen transport (createBond(int), hidden API). */
    public static boolean supportsAlternativeBond(BluetoothDevice device) {
        return device != null && transportBond() != null;
    }

    /** Starts bonding over BR/EDR; false when that could not be started. */
    public static boolean createAlternativeBond(BluetoothDevice device) {
        Method m = transportBond();
        if (device == null || m == null) {
            return false;
        }
        try {
            Object r = m.invoke(device, BluetoothDevice.TRANSPORT_BREDR);
            return r instanceof Boolean && (Boolean) r;
        } catch (Exception e) {
            Log.w(TAG, "createBond(TRANSPORT_BREDR) failed: " + e);
            return false;
        }
    }
}
