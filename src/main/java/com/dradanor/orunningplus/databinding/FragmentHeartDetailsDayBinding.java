package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.PunctateChartView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Base binding for layout fragment_heart_details_day: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentHeartDetailsDayBinding extends ViewDataBinding {
  public final Button b;

  public final CardView c;

  public final DateSelectView d;

  public final ImageView e;

  public final android.view.View f;

  public final android.view.View g;

  public final android.view.View h;

  public final android.view.View i;

  public final android.view.View j;

  public final LinearLayout rootLayout;

  public final LinearLayout k;

  public final com.dradanor.orunningplus.view.them.ThemeTextView b0;

  public final LinearLayout llHeartResult;

  public final LevelProgressRoundBar lpbHrBar;

  public final PunctateChartView myChartView;

  public final PieChart pieChart;

  public final RelativeLayout rlHrDetailsTitle2;

  public final ThemeTextView tvChooseBpm;

  public final ThemeTextView tvChooseHeart;

  public final ThemeTextView s;

  public final ThemeTextView t;

  public final ThemeTextView tvHeart2;

  public final ThemeTextView tvHeart3;

  public final ThemeTextView tvHeart4;

  public final ThemeTextView tvHeart5;

  public final ThemeTextView tvHeart6;

  public final ThemeTextView tvHeartAvg;

  public final ThemeTextView tvHeartBpm1;

  public final ThemeTextView tvHeartBpm3;

  public final ThemeTextView tvHeartMax;

  public final ThemeTextView tvHeartRateAerobic;

  public final ThemeTextView tvHeartRateEasy;

  public final ThemeTextView tvHeartRateMax;

  public final ThemeTextView tvHeartRateNozone;

  public final ThemeTextView tvHeartRateNozone2;

  public final ThemeTextView tvHeartRateThreshold;

  public final ThemeTextView tvHr1;

  public final ThemeTextView tvHr4;

  public final ThemeTextView tvHr5;

  public final ThemeTextView tvHr6;

  public final ThemeTextView tvHrAvg;

  public final ThemeTextView tvHrEnd;

  public final ThemeTextView tvHrInterval1;

  public final ThemeTextView tvHrInterval2;

  public final ThemeTextView tvHrInterval3;

  public final ThemeTextView tvHrInterval4;

  public final ThemeTextView tvHrInterval5;

  public final ThemeTextView tvHrInterval6;

  public final ThemeTextView tvHrLevel;

  public final ThemeTextView tvHrMax;

  public final ThemeTextView tvHrMin;

  public final ThemeTextView tvHrMoreData;

  public final ThemeTextView tvHrResult;

  public final ThemeTextView tvLevel;

  public final ThemeTextView tvMoreData;

  public final ThemeTextView tvSportChartHrZone;

  public final ThemeTextView tvSelectedTime;

  public final ThemeTextView tvSelectedHr;

  public final PunctateChartView heartRateChart;

  public final ThemeTextView tvMaxHr;

  public final ThemeTextView tvMinHr;

  public final ThemeTextView tvAvgHr;

  public final ThemeTextView tvRestingHr;

  public final ThemeTextView tvRestingLevel;

  public final LevelProgressRoundBar restingLevelBar;

  public final LinearLayout llRestingHr;

  public final ThemeTextView tvOtherZonePercent;

  public final ThemeTextView tvZone1Percent;

  public final ThemeTextView tvZone2Percent;

  public final ThemeTextView tvZone3Percent;

  public final ThemeTextView tvZone4Percent;

  public final ThemeTextView tvZone5Percent;

  public final LinearLayout l;

  public final LevelProgressRoundBar m;

  public final PunctateChartView n;

  public final PieChart o;

  public final RelativeLayout p;

  public final ThemeTextView q;

  public final ThemeTextView r;

  public final ThemeTextView u;

  public final ThemeTextView v;

  public final ThemeTextView w;

  public final ThemeTextView x;

  public final ThemeTextView y;

  public final ThemeTextView z;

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

  public final ThemeTextView T;

  public final ThemeTextView U;

  public final ThemeTextView V;

  public final ThemeTextView W;

  public final ThemeTextView X;

  public final ThemeTextView Y;

  public final ThemeTextView Z;

  public final ThemeTextView a0;

  public final ThemeTextView c0;

  protected FragmentHeartDetailsDayBinding(Object _bindingComponent, View _root, Button b, CardView c, DateSelectView d, ImageView e, android.view.View f, android.view.View g, android.view.View h, android.view.View i, android.view.View j, LinearLayout rootLayout, LinearLayout llHeartResult, LevelProgressRoundBar lpbHrBar, PunctateChartView myChartView, PieChart pieChart, RelativeLayout rlHrDetailsTitle2, ThemeTextView tvChooseBpm, ThemeTextView tvChooseHeart, ThemeTextView s, ThemeTextView t, ThemeTextView tvHeart2, ThemeTextView tvHeart3, ThemeTextView tvHeart4, ThemeTextView tvHeart5, ThemeTextView tvHeart6, ThemeTextView tvHeartAvg, ThemeTextView tvHeartBpm1, ThemeTextView tvHeartBpm3, ThemeTextView tvHeartMax, ThemeTextView tvHeartRateAerobic, ThemeTextView tvHeartRateEasy, ThemeTextView tvHeartRateMax, ThemeTextView tvHeartRateNozone, ThemeTextView tvHeartRateNozone2, ThemeTextView tvHeartRateThreshold, ThemeTextView tvHr1, ThemeTextView tvHr4, ThemeTextView tvHr5, ThemeTextView tvHr6, ThemeTextView tvHrAvg, ThemeTextView tvHrEnd, ThemeTextView tvHrInterval1, ThemeTextView tvHrInterval2, ThemeTextView tvHrInterval3, ThemeTextView tvHrInterval4, ThemeTextView tvHrInterval5, ThemeTextView tvHrInterval6, ThemeTextView tvHrLevel, ThemeTextView tvHrMax, ThemeTextView tvHrMin, ThemeTextView tvHrMoreData, ThemeTextView tvHrResult, ThemeTextView tvLevel, ThemeTextView tvMoreData, ThemeTextView tvSportChartHrZone) {
    super(_bindingComponent, _root, 0);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.rootLayout = rootLayout;
    this.k = rootLayout;
    this.b0 = _root.findViewById(com.dradanor.orunningplus.R.id.b_0);
    this.llHeartResult = llHeartResult;
    this.lpbHrBar = lpbHrBar;
    this.myChartView = myChartView;
    this.pieChart = pieChart;
    this.rlHrDetailsTitle2 = rlHrDetailsTitle2;
    this.tvChooseBpm = tvChooseBpm;
    this.tvChooseHeart = tvChooseHeart;
    this.s = s;
    this.t = t;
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
    this.tvHr1 = tvHr1;
    this.tvHr4 = tvHr4;
    this.tvHr5 = tvHr5;
    this.tvHr6 = tvHr6;
    this.tvHrAvg = tvHrAvg;
    this.tvHrEnd = tvHrEnd;
    this.tvHrInterval1 = tvHrInterval1;
    this.tvHrInterval2 = tvHrInterval2;
    this.tvHrInterval3 = tvHrInterval3;
    this.tvHrInterval4 = tvHrInterval4;
    this.tvHrInterval5 = tvHrInterval5;
    this.tvHrInterval6 = tvHrInterval6;
    this.tvHrLevel = tvHrLevel;
    this.tvHrMax = tvHrMax;
    this.tvHrMin = tvHrMin;
    this.tvHrMoreData = tvHrMoreData;
    this.tvHrResult = tvHrResult;
    this.tvLevel = tvLevel;
    this.tvMoreData = tvMoreData;
    this.tvSportChartHrZone = tvSportChartHrZone;
    this.tvSelectedTime = s;
    this.tvSelectedHr = tvChooseHeart;
    this.heartRateChart = myChartView;
    this.tvMaxHr = tvHrMax;
    this.tvMinHr = tvHrMin;
    this.tvAvgHr = tvHrAvg;
    this.tvRestingHr = tvHrEnd;
    this.tvRestingLevel = tvHrLevel;
    this.restingLevelBar = lpbHrBar;
    this.llRestingHr = llHeartResult;
    this.tvOtherZonePercent = t;
    this.tvZone1Percent = tvHeart2;
    this.tvZone2Percent = tvHeart3;
    this.tvZone3Percent = tvHeart4;
    this.tvZone4Percent = tvHeart5;
    this.tvZone5Percent = tvHeart6;
    this.l = llHeartResult;
    this.m = lpbHrBar;
    this.n = myChartView;
    this.o = pieChart;
    this.p = rlHrDetailsTitle2;
    this.q = tvChooseBpm;
    this.r = tvChooseHeart;
    this.u = tvHeart2;
    this.v = tvHeart3;
    this.w = tvHeart4;
    this.x = tvHeart5;
    this.y = tvHeart6;
    this.z = tvHeartAvg;
    this.A = tvHeartBpm1;
    this.B = tvHeartBpm3;
    this.C = tvHeartMax;
    this.D = tvHeartRateAerobic;
    this.E = tvHeartRateEasy;
    this.F = tvHeartRateMax;
    this.G = tvHeartRateNozone;
    this.H = tvHeartRateNozone2;
    this.I = tvHeartRateThreshold;
    this.J = tvHr1;
    this.K = tvHr4;
    this.L = tvHr5;
    this.M = tvHr6;
    this.N = tvHrAvg;
    this.O = tvHrEnd;
    this.P = tvHrInterval1;
    this.Q = tvHrInterval2;
    this.R = tvHrInterval3;
    this.S = tvHrInterval4;
    this.T = tvHrInterval5;
    this.U = tvHrInterval6;
    this.V = tvHrLevel;
    this.W = tvHrMax;
    this.X = tvHrMin;
    this.Y = tvHrMoreData;
    this.Z = tvHrResult;
    this.a0 = tvLevel;
    this.c0 = tvSportChartHrZone;
  }
}
