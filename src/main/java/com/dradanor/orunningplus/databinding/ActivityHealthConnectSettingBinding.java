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

  /** The sync switch under the names the permission steps use. */
  public final SwitchButton permissionSwitch;

  public final SwitchButton switchHealthConnect;

  public final ThemeTextView tvTip;

  public final ThemeTextView tvDesc;

  public final ThemeTextView tvSyncGoogleFit;

  // Views the screens read that the generated binding does not map; found by id.
  public final android.widget.LinearLayout switchLayout;
  public final com.dradanor.orunningplus.view.them.ThemeTextView syncHint;
  public final android.widget.LinearLayout permissionInfoLayout;

  protected ActivityHealthConnectSettingBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbar, LinearLayout rootLayout, RelativeLayout rlHealthConnectSyncGooglefit, RelativeLayout rlManagerAccess, SwitchButton sbSync, ThemeTextView tvTip, ThemeTextView tvDesc, ThemeTextView tvSyncGoogleFit) {
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.rootLayout = rootLayout;
    this.permissionLayout = _root.findViewById(com.dradanor.orunningplus.R.id.permission_layout);
    this.rlHealthConnectSyncGooglefit = rlHealthConnectSyncGooglefit;
    this.rlManagerAccess = rlManagerAccess;
    this.sbSync = sbSync;
    this.permissionSwitch = sbSync;
    this.switchHealthConnect = sbSync;
    this.tvTip = tvTip;
    this.tvDesc = tvDesc;
    this.tvSyncGoogleFit = tvSyncGoogleFit;
    this.switchLayout = _root.findViewById(com.dradanor.orunningplus.R.id.switch_layout);
    this.syncHint = _root.findViewById(com.dradanor.orunningplus.R.id.sync_hint);
    this.permissionInfoLayout = _root.findViewById(com.dradanor.orunningplus.R.id.permission_info_layout);
  }
}
