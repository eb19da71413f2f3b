package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.PunctateChartView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout fragment_breathing_details_month: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class FragmentBreathingDetailsMonthBinding extends ViewDataBinding {
  public final Button measureButton;

  public final com.dradanor.orunningplus.view.them.ThemeTextView endText;

  public final android.view.View line1View;

  public final android.view.View line2View;

  public final android.view.View line3View;

  public final LinearLayout linearLayout;

  public final DateSelectView dateSelectView;

  public final RelativeLayout rlHrDetailsTitle2;

  public final ThemeTextView avgText;

  public final ThemeTextView breathText3;

  public final ThemeTextView resultText;

  public final ThemeTextView titleText;

  public final ThemeTextView unitText;

  public final ThemeTextView tvBreath6;

  public final ThemeTextView sideText;

  public final ThemeTextView maxText;

  public final ThemeTextView breathText2;

  public final ThemeTextView moreDataText;

  public final ThemeTextView breathText1;

  public final ThemeTextView levelText;

  public final ThemeTextView minText;

  public final ThemeTextView rangeText;

  public final PunctateChartView myChartView;

  public final ThemeTextView tvSelectValue;

  public final ThemeTextView tvSelectDate;

  public final ThemeTextView tvMaxValue;

  public final ThemeTextView tvMinValue;

  public final ThemeTextView tvAvgValue;

  protected FragmentBreathingDetailsMonthBinding(Object _bindingComponent, View _root, Button measureButton, DateSelectView endText, android.view.View line1View, android.view.View line2View, android.view.View line3View, LinearLayout linearLayout, PunctateChartView dateSelectView, RelativeLayout rlHrDetailsTitle2, ThemeTextView avgText, ThemeTextView breathText3, ThemeTextView resultText, ThemeTextView titleText, ThemeTextView unitText, ThemeTextView tvBreath6, ThemeTextView sideText, ThemeTextView maxText, ThemeTextView breathText2, ThemeTextView moreDataText, ThemeTextView breathText1, ThemeTextView levelText, ThemeTextView minText, ThemeTextView rangeText) {
    super(_bindingComponent, _root, 0);
    this.measureButton = measureButton;
    this.endText = _root.findViewById(com.dradanor.orunningplus.R.id.end_text);
    this.line1View = line1View;
    this.line2View = line2View;
    this.line3View = line3View;
    this.linearLayout = linearLayout;
    this.dateSelectView = endText;
    this.rlHrDetailsTitle2 = rlHrDetailsTitle2;
    this.avgText = avgText;
    this.breathText3 = breathText3;
    this.resultText = resultText;
    this.titleText = titleText;
    this.unitText = unitText;
    this.tvBreath6 = tvBreath6;
    this.sideText = sideText;
    this.maxText = maxText;
    this.breathText2 = breathText2;
    this.moreDataText = moreDataText;
    this.breathText1 = breathText1;
    this.levelText = levelText;
    this.minText = minText;
    this.rangeText = rangeText;
    this.myChartView = dateSelectView;
    this.tvSelectValue = breathText1;
    this.tvSelectDate = minText;
    this.tvMaxValue = maxText;
    this.tvMinValue = breathText2;
    this.tvAvgValue = sideText;
  }
}
