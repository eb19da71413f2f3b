package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;
import com.dradanor.orunningplus.view.pickerScrollView.PickerScrollView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout view_motion_settings_goal: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ViewMotionSettingsGoalBinding extends ViewDataBinding {
  public final ThemeTextView idSave;

  public final RelativeLayout proxyState;

  public final NavigationTabStrip ntsSportGoal;

  public final PickerScrollView pvTest;

  public final PickerScrollView valuePicker;

  public final ScrollView svMotionSetting;

  public final ThemeTextView valueText;

  public final ThemeTextView tvTextMain;

  protected ViewMotionSettingsGoalBinding(Object _bindingComponent, View _root, ThemeTextView idSave, RelativeLayout proxyState, NavigationTabStrip ntsSportGoal, PickerScrollView pvTest, ScrollView svMotionSetting, ThemeTextView tvTextMain) {
    super(_bindingComponent, _root, 0);
    this.idSave = idSave;
    this.proxyState = proxyState;
    this.ntsSportGoal = ntsSportGoal;
    this.pvTest = pvTest;
    this.valuePicker = pvTest;
    this.svMotionSetting = svMotionSetting;
    this.tvTextMain = tvTextMain;
    this.valueText = tvTextMain;
  }
}
