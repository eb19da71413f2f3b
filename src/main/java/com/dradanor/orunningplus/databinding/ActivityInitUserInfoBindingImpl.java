package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_init_user_info: the root carries the layout tag,
 * each view a "binding_N" tag.
 */
public class ActivityInitUserInfoBindingImpl extends ActivityInitUserInfoBinding {
  public long mDirtyFlags = -1;

  public ActivityInitUserInfoBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ActivityInitUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root
        , (com.dradanor.orunningplus.view.NoScrollViewPager) bindings[1]
        , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[2]
        , bindingComponent);
    ((View) bindings[0]).setTag(null);
    this.viewPager.setTag(null);
    this.toolbarView.setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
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
