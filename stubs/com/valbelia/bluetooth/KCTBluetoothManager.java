// Stand-in for the FunDo watch SDK's Bluetooth manager (com.valbelia.bluetooth.KCTBluetoothManager),
// which no registry here serves: only the members this app calls, doing the SDK's work on the
// platform GATT API. connect opens a GATT link to the watch, finds its service, turns notifications on
// and then reports connected (connectState 3; 2 while connecting, 0 down) to the registered
// listeners (callback.IConnectListener). sendCommand_a2d writes the frames that the SDK's packet
// builders (command.BLEBluetoothManager) make, one after another. The watch's frames are put back
// together and parsed into the listeners' onReceive.
// The frame layout and the service are the stand-in's own (the SDK's are not known here; a stand-in
// watch, standin.watch.FunDoWatch, plays the other end): [0] 0x10 (version 1 in the high nibble),
// [1] command set, [2] command code, [3..4] payload length low byte first, then the payload.
// Replies of the watch: command set 2 (settings), code 0x80 | the setting's code, payload [status]
// (0 = done) -> RECEIVE_SETTING {"cmd", "status"} (code 0x03, the favourite contacts, also ends the
// contacts push); command set 5 (data), code 0x81 = one day of the
// step history, payload year (2 bytes, low first), month, day, then 24 hours of steps (4 bytes each,
// low first) -> RECEIVE_STEP_HISTORY {"year", "month", "day", "hourSteps" (List<Integer>, 24)}.
// The service is the Nordic UART service (6e400001-..., write ...0002, notify ...0003).
package com.valbelia.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.valbelia.bluetooth.callback.IConnectListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class KCTBluetoothManager {
    public static final UUID SERVICE_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID WRITE_UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID NOTIFY_UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** Command sets and codes of the frames (see the top of the file). */
    public static final int SET_SETTINGS = 2;
    public static final int SET_DATA = 5;
    public static final int DATA_STEP_HISTORY = 0x01;
    public static final int SETTING_CONTACTS = 0x03;

    /** Reply kinds handed to IConnectListener.onReceive. */
    public static final int RECEIVE_SETTING = 1;
    public static final int RECEIVE_STEP_HISTORY = 2;

    private static final KCTBluetoothManager INSTANCE = new KCTBluetoothManager();

    private Context context;
    private volatile int connectState = 0;
    private int deviceType = 0;
    private BluetoothDevice connectDevice;
    private BluetoothGatt gatt;
    private final java.util.List<Object> listeners = new java.util.ArrayList<>();
    /** Frames waiting for the link, and whether one is being written. */
    private final ConcurrentLinkedQueue<byte[]> outgoing = new ConcurrentLinkedQueue<>();
    private boolean writing;
    /** Bytes of a watch frame not yet whole. */
    private byte[] incoming = new byte[0];
    /** The last firmware update asked for (file path, watch address); none starts here. */
    private String dfuPath;
    private String dfuMac;

    private KCTBluetoothManager() {
    }

    public static KCTBluetoothManager getInstance() {
        return INSTANCE;
    }

    public void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public int getConnectState() {
        return connectState;
    }

    /** 1 once a watch is connected (the SDK's BLE watch type), 0 before. */
    public int getDeviceType() {
        return deviceType;
    }

    public BluetoothDevice getConnectDevice() {
        return connectDevice;
    }

    /** The GATT link to the watch, or null while none is open. */
    public BluetoothGatt getBluetoothGatt() {
        return gatt;
    }

    /** Opens a link to the watch; the listeners hear 2 (connecting), then 3 once it is usable. */
    public synchronized void connect(BluetoothDevice device) {
        if (device == null || context == null) {
            return;
        }
        if (connectState == 3 && device.equals(connectDevice)) {
            return;
        }
        close();
        connectDevice = device;
        setState(2);
        gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
    }

    /** Drops the link to the watch (the bond stays). */
    public synchronized void disConnect() {
        close();
        setState(0);
    }

    private void close() {
        BluetoothGatt link = gatt;
        gatt = null;
        outgoing.clear();
        writing = false;
        incoming = new byte[0];
        if (link != null) {
            link.disconnect();
            link.close();
        }
    }

    /**
     * Writes one frame to the watch. Frames are written in order, each after the last is done; with
     * no connected watch the frame is dropped and false returned.
     */
    public boolean sendCommand_a2d(byte[] frame) {
        if (connectState != 3 || frame == null) {
            return false;
        }
        outgoing.add(frame.clone());
        writeNext();
        return true;
    }

    private synchronized void writeNext() {
        BluetoothGatt link = gatt;
        if (writing || link == null) {
            return;
        }
        byte[] frame = outgoing.poll();
        if (frame == null) {
            return;
        }
        BluetoothGattService service = link.getService(SERVICE_UUID);
        BluetoothGattCharacteristic write = service == null ? null : service.getCharacteristic(WRITE_UUID);
        if (write == null) {
            outgoing.clear();
            return;
        }
        writing = true;
        write.setValue(frame);
        if (!link.writeCharacteristic(write)) {
            writing = false;
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (g != gatt) {
                return;
            }
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                synchronized (KCTBluetoothManager.this) {
                    close();
                }
                setState(0);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothGattService service = g.getService(SERVICE_UUID);
            BluetoothGattCharacteristic notify = service == null ? null : service.getCharacteristic(NOTIFY_UUID);
            if (notify == null || !g.setCharacteristicNotification(notify, true)) {
                return;
            }
            BluetoothGattDescriptor config = notify.getDescriptor(CLIENT_CONFIG);
            if (config == null) {
                connected();
                return;
            }
            config.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            if (!g.writeDescriptor(config)) {
                connected();
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            if (CLIENT_CONFIG.equals(descriptor.getUuid())) {
                connected();
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            synchronized (KCTBluetoothManager.this) {
                writing = false;
            }
            writeNext();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            if (NOTIFY_UUID.equals(characteristic.getUuid()) && characteristic.getValue() != null) {
                received(characteristic.getValue().clone());
            }
        }
    };

    private void connected() {
        if (connectState != 3) {
            deviceType = 1;
            setState(3);
        }
    }

    private void setState(int state) {
        connectState = state;
        for (Object listener : listenersNow()) {
            if (listener instanceof IConnectListener) {
                onMain(() -> ((IConnectListener) listener).onConnectState(state));
            }
        }
    }

    /** Listeners hear the SDK on the main thread. */
    private static void onMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private List<Object> listenersNow() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }

    /** Puts the watch's frames back together and hands each whole one to the parser. */
    private synchronized void received(byte[] piece) {
        byte[] buffer = Arrays.copyOf(incoming, incoming.length + piece.length);
        System.arraycopy(piece, 0, buffer, incoming.length, piece.length);
        while (buffer.length >= 5) {
            int length = 5 + ((buffer[3] & 0xff) | ((buffer[4] & 0xff) << 8));
            if (buffer.length < length) {
                break;
            }
            parse(Arrays.copyOf(buffer, length));
            buffer = Arrays.copyOfRange(buffer, length, buffer.length);
        }
        incoming = buffer;
    }

    private void parse(byte[] frame) {
        int set = frame[1] & 0xff;
        int code = frame[2] & 0xff;
        byte[] payload = Arrays.copyOfRange(frame, 5, frame.length);
        HashMap<String, Object> values = new HashMap<>();
        int what;
        if (set == SET_SETTINGS && (code & 0x80) != 0 && payload.length >= 1) {
            what = RECEIVE_SETTING;
            values.put("cmd", code & 0x7f);
            values.put("status", payload[0] & 0xff);
            if ((code & 0x7f) == SETTING_CONTACTS) {
                contactsDone(payload[0] == 0);
            }
        } else if (set == SET_DATA && code == (0x80 | DATA_STEP_HISTORY) && payload.length >= 4 + 24 * 4) {
            what = RECEIVE_STEP_HISTORY;
            values.put("year", (payload[0] & 0xff) | ((payload[1] & 0xff) << 8));
            values.put("month", payload[2] & 0xff);
            values.put("day", payload[3] & 0xff);
            List<Integer> hourSteps = new ArrayList<>();
            for (int hour = 0; hour < 24; hour++) {
                int at = 4 + hour * 4;
                hourSteps.add((payload[at] & 0xff) | ((payload[at + 1] & 0xff) << 8)
                        | ((payload[at + 2] & 0xff) << 16) | ((payload[at + 3] & 0xff) << 24));
            }
            values.put("hourSteps", hourSteps);
        } else {
            return;
        }
        for (Object listener : listenersNow()) {
            if (listener instanceof IConnectListener) {
                onMain(() -> ((IConnectListener) listener).onReceive(what, values));
            }
        }
    }

    /** Forgets the connected watch, drops the link and removes the bond. */
    public void unPair() {
        BluetoothDevice device = connectDevice;
        disConnect();
        connectDevice = null;
        if (device != null) {
            unPair(device);
        }
    }

    /** Removes the phone's bond with this watch (BluetoothDevice.removeBond is hidden API). */
    public void unPair(BluetoothDevice device) {
        try {
            Method removeBond = device.getClass().getMethod("removeBond");
            removeBond.invoke(device);
        } catch (Exception ignored) {
        }
    }

    /** The callbacks of the contacts push waiting for the watch's reply. */
    private Object contactsSuccess;
    private Object contactsFailure;

    /**
     * Pushes the favourite contacts to the watch in one settings frame (code 0x03): the count, then
     * for each contact the name's length and UTF-8 bytes (at most 32) and the phone number's length
     * and bytes (at most 20). onSuccess runs when the watch reports the list kept, onFailure when it
     * refuses it or no watch is connected (connectState 3); a callback that is a Runnable is run.
     */
    public void favoriteContactsPush(Object onSuccess, Object onFailure,
            com.valbelia.bluetooth.bean.FavoriteContact... contacts) {
        java.io.ByteArrayOutputStream payload = new java.io.ByteArrayOutputStream();
        payload.write(contacts.length);
        for (com.valbelia.bluetooth.bean.FavoriteContact contact : contacts) {
            writeField(payload, contact.getName(), 32);
            writeField(payload, contact.getPhone(), 20);
        }
        byte[] body = payload.toByteArray();
        byte[] frame = new byte[5 + body.length];
        frame[0] = 0x10;
        frame[1] = SET_SETTINGS;
        frame[2] = SETTING_CONTACTS;
        frame[3] = (byte) body.length;
        frame[4] = (byte) (body.length >> 8);
        System.arraycopy(body, 0, frame, 5, body.length);
        synchronized (this) {
            contactsSuccess = onSuccess;
            contactsFailure = onFailure;
        }
        if (!sendCommand_a2d(frame)) {
            contactsDone(false);
        }
    }

    private static void writeField(java.io.ByteArrayOutputStream out, String text, int max) {
        byte[] bytes = (text == null ? "" : text).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        int length = Math.min(bytes.length, max);
        out.write(length);
        out.write(bytes, 0, length);
    }

    private void contactsDone(boolean ok) {
        Object callback;
        synchronized (this) {
            callback = ok ? contactsSuccess : contactsFailure;
            contactsSuccess = null;
            contactsFailure = null;
        }
        if (callback instanceof Runnable) {
            onMain((Runnable) callback);
        }
    }

    /** Adds a listener of the watch's events (kept until unregistered). */
    public void registerListener(Object listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void unregisterListener(Object listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /** Drops the watch's classic audio (A2DP) link: none is open here; a link still connecting is dropped. */
    public void disConnect_a2d() {
        if (connectState != 3) {
            connectState = 0;
        }
    }

    /**
     * Asks for a firmware update of the watch at mac from the file at path (a Nordic DFU in the SDK).
     * The request is kept; the stand-in runs no update.
     */
    public void upgrade_DFU(String path, String mac) {
        dfuPath = path;
        dfuMac = mac;
    }
}
