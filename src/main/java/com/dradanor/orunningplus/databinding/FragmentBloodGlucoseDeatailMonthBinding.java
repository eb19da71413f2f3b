package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Base binding for layout fragment_blood_glucose_deatail_month: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class FragmentBloodGlucoseDeatailMonthBinding extends ViewDataBinding {
  public final BarChart bcBloodGlucoseMonthDetail;

  public final Button btnMeasureBloodGlucoseMonth;

  public final DateSelectView dsvMonth;

  public final LinearLayout rootLayout;

  public final ThemeTextView tvBloodGlucose5;

  public final ThemeTextView tvBloodGlucose6;

  public final ThemeTextView tvBloodGlucoseAvg;

  public final ThemeTextView tvBloodGlucoseAvgTitle;

  public final ThemeTextView tvBloodGlucoseBpm1;

  public final ThemeTextView tvBloodGlucoseBpm3;

  public final ThemeTextView tvBloodGlucoseHighest;

  public final ThemeTextView tvBloodGlucoseLowest;

  public final ThemeTextView tvBloodGlucoseMoreData;

  public final ThemeTextView tvBloodGlucoseTitle;

  protected FragmentBloodGlucoseDeatailMonthBinding(Object _bindingComponent, View _root, BarChart bcBloodGlucoseMonthDetail, Button btnMeasureBloodGlucoseMonth, DateSelectView dsvMonth, LinearLayout rootLayout, ThemeTextView tvBloodGlucose5, ThemeTextView tvBloodGlucose6, ThemeTextView tvBloodGlucoseAvg, ThemeTextView tvBloodGlucoseAvgTitle, ThemeTextView tvBloodGlucoseBpm1, ThemeTextView tvBloodGlucoseBpm3, ThemeTextView tvBloodGlucoseHighest, ThemeTextView tvBloodGlucoseLowest, ThemeTextView tvBloodGlucoseMoreData, ThemeTextView tvBloodGlucoseTitle) {
    super(_bindingComponent, _root, 0);
    this.bcBloodGlucoseMonthDetail = bcBloodGlucoseMonthDetail;
    this.btnMeasureBloodGlucoseMonth = btnMeasureBloodGlucoseMonth;
    this.dsvMonth = dsvMonth;
    this.rootLayout = rootLayout;
    this.tvBloodGlucose5 = tvBloodGlucose5;
    this.tvBloodGlucose6 = tvBloodGlucose6;
    this.tvBloodGlucoseAvg = tvBloodGlucoseAvg;
    this.tvBloodGlucoseAvgTitle = tvBloodGlucoseAvgTitle;
    this.tvBloodGlucoseBpm1 = tvBloodGlucoseBpm1;
    this.tvBloodGlucoseBpm3 = tvBloodGlucoseBpm3;
    this.tvBloodGlucoseHighest = tvBloodGlucoseHighest;
    this.tvBloodGlucoseLowest = tvBloodGlucoseLowest;
    this.tvBloodGlucoseMoreData = tvBloodGlucoseMoreData;
    this.tvBloodGlucoseTitle = tvBloodGlucoseTitle;
  }
}
