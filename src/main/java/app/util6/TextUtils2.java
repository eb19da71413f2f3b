package app.util6;

import java.util.Locale;

/** Hex text of a digest, two lower-case digits a byte, as file checksums are compared. */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format(Locale.ROOT, "%02x", b & 0xff));
        }
        return builder.toString();
    }
}
