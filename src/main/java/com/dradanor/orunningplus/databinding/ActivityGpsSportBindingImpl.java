package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;

/**
 * Binding for activity_gps_sport: the root carries the layout tag,
 * each view a "binding_N" tag and each included layout its own binding.
 */
public class ActivityGpsSportBindingImpl extends ActivityGpsSportBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"view_sport_edit", "view_sport_detail", "view_sport_map", "view_sport_edit", "view_sport_count_down"},
        new int[] {1, 2, 3, 4, 5},
        new int[] {LayoutIds.view_sport_edit, LayoutIds.view_sport_detail, LayoutIds.view_sport_map, LayoutIds.view_sport_edit, LayoutIds.view_sport_count_down});
  }

  public long mDirtyFlags = -1;

  public ActivityGpsSportBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
  }

  private ActivityGpsSportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ViewSportEditBinding) bindings[1]
        , (ViewSportDetailBinding) bindings[2]
        , (ViewSportMapBinding) bindings[3]
        , (ViewSportEditBinding) bindings[4]
        , (ViewSportCountDownBinding) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setContainedBinding(this.includeSportData);
    setContainedBinding(this.includeSportDetail);
    setContainedBinding(this.includeSportMap);
    setContainedBinding(this.includeSportSelect);
    setContainedBinding(this.layoutCountdown);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    includeSportData.invalidateAll();
    includeSportDetail.invalidateAll();
    includeSportMap.invalidateAll();
    includeSportSelect.invalidateAll();
    layoutCountdown.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return includeSportData.hasPendingBindings() || includeSportDetail.hasPendingBindings()
        || includeSportMap.hasPendingBindings() || includeSportSelect.hasPendingBindings()
        || layoutCountdown.hasPendingBindings();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeSportData.setLifecycleOwner(lifecycleOwner);
    includeSportDetail.setLifecycleOwner(lifecycleOwner);
    includeSportMap.setLifecycleOwner(lifecycleOwner);
    includeSportSelect.setLifecycleOwner(lifecycleOwner);
    layoutCountdown.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(includeSportData);
    executeBindingsOn(includeSportDetail);
    executeBindingsOn(includeSportMap);
    executeBindingsOn(includeSportSelect);
    executeBindingsOn(layoutCountdown);
  }
}
