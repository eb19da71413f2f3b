package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Base binding for layout content_reminder_set, the body of the reminder settings page: the
 * switch, the interval row, the start and end time rows, the repeat row and the hints.
 */
public abstract class ContentReminderSetBinding extends ViewDataBinding {
  public final ThemeTextView tvTitle;
  public final SwitchButton switchRemind;
  public final LinearLayout llInterval;
  public final ThemeTextView tvIntervalLabel;
  public final ThemeTextView tvInterval;
  public final LinearLayout llTimeRange;
  public final ThemeTextView tvStartTimeLabel;
  public final ThemeTextView tvStartTime;
  public final ThemeTextView tvEndTimeLabel;
  public final ThemeTextView tvEndTime;
  public final View viewRepeatLine;
  public final LinearLayout llRepeat;
  public final LinearLayout llEmpty;
  public final ThemeTextView tvHint;
  public final ThemeTextView tvDisturbHint;

  protected ContentReminderSetBinding(Object _bindingComponent, View _root, ThemeTextView tvTitle,
      SwitchButton switchRemind, LinearLayout llInterval, ThemeTextView tvIntervalLabel,
      ThemeTextView tvInterval, LinearLayout llTimeRange, ThemeTextView tvStartTimeLabel,
      ThemeTextView tvStartTime, ThemeTextView tvEndTimeLabel, ThemeTextView tvEndTime,
      View viewRepeatLine, LinearLayout llRepeat, LinearLayout llEmpty, ThemeTextView tvHint,
      ThemeTextView tvDisturbHint) {
    super(_bindingComponent, _root, 0);
    this.tvTitle = tvTitle;
    this.switchRemind = switchRemind;
    this.llInterval = llInterval;
    this.tvIntervalLabel = tvIntervalLabel;
    this.tvInterval = tvInterval;
    this.llTimeRange = llTimeRange;
    this.tvStartTimeLabel = tvStartTimeLabel;
    this.tvStartTime = tvStartTime;
    this.tvEndTimeLabel = tvEndTimeLabel;
    this.tvEndTime = tvEndTime;
    this.viewRepeatLine = viewRepeatLine;
    this.llRepeat = llRepeat;
    this.llEmpty = llEmpty;
    this.tvHint = tvHint;
    this.tvDisturbHint = tvDisturbHint;
  }
}
