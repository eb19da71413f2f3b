package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_my_smart_devices: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityMySmartDevicesBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding includeToolbar;

  public final ImageView ivMyAddSmartDevice;

  public final ImageView ivIcon;

  public final LinearLayout llMyAddSmartDevice;

  public final LinearLayout rootLayout;

  public final LinearLayout layoutBg;

  public final RecyclerView rvDevices;

  public final ThemeTextView tvTips;

  /** The add row, which opens the connect screen. */
  public final LinearLayout btnAdd;

  public final ImageView ivEmpty;

  public final ThemeTextView tvEmpty;

  // The empty-list picture and text, under the names the device list code reads.
  public final ImageView emptyLayout;

  public final ThemeTextView deleteDevice;

  protected ActivityMySmartDevicesBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbar, ImageView ivMyAddSmartDevice, ImageView ivIcon, LinearLayout llMyAddSmartDevice, LinearLayout rootLayout, RecyclerView rvDevices, ThemeTextView tvTips) {
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.ivMyAddSmartDevice = ivMyAddSmartDevice;
    this.ivIcon = ivIcon;
    this.llMyAddSmartDevice = llMyAddSmartDevice;
    this.btnAdd = llMyAddSmartDevice;
    this.rootLayout = rootLayout;
    this.layoutBg = rootLayout;
    this.rvDevices = rvDevices;
    this.tvTips = tvTips;
    this.ivEmpty = ivIcon;
    this.tvEmpty = tvTips;
    this.emptyLayout = ivIcon;
    this.deleteDevice = tvTips;
  }
}
