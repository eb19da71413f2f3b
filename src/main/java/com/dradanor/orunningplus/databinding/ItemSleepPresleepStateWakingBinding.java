package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout item_sleep_presleep_state_waking, which the sleep screens include: one
 * row per waking mood (excellent, calm, droopy, sleepy, sad, and awake for the unrecorded days),
 * each with its row layout, label, percentage, progress bar and day count.
 */
public abstract class ItemSleepPresleepStateWakingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout excellentLayout;
  @NonNull
  public final ThemeTextView excellentLabel;
  @NonNull
  public final ThemeTextView excellentPercent;
  @NonNull
  public final ProgressBar excellentProgress;
  @NonNull
  public final ThemeTextView excellentCount;
  @NonNull
  public final LinearLayout calmLayout;
  @NonNull
  public final ThemeTextView calmLabel;
  @NonNull
  public final ThemeTextView calmPercent;
  @NonNull
  public final ProgressBar calmProgress;
  @NonNull
  public final ThemeTextView calmCount;
  @NonNull
  public final LinearLayout droopyLayout;
  @NonNull
  public final ThemeTextView droopyLabel;
  @NonNull
  public final ThemeTextView droopyPercent;
  @NonNull
  public final ProgressBar droopyProgress;
  @NonNull
  public final ThemeTextView droopyCount;
  @NonNull
  public final LinearLayout sleepyLayout;
  @NonNull
  public final ThemeTextView sleepyLabel;
  @NonNull
  public final ThemeTextView sleepyPercent;
  @NonNull
  public final ProgressBar sleepyProgress;
  @NonNull
  public final ThemeTextView sleepyCount;
  @NonNull
  public final LinearLayout sadLayout;
  @NonNull
  public final ThemeTextView sadLabel;
  @NonNull
  public final ThemeTextView sadPercent;
  @NonNull
  public final ProgressBar sadProgress;
  @NonNull
  public final ThemeTextView sadCount;
  @NonNull
  public final LinearLayout awakeLayout;
  @NonNull
  public final ThemeTextView awakeLabel;
  @NonNull
  public final ThemeTextView awakePercent;
  @NonNull
  public final ProgressBar awakeProgress;
  @NonNull
  public final ThemeTextView awakeCount;

  protected ItemSleepPresleepStateWakingBinding(Object _bindingComponent, View _root,
      LinearLayout excellentLayout,
      ThemeTextView excellentLabel,
      ThemeTextView excellentPercent,
      ProgressBar excellentProgress,
      ThemeTextView excellentCount,
      LinearLayout calmLayout,
      ThemeTextView calmLabel,
      ThemeTextView calmPercent,
      ProgressBar calmProgress,
      ThemeTextView calmCount,
      LinearLayout droopyLayout,
      ThemeTextView droopyLabel,
      ThemeTextView droopyPercent,
      ProgressBar droopyProgress,
      ThemeTextView droopyCount,
      LinearLayout sleepyLayout,
      ThemeTextView sleepyLabel,
      ThemeTextView sleepyPercent,
      ProgressBar sleepyProgress,
      ThemeTextView sleepyCount,
      LinearLayout sadLayout,
      ThemeTextView sadLabel,
      ThemeTextView sadPercent,
      ProgressBar sadProgress,
      ThemeTextView sadCount,
      LinearLayout awakeLayout,
      ThemeTextView awakeLabel,
      ThemeTextView awakePercent,
      ProgressBar awakeProgress,
      ThemeTextView awakeCount) {
    super(_bindingComponent, _root, 0);
    this.excellentLayout = excellentLayout;
    this.excellentLabel = excellentLabel;
    this.excellentPercent = excellentPercent;
    this.excellentProgress = excellentProgress;
    this.excellentCount = excellentCount;
    this.calmLayout = calmLayout;
    this.calmLabel = calmLabel;
    this.calmPercent = calmPercent;
    this.calmProgress = calmProgress;
    this.calmCount = calmCount;
    this.droopyLayout = droopyLayout;
    this.droopyLabel = droopyLabel;
    this.droopyPercent = droopyPercent;
    this.droopyProgress = droopyProgress;
    this.droopyCount = droopyCount;
    this.sleepyLayout = sleepyLayout;
    this.sleepyLabel = sleepyLabel;
    this.sleepyPercent = sleepyPercent;
    this.sleepyProgress = sleepyProgress;
    this.sleepyCount = sleepyCount;
    this.sadLayout = sadLayout;
    this.sadLabel = sadLabel;
    this.sadPercent = sadPercent;
    this.sadProgress = sadProgress;
    this.sadCount = sadCount;
    this.awakeLayout = awakeLayout;
    this.awakeLabel = awakeLabel;
    this.awakePercent = awakePercent;
    this.awakeProgress = awakeProgress;
    this.awakeCount = awakeCount;
  }
}
