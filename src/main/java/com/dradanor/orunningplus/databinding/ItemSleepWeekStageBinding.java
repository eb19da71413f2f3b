package com.dradanor.orunningplus.databinding;

import android.view.View;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout item_sleep_week_stage: the week's sleep stages, each a title and a value, and the share of deep, light and awake sleep.
 */
public abstract class ItemSleepWeekStageBinding extends ViewDataBinding {
  public final ThemeTextView tvDeepTitle;
  public final ThemeTextView tvDeepValue;
  public final ThemeTextView tvLightTitle;
  public final ThemeTextView tvLightValue;
  public final ThemeTextView tvAwakeTitle;
  public final ThemeTextView tvAwakeValue;
  public final ThemeTextView tvRemTitle;
  public final ThemeTextView tvRemValue;
  public final ThemeTextView tvWakeTitle;
  public final ThemeTextView tvWakeValue;
  public final ThemeTextView tvAsleepTitle;
  public final ThemeTextView tvAsleepValue;
  public final ThemeTextView tvAverageTitle;
  public final ThemeTextView tvAverageValue;
  public final ThemeTextView tvDeepPercent;
  public final ThemeTextView tvLightPercent;
  public final ThemeTextView tvAwakePercent;

  // Aliases under the names the detail screens read (same views).
  public final ThemeTextView tvDeepTime;
  public final ThemeTextView tvLightTime;
  public final ThemeTextView tvAwakeTime;

  protected ItemSleepWeekStageBinding(Object _bindingComponent, View _root, ThemeTextView tvDeepTitle, ThemeTextView tvDeepValue, ThemeTextView tvLightTitle, ThemeTextView tvLightValue, ThemeTextView tvAwakeTitle, ThemeTextView tvAwakeValue, ThemeTextView tvRemTitle, ThemeTextView tvRemValue, ThemeTextView tvWakeTitle, ThemeTextView tvWakeValue, ThemeTextView tvAsleepTitle, ThemeTextView tvAsleepValue, ThemeTextView tvAverageTitle, ThemeTextView tvAverageValue, ThemeTextView tvDeepPercent, ThemeTextView tvLightPercent, ThemeTextView tvAwakePercent) {
    super(_bindingComponent, _root, 0);
    this.tvDeepTitle = tvDeepTitle;
    this.tvDeepValue = tvDeepValue;
    this.tvLightTitle = tvLightTitle;
    this.tvLightValue = tvLightValue;
    this.tvAwakeTitle = tvAwakeTitle;
    this.tvAwakeValue = tvAwakeValue;
    this.tvRemTitle = tvRemTitle;
    this.tvRemValue = tvRemValue;
    this.tvWakeTitle = tvWakeTitle;
    this.tvWakeValue = tvWakeValue;
    this.tvAsleepTitle = tvAsleepTitle;
    this.tvAsleepValue = tvAsleepValue;
    this.tvAverageTitle = tvAverageTitle;
    this.tvAverageValue = tvAverageValue;
    this.tvDeepPercent = tvDeepPercent;
    this.tvLightPercent = tvLightPercent;
    this.tvAwakePercent = tvAwakePercent;
    this.tvDeepTime = tvDeepValue;
    this.tvLightTime = tvLightValue;
    this.tvAwakeTime = tvAwakeValue;
  }
}
