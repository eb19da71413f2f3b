package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Base binding for layout fragment_step_deatail_month: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class FragmentStepDeatailMonthBinding extends ViewDataBinding {
  public final BarChart bcStepMonthDetail;

  public final CardView cvHreatDetails;

  public final DateSelectView dsvMonth;

  public final android.view.View line5;

  public final LinearLayout llChooseStep;

  public final LinearLayout rootLayout;

  public final RelativeLayout rlLimitSteps;

  public final ThemeTextView tvAvgLimitSteps;

  public final ThemeTextView tvChooseBpm;

  public final ThemeTextView tvChooseStep;

  public final ThemeTextView tvChooseTime;

  public final ThemeTextView tvGoalLimitSteps;

  public final ThemeTextView tvStep;

  public final ThemeTextView tvStep5;

  public final ThemeTextView tvStep6;

  public final ThemeTextView tvStepAvg;

  public final ThemeTextView tvStepBpm1;

  public final ThemeTextView tvStepBpm3;

  public final ThemeTextView tvStepGoalProportion;

  public final ThemeTextView tvStepTotle;

  protected FragmentStepDeatailMonthBinding(Object _bindingComponent, View _root, BarChart bcStepMonthDetail, CardView cvHreatDetails, DateSelectView dsvMonth, android.view.View line5, LinearLayout llChooseStep, LinearLayout rootLayout, RelativeLayout rlLimitSteps, ThemeTextView tvAvgLimitSteps, ThemeTextView tvChooseBpm, ThemeTextView tvChooseStep, ThemeTextView tvChooseTime, ThemeTextView tvGoalLimitSteps, ThemeTextView tvStep, ThemeTextView tvStep5, ThemeTextView tvStep6, ThemeTextView tvStepAvg, ThemeTextView tvStepBpm1, ThemeTextView tvStepBpm3, ThemeTextView tvStepGoalProportion, ThemeTextView tvStepTotle) {
    super(_bindingComponent, _root, 0);
    this.bcStepMonthDetail = bcStepMonthDetail;
    this.cvHreatDetails = cvHreatDetails;
    this.dsvMonth = dsvMonth;
    this.line5 = line5;
    this.llChooseStep = llChooseStep;
    this.rootLayout = rootLayout;
    this.rlLimitSteps = rlLimitSteps;
    this.tvAvgLimitSteps = tvAvgLimitSteps;
    this.tvChooseBpm = tvChooseBpm;
    this.tvChooseStep = tvChooseStep;
    this.tvChooseTime = tvChooseTime;
    this.tvGoalLimitSteps = tvGoalLimitSteps;
    this.tvStep = tvStep;
    this.tvStep5 = tvStep5;
    this.tvStep6 = tvStep6;
    this.tvStepAvg = tvStepAvg;
    this.tvStepBpm1 = tvStepBpm1;
    this.tvStepBpm3 = tvStepBpm3;
    this.tvStepGoalProportion = tvStepGoalProportion;
    this.tvStepTotle = tvStepTotle;
  }
}
