package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_automatic_planning_detailed_history: the root carries the layout tag,
 * each view a "binding_N" tag.
 */
public class ActivityAutomaticPlanningDetailedHistoryBindingImpl extends ActivityAutomaticPlanningDetailedHistoryBinding {
  public long mDirtyFlags = -1;

  public ActivityAutomaticPlanningDetailedHistoryBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, null));
  }

  private ActivityAutomaticPlanningDetailedHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent
        , root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
        , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.SeekBar) bindings[15]
        , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[16]
        , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
        , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
        , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
        , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
        , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
        , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
        , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
        , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
        , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
        , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
        , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
        , (android.widget.ImageView) bindings[28]
        , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[29]
        , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
        , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[31]
        , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[32]
        , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[33]
        , (android.view.View) bindings[34]
        , (android.view.View) bindings[35]);
    ((View) bindings[0]).setTag(null);
    this.backIcon.setTag(null);
    this.centerIcon.setTag(null);
    this.leftCard.setTag(null);
    this.rightCard.setTag(null);
    this.mapContainer.setTag(null);
    this.mapIcon.setTag(null);
    this.firstLabel.setTag(null);
    this.secondLabel.setTag(null);
    this.firstPanel.setTag(null);
    this.secondPanel.setTag(null);
    this.firstRow.setTag(null);
    this.secondRow.setTag(null);
    this.thirdRow.setTag(null);
    this.fourthRow.setTag(null);
    this.progressBar.setTag(null);
    this.titleText.setTag(null);
    this.distanceLabel.setTag(null);
    this.distanceValue.setTag(null);
    this.timeLabel.setTag(null);
    this.timeValue.setTag(null);
    this.paceLabel.setTag(null);
    this.paceValue.setTag(null);
    this.heartLabel.setTag(null);
    this.heartValue.setTag(null);
    this.calorieLabel.setTag(null);
    this.calorieValue.setTag(null);
    this.speedLabel.setTag(null);
    this.speedIcon.setTag(null);
    this.speedValue.setTag(null);
    this.extraLabel.setTag(null);
    this.extraValue.setTag(null);
    this.latitudeText.setTag(null);
    this.longitudeText.setTag(null);
    this.bottomLayout.setTag(null);
    this.pointInfoLayout.setTag(null);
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
