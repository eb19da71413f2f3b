package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Base binding for layout fragment_blood_glucose_deatail_week: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentBloodGlucoseDeatailWeekBinding extends ViewDataBinding {
  public final BarChart bcBloodGlucoseWeekDetail;

  public final Button btnMeasureBloodGlucoseWeek;

  public final DateSelectView weekTimeView;

  public final ImageView ivMeasure;

  public final ImageView ivMore;

  public final LinearLayout rootLayout;

  public final LinearLayout viewTopBackground;

  public final ThemeTextView tvMinLabel;

  public final ThemeTextView tvMinValue;

  public final ThemeTextView tvMaxLabel;

  public final ThemeTextView tvTitle;

  public final ThemeTextView tvHint;

  public final ThemeTextView tvMaxValue;

  public final ThemeTextView tvAverageValue;

  public final ThemeTextView tvAverageLabel;

  public final ThemeTextView tvBloodGlucoseMoreData;

  public final ThemeTextView tvSubTitle;

  protected FragmentBloodGlucoseDeatailWeekBinding(Object _bindingComponent, View _root, BarChart bcBloodGlucoseWeekDetail, Button btnMeasureBloodGlucoseWeek, DateSelectView weekTimeView, LinearLayout rootLayout, ThemeTextView tvMinLabel, ThemeTextView tvMinValue, ThemeTextView tvMaxLabel, ThemeTextView tvTitle, ThemeTextView tvHint, ThemeTextView tvMaxValue, ThemeTextView tvAverageValue, ThemeTextView tvAverageLabel, ThemeTextView tvBloodGlucoseMoreData, ThemeTextView tvSubTitle) {
    super(_bindingComponent, _root, 0);
    this.bcBloodGlucoseWeekDetail = bcBloodGlucoseWeekDetail;
    this.btnMeasureBloodGlucoseWeek = btnMeasureBloodGlucoseWeek;
    this.weekTimeView = weekTimeView;
    this.ivMeasure = _root.findViewById(com.dradanor.orunningplus.R.id.iv_measure);
    this.ivMore = _root.findViewById(com.dradanor.orunningplus.R.id.iv_more);
    this.rootLayout = rootLayout;
    this.viewTopBackground = rootLayout;
    this.tvMinLabel = tvMinLabel;
    this.tvMinValue = tvMinValue;
    this.tvMaxLabel = tvMaxLabel;
    this.tvTitle = tvTitle;
    this.tvHint = tvHint;
    this.tvMaxValue = tvMaxValue;
    this.tvAverageValue = tvAverageValue;
    this.tvAverageLabel = tvAverageLabel;
    this.tvBloodGlucoseMoreData = tvBloodGlucoseMoreData;
    this.tvSubTitle = tvSubTitle;
  }
}
