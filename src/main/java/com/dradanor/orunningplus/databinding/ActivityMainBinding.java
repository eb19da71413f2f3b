/*
 * Holds the main screen's bottom navigation, root layout, pager, app-name label and a bottom view,
 * each under its own field name. Three of the fields are second names for constructor arguments.
 * The bottom view is found by id from the root.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dradanor.orunningplus.view.NoScrollViewPager;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;

  public final LinearLayout linearRoot;

  public final NoScrollViewPager viewPager;

  public final ToolbarTextView toolbarAppName;

  public final BottomNavigationView bnvMain;

  /** The brand label (toolbar_app_name) that some brands show over the pages. */
  public final ToolbarTextView tvBrand;

  public final View viewBottom;

  public final NoScrollViewPager vpMain;

  public ActivityMainBinding(Object _bindingComponent, View _root,
      BottomNavigationView bottomNavigation, LinearLayout linearRoot, NoScrollViewPager viewPager,
      ToolbarTextView toolbarAppName) {
    // Zero tells the base binding that it tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.bottomNavigation = bottomNavigation;
    this.linearRoot = linearRoot;
    this.viewPager = viewPager;
    this.toolbarAppName = toolbarAppName;
    // bnvMain, tvBrand and vpMain refer to the same view objects as bottomNavigation,
    // toolbarAppName and viewPager.
    this.bnvMain = bottomNavigation;
    this.tvBrand = toolbarAppName;
    // This view is looked up on the root rather than taken from the arguments; findViewById
    // returns null when the layout has no such id.
    this.viewBottom = _root.findViewById(com.dradanor.orunningplus.R.id.view_bottom);
    this.vpMain = viewPager;
  }
}
