/*
 * Loads one day of temperature records and pushes them into the temperature details screen.
 * loadDay queries the day, finds the highest and lowest readings and the mean, and formats them
 * with the user's unit. It fills the list adapter and builds line-chart entries placed by minute
 * of day. Every screen update goes through the view field, which detachView clears, so a load
 * after detaching still queries but changes nothing on screen. The preference CURR_UNIT_TEMP, read
 * in several places, switches texts and chart values from Celsius to Fahrenheit when it equals 1.
 */
package app.temp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.data.Entry;
import com.valbelia.bluetooth.pkt.FunDo.b0_2;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.db.model.TempModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.databinding.ActivityTempDetailsBinding;
import com.dradanor.orunningplus.function.details.sportDetails.SportChartAxisFormatter;
import com.dradanor.orunningplus.function.details.tempDeatails.TempDetailsActivity;
import com.dradanor.orunningplus.manager.RemindRepository;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.DateUtilsHolder;
import logging.LogHelper;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.utils.PrefsStore;

import charts.ChartAxes;

import kotlin.jvm.internal.Intrinsics;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import com.github.mikephil.charting.components.XAxis;

import mvp.BasePresenter;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import app.resources.StringResources;

public final class TempPresenter implements BasePresenter {
    /**
     * Must be a TempDetailsActivity whenever it is non-null, because loadDay casts it to that
     * class.
     */
    public TempView view;

    @Override // mvp.BasePresenter
    public void detachView() {
        this.view = null;
    }

    /**
     * Converts to Fahrenheit when the unit preference is 1, then cuts the value to one decimal
     * with FLOOR rounding. For example 36.87 becomes 36.8, and 37.0 becomes 37.0 × 1.8 + 32 =
     * 98.6.
     */
    public static float formatTemp(float f) {
        if (PrefsStore.getInt("CURR_UNIT_TEMP", 0) == 1) {
            f = (f * 1.8f) + 32.0f;
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        DecimalFormatSymbols instance = DecimalFormatSymbols.getInstance();
        // Forcing '.' as separator keeps Float.parseFloat working in locales whose default
        // separator is a comma.
        instance.setDecimalSeparator('.');
        decimalFormat.setDecimalFormatSymbols(instance);
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        String format = decimalFormat.format(Float.valueOf(f));
        Intrinsics.checkNotNullExpressionValue(format, "format.format(currTemp)");
        return Float.parseFloat(format);
    }

    public final void loadDay(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // The list may be empty, which drives the placeholder branch below.
        List<TempModel> queryTempRecordsForDay = RemindRepository.queryTempRecordsForDay(date, true);
        // Highest reading of the day (first one wins on ties).
        Iterator<TempModel> iterator = queryTempRecordsForDay.iterator();
        TempModel tempModel;
        if (!iterator.hasNext()) {
            tempModel = null;
        } else {
            tempModel = iterator.next();
            if (iterator.hasNext()) {
                float maxValue = tempModel.getTempValue();
                do {
                    TempModel candidate = iterator.next();
                    float value = candidate.getTempValue();
                    // The strict comparison replaces the best only on a higher value, so an equal
                    // later reading never displaces the earlier one.
                    if (Float.compare(maxValue, value) < 0) {
                        tempModel = candidate;
                        maxValue = value;
                    }
                } while (iterator.hasNext());
            }
        }
        // Lowest reading of the day (first one wins on ties).
        Iterator<TempModel> iterator2 = queryTempRecordsForDay.iterator();
        TempModel tempModel2;
        if (!iterator2.hasNext()) {
            tempModel2 = null;
        } else {
            tempModel2 = iterator2.next();
            if (iterator2.hasNext()) {
                float minValue = tempModel2.getTempValue();
                do {
                    TempModel candidate = iterator2.next();
                    float value = candidate.getTempValue();
                    if (Float.compare(minValue, value) > 0) {
                        tempModel2 = candidate;
                        minValue = value;
                    }
                } while (iterator2.hasNext());
            }
        }
        double d = 0.0d;
        for (TempModel tempModel3 : queryTempRecordsForDay) {
            d += tempModel3.getTempValue();
        }
        // With no records this is 0.0 / 0 = NaN, but the average is only shown when a highest and
        // a lowest reading exist, which needs a non-empty list.
        double size = d / queryTempRecordsForDay.size();
        int unitId = StringResources.temp_unit;
        AppContextHolder context = OSportApplication.appContextHolder;
        String unit = com.crrepa.ble.lordanix.dfu.a_2.f(context, unitId, "getContext().resources.getString(id)");
        // The unit label becomes the Fahrenheit text under the same preference that converts the
        // numbers in formatTemp.
        if (PrefsStore.getInt("CURR_UNIT_TEMP", 0) == 1) {
            unit = com.crrepa.ble.lordanix.dfu.a_2.f(context, StringResources.temp_fahrenheit_unit, "getContext().resources.getString(id)");
        }
        // Both are null exactly when the day has no records, so the screen shows zero placeholders
        // and dashed times.
        if (tempModel == null || tempModel2 == null) {
            TempView tempView = this.view;
            if (tempView != null) {
                ((TempDetailsActivity) tempView).setTemperatureTexts("00.0 ".concat(unit), "-- : --", "00.0 ".concat(unit), "-- : --", "00.0 ".concat(unit));
            }
        } else {
            formatTemp(tempModel.getTempValue());
            TempView tempView2 = this.view;
            if (tempView2 != null) {
                String maxText = formatTemp(tempModel.getTempValue()) + " " + unit;
                MainEventHandler handler = DateUtilsHolder.handler;
                long millis = 1000;
                // Record times are in seconds, so they are multiplied by 1000 to make the
                // milliseconds Date expects.
                String maxTime = MainEventHandler.formatDate("HH:mm", new Date(tempModel.getTime() * millis));
                String minText = formatTemp(tempModel2.getTempValue()) + " " + unit;
                String minTime = MainEventHandler.formatDate("HH:mm", new Date(tempModel2.getTime() * millis));
                String averageText = formatTemp((float) size) + "  " + unit;
                ((TempDetailsActivity) tempView2).setTemperatureTexts(maxText, maxTime, minText, minTime, averageText);
            }
        }
        TempView tempView3 = this.view;
        if (tempView3 != null) {
            TempDetailsActivity activity = (TempDetailsActivity) tempView3;
            String tag = LogHelper.TAG;
            b0_2.y("showtempdate ", queryTempRecordsForDay);
            BaseQuickAdapter adapter = activity.adapter;
            if (adapter != null) {
                // The raw record list goes into the adapter unchanged, with its values left in
                // Celsius.
                adapter.setNewData(queryTempRecordsForDay);
            }
            ArrayList chartEntries = activity.chartEntries;
            // Clearing first keeps the previous day's points off the chart.
            chartEntries.clear();
            if (!queryTempRecordsForDay.isEmpty()) {
                for (TempModel record : queryTempRecordsForDay) {
                    MainEventHandler handler = DateUtilsHolder.handler;
                    Date recordDate = new Date(record.getTime() * 1000);
                    int hourMinutes = MainEventHandler.getHour(recordDate) * 60;
                    // For a reading at 13:25, 13 × 60 + 25 = 805, which lands at x = 80.5 below.
                    int minuteOfDay = MainEventHandler.getMinute(recordDate) + hourMinutes;
                    // The x axis counts ten-minute slots across the day.
                    chartEntries.add(new Entry((float) minuteOfDay / 10, record.getTempValue()));
                }
            }
            YAxis leftAxis = ChartAxes.leftAxis(((ActivityTempDetailsBinding) activity.getMBind()).lcTemp, "mBind.lcTemp.axisLeft", 10,
                    false);
            leftAxis.s = false;
            leftAxis.c(5.0F, 5.0F);
            DataColorModel themeColor = activity.getThemeColor();
            if ((themeColor != null ? themeColor.getTextColor() : null) != null) {
                DataColorModel themeColor1 = activity.getThemeColor();
                leftAxis.e = ZenmefenUtils.parseColor(themeColor1 != null ? themeColor1.getTextColor() : null);
                DataColorModel themeColor2 = activity.getThemeColor();
                leftAxis.g = ZenmefenUtils.parseColor(themeColor2 != null ? themeColor2.getTextColor() : null);
                DataColorModel themeColor3 = activity.getThemeColor();
                leftAxis.i = ZenmefenUtils.parseColor(themeColor3 != null ? themeColor3.getTextColor() : null);
            }
            // Chart points are built from the stored Celsius values, so each y value is converted
            // in place here, for example 37 to 98.6.
            if (PrefsStore.getInt("CURR_UNIT_TEMP", 0) == 1) {
                int count = chartEntries.size();
                for (int index = 0; index < count; index++) {
                    float celsius = ((Entry) chartEntries.get(index)).c();
                    ((Entry) chartEntries.get(index)).b = celsius * 1.8F + 32;
                }
                // These bounds are the Celsius pair 35.5 and 40 converted: 35.5 × 1.8 + 32 = 95.9
                // and 40 × 1.8 + 32 = 104.
                leftAxis.h(95.9F);
                leftAxis.g(104.0F);
            } else {
                leftAxis.h(35.5F);
                leftAxis.g(40.0F);
            }
            LineDataSet dataSet = new LineDataSet(chartEntries);
            // The same fixed colour is set through two calls on the data set.
            dataSet.n(ZenmefenUtils.parseColor("#ff5500"));
            dataSet.t(ZenmefenUtils.parseColor("#ff5500"));
            dataSet.s(1.0F);
            dataSet.J = true;
            dataSet.j = true;
            dataSet.C = 3;
            XAxis xAxis = ((ActivityTempDetailsBinding) activity.getMBind()).lcTemp.getXAxis();
            Intrinsics.checkNotNullExpressionValue(xAxis, "mBind.lcTemp.xAxis");
            xAxis.H = 2;
            ((ActivityTempDetailsBinding) activity.getMBind()).lcTemp.getAxisRight().a = false;
            ((ActivityTempDetailsBinding) activity.getMBind()).lcTemp.getLegend().a = false;
            xAxis.s = true;
            xAxis.r = false;
            xAxis.h(-0.5F);
            DataColorModel themeColor4 = activity.getThemeColor();
            // Axis text colours follow the theme only when it has a text colour; otherwise the
            // axis keeps its own defaults.
            if ((themeColor4 != null ? themeColor4.getTextColor() : null) != null) {
                DataColorModel themeColor5 = activity.getThemeColor();
                xAxis.e = ZenmefenUtils.parseColor(themeColor5 != null ? themeColor5.getTextColor() : null);
                DataColorModel themeColor6 = activity.getThemeColor();
                xAxis.i = ZenmefenUtils.parseColor(themeColor6 != null ? themeColor6.getTextColor() : null);
            }
            ((ActivityTempDetailsBinding) activity.getMBind()).lcTemp.getDescription().a = false;
            LineData lineData = new LineData(dataSet);
            lineData.i();
            ((ActivityTempDetailsBinding) activity.getMBind()).lcTemp.setData(lineData);
            ((ActivityTempDetailsBinding) activity.getMBind()).lcTemp.invalidate();
            ((ActivityTempDetailsBinding) activity.getMBind()).lcTemp.e(500);
            // 144 equals 1440 minutes divided by 10, the count of ten-minute slots in a day.
            xAxis.g(144.0F);
            xAxis.j(5);
            // The formatter gets the same argument, 5, as the call before it.
            xAxis.l(new SportChartAxisFormatter(5));
        }
    }
}
