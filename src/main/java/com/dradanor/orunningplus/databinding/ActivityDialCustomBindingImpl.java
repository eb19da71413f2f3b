package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;

/**
 * Binding for activity_dial_custom: the root carries the layout tag,
 * each view a "binding_N" tag and each included layout its own binding.
 */
public class ActivityDialCustomBindingImpl extends ActivityDialCustomBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_common"},
        new int[] {1},
        new int[] {LayoutIds.toolbar_common});
  }

  public long mDirtyFlags = -1;

  public ActivityDialCustomBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, null));
  }

  private ActivityDialCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ToolbarCommonBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]);
    ((View) bindings[0]).setTag(null);
    setContainedBinding(this.includeToolbar);
    this.layoutAiWatchface.setTag(null);
    this.layoutBackground.setTag(null);
    this.layoutCustomDial.setTag(null);
    this.layoutRequestRecord.setTag(null);
    this.rvDial.setTag(null);
    this.tvAiTip.setTag(null);
    this.tvAiTitle.setTag(null);
    this.tvCustomTip.setTag(null);
    this.tvCustomTitle.setTag(null);
    this.tvDialListTip.setTag(null);
    this.tvDialListTitle.setTag(null);
    this.tvRecordTip.setTag(null);
    this.tvRecordTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return includeToolbar.hasPendingBindings();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(includeToolbar);
  }
}
