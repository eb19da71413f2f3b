package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_health: the root carries the layout tag,
 * each view a "binding_N" tag and each included layout its own binding.
 */
public class FragmentHealthBindingImpl extends FragmentHealthBinding {
  public long mDirtyFlags = -1;

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(9,
        new String[] {"toolbar_common"},
        new int[] {10},
        new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
  }

  public FragmentHealthBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, null));
  }

  private FragmentHealthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.dradanor.orunningplus.function.main.health.HealthSwitchView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[10]);
    ((View) bindings[0]).setTag(null);
    this.backgroundView.setTag(null);
    this.emptyView.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    this.rootLayout.setTag(null);
    this.switchView.setTag(null);
    this.tabFirst.setTag(null);
    this.tabSecond.setTag(null);
    ((View) bindings[9]).setTag(null);
    setContainedBinding(this.toolbar);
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
