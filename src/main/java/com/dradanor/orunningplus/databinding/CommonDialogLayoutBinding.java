package com.dradanor.orunningplus.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout common_dialog_layout: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class CommonDialogLayoutBinding extends ViewDataBinding {
  protected CommonDialogLayoutBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
