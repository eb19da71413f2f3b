package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout fragment_body_composition_deatail_day: the views its screens read, under the names they read them by.
 */
public abstract class FragmentBodyCompositionDeatailDayBinding extends ViewDataBinding {
  public final com.dradanor.orunningplus.function.details.bodyCompositionDetails.day.BodyClendarView bcdClendar;

  public final com.github.mikephil.charting.charts.LineChart lcBodyCompositionDay;

  public final LinearLayout llLeftNext;

  public final LinearLayout llRightNext;

  public final TextView tvUnitDay;

  public final View viewLeft;

  protected FragmentBodyCompositionDeatailDayBinding(Object _bindingComponent, View _root, View bcdClendar, com.github.mikephil.charting.charts.LineChart lcBodyCompositionDay, LinearLayout llLeftNext, LinearLayout llRightNext, TextView tvUnitDay, View viewLeft) {
    super(_bindingComponent, _root, 0);
    this.bcdClendar = (com.dradanor.orunningplus.function.details.bodyCompositionDetails.day.BodyClendarView) bcdClendar;
    this.lcBodyCompositionDay = lcBodyCompositionDay;
    this.llLeftNext = llLeftNext;
    this.llRightNext = llRightNext;
    this.tvUnitDay = tvUnitDay;
    this.viewLeft = viewLeft;
  }
}
