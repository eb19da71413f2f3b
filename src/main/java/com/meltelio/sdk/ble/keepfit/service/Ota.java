/*
 * Runs the firmware update flow for a watch through a BluetoothLeService. compareOta reuses a
 * cached update description from preferences while it is within its expiry, otherwise fetches
 * update.json on a background thread; handleUpdateInfo filters by MAC list, compares versions and
 * reports through service.callback.onAccountSync. With autoStart set, handleFirmwareFile follows:
 * it downloads the firmware or checks the MD5 of an existing file and then calls startOta. These
 * steps share otaFilePath (set by compareOta), device, and the downloading flag, which stops a
 * second download from starting.
 */
package com.meltelio.sdk.ble.keepfit.service;

import app.device.Helpers;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import app.netutil.FirmwareDownloader;

import app.ipc.NotificationPacketTask;

import java.io.File;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ble.watch.BleActions;

import ota.OtaHelper;
import ota.OtaUpdater;

import app.netutil.HttpRequestTask;
import app.netutil.DeviceFileUtil;

import app.util.AppUtils;

import androidx.constraintlayout.core.a_2;

import com.dradanor.orunningplus.function.agps.DelayedRestart;

public class Ota {

    /**
     * Replaced by a fresh instance on every startOta call.
     */
    public OtaUpdater otaUpdater = null;
    public String otaFilePath = "";
    /**
     * Mode 3 selects dial state 2 in startOta; any other value selects 1.
     */
    public int otaMode = 1;
    public String targetApp = "";
    /**
     * When false, handleUpdateInfo only reports the result, and handleFirmwareFile sends no
     * onDataPair progress.
     */
    public boolean autoStart = false;
    /**
     * Skips the macList filter for "individual" updates.
     */
    public boolean skipMacCheck = false;
    public BluetoothDevice device = null;
    public final BluetoothLeService service;
    public final String logTag = getClass().getSimpleName();
    /**
     * Set once a firmware download thread starts; while true, handleFirmwareFile returns early
     * with progress 50.
     */
    public boolean downloading = false;
    /** Set by WatchCommands.getOtaInfo: the OTA check's firmware is downloaded even when a copy is present. */
    public boolean force = false;
    /** Which advertisement identifies the watch in OTA mode: its address (without colons) or its OTA name. */
    public boolean matchByAddress = false;
    public boolean matchByName = false;

    public native int wallpapergendataFromJNI(byte[] imageData, byte[] jMultiThrea, int jBaseColor,
                                              int width, int height, int depth, int r,int t, int r1, int r2, int r3, int t1, int w, int t2, int s0);

    public Ota(BluetoothLeService bluetoothLeService) {
        new Handler();
        service = bluetoothLeService;
    }

    /**
     * Stores the device that handleFirmwareFile passes to startOta.
     */
    public final void setDevice(final BluetoothDevice motoinSensorData) {
        device = motoinSensorData;
    }

    /**
     * Steps run in order: store mode, path and device, build and init a new updater, prepare
     * OtaHelper, set the dial state, then schedule a DelayedRestart.
     */
    public final void startOta(final BluetoothDevice bluetoothDevice, final int otaMode, final String otaFilePath) {
        Log.w(logTag, "startOta");
        this.otaMode = otaMode;
        this.otaFilePath = otaFilePath;
        device = bluetoothDevice;

        otaUpdater = new OtaUpdater(service);

        otaUpdater.init();
        OtaHelper.prepare();

        if (otaMode == 3) {
            service.setDeviceDialState(2);
        } else {
            service.setDeviceDialState(1);
        }

        // Posting to the main looper runs the task on the UI thread 3000 ms later, whichever
        // thread called startOta.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRestart(this, 13), 3000L);
    }

    public final void compareOta(final String deviceMac, final String targetApp, int dialId) {
        this.targetApp = targetApp;
        // Firmware lives in the app's external files OTA directory as targetApp plus ".bin", for
        // example "W1.bin" for targetApp "W1".
        otaFilePath = service.getApplicationContext()
                .getExternalFilesDir(BleActions.OTA_DIR)
                .getPath() + "/" + targetApp + ".bin";
        // The same key is used to read the cache here and is handed to the network callback.
        String preferenceKey = a_2.n("OTA_JSON", targetApp);
        String otaRecord = (String) AppUtils.getPreference(preferenceKey, "{}");
        Log.i(logTag, Helpers.concat3(preferenceKey, " ", otaRecord));
        try {
            // "{}" is the preference default, meaning nothing is cached, so the network path is
            // taken.
            if (!otaRecord.equalsIgnoreCase("{}")) {
                JSONObject otaJson = new JSONObject(otaRecord);
                long writeTime = ((long) AppUtils.getPreference("OTA_TIME" + targetApp, 0L));
                long preserveTime = otaJson.getJSONObject("updateInfo").getLong("expire");
                Log.i(logTag, "time " + writeTime + " expire " + preserveTime);
                // expire is in hours: a record written 2 hours ago (7,200,000 ms) with expire 24
                // (86,400,000 ms) is still used; expire 0 always refetches.
                if ((System.currentTimeMillis() - writeTime) < (preserveTime * 3600000L)) {
                    handleUpdateInfo(otaJson, deviceMac, dialId);
                    return;
                }
            }
        } catch (JSONException e) {
            // A malformed cached record falls through to the network fetch.
            e.printStackTrace();
        }
        Locale.getDefault().getLanguage();
        String language = Locale.getDefault().getLanguage();
        // Any language code containing "zh" selects the zh path; every other language, for example
        // "fr", selects en.
        String regionCode = !language.contains("zh") ? "en" : "zh";
        String updateJsonUrl = String.format("https://download.vendor" +
                        ".example/apps/smartband/keepfit/fwupdater/%s/%s/update.json",
                regionCode, targetApp);
        Log.w(logTag, "compareOta url " + updateJsonUrl);
        NotificationPacketTask updateInfoCallback =
                new NotificationPacketTask(
                        this,
                        preferenceKey,
                        deviceMac,
                        dialId);
        // The request runs off the calling thread; its response goes to the NotificationPacketTask
        // built with the key, MAC and dialId.
        new Thread(new HttpRequestTask(1, updateJsonUrl, updateInfoCallback)).start();
    }

    /**
     * compareOta passes its dialId as currentFwVersion.
     */
    public final void handleUpdateInfo(
            JSONObject updateResponse,
            String deviceMac,
            int currentFwVersion
    ) {
        try {
            JSONObject updateInfo = updateResponse.getJSONObject("updateInfo");
            String updateMode = updateInfo.getString("updateMode");
            // deviceMac must be plain hex digits such as "A1B2C3D4E5F6"; colons make
            // Long.parseLong throw NumberFormatException, which is not caught here.
            if (!skipMacCheck && updateMode.equals("individual")) {
                long lDev = Long.parseLong(deviceMac, 16);
                Log.i(logTag, "lAddr " + lDev);
                JSONArray macList = updateInfo.getJSONArray("macList");
                boolean meetingConditions = false;
                for (int i = 0; i < macList.length(); i++) {
                    String mac = macList.getString(i);
                    // "start-end" entries match numerically and inclusively:
                    // "A1B2C3000000-A1B2C3FFFFFF" contains A1B2C3D4E5F6. Plain entries are
                    // compared as text, ignoring case.
                    if (mac.contains("-")) {
                        String[] range = mac.split("-");
                        String macStart = range[0];
                        String macEnd = range[1];
                        long lStart = Long.parseLong(macStart, 16);
                        long lEnd = Long.parseLong(macEnd, 16);
                        Log.i(logTag, "lStart " + lStart + " lEnd " + lEnd);
                        if (lStart <= lDev && lDev <= lEnd) {
                            meetingConditions = true;
                        }
                    } else {
                        if (mac.equalsIgnoreCase(deviceMac)) {
                            meetingConditions = true;
                        }
                    }
                }
                // A device outside the list is reported as having no update, and nothing is
                // downloaded.
                if (!meetingConditions && service != null) {
                    if (service.callback != null) {
                        service.callback.onAccountSync(updateInfo.toString(), otaFilePath, false);
                        return;
                    }
                }
            }

            String strVer = updateInfo.getString("versionCode");
            int numVer = 0;
            // Only a 12-character versionCode yields a version, from its last three digits:
            // "000000001042" gives 42. Any other length leaves 0.
            if (strVer.length() == 12) {
                numVer = Integer.parseInt(strVer.substring(9, 12));
            }
            Log.i(logTag, "versionFw " + numVer);
            if (service != null && service.callback != null) {
                // The check is strict: 42 against current 41 offers the update, 42 against 42 does
                // not.
                if (numVer > currentFwVersion) {
                    service.callback.onAccountSync(updateInfo.toString(), otaFilePath, true);
                    if (autoStart) {
                        // The full response is passed because handleFirmwareFile reads
                        // "updateInfo" itself.
                        handleFirmwareFile(updateResponse, force);
                    }
                } else {
                    service.callback.onAccountSync(updateInfo.toString(), otaFilePath, false);
                }
            } else {
                Log.i(logTag, "service or callback is null.");
            }
        } catch (RemoteException e) {
            // Callback calls can throw RemoteException; failures are only logged and no result is
            // reported.
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Progress goes through onDataPair(1, n) only when autoStart is set: 0 at entry, 50 if a
     * download is already running, 100 after OTA starts, 101 on an MD5 mismatch.
     */
    public final void handleFirmwareFile(JSONObject updateInfo, boolean forceDownload) {
        try {
            JSONObject info = updateInfo.getJSONObject("updateInfo");
            String url = info.getString("fwUrl");
            String md5 = info.getString("md5");

            if (autoStart) {
                service.callback.onDataPair(1, 0);
            }

            if (downloading) {
                if (autoStart) {
                    service.callback.onDataPair(1, 50);
                }
                return;
            }

            File file = new File(otaFilePath);
            // Downloads when forced, when the file is missing, or when the path is not a regular
            // file.
            if (forceDownload ||
                    !file.exists() ||
                    !file.isFile()
            ) {
                // not downloaded yet, or a fresh download is requested.
                FirmwareDownloader fileHandler =
                        new FirmwareDownloader(
                                this,
                                md5,
                                21);
                new Thread(new HttpRequestTask(0, url, fileHandler)).start();
                // The flag is set after the thread starts, so a later call finds it true.
                downloading = true;
                Log.i(logTag, "fwUrl " + url);
            } else {
                // An existing file is hashed and compared with the JSON md5, ignoring case.
                String fileMd5 = DeviceFileUtil.getFileMd5(file);
                // downloaded.

                if (fileMd5.equalsIgnoreCase(md5)) {
                    // good md5.
                    if (autoStart) {
                        Log.d(logTag, "getOtaFile call startOta");
                        // Uses the device stored by setDevice or by an earlier startOta.
                        startOta(device, otaMode, otaFilePath);
                        service.callback.onDataPair(1, 100);
                    }
                } else {
                    // bad md5.
                    if (autoStart) {
                        // The mismatched file stays in place, so later calls report 101 again
                        // unless forceDownload is set.
                        service.callback.onDataPair(1, 101);
                    }
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
