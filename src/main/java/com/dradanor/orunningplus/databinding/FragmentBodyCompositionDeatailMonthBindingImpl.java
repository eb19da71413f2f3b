package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_body_composition_deatail_month: the root carries the layout tag,
 * each view a "binding_N" tag and each included layout its own binding.
 */
public class FragmentBodyCompositionDeatailMonthBindingImpl extends FragmentBodyCompositionDeatailMonthBinding {
  public long mDirtyFlags = -1;

  public FragmentBodyCompositionDeatailMonthBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }

  private FragmentBodyCompositionDeatailMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.github.mikephil.charting.charts.LineChart) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]);
    ((View) bindings[0]).setTag(null);
    this.ivLastMonth.setTag(null);
    this.ivNextMonth.setTag(null);
    this.lcBodyCompositionMonth.setTag(null);
    this.llBodyCompositionMonthBg.setTag(null);
    this.monthPicker.setTag(null);
    this.tvUnit.setTag(null);
    this.viewBackground.setTag(null);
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
