/*
 * Routes bar taps from many detail charts through one listener. Each instance holds a fragment and
 * a case code, and onValueSelected casts the fragment to the screen type that code stands for,
 * then writes the tapped bar's value and a time or date label into that screen's binding. Day
 * charts read x as an hour, month charts pair x with the selected date's month, and week charts
 * add x days to the week start. The sleep chart counts x back from the selected date. The code and
 * the fragment type must agree, because each branch casts without checking.
 */
package app.calories.day;

import app.device.Helpers;

import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.dradanor.db.model.SleepModel;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.function.details.caloriesDeatails.day.CaloriesDetailDayFragment;
import com.dradanor.orunningplus.function.details.caloriesDeatails.month.CaloriesDetailMonthFragment;
import com.dradanor.orunningplus.function.details.caloriesDeatails.week.CaloriesDetailWeekFragment;
import com.dradanor.orunningplus.function.details.distanceDeatails.day.DistanceDetailDayFragment;
import com.dradanor.orunningplus.function.details.distanceDeatails.month.DistanceDetailMonthFragment;
import com.dradanor.orunningplus.function.details.distanceDeatails.week.DistanceDetailWeekFragment;
import com.dradanor.orunningplus.function.details.sleepDetails.day.SleepDetailDayFragment;
import com.dradanor.orunningplus.function.details.stepDeatails.day.StepDetailDayFragment;
import com.dradanor.orunningplus.function.details.stepDeatails.month.StepDetailMonthFragment;
import com.dradanor.orunningplus.function.details.stepDeatails.week.StepDetailWeekFragment;
import com.dradanor.orunningplus.function.details.tempDeatails.day.TempDetailDayFragment;
import com.dradanor.orunningplus.manager.RemindRepository;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.DateUtilsHolder;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PreferenceUtils2;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import java.util.Date;
import java.util.List;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import app.handler.DateUtils;
import text.EmptyTextSetter;
import app.db.property.ErrorLogger;

public final class ChartSelectionListener implements OnChartValueSelectedListener {
    /**
     * Held as the common base type and cast per case; a fragment that does not match the code
     * throws ClassCastException on the first tap.
     */
    public final BaseFragment fragment;
    /**
     * Case code: 0 calories day, 1 calories month, 2 calories week, 3 distance day, 4 distance
     * month, 5 distance week, 6 sleep day, 7 steps day, 8 steps month, 9 steps week, and any other
     * value the temperature day chart.
     */
    public final int getMax;

    /** The week steps chart, which names no case: its bars are the week's days (case 9). */
    public ChartSelectionListener(StepDetailWeekFragment fragment) {
        this(fragment, 9);
    }

    /**
     * General constructor; the code must match the fragment's class as listed on getMax, for
     * example a CaloriesDetailWeekFragment with code 2.
     */
    public ChartSelectionListener(BaseFragment fragment, int i) {
        this.getMax = i;
        this.fragment = fragment;
    }

    @Override // chart.ChartEntryListener
    public final void onValueSelected(Entry entry) {
        // Every branch ignores a null entry, so a tap that yields no entry leaves the previous
        // readout on screen.
        int i = this.getMax;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                if (entry != null) {
                    // x is truncated to an int hour, so a bar at x = 14 is labelled from the parts
                    // 14, ":00 ~ ", 14, ":59".
                    int intValue = (int) entry.getX();
                    float y = entry.getY();
                    String tag = LogConfig.TAG;
                    MainEventHandler.logDebug("BarChart", "点击的柱状图：X = " + intValue + ", Y = " + y);
                    CaloriesDetailDayFragment caloriesDetailDayFragment = (CaloriesDetailDayFragment) baseFragment;
                    // The calorie value goes through formatFloatValue with pattern 0.00 rather
                    // than being shown as the raw float.
                    caloriesDetailDayFragment.getMBind().tvSelectedCalories.setText(String.valueOf(ZenmefenUtils.INSTANCE.formatFloatValue(y, "0.00")));
                    ErrorLogger.setTextFourParts(intValue, ":00 ~ ", intValue, ":59", caloriesDetailDayFragment.getMBind().tvSelectedTime);
                    return;
                }
                return;
            case 1:
                if (entry != null) {
                    int intValue2 = (int) entry.getX();
                    float y2 = entry.getY();
                    String tag2 = LogConfig.TAG;
                    MainEventHandler.logDebug("BarChart", "点击的柱状图：X = " + intValue2 + ", Y = " + y2);
                    CaloriesDetailMonthFragment caloriesDetailMonthFragment = (CaloriesDetailMonthFragment) baseFragment;
                    // In the calories month binding, the views r and s take the value and the date
                    // label.
                    caloriesDetailMonthFragment.getMBind().r.setText(String.valueOf(ZenmefenUtils.INSTANCE.formatFloatValue(y2, "0.00")));
                    ThemeTextView dateText = caloriesDetailMonthFragment.getMBind().s;
                    MainEventHandler mainEventHandler = DateUtilsHolder.handler;
                    // The label is built from the bar's x, "/", and whatever getMonthOfYear
                    // returns for the fragment's selected date; for example, x = 15 gives 15, "/",
                    // then that month value.
                    ErrorLogger.setTextIntStringInt(intValue2, "/", MainEventHandler.getMonthOfYear(caloriesDetailMonthFragment.getSelectedDate()), dateText);
                    return;
                }
                return;
            case 2:
                if (entry != null) {
                    int intValue3 = (int) entry.getX();
                    float y3 = entry.getY();
                    String tag3 = LogConfig.TAG;
                    MainEventHandler.logDebug("BarChart", "点击的柱状图：X = " + intValue3 + ", Y = " + y3);
                    CaloriesDetailWeekFragment caloriesDetailWeekFragment = (CaloriesDetailWeekFragment) baseFragment;
                    caloriesDetailWeekFragment.getMBind().tvLatestCalories.setText(String.valueOf(ZenmefenUtils.INSTANCE.formatFloatValue(y3, "0.00")));
                    TextView dateText2 = caloriesDetailWeekFragment.getMBind().tvLatestDate;
                    MainEventHandler mainEventHandler2 = DateUtilsHolder.handler;
                    // x counts days from the week start: x = 0 labels the week's first day and x =
                    // 3 the day three days later, formatted as dd/MM.
                    dateText2.setText(String.valueOf(DateUtils.format("dd/MM", MainEventHandler.addDays(intValue3, caloriesDetailWeekFragment.getWeekStartDate()))));
                    return;
                }
                return;
            case 3:
                if (entry != null) {
                    int intValue4 = (int) entry.getX();
                    float y4 = entry.getY();
                    String tag4 = LogConfig.TAG;
                    MainEventHandler.logDebug("BarChart", "点击的柱状图：X = " + intValue4 + ", Y = " + y4);
                    DistanceDetailDayFragment distanceDetailDayFragment = (DistanceDetailDayFragment) baseFragment;
                    // When the CURR_UNIT preference is 1, the distance is multiplied by 0.6213712
                    // before formatting, so 10.0 becomes 6.213712. Any other stored value,
                    // including the default 0, shows y unchanged. Cases 4 and 5 repeat the same
                    // rule.
                    distanceDetailDayFragment.getMBind().tvDayDistance.setText(String.valueOf(ZenmefenUtils.INSTANCE.formatFloatValue(PreferenceUtils2.getInt("CURR_UNIT", 0) == 1 ? y4 * 0.6213712F : y4, "0.00")));
                    ErrorLogger.setTextFourParts(intValue4, ":00 ~ ", intValue4, ":59", distanceDetailDayFragment.getMBind().tvDayDate);
                    return;
                }
                return;
            case 4:
                if (entry != null) {
                    int intValue5 = (int) entry.getX();
                    float y5 = entry.getY();
                    String tag5 = LogConfig.TAG;
                    MainEventHandler.logDebug("BarChart", "点击的柱状图：X = " + intValue5 + ", Y = " + y5);
                    DistanceDetailMonthFragment distanceDetailMonthFragment = (DistanceDetailMonthFragment) baseFragment;
                    distanceDetailMonthFragment.getMBind().tvDayDistance.setText(String.valueOf(ZenmefenUtils.INSTANCE.formatFloatValue(PreferenceUtils2.getInt("CURR_UNIT", 0) == 1 ? y5 * 0.6213712F : y5, "0.00")));
                    ThemeTextView dateText3 = distanceDetailMonthFragment.getMBind().tvDayDate;
                    MainEventHandler mainEventHandler3 = DateUtilsHolder.handler;
                    ErrorLogger.setTextIntStringInt(intValue5, "/", MainEventHandler.getMonthOfYear(distanceDetailMonthFragment.getSelectedDate()), dateText3);
                    return;
                }
                return;
            case 5:
                if (entry != null) {
                    int intValue6 = (int) entry.getX();
                    float y6 = entry.getY();
                    String tag6 = LogConfig.TAG;
                    MainEventHandler.logDebug("BarChart", "点击的柱状图：X = " + intValue6 + ", Y = " + y6);
                    DistanceDetailWeekFragment distanceDetailWeekFragment = (DistanceDetailWeekFragment) baseFragment;
                    distanceDetailWeekFragment.getMBind().tvLatestDistance.setText(String.valueOf(ZenmefenUtils.INSTANCE.formatFloatValue(PreferenceUtils2.getInt("CURR_UNIT", 0) == 1 ? y6 * 0.6213712F : y6, "0.00")));
                    TextView dateText4 = distanceDetailWeekFragment.getMBind().tvLatestDate;
                    MainEventHandler mainEventHandler4 = DateUtilsHolder.handler;
                    dateText4.setText(String.valueOf(DateUtils.format("dd/MM", MainEventHandler.addDays(intValue6, distanceDetailWeekFragment.getWeekStartDate()))));
                    return;
                }
                return;
            case 6:
                if (entry != null) {
                    SleepDetailDayFragment sleepDetailDayFragment = (SleepDetailDayFragment) baseFragment;
                    float x = entry.getX();
                    MainEventHandler mainEventHandler = DateUtilsHolder.handler;
                    // x counts back from the selected date through a day offset of 6 - x. The
                    // rightmost bar at x = 6 is the selected day itself, and x = 0 is six days
                    // earlier. A fractional x is truncated after the subtraction.
                    Date dayStartBefore = MainEventHandler.getDayStartBefore((int) (6 - x), sleepDetailDayFragment.getSelectedDate());
                    // Only the longest sleep record for that day feeds the readout, not a sum of
                    // the day's records.
                    SleepModel findLongestSleep = RemindRepository.INSTANCE.findLongestSleep(dayStartBefore);
                    String tag7 = LogConfig.TAG;
                    MainEventHandler.logDebugObject("selectedValue=" + x + " " + dayStartBefore);
                    String minuteUnit = sleepDetailDayFragment.getMinuteUnit();
                    String hourUnit = sleepDetailDayFragment.getHourUnit();
                    if (findLongestSleep != null) {
                        // A null record, or one whose deep, light and awake minutes add up to
                        // zero, falls through to the dash placeholders below; this guard also
                        // keeps the division by total from dividing by zero.
                        if (findLongestSleep.getDeep() + findLongestSleep.getLight() + findLongestSleep.getSober() > 0) {
                            int total = findLongestSleep.getDeep() + findLongestSleep.getLight() + findLongestSleep.getSober();
                            // Percentages use integer division and so round down. For example,
                            // deep 100, light 200 and awake 1 give a total of 301: awake is
                            // 100/301 = 0, which is then raised to 1, deep is 33 and light is 66.
                            int sober2 = (findLongestSleep.getSober() * 100) / total;
                            // Any awake time shows as at least 1%
                            if (findLongestSleep.getSober() > 0 && sober2 == 0) {
                                sober2 = 1;
                            }
                            int deep = (findLongestSleep.getDeep() * 100) / total;
                            int light = (findLongestSleep.getLight() * 100) / total;
                            // Rounding down can leave the sum short of 100; for example, 50, 50
                            // and 50 minutes give 33 each, 99 in all. adjustPercents then supplies
                            // replacement values, read back as deep, light and awake by index 0, 1
                            // and 2. A sum already at or above 100 is kept as it is.
                            if (deep + light + sober2 < 100) {
                                List adjustPercents = sleepDetailDayFragment.adjustPercents(deep, light, sober2);
                                deep = ((Number) adjustPercents.get(0)).intValue();
                                int intValue8 = ((Number) adjustPercents.get(1)).intValue();
                                sober2 = ((Number) adjustPercents.get(2)).intValue();
                                light = intValue8;
                            }
                            sleepDetailDayFragment.getMBind().tvDeepPercent.setText(deep + "%");
                            sleepDetailDayFragment.getMBind().tvLightPercent.setText(light + "%");
                            sleepDetailDayFragment.getMBind().tvAwakePercent.setText(sober2 + "%");
                            // Total sleep counts deep plus light only and leaves awake minutes
                            // out. Each duration is split into minutes / 60 hours and minutes % 60
                            // minutes, so 450 gives 7 and 30, which are joined with the hour and
                            // minute units.
                            int light2 = findLongestSleep.getDeep() + findLongestSleep.getLight();
                            sleepDetailDayFragment.getMBind().tvTotalSleep.setText(Helpers.appendTwo(ErrorLogger.buildStringFromFiveMixed(light2 / 60, " ", hourUnit, " ", light2 % 60), " ", minuteUnit));
                            sleepDetailDayFragment.getMBind().tvDeepSleep.setText(Helpers.appendTwo(ErrorLogger.buildStringFromFiveMixed(findLongestSleep.getDeep() / 60, " ", hourUnit, " ", findLongestSleep.getDeep() % 60), " ", minuteUnit));
                            sleepDetailDayFragment.getMBind().tvLightSleep.setText(ErrorLogger.buildStringFromFiveMixed(findLongestSleep.getLight() / 60, " ", hourUnit, " ", findLongestSleep.getLight() % 60).append(" ").append(minuteUnit).toString());
                            sleepDetailDayFragment.getMBind().tvAwake.setText(ErrorLogger.buildStringFromFiveMixed(findLongestSleep.getSober() / 60, " ", hourUnit, " ", findLongestSleep.getSober() % 60).append(" ").append(minuteUnit).toString());
                            return;
                        }
                    }
                    // Placeholder readout for a day with no usable record; the unit labels are
                    // kept so the text has the same shape as the filled state.
                    sleepDetailDayFragment.getMBind().tvDeepPercent.setText("-%");
                    sleepDetailDayFragment.getMBind().tvLightPercent.setText("-%");
                    sleepDetailDayFragment.getMBind().tvAwakePercent.setText("-%");
                    EmptyTextSetter.setConcatText("- ", hourUnit, " - ", minuteUnit, sleepDetailDayFragment.getMBind().tvTotalSleep);
                    EmptyTextSetter.setConcatText("- ", hourUnit, " - ", minuteUnit, sleepDetailDayFragment.getMBind().tvDeepSleep);
                    EmptyTextSetter.setConcatText("- ", hourUnit, " - ", minuteUnit, sleepDetailDayFragment.getMBind().tvLightSleep);
                    EmptyTextSetter.setConcatText("- ", hourUnit, " - ", minuteUnit, sleepDetailDayFragment.getMBind().tvAwake);
                    return;
                }
                return;
            case 7:
                if (entry != null) {
                    int intValue9 = (int) entry.getX();
                    float y7 = entry.getY();
                    String tag10 = LogConfig.TAG;
                    MainEventHandler.logDebug("BarChart", "点击的柱状图：X = " + intValue9 + ", Y = " + y7);
                    StepDetailDayFragment stepDetailDayFragment = (StepDetailDayFragment) baseFragment;
                    // Step counts show y truncated to an int with no decimal formatting, so 1234.7
                    // shows as 1234.
                    stepDetailDayFragment.getMBind().tvChooseStep.setText(String.valueOf((int) y7));
                    ErrorLogger.setTextFourParts(intValue9, ":00 ~ ", intValue9, ":59", stepDetailDayFragment.getMBind().tvChooseTime);
                    return;
                }
                return;
            case 8:
                if (entry != null) {
                    int intValue10 = (int) entry.getX();
                    float y8 = entry.getY();
                    String tag11 = LogConfig.TAG;
                    MainEventHandler.logDebug("BarChart", "点击的柱状图：X = " + intValue10 + ", Y = " + y8);
                    StepDetailMonthFragment stepDetailMonthFragment = (StepDetailMonthFragment) baseFragment;
                    stepDetailMonthFragment.getMBind().tvChooseStep.setText(String.valueOf((int) y8));
                    ThemeTextView dateText5 = stepDetailMonthFragment.getMBind().tvChooseTime;
                    MainEventHandler mainEventHandler5 = DateUtilsHolder.handler;
                    // This case reads the fragment's selectedDate field directly, where the other
                    // month cases call getSelectedDate().
                    ErrorLogger.setTextIntStringInt(intValue10, "/", MainEventHandler.getMonthOfYear(stepDetailMonthFragment.selectedDate), dateText5);
                    return;
                }
                return;
            case 9:
                if (entry != null) {
                    int intValue11 = (int) entry.getX();
                    float y9 = entry.getY();
                    String tag12 = LogConfig.TAG;
                    MainEventHandler.logDebug("BarChart", "点击的柱状图：X = " + intValue11 + ", Y = " + y9);
                    StepDetailWeekFragment stepDetailWeekFragment = (StepDetailWeekFragment) baseFragment;
                    // The week steps binding names its value view k and its date view l.
                    stepDetailWeekFragment.getMBind().k.setText(String.valueOf((int) y9));
                    TextView dateText6 = stepDetailWeekFragment.getMBind().l;
                    MainEventHandler mainEventHandler6 = DateUtilsHolder.handler;
                    dateText6.setText(String.valueOf(DateUtils.format("dd/MM", MainEventHandler.addDays(intValue11, stepDetailWeekFragment.getWeekStartDate()))));
                    return;
                }
                return;
            // Any code other than 0 to 9 lands here and casts to TempDetailDayFragment, so an
            // unlisted code paired with a different fragment throws on tap.
            default:
                if (entry != null) {
                    int intValue12 = (int) entry.getX();
                    float y10 = entry.getY();
                    String tag13 = LogConfig.TAG;
                    MainEventHandler.logDebug("BarChart", "点击的柱状图：X = " + intValue12 + ", Y = " + y10);
                    TempDetailDayFragment tempDetailDayFragment = (TempDetailDayFragment) baseFragment;
                    // Temperature is formatted with pattern 0.00 and labelled with the tapped
                    // hour, like the other day charts.
                    tempDetailDayFragment.getMBind().tvCurrentTemp.setText(String.valueOf(ZenmefenUtils.INSTANCE.formatFloatValue(y10, "0.00")));
                    ErrorLogger.setTextFourParts(intValue12, ":00 ~ ", intValue12, ":59", tempDetailDayFragment.getMBind().tvDateLabel);
                    return;
                }
                return;
        }
    }

    @Override // chart.ChartEntryListener
    public final void onNothingSelected() {
        // Each case except 6 writes the same debug line. No case resets a view, so the readouts
        // keep the last tapped bar's values.
        switch (this.getMax) {
            case 0:
                String tag = LogConfig.TAG;
                MainEventHandler.logDebug("BarChart", "未选中任何数据");
                return;
            case 1:
                String tag2 = LogConfig.TAG;
                MainEventHandler.logDebug("BarChart", "未选中任何数据");
                return;
            case 2:
                String tag3 = LogConfig.TAG;
                MainEventHandler.logDebug("BarChart", "未选中任何数据");
                return;
            case 3:
                String tag4 = LogConfig.TAG;
                MainEventHandler.logDebug("BarChart", "未选中任何数据");
                return;
            case 4:
                String tag5 = LogConfig.TAG;
                MainEventHandler.logDebug("BarChart", "未选中任何数据");
                return;
            case 5:
                String tag6 = LogConfig.TAG;
                MainEventHandler.logDebug("BarChart", "未选中任何数据");
                return;
            case 6:
                // The sleep chart does nothing when the selection is cleared
                return;
            case 7:
                String tag7 = LogConfig.TAG;
                MainEventHandler.logDebug("BarChart", "未选中任何数据");
                return;
            case 8:
                String tag8 = LogConfig.TAG;
                MainEventHandler.logDebug("BarChart", "未选中任何数据");
                return;
            case 9:
                String tag9 = LogConfig.TAG;
                MainEventHandler.logDebug("BarChart", "未选中任何数据");
                return;
            default:
                String tag10 = LogConfig.TAG;
                MainEventHandler.logDebug("BarChart", "未选中任何数据");
                return;
        }
    }
}
