package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_body_composition_deatail_day: the root carries the layout tag,
 * each view a "binding_N" tag and each included layout its own binding.
 */
public class FragmentBodyCompositionDeatailDayBindingImpl extends FragmentBodyCompositionDeatailDayBinding {
  public long mDirtyFlags = -1;

  public FragmentBodyCompositionDeatailDayBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private FragmentBodyCompositionDeatailDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.view.View) bindings[1]
        , (com.github.mikephil.charting.charts.LineChart) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]);
    ((View) bindings[0]).setTag(null);
    this.bcdClendar.setTag(null);
    this.lcBodyCompositionDay.setTag(null);
    this.llLeftNext.setTag(null);
    this.llRightNext.setTag(null);
    this.tvUnitDay.setTag(null);
    this.viewLeft.setTag(null);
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
