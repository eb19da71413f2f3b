package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout fragment_goals: the views its screens read, under the names they read them by.
 */
public abstract class FragmentGoalsBinding extends ViewDataBinding {
  public final Button btnNext;

  public final Button btnSkip;

  public final WelcomeProgressBinding layoutProgress;

  public final LinearLayout rootLayout;

  public final TextView tvContent;

  public final TextView tvTitle;

  protected FragmentGoalsBinding(Object _bindingComponent, View _root, Button btnNext, Button btnSkip, WelcomeProgressBinding layoutProgress, LinearLayout rootLayout, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.layoutProgress = layoutProgress;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
