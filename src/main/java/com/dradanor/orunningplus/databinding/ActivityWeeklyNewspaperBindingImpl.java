package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;

/**
 * Binding for activity_weekly_newspaper: the root carries the layout tag,
 * each view a "binding_N" tag and each included layout its own binding.
 */
public class ActivityWeeklyNewspaperBindingImpl extends ActivityWeeklyNewspaperBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(34);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_common"},
        new int[] {1},
        new int[] {LayoutIds.toolbar_common});
  }

  public long mDirtyFlags = -1;

  public ActivityWeeklyNewspaperBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, null));
  }

  private ActivityWeeklyNewspaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ToolbarCommonBinding) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.ScrollView) bindings[11]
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
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]);
    ((View) bindings[0]).setTag(null);
    setContainedBinding(this.includeToolbar);
    this.ivCaloriesTrend.setTag(null);
    this.ivDistanceTrend.setTag(null);
    this.ivGender.setTag(null);
    this.ivHead.setTag(null);
    this.ivStepsTrend.setTag(null);
    this.layoutBottom.setTag(null);
    this.layoutMiddle.setTag(null);
    this.layoutRoot.setTag(null);
    this.layoutTop.setTag(null);
    this.svShare.setTag(null);
    this.tvAvgBedTime.setTag(null);
    this.tvAvgSleep.setTag(null);
    this.tvAvgSleepLabel.setTag(null);
    this.tvAvgWakeTime.setTag(null);
    this.tvBedTimeLabel.setTag(null);
    this.tvCaloriesDiff.setTag(null);
    this.tvCaloriesDiffLabel.setTag(null);
    this.tvCaloriesLabel.setTag(null);
    this.tvCompareTitle.setTag(null);
    this.tvDeepSleepLabel.setTag(null);
    this.tvDeepSleepRatio.setTag(null);
    this.tvDistanceDiff.setTag(null);
    this.tvDistanceLabel.setTag(null);
    this.tvSleepTitle.setTag(null);
    this.tvStepsDiff.setTag(null);
    this.tvStepsDiffLabel.setTag(null);
    this.tvStepsLabel.setTag(null);
    this.tvTotalCalories.setTag(null);
    this.tvTotalDistance.setTag(null);
    this.tvTotalSteps.setTag(null);
    this.tvWakeTimeLabel.setTag(null);
    this.tvWeeksTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return includeToolbar.hasPendingBindings();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(includeToolbar);
  }
}
