package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;

/**
 * Binding for activity_body_composition_history_details: the root carries the layout tag,
 * each view a "binding_N" tag and each included layout its own binding.
 */
public class ActivityBodyCompositionHistoryDetailsBindingImpl extends ActivityBodyCompositionHistoryDetailsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(56);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_common"},
        new int[] {7},
        new int[] {LayoutIds.toolbar_common});
  }

  public long mDirtyFlags = -1;

  public ActivityBodyCompositionHistoryDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, null));
  }

  private ActivityBodyCompositionHistoryDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (ToolbarCommonBinding) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.RelativeLayout) bindings[14]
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
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[53]
        , (android.widget.TextView) bindings[54]
        , (android.view.View) bindings[55]);
    ((View) bindings[0]).setTag(null);
    this.basalState.setTag(null);
    this.bmiState.setTag(null);
    this.bodyFatState.setTag(null);
    this.bodyWaterState.setTag(null);
    this.boneMassState.setTag(null);
    this.fatFreeMassState.setTag(null);
    setContainedBinding(this.includeToolbar);
    this.ivBmi.setTag(null);
    this.ivBodyCompositionBodyWater.setTag(null);
    this.ivBodyCompositionFatFreeMas.setTag(null);
    this.ivBodyCompositionMuscle.setTag(null);
    this.muscleState.setTag(null);
    this.proteinProportionState.setTag(null);
    this.rlLongBodyComposition.setTag(null);
    this.skeletalState.setTag(null);
    this.subcutaneousFatState.setTag(null);
    this.tvBasalIndicator.setTag(null);
    this.tvBasalMetabolicRateValue.setTag(null);
    this.tvBmi.setTag(null);
    this.tvBmiIndicator.setTag(null);
    this.tvBmiUnit.setTag(null);
    this.tvBodyFatIndicator.setTag(null);
    this.tvBodyFatRateValue.setTag(null);
    this.tvBodyWaterIndicator.setTag(null);
    this.tvBodyWaterLabel.setTag(null);
    this.tvBodyWaterValue.setTag(null);
    this.tvBoneMass.setTag(null);
    this.tvBoneMassIndicator.setTag(null);
    this.tvFatFreeMass.setTag(null);
    this.tvFatFreeMassIndicator.setTag(null);
    this.tvFatLabel.setTag(null);
    this.tvGender.setTag(null);
    this.tvHeightValue.setTag(null);
    this.tvMuscleIndicator.setTag(null);
    this.tvMuscleLabel.setTag(null);
    this.tvMuscleRate.setTag(null);
    this.tvProteinMassValue.setTag(null);
    this.tvProteinProportion.setTag(null);
    this.tvProteinProportionIndicator.setTag(null);
    this.tvSkeletalIndicator.setTag(null);
    this.tvSkeletalLabel.setTag(null);
    this.tvSkeletalMuscle.setTag(null);
    this.tvSubcutaneousFat.setTag(null);
    this.tvSubcutaneousFatIndicator.setTag(null);
    this.tvSummaryBasalMetabolicRate.setTag(null);
    this.tvSummaryBmi.setTag(null);
    this.tvSummaryBodyFatRate.setTag(null);
    this.tvSummaryBodyWater.setTag(null);
    this.tvSummaryBoneMass.setTag(null);
    this.tvSummaryProteinMass.setTag(null);
    this.tvSummaryProteinMassValue.setTag(null);
    this.tvWaterContent.setTag(null);
    this.tvWeightLabel.setTag(null);
    this.tvWeightValue.setTag(null);
    this.viewBackground.setTag(null);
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
