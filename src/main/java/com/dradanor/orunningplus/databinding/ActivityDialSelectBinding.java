package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout activity_dial_select: the views its screens read, under the names they read them by.
 */
public abstract class ActivityDialSelectBinding extends ViewDataBinding {
  public final View contentBackground;

  public final ToolbarCommonBinding includeToolbar;

  public final com.scwang.smart.refresh.header.ClassicsHeader refreshHeader;

  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  public final RecyclerView rvDialType;

  public final TextView titleText;

  public final ImageView toDialFeedbackImg;

  public final View topBackground;

  public final TextView tvDialLabel;

  public final View viewBg;

  public final RecyclerView rvDial;

  public final RecyclerView rvDialList;

  protected ActivityDialSelectBinding(Object _bindingComponent, View _root, View contentBackground, ToolbarCommonBinding includeToolbar, com.scwang.smart.refresh.header.ClassicsHeader refreshHeader, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, RecyclerView rvDialType, TextView titleText, ImageView toDialFeedbackImg, View topBackground, TextView tvDialLabel, View viewBg) {
    super(_bindingComponent, _root, 1);
    this.contentBackground = contentBackground;
    this.includeToolbar = includeToolbar;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvDialType = rvDialType;
    this.titleText = titleText;
    this.toDialFeedbackImg = toDialFeedbackImg;
    this.topBackground = topBackground;
    this.tvDialLabel = tvDialLabel;
    this.viewBg = viewBg;
    this.rvDial = rvDialType;
    this.rvDialList = rvDialType;
  }
}
