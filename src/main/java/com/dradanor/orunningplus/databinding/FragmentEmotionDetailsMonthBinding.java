package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.ColumnarChatView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout fragment_emotion_details_month: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class FragmentEmotionDetailsMonthBinding extends ViewDataBinding {
  public final DateSelectView b;

  public final android.view.View line1;

  public final android.view.View line2;

  public final android.view.View line3;

  public final LinearLayout llEmoDetails;

  public final ColumnarChatView myChartView;

  public final RelativeLayout rlHrDetailsTitle2;

  public final ThemeTextView tvAvg;

  public final ThemeTextView tvChooseEmo;

  public final ThemeTextView tvChooseTime;

  public final ThemeTextView tvEmo1;

  public final ThemeTextView tvEmo2;

  public final ThemeTextView tvEmo3;

  public final ThemeTextView tvEmoAvg;

  public final ThemeTextView tvEmoMax;

  public final ThemeTextView tvEmoMediumChart;

  public final ThemeTextView tvEmoMin;

  public final ThemeTextView s;

  public final ThemeTextView tvEmoNomalChart;

  public final ThemeTextView tvEmoSlightChart;

  public final ThemeTextView tvRange;

  public final ColumnarChatView chartView;

  public final ThemeTextView tvRangeValue;

  public final ThemeTextView tvRangeTime;

  public final ThemeTextView tvMaxValue;

  public final ThemeTextView tvMinValue;

  public final ThemeTextView tvAvgValue;

  public final android.view.View c;

  public final android.view.View d;

  public final android.view.View e;

  public final LinearLayout f;

  public final ColumnarChatView g;

  public final RelativeLayout h;

  public final ThemeTextView i;

  public final ThemeTextView j;

  public final ThemeTextView k;

  public final ThemeTextView l;

  public final ThemeTextView m;

  public final ThemeTextView n;

  public final ThemeTextView o;

  public final ThemeTextView p;

  public final ThemeTextView q;

  public final ThemeTextView r;

  public final ThemeTextView t;

  public final ThemeTextView u;

  public final ThemeTextView v;

  protected FragmentEmotionDetailsMonthBinding(Object _bindingComponent, View _root, DateSelectView b, android.view.View line1, android.view.View line2, android.view.View line3, LinearLayout llEmoDetails, ColumnarChatView myChartView, RelativeLayout rlHrDetailsTitle2, ThemeTextView tvAvg, ThemeTextView tvChooseEmo, ThemeTextView tvChooseTime, ThemeTextView tvEmo1, ThemeTextView tvEmo2, ThemeTextView tvEmo3, ThemeTextView tvEmoAvg, ThemeTextView tvEmoMax, ThemeTextView tvEmoMediumChart, ThemeTextView tvEmoMin, ThemeTextView s, ThemeTextView tvEmoNomalChart, ThemeTextView tvEmoSlightChart, ThemeTextView tvRange) {
    super(_bindingComponent, _root, 0);
    this.b = b;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llEmoDetails = llEmoDetails;
    this.myChartView = myChartView;
    this.rlHrDetailsTitle2 = rlHrDetailsTitle2;
    this.tvAvg = tvAvg;
    this.tvChooseEmo = tvChooseEmo;
    this.tvChooseTime = tvChooseTime;
    this.tvEmo1 = tvEmo1;
    this.tvEmo2 = tvEmo2;
    this.tvEmo3 = tvEmo3;
    this.tvEmoAvg = tvEmoAvg;
    this.tvEmoMax = tvEmoMax;
    this.tvEmoMediumChart = tvEmoMediumChart;
    this.tvEmoMin = tvEmoMin;
    this.s = s;
    this.tvEmoNomalChart = tvEmoNomalChart;
    this.tvEmoSlightChart = tvEmoSlightChart;
    this.tvRange = tvRange;
    this.chartView = myChartView;
    this.tvRangeValue = tvChooseEmo;
    this.tvRangeTime = tvChooseTime;
    this.tvMaxValue = tvEmoMax;
    this.tvMinValue = tvEmoMin;
    this.tvAvgValue = tvEmoAvg;
    this.c = line1;
    this.d = line2;
    this.e = line3;
    this.f = llEmoDetails;
    this.g = myChartView;
    this.h = rlHrDetailsTitle2;
    this.i = tvAvg;
    this.j = tvChooseEmo;
    this.k = tvChooseTime;
    this.l = tvEmo1;
    this.m = tvEmo2;
    this.n = tvEmo3;
    this.o = tvEmoAvg;
    this.p = tvEmoMax;
    this.q = tvEmoMediumChart;
    this.r = tvEmoMin;
    this.t = tvEmoNomalChart;
    this.u = tvEmoSlightChart;
    this.v = tvRange;
  }
}
