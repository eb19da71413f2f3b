package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_manager_sport: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityManagerSportBinding extends ViewDataBinding {
  public final ToolbarTextviewBinding toolbar;

  public final ToolbarTextviewBinding includeToolbar;

  public final RecyclerView rvSelected;

  public final RecyclerView rvUnselected;

  public final ThemeTextView tvSelectedLabel;

  public final ThemeTextView tvUnselectedLabel;

  public final LinearLayout container;

  public final LinearLayout layoutBackground;

  protected ActivityManagerSportBinding(Object _bindingComponent, View _root, ToolbarTextviewBinding toolbar, RecyclerView rvSelected, RecyclerView rvUnselected, ThemeTextView tvSelectedLabel, ThemeTextView tvUnselectedLabel, LinearLayout container) {
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.rvSelected = rvSelected;
    this.rvUnselected = rvUnselected;
    this.tvSelectedLabel = tvSelectedLabel;
    this.tvUnselectedLabel = tvUnselectedLabel;
    this.container = container;
    this.layoutBackground = container;
  }
}
