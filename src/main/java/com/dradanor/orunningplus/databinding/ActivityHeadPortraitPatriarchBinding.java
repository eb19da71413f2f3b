package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_head_portrait_patriarch: the views its screens read, under the names they read them by.
 */
public abstract class ActivityHeadPortraitPatriarchBinding extends ViewDataBinding {
  public final View headItem0;

  public final View headItem1;

  public final View headItem10;

  public final View headItem11;

  public final View headItem12;

  public final View headItem13;

  public final View headItem14;

  public final View headItem15;

  public final View headItem16;

  public final View headItem17;

  public final View headItem18;

  public final View headItem19;

  public final View headItem2;

  public final View headItem20;

  public final View headItem21;

  public final View headItem22;

  public final View headItem23;

  public final View headItem24;

  public final View headItem25;

  public final View headItem26;

  public final View headItem3;

  public final View headItem4;

  public final View headItem5;

  public final View headItem6;

  public final View headItem7;

  public final View headItem8;

  public final View headItem9;

  public final View titleBar;

  public final TextView titleText;

  protected ActivityHeadPortraitPatriarchBinding(Object _bindingComponent, View _root, View headItem0, View headItem1, View headItem10, View headItem11, View headItem12, View headItem13, View headItem14, View headItem15, View headItem16, View headItem17, View headItem18, View headItem19, View headItem2, View headItem20, View headItem21, View headItem22, View headItem23, View headItem24, View headItem25, View headItem26, View headItem3, View headItem4, View headItem5, View headItem6, View headItem7, View headItem8, View headItem9, View titleBar, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.headItem0 = headItem0;
    this.headItem1 = headItem1;
    this.headItem10 = headItem10;
    this.headItem11 = headItem11;
    this.headItem12 = headItem12;
    this.headItem13 = headItem13;
    this.headItem14 = headItem14;
    this.headItem15 = headItem15;
    this.headItem16 = headItem16;
    this.headItem17 = headItem17;
    this.headItem18 = headItem18;
    this.headItem19 = headItem19;
    this.headItem2 = headItem2;
    this.headItem20 = headItem20;
    this.headItem21 = headItem21;
    this.headItem22 = headItem22;
    this.headItem23 = headItem23;
    this.headItem24 = headItem24;
    this.headItem25 = headItem25;
    this.headItem26 = headItem26;
    this.headItem3 = headItem3;
    this.headItem4 = headItem4;
    this.headItem5 = headItem5;
    this.headItem6 = headItem6;
    this.headItem7 = headItem7;
    this.headItem8 = headItem8;
    this.headItem9 = headItem9;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }
}
