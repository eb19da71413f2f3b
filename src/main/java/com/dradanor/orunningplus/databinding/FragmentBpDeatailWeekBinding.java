/*
 * Holds the typed views of the blood-pressure week screen. The constructor takes each view as a
 * separate argument and stores it in a public final field, so a subclass that looks the views up
 * passes them in one fixed positional order and callers then read the fields directly. It
 * registers no observable fields, passing zero to ViewDataBinding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.AccumulationWeekView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class FragmentBpDeatailWeekBinding extends ViewDataBinding {
  /**
   * Each field is assigned once, in the constructor, and keeps that view for the life of the
   * binding.
   */
  public final AccumulationWeekView accumulationWeekView;

  public final Button measureButton;

  public final CardView cardView;

  public final DateSelectView dateSelectView;

  public final LinearLayout linearLayout;

  public final RelativeLayout relativeLayout;

  public final ThemeTextView bpText1;

  public final ThemeTextView bpText2;

  public final ThemeTextView bpText3;

  public final ThemeTextView bpText4;

  public final ThemeTextView bpText5;

  public final ThemeTextView bpText6;

  /**
   * There is no bpText7; the numbered texts are 1 to 6, 8 and 9.
   */
  public final ThemeTextView bpText8;

  public final ThemeTextView bpText9;

  public final ThemeTextView avgDbpText;

  public final ThemeTextView avgSbpText;

  public final ThemeTextView lowestDbpTitleText;

  public final ThemeTextView lowestSbpTitleText;

  public final ThemeTextView maxDbpText;

  public final ThemeTextView maxSbpText;

  public final ThemeTextView maxDbpTitleText;

  public final ThemeTextView maxSbpTitleText;

  public final ThemeTextView minDbpText;

  public final ThemeTextView minSbpText;

  public final ThemeTextView minDbpTitleText;

  public final ThemeTextView minSbpTitleText;

  public final ThemeTextView moreDataText;

  public final ThemeTextView chooseBpText;

  public final ThemeTextView chooseTempUnitText;

  public final ThemeTextView chooseTimeText;

  /**
   * Not a constructor parameter. It is set from the relativeLayout argument, so both fields name
   * the same view.
   */
  public final RelativeLayout rlHrDetailsTitle2;

  /**
   * Parameter order is the contract with subclasses. Most parameters are ThemeTextView, so passing
   * two of them in swapped positions compiles and silently binds the wrong views.
   */
  public FragmentBpDeatailWeekBinding(Object _bindingComponent, View _root,
      AccumulationWeekView accumulationWeekView, Button measureButton, CardView cardView,
      DateSelectView dateSelectView, LinearLayout linearLayout, RelativeLayout relativeLayout,
      ThemeTextView bpText1, ThemeTextView bpText2, ThemeTextView bpText3, ThemeTextView bpText4,
      ThemeTextView bpText5, ThemeTextView bpText6, ThemeTextView bpText8, ThemeTextView bpText9,
      ThemeTextView avgDbpText, ThemeTextView avgSbpText, ThemeTextView lowestDbpTitleText,
      ThemeTextView lowestSbpTitleText, ThemeTextView maxDbpText, ThemeTextView maxSbpText,
      ThemeTextView maxDbpTitleText, ThemeTextView maxSbpTitleText, ThemeTextView minDbpText,
      ThemeTextView minSbpText, ThemeTextView minDbpTitleText, ThemeTextView minSbpTitleText,
      ThemeTextView moreDataText, ThemeTextView chooseBpText, ThemeTextView chooseTempUnitText,
      ThemeTextView chooseTimeText) {
    // The third argument is the number of local observable fields to track. Zero means no field
    // subscriptions are created for this binding.
    super(_bindingComponent, _root, 0);
    this.accumulationWeekView = accumulationWeekView;
    this.measureButton = measureButton;
    this.cardView = cardView;
    this.dateSelectView = dateSelectView;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.bpText1 = bpText1;
    this.bpText2 = bpText2;
    this.bpText3 = bpText3;
    this.bpText4 = bpText4;
    this.bpText5 = bpText5;
    this.bpText6 = bpText6;
    this.bpText8 = bpText8;
    this.bpText9 = bpText9;
    this.avgDbpText = avgDbpText;
    this.avgSbpText = avgSbpText;
    this.lowestDbpTitleText = lowestDbpTitleText;
    this.lowestSbpTitleText = lowestSbpTitleText;
    this.maxDbpText = maxDbpText;
    this.maxSbpText = maxSbpText;
    this.maxDbpTitleText = maxDbpTitleText;
    this.maxSbpTitleText = maxSbpTitleText;
    this.minDbpText = minDbpText;
    this.minSbpText = minSbpText;
    this.minDbpTitleText = minDbpTitleText;
    this.minSbpTitleText = minSbpTitleText;
    this.moreDataText = moreDataText;
    this.chooseBpText = chooseBpText;
    this.chooseTempUnitText = chooseTempUnitText;
    this.chooseTimeText = chooseTimeText;
    // Aliases rlHrDetailsTitle2 to the relativeLayout argument instead of a separate view. With
    // the week subclass, that view is the one mapped from rl_hr_details_title2 at slot 6.
    this.rlHrDetailsTitle2 = relativeLayout;
  }
}
