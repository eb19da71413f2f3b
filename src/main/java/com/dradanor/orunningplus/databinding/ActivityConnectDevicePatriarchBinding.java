package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_connect_device_patriarch: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ActivityConnectDevicePatriarchBinding extends ViewDataBinding {
  public final ThemeTextView btnSkinConn;

  public final FrameLayout flRoot;

  public final ImageView ivConnSelectdevice;

  public final RelativeLayout rlConn;

  public final ThemeTextView tvSeletedevice;

  public final ThemeTextView tvWelcomeConnectNotdevice;

  protected ActivityConnectDevicePatriarchBinding(Object _bindingComponent, View _root, ThemeTextView btnSkinConn, FrameLayout flRoot, ImageView ivConnSelectdevice, RelativeLayout rlConn, ThemeTextView tvSeletedevice, ThemeTextView tvWelcomeConnectNotdevice) {
    super(_bindingComponent, _root, 0);
    this.btnSkinConn = btnSkinConn;
    this.flRoot = flRoot;
    this.ivConnSelectdevice = ivConnSelectdevice;
    this.rlConn = rlConn;
    this.tvSeletedevice = tvSeletedevice;
    this.tvWelcomeConnectNotdevice = tvWelcomeConnectNotdevice;
  }
}
