package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.ManualHeartRateView;
import com.dradanor.orunningplus.view.progress.LevelProgressBar;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Base binding for layout activity_manual_detection: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityManualDetectionBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView ivRight;

  public final ImageView ivIcon;

  public final ImageView ivPlay;

  public final ManualHeartRateView waveView;

  public final ManualHeartRateView heartRateView;

  public final LevelProgressBar levelView;

  /** The bottom bar (ll_manual_bt) that takes the measured level's colour. */
  public final LinearLayout viewColorBar;

  public final ProgressCircle progressCircle;

  public final LinearLayout layoutWave;

  public final ImageView radarLineIv;

  public final RelativeLayout container;

  public final RelativeLayout layoutBackground;

  public final LinearLayout layoutUserInfo;

  public final RelativeLayout layoutTitleBar;

  public final ToolbarTextView tvTitle;

  public final ThemeTextView tvMeasureState;

  public final ThemeTextView tvValueLabel;

  public final ThemeTextView tvHint;

  public final ThemeTextView tvStart;

  public final ThemeTextView tvGender;

  public final ThemeTextView tvManualTitle;

  public final ThemeTextView tvBmi;

  public final ThemeTextView tvHeight;

  public final ThemeTextView tvWeight;

  public final ThemeTextView tvValue;

  public final android.widget.TextView tvStatus;

  /** tvMeasureState, as the click listener names it. */
  public final ThemeTextView tvState;

  /** progressCircle, as the click listener names it. */
  public final ProgressCircle circleProgress;

  /** The level image (ivRight's view, iv_level), as the click listener names it. */
  public final ImageView ivLevel;

  protected ActivityManualDetectionBinding(Object _bindingComponent, View _root, ImageView ivBack, ImageView ivPlay, ImageView ivIcon, ImageView ivRight, LinearLayout viewColorBar, LinearLayout layoutWave, LevelProgressBar levelView, ManualHeartRateView waveView, ProgressCircle progressCircle, ImageView radarLineIv, RelativeLayout container, LinearLayout layoutUserInfo, RelativeLayout layoutTitleBar, ToolbarTextView tvTitle, ThemeTextView tvMeasureState, ThemeTextView tvValueLabel, ThemeTextView tvHint, ThemeTextView tvStart, ThemeTextView tvGender, ThemeTextView tvManualTitle, ThemeTextView tvBmi, ThemeTextView tvHeight, ThemeTextView tvWeight, ThemeTextView tvValue) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivIcon = ivIcon;
    this.ivPlay = ivPlay;
    this.viewColorBar = viewColorBar;
    this.layoutWave = layoutWave;
    this.levelView = levelView;
    this.waveView = waveView;
    this.progressCircle = progressCircle;
    this.radarLineIv = radarLineIv;
    this.container = container;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutTitleBar = layoutTitleBar;
    this.tvTitle = tvTitle;
    this.tvMeasureState = tvMeasureState;
    this.tvValueLabel = tvValueLabel;
    this.tvHint = tvHint;
    this.tvStart = tvStart;
    this.tvGender = tvGender;
    this.tvManualTitle = tvManualTitle;
    this.tvBmi = tvBmi;
    this.tvHeight = tvHeight;
    this.tvWeight = tvWeight;
    this.tvValue = tvValue;
    // The names the listener classes read the same views by (ivPlay and ivLevel: the level image
    // iv_level; ivRight is the top bar's close button iv_share).
    this.heartRateView = waveView;
    this.layoutBackground = container;
    this.tvState = tvMeasureState;
    this.tvStatus = tvMeasureState;
    this.circleProgress = progressCircle;
    this.ivLevel = ivPlay;
  }

}
