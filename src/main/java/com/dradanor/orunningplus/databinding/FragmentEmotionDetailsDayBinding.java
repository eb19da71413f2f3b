package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.ColumnarChatView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout fragment_emotion_details_day: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class FragmentEmotionDetailsDayBinding extends ViewDataBinding {
  public final Button b;

  public final DateSelectView c;

  public final android.view.View line1;

  public final android.view.View line2;

  public final android.view.View line3;

  public final android.view.View line4;

  public final LinearLayout llSportLayout;

  public final LevelProgressRoundBar lpbEmoBar;

  public final ColumnarChatView myChartView;

  public final RelativeLayout rlHrDetailsTitle2;

  public final ThemeTextView tvAvg;

  public final ThemeTextView tvChooseEmo;

  public final ThemeTextView tvChooseTime;

  public final ThemeTextView tvEmo1;

  public final ThemeTextView tvEmo2;

  public final ThemeTextView tvEmo3;

  public final ThemeTextView tvEmoAvg;

  public final ThemeTextView tvEmoEnd;

  public final ThemeTextView tvEmoLevel;

  public final ThemeTextView tvEmoMax;

  public final ThemeTextView tvEmoMediumChart;

  public final ThemeTextView tvEmoMin;

  public final ThemeTextView x;

  public final ThemeTextView tvEmoNomalChart;

  public final ThemeTextView tvEmoResult;

  public final ThemeTextView tvEmoSlightChart;

  public final ThemeTextView tvLevel;

  public final ThemeTextView tvMoreData;

  public final ThemeTextView tvRange;

  public final ColumnarChatView chartView;

  public final ThemeTextView tvRangeValue;

  public final ThemeTextView tvRangeTime;

  public final ThemeTextView tvMaxValue;

  public final ThemeTextView tvMinValue;

  public final ThemeTextView tvAvgValue;

  public final ThemeTextView tvLatestValue;

  public final ThemeTextView emotionStateView;

  public final LevelProgressRoundBar emotionIconView;

  public final ThemeTextView emotionHintView;

  public final ThemeTextView C;

  public final android.view.View d;

  public final android.view.View e;

  public final android.view.View f;

  public final android.view.View g;

  public final LinearLayout h;

  public final LevelProgressRoundBar i;

  public final ColumnarChatView j;

  public final RelativeLayout k;

  public final ThemeTextView l;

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

  public final ThemeTextView y;

  public final ThemeTextView z;

  public final ThemeTextView A;

  public final ThemeTextView B;

  public final ThemeTextView D;

  protected FragmentEmotionDetailsDayBinding(Object _bindingComponent, View _root, Button b, DateSelectView c, android.view.View line1, android.view.View line2, android.view.View line3, android.view.View line4, LinearLayout llSportLayout, LevelProgressRoundBar lpbEmoBar, ColumnarChatView myChartView, RelativeLayout rlHrDetailsTitle2, ThemeTextView tvAvg, ThemeTextView tvChooseEmo, ThemeTextView tvChooseTime, ThemeTextView tvEmo1, ThemeTextView tvEmo2, ThemeTextView tvEmo3, ThemeTextView tvEmoAvg, ThemeTextView tvEmoEnd, ThemeTextView tvEmoLevel, ThemeTextView tvEmoMax, ThemeTextView tvEmoMediumChart, ThemeTextView tvEmoMin, ThemeTextView x, ThemeTextView tvEmoNomalChart, ThemeTextView tvEmoResult, ThemeTextView tvEmoSlightChart, ThemeTextView tvLevel, ThemeTextView tvMoreData, ThemeTextView tvRange) {
    super(_bindingComponent, _root, 0);
    this.b = b;
    this.c = c;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llSportLayout = llSportLayout;
    this.lpbEmoBar = lpbEmoBar;
    this.myChartView = myChartView;
    this.rlHrDetailsTitle2 = rlHrDetailsTitle2;
    this.tvAvg = tvAvg;
    this.tvChooseEmo = tvChooseEmo;
    this.tvChooseTime = tvChooseTime;
    this.tvEmo1 = tvEmo1;
    this.tvEmo2 = tvEmo2;
    this.tvEmo3 = tvEmo3;
    this.tvEmoAvg = tvEmoAvg;
    this.tvEmoEnd = tvEmoEnd;
    this.tvEmoLevel = tvEmoLevel;
    this.tvEmoMax = tvEmoMax;
    this.tvEmoMediumChart = tvEmoMediumChart;
    this.tvEmoMin = tvEmoMin;
    this.x = x;
    this.tvEmoNomalChart = tvEmoNomalChart;
    this.tvEmoResult = tvEmoResult;
    this.tvEmoSlightChart = tvEmoSlightChart;
    this.tvLevel = tvLevel;
    this.tvMoreData = tvMoreData;
    this.tvRange = tvRange;
    this.chartView = myChartView;
    this.tvRangeValue = tvChooseEmo;
    this.tvRangeTime = tvChooseTime;
    this.tvMaxValue = tvEmoMax;
    this.tvMinValue = tvEmoMin;
    this.tvAvgValue = tvEmoAvg;
    this.tvLatestValue = tvEmoEnd;
    this.emotionStateView = tvEmoLevel;
    this.emotionIconView = lpbEmoBar;
    this.emotionHintView = tvEmoResult;
    this.C = tvMoreData;
    this.d = line1;
    this.e = line2;
    this.f = line3;
    this.g = line4;
    this.h = llSportLayout;
    this.i = lpbEmoBar;
    this.j = myChartView;
    this.k = rlHrDetailsTitle2;
    this.l = tvAvg;
    this.m = tvChooseEmo;
    this.n = tvChooseTime;
    this.o = tvEmo1;
    this.p = tvEmo2;
    this.q = tvEmo3;
    this.r = tvEmoAvg;
    this.s = tvEmoEnd;
    this.t = tvEmoLevel;
    this.u = tvEmoMax;
    this.v = tvEmoMediumChart;
    this.w = tvEmoMin;
    this.y = tvEmoNomalChart;
    this.z = tvEmoResult;
    this.A = tvEmoSlightChart;
    this.B = tvLevel;
    this.D = tvRange;
  }
}
