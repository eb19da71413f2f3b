package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Base binding for layout activity_settings_bt_call: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivitySettingsBtCallBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding includeToolbar;

  public final LinearLayout ll1;

  public final LinearLayout contentLayout;

  public final SwitchButton btCallSwitch;

  public final SwitchButton ringSwitch;

  public final ThemeTextView btCallText;

  public final ThemeTextView ringText;

  protected ActivitySettingsBtCallBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbar, LinearLayout ll1, SwitchButton btCallSwitch, SwitchButton ringSwitch, ThemeTextView btCallText, ThemeTextView ringText) {
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.ll1 = ll1;
    this.contentLayout = ll1;
    this.btCallSwitch = btCallSwitch;
    this.ringSwitch = ringSwitch;
    this.btCallText = btCallText;
    this.ringText = ringText;
  }
}
