package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_device_infomation: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityDeviceInfomationBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbarCommon;

  public final ToolbarCommonBinding includeToolbar;

  public final ImageView ivDevice;

  public final LinearLayout rootLayout;

  public final LinearLayout llBackground;

  public final RelativeLayout llDeviceKey;

  public final ThemeTextView tvDeviceAddress;

  public final ThemeTextView tvDeviceAddressTitle;

  public final ThemeTextView tvDeviceName;

  public final ThemeTextView tvDeviceNameTitle;

  public final ThemeTextView tvDeviceKey;

  public final ThemeTextView tvDeviceKeyTitle;

  public final ThemeTextView tvDeviceVersion;

  public final ThemeTextView tvDeviceVersionTitle;

  protected ActivityDeviceInfomationBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbarCommon, ImageView ivDevice, LinearLayout rootLayout, RelativeLayout llDeviceKey, ThemeTextView tvDeviceAddress, ThemeTextView tvDeviceAddressTitle, ThemeTextView tvDeviceName, ThemeTextView tvDeviceNameTitle, ThemeTextView tvDeviceKey, ThemeTextView tvDeviceKeyTitle, ThemeTextView tvDeviceVersion, ThemeTextView tvDeviceVersionTitle) {
    super(_bindingComponent, _root, 1);
    this.toolbarCommon = toolbarCommon;
    this.includeToolbar = toolbarCommon;
    this.ivDevice = ivDevice;
    this.rootLayout = rootLayout;
    this.llBackground = rootLayout;
    this.llDeviceKey = llDeviceKey;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvDeviceAddressTitle = tvDeviceAddressTitle;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNameTitle = tvDeviceNameTitle;
    this.tvDeviceKey = tvDeviceKey;
    this.tvDeviceKeyTitle = tvDeviceKeyTitle;
    this.tvDeviceVersion = tvDeviceVersion;
    this.tvDeviceVersionTitle = tvDeviceVersionTitle;
  }
}
