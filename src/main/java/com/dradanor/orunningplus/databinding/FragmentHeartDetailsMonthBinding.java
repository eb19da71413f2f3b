/*
 * Holds typed references to the views of the heart-rate month screen, each set once in the
 * constructor and final afterwards. Each view arrives as a constructor argument, is stored in its
 * @NonNull field, and is then stored again in a letter alias and sometimes in a descriptive alias,
 * so one widget can be reached by up to three names. Because ViewDataBinding is told there are
 * zero observable local fields, nothing here is watched for changes.
 * FragmentHeartDetailsMonthBindingImpl supplies the views by casting slots of its bindings array,
 * and it also supplies the rebind logic.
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

public abstract class FragmentHeartDetailsMonthBinding extends ViewDataBinding {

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
  /**
   * Filled from bindings[0] by FragmentHeartDetailsMonthBindingImpl, not from slot 11, which
   * viewIdMap assigns to ll_hr_details. The Impl clears this view's tag before calling setRootTag.
   */
  @NonNull
  public final LinearLayout llHrDetails;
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
  /**
   * Comes from the tv_heart_1 slot (30). Both heartBpm1Text and p point to this view, not to
   * tvHeartBpm1.
   */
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
  /**
   * This is a different view from tvHeart1: it comes from slot 16 (tv_heart_bpm1), while tvHeart1
   * comes from slot 30. Only w aliases it.
   */
  @NonNull
  public final ThemeTextView tvHeartBpm1;
  @NonNull
  public final ThemeTextView tvHeartBpm3;
  @NonNull
  public final ThemeTextView tvHeartMax;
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
   * Filled from the slot of tv_hr_1 (14), not from tv_hr_min. F aliases it.
   */
  @NonNull
  public final ThemeTextView tvHrMin1;
  /**
   * Filled from the tv_hr_5 slot (48), and tvHrText6 from tv_hr_6 (49). G and H alias them.
   */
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
  @NonNull
  public final ThemeTextView tvHrMin;
  @NonNull
  public final ThemeTextView tvHrMoreData;
  @NonNull
  public final ThemeTextView tvSportChartHrZone;

  /**
   * The single-letter fields from b to z and from A to S hold the same objects as the 44
   * constructor parameters, taken in parameter order. b is the 1st parameter and z the 25th, then
   * A continues at the 26th and S is the 44th. No field is named a.
   */
  public final Button b;

  public final CardView c;

  public final DateSelectView d;

  public final View e;

  public final View f;

  public final View g;

  public final View h;

  public final LinearLayout i;

  /**
   * m is the 12th parameter, tvChooseBpm. The 9th to 11th parameters go to j, k and l, which are
   * declared further down.
   */
  public final ThemeTextView m;

  public final ThemeTextView n;

  public final ThemeTextView o;

  public final ThemeTextView p;

  public final ThemeTextView q;

  public final ThemeTextView r;

  public final ThemeTextView s;

  public final ThemeTextView t;

  public final ThemeTextView u;

  public final ThemeTextView v;

  public final ThemeTextView w;

  public final ThemeTextView x;

  public final ThemeTextView y;

  public final ThemeTextView z;

  /**
   * chooseHeartText and chooseTimeText are a third name for tvChooseHeart and tvChooseTime, which
   * n and o also alias.
   */
  public final ThemeTextView chooseHeartText;

  public final ThemeTextView chooseTimeText;

  /**
   * Same PunctateChartView as myChartView and j.
   */
  public final PunctateChartView chartView;

  public final ThemeTextView hrMaxText;

  public final ThemeTextView hrMinText;

  public final ThemeTextView hrAvgText;

  /**
   * heartBpm1Text through heartBpm6Text hold tvHeart1 through tvHeart6 in order. None of them
   * holds tvHeartBpm1 or tvHeartBpm3.
   */
  public final ThemeTextView heartBpm1Text;

  public final ThemeTextView heartBpm2Text;

  public final ThemeTextView heartBpm3Text;

  public final ThemeTextView heartBpm4Text;

  public final ThemeTextView heartBpm5Text;

  public final ThemeTextView heartBpm6Text;

  /**
   * Same RelativeLayout as rlHrDetailsTitle2 and l.
   */
  public final RelativeLayout titleLayout;

  /**
   * j, k and l take the 9th to 11th parameters: myChartView, pieChart and rlHrDetailsTitle2.
   */
  public final PunctateChartView j;

  public final PieChart k;

  public final RelativeLayout l;

  /**
   * A through S continue the letter sequence. A is tvHeartRateEasy, J through O are tvHrInterval1
   * through tvHrInterval6, and S is tvSportChartHrZone.
   */
  public final ThemeTextView A;

  public final ThemeTextView B;

  public final ThemeTextView C;

  public final ThemeTextView D;

  public final ThemeTextView E;

  public final ThemeTextView F;

  public final ThemeTextView G;

  public final ThemeTextView H;

  public final ThemeTextView I;

  public final ThemeTextView J;

  public final ThemeTextView K;

  public final ThemeTextView L;

  public final ThemeTextView M;

  public final ThemeTextView N;

  public final ThemeTextView O;

  public final ThemeTextView P;

  public final ThemeTextView Q;

  public final ThemeTextView R;

  public final ThemeTextView S;

  /**
   * Assigns every named field first, then the letter aliases, then the descriptive ones. Each
   * alias holds the same reference as its named field, so setting text through tvHeart1 or through
   * heartBpm1Text changes the same widget.
   */
  public FragmentHeartDetailsMonthBinding(Object _bindingComponent, View _root,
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
    // The 0 declares no observable local fields, which matches the Impl's onFieldChange always
    // returning false.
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
    // b through i follow the first eight parameters. The three after them are skipped here and
    // assigned to j, k and l below.
    this.b = btnMeasureHr;
    this.c = cvHreatDetails;
    this.d = dsvDay;
    this.e = line1;
    this.f = line2;
    this.g = line3;
    this.h = line4;
    this.i = llHrDetails;
    this.m = tvChooseBpm;
    this.n = tvChooseHeart;
    this.o = tvChooseTime;
    this.p = tvHeart1;
    this.q = tvHeart2;
    this.r = tvHeart3;
    this.s = tvHeart4;
    this.t = tvHeart5;
    this.u = tvHeart6;
    this.v = tvHeartAvg;
    this.w = tvHeartBpm1;
    this.x = tvHeartBpm3;
    this.y = tvHeartMax;
    this.z = tvHeartRateAerobic;
    // These descriptive aliases repeat references already held by letter fields, for example
    // chooseHeartText and n both hold tvChooseHeart.
    this.chooseHeartText = tvChooseHeart;
    this.chooseTimeText = tvChooseTime;
    this.chartView = myChartView;
    this.hrMaxText = tvHrMax;
    this.hrMinText = tvHrMin;
    this.hrAvgText = tvHrAvg;
    this.heartBpm1Text = tvHeart1;
    this.heartBpm2Text = tvHeart2;
    this.heartBpm3Text = tvHeart3;
    this.heartBpm4Text = tvHeart4;
    this.heartBpm5Text = tvHeart5;
    this.heartBpm6Text = tvHeart6;
    this.titleLayout = rlHrDetailsTitle2;
    // j, k and l complete the lowercase run, taking the parameters skipped between i and m.
    this.j = myChartView;
    this.k = pieChart;
    this.l = rlHrDetailsTitle2;
    // A through S take the remaining parameters in order, from tvHeartRateEasy (the 26th) to
    // tvSportChartHrZone (the 44th).
    this.A = tvHeartRateEasy;
    this.B = tvHeartRateMax;
    this.C = tvHeartRateNozone;
    this.D = tvHeartRateNozone2;
    this.E = tvHeartRateThreshold;
    this.F = tvHrMin1;
    this.G = tvHrText5;
    this.H = tvHrText6;
    this.I = tvHrAvg;
    this.J = tvHrInterval1;
    this.K = tvHrInterval2;
    this.L = tvHrInterval3;
    this.M = tvHrInterval4;
    this.N = tvHrInterval5;
    this.O = tvHrInterval6;
    this.P = tvHrMax;
    this.Q = tvHrMin;
    this.R = tvHrMoreData;
    this.S = tvSportChartHrZone;
  }
}
