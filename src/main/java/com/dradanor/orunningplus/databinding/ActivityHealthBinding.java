package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_health: the views its screens read, under the names they read them by.
 */
public abstract class ActivityHealthBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final View firstReminder;

  public final View fourthReminder;

  public final ToolbarCommonBinding includeToolbar;

  public final View secondReminder;

  public final View thirdReminder;

  public final TextView tvTip;

  public final TextView tvTitle;

  protected ActivityHealthBinding(Object _bindingComponent, View _root, LinearLayout container, View firstReminder, View fourthReminder, ToolbarCommonBinding includeToolbar, View secondReminder, View thirdReminder, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.firstReminder = firstReminder;
    this.fourthReminder = fourthReminder;
    this.includeToolbar = includeToolbar;
    this.secondReminder = secondReminder;
    this.thirdReminder = thirdReminder;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }
}
