package codec;

import android.graphics.Bitmap;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Byte helpers of the dial packer (DialPackEncoder), the trajectory commands and the Fundo
 * connection: RGB565 pixel data of a bitmap, little-endian ints, hex text and UTF-8 names.
 */
public final class ByteUtils {

    private ByteUtils() {
    }

    /**
     * The bitmap as RGB565, two bytes a pixel row by row (a 240x240 preview gives 115200 bytes),
     * the high byte (RRRRRGGG) first.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        byte[] out = new byte[width * height * 2];
        int index = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                int r = pixel >> 16 & 0xFF;
                int g = pixel >> 8 & 0xFF;
                int b = pixel & 0xFF;
                out[index++] = (byte) (r & 0xF8 | g >> 5 & 0x07);
                out[index++] = (byte) (g << 3 & 0xE0 | b >> 3 & 0x1F);
            }
        }
        return out;
    }

    /** First of the two streams of a "100" dial image: the colours, as bitmapToBytes gives them. */
    public static byte[] bitmapToBytesFirst(Bitmap bitmap) {
        return bitmapToBytes(bitmap);
    }

    /** Second of the two streams of a "100" dial image: the alpha of each pixel, one byte a pixel. */
    public static byte[] bitmapToBytesSecond(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        byte[] out = new byte[width * height];
        int index = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                out[index++] = (byte) (bitmap.getPixel(x, y) >>> 24);
            }
        }
        return out;
    }

    /** Four bytes, low byte first, as the dial tables store offsets. */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /** A name as the watch stores it: UTF-8 bytes. */
    public static byte[] encodeString(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    /** Upper-case hex, two digits a byte, no separators. */
    public static String byteToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format(Locale.US, "%02X", b & 0xFF));
        }
        return sb.toString();
    }

    public static String toHex(byte[] bytes) {
        return byteToHexString(bytes);
    }

    /** Hex text ("A1B2..." or with ':' separators) to bytes; an odd last digit is dropped. */
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        String digits = hex.replace(":", "").replace(" ", "");
        byte[] out = new byte[digits.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(digits.substring(i * 2, i * 2 + 2), 16);
        }
        return out;
    }
}
