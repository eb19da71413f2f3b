package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout fragment_chart_number_one_lap: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class FragmentChartNumberOneLapBinding extends ViewDataBinding {
  public final LinearLayout columnInfo;

  public final RecyclerView rvNumberTurns;

  public final ThemeTextView ttvFastAvgPace;

  public final ThemeTextView ttvGpsGoalDuration;

  public final ThemeTextView ttvGpsGoalDuration2;

  public final ThemeTextView ttvTitleNumberTurns;

  public final ThemeTextView ttvUnitNumberTurns;

  // Aliases under the names the triathlon detail screens read (same views).
  public final View clNumberTurns;
  public final View cardLap;
  public final RecyclerView rvLaps;
  public final ThemeTextView tvLapTitle;
  public final ThemeTextView tvLapIndexTitle;
  public final ThemeTextView tvLapUnit;
  public final ThemeTextView tvLapDistance;
  public final ThemeTextView tvLapPace;
  public final ThemeTextView tvLapPaceTitle;
  public final ThemeTextView tvLapTime;
  public final ThemeTextView tvLapTimeTitle;
  public final ThemeTextView tvLapTotalTitle;

  protected FragmentChartNumberOneLapBinding(Object _bindingComponent, View _root, LinearLayout columnInfo, RecyclerView rvNumberTurns, ThemeTextView ttvFastAvgPace, ThemeTextView ttvGpsGoalDuration, ThemeTextView ttvGpsGoalDuration2, ThemeTextView ttvTitleNumberTurns, ThemeTextView ttvUnitNumberTurns) {
    super(_bindingComponent, _root, 0);
    this.columnInfo = columnInfo;
    this.rvNumberTurns = rvNumberTurns;
    this.ttvFastAvgPace = ttvFastAvgPace;
    this.ttvGpsGoalDuration = ttvGpsGoalDuration;
    this.ttvGpsGoalDuration2 = ttvGpsGoalDuration2;
    this.ttvTitleNumberTurns = ttvTitleNumberTurns;
    this.ttvUnitNumberTurns = ttvUnitNumberTurns;
    this.clNumberTurns = _root;
    this.cardLap = _root;
    this.rvLaps = rvNumberTurns;
    this.tvLapTitle = ttvTitleNumberTurns;
    this.tvLapIndexTitle = ttvTitleNumberTurns;
    this.tvLapUnit = ttvUnitNumberTurns;
    this.tvLapDistance = ttvUnitNumberTurns;
    this.tvLapPace = ttvFastAvgPace;
    this.tvLapPaceTitle = ttvFastAvgPace;
    this.tvLapTime = ttvGpsGoalDuration;
    this.tvLapTimeTitle = ttvGpsGoalDuration;
    this.tvLapTotalTitle = ttvGpsGoalDuration2;
  }
}
