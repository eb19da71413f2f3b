/*
 * Holds typed, final references to the views of a day-view HRV detail screen, for a subclass that
 * finds and supplies them. The constructor copies each view argument into its matching field once,
 * so the references never change after construction.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dradanor.orunningplus.view.PunctateChartView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Abstract: it holds the view fields, while a subclass fills them and supplies the rebind
 * behaviour.
 */
public abstract class FragmentHrvDetailsDayBinding extends androidx.databinding.ViewDataBinding {
  public final Button btnMeasureHrv;
  public final DateSelectView dsvDay;
  public final View line1;
  public final View line2;
  public final View line3;
  public final View line4;
  public final LinearLayout llHreatDetails;
  public final LevelProgressRoundBar lpbHrvBar;
  public final PunctateChartView myChartView;
  public final RelativeLayout rlHrDetailsTitle2;
  public final ThemeTextView tvAvg;
  public final ThemeTextView tvChooseHrv;
  public final ThemeTextView tvChooseMs;
  public final ThemeTextView tvChooseTime;
  public final ThemeTextView tvHrv1;
  public final ThemeTextView tvHrv2;
  public final ThemeTextView tvHrv3;
  public final ThemeTextView tvHrv4;
  public final ThemeTextView tvHrv5;
  public final ThemeTextView tvHrv6;
  public final ThemeTextView tvHrvAvg;
  public final ThemeTextView tvHrvEnd;
  public final ThemeTextView tvHrvLevel;
  public final ThemeTextView tvHrvMax;
  public final ThemeTextView tvHrvMin;
  public final ThemeTextView tvHrvMoreData;
  public final ThemeTextView tvHrvResult;
  public final ThemeTextView tvLevel;
  public final ThemeTextView tvMoreData;
  public final ThemeTextView tvRange;

  /**
   * The parameter order is the contract with the subclass. Arguments are matched by position, so
   * inserting or reordering a parameter means the call in the subclass must change in the same
   * way. Otherwise views silently land in the wrong fields.
   */
  public FragmentHrvDetailsDayBinding(Object _bindingComponent, View _root
      , Button btnMeasureHrv, DateSelectView dsvDay, View line1, View line2, View line3, View line4
      , LinearLayout llHreatDetails, LevelProgressRoundBar lpbHrvBar, PunctateChartView myChartView
      , RelativeLayout rlHrDetailsTitle2, ThemeTextView tvAvg, ThemeTextView tvChooseHrv
      , ThemeTextView tvChooseMs, ThemeTextView tvChooseTime, ThemeTextView tvHrv1
      , ThemeTextView tvHrv2, ThemeTextView tvHrv3, ThemeTextView tvHrv4, ThemeTextView tvHrv5
      , ThemeTextView tvHrv6, ThemeTextView tvHrvAvg, ThemeTextView tvHrvEnd, ThemeTextView tvHrvLevel
      , ThemeTextView tvHrvMax, ThemeTextView tvHrvMin, ThemeTextView tvHrvMoreData
      , ThemeTextView tvHrvResult, ThemeTextView tvLevel, ThemeTextView tvMoreData,
      ThemeTextView tvRange) {
    // The 0 tells ViewDataBinding that no observable local fields are tracked, which matches a
    // subclass whose onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.btnMeasureHrv = btnMeasureHrv;
    this.dsvDay = dsvDay;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llHreatDetails = llHreatDetails;
    this.lpbHrvBar = lpbHrvBar;
    this.myChartView = myChartView;
    this.rlHrDetailsTitle2 = rlHrDetailsTitle2;
    this.tvAvg = tvAvg;
    this.tvChooseHrv = tvChooseHrv;
    this.tvChooseMs = tvChooseMs;
    this.tvChooseTime = tvChooseTime;
    this.tvHrv1 = tvHrv1;
    this.tvHrv2 = tvHrv2;
    this.tvHrv3 = tvHrv3;
    this.tvHrv4 = tvHrv4;
    this.tvHrv5 = tvHrv5;
    this.tvHrv6 = tvHrv6;
    this.tvHrvAvg = tvHrvAvg;
    this.tvHrvEnd = tvHrvEnd;
    this.tvHrvLevel = tvHrvLevel;
    this.tvHrvMax = tvHrvMax;
    this.tvHrvMin = tvHrvMin;
    this.tvHrvMoreData = tvHrvMoreData;
    this.tvHrvResult = tvHrvResult;
    this.tvLevel = tvLevel;
    this.tvMoreData = tvMoreData;
    this.tvRange = tvRange;
  }
}
