package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.HvrCustomBgView;
import com.dradanor.orunningplus.view.progress.LevelProgressBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_hrv: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ActivityHrvBinding extends ViewDataBinding {
  public final HvrCustomBgView customView;

  public final ToolbarCommonBinding toolbar;

  public final ImageView ivHelp;

  public final LinearLayout rootLayout;

  public final LinearLayout llQt;

  public final LevelProgressBar lpbHrv;

  public final ThemeTextView tvBpm2;

  public final ThemeTextView tvHr;

  public final ThemeTextView tvHrv1;

  public final ThemeTextView tvHrv2;

  public final ThemeTextView tvHrv3;

  public final ThemeTextView tvHrv4;

  public final ThemeTextView tvHrvHealthAdvices;

  public final ThemeTextView tvHrvHealthIndex;

  public final ThemeTextView tvHrvHelpFatigueTitle;

  public final ThemeTextView tvHrvHelpHeartTitle;

  public final ThemeTextView tvHrvHelpLoadTitle;

  public final ThemeTextView tvHrvHelpQualityTitle;

  public final ThemeTextView tvHrvIndex;

  public final ThemeTextView tvHrvText;

  public final ThemeTextView tvMillisecondUnit2;

  public final ThemeTextView tvQt;

  public final ThemeTextView tvQtTimeInterval2;

  public final ThemeTextView tvUnit2;

  protected ActivityHrvBinding(Object _bindingComponent, View _root, HvrCustomBgView customView, ToolbarCommonBinding toolbar, ImageView ivHelp, LinearLayout rootLayout, LinearLayout llQt, LevelProgressBar lpbHrv, ThemeTextView tvBpm2, ThemeTextView tvHr, ThemeTextView tvHrv1, ThemeTextView tvHrv2, ThemeTextView tvHrv3, ThemeTextView tvHrv4, ThemeTextView tvHrvHealthAdvices, ThemeTextView tvHrvHealthIndex, ThemeTextView tvHrvHelpFatigueTitle, ThemeTextView tvHrvHelpHeartTitle, ThemeTextView tvHrvHelpLoadTitle, ThemeTextView tvHrvHelpQualityTitle, ThemeTextView tvHrvIndex, ThemeTextView tvHrvText, ThemeTextView tvMillisecondUnit2, ThemeTextView tvQt, ThemeTextView tvQtTimeInterval2, ThemeTextView tvUnit2) {
    super(_bindingComponent, _root, 1);
    this.customView = customView;
    this.toolbar = toolbar;
    this.ivHelp = ivHelp;
    this.rootLayout = rootLayout;
    this.llQt = llQt;
    this.lpbHrv = lpbHrv;
    this.tvBpm2 = tvBpm2;
    this.tvHr = tvHr;
    this.tvHrv1 = tvHrv1;
    this.tvHrv2 = tvHrv2;
    this.tvHrv3 = tvHrv3;
    this.tvHrv4 = tvHrv4;
    this.tvHrvHealthAdvices = tvHrvHealthAdvices;
    this.tvHrvHealthIndex = tvHrvHealthIndex;
    this.tvHrvHelpFatigueTitle = tvHrvHelpFatigueTitle;
    this.tvHrvHelpHeartTitle = tvHrvHelpHeartTitle;
    this.tvHrvHelpLoadTitle = tvHrvHelpLoadTitle;
    this.tvHrvHelpQualityTitle = tvHrvHelpQualityTitle;
    this.tvHrvIndex = tvHrvIndex;
    this.tvHrvText = tvHrvText;
    this.tvMillisecondUnit2 = tvMillisecondUnit2;
    this.tvQt = tvQt;
    this.tvQtTimeInterval2 = tvQtTimeInterval2;
    this.tvUnit2 = tvUnit2;
  }
}
