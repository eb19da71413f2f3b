package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout activity_dial_custom: the views its screens read, under the names they read them by.
 */
public abstract class ActivityDialCustomBinding extends ViewDataBinding {
  public final ToolbarCommonBinding includeToolbar;

  public final LinearLayout layoutAiWatchface;

  public final LinearLayout layoutBackground;

  public final LinearLayout layoutCustomDial;

  public final LinearLayout layoutRequestRecord;

  public final RecyclerView rvDial;

  public final TextView tvAiTip;

  public final TextView tvAiTitle;

  public final TextView tvCustomTip;

  public final TextView tvCustomTitle;

  public final TextView tvDialListTip;

  public final TextView tvDialListTitle;

  public final TextView tvRecordTip;

  public final TextView tvRecordTitle;

  protected ActivityDialCustomBinding(Object _bindingComponent, View _root, ToolbarCommonBinding includeToolbar, LinearLayout layoutAiWatchface, LinearLayout layoutBackground, LinearLayout layoutCustomDial, LinearLayout layoutRequestRecord, RecyclerView rvDial, TextView tvAiTip, TextView tvAiTitle, TextView tvCustomTip, TextView tvCustomTitle, TextView tvDialListTip, TextView tvDialListTitle, TextView tvRecordTip, TextView tvRecordTitle) {
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.layoutAiWatchface = layoutAiWatchface;
    this.layoutBackground = layoutBackground;
    this.layoutCustomDial = layoutCustomDial;
    this.layoutRequestRecord = layoutRequestRecord;
    this.rvDial = rvDial;
    this.tvAiTip = tvAiTip;
    this.tvAiTitle = tvAiTitle;
    this.tvCustomTip = tvCustomTip;
    this.tvCustomTitle = tvCustomTitle;
    this.tvDialListTip = tvDialListTip;
    this.tvDialListTitle = tvDialListTitle;
    this.tvRecordTip = tvRecordTip;
    this.tvRecordTitle = tvRecordTitle;
  }
}
