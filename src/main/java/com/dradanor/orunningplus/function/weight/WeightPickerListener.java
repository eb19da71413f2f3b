/*
 * Serves as a listener for two unrelated jobs, chosen by the constructor used. The five-argument
 * constructor builds the weight-picker listener, which reads the chosen rows, turns them into
 * kilograms and writes them to the activity. The seven-argument one carries a map, a scroll view,
 * an activity, colours and a tracker, and onMapLoaded asks that map for a snapshot through
 * MapSnapshotCallback.
 */
package com.dradanor.orunningplus.function.weight;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.core.a_2;

import com.huawei.hms.maps.HuaweiMap;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.map.GpsMapTracker;
import com.dradanor.orunningplus.utils.map.SportMapTracker;
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener;

import app.util2.CommonUtils;
import com.google.android.gms.maps.GoogleMap;
import app.maps.OnMapLoadedListener;
import v9.MapSnapshotCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * All captured values are stored as Object, so each callback casts them back to the types its
 * constructor put in.
 */
public final class WeightPickerListener implements OnOptionsSelectListener, OnMapLoadedListener, HuaweiMap.OnMapLoadedCallback {
    public final int kind;
    public final Object optionType;
    public final Object title;
    public final Object options1;
    public final Object options2;
    public final Object options3;
    public final Context activity;

    /**
     * Map form: optionType holds the map object, title the scroll view, options1 the activity,
     * options2 the colours, and options3 the tracker; kind 1 means a Google map.
     */
    public WeightPickerListener(Object optionType, ScrollView view, BaseActivity activity, DataColorModel color, Object options3, BaseActivity context, int kind) {
        this.kind = kind;
        this.optionType = optionType;
        this.title = view;
        this.options1 = activity;
        this.options2 = color;
        this.options3 = options3;
        this.activity = context;
    }

    /**
     * Weight form: options1 is the shown whole-number list, options2 the decimal list, and
     * options3 the pound list, matching the order used by the weight picker.
     */
    public WeightPickerListener(String title, ArrayList options1, ArrayList options2, WeightAddActivity activity, ArrayList options3) {
        this.kind = 0;
        this.optionType = "SELECT_OPTION_WEIGHT";
        this.title = title;
        this.options1 = options1;
        this.options2 = options2;
        this.activity = activity;
        this.options3 = options3;
    }

    @Override
    public final void onMapLoaded() {
        int i = kind;
        Context appContextGpsMap = activity;
        Object listGpsMapTracker = options3;
        Object pickedValues = options2;
        Object title = this.title;
        Object mapObject = optionType;
        Object options1 = this.options1;
        // Kind 1 snapshots a GoogleMap with a SportMapTracker and code 3; any other kind treats
        // the map as a HuaweiMap with a GpsMapTracker and code 4.
        switch (i) {
            case 1: {
                GoogleMap map = (GoogleMap) mapObject;
                ScrollView scrollView = (ScrollView) title;
                Activity activityAppCompat = (Activity) options1;
                DataColorModel color = (DataColorModel) pickedValues;
                SportMapTracker sportMapTracker = (SportMapTracker) listGpsMapTracker;
                Intrinsics.checkNotNullParameter(map, "$map");
                Intrinsics.checkNotNullParameter(scrollView, "$view");
                Intrinsics.checkNotNullParameter(activityAppCompat, "$activity");
                Intrinsics.checkNotNullParameter(sportMapTracker, "this$0");
                Intrinsics.checkNotNullParameter(appContextGpsMap, "$context");
                map.snapshot(new MapSnapshotCallback(scrollView, activityAppCompat, color, sportMapTracker, appContextGpsMap, 3));
                return;
            }
            default: {
                HuaweiMap hMap = (HuaweiMap) mapObject;
                ScrollView scrollView = (ScrollView) title;
                Activity activityAppCompat = (Activity) options1;
                DataColorModel color = (DataColorModel) pickedValues;
                GpsMapTracker gpsMapTracker = (GpsMapTracker) listGpsMapTracker;
                Intrinsics.checkNotNullParameter(hMap, "$map");
                Intrinsics.checkNotNullParameter(scrollView, "$view");
                Intrinsics.checkNotNullParameter(activityAppCompat, "$activity");
                Intrinsics.checkNotNullParameter(gpsMapTracker, "this$0");
                Intrinsics.checkNotNullParameter(appContextGpsMap, "$context");
                hMap.snapshot(new MapSnapshotCallback(scrollView, activityAppCompat, color, gpsMapTracker, appContextGpsMap, 4));
                return;
            }
        }
    }

    @Override
    public final void onOptionsSelect(int pos1, int indexOf, int i2, View view) {
        // The casts assume the weight constructor; an instance built for a map fails here with
        // ClassCastException.
        String optionType = (String) this.optionType;
        String title = (String) this.title;
        List parseOptions = (List) this.options1;
        List parseOptions2 = (List) this.options2;
        WeightAddActivity finalActivity = (WeightAddActivity) this.activity;
        List sourceList = (List) options3;
        Intrinsics.checkNotNullParameter(optionType, "$optionType");
        Intrinsics.checkNotNullParameter(title, "$title");
        Intrinsics.checkNotNullParameter(finalActivity, "this$0");
        StringBuilder sb2 = a_2.w("OnOptionsSelectListener  optionType  ", optionType, "  title  ", title, "  optionType  ");
        a_2.y(sb2, optionType, "   options1 ", pos1, "   options2 ");
        sb2.append(indexOf);
        sb2.append("   options3 ");
        sb2.append(i2);
        sb2.append(" ");
        MainEventHandler.logDebugObject(sb2.toString());
        // The decimal text is taken by the second wheel index, e.g. index 5 gives ".5".
        Object option1value = parseOptions != null ? parseOptions.get(pos1) : null;
        Object option2value = parseOptions2 != null ? parseOptions2.get(indexOf) : null;
        int currentMeasurement = finalActivity.weightUnit;
        // pounds: the whole part is taken from the converted list
        if (currentMeasurement == 1) {
            // For pounds, the whole part comes from the pound list at the same row, e.g. row 153
            // gives "154", so str2 becomes "154.3".
            option1value = sourceList != null ? sourceList.get(pos1) : null;
        }
        String str2 = "" + option1value + option2value;
        // For stone, str2 is built as stones, a dot and a pound count, so "11.5" means 11 st 5 lb,
        // not a decimal.
        if (currentMeasurement == 2) {
            ArrayList arrayList = new ArrayList<>();
            for (int index = 0; index < 14; index = IxbeBexViewHelper.appendIndexEntry(index, arrayList, index, 1)) {
            }
            option1value = sourceList != null ? sourceList.get(pos1) : null;
            option2value = (String) arrayList.get(indexOf);
            str2 = option1value + "." + option2value;
        }
        // If any parse below throws, the weight falls back to 70 kg unless an earlier parse
        // already set it.
        float newValue = 70.0f;
        try {
            newValue = Float.parseFloat(str2);
            if (currentMeasurement == 1) {
                // 2.2045856 is used as pounds per kilogram: 154.3 lb becomes about 69.99 kg.
                newValue = Float.parseFloat(str2) / 2.2045856f;
            }
            if (currentMeasurement == 2) {
                float stonePounds;
                // Both branches compute the same values: whole stones times 14 plus the pound
                // count, e.g. 11 st 5 lb is 159 lb, then × 0.45359236 ≈ 72.12 kg.
                if (!(Float.parseFloat(String.valueOf(option2value)) > 9.0f) && !(Float.parseFloat(String.valueOf(option2value)) < -9.0f)) {
                    stonePounds = Float.parseFloat(String.valueOf(option1value)) * 14;
                    newValue = Float.parseFloat(String.valueOf(option2value));
                } else {
                    stonePounds = Float.parseFloat(String.valueOf(option1value)) * 14;
                    newValue = Float.parseFloat(String.valueOf(option2value));
                }
                // stones and pounds to kilograms
                newValue = 0.45359236f * (stonePounds + newValue);
            }
        } catch (Exception e) {
            CommonUtils.logError("体重转换异常  ", e);
        }
        MainEventHandler.logDebugObject("体重转换存储kg= 输出weightValue==" + newValue + "+$+选择的值为" + str2);
        // The activity always stores kilograms, while tvWeight is then set to str2 in the selected
        // unit, replacing what updateWeightDisplay wrote.
        finalActivity.weight = newValue;
        finalActivity.updateWeightDisplay();
        finalActivity.getMBind().tvWeight.setText(String.valueOf(str2));
        DataColorModel colorModel = finalActivity.getThemeColor();
        Intrinsics.areEqual(colorModel != null ? colorModel.getNavImageColor() : null, "");
    }
}
