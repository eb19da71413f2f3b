package com.dradanor.orunningplus.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_alarm: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ActivityAlarmBinding extends ViewDataBinding {
  protected ActivityAlarmBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
