package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Base binding for layout fragment_limit_remind: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentPrivoRaBinding extends ViewDataBinding {
  public final ThemeTextView repeatCycle2;

  public final ImageView add;

  public final RelativeLayout navigation;

  public final RelativeLayout rlToolbar;

  public final RelativeLayout emptyView;

  public final RecyclerView rvReminder;

  public final RecyclerView recyclerView;

  public final ScrollView svRoot;

  public final ScrollView listContainer;

  public final ScrollView repeatCycle1;

  public final ToolbarTextView title;

  public final ThemeTextView completion;

  public final ThemeTextView repeatCycle;

  public final android.widget.TextView tvEdit;

  protected FragmentPrivoRaBinding(Object _bindingComponent, View _root, ThemeTextView repeatCycle2, ImageView add, RelativeLayout navigation, RelativeLayout rlToolbar, RecyclerView rvReminder, ScrollView svRoot, ToolbarTextView title, ThemeTextView completion, ThemeTextView repeatCycle, android.widget.TextView tvEdit) {
    super(_bindingComponent, _root, 0);
    this.tvEdit = tvEdit;
    this.repeatCycle2 = repeatCycle2;
    this.add = add;
    this.navigation = navigation;
    this.rlToolbar = rlToolbar;
    this.emptyView = rlToolbar;
    this.rvReminder = rvReminder;
    this.recyclerView = rvReminder;
    this.svRoot = svRoot;
    this.listContainer = svRoot;
    this.repeatCycle1 = svRoot;
    this.title = title;
    this.completion = completion;
    this.repeatCycle = repeatCycle;
  }
}
