package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout activity_contact: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityContactBinding extends ViewDataBinding {
  public final CardView topBackground;

  public final ToolbarTextviewBinding cToolbar;

  public final ToolbarTextviewBinding includeToolbar;

  public final ImageView ivAdd;

  public final RelativeLayout rlRoot;

  public final RelativeLayout listBackground;

  public final RelativeLayout rlSosContact;

  public final RecyclerView rvContacts;

  // The names the contact screen reads the add button, SOS row and list by.
  public final ImageView btnAdd;

  public final RelativeLayout btnSos;

  public final RecyclerView recyclerView;




  public final CardView cardSos;
  // Views the screens read that the generated binding does not map; found by id.
  public final android.widget.FrameLayout emptyContainer;

  // Views the screens read that the generated binding does not map; found by id.
  public final com.dradanor.orunningplus.view.them.ThemeTextView tipView;

  protected ActivityContactBinding(Object _bindingComponent, View _root, CardView topBackground, ToolbarTextviewBinding cToolbar, ImageView ivAdd, RelativeLayout rlRoot, RelativeLayout rlSosContact, RecyclerView rvContacts) {
    super(_bindingComponent, _root, 1);
    this.topBackground = topBackground;
    this.cToolbar = cToolbar;
    this.includeToolbar = cToolbar;
    this.ivAdd = ivAdd;
    this.rlRoot = rlRoot;
    this.listBackground = rlRoot;
    this.rlSosContact = rlSosContact;
    this.rvContacts = rvContacts;
    this.btnAdd = ivAdd;
    this.btnSos = rlSosContact;
    this.recyclerView = rvContacts;

    this.cardSos = topBackground;
    this.emptyContainer = _root.findViewById(com.dradanor.orunningplus.R.id.empty_container);
    this.tipView = _root.findViewById(com.dradanor.orunningplus.R.id.tip_view);
  }
}
