package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;

/**
 * Binding for activity_give_suggestion: the root carries the layout tag,
 * each view a "binding_N" tag and each included layout its own binding.
 */
public class ActivityGiveSuggestionBindingImpl extends ActivityGiveSuggestionBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_common"},
        new int[] {2},
        new int[] {LayoutIds.toolbar_common});
  }

  public long mDirtyFlags = -1;

  public ActivityGiveSuggestionBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
  }

  private ActivityGiveSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.Button) bindings[1]
        , (ToolbarCommonBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[7]);
    ((View) bindings[0]).setTag(null);
    this.btnSend.setTag(null);
    setContainedBinding(this.includeToolbar);
    this.layoutBackground.setTag(null);
    this.layoutContent.setTag(null);
    this.tvHint.setTag(null);
    this.tvTitle.setTag(null);
    this.etContent.setTag(null);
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
