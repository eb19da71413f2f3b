package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Base binding for layout fragment_goals_step: the views its screens read, under the names they read them by.
 */
public abstract class FragmentGoalsStepBinding extends ViewDataBinding {
  public final Button btnNext;

  public final Button btnSkip;

  public final WelcomeProgressBinding layoutProgress;

  public final LinearLayout rootLayout;

  public final TextView tvTitle;

  public final com.dradanor.orunningplus.view.wheelView.view.MyWheelView wheelSteps;

  protected FragmentGoalsStepBinding(Object _bindingComponent, View _root, Button btnNext, Button btnSkip, WelcomeProgressBinding layoutProgress, LinearLayout rootLayout, TextView tvTitle, com.dradanor.orunningplus.view.wheelView.view.MyWheelView wheelSteps) {
    super(_bindingComponent, _root, 0);
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.layoutProgress = layoutProgress;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.wheelSteps = wheelSteps;
  }
}
