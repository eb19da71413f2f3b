package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Base binding for layout view_reminder_simple: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ViewReminderSimpleBinding extends ViewDataBinding {
  public final LinearLayout columnInfo;

  public final RelativeLayout rlDate;

  public final RelativeLayout rlInterval;

  public final RelativeLayout rlRemindStar;

  public final RelativeLayout rlReminderSetEnd;

  public final SwitchButton tbTimeSettingSwitch;

  public final ThemeTextView tvDisturbDescribe;

  public final ThemeTextView tvTimeEnd;

  public final ThemeTextView tvTimeInterval;

  public final ThemeTextView tvTimeSettingType;

  public final ThemeTextView tvTimeSettingType1;

  public final ThemeTextView tvTimeSettingType2;

  public final ThemeTextView tvTimeSettingType3;

  public final ThemeTextView tvTimeSettingTypeDesc;

  public final ThemeTextView tvTimeStart;

  protected ViewReminderSimpleBinding(Object _bindingComponent, View _root, LinearLayout columnInfo, RelativeLayout rlDate, RelativeLayout rlInterval, RelativeLayout rlRemindStar, RelativeLayout rlReminderSetEnd, SwitchButton tbTimeSettingSwitch, ThemeTextView tvDisturbDescribe, ThemeTextView tvTimeEnd, ThemeTextView tvTimeInterval, ThemeTextView tvTimeSettingType, ThemeTextView tvTimeSettingType1, ThemeTextView tvTimeSettingType2, ThemeTextView tvTimeSettingType3, ThemeTextView tvTimeSettingTypeDesc, ThemeTextView tvTimeStart) {
    super(_bindingComponent, _root, 0);
    this.columnInfo = columnInfo;
    this.rlDate = rlDate;
    this.rlInterval = rlInterval;
    this.rlRemindStar = rlRemindStar;
    this.rlReminderSetEnd = rlReminderSetEnd;
    this.tbTimeSettingSwitch = tbTimeSettingSwitch;
    this.tvDisturbDescribe = tvDisturbDescribe;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeInterval = tvTimeInterval;
    this.tvTimeSettingType = tvTimeSettingType;
    this.tvTimeSettingType1 = tvTimeSettingType1;
    this.tvTimeSettingType2 = tvTimeSettingType2;
    this.tvTimeSettingType3 = tvTimeSettingType3;
    this.tvTimeSettingTypeDesc = tvTimeSettingTypeDesc;
    this.tvTimeStart = tvTimeStart;
  }
}
