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
 * Base binding for layout fragment_calories_deatail_week: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentCaloriesDeatailWeekBinding extends ViewDataBinding {
  public final BarChart bcCaloriesWeekDetail;

  public final CardView layoutCaloriesStats;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvWeekTitle;

  public final com.dradanor.orunningplus.view.dateView.DateSelectView weekTimeSelector;

  public final LinearLayout rootLayout;

  public final LinearLayout layoutBrandHeader;

  public final LinearLayout layoutCaloriesHeader;

  public final RelativeLayout layoutCaloriesAverage;

  public final ThemeTextView tvAverageCaloriesTitle;

  public final ThemeTextView tvLatestCalories;

  public final ThemeTextView tvTotalCaloriesUnit;

  public final ThemeTextView tvCalories6;

  public final ThemeTextView tvLatestCaloriesUnit;

  public final ThemeTextView tvLatestCaloriesTitle;

  public final ThemeTextView tvTotalCaloriesTitle;

  public final ThemeTextView tvBrandTotalCalories;

  public final ThemeTextView tvAverageCaloriesUnit;

  public final ThemeTextView tvBrandAverageCalories;

  public final ThemeTextView tvLatestDate;

  public final ThemeTextView tvTotalCalories;

  public final ThemeTextView tvAverageCalories;

  public final LinearLayout layoutHeaderBackground;

  protected FragmentCaloriesDeatailWeekBinding(Object _bindingComponent, View _root, BarChart bcCaloriesWeekDetail, CardView layoutCaloriesStats, DateSelectView tvWeekTitle, android.view.View weekTimeSelector, LinearLayout rootLayout, LinearLayout layoutCaloriesHeader, RelativeLayout layoutCaloriesAverage, ThemeTextView tvAverageCaloriesTitle, ThemeTextView tvLatestCalories, ThemeTextView tvTotalCaloriesUnit, ThemeTextView tvCalories6, ThemeTextView tvLatestCaloriesUnit, ThemeTextView tvLatestCaloriesTitle, ThemeTextView tvTotalCaloriesTitle, ThemeTextView tvBrandTotalCalories, ThemeTextView tvAverageCaloriesUnit, ThemeTextView tvBrandAverageCalories, ThemeTextView tvLatestDate, ThemeTextView tvTotalCalories, ThemeTextView tvAverageCalories) {
    super(_bindingComponent, _root, 0);
    this.bcCaloriesWeekDetail = bcCaloriesWeekDetail;
    this.layoutCaloriesStats = layoutCaloriesStats;
    this.tvWeekTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_week_title);
    this.weekTimeSelector = tvWeekTitle;
    this.rootLayout = rootLayout;
    this.layoutBrandHeader = _root.findViewById(com.dradanor.orunningplus.R.id.layout_brand_header);
    this.layoutCaloriesHeader = layoutCaloriesHeader;
    this.layoutCaloriesAverage = layoutCaloriesAverage;
    this.tvAverageCaloriesTitle = tvAverageCaloriesTitle;
    this.tvLatestCalories = tvLatestCalories;
    this.tvTotalCaloriesUnit = tvTotalCaloriesUnit;
    this.tvCalories6 = tvCalories6;
    this.tvLatestCaloriesUnit = tvLatestCaloriesUnit;
    this.tvLatestCaloriesTitle = tvLatestCaloriesTitle;
    this.tvTotalCaloriesTitle = tvTotalCaloriesTitle;
    this.tvBrandTotalCalories = tvBrandTotalCalories;
    this.tvAverageCaloriesUnit = tvAverageCaloriesUnit;
    this.tvBrandAverageCalories = tvBrandAverageCalories;
    this.tvLatestDate = tvLatestDate;
    this.tvTotalCalories = tvTotalCalories;
    this.tvAverageCalories = tvAverageCalories;
    this.layoutHeaderBackground = rootLayout;
  }
}
