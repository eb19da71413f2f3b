package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;

/**
 * Binding for activity_display_theme: the root carries the layout tag,
 * each view a "binding_N" tag and each included layout its own binding.
 */
public class ActivityDisplayThemeBindingImpl extends ActivityDisplayThemeBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_common"},
        new int[] {1},
        new int[] {LayoutIds.toolbar_common});
  }

  public long mDirtyFlags = -1;

  public ActivityDisplayThemeBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, null));
  }

  private ActivityDisplayThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ToolbarCommonBinding) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]);
    ((View) bindings[0]).setTag(null);
    setContainedBinding(this.includeToolbar);
    this.ivDark.setTag(null);
    this.ivFollowSystem.setTag(null);
    this.ivLight.setTag(null);
    this.layoutBackground.setTag(null);
    this.layoutDark.setTag(null);
    this.layoutFollowSystem.setTag(null);
    this.layoutLight.setTag(null);
    this.tvDark.setTag(null);
    this.tvFollowSystem.setTag(null);
    this.tvFollowSystemHint.setTag(null);
    this.tvLight.setTag(null);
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
