package com.dradanor.orunningplus.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout item_number_turns: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ItemNumberTurnsBinding extends ViewDataBinding {
  protected ItemNumberTurnsBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
