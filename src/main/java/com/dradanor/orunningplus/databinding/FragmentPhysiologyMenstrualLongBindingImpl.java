package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_physiology_menstrual_long: the root carries the layout tag,
 * each view a "binding_N" tag and each included layout its own binding.
 */
public class FragmentPhysiologyMenstrualLongBindingImpl extends FragmentPhysiologyMenstrualLongBinding {
  public long mDirtyFlags = -1;

  public FragmentPhysiologyMenstrualLongBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, null));
  }

  private FragmentPhysiologyMenstrualLongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]);
    ((View) bindings[0]).setTag(null);
    this.ivMenstrualCycleLongBack.setTag(null);
    this.ivMenstrualCyclePreviousLong.setTag(null);
    this.ivMenstrualLong.setTag(null);
    this.ivMenstrualLongOpen.setTag(null);
    this.rootLayout.setTag(null);
    this.titleBar.setTag(null);
    this.tvContent.setTag(null);
    this.tvDays.setTag(null);
    this.tvDaysHint.setTag(null);
    this.tvHint.setTag(null);
    this.tvMenstrualCycleKnowLong.setTag(null);
    this.tvTitle.setTag(null);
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
