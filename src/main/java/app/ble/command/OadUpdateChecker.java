/*
 * Checks for firmware updates and verifies firmware files. startVersionQuery builds the firmware
 * directory path and a parameter map from the OadSetting, then runs a TaskRunnable on a new
 * thread. verifyFirmware hashes a local file with MD5, compares the result with an expected digest
 * and, on a match, starts the update through RequestContext. firmwareDir is static, so all
 * instances share it, and it is empty until startVersionQuery runs. Each constructor sets only one
 * of the two listeners, leaving the other null.
 */
package app.ble.command;

import android.content.Context;

import com.evmero.protocol.listener.oad.OnGetOadVersionListener;
import com.evmero.protocol.listener.oad.OnUpdateCheckListener;
import com.evmero.protocol.model.settings.OadSetting;

import app.codec.HexTable;
import app.device.Helpers;
import app.task2.TaskRunnable;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.HashMap;

public final class OadUpdateChecker {

    public final OadSetting oadSetting;
    public OnUpdateCheckListener updateListener;
    public OnGetOadVersionListener versionListener;
    public final Context context;

    public static String firmwareDir = "";
    
    public OadUpdateChecker(Context context, OadSetting setting, OnGetOadVersionListener versionListener) {
        this.context = context;
        this.oadSetting = setting;
        this.versionListener = versionListener;
    }

    public OadUpdateChecker(Context context, OadSetting setting, OnUpdateCheckListener updateListener) {
        this.context = context;
        this.oadSetting = setting;
        this.updateListener = updateListener;
    }

    // Helper: safe parse integer of version-like string
    public static int parseIntSafe(String value) {
        if (isNonEmpty(value)) {
            try {
                float f = Float.valueOf(value);
                return (int) f;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public static boolean isNonEmpty(String s) {
        return s != null && !s.equals("");
    }

    // Helper: parse dotted version into integer code
    public static int parseVersionCode(String versionStr) {
        // The dot-separated parts are joined without separators before parsing: "1.2.3" becomes
        // "123", which parses to 123. As a result, "1.10" and "11.0" both give 110.
        String[] parts = versionStr.split("\\.");
        String aggregated = "";
        for (int i = 0; i < parts.length; i++) {
            aggregated = Helpers.newBuilder(aggregated).append(parts[i]).toString();
        }
        return parseIntSafe(aggregated);
    }

    // Query the firmware version on a background thread
    public final void startVersionQuery() {

        // Base directory for storing firmware
        StringBuilder sb = new StringBuilder().append(context.getExternalFilesDir(null));
        String separator = File.separator;
        firmwareDir = androidx.datastore.preferences.protobuf.a_2.o(sb, separator, "vpsdk", separator);

        // Request parameters handed to the background task; testVersion is copied straight from
        // the setting.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "android");
        params.put("devicetype", String.valueOf(oadSetting.getDeviceNumber()));
        params.put("testVersion", oadSetting.getDeviceTestVersion());

        TaskRunnable task = new TaskRunnable(
                23,
                this,
                params
        );
        // The query runs on its own thread, so this method returns before the query finishes.
        new Thread(task).start();
    }

    // Verify local firmware existence and MD5, then trigger update
    public final boolean verifyFirmware(String path, String remoteMd5) {
        boolean isMatch = false;
        // Creates the firmware directory if it is absent; mkdir creates only the last level of the
        // path.
        File f = new File(firmwareDir);
        if (!f.exists()) {
            f.mkdir();
        }

        boolean fileExists = androidx.viewpager.widget.a_2.x(path);
        
        if (fileExists) {
            String md5 = null;
            byte[] buffer = new byte[1024];
            int len;
            try {
                InputStream in = new FileInputStream(path);
                MessageDigest digest = MessageDigest.getInstance("MD5");
                while ((len = in.read(buffer)) > 0) {
                    digest.update(buffer, 0, len);
                }
                in.close();
                byte[] bytes = digest.digest();
                // Each digest byte becomes two hex characters, high nibble first, so the 16-byte
                // MD5 digest yields 32 characters.
                StringBuilder sb = new StringBuilder(bytes.length * 2);
                for(int i=0;i<bytes.length;i++) {
                     sb.append(HexTable.HEX_DIGITS[(bytes[i] & 0xf0) >>> 4]);
                     sb.append(HexTable.HEX_DIGITS[bytes[i] & 0xf]);
                }
                md5 = sb.toString();
            } catch (Exception e) {
                md5 = null;
            }
            // The comparison ignores case, so an upper-case expected digest still matches.
            isMatch = md5 != null && md5.toLowerCase().equals(remoteMd5.toLowerCase());
            if (isMatch) {
                if (updateListener != null) {
                    updateListener.onCheckSuccess(path);
                }
                // On a match, the update starts right after onCheckSuccess and uses the same
                // listener.
                RequestContext requestContext = new RequestContext(context, oadSetting, updateListener);
                requestContext.startOad();
            } else if (updateListener != null) {
                // 16 is reported for a digest mismatch or a read error, and 15 when the file does
                // not exist.
                updateListener.onCheckFail(16);
            }
        } else if (updateListener != null) {
            updateListener.onCheckFail(15);
        }
        // Returns true only when the file exists and its digest matched.
        return fileExists && isMatch;
    }
}
