package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for fragment_patriarch, the kids' page of the guardian screen: the list of the
 * kids added so far, the entry that adds one, and the twelve avatars a new kid can start with.
 */
public abstract class FragmentPatriarchBinding extends ViewDataBinding {
  public final RelativeLayout addKidLayout;

  public final RecyclerView kidsList;

  public final ImageView avatar1;
  public final ImageView avatar2;
  public final ImageView avatar3;
  public final ImageView avatar4;
  public final ImageView avatar5;
  public final ImageView avatar6;
  public final ImageView avatar7;
  public final ImageView avatar8;
  public final ImageView avatar9;
  public final ImageView avatar10;
  public final ImageView avatar11;
  public final ImageView avatar12;

  protected FragmentPatriarchBinding(Object _bindingComponent, View _root,
      RelativeLayout addKidLayout, RecyclerView kidsList, ImageView avatar1, ImageView avatar2,
      ImageView avatar3, ImageView avatar4, ImageView avatar5, ImageView avatar6,
      ImageView avatar7, ImageView avatar8, ImageView avatar9, ImageView avatar10,
      ImageView avatar11, ImageView avatar12) {
    super(_bindingComponent, _root, 0);
    this.addKidLayout = addKidLayout;
    this.kidsList = kidsList;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
    this.avatar5 = avatar5;
    this.avatar6 = avatar6;
    this.avatar7 = avatar7;
    this.avatar8 = avatar8;
    this.avatar9 = avatar9;
    this.avatar10 = avatar10;
    this.avatar11 = avatar11;
    this.avatar12 = avatar12;
  }
}
