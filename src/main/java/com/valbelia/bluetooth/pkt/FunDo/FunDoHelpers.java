package com.valbelia.bluetooth.pkt.FunDo;

import android.content.res.Resources;
import android.graphics.Paint;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.valbelia.command.CommandBuilder;
import com.valbelia.command.FrameBuilder;
import com.valbelia.command.Utils;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.function.details.heartDetails.more.ShowMoreDataActivity;
import com.dradanor.orunningplus.function.details.ixbeBexDetails.SportLimitDetailsActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import chart.DataSeries;
import app.handler.DateUtils;
import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.d2_2;
import io.realm.kotlin.internal.m3_2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.w_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Static helpers. createPacketBuilder is the one that every FunDo packet's createBuilder uses.
 */
public abstract class FunDoHelpers {

    /**
     * Creates a new builder on each call, so builders are never shared.
     */
    public static FunDoBasePacket.PacketBuilder createPacketBuilder(int type) {
        return new FunDoBasePacket.PacketBuilder().setType(type);
    }

    /**
     * The substring runs from b inclusive to c exclusive. It throws when the bounds fall outside
     * a.
     */
    public static boolean substringEquals(String a, int b, int c, String d, String e) {
        String input = a.substring(b, c);
        Intrinsics.checkNotNullExpressionValue(input, d);
        return Intrinsics.areEqual(input, e);
    }

    public static byte[] buildCommand(byte a, byte b, byte[] c) {
        return new CommandBuilder().build(a, b, c);
    }

    /**
     * getAndIncrement hands the frame the current counter value and then advances the counter. Two
     * frames built from the same counter therefore never get the same value.
     */
    public static byte[] buildFrame(AtomicInteger a, byte[] b, byte[] c) {
        return Utils.wrap(FrameBuilder.build(a.getAndIncrement(), b), c);
    }

    /**
     * The put and the sum are unrelated. The returned value is just i1 + i2; for example, 3 and 4
     * give 7.
     */
    public static int putAndSum(int r, HashMap m, String k, int i1, int i2) {
        m.put(k, r);
        return i1 + i2;
    }

    /**
     * The setting is read from the application context, not from an activity.
     */
    public static boolean matchesAppSetting(AppContextHolder s, ZenmefenUtils i, String expected) {
        String input = i.getAppSetting(s.getAppContext());
        return Intrinsics.areEqual(input, expected);
    }

    /** The same for callers that pass the application's companion object as the holder. */
    public static boolean matchesAppSetting(Object appHolder, ZenmefenUtils i, String expected) {
        return Intrinsics.areEqual(i.getAppSetting(AppContextHolder.getAppContext()), expected);
    }

    /**
     * Returns the PackageManager constant for granted or denied.
     */
    public static int checkPermission(AppContextHolder z, String s) {
        return ContextCompat.checkSelfPermission(z.getAppContext(), s);
    }

    public static int checkPermission(Object appHolder, String s) {
        return ContextCompat.checkSelfPermission(AppContextHolder.getAppContext(), s);
    }

    public static Resources getAppResources(AppContextHolder s, String i) {
        Resources input = s.getAppContext().getResources();
        Intrinsics.checkNotNullExpressionValue(input, i);
        return input;
    }

    /**
     * The text color is applied before the binding is returned.
     */
    public static ViewDataBinding bindTextColor(String a, ThemeTextView s, SportLimitDetailsActivity b) {
        int color = ZenmefenUtils.parseColorOrDefault(a);
        s.setTextColor(color);
        return b.getMBind();
    }

    public static RequestManager getGlideManager(AppContextHolder z) {
        return Glide.with(z.getAppContext());
    }

    public static RequestManager getGlideManager(Object appHolder) {
        return Glide.with(AppContextHolder.getAppContext());
    }

    public static List toList(m3_2 z, kotlin.reflect.KClass j2, String s, Object... o) {
        return CollectionsKt.toMutableList(z.x(j2, s, o).a());
    }

    public static Object firstResult(m3_2 z, kotlin.reflect.KClass j2, String s, Object... o) {
        return CollectionsKt.lastOrNull(z.x(j2, s, o).a());
    }

    /**
     * Integer division truncates toward zero. For example, 1500 ms divided by 1000 gives 1.
     */
    public static Long dateToUnits(Date date, long divisor) {
        long time = date.getTime();
        return time / divisor;
    }

    /**
     * The map key is the decimal string of i, so 5 looks up "5". A missing key returns null.
     */
    public static Object logAndGet(String a, Object b, int i, HashMap m) {
        MainEventHandler.logDebugObject(new StringBuilder(a).append(b).toString());
        int input = i;
        return m.get(String.valueOf(input));
    }

    public static DataSeries createSeries(ArrayList a, int i, int i1, float i2) {
        DataSeries series = new DataSeries(a);
        series.setColor(i);
        series.setHighlightColor(i1);
        series.setLineWidth(i2);
        return series;
    }

    public static String getCurrentUserId() {
        return MainEventHandler.getInstance().getCurrentUserId();
    }

    public static String formatDate(ShowMoreDataActivity z, Date date, String s) {
        String input = DateUtils.format(z.getFormat(), date);
        Intrinsics.checkNotNullExpressionValue(input, s);
        return input;
    }

    public static String toStringValue(String s) {
        String input = s;
        return String.valueOf(input);
    }

    /**
     * Appends the values in argument order with no separators. For example, 1,":",2,":",3 gives
     * "1:2:3".
     */
    public static StringBuilder buildString(int i, String s, int i1, String s1, int i2) {
        int input1 = i;
        String input2 = s;
        int input3 = i1;
        String input4 = s1;
        int input5 = i2;
        return new StringBuilder().append(input1).append(input2).append(input3).append(input4).append(input5);
    }

    public static void setImageTint(int i, ImageView z) {
        // i must be a color resource id, not a color value.
        int color = ContextCompat.getColor(AppContextHolder.getAppContext(), i);
        z.setColorFilter(color);
    }
    public static void setTextColorRes(int i, ThemeTextView s) {
        int color = ContextCompat.getColor(AppContextHolder.getAppContext(), i);
        s.setTextColor(color);
    }
    /**
     * For example, 5 and "km" give "5km".
     */
    public static void setTextWithPrefix(int i, String s, ThemeTextView t) {
        StringBuilder sb = new StringBuilder().append(i).append(s);
        t.setText(sb.toString());
    }
    public static ArrayList toArrayList(d2_2 k, kotlin.reflect.KClass k1, String s, Object[] o) {
        return w_2.P0(k.k(k1, s, o).a());
    }
    public static void setPaintColor(AppContextHolder a, int i, Paint p) {
        int color = ContextCompat.getColor(a.getAppContext(), i);
        p.setColor(color);
    }
    public static void setPaintColor(Object appHolder, int i, Paint p) {
        p.setColor(ContextCompat.getColor(AppContextHolder.getAppContext(), i));
    }
    public static void logResourceString(AppContextHolder a, int i, String s) {
        Resources resources = a.getAppContext().getResources();
        String input1 = resources.getString(i);
        Intrinsics.checkNotNullExpressionValue(input1, s);
    }
    public static void logFloat(String a, float b) {
        StringBuilder sb = new StringBuilder(a).append(b);
        MainEventHandler.logDebugObject(sb.toString());
    }
    public static void setTextConcat(String a, String b, ThemeTextView t) {
        String input = a;
        String input1 = b;
        StringBuilder sb = new StringBuilder().append(input).append(input1);
        t.setText(sb.toString());
    }
    /**
     * The message goes to the debug log, and the stack trace is also printed.
     */
    public static void logError(String a, Throwable t) {
        StringBuilder sb = new StringBuilder(a).append(t);
        String input = sb.toString();
        MainEventHandler.logDebugObject(input);
        t.printStackTrace();
    }
    public static void logList(String a, List l) {
        StringBuilder sb = new StringBuilder(a).append(l);
        MainEventHandler.logDebugObject(sb.toString());
    }
    /**
     * The StringBuilder is changed in place, and its whole current content is added to the list,
     * not just i.
     */
    public static void appendAndAdd(StringBuilder s, int i, ArrayList a) {
        int input = i;
        s.append(input);
        a.add(s.toString());
    }

    /** The value and its unit written into the text view, as setTextConcat does. */
    public static void setUnitText(String value, String unit, ThemeTextView t) {
        setTextConcat(value, unit, t);
    }

    /** Logs the message with the value, and returns the map's entry for the key's decimal text. */
    public static Object logAndReturn(String a, Object b, Object key, HashMap m) {
        MainEventHandler.logDebugObject(new StringBuilder(a).append(b).toString());
        return m.get(String.valueOf(key));
    }

    /** The first object of the class matching the query inside this write, or null. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object findFirst(m3_2 realm, kotlin.reflect.KClass cls, String query, Object... args) {
        return realm.query(cls, query, args).first().find();
    }

    /** Glide for the application's context (whatever holder of it the caller passes). */
    public static RequestManager glideWith(Object contextHolder) {
        return Glide.with(AppContextHolder.getAppContext());
    }

    /** Logs the message with the sport name, and returns the name map's entry for the type's decimal text. */
    public static Object logSportName(String a, Object b, int type, HashMap m) {
        return logAndGet(a, b, type, m);
    }

    /** Tints the image with the colour resource, as setImageTint does. */
    public static void FunDodTintColor(int colorRes, ImageView z) {
        setImageTint(colorRes, z);
    }

    /** Whether the app's package setting is the expected one, as matchesAppSetting decides. */
    public static boolean isAppPackage(Object appHolder, ZenmefenUtils i, String expected) {
        return matchesAppSetting(appHolder, i, expected);
    }

    /** The current watch's device type, as the app's device manager keeps it. */
    public static String getDeviceType() {
        return com.dradanor.orunningplus.manager.BleDeviceManager.getInstance().getDeviceType();
    }

    /** The value and its unit written into the text view, as setTextConcat does. */
    public static void setValueWithUnit(String value, String unit, android.widget.TextView t) {
        t.setText(new StringBuilder().append(value).append(unit).toString());
    }

    /** The first object of the class matching the query inside this write, or null. */
    public static Object getFirstValue(m3_2 realm, kotlin.reflect.KClass cls, String query, Object... args) {
        return findFirst(realm, cls, query, args);
    }

    /** Logs the message followed by the value. */
    public static void logWithValue(String a, Object b) {
        MainEventHandler.logDebugObject(new StringBuilder(a).append(b).toString());
    }
}
