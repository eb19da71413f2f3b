package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout fragment_health: the views its screens read, under the names they read them by.
 */
public abstract class FragmentHealthBinding extends ViewDataBinding {
  public final View backgroundView;

  public final View emptyView;

  public final RecyclerView recyclerView;

  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  public final LinearLayout rootLayout;

  public final com.dradanor.orunningplus.function.main.health.HealthSwitchView switchView;

  public final View tabFirst;

  public final View tabSecond;

  public final ToolbarCommonBinding toolbar;

  protected FragmentHealthBinding(Object _bindingComponent, View _root, View backgroundView, View emptyView, RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, LinearLayout rootLayout, com.dradanor.orunningplus.function.main.health.HealthSwitchView switchView, View tabFirst, View tabSecond, ToolbarCommonBinding toolbar) {
    super(_bindingComponent, _root, 0);
    this.backgroundView = backgroundView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.switchView = switchView;
    this.tabFirst = tabFirst;
    this.tabSecond = tabSecond;
    this.toolbar = toolbar;
  }
}
