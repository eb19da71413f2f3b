package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_sort_today, the default Today tab: the date header, the pointer tip,
 * the banner card with its indicator dots, and the card list under pull-to-refresh.
 */
public abstract class FragmentSortTodayBinding extends ViewDataBinding {
  public final DateSelectTodayView dateSelector;

  public final RelativeLayout pointerTip;

  public final CardView bannerLayout;

  public final SuperBanner banner;

  public final LinearLayout indicatorLayout;

  public final SmartRefreshLayout refreshLayout;

  public final ClassicsHeader refreshHeader;

  public final RecyclerView recyclerView;

  protected FragmentSortTodayBinding(Object _bindingComponent, View _root,
      DateSelectTodayView dateSelector, RelativeLayout pointerTip, CardView bannerLayout,
      SuperBanner banner, LinearLayout indicatorLayout, SmartRefreshLayout refreshLayout,
      ClassicsHeader refreshHeader, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.dateSelector = dateSelector;
    this.pointerTip = pointerTip;
    this.bannerLayout = bannerLayout;
    this.banner = banner;
    this.indicatorLayout = indicatorLayout;
    this.refreshLayout = refreshLayout;
    this.refreshHeader = refreshHeader;
    this.recyclerView = recyclerView;
  }
}
