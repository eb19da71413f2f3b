package options;

import android.app.Application;

import com.polidea.rxandroidble3.RxBleClient;

import java.util.UUID;

import lifecycle.LifecycleOwnerBase;
import receiver.PacketReceiver;
import support.BluetoothHelper;

/**
 * What an FC BLE connection is built from: the app, the RxAndroidBle client, the process
 * lifecycle, the Bluetooth helper and the receiver the parsed packets go to, plus the GATT service
 * and characteristics (set by the connector), the debug switch, an optional state listener and the
 * prefix of the connection's log tags.
 */
public final class ConnectorOptions {
    public final Application application;
    public final RxBleClient bleClient;
    public final LifecycleOwnerBase lifecycleOwner;
    public final BluetoothHelper bluetoothHelper;
    public final PacketReceiver packetReceiver;

    public UUID serviceUuid;
    public UUID readCharacteristicUuid;
    public UUID writeCharacteristicUuid;
    public boolean debugMode;
    public Object listener;
    public String logTagPrefix = "";

    public ConnectorOptions(Application application, RxBleClient bleClient, LifecycleOwnerBase lifecycleOwner,
                            BluetoothHelper bluetoothHelper, PacketReceiver packetReceiver) {
        this.application = application;
        this.bleClient = bleClient;
        this.lifecycleOwner = lifecycleOwner;
        this.bluetoothHelper = bluetoothHelper;
        this.packetReceiver = packetReceiver;
    }
}
