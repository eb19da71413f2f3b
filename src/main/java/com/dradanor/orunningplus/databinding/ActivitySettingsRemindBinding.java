/*
 * Abstract base holding the two views the remind settings screen exposes; its constructor passes 0
 * to ViewDataBinding as the count of observed local fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivitySettingsRemindBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dradanor.orunningplus.view.NoScrollViewPager viewPager;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ToolbarTextView toolbarTitle;

  public ActivitySettingsRemindBinding(View _root,
      com.dradanor.orunningplus.view.NoScrollViewPager viewPager,
      com.dradanor.orunningplus.view.them.ToolbarTextView toolbarTitle, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.viewPager = viewPager;
    this.toolbarTitle = toolbarTitle;
  }
}
