package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout fragment_weight_deatail_day: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentWeightDeatailDayBinding extends ViewDataBinding {
  public final android.widget.ImageView leftArrow;

  public final android.widget.ImageView rightArrow;

  public final LinearLayout rootLayout;

  public final LinearLayout contentLayout;

  public final LevelProgressRoundBar leftButton;

  public final RelativeLayout bmiView;

  public final RelativeLayout topBackground;

  public final RelativeLayout rlWeightAllRecord;

  public final com.dradanor.orunningplus.view.dateView.DateSelectView dateView;

  public final ThemeTextView tvTargetUnit;

  public final ThemeTextView tvHeaderTitle;

  public final ThemeTextView tvBmi;

  public final ThemeTextView tvWeightChange;

  public final ThemeTextView rightButton;

  public final ThemeTextView tvChangeUnit;

  public final ThemeTextView tvHeaderSubtitle;

  public final ThemeTextView tvBmiLabel;

  public final ThemeTextView tvChangeLabel;

  public final ThemeTextView tvHeaderUnit;

  public final ThemeTextView tvTargetWeight;

  public final ThemeTextView tvCurrentWeight;

  public final ThemeTextView tvCurrentUnit;

  public final ThemeTextView tvTargetLabel;

  public final android.widget.TextView targetWeightText;

  protected FragmentWeightDeatailDayBinding(Object _bindingComponent, View _root, DateSelectView leftArrow, LinearLayout rootLayout, LevelProgressRoundBar leftButton, RelativeLayout bmiView, RelativeLayout topBackground, RelativeLayout rlWeightAllRecord, RelativeLayout dateView, ThemeTextView tvTargetUnit, ThemeTextView tvHeaderTitle, ThemeTextView tvBmi, ThemeTextView tvWeightChange, ThemeTextView rightButton, ThemeTextView tvChangeUnit, ThemeTextView tvHeaderSubtitle, ThemeTextView tvBmiLabel, ThemeTextView tvChangeLabel, ThemeTextView tvHeaderUnit, ThemeTextView tvTargetWeight, ThemeTextView tvCurrentWeight, ThemeTextView tvCurrentUnit, ThemeTextView tvTargetLabel, android.widget.TextView targetWeightText) {
    super(_bindingComponent, _root, 0);
    this.targetWeightText = targetWeightText;
    this.leftArrow = _root.findViewById(com.dradanor.orunningplus.R.id.left_arrow);
    this.rightArrow = _root.findViewById(com.dradanor.orunningplus.R.id.right_arrow);
    this.rootLayout = rootLayout;
    this.contentLayout = rootLayout;
    this.leftButton = leftButton;
    this.bmiView = bmiView;
    this.topBackground = topBackground;
    this.rlWeightAllRecord = rlWeightAllRecord;
    this.dateView = leftArrow;
    this.tvTargetUnit = tvTargetUnit;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvBmi = tvBmi;
    this.tvWeightChange = tvWeightChange;
    this.rightButton = rightButton;
    this.tvChangeUnit = tvChangeUnit;
    this.tvHeaderSubtitle = tvHeaderSubtitle;
    this.tvBmiLabel = tvBmiLabel;
    this.tvChangeLabel = tvChangeLabel;
    this.tvHeaderUnit = tvHeaderUnit;
    this.tvTargetWeight = tvTargetWeight;
    this.tvCurrentWeight = tvCurrentWeight;
    this.tvCurrentUnit = tvCurrentUnit;
    this.tvTargetLabel = tvTargetLabel;
  }
}
