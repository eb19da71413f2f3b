/*
 * Gathers static helpers that turn device status codes into names, log through ThemeLog, HMS and
 * BluetoothLeService, build text and SQL, apply theme colours to the heart-detail screens and
 * return the app package name. Several helpers take a StringBuilder the caller has already
 * started, append the last pieces, then log or run the finished text, so that builder is changed
 * and should not be reused as if fresh. The class has no fields, so its methods need no order of
 * calls; initialize, init and prepare do nothing.
 */
package app.support;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.data.ChartData;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.google.firebase.perf.util.Timer;
import com.huawei.hms.support.log.HMSLog;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.function.details.heartDetails.day.HeartDetailDayFragment;
import com.dradanor.orunningplus.function.details.heartDetails.month.HeartDetailMonthFragment;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.realsil.sdk.dfu.DfuException;
import com.realsil.sdk.dfu.exception.OtaException;
import com.meltelio.sdk.ble.keepfit.service.BluetoothLeService;

import io.realm.kotlin.internal.interop.realm_value_t;
import io.realm.kotlin.internal.interop.realmcJNI;

import items.ListItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import app.util4.ThemeLog;

import okio.Path;

import org.greenrobot.greendao.database.Database;

import provider.BooleanProvider;

import io.realm.kotlin.query.Sort;

import text.TextUtils2;

import util.ArrayUtils;

public abstract class AppUtils {
    /** The detail screens' first touch of this class (their init blocks); it holds no state to set up. */
    public static void initialize() {
    }

    /**
     * Same empty step as initialize(), under the name other callers use.
     */
    public static void init() {
        initialize();
    }
    /**
     * Only codes 1 to 4 have names; any other code returns the four-letter text "null", not a null
     * reference, so dfuStateName(0) can go straight into a log line.
     */
    public static String dfuStateName(int state) {
        if (state == 1) {
            return "IDLE";
        } else if (state == 2) {
            return "QUEUING";
        } else if (state == 3) {
            return "QUEUED";
        } else if (state == 4) {
            return "RUNNING";
        } else {
            return "null";
        }
    }

    public static int[] _values() {
        return ArrayUtils.ordinals(10);
    }

    /**
     * Appends the description of n, then str, then the exception text to the caller's builder and
     * logs the result at info level, then returns the exception's error code so a caller can log
     * and return it in one statement.
     */
    public static int logDfuError(int n, StringBuilder sb, String str, DfuException dfuException) {
        sb.append(TextUtils2.describe(n));
        sb.append(str);
        sb.append(dfuException.toString());
        ThemeLog.INSTANCE.logInfo(sb.toString());
        return dfuException.getErrorCode();
    }

    /**
     * Passes the object pointer and column key to the native realm_get_value call, writing into
     * the given buffers, then returns value.i().
     */
    public static int readRealmValue(realm_value_t value, long objectPointer, long columnKey, realm_value_t res) {
        realmcJNI.realm_get_value(objectPointer, columnKey, realm_value_t.b(value), res);
        return value.i();
    }

    public static RelativeLayout.LayoutParams measureLayoutParams(LinearLayout linearLayout, int maxViewGroupHeight, int availableOffsetMenu, int width, int height) {
        // The two ints are passed on as measure specs; the returned params take only width and
        // height and do not depend on what the measurement produced.
        linearLayout.measure(maxViewGroupHeight, availableOffsetMenu);
        return new RelativeLayout.LayoutParams(width, height);
    }

    public static ViewDataBinding applyDayTextColor(HeartDetailDayFragment heartDetailDayFragment, ThemeTextView themeTextView) {
        // The fragment's theme colour goes through parseColorOrDefault before it is applied, and
        // the day fragment's binding is returned so the caller can go on working with the view.
        themeTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(heartDetailDayFragment.getglobalTextColor1()));
        return heartDetailDayFragment.getMBind();
    }

    public static ViewDataBinding applyMonthTextColor(HeartDetailMonthFragment heartDetailMonthFragment, ThemeTextView themeTextView) {
        // Same steps as the day version, using the month fragment's colour and binding.
        themeTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(heartDetailMonthFragment.getglobalTextColor1()));
        return heartDetailMonthFragment.getMBind();
    }

    public static OtaException newOtaException(String format, Object[] objects, String message, int otaStack) {
        // Logs the formatted detail, then returns the exception without throwing it, so the caller
        // must throw it.
        ThemeLog.INSTANCE.logInfo(String.format(format, objects));
        return new OtaException(message, otaStack);
    }

    public static String localizedString(Object appContextHolder, ZenmefenUtils zenmefenUtils) {
        // The result is the package name of the global app context, whatever object is passed;
        // each alias below delegates here.
        return zenmefenUtils.getAppPackageName(AppContextHolder.getAppContext());
    }

    public static String getAppPackageName(Object appContextHolder, ZenmefenUtils zenmefenUtils) {
        return localizedString(appContextHolder, zenmefenUtils);
    }

    public static String getPackageName(Object appContextHolder, ZenmefenUtils zenmefenUtils) {
        return localizedString(appContextHolder, zenmefenUtils);
    }

    public static String getLocalizedString(Object appContextHolder, ZenmefenUtils zenmefenUtils) {
        return localizedString(appContextHolder, zenmefenUtils);
    }

    /** The app package again, as the device-information and watch-settings pages name it. */
    public static String getAppLocalCode(Object appContextHolder, ZenmefenUtils zenmefenUtils) {
        return localizedString(appContextHolder, zenmefenUtils);
    }

    public static String getAppPackage(Object appContextHolder, ZenmefenUtils zenmefenUtils) {
        return localizedString(appContextHolder, zenmefenUtils);
    }

    /** The Today page's first touch of this class, as initialize(). */
    public static void prepare() {
        initialize();
    }

    /** A "#RRGGBB" or "#AARRGGBB" colour of the theme; an unset (null or empty) colour reads as transparent. */
    public static int parseColor(String color) {
        if (color == null || color.isEmpty()) {
            return android.graphics.Color.TRANSPARENT;
        }
        // Color.parseColor throws IllegalArgumentException for text it cannot read, such as a
        // colour without the leading "#".
        return android.graphics.Color.parseColor(color);
    }

    public static String appendPath(String savedBpMeasureTime, Path path) {
        // Appends the path's text form to the prefix, giving a new string and leaving both inputs
        // unchanged.
        return new StringBuilder(savedBpMeasureTime).append(path).toString();
    }

    public static StringBuilder buildFloatString(String str, float value, String text, float length, String savedBpMeasureTime) {
        // Returns the builder rather than a string so callers can keep appending; floats print in
        // Java's form, so 1.5f shows as "1.5".
        return new StringBuilder(str).append(value).append(text).append(length).append(savedBpMeasureTime);
    }

    public static StringBuilder buildMixedString(String staticLabel, Object folder, String locationPreparer, int config, String attendanceBeepConfigData) {
        return new StringBuilder(staticLabel).append(folder).append(locationPreparer).append(config).append(attendanceBeepConfigData);
    }

    /**
     * The caller's builder holds the start of an SQL statement; str and suffix complete it before
     * execSQL runs it. If execSQL throws, no new builder is returned.
     */
    public static StringBuilder execAndBuild(StringBuilder sb, String str, String suffix, Database database, String text) {
        sb.append(str);
        sb.append(suffix);
        database.execSQL(sb.toString());
        return new StringBuilder(text);
    }

    // Service lookup of exception handlers, resolved at build time to the single Android implementation.
    public static Iterator loadExceptionHandlers() {
        try {
            // Any failure while building the list is rethrown as ServiceConfigurationError, the
            // error ServiceLoader raises.
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable throwable) {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends io.realm.kotlin.types.BaseRealmObject> List<T> queryResults(io.realm.kotlin.query.RealmQuery<T> query, Sort sortOrder) {
        // The query result is copied into a mutable list, so callers can change the list without
        // touching the query.
        return (List<T>) CollectionsKt.toMutableList(query.f(sortOrder).a());
    }

    public static YAxis configureLeftAxis(LineChart lineChart, String errorStringRes, int labelCount, boolean profile) {
        YAxis axisLeft = lineChart.getAxisLeft();
        // In MPAndroidChart, passing true forces exactly labelCount labels; false lets the chart
        // pick a nearby count. The axis is returned for more settings.
        axisLeft.setLabelCount(labelCount, profile);
        return axisLeft;
    }

    public static void runRealmUpdate() {
        // Runs the updater held by the single MainEventHandler instance, on the calling thread.
        MainEventHandler.getInstance().getUpdater().update();
    }

    public static void addItem(int currentYear, ArrayList arrayList) {
        // The list is raw, so nothing checks its element type; each call adds one ListItem for the
        // given year.
        arrayList.add(new ListItem(currentYear));
    }

    public static void stopTimerAndNotify(Timer timer, m9.d traceMetric, m9.d traceMetric2) {
        // The timer is read once and that reading goes to the first argument before the second is
        // handed on.
        traceMetric.l(timer.c());
        o9.h_2.c(traceMetric2);
    }

    public static void sendErrorToService(Exception exception, StringBuilder sb, BluetoothLeService service) {
        // If the exception has no message, StringBuilder appends the text "null", so the warning
        // still goes out.
        sb.append(exception.getMessage());
        service.logWarn(sb.toString());
    }

    public static void logHmsError(Exception exception, StringBuilder sb, String tag) {
        sb.append(exception.getMessage());
        // Same steps as the Bluetooth version, but the finished text goes to the HMS error log
        // under the given tag.
        HMSLog.e(tag, sb.toString());
    }

    public static void logIntValue(StringBuilder sb, int value) {
        // The int is appended in decimal to the caller's prefix before the verbose log.
        sb.append(value);
        ThemeLog.INSTANCE.logVerboseDefault(sb.toString());
    }

    // Any non-null value can never be cast to the expected type.
    public static void checkNoCast(ChartData chartDataBase) {
        if (!(chartDataBase == null)) {
            throw new ClassCastException();
        }
    }

    public static void putBoolString(boolean focusOfBooleanIndex, String exerciseTypePreparer, HashMap hashMap, String key) {
        // Java string concatenation turns the boolean into text, so true with "x" stores "truex";
        // any earlier value under the key is replaced.
        hashMap.put(key, focusOfBooleanIndex + exerciseTypePreparer);
    }

    public static boolean getBooleanChecked(BooleanProvider provider, int patternSpliceSymbol, String errorStringRes) {
        Boolean bool;
        bool = provider.get(patternSpliceSymbol);
        // Unboxing throws NullPointerException if the provider has no value for this index.
        return bool.booleanValue();
    }

    public static short[] getShortArray(realm_value_t realmValueT, String errorStringRes) {
        short[] values = realmValueT.g().a();
        return values;
    }

    // Service lookup of main dispatcher factories, resolved at build time to the single Android implementation.
    public static Iterator loadMainDispatcherFactories() {
        try {
            // As with the exception handlers, the list is fixed, so there is one factory.
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable throwable) {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }

    /**
     * Codes 1 to 10 map to Bluetooth LE command names; any other code reaches throw null, which
     * throws NullPointerException.
     */
    public static String commandName(int workState) {
        if (workState == 1) {
            return "CONNECT";
        } else if (workState == 2) {
            return "INITIALIZE";
        } else if (workState == 3) {
            return "DISCONNECT";
        } else if (workState == 4) {
            return "DISCOVER_SERVICES";
        } else if (workState == 5) {
            return "WRITE_CHARACTERISTIC";
        } else if (workState == 6) {
            return "READ_CHARACTERISTIC";
        } else if (workState == 7) {
            return "WRITE_DESCRIPTOR";
        } else if (workState == 8) {
            return "SET_NOTIFICATION";
        } else if (workState == 9) {
            return "SET_MTU";
        } else if (workState == 10) {
            return "SET_CONNECTION_PRIORITY";
        } else {
            throw null;
        }
    }
}
