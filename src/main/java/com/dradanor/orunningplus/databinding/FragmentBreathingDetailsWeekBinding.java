package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.PunctateChartView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout fragment_breathing_details_week: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentBreathingDetailsWeekBinding extends ViewDataBinding {
  public final Button btnMeasureBreath;

  public final ThemeTextView ibNext;

  public final android.view.View viewLine1;

  public final android.view.View viewLine2;

  public final android.view.View viewLine3;

  public final LinearLayout rootLayout;

  public final Button ibLast;

  public final PunctateChartView chart;

  public final DateSelectView week;

  public final ThemeTextView tvAvgBreathingNumber;

  public final ThemeTextView tvHigherBreathingTimes;

  public final ThemeTextView tvStatistics;

  public final ThemeTextView tvStatus;

  public final ThemeTextView tvTime;

  public final ThemeTextView tvTotalNumberBreaths;

  public final ThemeTextView tvAvgBreathRate;

  public final ThemeTextView tvPersistenceTimeTitle;

  public final ThemeTextView tvCumulativeBreatingTimes;

  public final ThemeTextView tvBreathMoreData;

  public final ThemeTextView tvAllBreathingTimes;

  public final ThemeTextView tvAllDeepBreathingTimes;

  public final ThemeTextView tvPersistenceTime;

  public final ThemeTextView tvAvgBreathingTimes;

  public final ThemeTextView t;

  public final ThemeTextView v;

  public final Button b;

  public final DateSelectView c;

  public final android.view.View d;

  public final android.view.View e;

  public final android.view.View f;

  public final LinearLayout g;

  public final PunctateChartView h;

  public final RelativeLayout i;

  public final ThemeTextView j;

  public final ThemeTextView k;

  public final ThemeTextView l;

  public final ThemeTextView m;

  public final ThemeTextView n;

  public final ThemeTextView o;

  public final ThemeTextView p;

  public final ThemeTextView q;

  public final ThemeTextView r;

  public final ThemeTextView s;

  public final ThemeTextView u;

  public final ThemeTextView w;

  protected FragmentBreathingDetailsWeekBinding(Object _bindingComponent, View _root, Button btnMeasureBreath, DateSelectView ibNext, android.view.View viewLine1, android.view.View viewLine2, android.view.View viewLine3, LinearLayout rootLayout, PunctateChartView chart, RelativeLayout week, ThemeTextView tvAvgBreathingNumber, ThemeTextView tvHigherBreathingTimes, ThemeTextView tvStatistics, ThemeTextView tvStatus, ThemeTextView tvTime, ThemeTextView tvTotalNumberBreaths, ThemeTextView tvAvgBreathRate, ThemeTextView tvPersistenceTimeTitle, ThemeTextView tvCumulativeBreatingTimes, ThemeTextView tvBreathMoreData, ThemeTextView tvAllBreathingTimes, ThemeTextView tvAllDeepBreathingTimes, ThemeTextView tvPersistenceTime, ThemeTextView tvAvgBreathingTimes) {
    super(_bindingComponent, _root, 0);
    this.btnMeasureBreath = btnMeasureBreath;
    this.ibNext = tvBreathMoreData;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.rootLayout = rootLayout;
    this.ibLast = btnMeasureBreath;
    this.chart = chart;
    this.week = ibNext;
    this.tvAvgBreathingNumber = tvAvgBreathingNumber;
    this.tvHigherBreathingTimes = tvHigherBreathingTimes;
    this.tvStatistics = tvStatistics;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTotalNumberBreaths = tvTotalNumberBreaths;
    this.tvAvgBreathRate = tvAvgBreathRate;
    this.tvPersistenceTimeTitle = tvPersistenceTimeTitle;
    this.tvCumulativeBreatingTimes = tvCumulativeBreatingTimes;
    this.tvBreathMoreData = tvBreathMoreData;
    this.tvAllBreathingTimes = tvAllBreathingTimes;
    this.tvAllDeepBreathingTimes = tvAllDeepBreathingTimes;
    this.tvPersistenceTime = tvPersistenceTime;
    this.tvAvgBreathingTimes = tvAvgBreathingTimes;
    this.t = tvAllBreathingTimes;
    this.v = tvPersistenceTime;
    this.b = btnMeasureBreath;
    this.c = ibNext;
    this.d = viewLine1;
    this.e = viewLine2;
    this.f = viewLine3;
    this.g = rootLayout;
    this.h = chart;
    this.i = week;
    this.j = tvAvgBreathingNumber;
    this.k = tvHigherBreathingTimes;
    this.l = tvStatistics;
    this.m = tvStatus;
    this.n = tvTime;
    this.o = tvTotalNumberBreaths;
    this.p = tvAvgBreathRate;
    this.q = tvPersistenceTimeTitle;
    this.r = tvCumulativeBreatingTimes;
    this.s = tvBreathMoreData;
    this.u = tvAllDeepBreathingTimes;
    this.w = tvAvgBreathingTimes;
  }
}
