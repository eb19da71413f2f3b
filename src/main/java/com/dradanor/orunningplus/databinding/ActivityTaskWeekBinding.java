/*
 * Holds the back and save images, toolbar RelativeLayout and week RecyclerView of a task-week
 * screen. The constructor stores each view under its descriptive name and again as alias b to e,
 * with each alias being the same object as its named field. The binding observes no fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTaskWeekBinding extends ViewDataBinding {
  public final ImageView ivBackChild;

  public final ImageView ivSave;

  public final RelativeLayout rlToolbar;

  public final RecyclerView rvWeek;

  public final ImageView b;

  public final ImageView c;

  public final RelativeLayout d;

  public final RecyclerView e;

  public ActivityTaskWeekBinding(Object _bindingComponent, View _root,
      ImageView ivBackChild, ImageView ivSave, RelativeLayout rlToolbar, RecyclerView rvWeek) {
    super(_bindingComponent, _root, 0);
    this.ivBackChild = ivBackChild;
    this.ivSave = ivSave;
    this.rlToolbar = rlToolbar;
    this.rvWeek = rvWeek;
    this.b = ivBackChild;
    this.c = ivSave;
    this.d = rlToolbar;
    this.e = rvWeek;
  }
}
