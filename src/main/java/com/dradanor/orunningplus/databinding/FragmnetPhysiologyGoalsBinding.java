package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Base binding for layout fragmnet_physiology_goals: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmnetPhysiologyGoalsBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView ivMenstrualCyclePreviousComplete;

  public final RelativeLayout rootLayout;

  public final RelativeLayout rlTitleGoals;

  public final ToolbarTextView titleBar;

  public final ToolbarTextView tvTitle;

  public final ImageView btnNext;

  public final ThemeTextView tvContent;

  protected FragmnetPhysiologyGoalsBinding(Object _bindingComponent, View _root, ImageView ivBack, ImageView ivMenstrualCyclePreviousComplete, RelativeLayout rootLayout, RelativeLayout rlTitleGoals, ToolbarTextView titleBar, ThemeTextView tvContent) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivMenstrualCyclePreviousComplete = ivMenstrualCyclePreviousComplete;
    this.rootLayout = rootLayout;
    this.rlTitleGoals = rlTitleGoals;
    this.titleBar = titleBar;
    this.tvTitle = titleBar;
    this.btnNext = _root.findViewById(com.dradanor.orunningplus.R.id.btn_next);
    this.tvContent = tvContent;
  }
}
