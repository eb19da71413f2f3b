/*
 * Base binding exposing the bottom navigation bar and the pager beside it; subclasses supply both
 * views from their slot arrays.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dradanor.orunningplus.view.NoScrollViewPager;

public abstract class ActivityPatriarchBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    public final NoScrollViewPager viewPager;
    public ActivityPatriarchBinding(Object _bindingComponent, View _root, BottomNavigationView bottomNavigation, NoScrollViewPager viewPager) {
        // 0 declares no observable local fields for ViewDataBinding to track.
        super(_bindingComponent, _root, 0);
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }
}
