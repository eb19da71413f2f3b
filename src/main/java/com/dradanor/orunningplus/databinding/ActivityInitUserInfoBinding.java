/*
 * Abstract holder for the init-user-info screen's ToolbarTextView and NoScrollViewPager, storing
 * both as given.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public abstract class ActivityInitUserInfoBinding extends androidx.databinding.ViewDataBinding {
    public final com.dradanor.orunningplus.view.them.ToolbarTextView toolbarView;
    public final com.dradanor.orunningplus.view.NoScrollViewPager viewPager;
  public ActivityInitUserInfoBinding(View _root, com.dradanor.orunningplus.view.NoScrollViewPager viewPager
        , com.dradanor.orunningplus.view.them.ToolbarTextView toolbarView, Object _bindingComponent) {
    // The 0 tells the base binding that no local fields are observed.
    super(_bindingComponent, _root, 0);
    this.toolbarView = toolbarView;
    this.viewPager = viewPager;
  }
}
