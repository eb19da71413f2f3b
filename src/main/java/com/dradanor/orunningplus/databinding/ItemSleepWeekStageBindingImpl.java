package com.dradanor.orunningplus.databinding;

import android.view.View;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_sleep_week_stage: slot 0 is the root, slots 1 to 17 the views tagged "binding_1" to
 * "binding_17" in layout order.
 */
public class ItemSleepWeekStageBindingImpl extends ItemSleepWeekStageBinding {
  public long mDirtyFlags = -1;

  public ItemSleepWeekStageBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, null));
  }

  private ItemSleepWeekStageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ThemeTextView) bindings[1]
        , (ThemeTextView) bindings[2]
        , (ThemeTextView) bindings[3]
        , (ThemeTextView) bindings[4]
        , (ThemeTextView) bindings[5]
        , (ThemeTextView) bindings[6]
        , (ThemeTextView) bindings[7]
        , (ThemeTextView) bindings[8]
        , (ThemeTextView) bindings[9]
        , (ThemeTextView) bindings[10]
        , (ThemeTextView) bindings[11]
        , (ThemeTextView) bindings[12]
        , (ThemeTextView) bindings[13]
        , (ThemeTextView) bindings[14]
        , (ThemeTextView) bindings[15]
        , (ThemeTextView) bindings[16]
        , (ThemeTextView) bindings[17]);
    for (int i = 0; i < 18; i++) {
      ((View) bindings[i]).setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
