package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Base binding for layout activity_breast_detection: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ActivityBreastDetectionBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final ToolbarTextviewBinding toolbarBinding;

  public final android.view.View line0;

  public final LinearLayout rowLayout1;

  public final LinearLayout rowLayout2;

  public final RelativeLayout rlHistoryReminderTime;

  public final RelativeLayout rlInterval;

  public final RelativeLayout rlPreMonthTime;

  public final RelativeLayout rlReminderTime;

  public final SwitchButton tbBreastDetection;

  public final ThemeTextView tvBreastDetection;

  public final ThemeTextView tvHistoryReminderTimeBreastDetection;

  public final ThemeTextView tvHistoryReminderTimeValueBreastDetection;

  public final ThemeTextView tvPreMonthBreastDetection;

  public final ThemeTextView tvPreMonthValueBreastDetection;

  public final ThemeTextView tvReminderTimeBreastDetection;

  public final ThemeTextView tvReminderTimeValueBreastDetection;

  public final ThemeTextView tvTimeBreastDetection;

  /** The date of the last check (the same view). */
  public final ThemeTextView timeText;

  public final ThemeTextView tvTimeIntervalBreastDetection;


  /** The picked date, under the name the time picker's callback reads: the reminder-date value. */
  public final ThemeTextView tvDate;
  protected ActivityBreastDetectionBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, ToolbarTextviewBinding toolbarBinding, android.view.View line0, LinearLayout rowLayout1, LinearLayout rowLayout2, RelativeLayout rlHistoryReminderTime, RelativeLayout rlInterval, RelativeLayout rlPreMonthTime, RelativeLayout rlReminderTime, SwitchButton tbBreastDetection, ThemeTextView tvBreastDetection, ThemeTextView tvHistoryReminderTimeBreastDetection, ThemeTextView tvHistoryReminderTimeValueBreastDetection, ThemeTextView tvPreMonthBreastDetection, ThemeTextView tvPreMonthValueBreastDetection, ThemeTextView tvReminderTimeBreastDetection, ThemeTextView tvReminderTimeValueBreastDetection, ThemeTextView tvTimeBreastDetection, ThemeTextView tvTimeIntervalBreastDetection) {
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.toolbarBinding = toolbarBinding;
    this.line0 = line0;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rlHistoryReminderTime = rlHistoryReminderTime;
    this.rlInterval = rlInterval;
    this.rlPreMonthTime = rlPreMonthTime;
    this.rlReminderTime = rlReminderTime;
    this.tbBreastDetection = tbBreastDetection;
    this.tvBreastDetection = tvBreastDetection;
    this.tvHistoryReminderTimeBreastDetection = tvHistoryReminderTimeBreastDetection;
    this.tvHistoryReminderTimeValueBreastDetection = tvHistoryReminderTimeValueBreastDetection;
    this.tvPreMonthBreastDetection = tvPreMonthBreastDetection;
    this.tvPreMonthValueBreastDetection = tvPreMonthValueBreastDetection;
    this.tvReminderTimeBreastDetection = tvReminderTimeBreastDetection;
    this.tvReminderTimeValueBreastDetection = tvReminderTimeValueBreastDetection;
    this.tvTimeBreastDetection = tvTimeBreastDetection;
    this.timeText = tvTimeBreastDetection;
    this.tvTimeIntervalBreastDetection = tvTimeIntervalBreastDetection;
    this.tvDate = tvPreMonthValueBreastDetection;
  }
}
