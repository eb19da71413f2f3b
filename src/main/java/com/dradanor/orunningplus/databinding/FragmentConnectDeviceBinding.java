package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout fragment_connect_device: the views its screens read, under the names they read them by.
 */
public abstract class FragmentConnectDeviceBinding extends ViewDataBinding {
  public final TextView btnConnect;

  public final Button btnNotConnectedManual;

  public final WelcomeProgressBinding header;

  public final ImageView ivBg;

  public final LinearLayout llConnect;

  public final RelativeLayout rlContent;

  public final TextView tvConnectTip;

  protected FragmentConnectDeviceBinding(Object _bindingComponent, View _root, TextView btnConnect, Button btnNotConnectedManual, WelcomeProgressBinding header, ImageView ivBg, LinearLayout llConnect, RelativeLayout rlContent, TextView tvConnectTip) {
    super(_bindingComponent, _root, 0);
    this.btnConnect = btnConnect;
    this.btnNotConnectedManual = btnNotConnectedManual;
    this.header = header;
    this.ivBg = ivBg;
    this.llConnect = llConnect;
    this.rlContent = rlContent;
    this.tvConnectTip = tvConnectTip;
  }
}
