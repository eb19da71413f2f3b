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
 * Base binding for layout fragment_step_deatail_day: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class FragmentStepDeatailDayBinding extends ViewDataBinding {
  public final BarChart bcStepDetail;

  public final CardView cvHreatDetails;

  public final DateSelectView dsvDay;

  public final android.view.View line5;

  public final LinearLayout llChooseStep;

  public final LinearLayout rootLayout;

  public final RelativeLayout rlLimitSteps;

  public final ThemeTextView tvAvgLimitSteps;

  public final ThemeTextView tvChooseBpm;

  public final ThemeTextView tvChooseStep;

  public final ThemeTextView tvChooseTime;

  public final ThemeTextView tvGoalLimitSteps;

  public final ThemeTextView tvGoalStep;

  public final ThemeTextView tvStep;

  public final ThemeTextView tvStep5;

  public final ThemeTextView tvStep6;

  public final ThemeTextView tvStepAvg;

  public final ThemeTextView tvStepBpm1;

  public final ThemeTextView tvStepBpm3;

  public final ThemeTextView tvStepTotle;

  protected FragmentStepDeatailDayBinding(Object _bindingComponent, View _root, BarChart bcStepDetail, CardView cvHreatDetails, DateSelectView dsvDay, android.view.View line5, LinearLayout llChooseStep, LinearLayout rootLayout, RelativeLayout rlLimitSteps, ThemeTextView tvAvgLimitSteps, ThemeTextView tvChooseBpm, ThemeTextView tvChooseStep, ThemeTextView tvChooseTime, ThemeTextView tvGoalLimitSteps, ThemeTextView tvGoalStep, ThemeTextView tvStep, ThemeTextView tvStep5, ThemeTextView tvStep6, ThemeTextView tvStepAvg, ThemeTextView tvStepBpm1, ThemeTextView tvStepBpm3, ThemeTextView tvStepTotle) {
    super(_bindingComponent, _root, 0);
    this.bcStepDetail = bcStepDetail;
    this.cvHreatDetails = cvHreatDetails;
    this.dsvDay = dsvDay;
    this.line5 = line5;
    this.llChooseStep = llChooseStep;
    this.rootLayout = rootLayout;
    this.rlLimitSteps = rlLimitSteps;
    this.tvAvgLimitSteps = tvAvgLimitSteps;
    this.tvChooseBpm = tvChooseBpm;
    this.tvChooseStep = tvChooseStep;
    this.tvChooseTime = tvChooseTime;
    this.tvGoalLimitSteps = tvGoalLimitSteps;
    this.tvGoalStep = tvGoalStep;
    this.tvStep = tvStep;
    this.tvStep5 = tvStep5;
    this.tvStep6 = tvStep6;
    this.tvStepAvg = tvStepAvg;
    this.tvStepBpm1 = tvStepBpm1;
    this.tvStepBpm3 = tvStepBpm3;
    this.tvStepTotle = tvStepTotle;
  }
}
