package com.dradanor.orunningplus.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.suke.widget.SwitchButton;

/**
 * Base binding for layout activity_setting_device: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivitySettingDeviceBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding includeToolbar;

  public final SwitchButton switch12HourFormat;

  protected ActivitySettingDeviceBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbar, SwitchButton switch12HourFormat) {
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.switch12HourFormat = switch12HourFormat;
  }
}
