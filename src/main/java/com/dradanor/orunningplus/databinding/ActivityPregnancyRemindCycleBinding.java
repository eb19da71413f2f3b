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

  protected ActivityPregnancyRemindCycleBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbarCommon, ImageView firstChecked, ImageView firstUnchecked, ImageView fourthChecked, ImageView fourthUnchecked, ImageView secondChecked, ImageView secondUnchecked, ImageView thirdChecked, ImageView thirdUnchecked, LinearLayout layoutContainer, ThemeTextView tvRemindFourth, ThemeTextView tvRemindSecond, ThemeTextView tvRemindFirst, ThemeTextView tvRemindThird, android.view.View f, android.view.View g, android.view.View h, android.view.View i, android.view.View j) {
    super(_bindingComponent, _root, 1);
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.toolbarCommon = toolbarCommon;
    this.includeToolbar = toolbarCommon;
    this.firstChecked = firstChecked;
    this.firstUnchecked = firstUnchecked;
    this.fourthChecked = fourthChecked;
    this.fourthUnchecked = fourthUnchecked;
    this.secondChecked = secondChecked;
    this.secondUnchecked = secondUnchecked;
    this.thirdChecked = thirdChecked;
    this.thirdUnchecked = thirdUnchecked;
    this.layoutContainer = layoutContainer;
    this.viewBackground = layoutContainer;
    this.tvRemindFourth = tvRemindFourth;
    this.tvRemindSecond = tvRemindSecond;
    this.tvRemindFirst = tvRemindFirst;
    this.tvRemindThird = tvRemindThird;
  }
}
