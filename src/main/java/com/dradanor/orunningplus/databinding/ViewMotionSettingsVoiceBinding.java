package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Base binding for layout view_motion_settings_voice: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ViewMotionSettingsVoiceBinding extends ViewDataBinding {
  public final LinearLayout llMotionSettingBroadcast;

  public final LinearLayout layoutVoiceOptions;

  public final LinearLayout proxyState;

  public final RelativeLayout rlSettingVoiceCalories;

  public final RelativeLayout rlSettingVoiceHeart;

  public final SwitchButton sbDistance;

  public final SwitchButton sbHeart;

  public final SwitchButton sbMotionSettingCal;

  public final SwitchButton sbMotionSettingGpsNotification;

  public final SwitchButton sbMotionSettingGpsScreenAlwaysOn;

  public final SwitchButton sbTime;

  public final SwitchButton sbVoice;

  public final ThemeTextView tvDistance;

  public final ThemeTextView tvFre;

  public final ThemeTextView tvFrequency;

  public final ThemeTextView tvHeart;

  public final ThemeTextView tvMotionSettingCal;

  public final ThemeTextView tvMotionSettingGpsNotification;

  public final ThemeTextView tvMotionSettingGpsScreenAlwaysOn;

  public final ThemeTextView tvText;

  public final ThemeTextView tvTime;

  public final ThemeTextView tvViewMotion1;

  public final ThemeTextView tvViewMotion2;

  public final ThemeTextView tvViewMotion4;

  protected ViewMotionSettingsVoiceBinding(Object _bindingComponent, View _root, LinearLayout llMotionSettingBroadcast, LinearLayout proxyState, RelativeLayout rlSettingVoiceCalories, RelativeLayout rlSettingVoiceHeart, SwitchButton sbDistance, SwitchButton sbHeart, SwitchButton sbMotionSettingCal, SwitchButton sbMotionSettingGpsNotification, SwitchButton sbMotionSettingGpsScreenAlwaysOn, SwitchButton sbTime, SwitchButton sbVoice, ThemeTextView tvDistance, ThemeTextView tvFre, ThemeTextView tvHeart, ThemeTextView tvMotionSettingCal, ThemeTextView tvMotionSettingGpsNotification, ThemeTextView tvMotionSettingGpsScreenAlwaysOn, ThemeTextView tvText, ThemeTextView tvTime, ThemeTextView tvViewMotion1, ThemeTextView tvViewMotion2, ThemeTextView tvViewMotion4) {
    super(_bindingComponent, _root, 0);
    this.llMotionSettingBroadcast = llMotionSettingBroadcast;
    this.layoutVoiceOptions = llMotionSettingBroadcast;
    this.proxyState = proxyState;
    this.rlSettingVoiceCalories = rlSettingVoiceCalories;
    this.rlSettingVoiceHeart = rlSettingVoiceHeart;
    this.sbDistance = sbDistance;
    this.sbHeart = sbHeart;
    this.sbMotionSettingCal = sbMotionSettingCal;
    this.sbMotionSettingGpsNotification = sbMotionSettingGpsNotification;
    this.sbMotionSettingGpsScreenAlwaysOn = sbMotionSettingGpsScreenAlwaysOn;
    this.sbTime = sbTime;
    this.sbVoice = sbVoice;
    this.tvDistance = tvDistance;
    this.tvFre = tvFre;
    this.tvFrequency = tvFre;
    this.tvHeart = tvHeart;
    this.tvMotionSettingCal = tvMotionSettingCal;
    this.tvMotionSettingGpsNotification = tvMotionSettingGpsNotification;
    this.tvMotionSettingGpsScreenAlwaysOn = tvMotionSettingGpsScreenAlwaysOn;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvViewMotion1 = tvViewMotion1;
    this.tvViewMotion2 = tvViewMotion2;
    this.tvViewMotion4 = tvViewMotion4;
  }
}
