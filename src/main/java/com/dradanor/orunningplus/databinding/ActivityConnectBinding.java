package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for layout activity_connect: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityConnectBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding includeToolbar;

  public final LinearLayout llRoot;

  public final LinearLayout lContainers;

  public final ImageView ivScanRotate;

  public final RecyclerView rvDevices;

  public final SmartRefreshLayout lRefresh;

  public final TextView lAddDevice;

  public final ClassicsHeader classicsHeader;

  public final ImageView llScan;

  public final ImageView startScanRq;

  public final ThemeTextView tvSubTitle;

  public final ThemeTextView tvTitle;

  public final ThemeTextView tvPairMsg;

  public final ThemeTextView tvAppUpdateMsg;

  protected ActivityConnectBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbar, LinearLayout llRoot, ImageView ivScanRotate, RecyclerView rvDevices, ImageView lRefresh, SmartRefreshLayout lAddDevice, ClassicsHeader classicsHeader, ImageView startScanRq, ThemeTextView tvSubTitle, ThemeTextView tvTitle, ThemeTextView tvPairMsg, ThemeTextView tvAppUpdateMsg) {
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.llRoot = llRoot;
    this.lContainers = llRoot;
    this.ivScanRotate = ivScanRotate;
    this.rvDevices = rvDevices;
    this.lRefresh = lAddDevice;
    this.lAddDevice = _root.findViewById(com.dradanor.orunningplus.R.id.l_add_device);
    this.classicsHeader = classicsHeader;
    this.llScan = lRefresh;
    this.startScanRq = startScanRq;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvPairMsg = tvPairMsg;
    this.tvAppUpdateMsg = tvAppUpdateMsg;
  }
}
