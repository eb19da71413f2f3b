package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.PunctateChartView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout fragment_bo_deatail_day: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentBoDeatailDayBinding extends ViewDataBinding {
  public final Button btnMeasure;

  public final CardView cardBoDetail;

  public final PunctateChartView boDayChart;

  public final android.view.View btnDetail;

  public final android.view.View divider1;

  public final android.view.View divider3;

  public final LinearLayout rootLayout;

  public final LinearLayout viewTopBg;

  public final LevelProgressRoundBar divider2;

  public final com.dradanor.orunningplus.view.dateView.DateSelectView dayDateView;

  public final RelativeLayout rlHrDetailsTitle2;

  public final ThemeTextView tvLabel5;

  public final ThemeTextView tvSelectedValue;

  public final ThemeTextView tvTitle2;

  public final ThemeTextView tvTitle3;

  public final ThemeTextView tvLabel7;

  public final ThemeTextView tvAverageValue;

  public final ThemeTextView tvLatestValue;

  public final ThemeTextView tvTitle1;

  public final ThemeTextView tvLabel6;

  public final ThemeTextView tvMaxValue;

  public final ThemeTextView tvMinValue;

  public final LevelProgressRoundBar levelIndicator;

  public final ThemeTextView tvExplain;

  public final ThemeTextView tvSelectedTime;

  public final ThemeTextView tvLabel1;

  public final ThemeTextView tvLabel3;

  public final ThemeTextView tvLabel2;

  public final ThemeTextView tvLevel;

  public final ThemeTextView tvLabel4;

  public final ThemeTextView chooseBoText;

  public final ThemeTextView chooseTimeText;

  protected FragmentBoDeatailDayBinding(Object _bindingComponent, View _root, Button btnMeasure, CardView cardBoDetail, DateSelectView boDayChart, android.view.View btnDetail, android.view.View divider1, android.view.View divider3, LinearLayout rootLayout, LevelProgressRoundBar divider2, PunctateChartView dayDateView, RelativeLayout rlHrDetailsTitle2, ThemeTextView tvLabel5, ThemeTextView tvSelectedValue, ThemeTextView tvTitle2, ThemeTextView tvTitle3, ThemeTextView tvLabel7, ThemeTextView tvAverageValue, ThemeTextView tvLatestValue, ThemeTextView tvTitle1, ThemeTextView tvLabel6, ThemeTextView tvMaxValue, ThemeTextView tvMinValue, ThemeTextView levelIndicator, ThemeTextView tvExplain, ThemeTextView tvSelectedTime, ThemeTextView tvLabel1, ThemeTextView tvLabel3, ThemeTextView tvLabel2, ThemeTextView tvLevel, ThemeTextView tvLabel4) {
    super(_bindingComponent, _root, 0);
    this.btnMeasure = btnMeasure;
    this.cardBoDetail = cardBoDetail;
    this.boDayChart = dayDateView;
    this.btnDetail = btnDetail;
    this.divider1 = divider1;
    this.divider3 = divider3;
    this.rootLayout = rootLayout;
    this.viewTopBg = rootLayout;
    this.divider2 = divider2;
    this.dayDateView = boDayChart;
    this.rlHrDetailsTitle2 = rlHrDetailsTitle2;
    this.tvLabel5 = tvLabel5;
    this.tvSelectedValue = tvSelectedValue;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvLabel7 = tvLabel7;
    this.tvAverageValue = tvAverageValue;
    this.tvLatestValue = tvLatestValue;
    this.tvTitle1 = tvTitle1;
    this.tvLabel6 = tvLabel6;
    this.tvMaxValue = tvMaxValue;
    this.tvMinValue = tvMinValue;
    this.levelIndicator = divider2;
    this.tvExplain = tvExplain;
    this.tvSelectedTime = tvSelectedTime;
    this.tvLabel1 = tvLabel1;
    this.tvLabel3 = tvLabel3;
    this.tvLabel2 = tvLabel2;
    this.tvLevel = tvLevel;
    this.tvLabel4 = tvLabel4;
    this.chooseBoText = tvExplain;
    this.chooseTimeText = tvSelectedTime;
  }
}
