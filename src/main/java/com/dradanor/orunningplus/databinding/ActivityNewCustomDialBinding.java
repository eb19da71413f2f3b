package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialView2;
import com.dradanor.orunningplus.view.NoScrollViewPager;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_new_custom_dial: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ActivityNewCustomDialBinding extends ViewDataBinding {
  public final CustomDialView2 customDialView;

  public final ThemeTextView dialDesignPushBt;

  public final FragmentContainerView fragmentClock;

  public final ToolbarCommonBinding toolbar;

  public final LinearLayout rootLayout;

  public final LinearLayout llDialLimitCustion;

  public final NavigationTabStrip ntsSportDialSelect;

  public final NoScrollViewPager nvpDialDesign;

  public final android.view.View contentOne;

  public final android.view.View contentTwo;

  protected ActivityNewCustomDialBinding(Object _bindingComponent, View _root, CustomDialView2 customDialView, ThemeTextView dialDesignPushBt, FragmentContainerView fragmentClock, ToolbarCommonBinding toolbar, LinearLayout rootLayout, LinearLayout llDialLimitCustion, NavigationTabStrip ntsSportDialSelect, NoScrollViewPager nvpDialDesign, android.view.View contentOne, android.view.View contentTwo) {
    super(_bindingComponent, _root, 1);
    this.contentOne = contentOne;
    this.contentTwo = contentTwo;
    this.customDialView = customDialView;
    this.dialDesignPushBt = dialDesignPushBt;
    this.fragmentClock = fragmentClock;
    this.toolbar = toolbar;
    this.rootLayout = rootLayout;
    this.llDialLimitCustion = llDialLimitCustion;
    this.ntsSportDialSelect = ntsSportDialSelect;
    this.nvpDialDesign = nvpDialDesign;
  }
}
