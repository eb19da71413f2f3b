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
  }
}
