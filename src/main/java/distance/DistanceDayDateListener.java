/*
 * Rebuilds the day distance screen whenever the date selector changes. It resets the fragment's
 * date, total, bar entries and labels, then queries that day's step records. The records are
 * grouped into 24 hourly bars, and their distances are summed into the day total. Next it
 * configures the bar chart, picks a bar colour by package name and hands the entries to the
 * fragment. Last, it fills the unit, total, goal and percentage labels, converting to miles when
 * CURR_UNIT is 1. The fragment's dayDistance and entries are shared state that this method clears
 * and refills on each call.
 */
package distance;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.just.agentweb.R;
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.db.model.StepModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.details.distanceDeatails.day.DistanceDetailDayFragment;
import com.dradanor.orunningplus.manager.HealthRecordDao;
import com.dradanor.orunningplus.manager.UserDeviceRepository;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.DateUtilsHolder;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.utils.PreferenceUtils2;
import com.dradanor.orunningplus.view.CustomBarChartRender;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import app.calories.day.ChartSelectionListener;
import app.util2.CommonUtils;
import app.resources.StringResources;
import com.crrepa.ble.lordanix.dfu.ResourceUtils;
import kotlin.collections.CollectionsKt;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import app.db.property.ErrorLogger;

public final class DistanceDayDateListener implements DateSelectView.onDateChageListener {
    public final DistanceDetailDayFragment fragment;

    public DistanceDayDateListener(DistanceDetailDayFragment distanceDetailDayFragment) {
        this.fragment = distanceDetailDayFragment;
    }

    @Override
    public final void OnChage(Date date) {
        // A null date fails here before any fragment state is touched.
        NullChecks.checkNotNullParameter(date, "date");
        DistanceDetailDayFragment fragment = this.fragment;
        fragment.getClass();
        fragment.setSelectedDate(date);
        // The total, bars and labels are cleared first, so a day with no records ends up with
        // zero, 24 empty bars and "--" labels.
        fragment.setDayDistance(0.0F);
        ArrayList entries = fragment.getEntries();
        entries.clear();
        fragment.getMBind().tvDayDistance.setText("--");
        fragment.getMBind().tvDayDate.setText("--");
        List list;
        // The device named DEVICE_MRD queries with false; every other device name queries with
        // true.
        if (NullChecks.areEqual(fragment.getDeviceName(), "DEVICE_MRD")) {
            list = HealthRecordDao.INSTANCE.queryStepsForDay(date, false);
        } else {
            list = HealthRecordDao.INSTANCE.queryStepsForDay(date, true);
        }
        // one bar per hour of the day, holding the summed distance of that hour
        for (int i = 0; i < 24; i++) {
            Iterable iterable = (Iterable) list;
            ArrayList hourRecords = new ArrayList<>();
            // The whole record list is rescanned for each hour, so n records cost 24·n checks.
            // Record times are seconds, hence the ×1000 to milliseconds.
            for (Object item : iterable) {
                StepModel model = (StepModel) item;
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(model.getTime() * 1000);
                MainEventHandler handler = DateUtilsHolder.handler;
                if (MainEventHandler.getHourOfDay(instance.getTime()) == i) {
                    hourRecords.add(item);
                }
            }
            double hourDistance = 0.0;
            for (StepModel model : (ArrayList<StepModel>) hourRecords) {
                hourDistance += (double) model.getDistance();
            }
            // The day total accumulates in stored units, before any mile conversion, e.g. hours
            // holding 1.2 and 0.8 give 2.0.
            float total = fragment.getDayDistance();
            float hourValue = (float) hourDistance;
            fragment.setDayDistance(total + hourValue);
            // Both branches add a bar, so entries always holds exactly 24 bars with x equal to the
            // hour.
            if (hourDistance > 0.0) {
                entries.add(new BarEntry(i, hourValue));
            } else {
                entries.add(new BarEntry(i, 0.0F));
            }
        }
        // The shown day distance comes from the last record's distance, not from the summed total,
        // e.g. 5.0 in stored units shows "3.11" when CURR_UNIT is 1.
        if (!((Collection) list).isEmpty()) {
            fragment.getMBind().tvDayDistance
                    .setText(String.valueOf(ZenmefenUtils.formatDecimal(PreferenceUtils2.getInt("CURR_UNIT", 0) == 1 ? ((StepModel) CollectionsKt.last(list)).getDistance() * 0.6213712F : ((StepModel) CollectionsKt.last(list)).getDistance(), "0.00")));
            MainEventHandler handler = DateUtilsHolder.handler;
            // The hour of the last record labels its one-hour span, e.g. a record at 14:20 gives
            // "14:00 ~ 14:59".
            int hour = MainEventHandler.getHourOfDay(new Date(((StepModel) CollectionsKt.last(list)).getTime() * 1000));
            ErrorLogger.setTextFourParts(hour, ":00 ~ ", hour, ":59", fragment.getMBind().tvDayDate);
        }
        BarChart barChart = fragment.getMBind().bcDistanceDetail;
        NullChecks.checkNotNullExpressionValue(barChart, "mBind.bcDistanceDetail");
        barChart.setOnChartValueSelectedListener(fragment);
        barChart.setScaleEnabled(false);
        // The chart keeps a single selection listener, so this ChartSelectionListener replaces the
        // fragment set two lines above.
        barChart.setOnChartValueSelectedListener(new ChartSelectionListener(fragment, 3));
        barChart.setDrawBarShadow(false);
        barChart.setScaleXEnabled(false);
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().a = false;
        barChart.setMaxVisibleValueCount(24);
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
        // Bars are drawn by a custom renderer with a corner radius of 10.
        CustomBarChartRender render = new CustomBarChartRender(barChart, barChart.getAnimator(), barChart.getViewPortHandler());
        render.setRadius(10);
        barChart.setRenderer(render);
        XAxis xAxis = barChart.getXAxis();
        NullChecks.checkNotNullExpressionValue(xAxis, "barChart.getXAxis()");
        xAxis.H = 2;
        xAxis.r = false;
        // Granularity 1 keeps labels on whole hours, and the range −0.5 to 25 leaves room for half
        // of the hour-0 bar on the left.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setAxisMaximum(25.0F);
        xAxis.setAxisMinimum(-0.5F);
        xAxis.setValueFormatter(xAxis.getValueFormatter());
        // Axis colours change only when the theme text colour is not empty. The outer check lets
        // null through, and a null colour then falls back to white.
        if (!NullChecks.areEqual(fragment.getglobalTextColor1(), "")) {
            String textColor = fragment.getglobalTextColor1();
            xAxis.e = !NullChecks.areEqual(textColor, "") && !TextUtils.isEmpty(textColor) ? Color.parseColor(textColor) : Color.WHITE;
            String lineColor = fragment.getglobalTextColor1();
            xAxis.i = !NullChecks.areEqual(lineColor, "") && !TextUtils.isEmpty(lineColor) ? Color.parseColor(lineColor) : Color.WHITE;
        }
        YAxis axisLeft = barChart.getAxisLeft();
        NullChecks.checkNotNullExpressionValue(axisLeft, "barChart.axisLeft");
        axisLeft.s = false;
        axisLeft.setLabelCount(6, false);
        axisLeft.M = 1;
        axisLeft.K = 10.0F;
        axisLeft.setAxisMinimum(0.0F);
        // the axis reaches twice the daily distance goal
        axisLeft.setAxisMaximum(UserDeviceRepository.Companion.getUserInfo().getDistanceGoal() * 2);
        axisLeft.enableGridDashedLine(5.0F, 5.0F, 0f);
        // Left-axis colours are taken from the theme only when a text colour is set; otherwise the
        // chart's defaults remain.
        if (!NullChecks.areEqual(fragment.getglobalTextColor1(), "")) {
            axisLeft.e = ZenmefenUtils.parseColor(fragment.getglobalTextColor1());
            DataColorModel themeColor = fragment.getThemeColor();
            axisLeft.g = ZenmefenUtils.parseColor(themeColor != null ? themeColor.getGlobalTextColor() : null);
            DataColorModel themeColor1 = fragment.getThemeColor();
            axisLeft.i = ZenmefenUtils.parseColor(themeColor1 != null ? themeColor1.getGlobalTextColor() : null);
        }
        barChart.getAxisRight().a = false;
        barChart.getLegend().a = false;
        // The package name decides the bar colour: one package gets the blue heart colour and all
        // others get the distance colour.
        if (NullChecks.areEqual(fragment.getPackageName(), "com.timeproducts.limitsmart")) {
            BarChart chart = fragment.getMBind().bcDistanceDetail;
            NullChecks.checkNotNullExpressionValue(chart, "mBind.bcDistanceDetail");
            int blue_heart_color = ColorRes.blue_heart_color;
            OSportApplication.Companion.getClass();
            fragment.updateBarChart(chart, entries, ContextCompat.getColor(AppContextHolder.getContext(), blue_heart_color));
        } else {
            BarChart chart = fragment.getMBind().bcDistanceDetail;
            NullChecks.checkNotNullExpressionValue(chart, "mBind.bcDistanceDetail");
            int distance_color = ColorRes.distance_color;
            OSportApplication.Companion.getClass();
            fragment.updateBarChart(chart, entries, ContextCompat.getColor(AppContextHolder.getContext(), distance_color));
        }
        // CURR_UNIT indexes this two-element array, so it must be 0 (kilometre label) or 1
        // (imperial label).
        String[] units = new String[2];
        int kmdistanceunit = StringResources.kmdistanceunit;
        units[0] = ResourceUtils.getString(OSportApplication.Companion, kmdistanceunit,
                "getContext().resources.getString(id)");
        units[1] = CommonUtils.getAppString(StringResources.imdistanceunit, "getContext().resources.getString(id)");
        int unit = PreferenceUtils2.getInt("CURR_UNIT", 0);
        float total = fragment.getDayDistance();
        float goal = fragment.getDistanceGoal();
        float goalValue;
        // Total and goal are converted together, e.g. 10 km and a goal of 8 become 6.21 and 5.0
        // miles.
        if (unit == 1) {
            // kilometres to miles
            total *= 0.6213712F;
            goalValue = 0.6213712F * goal;
        } else {
            goalValue = goal;
        }
        fragment.getMBind().tvAverageDistance.setText(ZenmefenUtils.formatDecimal(goalValue, "0.0"));
        fragment.getMBind().tvAverageUnit.setText(units[unit]);
        fragment.getMBind().tvDayUnit.setText(units[unit]);
        fragment.getMBind().tvTotalUnit.setText(units[unit]);
        fragment.getMBind().tvDistance6.setText(units[unit]);
        fragment.getMBind().tvTotalDistance.setText(ZenmefenUtils.formatDecimal(total, "0.00"));
        fragment.getMBind().tvDistance5.setText(ZenmefenUtils.formatDecimal(total, "0.00"));
        // The percentage uses the unconverted total and goal, so it is the same in both units,
        // e.g. 3.5 of 5 gives 70 after the int cast truncates. A zero goal yields infinity or NaN,
        // which the cast turns into Integer.MAX_VALUE or 0.
        FunDoHelpers.setTextWithPrefix((int) (fragment.getDayDistance() / goal * 100), " %", fragment.getMBind().tvDistanceBpm3);
    }

}
