package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_pregnancy_remind_cycle: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityPregnancyRemindCycleBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbarCommon;

  public final ToolbarCommonBinding includeToolbar;

  public final ImageView firstChecked;

  public final ImageView firstUnchecked;

  public final ImageView fourthChecked;

  public final ImageView fourthUnchecked;

  public final ImageView secondChecked;

  public final ImageView secondUnchecked;

  public final ImageView thirdChecked;

  public final ImageView thirdUnchecked;

  public final LinearLayout layoutContainer;

  public final LinearLayout viewBackground;

  public final ThemeTextView tvRemindFourth;

  public final ThemeTextView tvRemindSecond;

  public final ThemeTextView tvRemindFirst;

  public final ThemeTextView tvRemindThird;

  public final android.view.View f;

  public final android.view.View g;

  public final android.view.View h;

  public final android.view.View i;

  public final android.view.View j;

  protected ActivityPregnancyRemindCycleBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbarCommon, ImageView ivSelect1, ImageView ivSelect1No, ImageView ivSelect2, ImageView ivSelect2No, ImageView ivSelect3, ImageView ivSelect3No, ImageView ivSelect4, ImageView ivSelect4No, LinearLayout layoutContainer, ThemeTextView tvDayBefore, ThemeTextView tvDaysBefore, ThemeTextView tvNone, ThemeTextView tvWeeksBefore, android.view.View f, android.view.View g, android.view.View h, android.view.View i, android.view.View j) {
    super(_bindingComponent, _root, 1);
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.toolbarCommon = toolbarCommon;
    this.includeToolbar = toolbarCommon;
    // The rows in order: none, a day before, two days before, a week before (ids _1 to _4).
    this.firstChecked = ivSelect1;
    this.firstUnchecked = ivSelect1No;
    this.secondChecked = ivSelect2;
    this.secondUnchecked = ivSelect2No;
    this.thirdChecked = ivSelect3;
    this.thirdUnchecked = ivSelect3No;
    this.fourthChecked = ivSelect4;
    this.fourthUnchecked = ivSelect4No;
    this.layoutContainer = layoutContainer;
    this.viewBackground = layoutContainer;
    this.tvRemindFirst = tvNone;
    this.tvRemindSecond = tvDayBefore;
    this.tvRemindThird = tvDaysBefore;
    this.tvRemindFourth = tvWeeksBefore;
  }

}
