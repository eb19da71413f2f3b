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
 * Base binding for layout fragment_weight_deatail_week: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentWeightDeatailWeekBinding extends ViewDataBinding {
  public final ThemeTextView labelText;

  public final ThemeTextView titleText;

  public final ThemeTextView unitText;

  /** The week picker (dsv_day). */
  public final DateSelectView dateSelectView;

  /** The weight card (rl_crad_weight). */
  public final RelativeLayout cardWeight;

  public final LineChart lcWeightMonth;

  public final LinearLayout rootLayout;

  public final LinearLayout backgroundView;

  public final DateSelectView weekTimeView;

  public final RelativeLayout weightLayout;

  public final RelativeLayout rlWeightAllRecord;

  public final RelativeLayout rlWeightShowAllData;

  public final ThemeTextView lastWeekButton;

  public final android.widget.ImageView nextWeekButton;

  public final ThemeTextView weightText;

  public final ThemeTextView weightUnitText;

  public final ThemeTextView viewWeightButton;

  protected FragmentWeightDeatailWeekBinding(Object _bindingComponent, View _root, DateSelectView labelText, LineChart lcWeightMonth, LinearLayout rootLayout, RelativeLayout weekTimeView, RelativeLayout weightLayout, RelativeLayout rlWeightAllRecord, RelativeLayout rlWeightShowAllData, ThemeTextView lastWeekButton, ThemeTextView nextWeekButton, ThemeTextView weightText, ThemeTextView weightUnitText, ThemeTextView viewWeightButton) {
    super(_bindingComponent, _root, 0);
    this.dateSelectView = labelText;
    this.labelText = weightUnitText;
    this.titleText = lastWeekButton;
    this.unitText = nextWeekButton;
    this.lcWeightMonth = lcWeightMonth;
    this.rootLayout = rootLayout;
    this.backgroundView = rootLayout;
    this.weekTimeView = labelText;
    this.cardWeight = weekTimeView;
    this.weightLayout = weightLayout;
    this.rlWeightAllRecord = rlWeightAllRecord;
    this.rlWeightShowAllData = rlWeightShowAllData;
    this.lastWeekButton = lastWeekButton;
    this.nextWeekButton = _root.findViewById(com.dradanor.orunningplus.R.id.next_week_button);
    this.weightText = weightText;
    this.weightUnitText = weightUnitText;
    this.viewWeightButton = viewWeightButton;
  }
}
