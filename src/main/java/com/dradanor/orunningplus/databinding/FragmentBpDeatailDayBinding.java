package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout fragment_bp_deatail_day: the views its screens read, under the names they read them by.
 */
public abstract class FragmentBpDeatailDayBinding extends ViewDataBinding {
  public final TextView avgDbpText;

  public final TextView avgSbpText;

  public final TextView bloodDayText;

  public final TextView bpEndText;

  public final TextView bpLevelText;

  public final TextView bpTextView1;

  public final TextView bpTextView2;

  public final TextView bpTextView3;

  public final TextView bpTextView4;

  public final TextView bpTextView5;

  public final TextView bpTextView6;

  public final TextView bpTextView7;

  public final TextView bpTextView8;

  public final TextView bpTextView9;

  public final Button button;

  public final androidx.cardview.widget.CardView cardView;

  public final TextView chooseBpText;

  public final TextView chooseTempUnitText;

  public final TextView chooseTimeText;

  public final android.view.View dateSelectView;

  public final TextView levelText;

  public final LinearLayout linearLayout;

  public final TextView lowestsTitleDbpText;

  public final TextView lowestsTitleSbpText;

  public final TextView maxDbpText;

  public final TextView maxSbpText;

  public final TextView maxTitleDbpText;

  public final TextView maxTitleSbpText;

  public final TextView minDbpText;

  public final TextView minSbpText;

  public final TextView minTitleDbpText;

  public final TextView minTitleSbpText;

  public final TextView moreDataLinkText;

  public final TextView moreDataText;

  public final RecyclerView recyclerView;

  /** The hourly blood pressure bars. */
  public final com.dradanor.orunningplus.view.AccumulationView accumulationView;

  /** The level bar under the latest reading. */
  public final android.view.View levelProgressRoundBar;

  /** The container that holds the bars' value pop-up. */
  public final android.widget.RelativeLayout relativeLayout;

  protected FragmentBpDeatailDayBinding(Object _bindingComponent, View _root, TextView avgDbpText, TextView avgSbpText, TextView bloodDayText, TextView bpEndText, TextView bpLevelText, TextView bpTextView1, TextView bpTextView2, TextView bpTextView3, TextView bpTextView4, TextView bpTextView5, TextView bpTextView6, TextView bpTextView7, TextView bpTextView8, TextView bpTextView9, Button button, androidx.cardview.widget.CardView cardView, TextView chooseBpText, TextView chooseTempUnitText, TextView chooseTimeText, android.view.View dateSelectView, TextView levelText, LinearLayout linearLayout, TextView lowestsTitleDbpText, TextView lowestsTitleSbpText, TextView maxDbpText, TextView maxSbpText, TextView maxTitleDbpText, TextView maxTitleSbpText, TextView minDbpText, TextView minSbpText, TextView minTitleDbpText, TextView minTitleSbpText, TextView moreDataLinkText, TextView moreDataText, RecyclerView recyclerView, com.dradanor.orunningplus.view.AccumulationView accumulationView, android.view.View levelProgressRoundBar, android.widget.RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, 0);
    this.avgDbpText = avgDbpText;
    this.avgSbpText = avgSbpText;
    this.bloodDayText = bloodDayText;
    this.bpEndText = bpEndText;
    this.bpLevelText = bpLevelText;
    this.bpTextView1 = bpTextView1;
    this.bpTextView2 = bpTextView2;
    this.bpTextView3 = bpTextView3;
    this.bpTextView4 = bpTextView4;
    this.bpTextView5 = bpTextView5;
    this.bpTextView6 = bpTextView6;
    this.bpTextView7 = bpTextView7;
    this.bpTextView8 = bpTextView8;
    this.bpTextView9 = bpTextView9;
    this.button = button;
    this.cardView = cardView;
    this.chooseBpText = chooseBpText;
    this.chooseTempUnitText = chooseTempUnitText;
    this.chooseTimeText = chooseTimeText;
    this.dateSelectView = dateSelectView;
    this.levelText = levelText;
    this.linearLayout = linearLayout;
    this.lowestsTitleDbpText = lowestsTitleDbpText;
    this.lowestsTitleSbpText = lowestsTitleSbpText;
    this.maxDbpText = maxDbpText;
    this.maxSbpText = maxSbpText;
    this.maxTitleDbpText = maxTitleDbpText;
    this.maxTitleSbpText = maxTitleSbpText;
    this.minDbpText = minDbpText;
    this.minSbpText = minSbpText;
    this.minTitleDbpText = minTitleDbpText;
    this.minTitleSbpText = minTitleSbpText;
    this.moreDataLinkText = moreDataLinkText;
    this.moreDataText = moreDataText;
    this.recyclerView = recyclerView;
    this.accumulationView = accumulationView;
    this.levelProgressRoundBar = levelProgressRoundBar;
    this.relativeLayout = relativeLayout;
  }
}
