package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Base binding for layout fragment_weight_deatail_month: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentWeightDeatailMonthBinding extends ViewDataBinding {
  public final android.widget.ImageView ivWeightLeft;

  public final android.widget.ImageView ivWeightRight;

  public final LineChart lcWeightMonth;

  public final LinearLayout rootLayout;

  public final com.dradanor.orunningplus.view.dateView.DateSelectView calendarView;

  public final RelativeLayout clWeightMonth;

  public final RelativeLayout clWeightDate;

  public final RelativeLayout rlWeightAllRecord;

  public final RelativeLayout view;

  public final ThemeTextView tvSelectDate;

  public final ThemeTextView tvUnitH;

  public final ThemeTextView tvWeightNum;

  public final ThemeTextView tvRemindData;

  public final ThemeTextView tvUnitWeight;

  protected FragmentWeightDeatailMonthBinding(Object _bindingComponent, View _root, DateSelectView ivWeightLeft, LineChart lcWeightMonth, LinearLayout rootLayout, RelativeLayout clWeightMonth, RelativeLayout clWeightDate, RelativeLayout rlWeightAllRecord, RelativeLayout view, ThemeTextView tvSelectDate, ThemeTextView tvUnitH, ThemeTextView tvWeightNum, ThemeTextView tvRemindData, ThemeTextView tvUnitWeight) {
    super(_bindingComponent, _root, 0);
    this.ivWeightLeft = _root.findViewById(com.dradanor.orunningplus.R.id.iv_weight_left);
    this.ivWeightRight = _root.findViewById(com.dradanor.orunningplus.R.id.iv_weight_right);
    this.lcWeightMonth = lcWeightMonth;
    this.rootLayout = rootLayout;
    this.calendarView = ivWeightLeft;
    this.clWeightMonth = clWeightMonth;
    this.clWeightDate = clWeightDate;
    this.rlWeightAllRecord = rlWeightAllRecord;
    this.view = view;
    this.tvSelectDate = tvSelectDate;
    this.tvUnitH = tvUnitH;
    this.tvWeightNum = tvWeightNum;
    this.tvRemindData = tvRemindData;
    this.tvUnitWeight = tvUnitWeight;
  }
}
