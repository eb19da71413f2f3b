package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.AccumulationMonthView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout fragment_bp_deatail_month. The screen reads the 24 text views as
 * monthTextView1..24, in the order the binding class hands them on (their ids sorted: tv_bp_1..6,
 * tv_bp_8, tv_bp_9, tv_bp_avg_dbp, tv_bp_avg_sbp, the lowest/max/min titles and values, tv_bp_more_data,
 * tv_choose_bp, tv_choose_temp_unit, tv_choose_time); each name has its own view.
 */
public abstract class FragmentBpDeatailMonthBinding extends ViewDataBinding {
  /** The month's blood pressure bars (av_BP_month). */
  public final AccumulationMonthView accumulationMonthView;

  /** The measure button (btn_measure_bp_month). */
  public final Button button;

  /** The summary card (cv_bp_details). */
  public final CardView cardView;

  /** The month picker (dsv_month_bp). */
  public final DateSelectView dateSelectView;

  public final LinearLayout linearLayout;

  public final RelativeLayout rlHrDetailsTitle2;

  public final ThemeTextView monthTextView1;

  public final ThemeTextView monthTextView2;

  public final ThemeTextView monthTextView3;

  public final ThemeTextView monthTextView4;

  public final ThemeTextView monthTextView5;

  public final ThemeTextView monthTextView6;

  public final ThemeTextView monthTextView7;

  public final ThemeTextView monthTextView8;

  public final ThemeTextView monthTextView9;

  public final ThemeTextView monthTextView10;

  public final ThemeTextView monthTextView11;

  public final ThemeTextView monthTextView12;

  public final ThemeTextView monthTextView13;

  public final ThemeTextView monthTextView14;

  public final ThemeTextView monthTextView15;

  public final ThemeTextView monthTextView16;

  public final ThemeTextView monthTextView17;

  public final ThemeTextView monthTextView18;

  public final ThemeTextView monthTextView19;

  public final ThemeTextView monthTextView20;

  public final ThemeTextView monthTextView21;

  public final ThemeTextView monthTextView22;

  public final ThemeTextView monthTextView23;

  public final ThemeTextView monthTextView24;

  protected FragmentBpDeatailMonthBinding(Object _bindingComponent, View _root, AccumulationMonthView accumulationMonthView, Button button, CardView cardView, DateSelectView dateSelectView, LinearLayout linearLayout, RelativeLayout rlHrDetailsTitle2, ThemeTextView monthTextView1, ThemeTextView monthTextView2, ThemeTextView monthTextView3, ThemeTextView monthTextView4, ThemeTextView monthTextView5, ThemeTextView monthTextView6, ThemeTextView monthTextView7, ThemeTextView monthTextView8, ThemeTextView monthTextView9, ThemeTextView monthTextView10, ThemeTextView monthTextView11, ThemeTextView monthTextView12, ThemeTextView monthTextView13, ThemeTextView monthTextView14, ThemeTextView monthTextView15, ThemeTextView monthTextView16, ThemeTextView monthTextView17, ThemeTextView monthTextView18, ThemeTextView monthTextView19, ThemeTextView monthTextView20, ThemeTextView monthTextView21, ThemeTextView monthTextView22, ThemeTextView monthTextView23, ThemeTextView monthTextView24) {
    super(_bindingComponent, _root, 0);
    this.accumulationMonthView = accumulationMonthView;
    this.button = button;
    this.cardView = cardView;
    this.dateSelectView = dateSelectView;
    this.linearLayout = linearLayout;
    this.rlHrDetailsTitle2 = rlHrDetailsTitle2;
    this.monthTextView1 = monthTextView1;
    this.monthTextView2 = monthTextView2;
    this.monthTextView3 = monthTextView3;
    this.monthTextView4 = monthTextView4;
    this.monthTextView5 = monthTextView5;
    this.monthTextView6 = monthTextView6;
    this.monthTextView7 = monthTextView7;
    this.monthTextView8 = monthTextView8;
    this.monthTextView9 = monthTextView9;
    this.monthTextView10 = monthTextView10;
    this.monthTextView11 = monthTextView11;
    this.monthTextView12 = monthTextView12;
    this.monthTextView13 = monthTextView13;
    this.monthTextView14 = monthTextView14;
    this.monthTextView15 = monthTextView15;
    this.monthTextView16 = monthTextView16;
    this.monthTextView17 = monthTextView17;
    this.monthTextView18 = monthTextView18;
    this.monthTextView19 = monthTextView19;
    this.monthTextView20 = monthTextView20;
    this.monthTextView21 = monthTextView21;
    this.monthTextView22 = monthTextView22;
    this.monthTextView23 = monthTextView23;
    this.monthTextView24 = monthTextView24;
  }
}
