// Part of the Realtek Bluetooth SDK stand-in (com.realsil is served by no registry): the update client, one per
// process. The SDK's over-the-air transfer protocol is not in the tree, so the stand-in keeps what the app
// hands it: connect records the device (address, service) and makes its device info, start accepts an update
// whose config names the connected device and a readable file, sends the file to the stand-in watch (DfuWatch)
// in packets and reports whether it was accepted; the added callbacks hear the connection (state 527), the
// start of an accepted update (514), its progress and the new image active (258).
package otaclient;

import android.content.Context;

import com.realsil.sdk.dfu.model.DfuConfig;

import java.io.File;

import otainfo.OtaDeviceInfo;
import otamodel.DeviceInfo2;

public class OtaClient {

    private static OtaClient instance;
    private static final int PACKET_SIZE = 244;

    public final Context context;
    public ConnectParams connectParams;
    public OtaDeviceInfo otaDeviceInfo;
    public DeviceInfo2 deviceInfo;
    public DfuConfig runningConfig;
    /** The connected watch's DFU side; null before a connect. */
    public DfuWatch watch;
    /** The app's update callbacks: told when the device is connected and when an update starts. */
    public final java.util.List<dfuadapter.DfuAdapterCallback> callbacks = new java.util.concurrent.CopyOnWriteArrayList<>();

    private OtaClient(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static synchronized OtaClient getInstance(Context context) {
        if (instance == null) {
            instance = new OtaClient(context);
        }
        return instance;
    }

    public boolean connect(ConnectParams params) {
        if (params == null || params.address == null || params.address.isEmpty()) {
            return false;
        }
        connectParams = params;
        watch = new DfuWatch(params.address);
        otaDeviceInfo = new OtaDeviceInfo(params.address);
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfo2();
        }
        for (dfuadapter.DfuAdapterCallback callback : callbacks) {
            callback.onStateChanged(527);
        }
        return true;
    }

    /** Adds a callback of the update (the SDK's DfuHelper callback); added once. */
    public void addDfuHelperCallback(dfuadapter.DfuAdapterCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public DeviceInfo2 getDeviceInfo() {
        return deviceInfo;
    }

    public boolean start(DfuConfig config, DeviceInfo2 info) {
        if (config == null || connectParams == null || config.f == null || !config.f.equals(connectParams.address)) {
            return false;
        }
        if (config.M == null || config.M.c == null || !new File(config.M.c).canRead()) {
            return false;
        }
        byte[] image;
        try {
            image = java.nio.file.Files.readAllBytes(new File(config.M.c).toPath());
        } catch (java.io.IOException e) {
            return false;
        }
        if (info != null) {
            deviceInfo = info;
        }
        runningConfig = config;
        for (dfuadapter.DfuAdapterCallback callback : callbacks) {
            callback.onProcessStateChanged(514, null);
        }
        watch.begin();
        for (int sent = 0; sent < image.length; ) {
            if (runningConfig != config) {
                return true;
            }
            int length = Math.min(PACKET_SIZE, image.length - sent);
            watch.receive(image, sent, length);
            sent += length;
            for (dfuadapter.DfuAdapterCallback callback : callbacks) {
                callback.onProgressChanged(new com.realsil.sdk.dfu.model.DfuProgressInfo(sent, image.length));
            }
        }
        watch.activate();
        runningConfig = null;
        for (dfuadapter.DfuAdapterCallback callback : callbacks) {
            callback.onProcessStateChanged(258, null);
        }
        return true;
    }

    public void abort() {
        runningConfig = null;
    }
}
