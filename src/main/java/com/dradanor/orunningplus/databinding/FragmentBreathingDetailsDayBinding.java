/*
 * Holds the typed views of the daily breathing screen, including four divider views, a level
 * progress bar and a chart. The constructor stores each argument in a public final field in one
 * fixed order. Two extra fields are set as aliases of other arguments rather than taking their
 * own. It registers no observable fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.PunctateChartView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class FragmentBreathingDetailsDayBinding extends ViewDataBinding {
  public final Button measureButton;

  public final DateSelectView dateSelectView;

  /**
   * The four line views are held as plain View with no narrower type, so only View methods are
   * available on them without a cast.
   */
  public final View line1View;

  public final View line2View;

  public final View line3View;

  public final View line4View;

  public final LinearLayout linearLayout;

  public final LevelProgressRoundBar levelProgressBar;

  /**
   * The same chart object is also reachable as myChartView.
   */
  public final PunctateChartView chartView;

  public final RelativeLayout titleLayout2;

  public final ThemeTextView avgText;

  public final ThemeTextView breathText1;

  public final ThemeTextView breathText2;

  public final ThemeTextView breathText3;

  public final ThemeTextView breathText4;

  public final ThemeTextView breathText5;

  public final ThemeTextView breathText6;

  public final ThemeTextView breathAvgText;

  public final ThemeTextView breathEndText;

  public final ThemeTextView breathLevelText;

  public final ThemeTextView breathMaxText;

  public final ThemeTextView breathMinText;

  /**
   * Distinct from moreDataText: each is its own constructor argument, and the day subclass fills
   * them from different view ids.
   */
  public final ThemeTextView breathMoreDataText;

  public final ThemeTextView breathResultText;

  public final ThemeTextView chooseBreathText;

  public final ThemeTextView chooseRrText;

  public final ThemeTextView chooseTimeText;

  public final ThemeTextView levelText;

  public final ThemeTextView moreDataText;

  public final ThemeTextView rangeText;

  /**
   * Not a parameter. It is assigned from the chartView argument, so it and chartView always point
   * at the same view.
   */
  public final PunctateChartView myChartView;

  public final RelativeLayout rlHrDetailsTitle2;

  /**
   * Thirty views arrive by position, and twenty of them share the ThemeTextView type. A reordering
   * that keeps the types lined up therefore compiles but binds text views to the wrong fields.
   */
  public FragmentBreathingDetailsDayBinding(Object _bindingComponent, View _root,
      Button measureButton, DateSelectView dateSelectView, View line1View,
      View line2View, View line3View, View line4View, LinearLayout linearLayout,
      LevelProgressRoundBar levelProgressBar, PunctateChartView chartView,
      RelativeLayout titleLayout2, ThemeTextView avgText, ThemeTextView breathText1,
      ThemeTextView breathText2, ThemeTextView breathText3, ThemeTextView breathText4,
      ThemeTextView breathText5, ThemeTextView breathText6, ThemeTextView breathAvgText,
      ThemeTextView breathEndText, ThemeTextView breathLevelText, ThemeTextView breathMaxText,
      ThemeTextView breathMinText, ThemeTextView breathMoreDataText, ThemeTextView breathResultText,
      ThemeTextView chooseBreathText, ThemeTextView chooseRrText, ThemeTextView chooseTimeText,
      ThemeTextView levelText, ThemeTextView moreDataText, ThemeTextView rangeText) {
    // Zero local observable fields, so the binding holds no data subscriptions to refresh.
    super(_bindingComponent, _root, 0);
    this.measureButton = measureButton;
    this.dateSelectView = dateSelectView;
    this.line1View = line1View;
    this.line2View = line2View;
    this.line3View = line3View;
    this.line4View = line4View;
    this.linearLayout = linearLayout;
    this.levelProgressBar = levelProgressBar;
    this.chartView = chartView;
    this.titleLayout2 = titleLayout2;
    this.avgText = avgText;
    this.breathText1 = breathText1;
    this.breathText2 = breathText2;
    this.breathText3 = breathText3;
    this.breathText4 = breathText4;
    this.breathText5 = breathText5;
    this.breathText6 = breathText6;
    this.breathAvgText = breathAvgText;
    this.breathEndText = breathEndText;
    this.breathLevelText = breathLevelText;
    this.breathMaxText = breathMaxText;
    this.breathMinText = breathMinText;
    this.breathMoreDataText = breathMoreDataText;
    this.breathResultText = breathResultText;
    this.chooseBreathText = chooseBreathText;
    this.chooseRrText = chooseRrText;
    this.chooseTimeText = chooseTimeText;
    this.levelText = levelText;
    this.moreDataText = moreDataText;
    this.rangeText = rangeText;
    this.myChartView = chartView;
    // Aliases rlHrDetailsTitle2 to titleLayout2, in the same way myChartView aliases chartView.
    this.rlHrDetailsTitle2 = titleLayout2;
  }
}
