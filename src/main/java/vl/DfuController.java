package vl;

import android.content.Context;

import app.dfu.OtaCallback;

import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.Throughput;

import dfuadapter.DfuAdapterCallback;

import mode.ModeSupport;

import ota.DeviceOtaInfo;

import otaclient.OtaClient;

/**
 * The Realtek (8762C) GATT DFU adapter of the DFU sessions (DeviceDfuSession, CancelAction,
 * TaskRunner kind 1), one per process, over the Realtek SDK stand-in (otaclient.OtaClient): the
 * client's events go to the one registered callback; startOta hands the config to the client.
 * modeInfo and the OTA device info are what the device reported (no mode until it reports one).
 */
public final class DfuController {
    private static DfuController instance;

    public final OtaClient client;
    /** The update process that hears the adapter's events; null when none. */
    public OtaCallback callback;
    /** The work modes the device supports, as it reported them; null before it reports. */
    public ModeSupport modeInfo;
    public DeviceOtaInfo otaDeviceInfo;

    private final DfuAdapterCallback relay = new DfuAdapterCallback() {
        @Override
        public void onStateChanged(int state) {
            // Connected (527): the device's info names the work modes it offers.
            if (state == 527 && client.otaDeviceInfo != null) {
                ModeSupport modes = new ModeSupport();
                for (otamodel.OtaModeInfo mode : client.otaDeviceInfo.s) {
                    modes.supportedModes.add(new ota.OtaMode(mode.mode));
                }
                modeInfo = modes;
            }
            OtaCallback target = callback;
            if (target != null) {
                target.onStateChanged(state);
            }
        }

        @Override
        public void onProcessStateChanged(int state, Throughput throughput) {
            OtaCallback target = callback;
            if (target != null) {
                target.onProcessStateChanged(state, throughput);
            }
        }

        @Override
        public void onProgressChanged(DfuProgressInfo progressInfo) {
            OtaCallback target = callback;
            if (target != null) {
                target.onProgressChanged(progressInfo);
            }
        }

        @Override
        public void onError(int type, int code) {
            OtaCallback target = callback;
            if (target != null) {
                target.onError(type, code);
            }
        }
    };

    private DfuController(Context context) {
        this.client = OtaClient.getInstance(context);
        this.client.addDfuHelperCallback(relay);
    }

    public static synchronized DfuController getInstance(Context context) {
        if (instance == null) {
            instance = new DfuController(context);
        }
        return instance;
    }

    /** Makes callback the one that hears the adapter's events. */
    public void registerCallback(OtaCallback callback) {
        this.callback = callback;
    }

    /** Starts the adapter for an update process: it hears the events from now on; false without one. */
    public boolean start(OtaCallback callback) {
        if (callback == null) {
            return false;
        }
        registerCallback(callback);
        // The stand-in client needs no set-up, so the adapter reports itself ready (258) at once.
        callback.onStateChanged(258);
        return true;
    }

    /** The device's OTA info as reported; protocol 0 until the device reports one. */
    public DeviceOtaInfo getOtaDeviceInfo() {
        if (otaDeviceInfo == null) {
            otaDeviceInfo = new DeviceOtaInfo(0);
        }
        return otaDeviceInfo;
    }

    /** Hands the update to the client; false when it refuses it (no connected device, unreadable file). */
    public boolean startOta(DfuConfig config, DeviceOtaInfo info) {
        if (info != null) {
            otaDeviceInfo = info;
        }
        return client.start(config, client.getDeviceInfo());
    }

    public void abort() {
        client.abort();
    }

    /** Leaves the device: the client forgets the connection. */
    public void disconnect() {
        client.abort();
        client.connectParams = null;
    }

    /** Releases the adapter; the shared client stays for the next session. */
    public void close() {
        client.abort();
    }
}
