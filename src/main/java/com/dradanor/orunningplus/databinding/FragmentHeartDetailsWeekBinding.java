/*
 * Holds typed references to the views of the heart-rate week screen, taking the same 44
 * constructor parameters in the same order as the month binding. The constructor stores each view
 * in its @NonNull field and then in descriptive aliases such as fatburn, tvLabel1 to tvLabel25 and
 * heartBpm1Text, so one widget may be reachable by several names. No observable local fields are
 * declared to ViewDataBinding, so nothing in this class triggers a rebind.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.dradanor.orunningplus.view.PunctateChartView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class FragmentHeartDetailsWeekBinding extends ViewDataBinding {

  @NonNull
  public final Button btnMeasureHr;
  @NonNull
  public final CardView cvHreatDetails;
  @NonNull
  public final DateSelectView dsvDay;
  @NonNull
  public final View line1;
  @NonNull
  public final View line2;
  @NonNull
  public final View line3;
  @NonNull
  public final View line4;
  @NonNull
  public final LinearLayout llHrDetails;
  /**
   * Also reachable as chartView.
   */
  @NonNull
  public final PunctateChartView myChartView;
  @NonNull
  public final PieChart pieChart;
  @NonNull
  public final RelativeLayout rlHrDetailsTitle2;
  @NonNull
  public final ThemeTextView tvChooseBpm;
  @NonNull
  public final ThemeTextView tvChooseHeart;
  @NonNull
  public final ThemeTextView tvChooseTime;
  @NonNull
  public final ThemeTextView tvHeart1;
  @NonNull
  public final ThemeTextView tvHeart2;
  @NonNull
  public final ThemeTextView tvHeart3;
  @NonNull
  public final ThemeTextView tvHeart4;
  @NonNull
  public final ThemeTextView tvHeart5;
  @NonNull
  public final ThemeTextView tvHeart6;
  @NonNull
  public final ThemeTextView tvHeartAvg;
  @NonNull
  public final ThemeTextView tvHeartBpm1;
  @NonNull
  public final ThemeTextView tvHeartBpm3;
  @NonNull
  public final ThemeTextView tvHeartMax;
  /**
   * This field has no alias. The field named aerobic holds tvHrInterval3, which is a different
   * view, and the tvLabel sequence skips this field.
   */
  @NonNull
  public final ThemeTextView tvHeartRateAerobic;
  @NonNull
  public final ThemeTextView tvHeartRateEasy;
  @NonNull
  public final ThemeTextView tvHeartRateMax;
  @NonNull
  public final ThemeTextView tvHeartRateNozone;
  @NonNull
  public final ThemeTextView tvHeartRateNozone2;
  @NonNull
  public final ThemeTextView tvHeartRateThreshold;
  /**
   * Also reachable as tvLabel15.
   */
  @NonNull
  public final ThemeTextView tvHrMin1;
  @NonNull
  public final ThemeTextView tvHrText5;
  @NonNull
  public final ThemeTextView tvHrText6;
  @NonNull
  public final ThemeTextView tvHrAvg;
  @NonNull
  public final ThemeTextView tvHrInterval1;
  @NonNull
  public final ThemeTextView tvHrInterval2;
  @NonNull
  public final ThemeTextView tvHrInterval3;
  @NonNull
  public final ThemeTextView tvHrInterval4;
  @NonNull
  public final ThemeTextView tvHrInterval5;
  @NonNull
  public final ThemeTextView tvHrInterval6;
  @NonNull
  public final ThemeTextView tvHrMax;
  /**
   * Aliased by both tvTitle and hrMinText.
   */
  @NonNull
  public final ThemeTextView tvHrMin;
  /**
   * Also reachable as noRateData.
   */
  @NonNull
  public final ThemeTextView tvHrMoreData;
  @NonNull
  public final ThemeTextView tvSportChartHrZone;

  /**
   * aerobic, anaerobic, burntfat, fatburn, extreme and redline hold tvHrInterval3, tvHrInterval4,
   * tvHrInterval2, tvHrInterval1, tvHrInterval5 and tvHrInterval6 in that order. burntfat and
   * fatburn are therefore two different views.
   */
  public final ThemeTextView aerobic;

  public final ThemeTextView anaerobic;

  public final ThemeTextView burntfat;

  /**
   * daySelectView, dc, ll and measureHrButton are second names for dsvDay, cvHreatDetails,
   * llHrDetails and btnMeasureHr.
   */
  public final DateSelectView daySelectView;

  public final CardView dc;

  public final ThemeTextView extreme;

  public final ThemeTextView fatburn;

  public final LinearLayout ll;

  public final Button measureHrButton;

  public final ThemeTextView noRateData;

  public final ThemeTextView redline;

  /**
   * tvLabel1 to tvLabel25 follow the constructor parameters from tvHeart2 to tvHrMax, skipping
   * tvHeartRateAerobic. Their numbers therefore do not match the tvHeart numbers: tvLabel1 is
   * tvHeart2, tvLabel10 is tvHeartRateEasy and tvLabel25 is tvHrMax. They are declared in text
   * order (1, 10 to 19, 2, 20 to 25, 3 to 9), not in numeric order.
   */
  public final ThemeTextView tvLabel1;

  public final ThemeTextView tvLabel10;

  public final ThemeTextView tvLabel11;

  public final ThemeTextView tvLabel12;

  public final ThemeTextView tvLabel13;

  public final ThemeTextView tvLabel14;

  public final ThemeTextView tvLabel15;

  public final ThemeTextView tvLabel16;

  public final ThemeTextView tvLabel17;

  public final ThemeTextView tvLabel18;

  public final ThemeTextView tvLabel19;

  public final ThemeTextView tvLabel2;

  public final ThemeTextView tvLabel20;

  public final ThemeTextView tvLabel21;

  public final ThemeTextView tvLabel22;

  public final ThemeTextView tvLabel23;

  public final ThemeTextView tvLabel24;

  public final ThemeTextView tvLabel25;

  public final ThemeTextView tvLabel3;

  public final ThemeTextView tvLabel4;

  public final ThemeTextView tvLabel5;

  public final ThemeTextView tvLabel6;

  public final ThemeTextView tvLabel7;

  public final ThemeTextView tvLabel8;

  public final ThemeTextView tvLabel9;

  /**
   * Same view as tvHrMin, the 43rd parameter.
   */
  public final ThemeTextView tvTitle;

  /**
   * This last group of aliases matches the month binding's descriptive aliases: each one holds the
   * same parameter as there.
   */
  public final ThemeTextView chooseHeartText;

  public final ThemeTextView chooseTimeText;

  public final PunctateChartView chartView;

  public final ThemeTextView hrMaxText;

  public final ThemeTextView hrMinText;

  public final ThemeTextView hrAvgText;

  public final ThemeTextView heartBpm1Text;

  public final ThemeTextView heartBpm2Text;

  public final ThemeTextView heartBpm3Text;

  public final ThemeTextView heartBpm4Text;

  public final ThemeTextView heartBpm5Text;

  public final ThemeTextView heartBpm6Text;

  public final RelativeLayout titleLayout;

  /**
   * Assigns the named fields first and then every alias. Since each alias holds the same reference
   * as its named field, an alias and its source always point to one widget.
   */
  public FragmentHeartDetailsWeekBinding(Object _bindingComponent, View _root,
      Button btnMeasureHr, CardView cvHreatDetails, DateSelectView dsvDay, View line1, View line2,
      View line3, View line4, LinearLayout llHrDetails, PunctateChartView myChartView,
      PieChart pieChart, RelativeLayout rlHrDetailsTitle2, ThemeTextView tvChooseBpm,
      ThemeTextView tvChooseHeart, ThemeTextView tvChooseTime, ThemeTextView tvHeart1,
      ThemeTextView tvHeart2, ThemeTextView tvHeart3, ThemeTextView tvHeart4, ThemeTextView tvHeart5,
      ThemeTextView tvHeart6, ThemeTextView tvHeartAvg, ThemeTextView tvHeartBpm1,
      ThemeTextView tvHeartBpm3, ThemeTextView tvHeartMax, ThemeTextView tvHeartRateAerobic,
      ThemeTextView tvHeartRateEasy, ThemeTextView tvHeartRateMax, ThemeTextView tvHeartRateNozone,
      ThemeTextView tvHeartRateNozone2, ThemeTextView tvHeartRateThreshold, ThemeTextView tvHrMin1,
      ThemeTextView tvHrText5, ThemeTextView tvHrText6, ThemeTextView tvHrAvg,
      ThemeTextView tvHrInterval1, ThemeTextView tvHrInterval2, ThemeTextView tvHrInterval3,
      ThemeTextView tvHrInterval4, ThemeTextView tvHrInterval5, ThemeTextView tvHrInterval6,
      ThemeTextView tvHrMax, ThemeTextView tvHrMin, ThemeTextView tvHrMoreData,
      ThemeTextView tvSportChartHrZone) {
    // The 0 declares no observable local fields to ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.btnMeasureHr = btnMeasureHr;
    this.cvHreatDetails = cvHreatDetails;
    this.dsvDay = dsvDay;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llHrDetails = llHrDetails;
    this.myChartView = myChartView;
    this.pieChart = pieChart;
    this.rlHrDetailsTitle2 = rlHrDetailsTitle2;
    this.tvChooseBpm = tvChooseBpm;
    this.tvChooseHeart = tvChooseHeart;
    this.tvChooseTime = tvChooseTime;
    this.tvHeart1 = tvHeart1;
    this.tvHeart2 = tvHeart2;
    this.tvHeart3 = tvHeart3;
    this.tvHeart4 = tvHeart4;
    this.tvHeart5 = tvHeart5;
    this.tvHeart6 = tvHeart6;
    this.tvHeartAvg = tvHeartAvg;
    this.tvHeartBpm1 = tvHeartBpm1;
    this.tvHeartBpm3 = tvHeartBpm3;
    this.tvHeartMax = tvHeartMax;
    this.tvHeartRateAerobic = tvHeartRateAerobic;
    this.tvHeartRateEasy = tvHeartRateEasy;
    this.tvHeartRateMax = tvHeartRateMax;
    this.tvHeartRateNozone = tvHeartRateNozone;
    this.tvHeartRateNozone2 = tvHeartRateNozone2;
    this.tvHeartRateThreshold = tvHeartRateThreshold;
    this.tvHrMin1 = tvHrMin1;
    this.tvHrText5 = tvHrText5;
    this.tvHrText6 = tvHrText6;
    this.tvHrAvg = tvHrAvg;
    this.tvHrInterval1 = tvHrInterval1;
    this.tvHrInterval2 = tvHrInterval2;
    this.tvHrInterval3 = tvHrInterval3;
    this.tvHrInterval4 = tvHrInterval4;
    this.tvHrInterval5 = tvHrInterval5;
    this.tvHrInterval6 = tvHrInterval6;
    this.tvHrMax = tvHrMax;
    this.tvHrMin = tvHrMin;
    this.tvHrMoreData = tvHrMoreData;
    this.tvSportChartHrZone = tvSportChartHrZone;
    // The six interval views get their zone-named aliases here, out of interval order:
    // tvHrInterval1 goes to fatburn and tvHrInterval2 to burntfat.
    this.aerobic = tvHrInterval3;
    this.anaerobic = tvHrInterval4;
    this.burntfat = tvHrInterval2;
    this.daySelectView = dsvDay;
    this.dc = cvHreatDetails;
    this.extreme = tvHrInterval5;
    this.fatburn = tvHrInterval1;
    this.ll = llHrDetails;
    this.measureHrButton = btnMeasureHr;
    this.noRateData = tvHrMoreData;
    this.redline = tvHrInterval6;
    // Worked example of the label walk: tvLabel6 is tvHeartAvg, the 21st parameter, and tvLabel18
    // is tvHrAvg, the 34th.
    this.tvLabel1 = tvHeart2;
    this.tvLabel10 = tvHeartRateEasy;
    this.tvLabel11 = tvHeartRateMax;
    this.tvLabel12 = tvHeartRateNozone;
    this.tvLabel13 = tvHeartRateNozone2;
    this.tvLabel14 = tvHeartRateThreshold;
    this.tvLabel15 = tvHrMin1;
    this.tvLabel16 = tvHrText5;
    this.tvLabel17 = tvHrText6;
    this.tvLabel18 = tvHrAvg;
    this.tvLabel19 = tvHrInterval1;
    this.tvLabel2 = tvHeart3;
    this.tvLabel20 = tvHrInterval2;
    this.tvLabel21 = tvHrInterval3;
    this.tvLabel22 = tvHrInterval4;
    this.tvLabel23 = tvHrInterval5;
    this.tvLabel24 = tvHrInterval6;
    this.tvLabel25 = tvHrMax;
    this.tvLabel3 = tvHeart4;
    this.tvLabel4 = tvHeart5;
    this.tvLabel5 = tvHeart6;
    this.tvLabel6 = tvHeartAvg;
    this.tvLabel7 = tvHeartBpm1;
    this.tvLabel8 = tvHeartBpm3;
    this.tvLabel9 = tvHeartMax;
    // tvHrMin is the only parameter after tvHrMax, and it goes to tvTitle instead of becoming a
    // tvLabel.
    this.tvTitle = tvHrMin;
    this.chooseHeartText = tvChooseHeart;
    this.chooseTimeText = tvChooseTime;
    this.chartView = myChartView;
    this.hrMaxText = tvHrMax;
    this.hrMinText = tvHrMin;
    this.hrAvgText = tvHrAvg;
    // heartBpm1Text through heartBpm6Text hold tvHeart1 through tvHeart6, not tvHeartBpm1 or
    // tvHeartBpm3. heartBpm2Text to heartBpm5Text therefore share views with tvLabel1 to tvLabel4.
    this.heartBpm1Text = tvHeart1;
    this.heartBpm2Text = tvHeart2;
    this.heartBpm3Text = tvHeart3;
    this.heartBpm4Text = tvHeart4;
    this.heartBpm5Text = tvHeart5;
    this.heartBpm6Text = tvHeart6;
    this.titleLayout = rlHrDetailsTitle2;
  }
}
