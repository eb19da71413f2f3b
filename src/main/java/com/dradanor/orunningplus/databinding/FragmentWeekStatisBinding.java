package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Base binding for layout fragment_week_statis: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentWeekStatisBinding extends ViewDataBinding {
  public final BarChart bcSportWeek;

  /** The week/month/year date selector (dsv_week), under the name the fragment reads it by. */
  public final DateSelectView stBar;

  public final LinearLayout trackIcon;

  public final LinearLayout llSportDetailsPace;

  public final ThemeTextView tvCaloriesTitle;

  public final ThemeTextView tvDistance;

  public final ThemeTextView tvPace;

  public final ThemeTextView tvDurationTitle;

  public final ThemeTextView tvDistanceTitle;

  public final ThemeTextView tvDistanceUnit;

  public final ThemeTextView tvPaceUnit;

  public final ThemeTextView tvPaceTitle;

  public final ThemeTextView tvCalories;

  public final ThemeTextView tvDuration;

  public final ThemeTextView tvCount;

  public final ThemeTextView tvCountTitle;

  protected FragmentWeekStatisBinding(Object _bindingComponent, View _root, BarChart bcSportWeek, DateSelectView stBar, LinearLayout trackIcon, LinearLayout llSportDetailsPace, ThemeTextView tvCaloriesTitle, ThemeTextView tvDistance, ThemeTextView tvPace, ThemeTextView tvDurationTitle, ThemeTextView tvDistanceTitle, ThemeTextView tvDistanceUnit, ThemeTextView tvPaceTitle, ThemeTextView tvCalories, ThemeTextView tvDuration, ThemeTextView tvCount, ThemeTextView tvCountTitle) {
    super(_bindingComponent, _root, 0);
    this.bcSportWeek = bcSportWeek;
    this.trackIcon = trackIcon;
    this.stBar = stBar;
    this.llSportDetailsPace = llSportDetailsPace;
    this.tvCaloriesTitle = tvCaloriesTitle;
    this.tvDistance = tvDistance;
    this.tvPace = tvPace;
    this.tvDurationTitle = tvDurationTitle;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvPaceUnit = _root.findViewById(com.dradanor.orunningplus.R.id.tv_pace_unit);
    this.tvPaceTitle = tvPaceTitle;
    this.tvCalories = tvCalories;
    this.tvDuration = tvDuration;
    this.tvCount = tvCount;
    this.tvCountTitle = tvCountTitle;
  }
}
