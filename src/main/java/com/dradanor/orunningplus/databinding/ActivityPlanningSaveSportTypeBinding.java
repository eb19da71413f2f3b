package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_planning_save_sport_type: the views its screens read, under the names they read them by.
 */
public abstract class ActivityPlanningSaveSportTypeBinding extends ViewDataBinding {
  public final Button btnSave;

  public final ImageView ivBack;

  public final LinearLayout layoutType0;

  public final LinearLayout layoutType1;

  public final LinearLayout layoutType2;

  public final LinearLayout layoutType3;

  public final TextView tvTitle;

  public final View typeChecked0;

  public final View typeChecked1;

  public final View typeChecked2;

  public final View typeChecked3;

  public final View typeUnchecked0;

  public final View typeUnchecked1;

  public final View typeUnchecked2;

  public final View typeUnchecked3;

  public final View viewBackground;

  public final android.view.View viewTitleBar;

  public final android.widget.TextView tvType0;

  public final android.widget.TextView tvType1;

  public final android.widget.TextView tvType2;

  public final android.widget.TextView tvType3;


  public final View sportType0Checked;

  public final View sportType0Unchecked;

  public final View sportType1Checked;

  public final View sportType1Unchecked;

  public final View sportType2Checked;

  public final View sportType2Unchecked;

  public final View sportType3Checked;

  public final View sportType3Unchecked;
  protected ActivityPlanningSaveSportTypeBinding(Object _bindingComponent, View _root, Button btnSave, ImageView ivBack, LinearLayout layoutType0, LinearLayout layoutType1, LinearLayout layoutType2, LinearLayout layoutType3, TextView tvTitle, View typeChecked0, View typeChecked1, View typeChecked2, View typeChecked3, View typeUnchecked0, View typeUnchecked1, View typeUnchecked2, View typeUnchecked3, View viewBackground, android.view.View viewTitleBar, android.widget.TextView tvType0, android.widget.TextView tvType1, android.widget.TextView tvType2, android.widget.TextView tvType3) {
    super(_bindingComponent, _root, 0);
    this.viewTitleBar = viewTitleBar;
    this.tvType0 = tvType0;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.layoutType0 = layoutType0;
    this.layoutType1 = layoutType1;
    this.layoutType2 = layoutType2;
    this.layoutType3 = layoutType3;
    this.tvTitle = tvTitle;
    this.typeChecked0 = typeChecked0;
    this.typeChecked1 = typeChecked1;
    this.typeChecked2 = typeChecked2;
    this.typeChecked3 = typeChecked3;
    this.typeUnchecked0 = typeUnchecked0;
    this.typeUnchecked1 = typeUnchecked1;
    this.typeUnchecked2 = typeUnchecked2;
    this.typeUnchecked3 = typeUnchecked3;
    this.viewBackground = viewBackground;
    this.sportType0Checked = typeChecked0;
    this.sportType0Unchecked = typeUnchecked0;
    this.sportType1Checked = typeChecked1;
    this.sportType1Unchecked = typeUnchecked1;
    this.sportType2Checked = typeChecked2;
    this.sportType2Unchecked = typeUnchecked2;
    this.sportType3Checked = typeChecked3;
    this.sportType3Unchecked = typeUnchecked3;
  }
}
