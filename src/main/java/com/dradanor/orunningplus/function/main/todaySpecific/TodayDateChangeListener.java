/*
 * Reloads the day-specific cards when the user picks a new date. It moves the fragment to the date
 * and loads that day's temperature records. With no records it resets the temperature views to
 * "00:00", "0" and the unit label. It then rebuilds the temperature line chart from the fragment's
 * shared spo2List and chartEntries, refreshes heart rate and finally loads blood glucose for the
 * same date. The fragment's lists are shared state, so they are cleared here before the new day is
 * drawn.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.manager.HealthRecordDao;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import kotlin.jvm.internal.Intrinsics;

import app.resources.StringResources;

import java.util.Collection;
import java.util.Date;
import java.util.List;

public final class TodayDateChangeListener implements DateSelectView.onDateChageListener {
    public final TodaySpecificFragment fragment;

    public TodayDateChangeListener(TodaySpecificFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        int defs = TodaySpecificFragment.DEFAULT_INDEX;
        TodaySpecificFragment fragment = this.fragment;
        // The fragment's date is changed first so that the refresh calls below work on the new
        // day.
        fragment.changeDate(date);
        List queryTempRecordsForDay = HealthRecordDao.queryTempRecordsForDay(date, false);
        // Clearing before the new records are shown keeps the previous day's points out of the
        // chart.
        fragment.spo2List.clear();
        if (!((Collection) queryTempRecordsForDay).isEmpty()) {
            fragment.showTemperatureData(queryTempRecordsForDay);
        } else {
            fragment.getMBind().themeTextView55.setText("00:00");
            fragment.getMBind().themeTextView82.setText("0");
            // A stored unit of 1 selects the Fahrenheit label. Any other value, including a
            // missing key (default 0), selects the other temperature unit.
            if (PrefsStore.getInt("CURR_UNIT_TEMP", 0) == 1) {
                ThemeTextView unitView = fragment.getMBind().themeTextView83;
                com.crrepa.ble.lordanix.dfu.a_2.o(OSportApplication.appContextHolder, StringResources.temp_fahrenheit_unit,
                        "getContext().resources.getString(id)", unitView);
            } else {
                ThemeTextView unitView = fragment.getMBind().themeTextView83;
                com.crrepa.ble.lordanix.dfu.a_2.o(OSportApplication.appContextHolder, StringResources.temp_unit,
                        "getContext().resources.getString(id)", unitView);
            }
            fragment.getMBind().lineChart5.g();
        }
        // chartEntries is emptied before refreshHeartRate, so that refresh starts from an empty
        // list.
        fragment.chartEntries.clear();
        fragment.refreshHeartRate();
        LineChart lineChart = fragment.getMBind().lineChart5;
        OSportApplication.appContextHolder.getClass();
        int color = ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.calories_deep_red);
        // The chart is built from spo2List under the "temp" label, drawn in the calories deep red
        // colour.
        fragment.setupLineChart("temp", lineChart, fragment.spo2List, color);
        if (fragment.spo2List.isEmpty()) {
            fragment.getMBind().lineChart5.g();
        }
        // Blood glucose is loaded last, for the same date passed to changeDate.
        fragment.loadBloodGlucose(date);
    }
}
