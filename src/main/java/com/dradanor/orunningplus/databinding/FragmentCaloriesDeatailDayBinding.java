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
 * Base binding for layout fragment_calories_deatail_day: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentCaloriesDeatailDayBinding extends ViewDataBinding {
  public final BarChart bcCaloriesDetail;

  public final CardView cvHreatDetails;

  public final DateSelectView day;

  public final android.view.View line5;

  public final LinearLayout rootLayout;

  public final LinearLayout showType;

  public final LinearLayout llChooseCalories;

  public final RelativeLayout rlBar;

  public final ThemeTextView tvCalTitle;

  public final ThemeTextView tvCalburnedTargetValue;

  public final ThemeTextView tvRunKcal;

  public final ThemeTextView tvTotalTitle;

  public final ThemeTextView tvCalburnedValue;

  public final ThemeTextView tvCalburnedTitle;

  public final ThemeTextView tvRun;

  public final ThemeTextView tvCalburnedTargetEndValue;

  public final ThemeTextView tvCalburnedEndValue;

  public final ThemeTextView tvCalburned;

  public final ThemeTextView tvTime;

  public final ThemeTextView tvKcal;

  public final ThemeTextView tvCal;

  public final BarChart chart;

  public final ThemeTextView tvSelectedCalories;

  public final ThemeTextView tvSelectedTime;

  public final ThemeTextView tvTotalCalories;

  public final ThemeTextView tvDayCalories;

  public final ThemeTextView tvCaloriesPercent;

  public final ThemeTextView tvCaloriesTarget;

  protected FragmentCaloriesDeatailDayBinding(Object _bindingComponent, View _root, BarChart bcCaloriesDetail, CardView cvHreatDetails, DateSelectView day, android.view.View line5, LinearLayout rootLayout, LinearLayout llChooseCalories, RelativeLayout rlBar, ThemeTextView tvCalTitle, ThemeTextView tvCalburnedTargetValue, ThemeTextView tvRunKcal, ThemeTextView tvTotalTitle, ThemeTextView tvCalburnedValue, ThemeTextView tvCalburnedTitle, ThemeTextView tvRun, ThemeTextView tvCalburnedTargetEndValue, ThemeTextView tvCalburnedEndValue, ThemeTextView tvCalburned, ThemeTextView tvTime, ThemeTextView tvKcal, ThemeTextView tvCal) {
    super(_bindingComponent, _root, 0);
    this.bcCaloriesDetail = bcCaloriesDetail;
    this.cvHreatDetails = cvHreatDetails;
    this.day = day;
    this.line5 = line5;
    this.rootLayout = rootLayout;
    this.showType = rootLayout;
    this.llChooseCalories = llChooseCalories;
    this.rlBar = rlBar;
    this.tvCalTitle = tvCalTitle;
    this.tvCalburnedTargetValue = tvCalburnedTargetValue;
    this.tvRunKcal = tvRunKcal;
    this.tvTotalTitle = tvTotalTitle;
    this.tvCalburnedValue = tvCalburnedValue;
    this.tvCalburnedTitle = tvCalburnedTitle;
    this.tvRun = tvRun;
    this.tvCalburnedTargetEndValue = tvCalburnedTargetEndValue;
    this.tvCalburnedEndValue = tvCalburnedEndValue;
    this.tvCalburned = tvCalburned;
    this.tvTime = tvTime;
    this.tvKcal = tvKcal;
    this.tvCal = tvCal;
    this.chart = bcCaloriesDetail;
    this.tvSelectedCalories = tvCalburned;
    this.tvSelectedTime = tvTime;
    this.tvTotalCalories = tvCalburnedTargetEndValue;
    this.tvDayCalories = tvCalburnedTargetValue;
    this.tvCaloriesPercent = tvCalburnedValue;
    this.tvCaloriesTarget = tvKcal;
  }
}
