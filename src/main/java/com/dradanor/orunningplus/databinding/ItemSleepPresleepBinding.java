package com.dradanor.orunningplus.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout item_sleep_presleep: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ItemSleepPresleepBinding extends ViewDataBinding {
  public final ThemeTextView tvReferenceDeep;

  public final ThemeTextView tvReferenceLight;

  public final ThemeTextView tvSleepAwake;

  public final ThemeTextView tvSleepAwakeAvg;

  public final ThemeTextView tvSleepAwakeTime;

  public final ThemeTextView tvSleepAwakeValue;

  public final ThemeTextView tvSleepPresleepStateDeep;

  public final ThemeTextView tvSleepPresleepStateDeepAvg;

  public final ThemeTextView tvSleepPresleepStateDeepTime;

  public final ThemeTextView tvSleepPresleepStateDeepValue;

  public final ThemeTextView tvSleepPresleepStateLight;

  public final ThemeTextView tvSleepPresleepStateLightAvg;

  public final ThemeTextView tvSleepPresleepStateLightTime;

  public final ThemeTextView tvSleepPresleepStateLightValue;

  // Aliases under the names the detail screens read (same views).
  public final ThemeTextView tvDeepTitle;
  public final ThemeTextView tvDeepTime;
  public final ThemeTextView tvDeepRatio;
  public final ThemeTextView tvLightTitle;
  public final ThemeTextView tvLightTime;
  public final ThemeTextView tvLightRatio;
  public final ThemeTextView tvAwakeTitle;
  public final ThemeTextView tvAwakeTime;
  public final ThemeTextView tvAwakeRatio;

  // Views the screens read that the generated binding does not map; found by id.
  public final ThemeTextView tvTimeHeader;
  public final ThemeTextView tvRatioHeader;
  public final ThemeTextView tvExtraTime;
  public final ThemeTextView tvExtraRatio;
  public final android.widget.LinearLayout layoutExtraStage;

  protected ItemSleepPresleepBinding(Object _bindingComponent, View _root, ThemeTextView tvReferenceDeep, ThemeTextView tvReferenceLight, ThemeTextView tvSleepAwake, ThemeTextView tvSleepAwakeAvg, ThemeTextView tvSleepAwakeTime, ThemeTextView tvSleepAwakeValue, ThemeTextView tvSleepPresleepStateDeep, ThemeTextView tvSleepPresleepStateDeepAvg, ThemeTextView tvSleepPresleepStateDeepTime, ThemeTextView tvSleepPresleepStateDeepValue, ThemeTextView tvSleepPresleepStateLight, ThemeTextView tvSleepPresleepStateLightAvg, ThemeTextView tvSleepPresleepStateLightTime, ThemeTextView tvSleepPresleepStateLightValue) {
    super(_bindingComponent, _root, 0);
    this.tvReferenceDeep = tvReferenceDeep;
    this.tvReferenceLight = tvReferenceLight;
    this.tvSleepAwake = tvSleepAwake;
    this.tvSleepAwakeAvg = tvSleepAwakeAvg;
    this.tvSleepAwakeTime = tvSleepAwakeTime;
    this.tvSleepAwakeValue = tvSleepAwakeValue;
    this.tvSleepPresleepStateDeep = tvSleepPresleepStateDeep;
    this.tvSleepPresleepStateDeepAvg = tvSleepPresleepStateDeepAvg;
    this.tvSleepPresleepStateDeepTime = tvSleepPresleepStateDeepTime;
    this.tvSleepPresleepStateDeepValue = tvSleepPresleepStateDeepValue;
    this.tvSleepPresleepStateLight = tvSleepPresleepStateLight;
    this.tvSleepPresleepStateLightAvg = tvSleepPresleepStateLightAvg;
    this.tvSleepPresleepStateLightTime = tvSleepPresleepStateLightTime;
    this.tvSleepPresleepStateLightValue = tvSleepPresleepStateLightValue;
    this.tvDeepTitle = tvSleepPresleepStateDeep;
    this.tvDeepTime = tvSleepPresleepStateDeepTime;
    this.tvDeepRatio = tvSleepPresleepStateDeepValue;
    this.tvLightTitle = tvSleepPresleepStateLight;
    this.tvLightTime = tvSleepPresleepStateLightTime;
    this.tvLightRatio = tvSleepPresleepStateLightValue;
    this.tvAwakeTitle = tvSleepAwake;
    this.tvAwakeTime = tvSleepAwakeTime;
    this.tvAwakeRatio = tvSleepAwakeValue;
    this.tvTimeHeader = _root.findViewById(com.dradanor.orunningplus.R.id.tv_time_header);
    this.tvRatioHeader = _root.findViewById(com.dradanor.orunningplus.R.id.tv_ratio_header);
    this.tvExtraTime = _root.findViewById(com.dradanor.orunningplus.R.id.tv_extra_time);
    this.tvExtraRatio = _root.findViewById(com.dradanor.orunningplus.R.id.tv_extra_ratio);
    this.layoutExtraStage = _root.findViewById(com.dradanor.orunningplus.R.id.layout_extra_stage);
  }
}
