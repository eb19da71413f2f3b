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
 * Base binding for layout fragment_distance_deatail_month: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentDistanceDeatailMonthBinding extends ViewDataBinding {
  public final BarChart bcDistanceMonthDetail;

  public final CardView layoutDistanceSummary;

  public final LinearLayout layoutCompactSummary;

  public final com.dradanor.orunningplus.view.dateView.DateSelectView dateSelector;

  public final LinearLayout layoutDistanceStats;

  public final LinearLayout llSportLayout;

  public final LinearLayout backgroundView;

  public final RelativeLayout layoutDistanceHeader;

  public final ThemeTextView tvDayDistance;

  public final ThemeTextView tvTotalDistance;

  public final ThemeTextView tvAverageLabel;

  public final ThemeTextView tvCompactTotalUnit;

  public final ThemeTextView tvTotalLabel;

  public final ThemeTextView tvTotalUnit;

  public final ThemeTextView tvDayLabel;

  public final ThemeTextView tvDayDate;

  public final ThemeTextView tvDayUnit;

  public final ThemeTextView tvAverageUnit;

  public final ThemeTextView tvAverageDistanceCompact;

  public final ThemeTextView tvTotalDistanceCompact;

  public final ThemeTextView tvCompactAverageUnit;

  public final ThemeTextView tvGoalLabel;

  public final ThemeTextView tvAverageDistance;

  protected FragmentDistanceDeatailMonthBinding(Object _bindingComponent, View _root, BarChart bcDistanceMonthDetail, CardView layoutDistanceSummary, DateSelectView layoutCompactSummary, android.view.View dateSelector, LinearLayout layoutDistanceStats, LinearLayout llSportLayout, RelativeLayout layoutDistanceHeader, ThemeTextView tvDayDistance, ThemeTextView tvTotalDistance, ThemeTextView tvAverageLabel, ThemeTextView tvCompactTotalUnit, ThemeTextView tvTotalLabel, ThemeTextView tvTotalUnit, ThemeTextView tvDayLabel, ThemeTextView tvDayDate, ThemeTextView tvDayUnit, ThemeTextView tvAverageUnit, ThemeTextView tvAverageDistanceCompact, ThemeTextView tvTotalDistanceCompact, ThemeTextView tvCompactAverageUnit, ThemeTextView tvGoalLabel, ThemeTextView tvAverageDistance) {
    super(_bindingComponent, _root, 0);
    this.bcDistanceMonthDetail = bcDistanceMonthDetail;
    this.layoutDistanceSummary = layoutDistanceSummary;
    this.layoutCompactSummary = _root.findViewById(com.dradanor.orunningplus.R.id.layout_compact_summary);
    this.dateSelector = layoutCompactSummary;
    this.layoutDistanceStats = layoutDistanceStats;
    this.llSportLayout = llSportLayout;
    this.backgroundView = llSportLayout;
    this.layoutDistanceHeader = layoutDistanceHeader;
    this.tvDayDistance = tvDayDistance;
    this.tvTotalDistance = tvTotalDistance;
    this.tvAverageLabel = tvAverageLabel;
    this.tvCompactTotalUnit = tvCompactTotalUnit;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalUnit = tvTotalUnit;
    this.tvDayLabel = tvDayLabel;
    this.tvDayDate = tvDayDate;
    this.tvDayUnit = tvDayUnit;
    this.tvAverageUnit = tvAverageUnit;
    this.tvAverageDistanceCompact = tvAverageDistanceCompact;
    this.tvTotalDistanceCompact = tvTotalDistanceCompact;
    this.tvCompactAverageUnit = tvCompactAverageUnit;
    this.tvGoalLabel = tvGoalLabel;
    this.tvAverageDistance = tvAverageDistance;
  }
}
