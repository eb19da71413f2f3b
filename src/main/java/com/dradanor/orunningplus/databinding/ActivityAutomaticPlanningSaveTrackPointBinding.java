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

  protected ActivityAutomaticPlanningSaveTrackPointBinding(Object _bindingComponent, View _root, ImageView b, View c, View d, View e, RecyclerView f, TextView g, View h, View i, View j) {
    super(_bindingComponent, _root, 0);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
  }
}
