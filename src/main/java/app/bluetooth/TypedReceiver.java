/*
 * Routes Android system broadcasts to Bluetooth, connectivity, battery, volume and firmware-update
 * components. A single receiver class serves all of them. Each instance stores an integer type
 * chosen by its constructor and a target object. onReceive switches on that type, casts the target
 * to the class that type expects, and then updates the target's fields, posts messages to its
 * handlers or calls its callbacks. Types 13 and 14 and any unmatched value go to two private
 * helpers. registerConnectivityReceiver is the registration step used by the firmware-update
 * variant, which unregisters itself after its first successful run.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.ParcelUuid;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.measurement.b5_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.dradanor.orunningplus.function.agps.DelayedRestart;
import com.lordanix.siflidfu.LordanixDFUService;
import com.lordanix.watchfacelibrary.LordanixWatchfaceService;
import com.meltelio.sdk.ble.keepfit.service.BluetoothLeService;
import com.meltelio.sdk.ble.keepfit.service.Ota;

import ble.watch.BleActions;
import agps.AgpsManager;
import audio.AudioHelper;
import bluetooth.ErrorInfo2;
import util.BluetoothUtils;
import firmware.BroadcastConstants;
import firmware.OtaFileReader;
import ota.OtaHelper;
import ota.OtaUpdater;
import bluetooth.host.GeneralHost;
import logging.AppLogger;
import ble.BleManager;
import app.bluetooth2.BleScanner;
import app.jalritro.BleSupport;
import sync.FirmwareUpdateTask;
import logging.ExceptionLogger;
import uuids.GattUuids;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Type mapping by constructor: 0 takes a ScanHelper, 1 a ConnectionManager, 3 a
 * FirmwareUpdateTask, 4 an AgpsManager, 5 to 7 the crowdsourcing targets, 8 a weakly held
 * AudioHelper, and 14 a BleScanner. Types 2 and 9 to 12 are set only through the (Object, int)
 * constructor. There the target must be a GeneralHost, the DFU service, one of the two watchface
 * services, or a BluetoothLeService. Type 13 ignores the target.
 */
public final class TypedReceiver extends BroadcastReceiver {
    // Selects which broadcast this receiver handles; target is the object it reports to.
    public int type;
    /**
     * onReceive casts this without checking, so a target whose class does not match the type
     * throws ClassCastException when a broadcast arrives.
     */
    public Object target;

    /**
     * Type 1 expects a ConnectionManager target (its UUID fetch) and handles ACTION_UUID broadcasts.
     */
    public TypedReceiver(ConnectionManager uuidFetcher) {
        this(uuidFetcher, 1);
    }

    public TypedReceiver(AudioHelper audioHelper) {
        type = 8;
        // The helper is held through a WeakReference so this receiver does not keep it reachable.
        // Case 8 must therefore cope with get() returning null once the helper has been collected.
        target = new WeakReference<>(audioHelper);
    }

    public TypedReceiver(AgpsManager agpsManager) {
        this(agpsManager, 4);
    }

    /**
     * General constructor behind most of the others. The caller must pair the type with a target
     * of the class that onReceive's matching case casts to.
     */
    public TypedReceiver(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    public TypedReceiver(com.huawei.location.crowdsourcing.b_2 connectionEventListener) {
        this(connectionEventListener, 5);
    }

    public TypedReceiver(com.huawei.location.crowdsourcing.e connectionEventListener) {
        this(connectionEventListener, 6);
    }

    public TypedReceiver(com.huawei.location.crowdsourcing.f_2 wifiCollector) {
        this(wifiCollector, 7);
    }

    public TypedReceiver(ScanHelper controller) {
        this(controller, 0);
    }

    public TypedReceiver(BleScanner bleScanner) {
        this(bleScanner, 14);
    }

    /**
     * Type 3 runs at most once per registration. After the first broadcast that finds the task
     * connected, onReceive unregisters the receiver and clears the target.
     */
    public TypedReceiver(FirmwareUpdateTask firmwareUpdateTask) {
        this.type = 3;
        this.target = firmwareUpdateTask;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Each case returns on its own, so no case falls through into the next one.
        switch (this.type) {
            case 0:
                // A null intent is ignored here. Otherwise the action must be either adapter
                // STATE_CHANGED or BOND_STATE_CHANGED.
                if (intent != null) {
                    String action = intent.getAction();
                    if (TextUtils.isEmpty(action)) {
                        return;
                    }
                    if (action.equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
                        // -1 is the default for a missing state extra, so a malformed broadcast
                        // skips the adapter handling entirely.
                        int adapterState = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", -1);
                        if (adapterState != -1) {
                            // 10 is BluetoothAdapter.STATE_OFF. The pairing thread is stopped and
                            // woken with a null device, the pending device gets a failure result,
                            // and any queued 1014 message for it is dropped.
                            if (adapterState == 10) {
                                ScanHelper controller = (ScanHelper) this.target;
                                PairingThread waiter = controller.pairThread;
                                if (waiter != null) {
                                    waiter.mRunning = false;
                                    waiter.waiting = null;
                                    waiter.notifyBondChanged(null);
                                }
                                ScanHelper controller2 = (ScanHelper) this.target;
                                // Error code 2 with the "adapter is close" text is what the
                                // controller's result path receives for the pending device when
                                // the adapter turns off.
                                controller2.notifyResult(controller2.pendingDevice, new ErrorInfo2(2, "bluetooth adapter is close."));
                                ScanHelper controller3 = (ScanHelper) this.target;
                                BluetoothDevice pendingDevice = controller3.pendingDevice;
                                if (controller3.handler.hasMessages(1014) && BluetoothUtils.isSameDevice(pendingDevice, controller3.pendingDevice)) {
                                    controller3.handler.removeMessages(1014);
                                    controller3.pendingDevice = null;
                                }
                            }
                            // Only 12 (STATE_ON) counts as enabled. STATE_TURNING_ON (11) and
                            // STATE_TURNING_OFF (13) both report false.
                            boolean enabled = adapterState == 12;
                            Context appContext = ((ScanHelper) this.target).context;
                            // LE support is reported as false when the controller has no context,
                            // rather than throwing.
                            boolean leSupported = appContext != null && appContext.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le");
                            ((ScanHelper) this.target).callback.onAdapterStateChanged(enabled, leSupported);
                        }
                    } else if (!action.equals("android.bluetooth.device.action.BOND_STATE_CHANGED")) {
                        // Any action other than the two handled ones stops here. Both handled
                        // actions continue to the device lookup below.
                        return;
                    }
                    // Both actions reach this point, the adapter one included. When the broadcast
                    // carries no device extra, nothing further happens.
                    BluetoothDevice bondDevice = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                    if (bondDevice != null) {
                        // The bond state is read live from the device rather than from the
                        // intent's extras.
                        int bondState = bondDevice.getBondState();
                        BluetoothUtils.describeDevice(bondDevice);
                        switch (bondState) {
                            // 10 (BOND_NONE) and 12 (BOND_BONDED) end a bonding attempt. They
                            // clear the matching queued 1014 message and wake the pairing thread
                            // with the device. 11 (BOND_BONDING) skips this and only reaches the
                            // callback. For example, a device moving 10 → 11 → 12 wakes the thread
                            // twice and calls onBondStateChanged three times.
                            case 10:
                            case 12:
                                ScanHelper controller4 = (ScanHelper) this.target;
                                if (controller4.handler.hasMessages(1014) && BluetoothUtils.isSameDevice(bondDevice, controller4.pendingDevice)) {
                                    controller4.handler.removeMessages(1014);
                                    controller4.pendingDevice = null;
                                }
                                ScanHelper controller5 = (ScanHelper) this.target;
                                PairingThread waiter2 = controller5.pairThread;
                                if (waiter2 != null) {
                                    int idle = PairingThread.IDLE;
                                    waiter2.notifyBondChanged(bondDevice);
                                }
                                break;
                        }
                        ((ScanHelper) this.target).callback.onBondStateChanged(bondDevice, bondState);
                    }
                }
                return;
            // Handles ACTION_UUID, the result of a service-UUID fetch on a remote device.
            case 1:
                if (intent != null) {
                    String action = intent.getAction();
                    if (TextUtils.isEmpty(action) || !"android.bluetooth.device.action.UUID".equals(action)) {
                        return;
                    }
                    BluetoothDevice uuidDevice = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                    if (uuidDevice != null) {
                        Parcelable[] parcelableArrayExtra = intent.getParcelableArrayExtra("android.bluetooth.device.extra.UUID");
                        // Whether or not the UUID array is present, only a broadcast for the
                        // manager's pendingDevice goes on to signal the handler.
                        if (parcelableArrayExtra == null) {
                            if (!BluetoothUtils.isSameDevice(uuidDevice, ((ConnectionManager) this.target).pendingDevice)) {
                                return;
                            }
                        } else {
                            // Each parcelable is rebuilt as a ParcelUuid from its string form.
                            ParcelUuid[] parcelUuids = new ParcelUuid[parcelableArrayExtra.length];
                            for (int index = 0; index < parcelableArrayExtra.length; index++) {
                                parcelUuids[index] = ParcelUuid.fromString(parcelableArrayExtra[index].toString());
                                parcelUuids[index].toString();
                            }
                            if (!BluetoothUtils.isSameDevice(uuidDevice, ((ConnectionManager) this.target).pendingDevice)) {
                                return;
                            }
                        }
                        ConnectionManager fetcher = (ConnectionManager) this.target;
                        // Message 41014 tells the manager's handler that the fetch for its pending
                        // device has completed.
                        fetcher.handler.sendEmptyMessage(41014);
                    }
                }
                return;
            case 2:
                // Reacts only to A2DP connection-state changes; other actions fall through to the
                // return below.
                if (intent.getAction().equals("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED")) {
                    // A missing state extra defaults to 0, which is STATE_DISCONNECTED, so such a
                    // broadcast is treated as a disconnect.
                    int profileState = intent.getIntExtra("android.bluetooth.profile.extra.STATE", 0);
                    ((GeneralHost) this.target).listener.getClass();
                    ((GeneralHost) this.target).listener.getClass();
                    // 0 (STATE_DISCONNECTED) and 3 (STATE_DISCONNECTING) both trigger
                    // onA2dpDisconnected. The connecting (1) and connected (2) states do nothing.
                    // The listener.getClass() calls throw NullPointerException if the host has no
                    // listener.
                    if (profileState == 0) {
                        ((GeneralHost) this.target).listener.getClass();
                        ((GeneralHost) this.target).onA2dpDisconnected();
                    }
                    if (profileState == 3) {
                        ((GeneralHost) this.target).listener.getClass();
                        ((GeneralHost) this.target).onA2dpDisconnected();
                    }
                    return;
                }
                return;
            // The target is null once this case has run, so the null check makes later deliveries
            // no-ops.
            case 3:
                FirmwareUpdateTask firmwareUpdateTask = (FirmwareUpdateTask) this.target;
                if (firmwareUpdateTask != null && firmwareUpdateTask.isConnected()) {
                    // Level 3 is Log.DEBUG, so the message is written only when debug logging is
                    // enabled for that tag.
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    FirmwareUpdateTask firmwareUpdateTask2 = (FirmwareUpdateTask) this.target;
                    firmwareUpdateTask2.messaging.getClass();
                    // A delay of 0 asks the task to start the sync immediately.
                    firmwareUpdateTask2.schedule(0L);
                    ((FirmwareUpdateTask) this.target).context.unregisterReceiver(this);
                    // Clearing the target after unregistering means a broadcast that is already
                    // queued sees null above and returns.
                    this.target = null;
                }
                return;
            // Tracks whether the device is on battery power so the AGPS manager can adjust.
            case 4:
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    boolean unplugged = true;
                    // The plugged extra is 0 on battery and positive for any power source. The
                    // default -1 for a missing extra also counts as unplugged; for example,
                    // plugged=2 gives unplugged=false.
                    if (intent.getIntExtra("plugged", -1) > 0) {
                        unplugged = false;
                    }
                    AgpsManager agpsManager = (AgpsManager) this.target;
                    // The lambda needs an effectively final copy, because unplugged is reassigned
                    // above.
                    boolean isUnplugged = unplugged;
                    // Posting runs setUnplugged on the manager's handler thread rather than on the
                    // broadcast thread.
                    agpsManager.handler.post(() -> agpsManager.setUnplugged(isUnplugged));
                }
                return;
            // Each of cases 5 to 7 reads the action through SafeIntent and logs and ignores null
            // or unexpected actions before acting.
            case 5: {
                SafeIntent safeIntent = new SafeIntent(intent);
                String action = safeIntent.getAction();
                if (action == null) {
                    AppLogger.error("Recorder", "get null action");
                    return;
                } else if (!action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    AppLogger.error("Recorder", "receive unknown action,action:".concat(action));
                    return;
                } else {
                    AppLogger.info("Recorder", "onReceive action=".concat(action));
                    NetworkInfo networkInfo = (NetworkInfo) safeIntent.getParcelableExtra("networkInfo");
                    if (networkInfo == null) {
                        AppLogger.error("Recorder", "no EXTRA_NETWORK_INFO");
                        return;
                    } else if (networkInfo.isConnected() && networkInfo.getType() == 1) {
                        com.huawei.location.crowdsourcing.b_2 recorder = (com.huawei.location.crowdsourcing.b_2) this.target;
                        recorder.a.obtainMessage(0).sendToTarget();
                        return;
                    } else {
                        return;
                    }
                }
            }
            // Any SIM state change sends message 2 through the target's field j. The intent's SIM
            // state is not inspected.
            case 6: {
                String action = new SafeIntent(intent).getAction();
                if (action == null) {
                    AppLogger.error("Crowdsourcing", "get null action");
                    return;
                } else if (!action.equals("android.intent.action.SIM_STATE_CHANGED")) {
                    AppLogger.error("Crowdsourcing", "receive unknown action,action:".concat(action));
                    return;
                } else {
                    StringBuilder message = new StringBuilder("onReceive action=");
                    message.append(action);
                    AppLogger.debug();
                    com.huawei.location.crowdsourcing.e crowdsourcing = (com.huawei.location.crowdsourcing.e) this.target;
                    crowdsourcing.j.obtainMessage(2).sendToTarget();
                    return;
                }
            }
            case 7: {
                SafeIntent safeIntent = new SafeIntent(intent);
                String action = safeIntent.getAction();
                if (action == null) {
                    AppLogger.error("WifiCollector", "get null action");
                    return;
                } else if (!action.equals("android.net.wifi.SCAN_RESULTS")) {
                    AppLogger.error("WifiCollector", "receive unknown action,action:".concat(action));
                    return;
                } else {
                    // The extra is false when the scan did not complete with fresh results. Such
                    // broadcasts are ignored.
                    boolean resultsUpdated = safeIntent.getBooleanExtra("resultsUpdated", false);
                    AppLogger.debug();
                    if (resultsUpdated) {
                        com.huawei.location.crowdsourcing.f_2 collector = (com.huawei.location.crowdsourcing.f_2) this.target;
                        Handler collectorHandler = collector.b;
                        collectorHandler.getClass();
                        // The receipt time in milliseconds travels as the message's obj with what
                        // = 0.
                        collectorHandler.obtainMessage(0, Long.valueOf(System.currentTimeMillis())).sendToTarget();
                        return;
                    }
                    return;
                }
            }
            // Forwards the phone's media volume to the band whenever a volume change arrives for
            // stream 3 or stream 0.
            case 8:
                try {
                    // 3 is AudioManager.STREAM_MUSIC; -1 is the default when the stream-type extra
                    // is missing, so such broadcasts match neither branch.
                    if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction()) && intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == 3) {
                        // Nothing is sent if the helper has been collected or has no BLE client.
                        AudioHelper helper = (AudioHelper) ((WeakReference) this.target).get();
                        if (!(helper == null || helper.bleClient == null)) {
                            // -1 marks "no audio manager", and the check below drops it, so only a
                            // real volume reading of 0 or more is synced.
                            int volume = helper.audioManager != null ? helper.audioManager.getStreamVolume(3) : -1;
                            if (volume >= 0) {
                                com.garmetor.wristband2.callback.BleResponseCallback.syncPhoneVolume(volume);
                            }
                        }
                    } else if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction()) && intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == 0) {
                        // 0 is STREAM_VOICE_CALL. This branch also reads stream 3's volume and
                        // syncs that value.
                        AudioHelper helper2 = (AudioHelper) ((WeakReference) this.target).get();
                        if (!(helper2 == null || helper2.bleClient == null)) {
                            int volume2 = helper2.audioManager != null ? helper2.audioManager.getStreamVolume(3) : -1;
                            if (volume2 >= 0) {
                                com.garmetor.wristband2.callback.BleResponseCallback.syncPhoneVolume(volume2);
                            }
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Integer.MIN_VALUE as the default means a missing state extra never equals 10
            // (STATE_OFF).
            case 9:
                if (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE) == 10) {
                    Log.e("lordanix-DFU", "Bluetooth off");
                    LordanixDFUService lordanixDFUService = (LordanixDFUService) this.target;
                    // Error code 74 is recorded and queued message 1 is removed before waking
                    // every thread waiting on G.
                    lordanixDFUService.errorCode = 74;
                    lordanixDFUService.d_3.removeMessages(1);
                    // notifyAll must be called while holding G's monitor, or it throws
                    // IllegalMonitorStateException.
                    synchronized (((LordanixDFUService) this.target).G) {
                        ((LordanixDFUService) this.target).G.notifyAll();
                    }
                }
                return;
            // Same pattern as case 9 for the watchface service: on STATE_OFF it sets j to 5 and
            // wakes the threads waiting on i.
            case 10:
                if (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE) == 10) {
                    Log.e("watchfaceService", "Bluetooth off");
                    LordanixWatchfaceService lordanixWatchfaceService = (LordanixWatchfaceService) this.target;
                    lordanixWatchfaceService.j = 5;
                    synchronized (lordanixWatchfaceService.i) {
                        ((LordanixWatchfaceService) this.target).i.notifyAll();
                    }
                }
                return;
            // Identical to case 10, but for the watchface service class in the other package.
            case 11:
                if (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE) == 10) {
                    Log.e("watchfaceService", "Bluetooth off");
                    com.lordanix.watchfacelibraryzh.LordanixWatchfaceService lordanixWatchfaceService2 = (com.lordanix.watchfacelibraryzh.LordanixWatchfaceService) this.target;
                    lordanixWatchfaceService2.j = 5;
                    synchronized (lordanixWatchfaceService2.i) {
                        ((com.lordanix.watchfacelibraryzh.LordanixWatchfaceService) this.target).i.notifyAll();
                    }
                }
                return;
            // Handles the BLE service's own GATT and OTA actions along with adapter, screen and
            // OTA-progress broadcasts, all against a BluetoothLeService target.
            case 12: {
                String action = intent.getAction();
                // A fresh GATT connection clears the service's reconnect state.
                if (BleActions.ACTION_GATT_CONNECTED.equals(action)) {
                    BluetoothLeService leService = (BluetoothLeService) this.target;
                    int connectState = BluetoothLeService.connectState;
                    leService.resetReconnect();
                } else if (BleActions.ACTION_GATT_DISCONNECTED.equals(action)) {
                    BluetoothLeService leService = (BluetoothLeService) this.target;
                    int connectState = BluetoothLeService.connectState;
                    leService.reconnectFromDisconnect();
                } else if (BleActions.ACTION_GATT_SERVICES_DISCOVERED.equals(action)) {
                    BluetoothLeService leService = (BluetoothLeService) this.target;
                    int connectState = BluetoothLeService.connectState;
                    leService.logWarn("services discovered");
                    ((BluetoothLeService) this.target).writeReady = true;
                    ((BluetoothLeService) this.target).curTimestamp = System.currentTimeMillis();
                    BluetoothLeService leService2 = (BluetoothLeService) this.target;
                    leService2.discoveryRunning = false;
                    // The discovery handlers and runnables are static, so they are shared across
                    // instances and may be null before first use.
                    if (BluetoothLeService.discoveryHandler != null) {
                        leService2.logInfo("discoveryServicesRunnable removed 4");
                        BluetoothLeService.discoveryHandler.removeCallbacks(BluetoothLeService.discoveryRunnable);
                    }
                    if (BluetoothLeService.discoveryDelayHandler != null) {
                        ((BluetoothLeService) this.target).logInfo("discoveryServicesDelayRunnable removed 4");
                        BluetoothLeService.discoveryDelayHandler.removeCallbacks(BluetoothLeService.discoveryDelayRunnable);
                    }
                    BluetoothLeService discoveryService = (BluetoothLeService) this.target;
                    discoveryService.getClass();
                    // The list stays null if there is no GATT or getServices throws. In that case
                    // found stays false and the code falls through to the reconnect at the end.
                    List<BluetoothGattService> gattServices = null;
                    try {
                        BluetoothGatt gatt = discoveryService.gatt;
                        if (gatt != null) {
                            gattServices = gatt.getServices();
                        }
                    } catch (Exception e) {
                        ExceptionLogger.logException(e, new StringBuilder("exception: "), discoveryService);
                    }
                    // Set only when both the read and the write characteristic were found.
                    boolean found = false;
                    if (gattServices != null) {
                        try {
                            // The list is rebuilt on each discovery, so groups from an earlier
                            // connection do not linger.
                            discoveryService.characteristicLists = new ArrayList<>();
                            discoveryService.logInfo("gattServices size: " + gattServices.size());
                            Iterator<BluetoothGattService> serviceIterator = gattServices.iterator();
                            while (serviceIterator.hasNext()) {
                                BluetoothGattService gattService = serviceIterator.next();
                                List<BluetoothGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();
                                // One group per GATT service, added in service order.
                                ArrayList<BluetoothGattCharacteristic> characteristicGroup = new ArrayList<>();
                                discoveryService.logInfo("gattCharacteristics " + gattCharacteristics.size());
                                Iterator<BluetoothGattCharacteristic> characteristicIterator = gattCharacteristics.iterator();
                                while (characteristicIterator.hasNext()) {
                                    BluetoothGattCharacteristic characteristic = characteristicIterator.next();
                                    characteristicGroup.add(characteristic);
                                    String uuid = characteristic.getUuid().toString();
                                    // serviceMap is keyed by the characteristic's UUID string and
                                    // maps it to the service that owns it. A later service with
                                    // the same UUID overwrites the entry.
                                    if (uuid.equalsIgnoreCase(GattUuids.WRITE_CHARACTERISTIC)) {
                                        discoveryService.serviceMap.put(uuid, gattService);
                                    }
                                    // Each characteristic matching one of the background service
                                    // UUIDs is also mapped to its owning service.
                                    for (String bgsUuid : discoveryService.backgroundServiceUuids) {
                                        if (uuid.equalsIgnoreCase(bgsUuid)) {
                                            discoveryService.serviceMap.put(uuid, gattService);
                                            discoveryService.logInfo("hmBgs " + uuid);
                                        }
                                    }
                                }
                                discoveryService.characteristicLists.add(characteristicGroup);
                            }
                            // Both flags must be set for the link to count as usable. For example,
                            // a device exposing the write characteristic alone gives read=false,
                            // write=true, and a reconnect.
                            boolean hasRead = false;
                            boolean hasWrite = false;
                            Iterator groupIterator = discoveryService.characteristicLists.iterator();
                            while (groupIterator.hasNext()) {
                                Iterator groupCharacteristics = ((ArrayList) groupIterator.next()).iterator();
                                while (groupCharacteristics.hasNext()) {
                                    String uuid = ((BluetoothGattCharacteristic) groupCharacteristics.next()).getUuid().toString();
                                    discoveryService.logInfo(String.format("find characteristic [%1$s]", uuid));
                                    if (GattUuids.READ_CHARACTERISTIC.equalsIgnoreCase(uuid)) {
                                        hasRead = true;
                                    }
                                    if (GattUuids.WRITE_CHARACTERISTIC.equalsIgnoreCase(uuid)) {
                                        hasWrite = true;
                                    }
                                }
                            }
                            // The battery flag is always logged as false.
                            discoveryService.logWarn(String.format("displayGattServices: find battery[%1$b], read[%2$b], write[%3$b]", Boolean.FALSE, hasRead, hasWrite));
                            // With both characteristics found, the reconnect state and
                            // userDisconnected are cleared, and found lets the delayed step be
                            // scheduled below.
                            if (hasRead && hasWrite) {
                                discoveryService.resetReconnect();
                                discoveryService.logInfo(String.format("changed discovery connectState[%d] ", Integer.valueOf(BluetoothLeService.connectState)));
                                discoveryService.userDisconnected = false;
                                discoveryService.logInfo("enter silence mode " + discoveryService.silenceMode + " mUserDisconnected " + discoveryService.userDisconnected);
                                found = true;
                            } else {
                                discoveryService.logInfo("can not found characteristic, will be reconnect 5 seconds later.");
                                discoveryService.reconnectFromDisconnect();
                            }
                        } catch (Exception e) {
                            ExceptionLogger.logException(e, new StringBuilder("exception: "), discoveryService);
                        }
                    }
                    // The delayed runnable is scheduled only when the characteristics were found
                    // and f0 is false. Any other outcome, including a caught exception, falls
                    // through to the warning and reconnectFromDisconnect below.
                    if (found) {
                        BluetoothLeService readyService = (BluetoothLeService) this.target;
                        if (!readyService.f0) {
                            readyService.logInfo("services discovered find useful charactistic.");
                            Handler delayHandler = BluetoothLeService.discoveryDelayHandler;
                            if (delayHandler != null) {
                                delayHandler.removeCallbacks(BluetoothLeService.discoveryDelayRunnable);
                            }
                            // Any earlier delayed runnable is removed first, so at most one is
                            // pending. The new one is a DelayedRestart built from this receiver
                            // and the value 12.
                            BluetoothLeService.discoveryDelayRunnable = new DelayedRestart(this, 12);
                            BluetoothLeService.discoveryDelayHandler.postDelayed(BluetoothLeService.discoveryDelayRunnable, 500L);
                            ((BluetoothLeService) this.target).logInfo("discoveryServicesDelayRunnable will be running after 500ms");
                            // Returning here skips the error-state reconnect below.
                            return;
                        }
                    }
                    ((BluetoothLeService) this.target).logWarn("services discovered another error state");
                    ((BluetoothLeService) this.target).reconnectFromDisconnect();
                } else if (BleActions.ACTION_RESTART_BLUETOOTH.equals(action)) {
                    // Clears f0 and the discovery flag and cancels both pending discovery
                    // runnables. The adapter itself is not touched here.
                    BluetoothLeService bluetoothLeService = (BluetoothLeService) this.target;
                    bluetoothLeService.f0 = false;
                    bluetoothLeService.discoveryRunning = false;
                    if (BluetoothLeService.discoveryHandler != null) {
                        bluetoothLeService.logInfo("discoveryServicesRunnable removed 5");
                        BluetoothLeService.discoveryHandler.removeCallbacks(BluetoothLeService.discoveryRunnable);
                    }
                    if (BluetoothLeService.discoveryDelayHandler != null) {
                        ((BluetoothLeService) this.target).logInfo("discoveryServicesDelayRunnable removed 5");
                        BluetoothLeService.discoveryDelayHandler.removeCallbacks(BluetoothLeService.discoveryDelayRunnable);
                    }
                    ((BluetoothLeService) this.target).logWarn("restart bluetooth adapter.");
                } else if (BleActions.ACTION_DATA_AVAILABLE.equals(action)) {
                    // The string payload from EXTRA_DATA is passed straight to parseResponse; it
                    // may be null if the extra is absent.
                    BluetoothLeService bluetoothLeService3 = (BluetoothLeService) this.target;
                    String stringExtra = intent.getStringExtra(BleActions.EXTRA_DATA);
                    int connectState = BluetoothLeService.connectState;
                    bluetoothLeService3.parseResponse(stringExtra);
                } else if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(action)) {
                    // The adapter's current state is read directly rather than taken from the
                    // intent. The off path drops the battery value, closes GATT and clears
                    // gattList. The on path starts a connection.
                    if (((BluetoothLeService) this.target).bluetoothAdapter != null) {
                        try {
                            int state = ((BluetoothLeService) this.target).bluetoothAdapter.getState();
                            if (state != 10) {
                                if (state == 12) {
                                    ((BluetoothLeService) this.target).connectDevice(false);
                                }
                            } else {
                                ((BluetoothLeService) this.target).battery = -1;
                                ((BluetoothLeService) this.target).closeGatt();
                                ((BluetoothLeService) this.target).gattList.clear();
                            }
                        } catch (Exception e) {
                            ExceptionLogger.logException(e, new StringBuilder("onReceive exception: "), (BluetoothLeService) this.target);
                        }
                    }
                } else if (action.equals(BroadcastConstants.ACTION_OTA_PROGRESS)) {
                    // An "error" extra marks failure and takes priority over progress. Failures
                    // reset curProgress so the next run reports from scratch.
                    try {
                        if (intent.hasExtra("error")) {
                            // 100 is the default for the read here, and it is also the code that
                            // triggers a reconnect below.
                            int error = intent.getIntExtra("error", 100);
                            ((BluetoothLeService) this.target).callback.onDataPair(5, error);
                            ((BluetoothLeService) this.target).curProgress = 0;
                            // Only error code 100 reconnects; any other code is just reported
                            // through onDataPair(5, code).
                            if (error == 100) {
                                ((BluetoothLeService) this.target).connectDevice(false);
                            }
                        } else {
                            // Progress is reported only when it changes. Two broadcasts with
                            // progress=42 call onDataPair(4, 42) once; a following 43 calls it
                            // again.
                            int progress = intent.getIntExtra("progress", 0);
                            if (progress != ((BluetoothLeService) this.target).curProgress) {
                                ((BluetoothLeService) this.target).callback.onDataPair(4, progress);
                                ((BluetoothLeService) this.target).curProgress = progress;
                            }
                        }
                    } catch (Exception e) {
                        // Callback failures are logged as warnings and do not propagate out of
                        // onReceive.
                        BluetoothLeService bluetoothLeService4 = (BluetoothLeService) this.target;
                        StringBuilder message = new StringBuilder("onReceive exception: ");
                        message.append(e.getMessage());
                        int connectState = BluetoothLeService.connectState;
                        bluetoothLeService4.logWarn(message.toString());
                    }
                } else if (action.equals("android.intent.action.SCREEN_ON")) {
                    // Screen on and off are only logged.
                    BluetoothLeService bluetoothLeService5 = (BluetoothLeService) this.target;
                    int connectState = BluetoothLeService.connectState;
                    bluetoothLeService5.logWarn("ACTION_SCREEN_ON");
                } else if (action.equals("android.intent.action.SCREEN_OFF")) {
                    BluetoothLeService bluetoothLeService6 = (BluetoothLeService) this.target;
                    int connectState = BluetoothLeService.connectState;
                    bluetoothLeService6.logWarn("ACTION_SCREEN_OFF");
                } else if (BleActions.ACTION_OTA_START.equals(action)) {
                    // Starts a firmware update: reports stage 3, loads the image from otaFilePath,
                    // sets the updater's state and tuning, requests an MTU and dispatches step 1.
                    Ota ota = ((BluetoothLeService) this.target).ota;
                    ota.getClass();
                    try {
                        Log.d(ota.logTag, "startUpdate");
                        ota.service.callback.onDataPair(3, 100);
                        OtaHelper otaHelper = ota.otaUpdater;
                        // A missing or unreadable file throws IOException, handled below by
                        // reporting onDataPair(5, 100).
                        FileInputStream fileInputStream = new FileInputStream(ota.otaFilePath);
                        otaHelper.setFirmware(new OtaFileReader(fileInputStream));
                        OtaUpdater otaUpdater = ota.otaUpdater;
                        // The MTU request is made after state is set to 3, so any callback
                        // arriving through gattCallback sees that state.
                        otaUpdater.state = 3;
                        // Requests an ATT MTU of 240 bytes for the transfer.
                        otaUpdater.gattClient.requestMtu(Integer.parseInt("240"), otaUpdater.gattCallback);
                        OtaHelper otaHelper2 = ota.otaUpdater;
                        // Per-step retries, packet interval, response timeout and a zeroed error
                        // count are set before the first step is dispatched.
                        otaHelper2.stepRetries = 3;
                        otaHelper2.packetInterval = 5;
                        otaHelper2.responseTimeout = 6;
                        otaHelper2.errorCount = 0;
                        // Dispatching the step-1 intent hands control to the updater's own step
                        // handling.
                        Intent stepIntent = new Intent();
                        stepIntent.setAction(BroadcastConstants.ACTION_OTA_STEP);
                        stepIntent.putExtra("step", 1);
                        ota.otaUpdater.dispatch(stepIntent);
                    } catch (IOException e) {
                        e.printStackTrace();
                        try {
                            ota.service.callback.onDataPair(5, 100);
                        } catch (Exception callbackError) {
                            callbackError.printStackTrace();
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                } else if (BleActions.ACTION_OTA_SUCCESS.equals(action)) {
                    Ota ota2 = ((BluetoothLeService) this.target).ota;
                    Log.d(ota2.logTag, "onOtaSuccess");
                    // Only mode 1 sends the reboot write. In every mode the device is then cleared
                    // and the updater disconnected and reset.
                    if (ota2.otaMode == 1) {
                        OtaHelper otaHelper3 = ota2.otaUpdater;
                        otaHelper3.getClass();
                        Log.d("BluetoothManager", "sendRebootSignal");
                        BluetoothGatt gatt = ((BluetoothLeService) this.target).gatt;
                        // The write is skipped when there is no GATT or the OTA service is absent,
                        // but rebootSent is still set to true afterwards.
                        if (gatt != null && gatt.getService(BroadcastConstants.OTA_SERVICE_UUID) != null) {
                            BluetoothGattCharacteristic characteristic = gatt.getService(BroadcastConstants.OTA_SERVICE_UUID).getCharacteristic(BroadcastConstants.OTA_CONTROL_UUID);
                            // Format 20 is FORMAT_UINT32, so the int is stored as four
                            // little-endian bytes at offset 0 of the control characteristic.
                            characteristic.setValue(-50331648, 20, 0);
                            gatt.writeCharacteristic(characteristic);
                        }
                        otaHelper3.rebootSent = true;
                    }
                    ota2.device = null;
                    ota2.otaUpdater.disconnect();
                    ota2.otaUpdater.reset();
                }
                return;
            }
            // Type 13 only logs adapter transitions and notifies BleManager on STATE_OFF.
            case 13:
                logAdapterState(intent);
                return;
            // Type 14, and any type without its own case, is handled as a BleScanner target.
            default:
                onConnectionStateChanged(intent);
                return;
        }
    }

    private void onConnectionStateChanged(Intent intent) {
        // Both adapter actions are accepted. A missing state extra defaults to 0, which never
        // matches STATE_OFF.
        if (intent != null && ("android.bluetooth.adapter.action.CONNECTION_STATE_CHANGED".equals(intent.getAction()) || "android.bluetooth.adapter.action.STATE_CHANGED".equals(intent.getAction()))) {
            int state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0);
            // 10 is BluetoothAdapter.STATE_OFF: pending scanner callbacks, the scanning
            // flag, found devices and listeners are all cleared.
            if (state == 10) {
                BleScanner bleScanner = (BleScanner) this.target;
                bleScanner.mainHandler.removeCallbacksAndMessages(null);
                bleScanner.scanning = false;
                bleScanner.foundDevices.clear();
                bleScanner.listeners.clear();
            }
        }
    }

    /**
     * Static because it reads only the intent and global singletons, never this receiver's target.
     */
    private static void logAdapterState(Intent intent) {
        String action = intent.getAction();
        // getClass() throws NullPointerException for an intent without an action, before the
        // equals call.
        action.getClass();
        if (action.equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
            // Uses the standard adapter states: 10 off, 11 turning on, 12 on, 13 turning off. Each
            // state passes a fixed message to b5_2.P, and other values are ignored.
            switch (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0)) {
                case 10:
                    b5_2.P("蓝牙已关闭");
                    // BleManager is told only when BleSupport reports a state of 6 or higher.
                    // Lower states just log the message.
                    if (BleSupport.getState() >= 6) {
                        BleManager.getInstance().onBluetoothClosed();
                        return;
                    }
                    return;
                case 11:
                    b5_2.P("蓝牙正在开启");
                    return;
                case 12:
                    b5_2.P("蓝牙已开启，开始连接");
                    return;
                case 13:
                    b5_2.P("蓝牙正在关闭");
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Registers for CONNECTIVITY_CHANGE using the target's context. Only a type 3 instance whose
     * target is set may call this. Case 3 later unregisters through the same context.
     */
    public final void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        ((FirmwareUpdateTask) this.target).context.registerReceiver(this, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }
}
