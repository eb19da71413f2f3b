package app.netutil;

import android.os.RemoteException;
import android.util.Log;

import com.meltelio.sdk.ble.keepfit.service.Ota;

import java.io.File;

/**
 * Takes the keepfit firmware that HttpRequestTask (mode 0) downloaded for Ota.handleFirmwareFile:
 * saves it as the OTA file, checks its MD5 and, when the update runs by itself, starts the OTA,
 * reporting the codes Ota uses through onDataPair(1, n): 100 verified and started, 101 checksum
 * mismatch (or nothing to save). The tree calls it by the name app.credential.FirmwareDownloader,
 * which there is an unrelated permission helper, so it lives beside the HTTP task.
 */
public final class FirmwareDownloader {
    private static final String TAG = "FirmwareDownloader";
    private static final int HTTP_OK = 200;
    private static final int PROGRESS_STARTED = 100;
    private static final int PROGRESS_BAD_FILE = 101;

    public final Ota ota;
    public final String md5;
    /** The caller's kind code (21: keepfit firmware); kept as given. */
    public final int kind;

    public FirmwareDownloader(Ota ota, String md5, int kind) {
        this.ota = ota;
        this.md5 = md5;
        this.kind = kind;
    }

    /** The download's HTTP status and body. */
    public void onResponse(int statusCode, byte[] body) {
        ota.downloading = false;
        boolean saved = statusCode == HTTP_OK && body != null && body.length > 0;
        if (saved) {
            DeviceFileUtil.writeBytesToFile(ota.otaFilePath, body);
        }
        File file = new File(ota.otaFilePath);
        boolean verified = saved && file.isFile() && md5 != null
                && md5.equalsIgnoreCase(DeviceFileUtil.getFileMd5(file));
        Log.i(TAG, "firmware download " + statusCode + ", verified " + verified);
        if (!ota.autoStart) {
            return;
        }
        try {
            if (verified) {
                ota.startOta(ota.device, ota.otaMode, ota.otaFilePath);
                ota.service.callback.onDataPair(1, PROGRESS_STARTED);
            } else {
                ota.service.callback.onDataPair(1, PROGRESS_BAD_FILE);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
