/*
 * Turns chart axis positions into label text for several screens through one formatter class. The
 * int type chosen at construction selects the branch, and target must be the matching screen
 * object: 0 the MeldeTix activity, 1 the body-composition week fragment, 2 and 7 sport detail
 * activities, 3 and 8 triathlon activities, 4 to 6 the sleep day, month and week fragments, and
 * any other value the weight week fragment. A mismatch fails with ClassCastException on the first
 * label. Each call reads the target's current state, so labels follow whatever the screen holds
 * when the chart redraws.
 */
package meldeTix.support;

import androidx.datastore.preferences.protobuf.a_2;

import com.dradanor.db.model.SportModel;
import com.dradanor.orunningplus.bean.TriathlonInfo;
import com.dradanor.orunningplus.function.meldeTix.MeldeTixActivity;
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.week.BodyCompositionWeekFragment;
import com.dradanor.orunningplus.function.details.ixbeBexDetails.SportLimitDetailsActivity;
import com.dradanor.orunningplus.function.details.ixbeBexDetails.SportLimitTriathlonDetailsActivity;
import com.dradanor.orunningplus.function.details.sleepDetails.day.SleepDetailDayFragment;
import com.dradanor.orunningplus.function.details.sleepDetails.month.SleepDetailMonthFragment;
import com.dradanor.orunningplus.function.details.sleepDetails.week.SleepDetailWeekFragment;
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity;
import com.dradanor.orunningplus.function.details.sportDetails.SportTriathlonDetailsActivity;
import com.dradanor.orunningplus.function.details.weightDetails.week.WeightDetailWeekFragment;
import com.dradanor.orunningplus.utils.PreferenceUtils2;

import app.device.Helpers;

import kotlin.jvm.internal.Intrinsics;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class MeldeTixAxisFormatter extends ValueFormatter {
    /**
     * Branch selector read on every getAxisLabel call; negative values and values above 8 fall to
     * the weight-week lookup.
     */
    public final int type;
    /**
     * Screen that supplies labels and state; it is cast to a concrete type inside each branch, so
     * it must match type.
     */
    public final Object target;

    public MeldeTixAxisFormatter(Object activity, int i) {
        super();
        this.type = i;
        this.target = activity;
    }

    /**
     * Called by the chart for each axis entry, with value as the axis position.
     */
    @Override
    public final String getAxisLabel(float value, AxisBase axis) {
        int i = this.type;
        // Fallback label returned by the sleep month and week branches for every position except
        // the two ends of the axis.
        String str = "·";
        Object obj = this.target;
        switch (i) {
            case 0:
                // The float position is truncated toward zero, so 2.7 reads index 2 and -0.5 reads
                // index 0. getOrNull turns an index past either end into null, and the raw number
                // is shown instead; for example 9.0 against seven labels prints "9.0".
                int iC = (int) value;
                Object[] arrayList = ((MeldeTixActivity) obj).getMPreDateString();
                String str2 = (String) ArraysKt.getOrNull(arrayList, iC);
                if (str2 == null) {
                    return String.valueOf(value);
                }
                return str2;


            case 1:
                BodyCompositionWeekFragment bodyCompositionWeekFragment = (BodyCompositionWeekFragment) obj;
                // Same index lookup and fallback as case 0, against the fragment's week labels.
                int i2 = (int) value;
                Object[] arrayList2 = bodyCompositionWeekFragment.getWeekLabels();
                String str3 = (String) ArraysKt.getOrNull(arrayList2, i2);
                if (str3 == null) {
                    return String.valueOf(value);
                }
                return str3;


            case 2:
                SportLimitDetailsActivity sportLimitDetailsActivity = (SportLimitDetailsActivity) obj;
                SportModel sportModel = sportLimitDetailsActivity.sportModel;
                // Sport types 4 and 6 both show a two-decimal number: the raw value, or the value
                // times 0.6213712 when CURR_UNIT reads nonzero, goes to a_2.t with the "%.2f"
                // pattern, so 10.0 becomes about 6.21. Any other type, including a missing
                // sportModel, takes the pace form below.
                if (sportModel != null && sportModel.getSportType() == 4) {
                    return PreferenceUtils2.getInt("CURR_UNIT", 0) == 0 ? a_2.t(new Object[]{Float.valueOf(value)}, 1, "%.2f", "format(...)") : a_2.t(new Object[]{Float.valueOf(value * 0.6213712f)}, 1, "%.2f", "format(...)");
                }
                SportModel sportModel2 = sportLimitDetailsActivity.sportModel;
                if (sportModel2 == null || sportModel2.getSportType() != 6) {
                    // Pace form: the magnitude is split into whole minutes and zero-padded
                    // seconds, so 345 and -345 both print 5'45".
                    float fAbs2 = Math.abs(value);
                    return ((int) (fAbs2 / 60)) + "'" + a_2.t(new Object[]{Integer.valueOf((int) (fAbs2 % 60))}, 1, "%02d", "format(...)") + "\"";
                }
                return PreferenceUtils2.getInt("CURR_UNIT", 0) == 0 ? a_2.t(new Object[]{Float.valueOf(value)}, 1, "%.2f", "format(...)") : a_2.t(new Object[]{Float.valueOf(value * 0.6213712f)}, 1, "%.2f", "format(...)");


            case 3:
                SportLimitTriathlonDetailsActivity sportLimitTriathlonDetailsActivity = (SportLimitTriathlonDetailsActivity) obj;
                TriathlonInfo triathlonInfo = sportLimitTriathlonDetailsActivity.getTriathlonInfo();
                // Same three-way split as case 2, keyed on the triathlon model instead of a sport
                // type; a null TriathlonInfo gets the pace form.
                if (triathlonInfo != null && triathlonInfo.getModel() == 4) {
                    return PreferenceUtils2.getInt("CURR_UNIT", 0) == 0 ? a_2.t(new Object[]{Float.valueOf(value)}, 1, "%.2f", "format(...)") : a_2.t(new Object[]{Float.valueOf(value * 0.6213712f)}, 1, "%.2f", "format(...)");
                }
                TriathlonInfo triathlonInfo2 = sportLimitTriathlonDetailsActivity.getTriathlonInfo();
                if (triathlonInfo2 == null || triathlonInfo2.getModel() != 6) {
                    float fAbs3 = Math.abs(value);
                    return ((int) (fAbs3 / 60)) + "'" + a_2.t(new Object[]{Integer.valueOf((int) (fAbs3 % 60))}, 1, "%02d", "format(...)") + "\"";
                }
                return PreferenceUtils2.getInt("CURR_UNIT", 0) == 0 ? a_2.t(new Object[]{Float.valueOf(value)}, 1, "%.2f", "format(...)") : a_2.t(new Object[]{Float.valueOf(value * 0.6213712f)}, 1, "%.2f", "format(...)");


            case 4:
                // Only the axis origin, -0.5 or exactly 0, is labelled 0h. Every other position is
                // labelled with the hour count of the maximum bar, because value is not read past
                // this check.
                if (value == -0.5f || value == 0.0f) {
                    return "0h";
                }
                // Round the largest value up to whole hours.
                float maxBar = ((SleepDetailDayFragment) obj).getMaxBarValue();
                // Worked through: a maximum of 130 leaves 10 beyond whole hours, so 130/60 + 1 ≈
                // 3.17 truncates to 3h, while exactly 120 gives 2h.
                int hours = maxBar % 60 > 0.0f ? (int) (maxBar / 60 + 1) : (int) (maxBar / 60);
                return Helpers.appendIntString(new StringBuilder(), hours, "h");


            case 5:
                // Position 0 is the 22:00 start of the axis. Only the position equal to
                // getMaxValue gets an hour label, and all other positions get the dot.
                if (value == 0.0f) {
                    return "22:00";
                }
                SleepDetailMonthFragment sleepDetailMonthFragment = (SleepDetailMonthFragment) obj;
                // The match uses exact float equality, so the end label appears only if the chart
                // places an entry at exactly that maximum.
                if (value == sleepDetailMonthFragment.getMaxValue()) {
                    float f = sleepDetailMonthFragment.getMaxValue();
                    // With a remainder the hour is f/60 − 1 truncated, otherwise f/60 − 2; for
                    // example 630 gives 10.5 − 1 → "09:00" and 600 gives 10 − 2 → "08:00", with
                    // %02d padding single digits.
                    if (f % 60.0f > 0.0f) {
                        StringBuilder sb = new StringBuilder();
                        String str4 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf((int) ((f / 60.0f) - 1))}, 1));
                        Intrinsics.checkNotNullExpressionValue(str4, "format(...)");
                        sb.append(str4);
                        sb.append(":00");
                        return sb.toString();
                    }
                    StringBuilder sb2 = new StringBuilder();
                    String str5 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf((int) (f / 60.0f) - 2)}, 1));
                    Intrinsics.checkNotNullExpressionValue(str5, "format(...)");
                    sb2.append(str5);
                    sb2.append(":00");
                    return sb2.toString();
                }
                return str;


            case 6:
                // Works like case 5, except that -0.5 also maps to 22:00 and the end position is
                // compared with getMaxAxisValue.
                if (value == -0.5f || value == 0.0f) {
                    return "22:00";
                }
                SleepDetailWeekFragment sleepDetailWeekFragment = (SleepDetailWeekFragment) obj;
                if (value == sleepDetailWeekFragment.getMaxAxisValue()) {
                    float f2 = sleepDetailWeekFragment.getMaxAxisValue();
                    if (f2 % 60.0f > 0.0f) {
                        StringBuilder sb3 = new StringBuilder();
                        String str6 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf((int) ((f2 / 60.0f) - 1))}, 1));
                        Intrinsics.checkNotNullExpressionValue(str6, "format(...)");
                        sb3.append(str6);
                        sb3.append(":00");
                        return sb3.toString();
                    }
                    StringBuilder sb4 = new StringBuilder();
                    String str7 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf((int) (f2 / 60.0f) - 2)}, 1));
                    Intrinsics.checkNotNullExpressionValue(str7, "format(...)");
                    sb4.append(str7);
                    sb4.append(":00");
                    return sb4.toString();
                }
                return str;


            case 7:
                SportDetailsActivity sportDetailsActivity = (SportDetailsActivity) obj;
                // Same decimal-or-pace choice as case 2, read from currentSport.
                SportModel sportModel3 = sportDetailsActivity.currentSport;
                if (sportModel3 != null && sportModel3.getSportType() == 4) {
                    return PreferenceUtils2.getInt("CURR_UNIT", 0) == 0 ? a_2.t(new Object[]{Float.valueOf(value)}, 1, "%.2f", "format(...)") : a_2.t(new Object[]{Float.valueOf(value * 0.6213712f)}, 1, "%.2f", "format(...)");
                }
                SportModel sportModel4 = sportDetailsActivity.currentSport;
                if (sportModel4 == null || sportModel4.getSportType() != 6) {
                    float fAbs4 = Math.abs(value);
                    return ((int) (fAbs4 / 60)) + "'" + a_2.t(new Object[]{Integer.valueOf((int) (fAbs4 % 60))}, 1, "%02d", "format(...)") + "\"";
                }
                return PreferenceUtils2.getInt("CURR_UNIT", 0) == 0 ? a_2.t(new Object[]{Float.valueOf(value)}, 1, "%.2f", "format(...)") : a_2.t(new Object[]{Float.valueOf(value * 0.6213712f)}, 1, "%.2f", "format(...)");


            case 8:
                SportTriathlonDetailsActivity sportTriathlonDetailsActivity = (SportTriathlonDetailsActivity) obj;
                // Same choice as case 3, for the triathlon details screen.
                TriathlonInfo triathlonInfo3 = sportTriathlonDetailsActivity.getTriathlonInfo();
                if (triathlonInfo3 != null && triathlonInfo3.getModel() == 4) {
                    return PreferenceUtils2.getInt("CURR_UNIT", 0) == 0 ? a_2.t(new Object[]{Float.valueOf(value)}, 1, "%.2f", "format(...)") : a_2.t(new Object[]{Float.valueOf(value * 0.6213712f)}, 1, "%.2f", "format(...)");
                }
                TriathlonInfo triathlonInfo4 = sportTriathlonDetailsActivity.getTriathlonInfo();
                if (triathlonInfo4 == null || triathlonInfo4.getModel() != 6) {
                    float fAbs5 = Math.abs(value);
                    return ((int) (fAbs5 / 60)) + "'" + a_2.t(new Object[]{Integer.valueOf((int) (fAbs5 % 60))}, 1, "%02d", "format(...)") + "\"";
                }
                return PreferenceUtils2.getInt("CURR_UNIT", 0) == 0 ? a_2.t(new Object[]{Float.valueOf(value)}, 1, "%.2f", "format(...)") : a_2.t(new Object[]{Float.valueOf(value * 0.6213712f)}, 1, "%.2f", "format(...)");


            default:
                // Any type outside 0 to 8 uses the weight-week labels with the case 0 index rule,
                // so an unlisted type paired with a different target fails the cast.
                int iC2 = (int) value;
                Object[] arrayList3 = ((WeightDetailWeekFragment) obj).getWeekLabels();
                String str8 = (String) ArraysKt.getOrNull(arrayList3, iC2);
                if (str8 == null) {
                    return String.valueOf(value);
                }
                return str8;
        }
    }
}
