/*
 * Typed holder for the welcome screen's two icons and root layout, which come from the subclass.
 * ivBack is looked up by id and logo1 aliases ivIcon.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  public final ImageView ivIcon;

  public final ImageView ivIcon2;

  public final RelativeLayout layout;

  public final ImageView ivBack;

  /** The splash logo (iv_icon), the view whose first layout starts the splash delay. */
  public final ImageView logo1;

  public ActivityWelcomeBinding(Object _bindingComponent, View _root,
      ImageView ivIcon, ImageView ivIcon2, RelativeLayout layout) {
    super(_bindingComponent, _root, 0);
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.layout = layout;
    // findViewById returns null when the root tree has no view with that id.
    this.ivBack = _root.findViewById(com.dradanor.orunningplus.R.id.iv_back);
    this.logo1 = ivIcon;
  }
}
