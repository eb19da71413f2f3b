package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_automatic_planning_save_track: the views its screens read, under the names they read them by.
 */
public abstract class ActivityAutomaticPlanningSaveTrackBinding extends ViewDataBinding {
  public final EditText etTrackName;

  public final ImageView ivBack;

  public final LinearLayout layoutBackground;

  public final LinearLayout layoutTitleBar;

  public final TextView tvAddSignIn;

  public final TextView tvGoPlanning;

  public final TextView tvSaveTrack;

  public final TextView tvSportType;

  public final TextView tvSportTypeLabel;

  public final TextView tvTitle;

  public final TextView tvTrackNameHint;

  public final TextView tvTrackNameLabel;

  public final TextView tvTrackPointCount;

  public final TextView tvTrackPointLabel;

  public final android.widget.EditText b;

  public final com.dradanor.orunningplus.view.them.ThemeTextView n;

  protected ActivityAutomaticPlanningSaveTrackBinding(Object _bindingComponent, View _root, EditText etTrackName, ImageView ivBack, LinearLayout layoutBackground, LinearLayout layoutTitleBar, TextView tvAddSignIn, TextView tvGoPlanning, TextView tvSaveTrack, TextView tvSportType, TextView tvSportTypeLabel, TextView tvTitle, TextView tvTrackNameHint, TextView tvTrackNameLabel, TextView tvTrackPointCount, TextView tvTrackPointLabel, android.widget.EditText b, com.dradanor.orunningplus.view.them.ThemeTextView n) {
    super(_bindingComponent, _root, 0);
    this.b = b;
    this.n = n;
    this.etTrackName = etTrackName;
    this.ivBack = ivBack;
    this.layoutBackground = layoutBackground;
    this.layoutTitleBar = layoutTitleBar;
    this.tvAddSignIn = tvAddSignIn;
    this.tvGoPlanning = tvGoPlanning;
    this.tvSaveTrack = tvSaveTrack;
    this.tvSportType = tvSportType;
    this.tvSportTypeLabel = tvSportTypeLabel;
    this.tvTitle = tvTitle;
    this.tvTrackNameHint = tvTrackNameHint;
    this.tvTrackNameLabel = tvTrackNameLabel;
    this.tvTrackPointCount = tvTrackPointCount;
    this.tvTrackPointLabel = tvTrackPointLabel;
  }
}
