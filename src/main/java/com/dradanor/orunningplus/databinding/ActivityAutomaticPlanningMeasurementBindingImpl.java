package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_automatic_planning_measurement: the root carries the layout tag,
 * each view a "binding_N" tag and each included layout its own binding.
 */
public class ActivityAutomaticPlanningMeasurementBindingImpl extends ActivityAutomaticPlanningMeasurementBinding {
  /** The toolbar at binding 4 is the toolbar_common layout, included in the root. */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(43);

  static {
    sIncludes.setIncludes(0, new String[] {"toolbar_common"}, new int[] {4},
        new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
  }

  public long mDirtyFlags = -1;

  public ActivityAutomaticPlanningMeasurementBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, null));
  }

  private ActivityAutomaticPlanningMeasurementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.view.View) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.Button) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.Button) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.view.View) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[43]);
    ((View) bindings[0]).setTag(null);
    this.altitudeLabel.setTag(null);
    this.altitudeText.setTag(null);
    this.b.setTag(null);
    setContainedBinding(this.c);
    this.compassLabel.setTag(null);
    this.compassText.setTag(null);
    this.contentLayout.setTag(null);
    this.coordinateLabel.setTag(null);
    this.d.setTag(null);
    this.distanceText.setTag(null);
    this.dividerFirst.setTag(null);
    this.dividerSecond.setTag(null);
    this.dividerThird.setTag(null);
    this.e.setTag(null);
    this.f.setTag(null);
    this.g.setTag(null);
    this.h.setTag(null);
    this.i.setTag(null);
    this.j.setTag(null);
    this.k.setTag(null);
    this.l.setTag(null);
    this.latitudeText.setTag(null);
    this.longitudeText.setTag(null);
    this.m.setTag(null);
    this.mapScaleView.setTag(null);
    this.n.setTag(null);
    this.o.setTag(null);
    this.p.setTag(null);
    this.primaryActionButton.setTag(null);
    this.q.setTag(null);
    this.r.setTag(null);
    this.redoText.setTag(null);
    this.s.setTag(null);
    this.scaleLabel.setTag(null);
    this.secondaryActionButton.setTag(null);
    this.t.setTag(null);
    ((View) bindings[37]).setTag(null);
    this.u.setTag(null);
    this.undoText.setTag(null);
    this.v.setTag(null);
    this.zoomLabel.setTag(null);
    this.zoomText.setTag(null);
    this.tvDistance.setTag(null);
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
