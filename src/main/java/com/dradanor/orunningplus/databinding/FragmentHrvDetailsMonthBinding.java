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
 * Base binding for layout fragment_hrv_details_month: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentHrvDetailsMonthBinding extends ViewDataBinding {
  public final Button share;

  public final com.dradanor.orunningplus.view.them.ThemeTextView averageTitle;

  public final android.view.View line;

  public final android.view.View line2;

  public final android.view.View line3;

  public final LinearLayout rootLayout;

  public final LinearLayout right;

  public final PunctateChartView ringsHelp;

  public final com.dradanor.orunningplus.view.dateView.DateSelectView calendarTimeChoiceRl;

  public final ThemeTextView evaluateMiddle;

  public final ThemeTextView bpm;

  public final ThemeTextView calorie;

  public final ThemeTextView time;

  public final ThemeTextView distanceNumberTitle;

  public final ThemeTextView evaluateLeft;

  public final ThemeTextView wtvisibility;

  public final ThemeTextView tvHrv5;

  public final ThemeTextView tvHrv6;

  public final ThemeTextView evaluateRight;

  public final ThemeTextView distanceTitle;

  public final ThemeTextView distanceNumber;

  public final ThemeTextView averageData;

  public final ThemeTextView distance;

  protected FragmentHrvDetailsMonthBinding(Object _bindingComponent, View _root, Button share, DateSelectView averageTitle, android.view.View line, android.view.View line2, android.view.View line3, LinearLayout rootLayout, PunctateChartView ringsHelp, RelativeLayout calendarTimeChoiceRl, ThemeTextView evaluateMiddle, ThemeTextView bpm, ThemeTextView calorie, ThemeTextView time, ThemeTextView distanceNumberTitle, ThemeTextView evaluateLeft, ThemeTextView wtvisibility, ThemeTextView tvHrv5, ThemeTextView tvHrv6, ThemeTextView evaluateRight, ThemeTextView distanceTitle, ThemeTextView distanceNumber, ThemeTextView averageData, ThemeTextView distance) {
    super(_bindingComponent, _root, 0);
    this.share = share;
    this.averageTitle = _root.findViewById(com.dradanor.orunningplus.R.id.average_title);
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.rootLayout = rootLayout;
    this.right = rootLayout;
    this.ringsHelp = ringsHelp;
    this.calendarTimeChoiceRl = averageTitle;
    this.evaluateMiddle = evaluateMiddle;
    this.bpm = bpm;
    this.calorie = calorie;
    this.time = time;
    this.distanceNumberTitle = distanceNumberTitle;
    this.evaluateLeft = evaluateLeft;
    this.wtvisibility = wtvisibility;
    this.tvHrv5 = tvHrv5;
    this.tvHrv6 = tvHrv6;
    this.evaluateRight = evaluateRight;
    this.distanceTitle = distanceTitle;
    this.distanceNumber = distanceNumber;
    this.averageData = averageData;
    this.distance = distance;
  }
}
