/*
 * Declares the view fields of a contacts layout for a subclass to fill: a RecyclerView, an
 * included toolbar binding, the root LinearLayout, a SlideBar and a SearchView. The super call
 * passes 1 as the number of local fields this binding may observe.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.function.contact.SlideBar;

public abstract class ActivityContactNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final ToolbarTextviewBinding toolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SlideBar slideBar;

  @NonNull
  public final SearchView searchView;

  public final ToolbarTextviewBinding includeToolbar;

  public ActivityContactNewBinding(Object _bindingComponent, View _root,
      RecyclerView contactsList, ToolbarTextviewBinding toolbar,
      LinearLayout contentLayout, SlideBar slideBar, SearchView searchView) {
    super(_bindingComponent, _root, 1);
    this.contactsList = contactsList;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.slideBar = slideBar;
    this.searchView = searchView;
    // includeToolbar is set to the same object as toolbar, so both names refer to one binding.
    this.includeToolbar = toolbar;
  }
}
