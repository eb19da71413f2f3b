/*
 * Static helpers for device-side file work and byte formatting: an MD5 checksum, a hex dump, dated
 * log lines, whole-file writes, a digit string from build properties, bit unpacking and a
 * URL-encoded device model. The methods are independent and share only the bit masks and the two
 * date formats, which use the default locale. Errors are printed or logged rather than thrown, so
 * on failure a caller sees an empty string or no effect.
 */
package app.netutil;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import app.device.Helpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class DeviceFileUtil {
    /**
     * Masks for bits 0 to 7, lowest first; toBooleanBits walks them in this order.
     */
    public static final int[] BIT_MASKS = {1, 2, 4, 8, 16, 32, 64, 128};
    public static final SimpleDateFormat DATE_TIME_FORMAT;
    public static final SimpleDateFormat DATE_FORMAT;

    static {
        DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    /**
     * Streams the file through MD5 in 8 KB chunks and returns the 32-character lower-case hex
     * digest. A path that is not an existing regular file, or any read error, yields an empty
     * string.
     */
    public static String getFileMd5(File file) {
        String str = "";
        if (file.isFile() && file.exists()) {
            FileInputStream in = null;
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                in = new FileInputStream(file);
                byte[] buffer = new byte[8192];
                while (true) {
                    int len = in.read(buffer);
                    if (len == -1) {
                        break;
                    }
                    md.update(buffer, 0, len);
                }
                byte[] digest = md.digest();
                for (byte b : digest) {
                    // Masking with 255 maps a negative byte into 0 to 255, and a single digit is
                    // zero-padded, so 5 gives "05" and -1 gives "ff".
                    String shaHex = Integer.toHexString(b & 255);
                    if (shaHex.length() == 1) {
                        shaHex = '0' + shaHex;
                    }
                    str = str + shaHex;
                }
                return str;
            } catch (Exception e) {
                e.printStackTrace();
                return str;
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
        return str;
    }

    /**
     * Returns each byte as two upper-case hex digits plus a space, so {10, -1} gives "0A FF " with
     * a trailing space; null gives an empty string.
     */
    public static String bytesToHexString(byte[] offsetIndex) {
        if (offsetIndex == null) {
            return "";
        }
        String tmp = "";
        String oldStr = "";
        for (int n = 0; n < offsetIndex.length; n++) {
            oldStr = Integer.toHexString(offsetIndex[n] & 255);
            if (oldStr.length() == 1) {
                oldStr = '0' + oldStr;
            }
            tmp = Helpers.newBuilder(tmp).append(oldStr.toUpperCase()).append(" ").toString();
        }
        return tmp;
    }

    /**
     * Appends one line, stamped with date, time and milliseconds and ended by CR LF, to a file
     * named by today's date, a dash and fileSuffix in the given external files directory.
     */
    public static void appendLog(Context context, String msgText, String ExternalFilesDir, String fileSuffix) {
        String path = context.getExternalFilesDir(ExternalFilesDir).getPath();
        String fileName = DATE_FORMAT.format(Calendar.getInstance().getTime()) + "-" + fileSuffix;
        try {
            File nFile = new File(path);
            if (!nFile.exists()) {
                nFile.mkdir();
            }
        } catch (Exception e) {
            Log.i("error:", e + "");
        }
        try {
            File nFile2 = new File(path + fileName);
            if (!nFile2.exists()) {
                nFile2.createNewFile();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        String fileFullName = Helpers.concat(path, fileName);
        String line = DATE_TIME_FORMAT.format(new Date()) + ":" + msgText + "\r\n";
        try {
            File file = new File(fileFullName);
            if (!file.exists()) {
                Log.d("TestFile", "Create the file:" + fileFullName);
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // Seeking to the current length turns the write into an append; "rwd" makes content
            // writes reach storage before returning.
            RandomAccessFile mm = new RandomAccessFile(file, "rwd");
            mm.seek(file.length());
            mm.write(line.getBytes());
            mm.close();
        } catch (Exception e3) {
            Log.e("TestFile", "Error on write File:" + e3);
        }
    }

    /**
     * Replaces the whole content: missing parent folders are made, an existing file is deleted
     * first, and the bytes go out in one write; failures are only printed.
     */
    public static void writeBytesToFile(String fileName, byte[] fileBytes) {
        try {
            File filePath = new File(fileName);
            File parentFile = filePath.getParentFile();
            if (!parentFile.exists() || !parentFile.isDirectory()) {
                parentFile.mkdirs();
            }
            if (filePath.isFile() && filePath.exists()) {
                filePath.delete();
            }
            filePath.createNewFile();
            FileOutputStream fileOutStream = new FileOutputStream(fileName);
            fileOutStream.write(fileBytes);
            fileOutStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Builds a pseudo device id from the lengths of the Build fields
    public static String getDeviceId() {
        StringBuilder sbul = new StringBuilder();
        // The result is "35" plus 13 digits, each the length of one field modulo 10, so 15
        // characters; a MODEL of length 12 adds 2. Devices with equal field lengths get equal
        // strings.
        sbul.append("35").append(Build.BOARD.length() % 10).append(Build.BRAND.length() % 10).append(Build.CPU_ABI.length() % 10).append(Build.DEVICE.length() % 10).append(Build.DISPLAY.length() % 10).append(Build.HOST.length() % 10).append(Build.ID.length() % 10).append(Build.MANUFACTURER.length() % 10).append(Build.MODEL.length() % 10).append(Build.PRODUCT.length() % 10).append(Build.TAGS.length() % 10).append(Build.TYPE.length() % 10).append(Build.USER.length() % 10);
        return sbul.toString();
    }

    /**
     * Joins the arrays in argument order into a new array; no arguments give an empty array, and
     * every argument must be non-null.
     */
    public static boolean[] concatBooleanArrays(boolean[]... arrays) {
        int total = 0;
        for (boolean[] bArr : arrays) {
            total += bArr.length;
        }
        boolean[] concatArray = new boolean[total];
        int pos = 0;
        for (boolean[] bArr2 : arrays) {
            System.arraycopy(bArr2, 0, concatArray, pos, bArr2.length);
            pos += bArr2.length;
        }
        return concatArray;
    }

    /**
     * Index 0 is the least significant bit, so 5 gives true, false, true and then five false; bits
     * above the low eight are ignored.
     */
    public static boolean[] toBooleanBits(int input1) {
        boolean[] output = new boolean[8];
        for (int i = 0; i < BIT_MASKS.length; i++) {
            output[i] = (BIT_MASKS[i] & input1) != 0;
        }
        return output;
    }

    /**
     * Joins manufacturer and model with a space, which URL encoding turns into "+".
     */
    public static String getEncodedDeviceModel() {
        try {
            return URLEncoder.encode(String.format("%1$s %2$s", Build.MANUFACTURER, Build.MODEL), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }
}
