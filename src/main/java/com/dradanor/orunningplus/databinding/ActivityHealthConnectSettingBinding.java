package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Base binding for layout activity_health_connect_setting: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityHealthConnectSettingBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding includeToolbar;

  public final LinearLayout rootLayout;

  public final LinearLayout permissionLayout;

  public final RelativeLayout rlHealthConnectSyncGooglefit;

  public final RelativeLayout rlManagerAccess;

  public final SwitchButton sbSync;

  public final ThemeTextView tvTip;

  public final ThemeTextView tvDesc;

  public final ThemeTextView tvSyncGoogleFit;

  protected ActivityHealthConnectSettingBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbar, LinearLayout rootLayout, RelativeLayout rlHealthConnectSyncGooglefit, RelativeLayout rlManagerAccess, SwitchButton sbSync, ThemeTextView tvTip, ThemeTextView tvDesc, ThemeTextView tvSyncGoogleFit) {
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.rootLayout = rootLayout;
    this.permissionLayout = rootLayout;
    this.rlHealthConnectSyncGooglefit = rlHealthConnectSyncGooglefit;
    this.rlManagerAccess = rlManagerAccess;
    this.sbSync = sbSync;
    this.tvTip = tvTip;
    this.tvDesc = tvDesc;
    this.tvSyncGoogleFit = tvSyncGoogleFit;
  }
}
