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
 * Base binding for layout fragment_distance_deatail_day: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentDistanceDeatailDayBinding extends ViewDataBinding {
  public final BarChart bcDistanceDetail;

  public final CardView layoutCompactSummary;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDayDate;

  public final android.view.View layoutDistanceSummary;

  public final LinearLayout layoutDistanceStats;

  public final LinearLayout llSportLayout;

  public final LinearLayout backgroundView;

  public final RelativeLayout layoutDistanceHeader;

  public final ThemeTextView tvDayDistance;

  public final ThemeTextView tvTotalDistance;

  public final ThemeTextView tvAverageLabel;

  public final ThemeTextView tvTotalLabel;

  public final ThemeTextView tvDistance5;

  public final ThemeTextView tvDistance6;

  public final com.dradanor.orunningplus.view.dateView.DateSelectView dateSelector;

  public final ThemeTextView tvTotalUnit;

  public final ThemeTextView tvDistanceBpm3;

  public final ThemeTextView tvAverageUnit;

  public final ThemeTextView tvDayLabel;

  public final ThemeTextView tvDayUnit;

  public final ThemeTextView tvGoalLabel;

  public final ThemeTextView tvAverageDistance;

  protected FragmentDistanceDeatailDayBinding(Object _bindingComponent, View _root, BarChart bcDistanceDetail, CardView layoutCompactSummary, DateSelectView tvDayDate, android.view.View layoutDistanceSummary, LinearLayout layoutDistanceStats, LinearLayout llSportLayout, RelativeLayout layoutDistanceHeader, ThemeTextView tvDayDistance, ThemeTextView tvTotalDistance, ThemeTextView tvAverageLabel, ThemeTextView tvTotalLabel, ThemeTextView tvDistance5, ThemeTextView tvDistance6, ThemeTextView dateSelector, ThemeTextView tvTotalUnit, ThemeTextView tvDistanceBpm3, ThemeTextView tvAverageUnit, ThemeTextView tvDayLabel, ThemeTextView tvDayUnit, ThemeTextView tvGoalLabel, ThemeTextView tvAverageDistance) {
    super(_bindingComponent, _root, 0);
    this.bcDistanceDetail = bcDistanceDetail;
    this.layoutCompactSummary = layoutCompactSummary;
    this.tvDayDate = _root.findViewById(com.dradanor.orunningplus.R.id.tv_day_date);
    this.layoutDistanceSummary = layoutDistanceSummary;
    this.layoutDistanceStats = layoutDistanceStats;
    this.llSportLayout = llSportLayout;
    this.backgroundView = llSportLayout;
    this.layoutDistanceHeader = layoutDistanceHeader;
    this.tvDayDistance = tvDayDistance;
    this.tvTotalDistance = tvTotalDistance;
    this.tvAverageLabel = tvAverageLabel;
    this.tvTotalLabel = tvTotalLabel;
    this.tvDistance5 = tvDistance5;
    this.tvDistance6 = tvDistance6;
    this.dateSelector = tvDayDate;
    this.tvTotalUnit = tvTotalUnit;
    this.tvDistanceBpm3 = tvDistanceBpm3;
    this.tvAverageUnit = tvAverageUnit;
    this.tvDayLabel = tvDayLabel;
    this.tvDayUnit = tvDayUnit;
    this.tvGoalLabel = tvGoalLabel;
    this.tvAverageDistance = tvAverageDistance;
  }
}
