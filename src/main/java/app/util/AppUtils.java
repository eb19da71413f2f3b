/*
 * Static helpers used across the app, plus one instance method that subclasses supply data for.
 * isChinaRegion, getEmuiApiLevel, getRomType and isBrandSupported read system properties or vendor
 * build classes and cache the answer in a static atomic holder that stays null until the first
 * call. getRomType builds on getEmuiApiLevel, and isBrandSupported builds on getRomType. The
 * number helpers divide through BigDecimal values made from Double.toString, with fixed scales and
 * rounding, and give 0 instead of throwing when the divisor is zero. parseQueryParameters splits a
 * query string into pairs that parseQueryPair trims and appends to a ktor builder; the remaining
 * helpers cover preferences, Base64, RSA, certificates, files, reflection, Bluetooth classes,
 * locale codes and an EGL query.
 */
package app.util;

import android.bluetooth.BluetoothClass;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import bs.ChangeSnapshot;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.dradanor.orunningplus.function.businessCard.WechatBusinessCardActivity;

import app.device.Helpers;

import app.credential.CertificateParser;

import io.ktor.client.utils.ByteChannelUtilsKt;
import io.ktor.http.CodecsKt;
import io.ktor.http.Parameters;
import io.ktor.http.ParametersBuilder;
import io.ktor.http.ParametersKt;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.core.Input;
import io.ktor.utils.io.core.InputArraysJvmKt;
import io.reactivex.rxjava3.exceptions.ProtocolViolationException;
import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;
import io.realm.kotlin.internal.DeviceBatteryRecord;
import io.realm.kotlin.internal.ObservableRealmObject;
import holders.RealmHolder;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.interfaces.RSAPublicKey;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.ServiceConfigurationError;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;


import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;





import logging.AppLogger;

import logging.DfuLogger;

import kotlin.Lazy;

import vc.SystemProperties;

import app.util6.ActivityStateChecker;


/**
 * The only instance members are getCurrentValue and the two abstract methods it calls; every other
 * member is static and needs no instance.
 */
public abstract class AppUtils {

    /**
     * Must be assigned before getPreference or putPreference runs, because both dereference it
     * without a check.
     */
    public static SharedPreferences preferences;
    public static Class loadedClass;
    /**
     * Each cache here stays null until its method first computes an answer, then holds a new
     * atomic wrapping that answer; a null check, not a flag, marks the uncomputed state.
     */
    public static AtomicBoolean cachedChinaRegion;
    /**
     * Written by checkGmsVersion with its latest result.
     */
    public static AtomicBoolean cachedGmsAvailable;
    public static AtomicInteger cachedRomType;
    public static AtomicInteger cachedEmuiApiLevel;
    public static AtomicBoolean cachedBrandSupported;

    /**
     * Fills the Firebase console's performance page path, with project id str and Android app id
     * str2; neither value is escaped.
     */
    public static String firebasePerformanceUrl(String str, String str2) {
        return String.format("%s/project/%s/performance/app/android:%s", "https://console.firebase.google.com", str, str2);
    }

    /**
     * Returns the lowercased text after the last dot: "photo.JPG" gives "jpg" and "README" gives
     * "". Null, empty, or a trailing dot such as "a." gives null.
     */
    public static String getLastSegment(String str) {
        if (!TextUtils.isEmpty(str) && !str.endsWith(".")) {
            int iLastIndexOf = str.lastIndexOf(".");
            // Locale.US keeps lowercasing independent of the device locale; Turkish casing rules,
            // for example, would turn "I" into a dotless i.
            return iLastIndexOf != -1 ? str.substring(iLastIndexOf + 1).toLowerCase(Locale.US) : "";
        }
        return null;
    }

    public static boolean isChinaRegion() {
        AtomicBoolean atomicBoolean = cachedChinaRegion;
        if (atomicBoolean != null) {
            return atomicBoolean.get();
        }
        // The region property is read once into the shared SystemProperties.cachedRegion and
        // reused while it is non-empty; an unset property yields "" and so false.
        if (TextUtils.isEmpty(SystemProperties.cachedRegion)) {
            SystemProperties.cachedRegion = SystemProperties.get("ro.product.locale.region", "");
        }
        // Case is ignored, so "cn" also counts. The answer is then cached, and later calls return
        // it without rereading the property.
        boolean zEquals = "CN".equalsIgnoreCase(SystemProperties.cachedRegion);
        AppLogger.trace();
        AtomicBoolean atomicBoolean2 = new AtomicBoolean(zEquals);
        cachedChinaRegion = atomicBoolean2;
        return atomicBoolean2.get();
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean checkGmsVersion() {
        AtomicBoolean atomicBoolean = cachedGmsAvailable;
        if (atomicBoolean != null) {
            atomicBoolean.get();
        }
        // True when the system property ro.com.google.gmsversion is non-empty; the result is
        // stored in cachedGmsAvailable.
        boolean zIsEmpty = TextUtils.isEmpty(SystemProperties.get("ro.com.google.gmsversion", ""));
        AppLogger.trace();
        AtomicBoolean atomicBoolean2 = new AtomicBoolean(!zIsEmpty);
        cachedGmsAvailable = atomicBoolean2;
        return atomicBoolean2.get();
    }

    public static boolean isBrandSupported() {
        AtomicBoolean atomicBoolean = cachedBrandSupported;
        if (atomicBoolean != null) {
            atomicBoolean.get();
            AppLogger.trace();
            return cachedBrandSupported.get();
        }
        // Any ROM type other than -1 counts as supported, so this inherits getRomType's
        // manufacturer and level rules.
        boolean z = getRomType() != -1;
        AppLogger.trace();
        AtomicBoolean atomicBoolean2 = new AtomicBoolean(z);
        cachedBrandSupported = atomicBoolean2;
        return atomicBoolean2.get();
    }

    public static boolean classExists(String str) {
        // Relies on loadClassOrNull, so a miss also logs an error and a hit initializes the class.
        return loadClassOrNull(str) != null;
    }

    public static final ByteReadChannel launchClientJob(ByteReadChannel weatherRepository2, CoroutineContext coroutineContext, Long l, Function3 function3) {
        // ktor's public form of this writer job: copies the channel, reporting progress to function3.
        return ByteChannelUtilsKt.observable(weatherRepository2, coroutineContext, l, function3);
    }

    public static Parameters parseQueryParameters(String str) {
        Parameters preferenceUtils2 = Parameters.Companion.getEmpty();
        // An empty string returns the shared empty Parameters. Otherwise the characters are walked
        // once, cutting a pair at each '&': "a=1&b" yields a with [1] and b with no values.
        if (str.length() - 1 >= 0) {
            ParametersBuilder builderH = ParametersKt.ParametersBuilder(8);
            int iFindQueryEnd = str.length() - 1;
            int count = 0;
            int start = 0;
            int equalsIndex = -1;
            if (iFindQueryEnd >= 0) {
                int index = 0;
                // at most 1000 parameters are parsed
                while (count != 1000) {
                    char cCharAt = str.charAt(index);
                    if (cCharAt == '&') {
                        parseQueryPair(builderH, str, start, equalsIndex, index, false);
                        // Resetting equalsIndex lets the next pair find its own '='. Only the
                        // first '=' of a pair is kept, so "a=b=c" gives key a with value "b=c".
                        start = index + 1;
                        count++;
                        equalsIndex = -1;
                    } else if (cCharAt == '=' && equalsIndex == -1) {
                        equalsIndex = index;
                    }
                    if (index == iFindQueryEnd) {
                        break;
                    }
                    index++;
                }
            }
            // Once the 1000th '&' is reached the loop stops, and the rest of the string, including
            // this final pair, is dropped.
            if (count != 1000) {
                // The last pair ends at the string's end because no '&' closes it; passing false
                // leaves keys and values without percent-decoding.
                parseQueryPair(builderH, str, start, equalsIndex, str.length(), false);
            }
            preferenceUtils2 = builderH.build();
        }
        return preferenceUtils2;
    }

    public static final long readAvailableBytes(Input byteReadChannel, ByteBuffer byteBuffer, long j, long j2) {
        // ktor-io's public readAvailable does the chunk walk: it copies what the input holds now
        // (never waiting) and gives -1 when nothing was copied and the input has ended. Offsets
        // past Integer.MAX_VALUE fail (ArithmeticException).
        ByteBuffer destination = byteBuffer.duplicate();
        // Working on a duplicate writes into the same content but leaves the caller's position and
        // limit untouched. An offset past the capacity makes position throw
        // IllegalArgumentException.
        destination.position(Math.toIntExact(j));
        // The end is clamped to the capacity: with capacity 100, offset j of 90 and length j2 of
        // 20, the limit becomes 100 and at most 10 bytes are read.
        destination.limit(Math.toIntExact(Math.min((long) destination.capacity(), j + j2)));
        return InputArraysJvmKt.readAvailable(byteReadChannel, destination, destination.remaining());
    }

    public static Bitmap loadBitmapFromUri(WechatBusinessCardActivity wechatBusinessCardActivity, Uri uri, BitmapFactory.Options options) {
        String scheme = uri.getScheme();
        Bitmap bitmapDecodeStream = null;
        // Only content and file URIs are opened; every other scheme is logged and yields null.
        if (!"content".equals(scheme) && !"file".equals(scheme)) {
            if ("android.resource".equals(scheme)) {
                Log.e("readBitmapData", "Unable to close content: " + uri);
            } else {
                Log.e("readBitmapData", "Unable to close content: " + uri);
            }
            return bitmapDecodeStream;
        }
        InputStream inputStreamOpenInputStream = null;
        try {
            // The activity's content resolver opens file URIs as well as content URIs, and options
            // reach BitmapFactory unchanged. Open or decode failures are logged and leave null,
            // and the finally block closes whatever stream was opened.
            inputStreamOpenInputStream = wechatBusinessCardActivity.getContentResolver().openInputStream(uri);
            bitmapDecodeStream = BitmapFactory.decodeStream(inputStreamOpenInputStream, null, options);
        } catch (Exception e) {
            Log.e("readBitmapData", "Unable to open content: " + uri, e);
        } finally {
            if (inputStreamOpenInputStream != null) {
                try {
                    inputStreamOpenInputStream.close();
                } catch (IOException e5) {
                    Log.e("readBitmapData", "Unable to close content: " + uri, e5);
                }
            }
        }
        return bitmapDecodeStream;
    }

    public static void reportDuplicateSubscribe(Class<?> cls) {
        // The message names the class twice. It is wrapped in a ProtocolViolationException and
        // handed to ActivityStateChecker.reportError, not thrown here.
        String sbConcat5 = Helpers.concat5(
                "It is not allowed to subscribe with a(n) ", cls.getName(),
                " multiple times. Please create a fresh instance of ", cls.getName(),
                " and subscribe that to the target source instead.");


        ActivityStateChecker.reportError(new ProtocolViolationException(sbConcat5));
    }

    /** a / b rounded half-up to 6 decimals; 0 when b is 0 (no pace without distance, no speed without time). */
    public static double safeDivideScale6(Number a, Number b) {
        // Checked first because BigDecimal division by zero throws ArithmeticException.
        if (b.doubleValue() == 0.0) {
            return 0.0;
        }
        // Double.toString gives the shortest decimal form, so 0.1 stays 0.1 instead of its long
        // binary expansion. 1 / 3 gives 0.333333.
        return new BigDecimal(Double.toString(a.doubleValue()))
                .divide(new BigDecimal(Double.toString(b.doubleValue())), 6, java.math.RoundingMode.HALF_UP)
                .doubleValue();
    }

    /** a / b rounded half-up to 2 decimals; 0 when b is 0. */
    public static double divide(Number a, Number b) {
        if (b.doubleValue() == 0.0) {
            return 0.0;
        }
        // 10 / 3 gives 3.33, and 2 / 3 gives 0.67 once half-up rounding is applied.
        return new BigDecimal(Double.toString(a.doubleValue()))
                .divide(new BigDecimal(Double.toString(b.doubleValue())), 2, java.math.RoundingMode.HALF_UP)
                .doubleValue();
    }

    /** Average pace in seconds per km of time seconds over distance km (0 without distance). */
    public static double averagePace(Number seconds, Number km) {
        // 1500 seconds over 5 km gives 300.0, which is five minutes per km.
        return safeDivideScale6(seconds, km);
    }

    /** The value with at most two decimals, as the voice prompts read it (3.256 gives "3.26"). */
    public static String formatValue(double value) {
        // String.valueOf of the rounded double drops trailing zeros, so 3.10 reads "3.1" and a
        // whole 3 reads "3.0".
        return String.valueOf(roundToTwoDecimals(value));
    }

    public static double roundToTwoDecimals(double d2) {
        // Dividing by one at scale 2 with rounding mode 4, HALF_UP, rounds ties away from zero:
        // 2.345 gives 2.35 and -2.345 gives -2.35.
        return new BigDecimal(Double.toString(d2)).divide(new BigDecimal("1"), 2, 4).doubleValue();
    }

    /** The float form of roundToTwoDecimals (the workout screens keep distance and calories as floats). */
    public static double roundToTwoDecimals(float f) {
        // Widening keeps the float's binary value, so Double.toString may show extra digits; the
        // two-decimal rounding then absorbs them.
        return roundToTwoDecimals((double) f);
    }

    public static final int trimTrailingWhitespace(int i, int i2, CharSequence charSequence) {
        // Returns the exclusive end after stepping back over whitespace, never going below i. For
        // "ab  " with i 0 and i2 4 it returns 2, and an all-blank range returns i.
        while (i2 > i && NullChecks.isWhitespaceChar(charSequence.charAt(i2 - 1))) {
            i2--;
        }
        return i2;
    }

    public static Object getPreference(String str, Object obj) {
        // The default's runtime type picks the getter and is also the fallback: getPreference("k",
        // 0) reads an int and gives Integer 0 when k is absent. A null or other-typed default
        // returns null, and a stored value of another type makes SharedPreferences throw
        // ClassCastException.
        if (obj instanceof String) {
            return preferences.getString(str, (String) obj);
        }
        if (obj instanceof Integer) {
            return Integer.valueOf(preferences.getInt(str, ((Integer) obj).intValue()));
        }
        if (obj instanceof Boolean) {
            return Boolean.valueOf(preferences.getBoolean(str, ((Boolean) obj).booleanValue()));
        }
        if (obj instanceof Float) {
            return Float.valueOf(preferences.getFloat(str, ((Float) obj).floatValue()));
        }
        if (obj instanceof Long) {
            return Long.valueOf(preferences.getLong(str, ((Long) obj).longValue()));
        }
        return null;
    }

    public static void putBytePair(byte b2, HashMap map, String str, byte b3, String str2) {
        // Adds both entries at once, str mapped to b2 and str2 to b3; a repeated key overwrites
        // the earlier entry.
        map.put(str, Byte.valueOf(b2));
        map.put(str2, Byte.valueOf(b3));
    }
    public static boolean isAttestationRootCert(Certificate[] certificateArr) throws UcsException {
        // A null or empty chain, or a null last entry, throws UcsException 1022 instead of
        // returning false.
        if (certificateArr == null || certificateArr.length <= 0) {
            throw new UcsException(1022L, "isRootCertSupport params certificates is null!");
        }
        // Only the last certificate in the chain is examined, treated as the root.
        Certificate certificate = certificateArr[certificateArr.length - 1];
        if (certificate == null) {
            throw new UcsException(1022L, "params certificate is null!");
        }
        String strSubstring = null;
        try {
            // The certificate is re-encoded to Base64 for CertificateParser.parseX509, and a
            // Base64 failure propagates as UcsException 1005.
            String strBase64Encode = base64Encode(0, certificate.getEncoded());
            // The common name is the first comma-separated part that starts with CN=. Without such
            // a part, strSubstring stays null and the result is false.
            for (String str : CertificateParser.parseX509(strBase64Encode).getSubjectDN().getName().split(",")) {
                if (str.startsWith("CN=")) {
                    strSubstring = str.substring(3);
                    break;
                }
            }
            return "Android Keystore Software Attestation Root".equals(strSubstring);
        } catch (CertificateEncodingException e2) {
            // An encoding failure is rewrapped as UcsException 1022, keeping only the message.
            throw new UcsException(1022L, new StringBuilder("get certificate param fail: ").append(e2.getMessage()).toString());
        }
    }
    public static byte[] hexStringToBytes(String str, boolean z) {
        int length = str.length();
        // Odd lengths are padded with one '0', in front when z is true and at the end otherwise.
        // "1aF" becomes "01aF", giving 0x01, 0xAF, or "1aF0", giving 0x1A, 0xF0.
        if (length % 2 != 0) {
            str = z ? "0".concat(str) : str.concat("0");
            length = str.length();
        }
        byte[] bArr2 = new byte[length];
        // Half the padded length, so an empty string gives an empty array.
        byte[] bArr3 = new byte[length >= 2 ? length / 2 : length];
        byte[] bytes = str.getBytes();
        // Each pair's first character becomes the high nibble and the second the low nibble.
        for (int i2 = 0; i2 < str.length() / 2; i2++) {
            int i3 = i2 * 2;
            int high = bytes[i3];
            // Digits subtract '0'. Lowercase letters subtract 'a' and add 10, and anything else is
            // handled as uppercase, subtracting 'A' and adding 10, so 'F' and 'f' both give 15.
            if (high >= 48 && high <= 57) {
                high -= 48;
            } else {
                if (high >= 97 && high <= 122) {
                    high -= 97;
                } else {
                    high -= 65;
                }
                high += 10;
            }
            int low = bytes[i3 + 1];
            if (low >= 48 && low <= 57) {
                low -= 48;
            } else {
                if (low >= 97 && low <= 122) {
                    low -= 97;
                } else {
                    low -= 65;
                }
                low += 10;
            }
            bArr3[i2] = (byte) ((high << 4) + low);
        }
        return bArr3;
    }
    public static int[] calendarToArray(Calendar calendar) {
        int[] iArr = new int[7];
        // A null calendar means the current time in the default zone and locale.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        // The first six slots hold year, month, day of month, hour of day, minute and second, read
        // through Calendar fields 1, 2, 5, 11, 12 and 13.
        iArr[0] = calendar.get(1);
        // Calendar months start at 0, so adding 1 gives 1 to 12.
        iArr[1] = calendar.get(2) + 1;
        iArr[2] = calendar.get(5);
        iArr[3] = calendar.get(11);
        iArr[4] = calendar.get(12);
        iArr[5] = calendar.get(13);
        // Calendar counts Sunday as 1, so the last slot runs from 0 for Sunday to 6 for Saturday.
        iArr[6] = calendar.get(7) - 1;
        return iArr;
    }
    public static final void parseQueryPair(ParametersBuilder parametersBuilder, String str, int i, int i2, int i3, boolean z) {
        // i2 is the index of '=' or -1, and i to i3 spans the whole pair. With no '=', the trimmed
        // text becomes a key with an empty value list, and a blank pair is skipped.
        if (i2 == -1) {
            while (i < i3 && NullChecks.isWhitespaceChar(str.charAt(i))) {
                i++;
            }
            int iTrimTrailingWhitespace = trimTrailingWhitespace(i, i3, str);
            if (iTrimTrailingWhitespace > i) {
                parametersBuilder.appendAll(z ? CodecsKt.decodeURLQueryComponent(str, i, iTrimTrailingWhitespace, false, kotlin.text.Charsets.UTF_8) : str.substring(i, iTrimTrailingWhitespace), java.util.Collections.emptyList());
                return;
            }
            return;
        }
        while (i < i2 && NullChecks.isWhitespaceChar(str.charAt(i))) {
            i++;
        }
        int iTrimTrailingWhitespace2 = trimTrailingWhitespace(i, i2, str);
        // A key that trims to nothing drops the whole pair even if a value follows, so "=x" adds
        // nothing.
        if (iTrimTrailingWhitespace2 > i) {
            String strDecodeURLPart = z ? CodecsKt.decodeURLQueryComponent(str, i, iTrimTrailingWhitespace2, false, kotlin.text.Charsets.UTF_8) : str.substring(i, iTrimTrailingWhitespace2);
            // The value starts after '=' and is trimmed the same way, and it may be empty: " a = 1
            // " gives key a with value 1, and "a=" gives value "".
            int i4 = i2 + 1;
            while (i4 < i3 && NullChecks.isWhitespaceChar(str.charAt(i4))) {
                i4++;
            }
            int iTrimTrailingWhitespace3 = trimTrailingWhitespace(i4, i3, str);
            // When z is true, both parts are query-decoded as UTF-8, with false passed for the key
            // and true for the value in the fourth argument.
            parametersBuilder.append(strDecodeURLPart, z ? CodecsKt.decodeURLQueryComponent(str, i4, iTrimTrailingWhitespace3, true, kotlin.text.Charsets.UTF_8) : str.substring(i4, iTrimTrailingWhitespace3));
        }
    }
    public static void putPreference(String str, Object obj) {
        SharedPreferences.Editor editorEdit = preferences.edit();
        if (obj instanceof String) {
            editorEdit.putString(str, (String) obj);
        } else if (obj instanceof Integer) {
            editorEdit.putInt(str, ((Integer) obj).intValue());
        } else if (obj instanceof Boolean) {
            editorEdit.putBoolean(str, ((Boolean) obj).booleanValue());
        } else if (obj instanceof Float) {
            editorEdit.putFloat(str, ((Float) obj).floatValue());
        } else if (obj instanceof Long) {
            editorEdit.putLong(str, ((Long) obj).longValue());
        } else {
            // Other types, such as a Double, are stored as their toString text, so they read back
            // only with a String default; a null obj throws here.
            editorEdit.putString(str, obj.toString());
        }
        // apply updates the in-memory values at once and writes to disk in the background, without
        // reporting failure.
        editorEdit.apply();
    }
    public ChangeSnapshot getCurrentValue() {
        // Checking isInitialized avoids forcing the lazy state source. Until it is initialized the
        // result is null; after that it is a snapshot of the DeviceBatteryRecord held in the realm
        // context's objectRef.
        if (getStateSource().isInitialized()) {
            return ((DeviceBatteryRecord) getRealmContext().objectRef.value).snapshot();
        }
        return null;
    }
    public abstract Lazy getStateSource();
    public abstract ObservableRealmObject getRealmContext();
    public static byte[] base64Decode(int i, String str) throws UcsException {
        // A null string decodes to an empty array instead of failing. Malformed input, which
        // Base64.decode rejects, becomes UcsException 1005, and i is passed through as the Base64
        // flags.
        if (str == null) {
            return new byte[0];
        }
        try {
            return Base64.decode(str, i);
        } catch (Exception unused) {
            throw new UcsException(1005L, "base64 decode error");
        }
    }
    public static String base64Encode(int i, byte[] bArr) throws UcsException {
        // Unlike decoding, null data is an error here, reported with the same code 1005 as an
        // encoding failure.
        if (bArr == null) {
            throw new UcsException(1005L, "base64 encodeToString error: data is null");
        }
        try {
            return Base64.encodeToString(bArr, i);
        } catch (Exception unused) {
            throw new UcsException(1005L, "base64 encodeToString error");
        }
    }
    public static boolean hasHuaweiBuildEx() {
        boolean z;
        try {
            ClassLoader classLoader = AppUtils.class.getClassLoader();
            if (classLoader == null) {
                throw new ClassNotFoundException("not found classloader");
            }
            // loadClass only locates the class and does not run its static initializer. Any
            // exception, including a missing class loader, gives false with a warning.
            classLoader.loadClass("com.huawei.android.os.BuildEx$VERSION");
            z = true;
        } catch (Exception unused) {
            AppLogger.warn("ReflectionUtils", "com.huawei.android.os.BuildEx$VERSIONClassNotFoundException");
            z = false;
        }
        return z;
    }
    public static void requireNonNullProvide(Object obj) {
        // Fails fast with NullPointerException on null and otherwise does nothing.
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
    public static void closeQuietly(Closeable closeable) {
        // Null is ignored, and an IOException from close is logged rather than rethrown, so the
        // call can sit in finally blocks.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
                Log.e("IOUtil", "closeSecure IOException");
            }
        }
    }
    public static Object newInstanceOf(Class cls, Class cls2) {
        try {
            // asSubclass rejects a cls that is not a cls2, and getConstructor finds only a public
            // no-argument constructor. Either failure, or an exception thrown by the constructor,
            // becomes a ServiceConfigurationError that carries the cause.
            return cls.asSubclass(cls2).getConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e2) {
            throw new ServiceConfigurationError("Provider " + cls.getName() + " could not be instantiated.", e2);
        }
    }
    public static void deleteRecursively(String str, boolean z) {
        // A null or empty path does nothing.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        File file = new File(str);
        // Children are always removed with z true, so every nested file and every subfolder that
        // ends up empty is deleted.
        if (file.isDirectory()) {
            for (File file2 : file.listFiles()) {
                deleteRecursively(file2.getAbsolutePath(), true);
            }
        }
        // With z false the path itself is kept, so deleteRecursively(dir, false) empties dir but
        // leaves the folder.
        if (!z) {
            return;
        }
        // A directory is deleted only if the pass above left it empty; if any child could not be
        // deleted, the directory stays and no error is reported.
        if (file.isDirectory()) {
            File[] fileArrListFiles = file.listFiles();
            Objects.requireNonNull(fileArrListFiles);
            if (fileArrListFiles.length != 0) {
                return;
            }
        }
        file.delete();
    }
    public static double getSafeDivideScale6(double d2, double d3) {
        BigDecimal bigDecimal = new BigDecimal(Double.toString(d2));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(d3));
        double d4 = 0.0d;
        try {
            // Rounding mode 4 is HALF_UP at six decimals: 10 / 4 gives 2.5 and 2 / 3 gives
            // 0.666667. A zero divisor throws ArithmeticException, which is caught and leaves 0.0;
            // NaN or infinite inputs fail earlier, in the BigDecimal constructor outside the try.
            d4 = bigDecimal.divide(bigDecimal2, 6, 4).doubleValue();
        } catch (ArithmeticException unused) {
        }
        return d4;
    }
    public static double divideToInteger(double d2, double d3) {
        BigDecimal bigDecimal = new BigDecimal(Double.toString(d2));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(d3));
        try {
            // Scale 0 with mode 1, DOWN, truncates toward zero: 7 / 2 gives 3.0 and -7 / 2 gives
            // -3.0. A zero divisor gives 0.0.
            return bigDecimal.divide(bigDecimal2, 0, 1).doubleValue();
        } catch (ArithmeticException unused) {
            return 0.0d;
        }
    }
    public static double divideWithScale(double d2, double d3, int i) {
        if (i >= 0) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(d2));
            BigDecimal bigDecimal2 = new BigDecimal(Double.toString(d3));
            try {
                // Mode 0, UP, rounds away from zero whenever digits are dropped: 1 / 3 at scale 2
                // gives 0.34 and -1 / 3 gives -0.34. A zero divisor gives 0.0.
                return bigDecimal.divide(bigDecimal2, i, 0).doubleValue();
            } catch (ArithmeticException unused) {
                return 0.0d;
            }
        }
        // Reached only for a negative scale; scale 0 is accepted.
        throw new IllegalArgumentException("The scale must be a positive integer or zero");
    }
    public static boolean isBluetoothDeviceOfType(BluetoothClass bluetoothClass, int i) {
        // Types 1, 6 and 0 each accept a matching service bit first, then fall back to a fixed
        // list of device class values.
        if (i == 1) {
            if (bluetoothClass.hasService(262144)) {
                return true;
            }
            int deviceClass = bluetoothClass.getDeviceClass();
            return deviceClass == 1044 || deviceClass == 1048 || deviceClass == 1056 || deviceClass == 1064;
        }
        if (i == 6) {
            if (bluetoothClass.hasService(524288)) {
                return true;
            }
            int deviceClass2 = bluetoothClass.getDeviceClass();
            return deviceClass2 == 1060 || deviceClass2 == 1064 || deviceClass2 == 1068;
        }
        if (i == 0) {
            if (bluetoothClass.hasService(262144)) {
                return true;
            }
            int deviceClass3 = bluetoothClass.getDeviceClass();
            return deviceClass3 == 1028 || deviceClass3 == 1032 || deviceClass3 == 1056;
        }
        // Type 2 accepts its own service bit or any of the thirteen listed device classes; for
        // those classes the switch breaks out to true.
        if (i == 2) {
            if (bluetoothClass.hasService(1048576)) {
                return true;
            }
            switch (bluetoothClass.getDeviceClass()) {
                case 256:
                case 260:
                case 264:
                case 268:
                case 272:
                case 276:
                case 280:
                case 512:
                case 516:
                case 520:
                case 524:
                case 528:
                case 532:
                    break;
                default:
                    return false;
            }
            return true;
        }
        // Type 3 needs every bit of its mask set in the device class. Types 4 and 5 share one
        // test, a service bit or a mask, and any other type gives false.
        return i == 3 ? (bluetoothClass.getDeviceClass() & 1280) == 1280 : (i == 4 || i == 5) && (bluetoothClass.hasService(131072) || (bluetoothClass.getDeviceClass() & 768) == 768);
    }
    public static byte[] rsaEncrypt(byte[] bArr, PublicKey publicKey) {
        // Every failure logs and returns an empty array instead of throwing, so callers must check
        // the length.
        if (bArr == null || publicKey == null) {
            ActivityStateChecker.logError("RSAEncrypt", "content or PublicKey is null");
            return new byte[0];
        }
        try {
            // Keys with a modulus under 2048 bits are refused with an empty array, and a key that
            // is not RSA fails the cast and also yields empty.
            if (((RSAPublicKey) publicKey).getModulus().bitLength() >= 2048) {
                Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
                // Mode 1 is Cipher.ENCRYPT_MODE. With OAEP over SHA-256, a 2048-bit key takes at
                // most 256 - 2*32 - 2 = 190 input bytes, and longer input fails as a
                // GeneralSecurityException, giving an empty array.
                cipher.init(1, publicKey);
                return cipher.doFinal(bArr);
            }
            ActivityStateChecker.logError("RSAEncrypt", "publicKey length is too short");
            return new byte[0];
        } catch (GeneralSecurityException e2) {
            ActivityStateChecker.logError("RSAEncrypt", "RSA encrypt exception : " + e2.getMessage());
            return new byte[0];
        } catch (ClassCastException unused) {
            ActivityStateChecker.logError("RSAEncrypt", "RSA encrypt encrypt: ClassCastException");
            return new byte[0];
        }
    }
    public static Class loadClassOrNull(String str) {
        try {
            // Class.forName initializes the class through the caller's class loader. A missing
            // class or a failed definition is logged and gives null, while other errors from
            // static initialization still propagate.
            return Class.forName(str);
        } catch (ClassNotFoundException | NoClassDefFoundError unused) {
            AppLogger.error("ReflectionUtils", "className not found:".concat(str));
            return null;
        }
    }
    public static int getEmuiApiLevel() {
        // Read without locking, so two first calls may both compute the level, and the later store
        // wins.
        AtomicInteger atomicInteger = cachedEmuiApiLevel;
        if (atomicInteger != null) {
            return atomicInteger.get();
        }
        int versionCodeFromBuild = 0;
        String str2 = null;
        try {
            Class cls = Class.forName("com.huawei.android.os.BuildEx$VERSION");
            // Reads the public static EMUI_SDK_INT field by reflection. Only a non-null Integer is
            // taken, so a field with any other value leaves 0.
            Field field = cls.getField("EMUI_SDK_INT");
            AccessibleObject.setAccessible(new Field[]{field}, true);
            Object obj = field.get(cls);
            if (obj != null && (obj instanceof Integer)) {
                versionCodeFromBuild = ((Integer) obj).intValue();
            }
        } catch (ClassNotFoundException unused7) {
            // no Huawei build class, try the Honor one
            String str;
            try {
                Class cls2 = Class.forName("com.hihonor.android.os.Build$VERSION");
                Field field2 = cls2.getField("EMUI_SDK_INT");
                AccessibleObject.setAccessible(new Field[]{field2}, true);
                Object obj2 = field2.get(cls2);
                if (obj2 != null && (obj2 instanceof Integer)) {
                    versionCodeFromBuild = ((Integer) obj2).intValue();
                }
            } catch (ClassNotFoundException unused) {
                str = "getVersionCodeFromHonorBuild ClassNotFoundException";
                AppLogger.error("ROMUtil", str);
            } catch (NoSuchFieldException unused2) {
                str = "getVersionCodeFromHonorBuild NoSuchFieldException";
                AppLogger.error("ROMUtil", str);
            } catch (IllegalAccessException unused3) {
                str = "getVersionCodeFromHonorBuild IllegalAccessException";
                AppLogger.error("ROMUtil", str);
            } catch (ClassCastException unused4) {
                str = "getVersionCodeFromHonorBuild ClassCastException";
                AppLogger.error("ROMUtil", str);
            } catch (Exception unused5) {
                str = "getVersionCodeFromHonorBuild unknown exception";
                AppLogger.error("ROMUtil", str);
            }
            // Set after the fallback attempt whatever its outcome, so the first lookup's miss is
            // logged as well.
            str2 = "getVersionCodeFromBuild ClassNotFoundException";
        } catch (NoSuchFieldException unused8) {
            str2 = "getVersionCodeFromBuild NoSuchFieldException";
        } catch (IllegalAccessException unused9) {
            str2 = "getVersionCodeFromBuild IllegalAccessException";
        } catch (ClassCastException unused10) {
            str2 = "getVersionCodeFromBuild ClassCastException";
        } catch (Exception unused11) {
            str2 = "getVersionCodeFromBuild unknown exception";
        }
        if (str2 != null) {
            AppLogger.error("ROMUtil", str2);
        }
        // If both classes leave zero or less, the ro.build.hw_emui_api_level property is used; a
        // non-numeric value is logged and leaves the earlier value.
        if (versionCodeFromBuild <= 0) {
            try {
                versionCodeFromBuild = Integer.parseInt(SystemProperties.get("ro.build.hw_emui_api_level", "0"));
            } catch (NumberFormatException unused6) {
                AppLogger.error("ROMUtil", "NumberFormatException: get hw_emui_api_level failed");
            }
        }
        AppLogger.trace();
        // The result is cached even when it is 0, so later calls skip both the reflection and the
        // property.
        AtomicInteger atomicInteger2 = new AtomicInteger(versionCodeFromBuild);
        cachedEmuiApiLevel = atomicInteger2;
        return atomicInteger2.get();
    }
    public static int getRomType() {
        AtomicInteger atomicInteger = cachedRomType;
        if (atomicInteger != null) {
            return atomicInteger.get();
        }
        // Manufacturer strings must match exactly, case included, and the level comes from
        // getEmuiApiLevel, which is itself cached.
        String str = Build.MANUFACTURER;
        int emuiApiLevel = getEmuiApiLevel();
        int romType = -1;
        switch (str) {
            case "HONOR":
                // For this manufacturer, levels 1 to 25 give type 1 and level 26 or 29 and above
                // give type 2; levels 27, 28 and 0 stay -1.
                if (emuiApiLevel > 0 && emuiApiLevel <= 25) {
                    romType = 1;
                } else if (emuiApiLevel == 26 || emuiApiLevel >= 29) {
                    romType = 2;
                }
                break;
            case "HUAWEI":
                // For this manufacturer, level 27 and above gives type 3 and levels 1 to 26 give
                // type 1; 0 or below stays -1.
                if (emuiApiLevel >= 27) {
                    romType = 3;
                } else if (emuiApiLevel > 0) {
                    romType = 1;
                }
                break;
            default:
                // Any other manufacturer gets a type only from level 27 up: 4 when the
                // useBrandCust property is exactly "true", 5 otherwise.
                if (emuiApiLevel >= 27) {
                    romType = TextUtils.equals(SystemProperties.get("hw_sc.product.useBrandCust", ""), "true") ? 4 : 5;
                }
                break;
        }
        AppLogger.trace();
        AtomicInteger atomicInteger2 = new AtomicInteger(romType);
        cachedRomType = atomicInteger2;
        return atomicInteger2.get();
    }
    public static Method findMethodOrNull(Class cls, String str, Class... clsArr) {
        // getMethod finds public methods only, inherited ones included. A null class or empty name
        // skips the lookup and gives null, the same as a missing method.
        if (cls != null && !TextUtils.isEmpty(str)) {
            try {
                return cls.getMethod(str, clsArr);
            } catch (NoSuchMethodException unused) {
                AppLogger.error("ReflectionUtils", "getMethod NoSuchMethodException");
            }
        }
        return null;
    }
    public static byte getLanguageCode(Locale locale) {
        byte b2;
        boolean zEquals;
        byte b3;
        if (locale == null) {
            // A null locale gives 0, the same code as an unknown language.
            return (byte) 0;
        }
        String language = locale.getLanguage();
        if (language.equals(Locale.CHINESE.getLanguage())) {
            // 1 for simplified Chinese, 2 for traditional Chinese
            zEquals = false;
            if (NullChecks.equalsValues(locale.getLanguage(), Locale.CHINESE.getLanguage())) {
                String localeString = locale.toString();
                // A script tag decides first: "Hans" gives 1 and "Hant" gives 2, matched
                // case-insensitively anywhere in the locale string.
                if (kotlin.text.StringsKt.contains(localeString, "Hans", true)) {
                    zEquals = true;
                } else if (!kotlin.text.StringsKt.contains(localeString, "Hant", true)) {
                    // Without a script tag, country CN or no country gives 1, and any other
                    // country, such as TW, gives 2.
                    String country = locale.getCountry();
                    if (country != null && country.length() != 0) {
                        Locale locale2 = Locale.US;
                        String upperCase = country.toUpperCase(locale2);
                        zEquals = NullChecks.equalsValues(upperCase, "CN");
                    } else {
                        zEquals = true;
                    }
                }
            }
            b3 = zEquals ? (byte) 1 : (byte) 2;
        } else {
            // The table is rebuilt on every call and maps 69 language codes to the codes 3 to 71,
            // with sq last at 71.
            HashMap map = new HashMap(80);
            putBytePair((byte) 3, map, "en", (byte) 4, "de");
            putBytePair((byte) 5, map, "ru", (byte) 6, "es");
            putBytePair((byte) 7, map, "pt", (byte) 8, "fr");
            putBytePair((byte) 9, map, "ja", (byte) 10, "ar");
            putBytePair((byte) 11, map, "nl", (byte) 12, "it");
            putBytePair((byte) 13, map, "bn", (byte) 14, "hr");
            putBytePair((byte) 15, map, "cs", (byte) 16, "da");
            putBytePair((byte) 17, map, "el", (byte) 18, "he");
            putBytePair((byte) 19, map, "hi", (byte) 20, "hu");
            putBytePair((byte) 21, map, "in", (byte) 22, "ko");
            putBytePair((byte) 23, map, "ms", (byte) 24, "fa");
            putBytePair((byte) 25, map, "pl", (byte) 26, "ro");
            putBytePair((byte) 27, map, "sr", (byte) 28, "sv");
            putBytePair((byte) 29, map, "th", (byte) 30, "tr");
            putBytePair((byte) 31, map, "ur", (byte) 32, "vi");
            putBytePair((byte) 33, map, "ca", (byte) 34, "lv");
            putBytePair((byte) 35, map, "lt", (byte) 36, "nb");
            putBytePair((byte) 37, map, "sk", (byte) 38, "sl");
            putBytePair((byte) 39, map, "bg", (byte) 40, "uk");
            putBytePair((byte) 41, map, "tl", (byte) 42, "fi");
            putBytePair((byte) 43, map, "af", (byte) 44, "rm");
            putBytePair((byte) 45, map, "my", (byte) 46, "km");
            putBytePair((byte) 47, map, "am", (byte) 48, "be");
            putBytePair((byte) 49, map, "et", (byte) 50, "sw");
            putBytePair((byte) 51, map, "zu", (byte) 52, "az");
            putBytePair((byte) 53, map, "hy", (byte) 54, "ka");
            putBytePair((byte) 55, map, "lo", (byte) 56, "mn");
            putBytePair((byte) 57, map, "ne", (byte) 58, "kk");
            putBytePair((byte) 59, map, "gl", (byte) 60, "is");
            putBytePair((byte) 61, map, "kn", (byte) 62, "ky");
            putBytePair((byte) 63, map, "ml", (byte) 64, "mr");
            putBytePair((byte) 65, map, "ta", (byte) 66, "mk");
            putBytePair((byte) 67, map, "te", (byte) 68, "uz");
            putBytePair((byte) 69, map, "eu", (byte) 70, "si");
            map.put("sq", (byte) 71);
            // An exact match on the language code is used first; "de" gives 4.
            Byte b4 = (Byte) map.get(language);
            if (b4 != null) {
                DfuLogger.debug(new Object[]{b4});
                b3 = b4.byteValue();
            } else {
                // Otherwise each key is passed through Locale and compared in its normalized form,
                // and the first non-zero match is returned.
                for (String str : (Set<String>) map.keySet()) {
                    if (language.equals(new Locale(str).getLanguage())) {
                        DfuLogger.info(new Object[]{map.get(str)});
                        b2 = ((Byte) map.get(str)).byteValue();
                    } else {
                        b2 = 0;
                    }
                    if (b2 != 0) {
                        return b2;
                    }
                }
                // A language that matches no key gives 0.
                b3 = 0;
            }
        }
        return b3;
    }

    public static int queryMaxTextureSize() {
        EGLDisplay eGLDisplayEglGetDisplay = EGL14.eglGetDisplay(0);
        int[] iArr = new int[2];
        // eglInitialize writes the major and minor version numbers into iArr[0] and iArr[1].
        EGL14.eglInitialize(eGLDisplayEglGetDisplay, iArr, 0, iArr, 1);
        int[] iArr2 = new int[9];
        iArr2[0] = 12351;
        iArr2[1] = 12430;
        iArr2[2] = 12329;
        iArr2[3] = 0;
        iArr2[4] = 12352;
        iArr2[5] = 4;
        iArr2[6] = 12339;
        iArr2[7] = 1;
        iArr2[8] = 12344;
        EGLConfig[] eGLConfigArr = new EGLConfig[1];
        int[] iArr3 = new int[1];
        // Asks for at most one config matching the attribute list in iArr2; iArr3[0] receives how
        // many configs matched.
        EGL14.eglChooseConfig(eGLDisplayEglGetDisplay, iArr2, 0, eGLConfigArr, 0, 1, iArr3, 0);
        // With no matching config the method returns 0 before any surface or context is created.
        if (iArr3[0] == 0) {
            return 0;
        }
        EGLConfig eGLConfig = eGLConfigArr[0];
        EGLSurface eGLSurfaceEglCreatePbufferSurface = EGL14.eglCreatePbufferSurface(eGLDisplayEglGetDisplay, eGLConfig, new int[]{12375, 64, 12374, 64, 12344}, 0);
        EGLContext eGLContextEglCreateContext = EGL14.eglCreateContext(eGLDisplayEglGetDisplay, eGLConfig, EGL14.EGL_NO_CONTEXT, new int[]{12440, 2, 12344}, 0);
        // A GL query needs a current context, so a throwaway pbuffer surface and a context are
        // bound first.
        EGL14.eglMakeCurrent(eGLDisplayEglGetDisplay, eGLSurfaceEglCreatePbufferSurface, eGLSurfaceEglCreatePbufferSurface, eGLContextEglCreateContext);
        int[] iArr4 = new int[1];
        // Reads one integer into iArr4 while the context is current; that integer is the return
        // value.
        GLES20.glGetIntegerv(3379, iArr4, 0);
        // The context is unbound before the surface and context are destroyed and the display is
        // terminated; the value already read stays in iArr4.
        EGL14.eglMakeCurrent(eGLDisplayEglGetDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(eGLDisplayEglGetDisplay, eGLSurfaceEglCreatePbufferSurface);
        EGL14.eglDestroyContext(eGLDisplayEglGetDisplay, eGLContextEglCreateContext);
        EGL14.eglTerminate(eGLDisplayEglGetDisplay);
        return iArr4[0];
    }

}
