package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Base binding for layout fragment_clock_face: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentClockFaceBinding extends ViewDataBinding {
  public final AVLoadingIndicatorView b;

  public final RecyclerView recyclerView;

  public final Button c;

  public final ImageView d;

  public final ImageView ivBack;

  public final ImageView e;

  public final ImageView statusBarView;

  public final LinearLayout f;

  public final LinearLayout bgSwitchLayout;

  public final RecyclerView g;

  public final LinearLayout topBar;

  public final SmartRefreshLayout h;

  public final SmartRefreshLayout refreshLayout;

  public final ClassicsHeader i;

  public final ClassicsHeader refreshHeader;

  public final RelativeLayout rlContent;

  public final RelativeLayout j;

  public final TextView bgSwitchButton;

  public final RelativeLayout toolbarLayout;

  public final ToolbarTextView k;

  public final ToolbarTextView tvTitle;

  public final RecyclerView categoryRecyclerView;

  public final SmartRefreshLayout smartRefresh;

  protected FragmentClockFaceBinding(Object _bindingComponent, View _root, AVLoadingIndicatorView b, Button c, ImageView d, ImageView e, LinearLayout f, RecyclerView g, SmartRefreshLayout h, ClassicsHeader i, RelativeLayout rlContent, ToolbarTextView k) {
    super(_bindingComponent, _root, 0);
    this.b = b;
    this.c = c;
    this.d = d;
    this.ivBack = d;
    this.e = e;
    this.statusBarView = e;
    this.f = f;
    this.bgSwitchLayout = f;
    this.g = g;
    this.topBar = _root.findViewById(com.dradanor.orunningplus.R.id.top_bar);
    this.recyclerView = g;
    this.h = h;
    this.refreshLayout = h;
    this.i = i;
    this.refreshHeader = i;
    this.rlContent = rlContent;
    this.j = rlContent;
    this.bgSwitchButton = _root.findViewById(com.dradanor.orunningplus.R.id.bg_switch_button);
    this.toolbarLayout = rlContent;
    this.k = k;
    this.tvTitle = k;
    this.categoryRecyclerView = g;
    this.smartRefresh = h;
  }
}
