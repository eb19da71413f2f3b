package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SearchView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.function.regionMap.VerticalTextView;

/**
 * Base binding for layout activity_region_map_choose: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityRegionMapChooseBinding extends ViewDataBinding {
  public final Button btnDownloadMap;

  public final ToolbarCommonBinding toolbarCommon;

  public final ToolbarCommonBinding includeTitle;

  public final FrameLayout mapLayout;

  public final RecyclerView rvCity;

  public final SearchView searchView;

  public final TextView tvRangeInfo;

  public final TextView save;

  public final VerticalTextView vtvRegionMap;

  public final RecyclerView e;

  public final SearchView f;

  public final TextView g;

  public final android.widget.TextView h;

  public final android.widget.TextView i;

  protected ActivityRegionMapChooseBinding(Object _bindingComponent, View _root, Button btnDownloadMap, ToolbarCommonBinding toolbarCommon, FrameLayout mapLayout, RecyclerView rvCity, SearchView searchView, TextView tvRangeInfo, TextView save, VerticalTextView vtvRegionMap, android.widget.TextView h, android.widget.TextView i) {
    super(_bindingComponent, _root, 1);
    this.btnDownloadMap = btnDownloadMap;
    this.toolbarCommon = toolbarCommon;
    this.includeTitle = toolbarCommon;
    this.mapLayout = mapLayout;
    this.rvCity = rvCity;
    this.searchView = searchView;
    this.tvRangeInfo = tvRangeInfo;
    this.save = save;
    this.vtvRegionMap = vtvRegionMap;
    this.e = this.rvCity;
    this.f = this.searchView;
    this.g = this.tvRangeInfo;
    this.h = h;
    this.i = i;
  }
}
