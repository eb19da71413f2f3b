package com.dradanor.orunningplus.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout dialog_weight_seekbar: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class DialogWeightSeekbarBinding extends ViewDataBinding {
  protected DialogWeightSeekbarBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
