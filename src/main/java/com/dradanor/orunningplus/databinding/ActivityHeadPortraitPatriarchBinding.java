package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_head_portrait_patriarch: the views its screens read, under the names they read them by.
 */
public abstract class ActivityHeadPortraitPatriarchBinding extends ViewDataBinding {
  public final android.widget.ImageView headItem0;

  public final android.widget.ImageView headItem1;

  public final android.widget.ImageView headItem10;

  public final android.widget.ImageView headItem11;

  public final android.widget.ImageView headItem12;

  public final android.widget.ImageView headItem13;

  public final android.widget.ImageView headItem14;

  public final android.widget.ImageView headItem15;

  public final android.widget.ImageView headItem16;

  public final android.widget.ImageView headItem17;

  public final android.widget.ImageView headItem18;

  public final android.widget.ImageView headItem19;

  public final android.widget.ImageView headItem2;

  public final android.widget.ImageView headItem20;

  public final android.widget.ImageView headItem21;

  public final android.widget.ImageView headItem22;

  public final android.widget.ImageView headItem23;

  public final android.widget.ImageView headItem24;

  public final android.widget.ImageView headItem25;

  public final android.widget.ImageView headItem26;

  public final android.widget.ImageView headItem3;

  public final android.widget.ImageView headItem4;

  public final android.widget.ImageView headItem5;

  public final android.widget.ImageView headItem6;

  public final android.widget.ImageView headItem7;

  public final android.widget.ImageView headItem8;

  public final android.widget.ImageView headItem9;

  public final View titleBar;

  public final TextView titleText;

  // The avatar screen's click handler names the 24 avatar views by letter, in pairs (unselected,
  // selected) per slot: each letter is a field holding the same view as its headItem.
  public final View b;
  public final View c;
  public final View d;
  public final View e;
  public final View f;
  public final View g;
  public final View h;
  public final View i;
  public final View j;
  public final View k;
  public final View l;
  public final View m;
  public final View n;
  public final View o;
  public final View p;
  public final View q;
  public final View r;
  public final View s;
  public final View t;
  public final View u;
  public final View v;
  public final View w;
  public final View x;
  public final View y;

  public final android.widget.ImageView ivHeadPortrait;

  protected ActivityHeadPortraitPatriarchBinding(Object _bindingComponent, View _root, android.widget.ImageView headItem0, android.widget.ImageView headItem1, android.widget.ImageView headItem10, android.widget.ImageView headItem11, android.widget.ImageView headItem12, android.widget.ImageView headItem13, android.widget.ImageView headItem14, android.widget.ImageView headItem15, android.widget.ImageView headItem16, android.widget.ImageView headItem17, android.widget.ImageView headItem18, android.widget.ImageView headItem19, android.widget.ImageView headItem2, android.widget.ImageView headItem20, android.widget.ImageView headItem21, android.widget.ImageView headItem22, android.widget.ImageView headItem23, android.widget.ImageView headItem24, android.widget.ImageView headItem25, android.widget.ImageView headItem26, android.widget.ImageView headItem3, android.widget.ImageView headItem4, android.widget.ImageView headItem5, android.widget.ImageView headItem6, android.widget.ImageView headItem7, android.widget.ImageView headItem8, android.widget.ImageView headItem9, View titleBar, TextView titleText, android.widget.ImageView ivHeadPortrait) {
    super(_bindingComponent, _root, 0);
    this.ivHeadPortrait = ivHeadPortrait;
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
    this.b = headItem3;
    this.c = headItem14;
    this.d = headItem19;
    this.e = headItem20;
    this.f = headItem21;
    this.g = headItem22;
    this.h = headItem23;
    this.i = headItem24;
    this.j = headItem25;
    this.k = headItem26;
    this.l = headItem4;
    this.m = headItem5;
    this.n = headItem6;
    this.o = headItem7;
    this.p = headItem8;
    this.q = headItem9;
    this.r = headItem10;
    this.s = headItem11;
    this.t = headItem12;
    this.u = headItem13;
    this.v = headItem15;
    this.w = headItem16;
    this.x = headItem17;
    this.y = headItem18;
  }
}
