package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_planning_save_sport_type: the root carries the layout tag,
 * each view a "binding_N" tag and each included layout its own binding.
 */
public class ActivityPlanningSaveSportTypeBindingImpl extends ActivityPlanningSaveSportTypeBinding {
  public long mDirtyFlags = -1;

  public ActivityPlanningSaveSportTypeBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, null));
  }

  private ActivityPlanningSaveSportTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.Button) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]);
    ((View) bindings[0]).setTag(null);
    this.btnSave.setTag(null);
    this.ivBack.setTag(null);
    this.layoutType0.setTag(null);
    this.layoutType1.setTag(null);
    this.layoutType2.setTag(null);
    this.layoutType3.setTag(null);
    this.tvTitle.setTag(null);
    this.typeChecked0.setTag(null);
    this.typeChecked1.setTag(null);
    this.typeChecked2.setTag(null);
    this.typeChecked3.setTag(null);
    this.typeUnchecked0.setTag(null);
    this.typeUnchecked1.setTag(null);
    this.typeUnchecked2.setTag(null);
    this.typeUnchecked3.setTag(null);
    this.viewBackground.setTag(null);
    this.viewTitleBar.setTag(null);
    this.tvType0.setTag(null);
    this.tvType1.setTag(null);
    this.tvType2.setTag(null);
    this.tvType3.setTag(null);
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
