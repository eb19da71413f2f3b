package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout fragment_chart_triathlon: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class FragmentChartTriathlonBinding extends ViewDataBinding {
  public final LinearLayout columnInfo;

  public final RelativeLayout rlTypeCycling;

  public final RelativeLayout rlTypeRunning;

  public final RelativeLayout rlTypeSwimming;

  public final ThemeTextView ttvTimeTypeCycling;

  public final ThemeTextView ttvTimeTypeCyclingConversionTime;

  public final ThemeTextView ttvTimeTypeRunning;

  public final ThemeTextView ttvTimeTypeSwimming;

  public final ThemeTextView ttvTimeTypeSwimmingConversionTime;

  public final ThemeTextView ttvTitleTypeCycling;

  public final ThemeTextView ttvTitleTypeCyclingConversionTime;

  public final ThemeTextView ttvTitleTypeRunning;

  public final ThemeTextView ttvTitleTypeSwimming;

  public final ThemeTextView ttvTitleTypeSwimmingConversionTime;

  // Views the screens read that the generated binding does not map; found by id.
  public final android.widget.LinearLayout clExtra;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvExtraTitle;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvExtraLaps;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvExtraStrokes;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvExtraSwolf;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvExtraDistance;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvExtraPace;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvExtraTime;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvExtraSpeed;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvExtraCalories;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvExtraUnit;

  protected FragmentChartTriathlonBinding(Object _bindingComponent, View _root, LinearLayout columnInfo, RelativeLayout rlTypeCycling, RelativeLayout rlTypeRunning, RelativeLayout rlTypeSwimming, ThemeTextView ttvTimeTypeCycling, ThemeTextView ttvTimeTypeCyclingConversionTime, ThemeTextView ttvTimeTypeRunning, ThemeTextView ttvTimeTypeSwimming, ThemeTextView ttvTimeTypeSwimmingConversionTime, ThemeTextView ttvTitleTypeCycling, ThemeTextView ttvTitleTypeCyclingConversionTime, ThemeTextView ttvTitleTypeRunning, ThemeTextView ttvTitleTypeSwimming, ThemeTextView ttvTitleTypeSwimmingConversionTime) {
    super(_bindingComponent, _root, 0);
    this.columnInfo = columnInfo;
    this.rlTypeCycling = rlTypeCycling;
    this.rlTypeRunning = rlTypeRunning;
    this.rlTypeSwimming = rlTypeSwimming;
    this.ttvTimeTypeCycling = ttvTimeTypeCycling;
    this.ttvTimeTypeCyclingConversionTime = ttvTimeTypeCyclingConversionTime;
    this.ttvTimeTypeRunning = ttvTimeTypeRunning;
    this.ttvTimeTypeSwimming = ttvTimeTypeSwimming;
    this.ttvTimeTypeSwimmingConversionTime = ttvTimeTypeSwimmingConversionTime;
    this.ttvTitleTypeCycling = ttvTitleTypeCycling;
    this.ttvTitleTypeCyclingConversionTime = ttvTitleTypeCyclingConversionTime;
    this.ttvTitleTypeRunning = ttvTitleTypeRunning;
    this.ttvTitleTypeSwimming = ttvTitleTypeSwimming;
    this.ttvTitleTypeSwimmingConversionTime = ttvTitleTypeSwimmingConversionTime;
    this.clExtra = _root.findViewById(com.dradanor.orunningplus.R.id.cl_extra);
    this.tvExtraTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_extra_title);
    this.tvExtraLaps = _root.findViewById(com.dradanor.orunningplus.R.id.tv_extra_laps);
    this.tvExtraStrokes = _root.findViewById(com.dradanor.orunningplus.R.id.tv_extra_strokes);
    this.tvExtraSwolf = _root.findViewById(com.dradanor.orunningplus.R.id.tv_extra_swolf);
    this.tvExtraDistance = _root.findViewById(com.dradanor.orunningplus.R.id.tv_extra_distance);
    this.tvExtraPace = _root.findViewById(com.dradanor.orunningplus.R.id.tv_extra_pace);
    this.tvExtraTime = _root.findViewById(com.dradanor.orunningplus.R.id.tv_extra_time);
    this.tvExtraSpeed = _root.findViewById(com.dradanor.orunningplus.R.id.tv_extra_speed);
    this.tvExtraCalories = _root.findViewById(com.dradanor.orunningplus.R.id.tv_extra_calories);
    this.tvExtraUnit = _root.findViewById(com.dradanor.orunningplus.R.id.tv_extra_unit);
  }
}
