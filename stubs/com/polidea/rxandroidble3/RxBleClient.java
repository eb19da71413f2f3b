// Stand-in for RxAndroidBle 3, which no registry here serves: only the members this app calls,
// working on the platform Bluetooth LE API.
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.content.Context;
import com.polidea.rxandroidble3.exceptions.BleException;
import com.polidea.rxandroidble3.scan.IsConnectable;
import com.polidea.rxandroidble3.scan.ScanFilter;
import com.polidea.rxandroidble3.scan.ScanRecord;
import com.polidea.rxandroidble3.scan.ScanResult;
import com.polidea.rxandroidble3.scan.ScanSettings;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RxBleClient {
    public enum State {
        BLUETOOTH_NOT_AVAILABLE, LOCATION_PERMISSION_NOT_GRANTED, BLUETOOTH_NOT_ENABLED, LOCATION_SERVICES_NOT_ENABLED, READY
    }

    private static LogOptions logOptions = new LogOptions.Builder().build();

    private final Context context;
    private final Map<String, RxBleDevice> devices = new HashMap<>();

    RxBleClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static RxBleClient create(Context context) {
        return new RxBleClient(context);
    }

    public static void updateLogOptions(LogOptions options) {
        logOptions = options;
    }

    BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }

    public State getState() {
        BluetoothAdapter adapter = adapter();
        if (adapter == null) {
            return State.BLUETOOTH_NOT_AVAILABLE;
        }
        return adapter.isEnabled() ? State.READY : State.BLUETOOTH_NOT_ENABLED;
    }

    public synchronized RxBleDevice getBleDevice(String macAddress) {
        RxBleDevice device = devices.get(macAddress);
        if (device == null) {
            device = new RxBleDevice(context, adapter().getRemoteDevice(macAddress));
            devices.put(macAddress, device);
        }
        return device;
    }

    /** Scans while subscribed; each platform result arrives as a ScanResult. */
    public Observable<ScanResult> scanBleDevices(ScanSettings settings, ScanFilter... filters) {
        return Observable.create(emitter -> {
            BluetoothAdapter adapter = adapter();
            BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
            if (scanner == null || !adapter.isEnabled()) {
                emitter.onError(new BleException("Bluetooth is not enabled"));
                return;
            }
            List<android.bluetooth.le.ScanFilter> platformFilters = new ArrayList<>();
            for (ScanFilter filter : filters) {
                platformFilters.add(filter.toPlatform());
            }
            ScanCallback callback = new ScanCallback() {
                @Override
                public void onScanResult(int callbackType, android.bluetooth.le.ScanResult result) {
                    emitter.onNext(convert(callbackType, result));
                }

                @Override
                public void onBatchScanResults(List<android.bluetooth.le.ScanResult> results) {
                    for (android.bluetooth.le.ScanResult result : results) {
                        emitter.onNext(convert(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result));
                    }
                }

                @Override
                public void onScanFailed(int errorCode) {
                    emitter.tryOnError(new BleException("Scan failed with error " + errorCode));
                }
            };
            scanner.startScan(platformFilters, settings.toPlatform(), callback);
            emitter.setCancellable(() -> scanner.stopScan(callback));
        });
    }

    private ScanResult convert(int callbackType, android.bluetooth.le.ScanResult result) {
        android.bluetooth.le.ScanRecord record = result.getScanRecord();
        ScanRecord scanRecord = new ScanRecord() {
            @Override
            public byte[] getBytes() {
                return record == null ? new byte[0] : record.getBytes();
            }

            @Override
            public String getDeviceName() {
                return record == null ? null : record.getDeviceName();
            }

            @Override
            public List<android.os.ParcelUuid> getServiceUuids() {
                List<android.os.ParcelUuid> uuids = record == null ? null : record.getServiceUuids();
                return uuids == null ? new ArrayList<>() : uuids;
            }
        };
        return new ScanResult(getBleDevice(result.getDevice().getAddress()), result.getRssi(), result.getTimestampNanos(),
                callbackType, scanRecord, result.isConnectable() ? IsConnectable.CONNECTABLE : IsConnectable.NOT_CONNECTABLE);
    }
}
