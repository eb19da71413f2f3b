package com.dradanor.orunningplus.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout item_sleep_presleep_state_waking, which the sleep screens include; it
 * exposes no views of its own.
 */
public abstract class ItemSleepPresleepStateWakingBinding extends ViewDataBinding {
  protected ItemSleepPresleepStateWakingBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
