package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout item_sleep_month_index, which fragment_sleep_deatail_month includes; found by id under the
 * include's root.
 */
public final class ItemSleepMonthIndexBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layoutIndexScore;

  @NonNull
  public final ThemeTextView tvIndexTitle;

  @NonNull
  public final ThemeTextView tvStabilityName;

  @NonNull
  public final ThemeTextView tvStabilityValue;

  @NonNull
  public final ThemeTextView tvStabilityLevel;

  @NonNull
  public final ThemeTextView tvWakeUpName;

  @NonNull
  public final ThemeTextView tvWakeUpValue;

  @NonNull
  public final ThemeTextView tvWakeUpLevel;

  @NonNull
  public final ThemeTextView tvEfficiencyName;

  @NonNull
  public final ThemeTextView tvEfficiencyValue;

  @NonNull
  public final ThemeTextView tvEfficiencyLevel;

  @NonNull
  public final ThemeTextView tvLightRatioName;

  @NonNull
  public final ThemeTextView tvLightRatioValue;

  @NonNull
  public final ThemeTextView tvLightRatioLevel;

  @NonNull
  public final ThemeTextView tvDeepRatioName;

  @NonNull
  public final ThemeTextView tvDeepRatioValue;

  @NonNull
  public final ThemeTextView tvDeepRatioLevel;

  @NonNull
  public final ThemeTextView tvAwakeTimesName;

  @NonNull
  public final ThemeTextView tvAwakeTimesValue;

  @NonNull
  public final ThemeTextView tvAwakeTimesLevel;

  private ItemSleepMonthIndexBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.layoutIndexScore = rootView.findViewById(R.id.layout_index_score);
    this.tvIndexTitle = rootView.findViewById(R.id.tv_index_title);
    this.tvStabilityName = rootView.findViewById(R.id.tv_stability_name);
    this.tvStabilityValue = rootView.findViewById(R.id.tv_stability_value);
    this.tvStabilityLevel = rootView.findViewById(R.id.tv_stability_level);
    this.tvWakeUpName = rootView.findViewById(R.id.tv_wake_up_name);
    this.tvWakeUpValue = rootView.findViewById(R.id.tv_wake_up_value);
    this.tvWakeUpLevel = rootView.findViewById(R.id.tv_wake_up_level);
    this.tvEfficiencyName = rootView.findViewById(R.id.tv_efficiency_name);
    this.tvEfficiencyValue = rootView.findViewById(R.id.tv_efficiency_value);
    this.tvEfficiencyLevel = rootView.findViewById(R.id.tv_efficiency_level);
    this.tvLightRatioName = rootView.findViewById(R.id.tv_light_ratio_name);
    this.tvLightRatioValue = rootView.findViewById(R.id.tv_light_ratio_value);
    this.tvLightRatioLevel = rootView.findViewById(R.id.tv_light_ratio_level);
    this.tvDeepRatioName = rootView.findViewById(R.id.tv_deep_ratio_name);
    this.tvDeepRatioValue = rootView.findViewById(R.id.tv_deep_ratio_value);
    this.tvDeepRatioLevel = rootView.findViewById(R.id.tv_deep_ratio_level);
    this.tvAwakeTimesName = rootView.findViewById(R.id.tv_awake_times_name);
    this.tvAwakeTimesValue = rootView.findViewById(R.id.tv_awake_times_value);
    this.tvAwakeTimesLevel = rootView.findViewById(R.id.tv_awake_times_level);
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepMonthIndexBinding bind(@NonNull View rootView) {
    return new ItemSleepMonthIndexBinding(rootView);
  }
}
