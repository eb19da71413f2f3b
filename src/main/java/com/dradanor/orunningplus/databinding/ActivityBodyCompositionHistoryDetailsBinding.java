package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_body_composition_history_details: the views its screens read, under the names they read them by.
 */
public abstract class ActivityBodyCompositionHistoryDetailsBinding extends ViewDataBinding {
  public final TextView basalState;

  public final TextView bmiState;

  public final TextView bodyFatState;

  public final TextView bodyWaterState;

  public final TextView boneMassState;

  public final TextView fatFreeMassState;

  public final ToolbarCommonBinding includeToolbar;

  public final ImageView ivBmi;

  public final ImageView ivBodyCompositionBodyWater;

  public final ImageView ivBodyCompositionFatFreeMas;

  public final ImageView ivBodyCompositionMuscle;

  public final TextView muscleState;

  public final TextView proteinProportionState;

  public final RelativeLayout rlLongBodyComposition;

  public final TextView skeletalState;

  public final TextView subcutaneousFatState;

  public final TextView tvBasalIndicator;

  public final TextView tvBasalMetabolicRateValue;

  public final TextView tvBmi;

  public final TextView tvBmiIndicator;

  public final TextView tvBmiUnit;

  public final TextView tvBodyFatIndicator;

  public final TextView tvBodyFatRateValue;

  public final TextView tvBodyWaterIndicator;

  public final TextView tvBodyWaterLabel;

  public final TextView tvBodyWaterValue;

  public final TextView tvBoneMass;

  public final TextView tvBoneMassIndicator;

  public final TextView tvFatFreeMass;

  public final TextView tvFatFreeMassIndicator;

  public final TextView tvFatLabel;

  public final TextView tvGender;

  public final TextView tvHeightValue;

  public final TextView tvMuscleIndicator;

  public final TextView tvMuscleLabel;

  public final TextView tvMuscleRate;

  public final TextView tvProteinMassValue;

  public final TextView tvProteinProportion;

  public final TextView tvProteinProportionIndicator;

  public final TextView tvSkeletalIndicator;

  public final TextView tvSkeletalLabel;

  public final TextView tvSkeletalMuscle;

  public final TextView tvSubcutaneousFat;

  public final TextView tvSubcutaneousFatIndicator;

  public final TextView tvSummaryBasalMetabolicRate;

  public final TextView tvSummaryBmi;

  public final TextView tvSummaryBodyFatRate;

  public final TextView tvSummaryBodyWater;

  public final TextView tvSummaryBoneMass;

  public final TextView tvSummaryProteinMass;

  public final TextView tvSummaryProteinMassValue;

  public final TextView tvWaterContent;

  public final TextView tvWeightLabel;

  public final TextView tvWeightValue;

  public final View viewBackground;

  protected ActivityBodyCompositionHistoryDetailsBinding(Object _bindingComponent, View _root, TextView basalState, TextView bmiState, TextView bodyFatState, TextView bodyWaterState, TextView boneMassState, TextView fatFreeMassState, ToolbarCommonBinding includeToolbar, ImageView ivBmi, ImageView ivBodyCompositionBodyWater, ImageView ivBodyCompositionFatFreeMas, ImageView ivBodyCompositionMuscle, TextView muscleState, TextView proteinProportionState, RelativeLayout rlLongBodyComposition, TextView skeletalState, TextView subcutaneousFatState, TextView tvBasalIndicator, TextView tvBasalMetabolicRateValue, TextView tvBmi, TextView tvBmiIndicator, TextView tvBmiUnit, TextView tvBodyFatIndicator, TextView tvBodyFatRateValue, TextView tvBodyWaterIndicator, TextView tvBodyWaterLabel, TextView tvBodyWaterValue, TextView tvBoneMass, TextView tvBoneMassIndicator, TextView tvFatFreeMass, TextView tvFatFreeMassIndicator, TextView tvFatLabel, TextView tvGender, TextView tvHeightValue, TextView tvMuscleIndicator, TextView tvMuscleLabel, TextView tvMuscleRate, TextView tvProteinMassValue, TextView tvProteinProportion, TextView tvProteinProportionIndicator, TextView tvSkeletalIndicator, TextView tvSkeletalLabel, TextView tvSkeletalMuscle, TextView tvSubcutaneousFat, TextView tvSubcutaneousFatIndicator, TextView tvSummaryBasalMetabolicRate, TextView tvSummaryBmi, TextView tvSummaryBodyFatRate, TextView tvSummaryBodyWater, TextView tvSummaryBoneMass, TextView tvSummaryProteinMass, TextView tvSummaryProteinMassValue, TextView tvWaterContent, TextView tvWeightLabel, TextView tvWeightValue, View viewBackground) {
    super(_bindingComponent, _root, 1);
    this.basalState = basalState;
    this.bmiState = bmiState;
    this.bodyFatState = bodyFatState;
    this.bodyWaterState = bodyWaterState;
    this.boneMassState = boneMassState;
    this.fatFreeMassState = fatFreeMassState;
    this.includeToolbar = includeToolbar;
    this.ivBmi = ivBmi;
    this.ivBodyCompositionBodyWater = ivBodyCompositionBodyWater;
    this.ivBodyCompositionFatFreeMas = ivBodyCompositionFatFreeMas;
    this.ivBodyCompositionMuscle = ivBodyCompositionMuscle;
    this.muscleState = muscleState;
    this.proteinProportionState = proteinProportionState;
    this.rlLongBodyComposition = rlLongBodyComposition;
    this.skeletalState = skeletalState;
    this.subcutaneousFatState = subcutaneousFatState;
    this.tvBasalIndicator = tvBasalIndicator;
    this.tvBasalMetabolicRateValue = tvBasalMetabolicRateValue;
    this.tvBmi = tvBmi;
    this.tvBmiIndicator = tvBmiIndicator;
    this.tvBmiUnit = tvBmiUnit;
    this.tvBodyFatIndicator = tvBodyFatIndicator;
    this.tvBodyFatRateValue = tvBodyFatRateValue;
    this.tvBodyWaterIndicator = tvBodyWaterIndicator;
    this.tvBodyWaterLabel = tvBodyWaterLabel;
    this.tvBodyWaterValue = tvBodyWaterValue;
    this.tvBoneMass = tvBoneMass;
    this.tvBoneMassIndicator = tvBoneMassIndicator;
    this.tvFatFreeMass = tvFatFreeMass;
    this.tvFatFreeMassIndicator = tvFatFreeMassIndicator;
    this.tvFatLabel = tvFatLabel;
    this.tvGender = tvGender;
    this.tvHeightValue = tvHeightValue;
    this.tvMuscleIndicator = tvMuscleIndicator;
    this.tvMuscleLabel = tvMuscleLabel;
    this.tvMuscleRate = tvMuscleRate;
    this.tvProteinMassValue = tvProteinMassValue;
    this.tvProteinProportion = tvProteinProportion;
    this.tvProteinProportionIndicator = tvProteinProportionIndicator;
    this.tvSkeletalIndicator = tvSkeletalIndicator;
    this.tvSkeletalLabel = tvSkeletalLabel;
    this.tvSkeletalMuscle = tvSkeletalMuscle;
    this.tvSubcutaneousFat = tvSubcutaneousFat;
    this.tvSubcutaneousFatIndicator = tvSubcutaneousFatIndicator;
    this.tvSummaryBasalMetabolicRate = tvSummaryBasalMetabolicRate;
    this.tvSummaryBmi = tvSummaryBmi;
    this.tvSummaryBodyFatRate = tvSummaryBodyFatRate;
    this.tvSummaryBodyWater = tvSummaryBodyWater;
    this.tvSummaryBoneMass = tvSummaryBoneMass;
    this.tvSummaryProteinMass = tvSummaryProteinMass;
    this.tvSummaryProteinMassValue = tvSummaryProteinMassValue;
    this.tvWaterContent = tvWaterContent;
    this.tvWeightLabel = tvWeightLabel;
    this.tvWeightValue = tvWeightValue;
    this.viewBackground = viewBackground;
  }
}
