package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_firmware_update: the views its screens read, under the names they read them by.
 */
public abstract class ActivityFirmwareUpdateBinding extends ViewDataBinding {
  public final Button btnUpdate;

  public final ToolbarCommonBinding includeToolbar;

  public final LinearLayout layoutBackground;

  public final LinearLayout layoutDeviceInfo;

  public final LinearLayout layoutNewVersion;

  public final com.dradanor.orunningplus.view.progress.ProgressCircle progressView;

  public final TextView tvBleAddress;

  public final TextView tvCurrentVersion;

  public final TextView tvDeviceTitle;

  public final TextView tvNewVersion;

  public final TextView tvNewVersionTitle;

  public final TextView tvProgress;

  public final TextView tvVersionTitle;

  public final TextView tvWhatsNew;

  public final TextView tvWhatsNewTitle;

  public final android.view.View updateButton;

  protected ActivityFirmwareUpdateBinding(Object _bindingComponent, View _root, Button btnUpdate, ToolbarCommonBinding includeToolbar, LinearLayout layoutBackground, LinearLayout layoutDeviceInfo, LinearLayout layoutNewVersion, com.dradanor.orunningplus.view.progress.ProgressCircle progressView, TextView tvBleAddress, TextView tvCurrentVersion, TextView tvDeviceTitle, TextView tvNewVersion, TextView tvNewVersionTitle, TextView tvProgress, TextView tvVersionTitle, TextView tvWhatsNew, TextView tvWhatsNewTitle, android.view.View updateButton) {
    super(_bindingComponent, _root, 1);
    this.updateButton = updateButton;
    this.btnUpdate = btnUpdate;
    this.includeToolbar = includeToolbar;
    this.layoutBackground = layoutBackground;
    this.layoutDeviceInfo = layoutDeviceInfo;
    this.layoutNewVersion = layoutNewVersion;
    this.progressView = progressView;
    this.tvBleAddress = tvBleAddress;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvNewVersion = tvNewVersion;
    this.tvNewVersionTitle = tvNewVersionTitle;
    this.tvProgress = tvProgress;
    this.tvVersionTitle = tvVersionTitle;
    this.tvWhatsNew = tvWhatsNew;
    this.tvWhatsNewTitle = tvWhatsNewTitle;
  }
}
