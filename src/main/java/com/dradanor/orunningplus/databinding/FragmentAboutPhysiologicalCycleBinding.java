package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Base binding for layout fragment_about_physiological_cycle: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentAboutPhysiologicalCycleBinding extends ViewDataBinding {
  public final ImageView ivMenstrualCycleBack;

  public final ImageView ivMenstrualCyclePrevious;

  public final RelativeLayout inLayout;

  public final RelativeLayout backgroundView;

  public final RelativeLayout rlAboutTitle;

  public final ToolbarTextView titleBar;

  public final ToolbarTextView tvTitle;

  public final ThemeTextView tvDescription;

  public final ThemeTextView tvHeading;

  protected FragmentAboutPhysiologicalCycleBinding(Object _bindingComponent, View _root, ImageView ivMenstrualCycleBack, ImageView ivMenstrualCyclePrevious, RelativeLayout inLayout, RelativeLayout rlAboutTitle, ToolbarTextView titleBar, ThemeTextView tvDescription, ThemeTextView tvHeading) {
    super(_bindingComponent, _root, 0);
    this.ivMenstrualCycleBack = ivMenstrualCycleBack;
    this.ivMenstrualCyclePrevious = ivMenstrualCyclePrevious;
    this.inLayout = inLayout;
    this.backgroundView = inLayout;
    this.rlAboutTitle = rlAboutTitle;
    this.titleBar = titleBar;
    this.tvTitle = titleBar;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
  }
}
