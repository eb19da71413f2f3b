package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout layout_goals_buttons: the next and skip buttons of a goal page, included
 * by fragment_goals_sleep as layoutButtons.
 */
public abstract class LayoutGoalsButtonsBinding extends ViewDataBinding {
  public final Button btnNext;

  public final Button btnSkip;

  protected LayoutGoalsButtonsBinding(Object _bindingComponent, View _root, Button btnNext, Button btnSkip) {
    super(_bindingComponent, _root, 0);
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
  }
}
