package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_goals_sleep: the root carries the layout tag,
 * each view a "binding_N" tag and each included layout its own binding.
 */
public class FragmentGoalsSleepBindingImpl extends FragmentGoalsSleepBinding {
  public long mDirtyFlags = -1;

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1,
        new String[] {"layout_goals_buttons"},
        new int[] {7},
        new int[] {com.dradanor.orunningplus.LayoutIds.layout_goals_buttons});
    sIncludes.setIncludes(2,
        new String[] {"welcome_progress"},
        new int[] {8},
        new int[] {com.dradanor.orunningplus.LayoutIds.welcome_progress});
  }

  public FragmentGoalsSleepBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, null));
  }

  private FragmentGoalsSleepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.dradanor.orunningplus.databinding.LayoutGoalsButtonsBinding) bindings[7]
        , (com.dradanor.orunningplus.databinding.WelcomeProgressBinding) bindings[8]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[5]
        , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    setContainedBinding(this.layoutButtons);
    ((View) bindings[2]).setTag(null);
    setContainedBinding(this.layoutProgress);
    this.rootLayout.setTag(null);
    this.tvTitle.setTag(null);
    this.wheelHours.setTag(null);
    this.wheelMinutes.setTag(null);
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
