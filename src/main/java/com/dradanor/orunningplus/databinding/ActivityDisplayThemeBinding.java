package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_display_theme: the views its screens read, under the names they read them by.
 */
public abstract class ActivityDisplayThemeBinding extends ViewDataBinding {
  public final ToolbarCommonBinding includeToolbar;

  public final ImageView ivDark;

  public final ImageView ivFollowSystem;

  public final ImageView ivLight;

  public final LinearLayout layoutBackground;

  public final LinearLayout layoutDark;

  public final LinearLayout layoutFollowSystem;

  public final LinearLayout layoutLight;

  public final TextView tvDark;

  public final TextView tvFollowSystem;

  public final TextView tvFollowSystemHint;

  public final TextView tvLight;

  protected ActivityDisplayThemeBinding(Object _bindingComponent, View _root, ToolbarCommonBinding includeToolbar, ImageView ivDark, ImageView ivFollowSystem, ImageView ivLight, LinearLayout layoutBackground, LinearLayout layoutDark, LinearLayout layoutFollowSystem, LinearLayout layoutLight, TextView tvDark, TextView tvFollowSystem, TextView tvFollowSystemHint, TextView tvLight) {
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.ivDark = ivDark;
    this.ivFollowSystem = ivFollowSystem;
    this.ivLight = ivLight;
    this.layoutBackground = layoutBackground;
    this.layoutDark = layoutDark;
    this.layoutFollowSystem = layoutFollowSystem;
    this.layoutLight = layoutLight;
    this.tvDark = tvDark;
    this.tvFollowSystem = tvFollowSystem;
    this.tvFollowSystemHint = tvFollowSystemHint;
    this.tvLight = tvLight;
  }
}
