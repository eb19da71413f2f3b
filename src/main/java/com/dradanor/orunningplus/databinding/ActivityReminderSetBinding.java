package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_reminder_set: the views its screens read, under the names they read them by.
 */
public abstract class ActivityReminderSetBinding extends ViewDataBinding {
  public final ContentReminderSetBinding includeContent;

  public final ToolbarTextviewBinding includeToolbar;

  public final LinearLayout layoutBackground;

  protected ActivityReminderSetBinding(Object _bindingComponent, View _root, ContentReminderSetBinding includeContent, ToolbarTextviewBinding includeToolbar, LinearLayout layoutBackground) {
    super(_bindingComponent, _root, 1);
    this.includeContent = includeContent;
    this.includeToolbar = includeToolbar;
    this.layoutBackground = layoutBackground;
  }
}
