package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.function.sportPush.LoadingView;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_region_map: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ActivityRegionMapBinding extends ViewDataBinding {
  public final LinearLayout linearContent;

  public final ToolbarTextviewBinding toolbarTextview;

  public final LinearLayout llRegionMapLocal;

  public final LinearLayout llRegionMapLocalNull;

  public final LoadingView lvView;

  public final NavigationTabStrip ntsSportDialSelect;

  public final RelativeLayout rlRegionMapDevice;

  public final RelativeLayout rlRegionMapLocal;

  public final RelativeLayout rlSportPushLoading;

  public final RecyclerView rvRegionMapDevice;

  public final RecyclerView rvRegionMapLocal;

  public final ThemeTextView tvRegionMapDeviceDelect;

  public final ThemeTextView tvRegionMapLocalDelect;

  public final ThemeTextView tvRegionMapLocalPush;

  protected ActivityRegionMapBinding(Object _bindingComponent, View _root, LinearLayout linearContent, ToolbarTextviewBinding toolbarTextview, LinearLayout llRegionMapLocal, LinearLayout llRegionMapLocalNull, LoadingView lvView, NavigationTabStrip ntsSportDialSelect, RelativeLayout rlRegionMapDevice, RelativeLayout rlRegionMapLocal, RelativeLayout rlSportPushLoading, RecyclerView rvRegionMapDevice, RecyclerView rvRegionMapLocal, ThemeTextView tvRegionMapDeviceDelect, ThemeTextView tvRegionMapLocalDelect, ThemeTextView tvRegionMapLocalPush) {
    super(_bindingComponent, _root, 1);
    this.linearContent = linearContent;
    this.toolbarTextview = toolbarTextview;
    this.llRegionMapLocal = llRegionMapLocal;
    this.llRegionMapLocalNull = llRegionMapLocalNull;
    this.lvView = lvView;
    this.ntsSportDialSelect = ntsSportDialSelect;
    this.rlRegionMapDevice = rlRegionMapDevice;
    this.rlRegionMapLocal = rlRegionMapLocal;
    this.rlSportPushLoading = rlSportPushLoading;
    this.rvRegionMapDevice = rvRegionMapDevice;
    this.rvRegionMapLocal = rvRegionMapLocal;
    this.tvRegionMapDeviceDelect = tvRegionMapDeviceDelect;
    this.tvRegionMapLocalDelect = tvRegionMapLocalDelect;
    this.tvRegionMapLocalPush = tvRegionMapLocalPush;
  }
}
