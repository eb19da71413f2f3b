package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_sleep_deatail_week: the root carries the layout tag,
 * each view a "binding_N" tag and each included layout its own binding.
 */
public class FragmentSleepDeatailWeekBindingImpl extends FragmentSleepDeatailWeekBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    sIncludes.setIncludes(0,
        new String[] {"item_sleep_week_stage", "item_sleep_week_days", "item_select_sleep_state_mood_week"},
        new int[] {2, 3, 23},
        new int[] {com.dradanor.orunningplus.LayoutIds.item_sleep_week_stage,
            com.dradanor.orunningplus.LayoutIds.item_sleep_week_days,
            com.dradanor.orunningplus.LayoutIds.item_select_sleep_state_mood_week});
  }

  public long mDirtyFlags = -1;

  public FragmentSleepDeatailWeekBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, null));
  }

  private FragmentSleepDeatailWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.github.mikephil.charting.charts.BarChart) bindings[1]
        , (ItemSleepWeekStageBinding) bindings[2]
        , (ItemSleepWeekDaysBinding) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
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
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[22]
        , (ItemSelectSleepStateMoodWeekBinding) bindings[23]);
    ((View) bindings[0]).setTag(null);
    this.bcSleepDayLastSevenWeek.setTag(null);
    setContainedBinding(this.layoutSleepStage);
    setContainedBinding(this.layoutWeekDays);
    this.rvWeekSleep.setTag(null);
    this.tvAwakeLegend.setTag(null);
    this.tvChartTitle.setTag(null);
    this.tvChartUnit.setTag(null);
    this.tvDeepLegend.setTag(null);
    this.tvGoalTitle.setTag(null);
    this.tvHourUnit.setTag(null);
    this.tvLightLegend.setTag(null);
    this.tvMinuteUnit.setTag(null);
    this.tvPercentTitle.setTag(null);
    this.tvSleepHour.setTag(null);
    this.tvSleepMinute.setTag(null);
    this.tvSleepNote.setTag(null);
    this.tvSleepPercent.setTag(null);
    this.tvSleepTitle.setTag(null);
    this.tvWeekTitle.setTag(null);
    this.viewSleepGoal.setTag(null);
    this.viewTopBackground.setTag(null);
    this.weekTimeView.setTag(null);
    setContainedBinding(this.icdSelectSleepMoodWeek);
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
