package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout item_sleep_month_stats, which fragment_sleep_deatail_month includes; found by id under the
 * include's root.
 */
public final class ItemSleepMonthStatsBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ThemeTextView tvAvgSleepTitle;

  @NonNull
  public final ThemeTextView tvAvgSleepValue;

  @NonNull
  public final ThemeTextView tvSleepStartTitle;

  @NonNull
  public final ThemeTextView tvSleepStartValue;

  @NonNull
  public final ThemeTextView tvSleepEndTitle;

  @NonNull
  public final ThemeTextView tvSleepEndValue;

  @NonNull
  public final ThemeTextView tvAvgDeepTitle;

  @NonNull
  public final ThemeTextView tvAvgDeepValue;

  @NonNull
  public final ThemeTextView tvDeepSleepUnit;

  @NonNull
  public final ThemeTextView tvDeepTime;

  @NonNull
  public final ThemeTextView tvDeepPercent;

  @NonNull
  public final ThemeTextView tvAvgLightTitle;

  @NonNull
  public final ThemeTextView tvAvgLightValue;

  @NonNull
  public final ThemeTextView tvLightSleepUnit;

  @NonNull
  public final ThemeTextView tvLightTime;

  @NonNull
  public final ThemeTextView tvLightPercent;

  @NonNull
  public final ThemeTextView tvAvgAwakeTitle;

  @NonNull
  public final ThemeTextView tvAvgAwakeValue;

  @NonNull
  public final ThemeTextView tvSoberTime;

  @NonNull
  public final ThemeTextView tvSoberPercent;

  private ItemSleepMonthStatsBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.tvAvgSleepTitle = rootView.findViewById(R.id.tv_avg_sleep_title);
    this.tvAvgSleepValue = rootView.findViewById(R.id.tv_avg_sleep_value);
    this.tvSleepStartTitle = rootView.findViewById(R.id.tv_sleep_start_title);
    this.tvSleepStartValue = rootView.findViewById(R.id.tv_sleep_start_value);
    this.tvSleepEndTitle = rootView.findViewById(R.id.tv_sleep_end_title);
    this.tvSleepEndValue = rootView.findViewById(R.id.tv_sleep_end_value);
    this.tvAvgDeepTitle = rootView.findViewById(R.id.tv_avg_deep_title);
    this.tvAvgDeepValue = rootView.findViewById(R.id.tv_avg_deep_value);
    this.tvDeepSleepUnit = rootView.findViewById(R.id.tv_deep_sleep_unit);
    this.tvDeepTime = rootView.findViewById(R.id.tv_deep_time);
    this.tvDeepPercent = rootView.findViewById(R.id.tv_deep_percent);
    this.tvAvgLightTitle = rootView.findViewById(R.id.tv_avg_light_title);
    this.tvAvgLightValue = rootView.findViewById(R.id.tv_avg_light_value);
    this.tvLightSleepUnit = rootView.findViewById(R.id.tv_light_sleep_unit);
    this.tvLightTime = rootView.findViewById(R.id.tv_light_time);
    this.tvLightPercent = rootView.findViewById(R.id.tv_light_percent);
    this.tvAvgAwakeTitle = rootView.findViewById(R.id.tv_avg_awake_title);
    this.tvAvgAwakeValue = rootView.findViewById(R.id.tv_avg_awake_value);
    this.tvSoberTime = rootView.findViewById(R.id.tv_sober_time);
    this.tvSoberPercent = rootView.findViewById(R.id.tv_sober_percent);
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepMonthStatsBinding bind(@NonNull View rootView) {
    return new ItemSleepMonthStatsBinding(rootView);
  }
}
