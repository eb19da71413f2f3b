package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_gesture: the views its screens read, under the names they read them by.
 */
public abstract class ActivityGestureBinding extends ViewDataBinding {
  public final View previewBackground;

  public final TextView previewText;

  public final ToolbarCommonBinding toolbar;

  public final CheckBox wristSwitch;

  protected ActivityGestureBinding(Object _bindingComponent, View _root, View previewBackground, TextView previewText, ToolbarCommonBinding toolbar, CheckBox wristSwitch) {
    super(_bindingComponent, _root, 1);
    this.previewBackground = previewBackground;
    this.previewText = previewText;
    this.toolbar = toolbar;
    this.wristSwitch = wristSwitch;
  }
}
