package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;

/**
 * Binding for activity_health_connect: the root carries the layout tag,
 * each view a "binding_N" tag and each included layout its own binding.
 */
public class ActivityHealthConnectBindingImpl extends ActivityHealthConnectBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_common"},
        new int[] {3},
        new int[] {LayoutIds.toolbar_common});
  }

  public long mDirtyFlags = -1;

  public ActivityHealthConnectBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, null));
  }

  private ActivityHealthConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (ToolbarCommonBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]);
    ((View) bindings[0]).setTag(null);
    this.btnConnect.setTag(null);
    this.btnPermissionInfo.setTag(null);
    setContainedBinding(this.includeToolbar);
    this.rootLayout.setTag(null);
    this.tvDescription.setTag(null);
    this.tvHowWorksDescription1.setTag(null);
    this.tvHowWorksDescription2.setTag(null);
    this.tvHowWorksTitle.setTag(null);
    this.tvManageDataDescription1.setTag(null);
    this.tvManageDataDescription2.setTag(null);
    this.tvManageDataDescription3.setTag(null);
    this.tvManageDataTitle.setTag(null);
    this.tvPrivacyPolicy.setTag(null);
    this.tvTitle.setTag(null);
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
