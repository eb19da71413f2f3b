package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Base binding for layout activity_physiology_goals_setting: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ActivityPhysiologyGoalsSettingBinding extends ViewDataBinding {
  public final ToolbarTextviewBinding toolbar;

  public final RelativeLayout rootLayout;

  public final RelativeLayout rlSettingGoals;

  public final RelativeLayout rlSettingGoalsCycle;

  public final RelativeLayout rlSettingGoalsPrepare;

  public final RelativeLayout rlSettingPregnancy;

  public final ImageView sbVoice2;

  public final ImageView sbVoice2No;

  public final ImageView sbVoice3;

  public final ImageView sbVoice3No;

  public final ImageView sbVoice4;

  public final ImageView sbVoice4No;

  public final SwitchButton sbVoiceSetting;

  /**
   * The mode marks under the names the goals screen's code reads them by: h/i the menstrual-cycle
   * row's checked and unchecked marks, j/k the preparation row's, l/m the pregnancy row's.
   */
  public final ImageView h;

  public final ImageView i;

  public final ImageView j;

  public final ImageView k;

  public final ImageView l;

  public final ImageView m;

  public final ThemeTextView tvViewMotion;

  public final ThemeTextView tvViewMotion1;

  public final ThemeTextView tvViewMotionCycle;

  public final ThemeTextView tvViewMotionCycle2;

  public final ThemeTextView tvViewMotionPrepare;

  protected ActivityPhysiologyGoalsSettingBinding(Object _bindingComponent, View _root, ToolbarTextviewBinding toolbar, RelativeLayout rootLayout, RelativeLayout rlSettingGoals, RelativeLayout rlSettingGoalsCycle, RelativeLayout rlSettingGoalsPrepare, RelativeLayout rlSettingPregnancy, ImageView sbVoice2, ImageView sbVoice2No, ImageView sbVoice3, ImageView sbVoice3No, ImageView sbVoice4, ImageView sbVoice4No, SwitchButton sbVoiceSetting, ThemeTextView tvViewMotion, ThemeTextView tvViewMotion1, ThemeTextView tvViewMotionCycle, ThemeTextView tvViewMotionCycle2, ThemeTextView tvViewMotionPrepare) {
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.rootLayout = rootLayout;
    this.rlSettingGoals = rlSettingGoals;
    this.rlSettingGoalsCycle = rlSettingGoalsCycle;
    this.rlSettingGoalsPrepare = rlSettingGoalsPrepare;
    this.rlSettingPregnancy = rlSettingPregnancy;
    this.sbVoice2 = sbVoice2;
    this.sbVoice2No = sbVoice2No;
    this.sbVoice3 = sbVoice3;
    this.sbVoice3No = sbVoice3No;
    this.sbVoice4 = sbVoice4;
    this.sbVoice4No = sbVoice4No;
    this.h = sbVoice2;
    this.i = sbVoice2No;
    this.j = sbVoice3;
    this.k = sbVoice3No;
    this.l = sbVoice4;
    this.m = sbVoice4No;
    this.sbVoiceSetting = sbVoiceSetting;
    this.tvViewMotion = tvViewMotion;
    this.tvViewMotion1 = tvViewMotion1;
    this.tvViewMotionCycle = tvViewMotionCycle;
    this.tvViewMotionCycle2 = tvViewMotionCycle2;
    this.tvViewMotionPrepare = tvViewMotionPrepare;
  }
}
