package com.dradanor.orunningplus.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout score_input_dialog_layout: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ScoreInputDialogLayoutBinding extends ViewDataBinding {
  protected ScoreInputDialogLayoutBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
