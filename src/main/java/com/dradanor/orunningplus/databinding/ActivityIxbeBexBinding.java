/*
 * Holds the pager view of one screen layout in a final field that is set once, at construction.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.NoScrollViewPager;

public abstract class ActivityIxbeBexBinding extends ViewDataBinding {
  public final NoScrollViewPager viewPager;

  public ActivityIxbeBexBinding(Object _bindingComponent, View _root,
      NoScrollViewPager viewPager) {
    // Zero tells the base binding that it tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.viewPager = viewPager;
  }
}
