package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout activity_automatic_planning_save_track_point: the views its screens read, under the names they read them by.
 */
public abstract class ActivityAutomaticPlanningSaveTrackPointBinding extends ViewDataBinding {
  public final ImageView b;

  public final View c;

  public final View d;

  public final View e;

  public final RecyclerView f;

  public final TextView g;

  public final View h;

  public final View i;

  public final View j;


  public final android.view.View editView;

  public final android.view.View cancelView;

  public final android.view.View deleteView;

  public final androidx.recyclerview.widget.RecyclerView rvExitPoints;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public final android.view.View tvCancel;

  public final android.view.View tvDelete;

  public final android.view.View tvEdit;

  protected ActivityAutomaticPlanningSaveTrackPointBinding(Object _bindingComponent, View _root, ImageView b, View c, View d, View e, RecyclerView f, TextView g, View h, View i, View j, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View tvCancel, android.view.View tvDelete, android.view.View tvEdit) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.editView = tvEdit;
    this.cancelView = tvCancel;
    this.deleteView = tvDelete;
    this.rvExitPoints = recyclerView;
  }
}
