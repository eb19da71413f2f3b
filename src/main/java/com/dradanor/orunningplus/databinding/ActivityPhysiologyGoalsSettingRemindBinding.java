package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Base binding for layout activity_physiology_goals_setting_remind: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityPhysiologyGoalsSettingRemindBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding includeToolbar;

  public final ThemeTextView ivTimeSettingHowlonglast;

  public final ImageView ivIcon;

  public final RelativeLayout rootLayout;

  public final RelativeLayout layoutBackground;

  public final RelativeLayout layoutSecondItem;

  public final RelativeLayout layoutWatchSetting;

  public final RelativeLayout layoutFirstItem;

  public final SwitchButton switchRemind;

  public final ThemeTextView tvLabelFour;

  public final ThemeTextView tvLabelEight;

  public final ThemeTextView tvLabelSeven;

  public final ThemeTextView tvRemindDay;

  public final ThemeTextView tvMenstrualFirst;

  public final ThemeTextView tvLabelFive;

  public final ThemeTextView tvHintOne;

  public final ThemeTextView tvRemindTime;

  public final ThemeTextView tvHintTwo;

  public final ThemeTextView tvCycleDays;

  public final ThemeTextView tvLabelOne;

  public final ThemeTextView tvPeriodDays;

  public final ThemeTextView tvLabelTwo;

  public final ThemeTextView tvLabelSix;

  public final ThemeTextView tvLabelThree;

  public final ThemeTextView tvStartDate;

  public final android.widget.TextView tvCycleLength;

  public final android.widget.TextView tvReminderDays;

  public final android.widget.TextView tvPeriodLength;

  protected ActivityPhysiologyGoalsSettingRemindBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbar, ThemeTextView ivTimeSettingHowlonglast, ImageView ivIcon, RelativeLayout rootLayout, RelativeLayout layoutWatchSetting, RelativeLayout layoutFirstItem, SwitchButton switchRemind, ThemeTextView tvLabelFour, ThemeTextView tvLabelEight, ThemeTextView tvLabelSeven, ThemeTextView tvRemindDay, ThemeTextView tvMenstrualFirst, ThemeTextView tvLabelFive, ThemeTextView tvHintOne, ThemeTextView tvRemindTime, ThemeTextView tvHintTwo, ThemeTextView tvCycleDays, ThemeTextView tvLabelOne, ThemeTextView tvPeriodDays, ThemeTextView tvLabelTwo, ThemeTextView tvLabelSix, ThemeTextView tvLabelThree, ThemeTextView tvStartDate, android.widget.TextView tvCycleLength, android.widget.TextView tvReminderDays, android.widget.TextView tvPeriodLength) {
    super(_bindingComponent, _root, 1);
    this.tvCycleLength = tvCycleLength;
    this.tvReminderDays = tvReminderDays;
    this.tvPeriodLength = tvPeriodLength;
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.ivTimeSettingHowlonglast = ivTimeSettingHowlonglast;
    this.ivIcon = ivIcon;
    this.rootLayout = rootLayout;
    this.layoutBackground = rootLayout;
    this.layoutSecondItem = _root.findViewById(com.dradanor.orunningplus.R.id.rl_reminder_set_lastmenstruation);
    this.layoutWatchSetting = layoutWatchSetting;
    this.layoutFirstItem = layoutFirstItem;
    this.switchRemind = switchRemind;
    this.tvLabelFour = tvLabelFour;
    this.tvLabelEight = tvLabelEight;
    this.tvLabelSeven = tvLabelSeven;
    this.tvRemindDay = tvRemindDay;
    this.tvMenstrualFirst = tvMenstrualFirst;
    this.tvLabelFive = tvLabelFive;
    this.tvHintOne = tvHintOne;
    this.tvRemindTime = tvRemindTime;
    this.tvHintTwo = tvHintTwo;
    this.tvCycleDays = tvCycleDays;
    this.tvLabelOne = tvLabelOne;
    this.tvPeriodDays = tvPeriodDays;
    this.tvLabelTwo = tvLabelTwo;
    this.tvLabelSix = tvLabelSix;
    this.tvLabelThree = tvLabelThree;
    this.tvStartDate = tvStartDate;
  }
}
