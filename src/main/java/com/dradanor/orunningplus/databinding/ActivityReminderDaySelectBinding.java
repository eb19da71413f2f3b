package com.dradanor.orunningplus.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_reminder_day_select: no views of its own.
 */
public abstract class ActivityReminderDaySelectBinding extends ViewDataBinding {
  protected ActivityReminderDaySelectBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
