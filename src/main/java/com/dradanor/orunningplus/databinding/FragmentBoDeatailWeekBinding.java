package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.PunctateChartView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout fragment_bo_deatail_week: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentBoDeatailWeekBinding extends ViewDataBinding {
  public final Button btnNextWeek;

  /** The week picker (the date select view). */
  public final DateSelectView weekPicker;

  public final DateSelectView btnPreviousWeek;

  public final LinearLayout rootLayout;

  public final LinearLayout viewHeaderBg;

  public final PunctateChartView spO2WeekPop;

  public final RelativeLayout rlHrDetailsTitle2;

  public final ThemeTextView tvMinValue;

  public final ThemeTextView tvSelectedDate;

  public final ThemeTextView tvSelectedValue;

  public final ThemeTextView tvAvgTitle;

  public final ThemeTextView tvAvgValue;

  public final ThemeTextView tvMaxValue;

  public final ThemeTextView tvMaxTitle;

  public final ThemeTextView tvMinTitle;

  public final ThemeTextView tvBoMoreData;

  public final ThemeTextView tvAxisBottom;

  public final ThemeTextView tvAxisMiddle;

  public final ThemeTextView tvChartTitle;

  public final ThemeTextView tvAxisTop;

  public final ThemeTextView tvChartUnit;

  public final ThemeTextView tvRange;

  public final ThemeTextView tvDate;

  public final CardView cardWeekChart;

  protected FragmentBoDeatailWeekBinding(Object _bindingComponent, View _root, Button btnNextWeek, CardView weekPicker, DateSelectView btnPreviousWeek, LinearLayout rootLayout, PunctateChartView spO2WeekPop, RelativeLayout rlHrDetailsTitle2, ThemeTextView tvMinValue, ThemeTextView tvSelectedDate, ThemeTextView tvSelectedValue, ThemeTextView tvAvgTitle, ThemeTextView tvAvgValue, ThemeTextView tvMaxValue, ThemeTextView tvMaxTitle, ThemeTextView tvMinTitle, ThemeTextView tvBoMoreData, ThemeTextView tvAxisBottom, ThemeTextView tvAxisMiddle, ThemeTextView tvChartTitle, ThemeTextView tvAxisTop, ThemeTextView tvChartUnit) {
    super(_bindingComponent, _root, 0);
    this.btnNextWeek = btnNextWeek;
    this.weekPicker = btnPreviousWeek;
    this.btnPreviousWeek = btnPreviousWeek;
    this.rootLayout = rootLayout;
    this.viewHeaderBg = rootLayout;
    this.spO2WeekPop = spO2WeekPop;
    this.rlHrDetailsTitle2 = rlHrDetailsTitle2;
    this.tvMinValue = tvMinValue;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSelectedValue = tvSelectedValue;
    this.tvAvgTitle = tvAvgTitle;
    this.tvAvgValue = tvAvgValue;
    this.tvMaxValue = tvMaxValue;
    this.tvMaxTitle = tvMaxTitle;
    this.tvMinTitle = tvMinTitle;
    this.tvBoMoreData = tvBoMoreData;
    this.tvAxisBottom = tvAxisBottom;
    this.tvAxisMiddle = tvAxisMiddle;
    this.tvChartTitle = tvChartTitle;
    this.tvAxisTop = tvAxisTop;
    this.tvChartUnit = tvChartUnit;
    this.tvRange = tvAxisBottom;
    this.tvDate = tvAxisMiddle;
    this.cardWeekChart = weekPicker;
  }
}
