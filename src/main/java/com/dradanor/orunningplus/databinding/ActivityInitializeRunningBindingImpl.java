package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_initialize_running: the root carries the layout tag,
 * each view a "binding_N" tag and each included layout its own binding.
 */
public class ActivityInitializeRunningBindingImpl extends ActivityInitializeRunningBinding {
  /** The toolbar at binding 1 is the toolbar_common layout, included in the root. */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(25);

  static {
    sIncludes.setIncludes(0, new String[] {"toolbar_common"}, new int[] {1},
        new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
  }

  public long mDirtyFlags = -1;

  public ActivityInitializeRunningBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, null));
  }

  private ActivityInitializeRunningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (com.dradanor.orunningplus.function.plan.CalendarView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[26]
        , (android.view.View) bindings[27]
        , (android.view.View) bindings[28]
        , (android.view.View) bindings[29]
        , (android.view.View) bindings[30]
        , (android.view.View) bindings[31]
        , (android.view.View) bindings[32]
        , (android.view.View) bindings[33]
        , (android.view.View) bindings[34]
        , (android.view.View) bindings[35]
        , (android.view.View) bindings[36]
        , (android.view.View) bindings[37]
        , (android.view.View) bindings[38]
        , (android.view.View) bindings[39]
        , (android.view.View) bindings[40]
        , (android.view.View) bindings[41]
        , (android.view.View) bindings[42]
        , (android.view.View) bindings[43]
        , (android.view.View) bindings[44]
        , (android.widget.TextView) bindings[45]);
    ((View) bindings[0]).setTag(null);
    setContainedBinding(this.b);
    this.e.setTag(null);
    this.f.setTag(null);
    this.g.setTag(null);
    this.h.setTag(null);
    this.n.setTag(null);
    this.o.setTag(null);
    this.p.setTag(null);
    this.q.setTag(null);
    this.r.setTag(null);
    this.s.setTag(null);
    this.t.setTag(null);
    this.u.setTag(null);
    this.v.setTag(null);
    this.w.setTag(null);
    this.x.setTag(null);
    this.y.setTag(null);
    this.z.setTag(null);
    this.calendarLayout.setTag(null);
    this.calendarTitle.setTag(null);
    this.fridayItem.setTag(null);
    this.fridaySelector.setTag(null);
    this.loadingLayout.setTag(null);
    this.mondayItem.setTag(null);
    this.mondaySelector.setTag(null);
    this.nextButton.setTag(null);
    this.saturdayItem.setTag(null);
    this.saturdaySelector.setTag(null);
    this.sundayItem.setTag(null);
    this.sundaySelector.setTag(null);
    this.thursdayItem.setTag(null);
    this.thursdaySelector.setTag(null);
    this.tuesdayItem.setTag(null);
    this.tuesdaySelector.setTag(null);
    this.wednesdayItem.setTag(null);
    this.wednesdaySelector.setTag(null);
    this.weekdayLayout.setTag(null);
    this.weekdayTitle.setTag(null);
    this.startDateText.setTag(null);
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
