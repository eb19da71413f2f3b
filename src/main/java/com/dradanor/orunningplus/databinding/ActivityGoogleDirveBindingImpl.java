package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_google_dirve: the root carries the layout tag,
 * each view a "binding_N" tag and each included layout its own binding.
 */
public class ActivityGoogleDirveBindingImpl extends ActivityGoogleDirveBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_common"},
        new int[] {5},
        new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
  }

  public long mDirtyFlags = -1;

  public ActivityGoogleDirveBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, null));
  }

  private ActivityGoogleDirveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (ToolbarCommonBinding) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (com.suke.widget.SwitchButton) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]);
    ((View) bindings[0]).setTag(null);
    this.b.setTag(null);
    this.c.setTag(null);
    this.d.setTag(null);
    this.e.setTag(null);
    this.g.setTag(null);
    this.h.setTag(null);
    this.j.setTag(null);
    this.k.setTag(null);
    this.l.setTag(null);
    this.m.setTag(null);
    this.n.setTag(null);
    this.o.setTag(null);
    this.p.setTag(null);
    this.q.setTag(null);
    this.layoutAccount.setTag(null);
    this.layoutSignIn.setTag(null);
    this.tvAccount.setTag(null);
    this.tvLastSync.setTag(null);
    setContainedBinding(this.f);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    f.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return f.hasPendingBindings();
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
    executeBindingsOn(f);
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    f.setLifecycleOwner(lifecycleOwner);
  }
}
