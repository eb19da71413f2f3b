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
 * Base binding for layout fragment_distance_deatail_week: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentDistanceDeatailWeekBinding extends ViewDataBinding {
  public final BarChart bcDistanceWeekDetail;

  public final CardView layoutDefaultHeader;

  public final DateSelectView weekDateView;

  public final android.view.View line5;

  public final LinearLayout layoutDefaultAverage;

  public final LinearLayout llSportLayout;

  public final LinearLayout layoutCustomStyle;

  public final RelativeLayout layoutDefaultDistance;

  public final ThemeTextView tvAverageDistanceTitle;

  public final ThemeTextView tvCustomAverageDistance;

  public final ThemeTextView tvAverageLabel;

  public final ThemeTextView tvDistanceLabel;

  public final ThemeTextView tvTotalDistanceUnit;

  public final ThemeTextView tvLatestDate;

  public final ThemeTextView tvLatestDistanceUnit;

  public final ThemeTextView tvLatestDistance;

  public final ThemeTextView tvTotalDistanceTitle;

  public final ThemeTextView tvCustomAverageDistanceUnit;

  public final ThemeTextView tvAverageDistanceUnit;

  public final ThemeTextView tvCustomTotalDistance;

  public final ThemeTextView tvCustomTotalDistanceUnit;

  public final ThemeTextView tvTotalDistance;

  public final ThemeTextView tvAverageDistance;

  public final LinearLayout layoutHeaderBackground;

  protected FragmentDistanceDeatailWeekBinding(Object _bindingComponent, View _root, BarChart bcDistanceWeekDetail, CardView layoutDefaultHeader, DateSelectView weekDateView, android.view.View line5, LinearLayout layoutDefaultAverage, LinearLayout llSportLayout, RelativeLayout layoutDefaultDistance, ThemeTextView tvAverageDistanceTitle, ThemeTextView tvCustomAverageDistance, ThemeTextView tvAverageLabel, ThemeTextView tvDistanceLabel, ThemeTextView tvTotalDistanceUnit, ThemeTextView tvLatestDate, ThemeTextView tvLatestDistanceUnit, ThemeTextView tvLatestDistance, ThemeTextView tvTotalDistanceTitle, ThemeTextView tvCustomAverageDistanceUnit, ThemeTextView tvAverageDistanceUnit, ThemeTextView tvCustomTotalDistance, ThemeTextView tvCustomTotalDistanceUnit, ThemeTextView tvTotalDistance, ThemeTextView tvAverageDistance) {
    super(_bindingComponent, _root, 0);
    this.bcDistanceWeekDetail = bcDistanceWeekDetail;
    this.layoutDefaultHeader = layoutDefaultHeader;
    this.weekDateView = weekDateView;
    this.line5 = line5;
    this.layoutDefaultAverage = layoutDefaultAverage;
    this.llSportLayout = llSportLayout;
    this.layoutCustomStyle = _root.findViewById(com.dradanor.orunningplus.R.id.layout_custom_style);
    this.layoutDefaultDistance = layoutDefaultDistance;
    this.tvAverageDistanceTitle = tvAverageDistanceTitle;
    this.tvCustomAverageDistance = tvCustomAverageDistance;
    this.tvAverageLabel = tvAverageLabel;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvTotalDistanceUnit = tvTotalDistanceUnit;
    this.tvLatestDate = tvLatestDate;
    this.tvLatestDistanceUnit = tvLatestDistanceUnit;
    this.tvLatestDistance = tvLatestDistance;
    this.tvTotalDistanceTitle = tvTotalDistanceTitle;
    this.tvCustomAverageDistanceUnit = tvCustomAverageDistanceUnit;
    this.tvAverageDistanceUnit = tvAverageDistanceUnit;
    this.tvCustomTotalDistance = tvCustomTotalDistance;
    this.tvCustomTotalDistanceUnit = tvCustomTotalDistanceUnit;
    this.tvTotalDistance = tvTotalDistance;
    this.tvAverageDistance = tvAverageDistance;
    this.layoutHeaderBackground = llSportLayout;
  }
}
