package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Base binding for layout activity_physiology_goals_setting_pregnancy: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityPhysiologyGoalsSettingPregnancyBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding includeToolbar;

  public final ImageView confinementNoticeView;

  public final ImageView periodNoticeView;

  public final ImageView arrowImage;

  public final ImageView gradientView;

  public final ThemeTextView unitTextB;

  public final RelativeLayout periodGroup;

  public final RelativeLayout dueDateLayout;

  public final RelativeLayout pregnancyGroup;

  public final RelativeLayout rlReminderSetPregnancyLastmenstruation;

  public final RelativeLayout rootLayout;

  public final RelativeLayout confinementLayout;

  public final RelativeLayout pregnancyEndLayout;

  public final SwitchButton firstPregnancySwitch;

  public final ImageView cycleWatchView;

  public final ThemeTextView startDateText;

  public final ThemeTextView pregnancyEndText;

  public final ThemeTextView dayCountText;

  public final ThemeTextView periodText;

  public final ThemeTextView unitText;

  public final ThemeTextView endDateText;

  public final ThemeTextView colorTextA;

  public final ThemeTextView colorTextB;

  public final ThemeTextView colorTextD;

  public final ThemeTextView pregnancyNoticeView;

  public final ThemeTextView weekCountText;

  public final ThemeTextView colorTextC;

  public final ThemeTextView dueDateText;

  public final ThemeTextView colorTextE;

  public final ThemeTextView flagButton;

  public final ThemeTextView reminderText;

  public final android.view.View ivDueDateSelected;

  public final android.widget.ImageView ivExpandArrow;

  public final android.view.View ivLastPeriodSelected;

  public final android.view.View layoutDueDate;

  public final android.view.View layoutLastPeriod;

  public final android.view.View layoutPeriodDetail;

  public final android.view.View layoutPeriodExpand;

  public final android.widget.TextView tvDueDate;

  public final android.widget.TextView tvLastPeriod;

  public final android.widget.TextView tvPeriodCycle;

  protected ActivityPhysiologyGoalsSettingPregnancyBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbar, ImageView confinementNoticeView, ImageView periodNoticeView, ImageView arrowImage, ImageView gradientView, ThemeTextView unitTextB, RelativeLayout periodGroup, RelativeLayout dueDateLayout, RelativeLayout pregnancyGroup, RelativeLayout rlReminderSetPregnancyLastmenstruation, RelativeLayout rootLayout, RelativeLayout pregnancyEndLayout, SwitchButton firstPregnancySwitch, ImageView cycleWatchView, ThemeTextView startDateText, ThemeTextView pregnancyEndText, ThemeTextView dayCountText, ThemeTextView periodText, ThemeTextView unitText, ThemeTextView endDateText, ThemeTextView colorTextA, ThemeTextView colorTextB, ThemeTextView colorTextD, ThemeTextView pregnancyNoticeView, ThemeTextView colorTextC, ThemeTextView dueDateText, ThemeTextView colorTextE, ThemeTextView flagButton, ThemeTextView reminderText, android.view.View ivDueDateSelected, android.widget.ImageView ivExpandArrow, android.view.View ivLastPeriodSelected, android.view.View layoutDueDate, android.view.View layoutLastPeriod, android.view.View layoutPeriodDetail, android.view.View layoutPeriodExpand, android.widget.TextView tvDueDate, android.widget.TextView tvLastPeriod, android.widget.TextView tvPeriodCycle) {
    super(_bindingComponent, _root, 1);
    this.ivDueDateSelected = ivDueDateSelected;
    this.ivExpandArrow = ivExpandArrow;
    this.ivLastPeriodSelected = ivLastPeriodSelected;
    this.layoutDueDate = layoutDueDate;
    this.layoutLastPeriod = layoutLastPeriod;
    this.layoutPeriodDetail = layoutPeriodDetail;
    this.layoutPeriodExpand = layoutPeriodExpand;
    this.tvDueDate = tvDueDate;
    this.tvLastPeriod = tvLastPeriod;
    this.tvPeriodCycle = tvPeriodCycle;
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.confinementNoticeView = confinementNoticeView;
    this.periodNoticeView = periodNoticeView;
    this.arrowImage = arrowImage;
    this.gradientView = gradientView;
    this.unitTextB = unitTextB;
    this.periodGroup = periodGroup;
    this.dueDateLayout = dueDateLayout;
    this.pregnancyGroup = pregnancyGroup;
    this.rlReminderSetPregnancyLastmenstruation = rlReminderSetPregnancyLastmenstruation;
    this.rootLayout = rootLayout;
    this.confinementLayout = _root.findViewById(com.dradanor.orunningplus.R.id.confinement_layout);
    this.pregnancyEndLayout = pregnancyEndLayout;
    this.firstPregnancySwitch = firstPregnancySwitch;
    this.cycleWatchView = cycleWatchView;
    this.startDateText = startDateText;
    this.pregnancyEndText = pregnancyEndText;
    this.dayCountText = dayCountText;
    this.periodText = periodText;
    this.unitText = unitText;
    this.endDateText = endDateText;
    this.colorTextA = colorTextA;
    this.colorTextB = colorTextB;
    this.colorTextD = colorTextD;
    this.pregnancyNoticeView = pregnancyNoticeView;
    this.weekCountText = pregnancyNoticeView;
    this.colorTextC = colorTextC;
    this.dueDateText = dueDateText;
    this.colorTextE = colorTextE;
    this.flagButton = flagButton;
    this.reminderText = reminderText;
  }
}
