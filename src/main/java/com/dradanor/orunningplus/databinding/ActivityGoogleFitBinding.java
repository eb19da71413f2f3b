package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_google_fit: the views its screens read, under the names they read them by.
 */
public abstract class ActivityGoogleFitBinding extends ViewDataBinding {
  public final View backgroundView;

  public final TextView btnConnect;

  public final View hiddenView;

  public final ToolbarCommonBinding includeToolbar;

  public final TextView tvAuthorizeTip;

  public final TextView tvState;

  // Views the screens read that the generated binding does not map; found by id.
  public final android.widget.LinearLayout authorizeLayout;
  public final android.widget.LinearLayout cancelAuthorizeLayout;

  public final android.view.View layoutConnected;

  public final android.view.View layoutNotConnected;

  protected ActivityGoogleFitBinding(Object _bindingComponent, View _root, View backgroundView, TextView btnConnect, View hiddenView, ToolbarCommonBinding includeToolbar, TextView tvAuthorizeTip, TextView tvState, android.view.View layoutConnected, android.view.View layoutNotConnected) {
    super(_bindingComponent, _root, 1);
    this.layoutConnected = layoutConnected;
    this.layoutNotConnected = layoutNotConnected;
    this.backgroundView = backgroundView;
    this.btnConnect = btnConnect;
    this.hiddenView = hiddenView;
    this.includeToolbar = includeToolbar;
    this.tvAuthorizeTip = tvAuthorizeTip;
    this.tvState = tvState;
    this.authorizeLayout = _root.findViewById(com.dradanor.orunningplus.R.id.authorize_layout);
    this.cancelAuthorizeLayout = _root.findViewById(com.dradanor.orunningplus.R.id.cancel_authorize_layout);
  }
}
