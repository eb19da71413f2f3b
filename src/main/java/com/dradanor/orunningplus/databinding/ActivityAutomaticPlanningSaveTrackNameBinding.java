package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_automatic_planning_save_track_name: the views its screens read, under the names they read them by.
 */
public abstract class ActivityAutomaticPlanningSaveTrackNameBinding extends ViewDataBinding {
  public final Button btnSave;

  public final ImageView ivBack;

  public final TextView tvTitle;

  public final View viewBackground;

  public final android.view.View viewTopBar;

  public final android.view.View viewTitleBar;

  public final android.widget.EditText etTrackName;

  protected ActivityAutomaticPlanningSaveTrackNameBinding(Object _bindingComponent, View _root, Button btnSave, ImageView ivBack, TextView tvTitle, View viewBackground, android.view.View viewTopBar, android.view.View viewTitleBar, android.widget.EditText etTrackName) {
    super(_bindingComponent, _root, 0);
    this.viewTopBar = viewTopBar;
    this.viewTitleBar = viewTitleBar;
    this.etTrackName = etTrackName;
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
  }
}
