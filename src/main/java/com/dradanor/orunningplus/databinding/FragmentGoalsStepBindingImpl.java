package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_goals_step: the root carries the layout tag,
 * each view a "binding_N" tag and each included layout its own binding.
 */
public class FragmentGoalsStepBindingImpl extends FragmentGoalsStepBinding {
  public long mDirtyFlags = -1;

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(3,
        new String[] {"welcome_progress"},
        new int[] {7},
        new int[] {com.dradanor.orunningplus.LayoutIds.welcome_progress});
  }

  public FragmentGoalsStepBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
  }

  private FragmentGoalsStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (com.dradanor.orunningplus.databinding.WelcomeProgressBinding) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    this.btnNext.setTag(null);
    this.btnSkip.setTag(null);
    ((View) bindings[3]).setTag(null);
    setContainedBinding(this.layoutProgress);
    this.rootLayout.setTag(null);
    this.tvTitle.setTag(null);
    this.wheelSteps.setTag(null);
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
