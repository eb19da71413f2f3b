/*
 * Decides whether a connected GATT server offers a usable data service, records the service and
 * its rx/tx characteristics on the shared BleConnection, and then sets up the MTU and
 * notifications. isRequiredServiceSupported looks for an rx/tx characteristic pair in one of the
 * known data services; if none is found, it accepts a server whose non-generic services end with a
 * complete DFU service and sets the connection's DFU flag. initialize reads back the rx
 * characteristic stored there, under the same connection lock, and enqueues an MTU request, a
 * notification callback and a notification-enable write. Both methods stop early once disconnect
 * has been flagged, and device state reaches the connection either directly or posted to its
 * handler.
 */
package com.valbelia.bluetooth.conn;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import androidx.annotation.NonNull;

import app.service.ServiceUuids;
import com.obvelio.android.ble.Realm;
import com.obvelio.android.ble.MtuRequest;
import com.obvelio.android.ble.WriteRequest;
import com.obvelio.fundo.DfuServiceUuids;
import com.obvelio.fundo.dfu.LordaNixDfuProcedure;
import com.obvelio.fundo.RestApi;
import com.valbelia.bluetooth.utils.Log;

import java.util.List;
import java.util.UUID;

class ServiceDiscoveryCallback extends Realm {

    /**
     * The owning connection; every field this class reads or writes goes through BleConnection's
     * static accessors on this object.
     */
    final BleConnection connection;
    public ServiceDiscoveryCallback(BleConnection connection){
        this.connection = connection;
    }

    private void notifyDevice(BluetoothDevice device, int state) {
        BleConnection.notifyState(connection, device, state);
    }

    private void postNotifyDevice(BluetoothDevice device, int state) {
        // Unlike notifyDevice, this defers the notification to the connection's handler instead of
        // running it on the calling thread.
        BleConnection.post(connection, () -> notifyDevice(device, state));
    }

    /** Tells the connection the device's state now (DeviceStateTask). */
    static void runNotify(ServiceDiscoveryCallback callback, BluetoothDevice device, int state) {
        callback.notifyDevice(device, state);
    }

    /** Tells the connection the device's state from its handler (DeviceCallback). */
    static void runPostNotify(ServiceDiscoveryCallback callback, BluetoothDevice device, int state) {
        callback.postNotifyDevice(device, state);
    }

    @Override
    public boolean isRequiredServiceSupported(@NonNull BluetoothGatt gatt) {

        List<BluetoothGattService> gattServices = gatt.getServices();
        // Kept as null when getServices returns null, so the log line prints "null" instead of
        // throwing.
        Integer gattServicesSize = gattServices!= null ? gattServices.size():null;

        // Checked before any service lookup, so a pending disconnect yields false whatever
        // services the server has.
        if (BleConnection.getDisconnectCalled(connection).get()) {
            // 连接中断
            Log.i("Conn", connection.logPrefix() + " isRequiredServiceSupported: gattServices.size=" + gattServicesSize + ", disconnect() called");
            return false;
        } else {
            Log.i("Conn", connection.logPrefix() + " isRequiredServiceSupported: gattServices.size=" + gattServicesSize);
        }

        // In DFU mode no data characteristics are stored; initialize then finds rx null and
        // returns without a warning.
        if (BleConnection.getDeviceInfo(connection).isDfuMode()) {
            return true;
        }

        BluetoothGattService target = null;
        BluetoothGattCharacteristic rxc = null;
        BluetoothGattCharacteristic txc = null;
        if (gattServices != null){
            for (BluetoothGattService s : gattServices) {
                final UUID service = s.getUuid();
                // Any of the four data service UUIDs is accepted; the first service holding a
                // complete rx/tx pair wins.
                if (service.equals(RestApi.SERVICE.getUuid()) || service.equals(RestApi.ALT_SERVICE.getUuid()) || service.equals(RestApi.COMPAT_SERVICE.getUuid()) || service.equals(RestApi.EXT_SERVICE.getUuid())) {
                    for (BluetoothGattCharacteristic c : s.getCharacteristics()) {
                        final UUID characteristic = c.getUuid();
                        // temp stays null unless this characteristic is one of the three rx UUIDs,
                        // and its tx partner must be in the same service, so a lone rx or tx never
                        // matches.
                        BluetoothGattCharacteristic temp = null;
                        // 检查是否有对应的另一个特征值
                        if (characteristic.equals(RestApi.RX_CHARACTERISTIC.getUuid())) {
                            temp = s.getCharacteristic(RestApi.TX_CHARACTERISTIC.getUuid());
                        } else if (characteristic.equals(RestApi.ALT_RX_CHARACTERISTIC.getUuid())) {
                            temp = s.getCharacteristic(RestApi.ALT_TX_CHARACTERISTIC.getUuid());
                        } else if (characteristic.equals(RestApi.EXT_RX_CHARACTERISTIC.getUuid())) {
                            temp = s.getCharacteristic(RestApi.EXT_TX_CHARACTERISTIC.getUuid());
                        }
                        if (temp != null) {
                            target = s;
                            rxc = c;
                            txc = temp;
                            break;
                        }
                    }
                    // Ends the outer loop too, so later services cannot replace the first match.
                    if (target != null) {
                        break;
                    }
                }
            }
        }

        boolean supported = target != null;
        if (supported) {
            // The service and both characteristics are set together under the connection lock that
            // initialize also holds, so it never sees a partial set.
            synchronized (connection) {
                BleConnection.setService(connection, target);
                BleConnection.setTxCharacteristic(connection, txc);
                BleConnection.setRxCharacteristic(connection, rxc);
            }
        } else {
            // 查找OTA兼容的服务
            List<UUID> dfuServices = DfuServiceUuids.UUIDS;
            boolean dfuServiceFound = false;
            List<BluetoothGattService> allServices = gatt.getServices();
            if (allServices != null) {
                boolean found = false;
                boolean otherServiceAfterDfu = false;
                for (BluetoothGattService s : allServices) {
                    UUID service = s.getUuid();
                    // Generic access and generic attribute services are skipped, so they count
                    // neither as DFU nor as an "other" service.
                    if (service.equals(RestApi.GENERIC_ACCESS_SERVICE) || service.equals(RestApi.GENERIC_ATTRIBUTE_SERVICE)) {
                        continue;
                    }
                    // Siri DFU needs all three characteristics (control, packet, notify). LordaNix
                    // DFU needs only its packet characteristic. A service that matches neither
                    // counts as an other service once a DFU service has been seen.
                    if (service.equals(RestApi.SIRI_DFU_SERVICE.getUuid()) && s.getCharacteristic(ServiceUuids.SIRI_CONTROL_UUID) != null
                            && s.getCharacteristic(ServiceUuids.SIRI_PACKET_UUID) != null
                            && s.getCharacteristic(ServiceUuids.SIRI_NOTIFY_UUID) != null
                            || service.equals(RestApi.LORDANIX_DFU_SERVICE.getUuid()) && s.getCharacteristic(LordaNixDfuProcedure.PACKET_UUID) != null) {
                        found = true;
                        continue;
                    }
                    // DFU服务之后出现其它服务时不视为DFU模式
                    if (found) {
                        otherServiceAfterDfu = true;
                        break;
                    }
                }
                dfuServiceFound = found && !otherServiceAfterDfu;
            }
            if (dfuServiceFound) {
                synchronized (connection) {
                    BleConnection.setDfuServiceFound(connection, true);
                    // Reports support without storing a data service or characteristics; only the
                    // DFU flag marks this case.
                    supported = true;
                }
            }
        }
        return supported;
    }

    @Override
    public void initialize() {
        if (BleConnection.getDisconnectCalled(connection).get()) {
            // 连接中断
            Log.i("Conn", connection.logPrefix() + ": initialize: disconnect() called");
            return;
        }
        Log.i("Conn", connection.logPrefix() + " initialize");

        synchronized (connection) {
            // A null rx means no data service was stored, for example in DFU mode or on the
            // DFU-service path.
            if (BleConnection.getRxCharacteristic(connection) == null) {
                if (!BleConnection.getDeviceInfo(connection).isDfuMode()) {
                    Log.w("Conn", connection.logPrefix() + " initialize: rx is null");
                }
                return;
            }

            // Requests an MTU of 514 (0x202) bytes; the result goes to the connection's MTU
            // callback.
            MtuRequest t1 = BleConnection.requestMtu(connection, 0x202);
            t1.callback = BleConnection.getMtuCallback(connection);
            t1.enqueue();

            // The data callback is attached to rx before notifications are enabled, so that the
            // enable request comes last.
            BleConnection.setNotificationCallback(connection, BleConnection.getRxCharacteristic(connection)).callback = BleConnection.getDataCallback(connection);

            WriteRequest enable = BleConnection.enableNotifications(connection, BleConnection.getRxCharacteristic(connection));
            // If enabling notifications fails, the failure status is posted through the
            // connection's handler as the device state.
            enable.failCallback = (device, status) -> postNotifyDevice(device, status);
            enable.enqueue();
        }

    }

    @Override
    public void onServicesInvalidated() {
    }

}
