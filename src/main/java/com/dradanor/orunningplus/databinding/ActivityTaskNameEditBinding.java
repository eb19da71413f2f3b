/*
 * Holds the views of a task-name edit screen: back and save images, a RecyclerView, a toolbar
 * RelativeLayout and an EditText. The constructor stores each view under its descriptive field
 * name and again under short aliases, so each pair of fields refers to the same view object. The
 * EditText is reachable under three names.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTaskNameEditBinding extends ViewDataBinding {
  public final ImageView ivBackChild;

  public final ImageView ivSave;

  public final RecyclerView rvTaskName;

  public final RelativeLayout rlToolbar;

  public final EditText tvTaskName;

  public final ImageView b;

  public final ImageView c;

  public final RecyclerView d;

  public final RelativeLayout e;


  /** The name input (tvTaskName), under the names the award-name screen's listeners read. */
  public final android.widget.EditText etName;

  /**
   * A third name for the same EditText held in tvTaskName and etName.
   */
  public final android.widget.EditText nameInput;
  public ActivityTaskNameEditBinding(Object _bindingComponent, View _root,
      ImageView ivBackChild, ImageView ivSave, RecyclerView rvTaskName, RelativeLayout rlToolbar,
      EditText tvTaskName) {
    // The 0 is the number of observable local fields, since this binding observes none.
    super(_bindingComponent, _root, 0);
    this.ivBackChild = ivBackChild;
    this.ivSave = ivSave;
    this.rvTaskName = rvTaskName;
    this.rlToolbar = rlToolbar;
    this.tvTaskName = tvTaskName;
    // The short aliases are assigned from the same parameters, so b is the same object as
    // ivBackChild, and so on.
    this.b = ivBackChild;
    this.c = ivSave;
    this.d = rvTaskName;
    this.e = rlToolbar;
    this.etName = tvTaskName;
    this.nameInput = tvTaskName;
  }
}
