package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_sport_select_mode: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivitySportSelectModeBinding extends ViewDataBinding {
  public final RecyclerView rvSportMode;

  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding includeToolbar;

  public final RelativeLayout rootLayout;

  public final RelativeLayout layoutBackground;

  public final SearchView searchView;

  public final ThemeTextView tvSubtitle;

  public final ThemeTextView tvTitle;

  protected ActivitySportSelectModeBinding(Object _bindingComponent, View _root, RecyclerView rvSportMode, ToolbarCommonBinding toolbar, RelativeLayout rootLayout, SearchView searchView, ThemeTextView tvSubtitle, ThemeTextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.rvSportMode = rvSportMode;
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.rootLayout = rootLayout;
    this.layoutBackground = rootLayout;
    this.searchView = searchView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }
}
