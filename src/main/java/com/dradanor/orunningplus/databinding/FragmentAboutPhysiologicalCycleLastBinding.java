package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * Base binding for layout fragment_about_physiological_cycle_last: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentAboutPhysiologicalCycleLastBinding extends ViewDataBinding {
  public final ImageView ivMenstrualCycleLastBack;

  public final ImageView ivMenstrualCyclePreviousLast;

  public final RelativeLayout inLayout;

  public final RelativeLayout backgroundView;

  public final RelativeLayout rlCycleLast;

  public final ScrollView svCycle;

  public final ScrollView scrollContainer;

  public final ToolbarTextView titleBar;

  public final ThemeTextView tvDescription;

  public final ThemeTextView tvHeading;

  public final ToolbarTextView tvTitle;

  public final MyWheelView wheelYear;

  public final MyWheelView wheelMonth;

  public final MyWheelView wheelDay;

  public final MyWheelView dayWheel;

  protected FragmentAboutPhysiologicalCycleLastBinding(Object _bindingComponent, View _root, ImageView ivMenstrualCycleLastBack, ImageView ivMenstrualCyclePreviousLast, RelativeLayout inLayout, RelativeLayout rlCycleLast, ScrollView svCycle, ToolbarTextView titleBar, ThemeTextView tvDescription, ThemeTextView tvHeading, MyWheelView tvTitle, MyWheelView wheelMonth, MyWheelView wheelDay) {
    super(_bindingComponent, _root, 0);
    this.ivMenstrualCycleLastBack = ivMenstrualCycleLastBack;
    this.ivMenstrualCyclePreviousLast = ivMenstrualCyclePreviousLast;
    this.inLayout = inLayout;
    this.backgroundView = inLayout;
    this.rlCycleLast = rlCycleLast;
    this.svCycle = svCycle;
    this.scrollContainer = svCycle;
    this.titleBar = titleBar;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
    this.tvTitle = titleBar;
    this.wheelYear = tvTitle;
    this.wheelMonth = wheelMonth;
    this.wheelDay = wheelDay;
    this.dayWheel = wheelDay;
  }
}
