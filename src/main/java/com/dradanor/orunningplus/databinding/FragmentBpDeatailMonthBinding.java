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
 * Base binding for layout fragment_bp_deatail_month: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentBpDeatailMonthBinding extends ViewDataBinding {
  public final com.dradanor.orunningplus.view.them.ThemeTextView monthTextView10;

  public final Button monthTextView11;

  /** The month picker (dsv_month_bp). */
  public final DateSelectView dateSelectView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView monthTextView1;

  public final LinearLayout linearLayout;

  /** The month's blood pressure bars (av_BP_month). */
  public final AccumulationMonthView accumulationMonthView;

  public final RelativeLayout rlHrDetailsTitle2;

  public final ThemeTextView monthTextView15;

  public final ThemeTextView monthTextView18;

  public final ThemeTextView monthTextView20;

  public final ThemeTextView monthTextView24;

  public final ThemeTextView monthTextView5;

  public final ThemeTextView monthTextView8;

  public final ThemeTextView monthTextView21;

  public final ThemeTextView tvBp9;

  public final ThemeTextView monthTextView23;

  public final ThemeTextView monthTextView14;

  public final ThemeTextView monthTextView3;

  public final ThemeTextView monthTextView16;

  public final ThemeTextView monthTextView4;

  public final ThemeTextView monthTextView17;

  public final ThemeTextView monthTextView6;

  public final ThemeTextView monthTextView19;

  public final ThemeTextView monthTextView7;

  public final ThemeTextView monthTextView2;

  public final ThemeTextView monthTextView9;

  public final ThemeTextView monthTextView22;

  public final ThemeTextView tvBpMoreData;

  public final ThemeTextView button;

  public final ThemeTextView monthTextView12;

  public final ThemeTextView monthTextView13;

  public final CardView cardView;

  protected FragmentBpDeatailMonthBinding(Object _bindingComponent, View _root, AccumulationMonthView monthTextView10, Button monthTextView11, CardView dateSelectView, DateSelectView monthTextView1, LinearLayout linearLayout, RelativeLayout rlHrDetailsTitle2, ThemeTextView monthTextView15, ThemeTextView monthTextView18, ThemeTextView monthTextView20, ThemeTextView monthTextView24, ThemeTextView monthTextView5, ThemeTextView monthTextView8, ThemeTextView monthTextView21, ThemeTextView tvBp9, ThemeTextView monthTextView23, ThemeTextView monthTextView14, ThemeTextView monthTextView3, ThemeTextView monthTextView16, ThemeTextView monthTextView4, ThemeTextView monthTextView17, ThemeTextView monthTextView6, ThemeTextView monthTextView19, ThemeTextView monthTextView7, ThemeTextView monthTextView2, ThemeTextView monthTextView9, ThemeTextView monthTextView22, ThemeTextView tvBpMoreData, ThemeTextView button, ThemeTextView monthTextView12, ThemeTextView monthTextView13) {
    super(_bindingComponent, _root, 0);
    this.monthTextView10 = _root.findViewById(com.dradanor.orunningplus.R.id.month_text_view_10);
    this.monthTextView11 = monthTextView11;
    this.dateSelectView = monthTextView1;
    this.monthTextView1 = _root.findViewById(com.dradanor.orunningplus.R.id.month_text_view_1);
    this.linearLayout = linearLayout;
    this.accumulationMonthView = monthTextView10;
    this.rlHrDetailsTitle2 = rlHrDetailsTitle2;
    this.monthTextView15 = monthTextView15;
    this.monthTextView18 = monthTextView18;
    this.monthTextView20 = monthTextView20;
    this.monthTextView24 = monthTextView24;
    this.monthTextView5 = monthTextView5;
    this.monthTextView8 = monthTextView8;
    this.monthTextView21 = monthTextView21;
    this.tvBp9 = tvBp9;
    this.monthTextView23 = monthTextView23;
    this.monthTextView14 = monthTextView14;
    this.monthTextView3 = monthTextView3;
    this.monthTextView16 = monthTextView16;
    this.monthTextView4 = monthTextView4;
    this.monthTextView17 = monthTextView17;
    this.monthTextView6 = monthTextView6;
    this.monthTextView19 = monthTextView19;
    this.monthTextView7 = monthTextView7;
    this.monthTextView2 = monthTextView2;
    this.monthTextView9 = monthTextView9;
    this.monthTextView22 = monthTextView22;
    this.tvBpMoreData = tvBpMoreData;
    this.button = button;
    this.monthTextView12 = monthTextView12;
    this.monthTextView13 = monthTextView13;
    this.cardView = dateSelectView;
  }
}
