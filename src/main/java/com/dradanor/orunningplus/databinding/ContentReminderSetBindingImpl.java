package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Binding for content_reminder_set: slot 0 is the root, slots 1 to 15 the views tagged
 * "binding_1" to "binding_15" in layout order.
 */
public class ContentReminderSetBindingImpl extends ContentReminderSetBinding {
  public long mDirtyFlags = -1;

  public ContentReminderSetBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, null));
  }

  private ContentReminderSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ThemeTextView) bindings[1]
        , (SwitchButton) bindings[2]
        , (LinearLayout) bindings[3]
        , (ThemeTextView) bindings[4]
        , (ThemeTextView) bindings[5]
        , (LinearLayout) bindings[6]
        , (ThemeTextView) bindings[7]
        , (ThemeTextView) bindings[8]
        , (ThemeTextView) bindings[9]
        , (ThemeTextView) bindings[10]
        , (View) bindings[11]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[13]
        , (ThemeTextView) bindings[14]
        , (ThemeTextView) bindings[15]);
    for (int i = 0; i < 16; i++) {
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
