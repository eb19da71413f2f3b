package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout fragment_body_composition_deatail_week: the views its screens read, under the names they read them by.
 */
public abstract class FragmentBodyCompositionDeatailWeekBinding extends ViewDataBinding {
  public final View clLeft;

  public final View clRight;

  public final android.view.View dateChange;

  public final com.github.mikephil.charting.charts.LineChart lcBodyCompositionWeek;

  public final LinearLayout llBloodGradeweek;

  public final View rlyGroupWeew;

  public final TextView tvNunit;

  protected FragmentBodyCompositionDeatailWeekBinding(Object _bindingComponent, View _root, View clLeft, View clRight, android.view.View dateChange, com.github.mikephil.charting.charts.LineChart lcBodyCompositionWeek, LinearLayout llBloodGradeweek, View rlyGroupWeew, TextView tvNunit) {
    super(_bindingComponent, _root, 0);
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.dateChange = dateChange;
    this.lcBodyCompositionWeek = lcBodyCompositionWeek;
    this.llBloodGradeweek = llBloodGradeweek;
    this.rlyGroupWeew = rlyGroupWeew;
    this.tvNunit = tvNunit;
  }
}
