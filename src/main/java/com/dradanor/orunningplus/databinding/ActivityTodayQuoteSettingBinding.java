/*
 * Abstract holder for the today-quote settings screen: it keeps the included toolbar_textview
 * binding, four row containers, four SwitchButtons, eight ThemeTextView labels and a divider view
 * as final fields set by one constructor. Four further fields are second names for objects already
 * stored (includeToolbar, rlTodayQuoteSettingNotficationTime, timeText and langText), so callers
 * using either name reach the same object.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

public abstract class ActivityTodayQuoteSettingBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarTextviewBinding toolbar;

  @NonNull
  public final RelativeLayout authorLayout;

  @NonNull
  public final RelativeLayout langLayout;

  @NonNull
  public final RelativeLayout notificationTimeLayout;

  @NonNull
  public final RelativeLayout smartwatchLayout;

  @NonNull
  public final SwitchButton authorSwitch;

  @NonNull
  public final SwitchButton homeOpenSwitch;

  @NonNull
  public final SwitchButton notificationSwitch;

  @NonNull
  public final SwitchButton smartwatchSwitch;

  @NonNull
  public final ThemeTextView authorLabel;

  @NonNull
  public final ThemeTextView homeOpenLabel;

  @NonNull
  public final ThemeTextView langLabel;

  @NonNull
  public final ThemeTextView notificationLangLabel;

  @NonNull
  public final ThemeTextView notificationTimeSwitchLabel;

  @NonNull
  public final ThemeTextView notificationTimeTypeLabel;

  @NonNull
  public final ThemeTextView notificationTypeLabel;

  @NonNull
  public final ThemeTextView smartwatchLabel;

  /**
   * Plain View, so any view type at that slot passes the subclass's cast.
   */
  @NonNull
  public final View dividerLine;

  /**
   * Same object as toolbar, assigned in the constructor.
   */
  public final ToolbarTextviewBinding includeToolbar;

  /**
   * Refers to the same RelativeLayout as notificationTimeLayout.
   */
  public final RelativeLayout rlTodayQuoteSettingNotficationTime;


  /** The notification time (HH:mm; tapping it opens the time picker), under the name the picker's callback reads. */
  public final ThemeTextView timeText;

  /** The notification language, under the name the language picker's callback reads. */
  public final ThemeTextView langText;
  /**
   * Argument order must match the subclass's casts: the toolbar, layouts, switches, labels, then
   * the divider.
   */
  public ActivityTodayQuoteSettingBinding(Object _bindingComponent, View _root,
      ToolbarTextviewBinding toolbar, RelativeLayout authorLayout,
      RelativeLayout langLayout, RelativeLayout notificationTimeLayout,
      RelativeLayout smartwatchLayout, SwitchButton authorSwitch, SwitchButton homeOpenSwitch,
      SwitchButton notificationSwitch, SwitchButton smartwatchSwitch, ThemeTextView authorLabel,
      ThemeTextView homeOpenLabel, ThemeTextView langLabel, ThemeTextView notificationLangLabel,
      ThemeTextView notificationTimeSwitchLabel, ThemeTextView notificationTimeTypeLabel,
      ThemeTextView notificationTypeLabel, ThemeTextView smartwatchLabel, View dividerLine) {
    // The 1 is the count of observable local fields, i.e. the toolbar at id 0.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.authorLayout = authorLayout;
    this.langLayout = langLayout;
    this.notificationTimeLayout = notificationTimeLayout;
    this.smartwatchLayout = smartwatchLayout;
    this.authorSwitch = authorSwitch;
    this.homeOpenSwitch = homeOpenSwitch;
    this.notificationSwitch = notificationSwitch;
    this.smartwatchSwitch = smartwatchSwitch;
    this.authorLabel = authorLabel;
    this.homeOpenLabel = homeOpenLabel;
    this.langLabel = langLabel;
    this.notificationLangLabel = notificationLangLabel;
    this.notificationTimeSwitchLabel = notificationTimeSwitchLabel;
    this.notificationTimeTypeLabel = notificationTimeTypeLabel;
    this.notificationTypeLabel = notificationTypeLabel;
    this.smartwatchLabel = smartwatchLabel;
    this.dividerLine = dividerLine;
    // The four aliases are set last from the same parameters, and being final they can never
    // diverge from their primary fields.
    this.includeToolbar = toolbar;
    this.rlTodayQuoteSettingNotficationTime = notificationTimeLayout;
    this.timeText = notificationTimeSwitchLabel;
    this.langText = notificationLangLabel;
  }
}
