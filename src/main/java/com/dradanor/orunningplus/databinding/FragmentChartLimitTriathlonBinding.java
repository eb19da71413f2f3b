package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout fragment_chart_limit_triathlon: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class FragmentChartLimitTriathlonBinding extends ViewDataBinding {
  public final CardView columnInfo;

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

  protected FragmentChartLimitTriathlonBinding(Object _bindingComponent, View _root, CardView columnInfo, RelativeLayout rlTypeCycling, RelativeLayout rlTypeRunning, RelativeLayout rlTypeSwimming, ThemeTextView ttvTimeTypeCycling, ThemeTextView ttvTimeTypeCyclingConversionTime, ThemeTextView ttvTimeTypeRunning, ThemeTextView ttvTimeTypeSwimming, ThemeTextView ttvTimeTypeSwimmingConversionTime, ThemeTextView ttvTitleTypeCycling, ThemeTextView ttvTitleTypeCyclingConversionTime, ThemeTextView ttvTitleTypeRunning, ThemeTextView ttvTitleTypeSwimming, ThemeTextView ttvTitleTypeSwimmingConversionTime) {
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
  }
}
