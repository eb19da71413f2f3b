/*
 * Declares one non-null Button field for subclasses to fill; the super call passes 0 local fields,
 * so this binding has nothing to observe.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDataMigrationBinding extends ViewDataBinding {

  @NonNull
  public final Button btnCheck;

  public ActivityDataMigrationBinding(Object _bindingComponent, View _root, Button btnCheck) {
    super(_bindingComponent, _root, 0);
    this.btnCheck = btnCheck;
  }
}
