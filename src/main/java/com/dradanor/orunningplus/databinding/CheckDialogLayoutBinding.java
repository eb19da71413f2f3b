package com.dradanor.orunningplus.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout check_dialog_layout: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class CheckDialogLayoutBinding extends ViewDataBinding {
  protected CheckDialogLayoutBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
