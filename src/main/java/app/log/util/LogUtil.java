/*
 * Masks characters in log text and writes error and info messages to the Android log.
 */
package app.log.util;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class LogUtil {

    //日志工具类

    public static final Pattern MASK_PATTERN;

    static {
        // Matched against a single character, this accepts a digit, an ASCII letter, '|', or a
        // character from U+4E00 to U+9FA5.
        MASK_PATTERN =
                Pattern.compile("[0-9]*[a-z|A-Z]*[\\u4E00-\\u9FA5]*");
    }

    //将敏感信息转换成*
    public static String maskSensitive(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        int n = str.length();
        // A one-character string is always fully masked, even if that character would not match.
        if (n == 1) {
            return String.valueOf('*');
        }
        StringBuilder sb = new StringBuilder(n);
        char c;
        Matcher matcher;
        // j counts matching characters from 1, and every even-numbered match becomes '*';
        // non-matching characters are kept without advancing j, so "ab-cd" becomes "a*-c*".
        for (int i = 0, j = 1; i < n; i++) {
            c = str.charAt(i);
            matcher = MASK_PATTERN.matcher(String.valueOf(c));
            if (matcher.matches()) {
                if (j++ % 2 == 0) {
                    c='*';
                }

            }
            sb.append(c);
        }
        return sb.toString();
    }


    //根据标记转换类型
    public static String maskIfNeeded(String content, boolean needMask) {
        // A null or empty content leaves the builder empty, so the result is "" rather than null.
        StringBuilder logBuilder = new StringBuilder(512);

        if (!TextUtils.isEmpty(content)) {
            if (needMask) {
                logBuilder.append(maskSensitive(content));
            } else {
                logBuilder.append(content);
            }
        }
        return logBuilder.toString();
    }


    public static void logError(String tag, String msg) {
        if (TextUtils.isEmpty(msg)) return;
        // Masking is off here, so the message is logged as given; null or empty messages are
        // dropped.
        Log.e(tag, maskIfNeeded(msg, false));
    }

    public static void logInfo(String tag, String msg) {
        if (TextUtils.isEmpty(msg)) return;
        Log.i(tag, maskIfNeeded(msg, false));
    }

}
