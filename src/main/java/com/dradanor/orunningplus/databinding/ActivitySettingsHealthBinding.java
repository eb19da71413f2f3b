package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_settings_health: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivitySettingsHealthBinding extends ViewDataBinding {
  public final RelativeLayout rlMenstruation;

  public final RelativeLayout layoutEvmeroFirst;

  public final RelativeLayout layoutEvmeroSecond;

  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding includeToolbar;

  public final CardView cardContainer;

  public final ImageView ivFemaleCycle;

  public final RelativeLayout layoutTemperature;

  public final RelativeLayout layoutBloodOxygen;

  public final RelativeLayout layoutSleepHeartRate;

  public final RelativeLayout layoutSleep;

  public final RelativeLayout layoutEvmeroThird;

  public final RelativeLayout layoutHeartRateMonitor;

  public final LinearLayout contentLayout;

  public final LinearLayout layoutBackground;

  public final RelativeLayout rlBreastDetection;

  public final RelativeLayout layoutBloodPressure;

  public final RelativeLayout rlIcHealthyRemainder;

  public final RelativeLayout rlDailyGoal;

  public final RelativeLayout layoutBreast;

  public final RelativeLayout rlHeartRate;

  public final RelativeLayout layoutCrpSetting;

  public final RelativeLayout rlSettingsMenstruationNovel;

  public final ThemeTextView tvLabelTenth;

  public final ThemeTextView tvLabelSeventh;

  public final ThemeTextView tvLabelSecond;

  public final ThemeTextView tvLabelFirst;

  public final ThemeTextView tvLabelNinth;

  public final ThemeTextView tvLabelFourth;

  public final ThemeTextView tvLabelFifth;

  public final ThemeTextView tvLabelSixth;

  public final ThemeTextView tvHealthLabel;

  public final ThemeTextView tvLabelThird;

  public final ThemeTextView tvLabelEighth;

  protected ActivitySettingsHealthBinding(Object _bindingComponent, View _root, RelativeLayout rlMenstruation, CardView cvSettingsHealth, ToolbarCommonBinding toolbar, ImageView ivFemaleCycle, RelativeLayout llHealthMelritec, RelativeLayout llIcBloodGlucose, RelativeLayout llIcBo, RelativeLayout llIcBp, RelativeLayout llIcStress, RelativeLayout llIcTemp, LinearLayout contentLayout, RelativeLayout rlBreastDetection, RelativeLayout rlIcHealthyRemainder, RelativeLayout rlDailyGoal, RelativeLayout rlHeartRate, RelativeLayout rlSettingsMenstruationNovel, ThemeTextView tvLabelTenth, ThemeTextView tvLabelSeventh, ThemeTextView tvLabelSecond, ThemeTextView tvLabelFirst, ThemeTextView tvLabelNinth, ThemeTextView tvLabelFourth, ThemeTextView tvLabelFifth, ThemeTextView tvLabelSixth, ThemeTextView tvNameIcDailygoal, ThemeTextView tvNameIcHealthyRemainder, ThemeTextView tvLabelEighth) {
    super(_bindingComponent, _root, 1);
    this.rlMenstruation = rlMenstruation;
    this.cardContainer = cvSettingsHealth;
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.ivFemaleCycle = ivFemaleCycle;
    this.contentLayout = contentLayout;
    this.layoutBackground = contentLayout;
    this.rlBreastDetection = rlBreastDetection;
    this.rlIcHealthyRemainder = rlIcHealthyRemainder;
    this.rlDailyGoal = rlDailyGoal;
    this.rlHeartRate = rlHeartRate;
    this.rlSettingsMenstruationNovel = rlSettingsMenstruationNovel;
    // Each row under the name the screen gives it, by what its listener opens: sleep heart rate
    // (the MELRITEC row), the Evmero blood glucose, oxygen and pressure reminders, the CRP stress
    // monitor, temperature, breast detection, health (HealthActivity), the daily goal, heart rate
    // and women's health.
    this.layoutSleepHeartRate = llHealthMelritec;
    this.layoutEvmeroFirst = llIcBloodGlucose;
    this.layoutEvmeroSecond = llIcBo;
    this.layoutEvmeroThird = llIcBp;
    this.layoutCrpSetting = llIcStress;
    this.layoutTemperature = llIcTemp;
    this.layoutBreast = rlBreastDetection;
    this.layoutBloodOxygen = rlIcHealthyRemainder;
    this.layoutSleep = rlDailyGoal;
    this.layoutHeartRateMonitor = rlHeartRate;
    this.layoutBloodPressure = rlSettingsMenstruationNovel;
    this.tvLabelTenth = tvLabelTenth;
    this.tvLabelSeventh = tvLabelSeventh;
    this.tvLabelSecond = tvLabelSecond;
    this.tvLabelFirst = tvLabelFirst;
    this.tvLabelNinth = tvLabelNinth;
    this.tvLabelFourth = tvLabelFourth;
    this.tvLabelFifth = tvLabelFifth;
    this.tvLabelSixth = tvLabelSixth;
    this.tvLabelThird = tvNameIcDailygoal;
    this.tvHealthLabel = tvNameIcHealthyRemainder;
    this.tvLabelEighth = tvLabelEighth;
  }

}
