package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_sleep_week_days: slot 0 is the root, slots 1 to 16 the views tagged "binding_1" to
 * "binding_16" in layout order.
 */
public class ItemSleepWeekDaysBindingImpl extends ItemSleepWeekDaysBinding {
  public long mDirtyFlags = -1;

  public ItemSleepWeekDaysBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, null));
  }

  private ItemSleepWeekDaysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ThemeTextView) bindings[1]
        , (ImageView) bindings[2]
        , (ThemeTextView) bindings[3]
        , (View) bindings[4]
        , (ThemeTextView) bindings[5]
        , (View) bindings[6]
        , (ThemeTextView) bindings[7]
        , (View) bindings[8]
        , (ThemeTextView) bindings[9]
        , (View) bindings[10]
        , (ThemeTextView) bindings[11]
        , (View) bindings[12]
        , (ThemeTextView) bindings[13]
        , (View) bindings[14]
        , (ThemeTextView) bindings[15]
        , (View) bindings[16]);
    for (int i = 0; i < 17; i++) {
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
