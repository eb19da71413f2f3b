package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.ColumnarChatView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_pai_vitality_index: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityPaiVitalityIndexBinding extends ViewDataBinding {
  /** The date selector (dsv_day), under the name the screen reads it by. */
  public final DateSelectView dateSelectView;

  public final ToolbarCommonBinding toolbarCommon;

  public final ToolbarCommonBinding includeToolbar;

  public final android.view.View lineBottom;

  public final android.view.View lineTop;

  public final LinearLayout rootLayout;

  public final LinearLayout layoutHeader;

  /** The week title text (the chart's heading). */
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvWeekTitle;

  public final LinearLayout llPaiTitleFirst;

  public final LevelProgressRoundBar paiLevelBar;

  public final ColumnarChatView chartPai;

  public final RelativeLayout rlHrDetailsTitle2;

  public final ThemeTextView tvPaiTitle;

  public final ThemeTextView tvAboutContent;

  public final ThemeTextView tvLevelHigh;

  public final ThemeTextView tvSelectDate;

  public final ThemeTextView tvSelectValue;

  public final ThemeTextView tvLevelMiddle;

  public final ThemeTextView tvLevelMax;

  public final ThemeTextView tvPaiLevel;

  public final ThemeTextView tvAboutTitle;

  public final ThemeTextView tvMore;

  public final ThemeTextView tvChartTip;

  public final ThemeTextView tvLevelTip;

  public final ThemeTextView tvLevelLow;

  public final ThemeTextView tvChartTitle;

  public final ThemeTextView tvPaiUnit;

  public final ThemeTextView tvPaiValue;

  public final ThemeTextView tvvChoosePai;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvHeartRate;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDate;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvTipHeartRate;

  public final android.widget.LinearLayout tipLayout;

  public final android.widget.LinearLayout placeholderLayout;

  protected ActivityPaiVitalityIndexBinding(Object _bindingComponent, View _root, DateSelectView dateSelectView, ToolbarCommonBinding toolbarCommon, android.view.View lineBottom, android.view.View lineTop, LinearLayout rootLayout, LinearLayout tvWeekTitle, LinearLayout llPaiTitleFirst, LevelProgressRoundBar paiLevelBar, ColumnarChatView chartPai, RelativeLayout rlHrDetailsTitle2, ThemeTextView tvPaiTitle, ThemeTextView tvAboutContent, ThemeTextView tvLevelHigh, ThemeTextView tvSelectDate, ThemeTextView tvSelectValue, ThemeTextView tvLevelMiddle, ThemeTextView tvLevelMax, ThemeTextView tvPaiLevel, ThemeTextView tvAboutTitle, ThemeTextView tvMore, ThemeTextView tvChartTip, ThemeTextView tvLevelTip, ThemeTextView tvLevelLow, ThemeTextView tvChartTitle, ThemeTextView tvPaiUnit, ThemeTextView tvPaiValue, ThemeTextView tvvChoosePai, com.dradanor.orunningplus.view.them.ThemeTextView tvHeartRate, com.dradanor.orunningplus.view.them.ThemeTextView tvDate, com.dradanor.orunningplus.view.them.ThemeTextView tvTipHeartRate, android.widget.LinearLayout tipLayout, android.widget.LinearLayout placeholderLayout, com.dradanor.orunningplus.view.them.ThemeTextView weekTitleText) {
    super(_bindingComponent, _root, 1);
    this.tvHeartRate = tvHeartRate;
    this.tvDate = tvDate;
    this.tvTipHeartRate = tvTipHeartRate;
    this.tipLayout = tipLayout;
    this.placeholderLayout = placeholderLayout;
    this.tvWeekTitle = weekTitleText;
    this.toolbarCommon = toolbarCommon;
    this.includeToolbar = toolbarCommon;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.rootLayout = rootLayout;
    this.layoutHeader = rootLayout;
    this.dateSelectView = dateSelectView;
    this.llPaiTitleFirst = llPaiTitleFirst;
    this.paiLevelBar = paiLevelBar;
    this.chartPai = chartPai;
    this.rlHrDetailsTitle2 = rlHrDetailsTitle2;
    this.tvPaiTitle = tvPaiTitle;
    this.tvAboutContent = tvAboutContent;
    this.tvLevelHigh = tvLevelHigh;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectValue = tvSelectValue;
    this.tvLevelMiddle = tvLevelMiddle;
    this.tvLevelMax = tvLevelMax;
    this.tvPaiLevel = tvPaiLevel;
    this.tvAboutTitle = tvAboutTitle;
    this.tvMore = tvMore;
    this.tvChartTip = tvChartTip;
    this.tvLevelTip = tvLevelTip;
    this.tvLevelLow = tvLevelLow;
    this.tvChartTitle = tvChartTitle;
    this.tvPaiUnit = tvPaiUnit;
    this.tvPaiValue = tvPaiValue;
    this.tvvChoosePai = tvvChoosePai;
  }
}
