/*
 * Static helpers that take the app's screens, views and lists as arguments; the class is abstract
 * and has only static methods. Most helpers set a text colour and then return that screen's data
 * binding, so the caller can keep working with the same views. The colour comes either from a
 * theme colour string parsed by ZenmefenUtils or from a colour resource read by MapTrackUtils.
 * Others attach click listeners, load images with Glide on the application context, append values
 * or TodayDataItem entries to lists, build calendar callbacks and write debug log lines. Several
 * take a holder or helper argument whose only use is a getClass() call that throws on null.
 * Helpers in the lower half delegate to or copy the upper ones, so a change to a copied body has
 * to be made in both places.
 */
package com.dradanor.orunningplus.function.details.ixbeBexDetails;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.dispatch3.ResultCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.db.model.LogModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.function.details.sleepDetails.day.SleepDetailDayFragment;
import com.dradanor.orunningplus.function.details.sleepDetails.month.SleepDetailMonthFragment;
import com.dradanor.orunningplus.function.details.sleepDetails.week.SleepDetailWeekFragment;
import com.dradanor.orunningplus.function.details.sportDetails.SportTriathlonDetailsActivity;
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchBackgroundActivity;
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchBackgroundClickListener;
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchHeadPortraitActivity;
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchAvatarClickListener2;
import com.dradanor.orunningplus.function.main.settings.SettingsFragment;
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity;
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivityHms;
import com.dradanor.orunningplus.function.main.startSport.StartSportCallback;
import com.dradanor.orunningplus.function.main.today.mvp.TodayDataItem;
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleClickListener;
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.CalendarHelper;
import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.utils.OperationCallback;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import records.CalendarRecord;


public abstract class IxbeBexViewHelper {
    /**
     * Whether a watch is bound (a device address is stored): the today pages load the bound
     * watch's sport card and, while it is not connected, pull to refresh so that it reconnects.
     */
    public static boolean canDeviceIxbeBex() {
        // An empty stored address counts as no watch bound. The repository is read on every call,
        // so binding or unbinding shows up at once with no caching here.
        return !com.dradanor.orunningplus.manager.UserDeviceRepository.getDeviceAddress().isEmpty();
    }

    /** Whether the today page refreshes on resume while the watch is not connected: a watch is bound. */
    public static boolean shouldRefresh() {
        return canDeviceIxbeBex();
    }

    /**
     * The value is appended to the caller's own builder, so the builder keeps it afterwards. With
     * builder "steps=" and value 42, both the logged line and the builder read "steps=42".
     */
    public static void logWithValue(StringBuilder builder, long value) {
        builder.append(value);
        MainEventHandler.logDebugObject(builder.toString());
    }

    /**
     * locale and localeName only feed a null check that reports localeName. The upper-casing uses
     * upperLocale, so "title" becomes "TİTLE" with a Turkish locale and "TITLE" with Locale.ROOT.
     * The result is checked under resultName, then written to viewId through the holder.
     */
    public static void setUpperCaseText(Locale locale, String localeName, String text, Locale upperLocale, String resultName, BaseViewHolder holder, int viewId) {
        Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String upperText = text.toUpperCase(upperLocale);
        Intrinsics.checkNotNullExpressionValue(upperText, resultName);
        holder.setText(viewId, upperText);
    }

    public static boolean isEnabled() {
        // Enabled while a watch is bound: its screens open and the reconnect timer runs.
        return canDeviceIxbeBex();
    }

    /**
     * Reads the fragment's gray colour string rather than its global one, and parses it into a
     * colour int before setting it.
     */
    public static ViewDataBinding bindGrayTextColor(TodaySpecificFragment fragment, ThemeTextView textView) {
        textView.setTextColor(ZenmefenUtils.parseColor(fragment.getgrayTextColor1()));
        return fragment.getMBind();
    }

    /**
     * Only the decimal string of value goes into the list, and the return value ignores value.
     * Value 5, first 3 and second 4 add "5" and return 7. The sum is int arithmetic, so
     * Integer.MAX_VALUE + 1 wraps to Integer.MIN_VALUE.
     */
    public static int addValueAndSum(int value, ArrayList list, int first, int second) {
        list.add(String.valueOf(value));
        return first + second;
    }

    /**
     * The description is written first and the wall clock is read afterwards. The returned epoch
     * milliseconds are not stored on the model.
     */
    public static long setLogContentAndGetTime(LogModel model, String content) {
        model.setDesc(content);
        return new Date().getTime();
    }

    /**
     * This helper and the Hms variant take a colour resource id, resolved by
     * MapTrackUtils.getColor. The two differ only in the activity type whose binding they return.
     */
    public static ViewDataBinding bindGpsSportColor(int colorRes, ThemeTextView textView, GpsSportActivity activity) {
        textView.setTextColor(MapTrackUtils.getColor(colorRes));
        return activity.getMBind();
    }

    public static ViewDataBinding bindGpsSportHmsColor(int colorRes, ThemeTextView textView, GpsSportActivityHms activity) {
        textView.setTextColor(MapTrackUtils.getColor(colorRes));
        return activity.getMBind();
    }

    /**
     * The day, month and week sleep helpers share one body with the settings and today-specific
     * ones: parse the fragment's global colour string, set it, then return the binding.
     */
    public static ViewDataBinding bindSleepDayTextColor(SleepDetailDayFragment fragment, ThemeTextView textView) {
        textView.setTextColor(ZenmefenUtils.parseColor(fragment.getglobalTextColor1()));
        return fragment.getMBind();
    }

    public static ViewDataBinding bindSleepMonthTextColor(SleepDetailMonthFragment fragment, ThemeTextView textView) {
        textView.setTextColor(ZenmefenUtils.parseColor(fragment.getglobalTextColor1()));
        return fragment.getMBind();
    }

    public static ViewDataBinding bindSleepWeekTextColor(SleepDetailWeekFragment fragment, ThemeTextView textView) {
        textView.setTextColor(ZenmefenUtils.parseColor(fragment.getglobalTextColor1()));
        return fragment.getMBind();
    }

    /**
     * Each image gets its own listener, holding the activity and the index passed here.
     */
    public static ViewDataBinding bindBackgroundClick(PatriarchBackgroundActivity activity, int index, ImageView imageView) {
        imageView.setOnClickListener(new PatriarchBackgroundClickListener(activity, index));
        return activity.getMBind();
    }

    public static ViewDataBinding bindHeadPortraitClick(PatriarchHeadPortraitActivity activity, int index, ImageView imageView) {
        imageView.setOnClickListener(new PatriarchAvatarClickListener2(activity, index));
        return activity.getMBind();
    }

    public static ViewDataBinding bindSettingsTextColor(SettingsFragment fragment, ThemeTextView textView) {
        textView.setTextColor(ZenmefenUtils.parseColor(fragment.getglobalTextColor1()));
        return fragment.getMBind();
    }

    /**
     * The lambda captures fragment and index, so a tap calls onCardClick with the index given now,
     * not one read at click time.
     */
    public static ViewDataBinding bindCircleClick(TodayCircleFragment fragment, int index, ProgressCircle circle) {
        circle.setOnClickListener(v -> fragment.onCardClick(index));
        return fragment.getMBind();
    }

    public static ViewDataBinding bindTodaySpecificTextColor(TodaySpecificFragment fragment, ThemeTextView textView) {
        textView.setTextColor(ZenmefenUtils.parseColor(fragment.getglobalTextColor1()));
        return fragment.getMBind();
    }

    /**
     * The colour string comes from the caller, not from the activity, and is parsed again on every
     * call.
     */
    public static ViewDataBinding bindLimitTriathlonTextColor(String color, ThemeTextView textView, SportLimitTriathlonDetailsActivity activity) {
        textView.setTextColor(ZenmefenUtils.parseColor(color));
        return activity.getMBind();
    }

    public static ViewDataBinding bindTriathlonTextColor(String color, ThemeTextView textView, SportTriathlonDetailsActivity activity) {
        textView.setTextColor(ZenmefenUtils.parseColor(color));
        return activity.getMBind();
    }

    /**
     * A null holder throws at getClass() before Glide is touched. The request is built on the
     * application context, so it is not tied to an activity's lifecycle. Passing true makes Glide
     * skip its memory cache. An AppContextHolder argument picks this overload over
     * loadImage(Object, ...).
     */
    public static BaseRequestOptions loadImage(AppContextHolder contextHolder, String url, boolean skipMemoryCache) {
        contextHolder.getClass();
        return Glide.with(AppContextHolder.getAppContext()).load(url).skipMemoryCache(skipMemoryCache);
    }

    public static com.obvelio.fundo.q_2 createFundoEntry(int value, CalendarHelper calendarHelper) {
        com.obvelio.fundo.q_2 entry = new com.obvelio.fundo.q_2(value);
        // This null check runs after construction, so the entry's constructor still runs when
        // calendarHelper is null. The exception then stops the entry from being returned. The two
        // factories below use the same order.
        calendarHelper.getClass();
        return entry;
    }

    public static LogModel checkAndCreateLogModel(ResultCallback callback, String name) {
        // A null callback fails here with a message that names name as the parameter. Otherwise a
        // freshly built LogModel is returned.
        Intrinsics.checkNotNullParameter(callback, name);
        return new LogModel();
    }

    public static StartSportCallback createStartSportCallback(int value, Calendar calendar, CalendarHelper calendarHelper) {
        StartSportCallback startSportCallback = new StartSportCallback(value, calendar);
        calendarHelper.getClass();
        return startSportCallback;
    }

    public static CalendarRecord createCalendarRecord(int value, Calendar calendar, CalendarHelper calendarHelper) {
        CalendarRecord calendarRecord = new CalendarRecord(value, calendar);
        calendarHelper.getClass();
        return calendarRecord;
    }

    public static <T extends io.realm.kotlin.types.TypedRealmObject> T queryFirst(io.realm.kotlin.TypedRealm realm, kotlin.reflect.KClass<T> type, String query, Object... args) {
        // args fill the query's $0, $1, ... placeholders in order. first() limits the result to
        // one object, and find() runs the query at once, returning null when nothing matches.
        return realm.query(type, query, args).first().find();
    }

    /** The first object of the class matching the query (used with "TRUEPREDICATE"), or null. */
    public static Object bindDeviceId2view(io.realm.kotlin.TypedRealm realm, kotlin.reflect.KClass type, String query) {
        return queryFirst(realm, type, query);
    }

    public static String getStringAndSetVisibility(AppContextHolder contextHolder, int resId, String name, LinearLayout layout, int visibility) {
        contextHolder.getClass();
        // The string is looked up before the visibility changes, so a missing resId throws and
        // leaves layout untouched. name only labels the null check on the string.
        String string = AppContextHolder.getAppContext().getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, name);
        layout.setVisibility(visibility);
        return string;
    }

    public static void addTodayItem(int type, ArrayList values, ArrayList items) {
        // Each call appends exactly one item at the end of items, with values passed as given. The
        // List variant below differs only in the declared type of values.
        items.add(new TodayDataItem(type, values));
    }

    public static void addTodayItemFromList(int type, List values, ArrayList items) {
        items.add(new TodayDataItem(type, values));
    }

    public static void setResourceText(AppContextHolder contextHolder, int resId, String name, BaseViewHolder holder, int viewId) {
        contextHolder.getClass();
        // Same lookup as above, but the string is written into the row view viewId.
        String string = AppContextHolder.getAppContext().getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, name);
        holder.setText(viewId, string);
    }

    public static void addResourceColor(AppContextHolder contextHolder, int colorRes, ArrayList colors) {
        contextHolder.getClass();
        // Resolves the resource to a colour int at call time and appends it boxed, so colors grows
        // by one per call.
        colors.add(Integer.valueOf(ContextCompat.getColor(AppContextHolder.getAppContext(), colorRes)));
    }

    public static void logDateAndValue(String prefix, Date date, String separator, long value) {
        // Joins prefix, the Date's toString() text, separator and value into one line. A null
        // prefix makes the StringBuilder constructor throw NullPointerException.
        MainEventHandler.logDebugObject(new StringBuilder(prefix).append(date).append(separator).append(value).toString());
    }

    // The names below are the ones the callers use; each does the work of the helper above it
    // that has the same arguments.

    public static com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding applyGlobalTextColorToday(TodaySpecificFragment fragment, TextView textView) {
        textView.setTextColor(ZenmefenUtils.parseColor(fragment.getglobalTextColor1()));
        return fragment.getMBind();
    }

    /**
     * Returning the generated binding type lets callers use its view fields without a cast. Like
     * bindGrayTextColor, this uses the gray colour string.
     */
    public static com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding applyGrayTextColor(TodaySpecificFragment fragment, TextView textView) {
        textView.setTextColor(ZenmefenUtils.parseColor(fragment.getgrayTextColor1()));
        return fragment.getMBind();
    }

    public static ViewDataBinding applyGlobalTextColorMonth(SleepDetailMonthFragment fragment, TextView textView) {
        textView.setTextColor(ZenmefenUtils.parseColor(fragment.getglobalTextColor1()));
        return fragment.getMBind();
    }

    public static void log(String prefix, Date date, String separator, long value) {
        logDateAndValue(prefix, date, separator, value);
    }

    public static void logWithTime(String prefix, long value) {
        // String.valueOf turns a null prefix into the text "null". So prefix null with value 5
        // logs "null5" instead of throwing as logDateAndValue would. printLog below behaves the
        // same.
        logWithValue(new StringBuilder(String.valueOf(prefix)), value);
    }

    public static void printLog(String prefix, long value) {
        logWithValue(new StringBuilder(String.valueOf(prefix)), value);
    }

    public static void addItem(int type, ArrayList values, ArrayList items) {
        addTodayItem(type, values, items);
    }

    public static void addItemFromList(int type, List values, ArrayList items) {
        addTodayItemFromList(type, values, items);
    }

    public static long recordTimestamp(LogModel model, String content) {
        return setLogContentAndGetTime(model, content);
    }

    /** The scope is only null-checked under name; a new, unmanaged LogModel is returned. */
    public static LogModel createLogModel(Object scope, String name) {
        Intrinsics.checkNotNullParameter(scope, name);
        return new LogModel();
    }

    public static int appendIndexEntry(int value, ArrayList list, int first, int second) {
        return addValueAndSum(value, list, first, second);
    }

    public static int addValue(int value, ArrayList list, int first, int second) {
        return addValueAndSum(value, list, first, second);
    }

    public static int addAndAdvance(int value, ArrayList list, int first, int second) {
        return addValueAndSum(value, list, first, second);
    }

    /** holder is only null-checked; the colour is read with the application context. */
    public static void addColor(Object holder, int colorRes, ArrayList colors) {
        holder.getClass();
        colors.add(Integer.valueOf(ContextCompat.getColor(AppContextHolder.getAppContext(), colorRes)));
    }

    /** holder is only null-checked; the image is loaded with the application context. */
    public static com.bumptech.glide.RequestBuilder loadImage(Object holder, String url, boolean skipMemoryCache) {
        holder.getClass();
        return Glide.with(AppContextHolder.getAppContext()).load(url).skipMemoryCache(skipMemoryCache);
    }

    public static com.bumptech.glide.RequestBuilder loadGlideRequest(Object holder, String url, boolean skipMemoryCache) {
        // holder is declared as Object here, so this always reaches the Object overload of
        // loadImage, even when given an AppContextHolder. Both overloads build the same request.
        return loadImage(holder, url, skipMemoryCache);
    }

    /** Calendar-event callbacks that log the event time on success, as StartSportCallback does. */
    public static OperationCallback createTaskTwo(int type, Calendar calendar, CalendarHelper calendarHelper) {
        OperationCallback callback = new StartSportCallback(type, calendar);
        calendarHelper.getClass();
        return callback;
    }

    public static OperationCallback reminderCallback(int type, Calendar calendar, CalendarHelper calendarHelper) {
        // reminderCallback, createCalendarItem and createCalendarItemEj add nothing to
        // createTaskTwo, so changing createTaskTwo changes all three.
        return createTaskTwo(type, calendar, calendarHelper);
    }

    public static OperationCallback createCalendarItem(int type, Calendar calendar, CalendarHelper calendarHelper) {
        return createTaskTwo(type, calendar, calendarHelper);
    }

    public static OperationCallback createCalendarItemEj(int type, Calendar calendar, CalendarHelper calendarHelper) {
        return createTaskTwo(type, calendar, calendarHelper);
    }

    /** Callbacks for events without a time of their own: they log the type and the outcome. */
    public static OperationCallback createTask(final int type, CalendarHelper calendarHelper) {
        // type is captured by the anonymous class. For type 3 the callback logs "calendar task 3
        // ok" on success and "calendar task 3 failed" on failure, and does nothing else.
        OperationCallback callback = new OperationCallback() {
            @Override
            public void onSuccess() {
                MainEventHandler.logDebugObject("calendar task " + type + " ok");
            }

            @Override
            public void onFailure() {
                MainEventHandler.logDebugObject("calendar task " + type + " failed");
            }
        };
        // Null check only, made after the callback has been built.
        calendarHelper.getClass();
        return callback;
    }

    public static OperationCallback createCalendarTask(int type, CalendarHelper calendarHelper) {
        return createTask(type, calendarHelper);
    }
}
