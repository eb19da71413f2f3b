package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.ecg.EcgShowView;
import com.dradanor.orunningplus.view.progress.LevelProgressBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_ecg_details: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ActivityEcgDetailsBinding extends ViewDataBinding {
  public final Button btnReport;

  public final EcgShowView esvDetail;

  public final ToolbarCommonBinding toolbarCommon;

  public final ImageView ivHelp;

  public final LinearLayout llRoot;

  public final LinearLayout llQt;

  public final LevelProgressBar lpbHrv;

  public final ThemeTextView tvBpm;

  public final ThemeTextView tvEcgDetailsGrayADateTextColor;

  public final ThemeTextView tvEcgDetailsHrvHealthIndex;

  public final ThemeTextView tvEcgDetailsHrvHelpFatigueTitle;

  public final ThemeTextView tvEcgDetailsHrvHelpLoadTitle;

  public final ThemeTextView tvEcgDetailsHrvHelpQualityTitle;

  public final ThemeTextView tvEcgDetailsManageHr;

  public final ThemeTextView tvEcgDetailsStrEcgMeasureHrvPar0;

  public final ThemeTextView tvEcgDetailsStrMainBp;

  public final ThemeTextView tvHr;

  public final ThemeTextView tvHrv2;

  public final ThemeTextView tvHrv3;

  public final ThemeTextView tvHrv4;

  public final ThemeTextView tvHrv5;

  public final ThemeTextView tvHrv6;

  public final ThemeTextView tvHrvIndex;

  public final ThemeTextView tvMillisecondUnit;

  public final ThemeTextView tvQt;

  public final ThemeTextView tvQtTimeInterval;

  public final ThemeTextView tvUnit;

  protected ActivityEcgDetailsBinding(Object _bindingComponent, View _root, Button btnReport, EcgShowView esvDetail, ToolbarCommonBinding toolbarCommon, ImageView ivHelp, LinearLayout llRoot, LinearLayout llQt, LevelProgressBar lpbHrv, ThemeTextView tvBpm, ThemeTextView tvEcgDetailsGrayADateTextColor, ThemeTextView tvEcgDetailsHrvHealthIndex, ThemeTextView tvEcgDetailsHrvHelpFatigueTitle, ThemeTextView tvEcgDetailsHrvHelpLoadTitle, ThemeTextView tvEcgDetailsHrvHelpQualityTitle, ThemeTextView tvEcgDetailsManageHr, ThemeTextView tvEcgDetailsStrEcgMeasureHrvPar0, ThemeTextView tvEcgDetailsStrMainBp, ThemeTextView tvHr, ThemeTextView tvHrv2, ThemeTextView tvHrv3, ThemeTextView tvHrv4, ThemeTextView tvHrv5, ThemeTextView tvHrv6, ThemeTextView tvHrvIndex, ThemeTextView tvMillisecondUnit, ThemeTextView tvQt, ThemeTextView tvQtTimeInterval, ThemeTextView tvUnit) {
    super(_bindingComponent, _root, 1);
    this.btnReport = btnReport;
    this.esvDetail = esvDetail;
    this.toolbarCommon = toolbarCommon;
    this.ivHelp = ivHelp;
    this.llRoot = llRoot;
    this.llQt = llQt;
    this.lpbHrv = lpbHrv;
    this.tvBpm = tvBpm;
    this.tvEcgDetailsGrayADateTextColor = tvEcgDetailsGrayADateTextColor;
    this.tvEcgDetailsHrvHealthIndex = tvEcgDetailsHrvHealthIndex;
    this.tvEcgDetailsHrvHelpFatigueTitle = tvEcgDetailsHrvHelpFatigueTitle;
    this.tvEcgDetailsHrvHelpLoadTitle = tvEcgDetailsHrvHelpLoadTitle;
    this.tvEcgDetailsHrvHelpQualityTitle = tvEcgDetailsHrvHelpQualityTitle;
    this.tvEcgDetailsManageHr = tvEcgDetailsManageHr;
    this.tvEcgDetailsStrEcgMeasureHrvPar0 = tvEcgDetailsStrEcgMeasureHrvPar0;
    this.tvEcgDetailsStrMainBp = tvEcgDetailsStrMainBp;
    this.tvHr = tvHr;
    this.tvHrv2 = tvHrv2;
    this.tvHrv3 = tvHrv3;
    this.tvHrv4 = tvHrv4;
    this.tvHrv5 = tvHrv5;
    this.tvHrv6 = tvHrv6;
    this.tvHrvIndex = tvHrvIndex;
    this.tvMillisecondUnit = tvMillisecondUnit;
    this.tvQt = tvQt;
    this.tvQtTimeInterval = tvQtTimeInterval;
    this.tvUnit = tvUnit;
  }
}
