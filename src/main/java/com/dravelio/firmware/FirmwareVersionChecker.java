package com.dravelio.firmware;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dravelio.ble.conn.bean.CRPFirmwareVersionInfo;
import com.dravelio.ble.conn.callback.CRPNewFirmwareVersionCallback;
import com.dravelio.ble.conn.listener.CRPOtaListener;
import com.dravelio.ble.conn.type.CRPFirmwareCheckType;
import com.dravelio.ble.trans.ota.bean.FirmwareVersionInfo;
import com.dravelio.ble.util.BleLog;
import com.dravelio.g0.AppContextProvider;
import com.dravelio.h.AppConfig;
import com.dravelio.prefs.PrefsCache;
import com.dravelio.prefs.UpgradeKeys;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * Asks the ring maker's firmware server (AppConfig.SERVER_URL) whether a newer firmware than the
 * ring's exists, keeps what it answered (FirmwareVersionInfo: version, file URL and MD5) under the
 * UpgradeKeys, and downloads that file for the OTA. The server's address is blank in the tree, so
 * with no server the ring's firmware counts as the latest and there is no file to download. The
 * query (version, check type, ring address as parameters of a GET) is inferred from the answer's
 * bean; no request of it is shown.
 */
public class FirmwareVersionChecker {
    private static final int ERROR_NO_FIRMWARE = 17;
    private static final int TIMEOUT_MILLIS = 15_000;

    /** Told the local path of the downloaded firmware file. */
    public interface PathCallback {
        void onPath(String path);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FirmwareVersionChecker() {
    }

    public static FirmwareVersionChecker getInstance() {
        return Holder.INSTANCE;
    }

    public void checkFirmwareVersion(String currentVersion, CRPFirmwareCheckType checkType,
                                     CRPNewFirmwareVersionCallback callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(AppConfig.SERVER_URL)) {
            mainHandler.post(callback::onLatestVersion);
            return;
        }
        new Thread(() -> {
            FirmwareVersionInfo info = requestVersion(currentVersion, checkType);
            if (info != null && !TextUtils.isEmpty(info.getVersion())
                    && !TextUtils.equals(info.getVersion(), currentVersion) && !TextUtils.isEmpty(info.getUrl())) {
                PrefsCache prefs = PrefsCache.getInstance();
                prefs.putString(UpgradeKeys.firmwareVersion, info.getVersion());
                prefs.putString(UpgradeKeys.firmwareFileUrl, info.getUrl());
                prefs.putString(UpgradeKeys.firmwareFileMd5, info.getMd5());
                prefs.putString(UpgradeKeys.tpFileUrl, info.getTp_bin_path());
                prefs.putString(UpgradeKeys.tpFileMd5, info.getTp_bin_md5());
                prefs.putInt(UpgradeKeys.tpBandOffset, info.getTp_bin_offset());
                CRPFirmwareVersionInfo newVersion = new CRPFirmwareVersionInfo(info.getVersion());
                mainHandler.post(() -> callback.onNewVersion(newVersion));
            } else {
                mainHandler.post(callback::onLatestVersion);
            }
        }, "crp-firmware-check").start();
    }

    /**
     * Downloads the firmware the last check found and hands its path on; reports error 17 to the
     * listener when there is none or it can't be had.
     */
    public void check(CRPOtaListener listener, PathCallback callback) {
        String url = PrefsCache.getInstance().getString(UpgradeKeys.firmwareFileUrl, null);
        if (TextUtils.isEmpty(url)) {
            fail(listener, "Firmware is null!");
            return;
        }
        String md5 = PrefsCache.getInstance().getString(UpgradeKeys.firmwareFileMd5, null);
        new Thread(() -> {
            File file = download(url, md5);
            if (file == null) {
                fail(listener, "Firmware download failed!");
            } else {
                mainHandler.post(() -> callback.onPath(file.getPath()));
            }
        }, "crp-firmware-download").start();
    }

    private void fail(CRPOtaListener listener, String message) {
        if (listener != null) {
            mainHandler.post(() -> listener.onError(ERROR_NO_FIRMWARE, message));
        }
    }

    private FirmwareVersionInfo requestVersion(String currentVersion, CRPFirmwareCheckType checkType) {
        try {
            String address = AppContextProvider.getDeviceAddress();
            String query = "version=" + encode(currentVersion)
                    + "&type=" + encode(checkType == null ? CRPFirmwareCheckType.NORMAL.name() : checkType.name())
                    + "&address=" + encode(address);
            String base = AppConfig.SERVER_URL;
            byte[] body = get(base + (base.contains("?") ? "&" : "?") + query);
            if (body == null) {
                return null;
            }
            FirmwareVersionInfo info = new Gson().fromJson(new String(body, StandardCharsets.UTF_8), FirmwareVersionInfo.class);
            return info != null && info.getCode() == 0 ? info : null;
        } catch (RuntimeException e) {
            BleLog.e("checkFirmwareVersion: " + e.getMessage());
            return null;
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    private static byte[] get(String address) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } catch (IOException e) {
            BleLog.e("firmware request: " + e.getMessage());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** The file in the cache directory, or null when it can't be had or its MD5 differs. */
    private static File download(String url, String md5) {
        byte[] data = get(url);
        if (data == null) {
            return null;
        }
        if (!TextUtils.isEmpty(md5) && !md5.equalsIgnoreCase(md5Hex(data))) {
            BleLog.e("firmware md5 mismatch");
            return null;
        }
        Context context = AppContextProvider.getContext();
        String name = url.substring(url.lastIndexOf('/') + 1);
        File file = new File(context.getCacheDir(), TextUtils.isEmpty(name) ? "crp-firmware.bin" : name);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return file;
        } catch (IOException e) {
            BleLog.e("firmware save: " + e.getMessage());
            return null;
        }
    }

    private static String md5Hex(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static class Holder {
        private static final FirmwareVersionChecker INSTANCE = new FirmwareVersionChecker();
    }
}
