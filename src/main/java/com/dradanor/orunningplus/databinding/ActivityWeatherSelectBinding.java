package com.dradanor.orunningplus.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout activity_weather_select: the views its screens read, under the names they read them by.
 */
public abstract class ActivityWeatherSelectBinding extends ViewDataBinding {
  public final ToolbarCommonBinding includeToolbar;

  public final RecyclerView rvWeatherList;

  public final android.widget.SearchView searchView;

  public final View viewBackground;

  protected ActivityWeatherSelectBinding(Object _bindingComponent, View _root, ToolbarCommonBinding includeToolbar, RecyclerView rvWeatherList, android.widget.SearchView searchView, View viewBackground) {
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.rvWeatherList = rvWeatherList;
    this.searchView = searchView;
    this.viewBackground = viewBackground;
  }
}
