package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_body_composition_deatail_week: the root carries the layout tag,
 * each view a "binding_N" tag and each included layout its own binding.
 */
public class FragmentBodyCompositionDeatailWeekBindingImpl extends FragmentBodyCompositionDeatailWeekBinding {
  public long mDirtyFlags = -1;

  public FragmentBodyCompositionDeatailWeekBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }

  private FragmentBodyCompositionDeatailWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (com.github.mikephil.charting.charts.LineChart) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    this.clLeft.setTag(null);
    this.clRight.setTag(null);
    this.dateChange.setTag(null);
    this.lcBodyCompositionWeek.setTag(null);
    this.llBloodGradeweek.setTag(null);
    this.rlyGroupWeew.setTag(null);
    this.tvNunit.setTag(null);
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
