package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Base binding for layout activity_world_clock_add: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityWorldClockAddBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final LinearLayout root;

  public final LinearLayout viewBackground;

  public final RecyclerView recyclerView;

  public final ToolbarTextView tvTitle;

  public final RelativeLayout container;

  public final SearchView searchView;

  public final ToolbarTextView titleBar;

  public final ThemeTextView tvAdd;

  public final ThemeTextView tvEmpty;

  protected ActivityWorldClockAddBinding(Object _bindingComponent, View _root, ImageView ivBack, LinearLayout root, RecyclerView recyclerView, SearchView tvTitle, RelativeLayout container, ToolbarTextView titleBar, ThemeTextView tvAdd, ThemeTextView tvEmpty) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.root = root;
    this.viewBackground = root;
    this.recyclerView = recyclerView;
    this.tvTitle = titleBar;
    this.container = container;
    this.searchView = tvTitle;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvEmpty = tvEmpty;
  }
}
