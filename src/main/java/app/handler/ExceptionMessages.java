package app.handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Small shared helpers of the watch SDKs: reading and writing integers in byte frames, the
 * 31-multiply hash step of the data classes, exception messages, and small file writes.
 */
public final class ExceptionMessages {

    private ExceptionMessages() {
    }

    /**
     * Reads {@code length} bytes (1 to 4) from {@code offset} as an unsigned value; {@code bigEndian}
     * puts the first byte highest.
     */
    public static int readInt(byte[] data, int offset, int length, boolean bigEndian) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            int b = data[offset + i] & 0xFF;
            if (bigEndian) {
                value = (value << 8) | b;
            } else {
                value |= b << (8 * i);
            }
        }
        return value;
    }

    /** Same as {@link #readInt}. */
    public static int toInt(byte[] data, int offset, int length, boolean bigEndian) {
        return readInt(data, offset, length, bigEndian);
    }

    /** Same as {@link #readInt}. */
    public static int bytesToInt(byte[] data, int offset, int length, boolean bigEndian) {
        return readInt(data, offset, length, bigEndian);
    }

    /** Reads {@code length} bytes (up to 8) from {@code offset}, high byte first. */
    public static long readLong(byte[] data, int offset, int length) {
        long value = 0L;
        for (int i = 0; i < length; i++) {
            value = (value << 8) | (data[offset + i] & 0xFFL);
        }
        return value;
    }

    /** The four bytes of {@code value}, high byte first. */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    /** The bytes as upper-case hex digits, two per byte. */
    public static String bytesToString(byte[] data) {
        if (data == null) return "";
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)));
            sb.append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
        }
        return sb.toString();
    }

    /**
     * One step of a data class's hashCode: {@code hash} already holds the fields so far times 31;
     * the value's hash is added and the sum multiplied by 31 again.
     */
    public static int hashStep(int value, int hash) {
        return (hash + Integer.hashCode(value)) * 31;
    }

    public static int hashStep(long value, int hash) {
        return (hash + Long.hashCode(value)) * 31;
    }

    /** The builder's text followed by the exception's message. */
    public static String appendMessage(Throwable e, StringBuilder prefix) {
        prefix.append(e.getMessage());
        return prefix.toString();
    }

    /** The file's canonical path, or its absolute path when that can't be resolved. */
    public static String resolvePath(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            return file.getAbsolutePath();
        }
    }

    /** Replaces the file's content with {@code text} (UTF-8), making its folder if needed. */
    public static boolean writeFile(File file, String text) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (Writer w = new OutputStreamWriter(new FileOutputStream(file, false), StandardCharsets.UTF_8)) {
            w.write(text);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
