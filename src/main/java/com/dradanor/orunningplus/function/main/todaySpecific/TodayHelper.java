/*
 * Static helpers shared across several screens. They turn codes into names, read date parts into
 * plan beans, apply colours and text to themed views, add map markers, merge and look up protobuf
 * messages and pass BLE errors on. The last group serves the heart rate and breathing cards. It
 * picks the latest non-zero heart reading, maps it to a zone name or icon colour, and sets up a
 * static line chart sized to its sample count.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.Marker;
import com.dradanor.db.model.SportModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.bean.PlanDayItemBean;
import com.dradanor.orunningplus.function.plan.IntroductoryRunningPlanActivity;
import com.dradanor.orunningplus.function.strava.StravaUtil;
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity;
import com.dradanor.orunningplus.function.welcome.PermissionActivity;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;
import com.zh.ble.wear.protobuf.CommonProtos;
import com.zh.ble.wear.protobuf.FitnessProtos;
import com.zh.ble.wear.protobuf.SettingMenuProtos;
import com.zhapp.ble.BleBCManager;
import com.zhapp.ble.parsing.ParsingStateManager;
import com.zhapp.ble.utils.BleLogModeUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Being abstract keeps the class from being instantiated; every member is static.
 */
public abstract class TodayHelper {
    public static String getSizeName(int size) {
        // Codes other than 1 and 2 give the four-letter string "null", not a null reference.
        return size == 1 ? "Small" : size == 2 ? "Big" : "null";
    }

    public static String getRotationName(int rotation) {
        // Same rule as getSizeName: only 1 and 2 have names, and anything else yields the string
        // "null".
        return rotation == 1 ? "Clockwise" : rotation == 2 ? "Counterclockwise" : "null";
    }

    public static int getTodayIndex() {
        // The day of the month of the current moment, read when the method is called.
        return com.dradanor.orunningplus.realmUpdate.MainEventHandler.getDayOfMonth(new Date());
    }

    public static int parseHexInt(int value, String name) {
        // The value is written in hex and the digits are read back as decimal. For example, 0x25
        // (37) becomes "25" and then 25. A value whose hex form has a letter, such as 26 ("1a"),
        // or any negative value makes parseInt throw NumberFormatException. The name argument
        // serves only as the message of the null check.
        String value2 = Integer.toHexString(value);
        Intrinsics.checkNotNullExpressionValue(value2, name);
        return Integer.parseInt(value2);
    }

    public static int compareWithNow(Date date) {
        // Negative if the date is before now, 0 if equal to the millisecond, positive if after.
        return date.compareTo(new Date());
    }

    public static ViewDataBinding applyTextColorForPlan(String value, ThemeTextView themeTextView, IntroductoryRunningPlanActivity activity) {
        // Each of these three colour helpers returns the activity's binding so the caller can go
        // on using it.
        themeTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(value));
        return activity.getMBind();
    }

    public static ViewDataBinding applyTextColorForPermission(String value, ThemeTextView themeTextView, PermissionActivity activity) {
        themeTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(value));
        return activity.getMBind();
    }

    public static ViewDataBinding applyTextColorForNewspaper(String value, ToolbarTextView toolbarTextView, WeeklyNewspaperActivity activity) {
        toolbarTextView.setTextColor(ZenmefenUtils.parseColorOrDefault(value));
        return activity.getMBind();
    }

    public static MarkerOptions toMarkerOptions(LatLng latLng) {
        // Only the position is set; title, icon and the rest stay at their defaults.
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        return options;
    }

    public static Marker addHuaweiMarker(int resourceId, com.huawei.hms.maps.model.MarkerOptions options, HuaweiMap map) {
        // The icon is set on the options before they reach the map, so the returned marker already
        // carries the resource image.
        Marker marker = map.addMarker(options.icon(BitmapDescriptorFactory.fromResource(resourceId)));
        return marker;
    }

    public static CommonProtos.SESettingTime mergeSettingTime(CommonProtos.SESettingTime timeBuilder, CommonProtos.SESettingTime sourceTime) {
        // The result starts as a copy of the first message. Fields set in the second override
        // singular fields, and repeated fields are appended. buildPartial skips the required-field
        // check that build would do.
        CommonProtos.SESettingTime.Builder builder = CommonProtos.SESettingTime.newBuilder(timeBuilder);
        builder = builder.mergeFrom(sourceTime);
        CommonProtos.SESettingTime merged = builder.buildPartial();
        return merged;
    }

    public static FitnessProtos.SEFitnessTypeId mergeFitnessTypeId(FitnessProtos.SEFitnessTypeId fitnessTypeBuilder, FitnessProtos.SEFitnessTypeId sourceId) {
        // Same merge rule as mergeSettingTime, applied to the fitness type id message.
        FitnessProtos.SEFitnessTypeId.Builder builder = FitnessProtos.SEFitnessTypeId.newBuilder(fitnessTypeBuilder);
        builder = builder.mergeFrom(sourceId);
        FitnessProtos.SEFitnessTypeId merged = builder.buildPartial();
        return merged;
    }

    public static Object getFitnessMessageType(int index) {
        // Message types come in the order the proto file declares them, and an index out of range
        // throws.
        Object messageType = FitnessProtos.getDescriptor().getMessageTypes().get(index);
        return messageType;
    }

    public static void registerSendCmdListener(int parsing, String sendData, String receiveData, int operation, ParsingStateManager.SendCmdStateListener listener) {
        BleLogModeUtils.b(parsing);
        com.zhapp.ble.b_2.a(sendData, receiveData);
        // The listener is registered under the operation key only after the two calls before it
        // have run.
        ParsingStateManager.addSendCmdStateListener(operation, listener);
    }

    public static void ensureNullCast(com.google.android.gms.common.api.b_2 task) {
        // Returns normally only for null; any real task throws ClassCastException.
        if (task != null) throw new ClassCastException();
    }

    public static void showSportValue(SportModel sportModel, String format, ThemeTextView textView) {
        // The calories value of the model is shown, formatted with the given format string.
        textView.setText(ZenmefenUtils.formatFloatValue(sportModel.getCalories(), format));
    }

    public static void setThemeTextColor(AppContextHolder instance, int colorRes, ThemeTextView textView) {
        // getClass serves only to throw NullPointerException when the holder is null. The colour
        // is then resolved against the application context, not the view's.
        instance.getClass();
        textView.setTextColor(ContextCompat.getColor(AppContextHolder.getAppContext(), colorRes));
    }

    /** The same for callers that pass the application's companion object as the holder. */
    public static void setThemeTextColor(Object appHolder, int colorRes, ThemeTextView textView) {
        // The holder argument is not used at all, and not even null-checked.
        textView.setTextColor(ContextCompat.getColor(AppContextHolder.getAppContext(), colorRes));
    }

    public static void setDescriptionFromResource(AppContextHolder instance, int resId, String description, StravaUtil.Companion companion) {
        instance.getClass();
        // The string is resolved from the application's resources, so the locale is the
        // application's, not an activity's.
        String result = AppContextHolder.getAppContext().getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(result, description);
        companion.setDescription(result);
    }

    public static void notifyBondError(String code, BleBCManager.BondListener listener) {
        // The code string becomes the message of a new Exception handed to the listener's error
        // callback.
        listener.onBondError(new Exception(code));
    }

    public static void logBleError(String prefix, Exception error, String tag) {
        // The message is the prefix followed directly by the exception's toString, with no
        // separator.
        StringBuilder message = new StringBuilder(prefix).append(error);
        com.zhapp.ble.b_2.b(tag, message.toString());
    }

    public static void setDayOfBean(Calendar calendar, PlanDayItemBean planDayItemBean) {
        // Only the day field is set. The month and year helpers below fill the other two, each
        // from its own read of the calendar.
        Date time = calendar.getTime();
        int day = com.dradanor.orunningplus.realmUpdate.MainEventHandler.getDayOfMonth(time);
        planDayItemBean.setDay(day);
    }

    public static void setWheelAdapter(List data, MyWheelView wheelView) {
        // A new adapter is made on each call and replaces whatever the wheel had before.
        ArrayWheelAdapter adapter = new ArrayWheelAdapter(data);
        wheelView.setAdapter(adapter);
    }

    public static void setUpperCaseText(Locale parameter, String paramName, String text, Locale locale, String resultName, ThemeTextView textView) {
        Intrinsics.checkNotNullExpressionValue(parameter, paramName);
        // Uppercasing uses the locale argument, and the first Locale is only null-checked. In a
        // Turkish locale, for example, "i" becomes "İ".
        String result = text.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(result, resultName);
        textView.setText(result);
    }

    public static void ensureNullContinuation(kotlin.coroutines.Continuation continuation) {
        if (continuation != null) throw new ClassCastException();
    }

    public static void appendIntArray(int[] array, StringBuilder sb, String text) {
        // For example, {1, 2} with text ";" appends "[1, 2];".
        String value = Arrays.toString(array);
        sb.append(value);
        sb.append(text);
    }

    public static Object getSettingMessageType(int index) {
        Object messageType = SettingMenuProtos.getDescriptor().getMessageTypes().get(index);
        return messageType;
    }

    public static void setMonthOfBean(Calendar calendar, PlanDayItemBean planDayItemBean) {
        Date time = calendar.getTime();
        // The month is whatever MainEventHandler.getMonthOfYear returns for the calendar's time,
        // stored unchanged.
        int month = com.dradanor.orunningplus.realmUpdate.MainEventHandler.getMonthOfYear(time);
        planDayItemBean.setMonth(month);
    }

    public static void setYearOfBean(Calendar calendar, PlanDayItemBean planDayItemBean) {
        Date time = calendar.getTime();
        // Same pattern for the year, read from the calendar's current time at the moment of the
        // call.
        int year = com.dradanor.orunningplus.realmUpdate.MainEventHandler.getYear(time);
        planDayItemBean.setYear(year);
    }

    // ---------------------------------------------------------------- the heart rate and breathing cards

    /** The latest reading of the day's heart rate model: the last non-zero value of its list, else its value. */
    private static int latestHeartRate(com.dradanor.db.model.HeartRateModel model) {
        List<Integer> list = model.getHeartList();
        // Scans from the end. For example, [72, 80, 0] gives 80. An empty list, or one with only
        // zeros and nulls, falls back to getHrValue.
        for (int i = list.size() - 1; i >= 0; i--) {
            Integer value = list.get(i);
            if (value != null && value > 0) {
                return value;
            }
        }
        return model.getHrValue();
    }

    /** The heart rate zone (by the user's age, as ZenmefenUtils names it) of the model's latest reading. */
    public static String ACCuraryMsgsIgnored(com.dradanor.db.model.HeartRateModel model) {
        // The zone name comes from ZenmefenUtils for the latest reading, so a model with only
        // zeros is named by its hrValue.
        return ZenmefenUtils.INSTANCE.getHeartRateZoneName(latestHeartRate(model));
    }

    /**
     * The heart icon of the card, tinted in the colour of the latest reading's zone: below 50 % of
     * the maximum (220 - age) grey, then warm-up, easy, aerobic, threshold and maximum.
     */
    public static void serHrView(com.dradanor.db.model.HeartRateModel model, android.widget.ImageView imageView) {
        int heartRate = latestHeartRate(model);
        List<Integer> limits = ZenmefenUtils.INSTANCE.getHeartRateZones();
        int[] colors = {com.dradanor.orunningplus.ColorRes.colorBgray, com.dradanor.orunningplus.ColorRes.colorBgray,
                com.dradanor.orunningplus.ColorRes.colorLblue, com.dradanor.orunningplus.ColorRes.colorLgreen,
                com.dradanor.orunningplus.ColorRes.colorSportRunInDoor, com.dradanor.orunningplus.ColorRes.colorBred};
        // Starts at the last colour, so a reading not below any checked limit is shown in
        // colorBred.
        int zone = colors.length - 1;
        // The reading takes the index of the first limit it is below, and the last limit is never
        // compared. For example, with limits [100, 120, 140, 160, 180, 200] a reading of 130 stops
        // at index 2 (colorLblue), 95 gives index 0 (grey) and 195 gives index 5.
        for (int i = 0; i < limits.size() - 1; i++) {
            if (heartRate < limits.get(i)) {
                zone = i;
                break;
            }
        }
        imageView.setImageResource(com.dradanor.orunningplus.DrawableRes.hr_icon);
        // The tint is resolved with the image view's own context and applied as a colour filter
        // over the icon resource.
        imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), colors[zone]));
    }

    /** The breathing line chart's frame: no description, legend or right axis; x labels below; no touch. */
    public static void initLineHeart(android.content.Context context, com.github.mikephil.charting.charts.LineChart chart) {
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        // With touch and scaling both off, the chart cannot be dragged or zoomed.
        chart.setTouchEnabled(false);
        chart.setScaleEnabled(false);
        // The empty no-data text makes an empty chart draw nothing instead of the library's
        // default message.
        chart.setNoDataText("");
        com.github.mikephil.charting.components.XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.H = 2;
        // Only the left axis keeps grid lines, since the x axis grid was turned off above.
        chart.getAxisLeft().setDrawGridLines(true);
        chart.getAxisLeft().h(0f);
    }

    /** Sizes the chart's x axis to [count] samples (one x step a sample). */
    public static void updateLineChart(int count, com.github.mikephil.charting.charts.LineChart chart) {
        com.github.mikephil.charting.components.XAxis xAxis = chart.getXAxis();
        xAxis.h(0f);
        // The argument is never below 1. A count of 0 or 1 gives 1, and a count of 10 gives 9.
        xAxis.g(Math.max(count - 1, 1));
        // invalidate redraws the chart with the new axis settings.
        chart.invalidate();
    }
}
