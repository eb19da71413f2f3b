package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Binding for item_sleep_presleep_state_waking: the root by its layout tag, the mood rows and their
 * progress bars by binding_N tags, the texts by id; no variables.
 */
public class ItemSleepPresleepStateWakingBindingImpl extends ItemSleepPresleepStateWakingBinding {
  public long mDirtyFlags = -1;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root. Each mood row takes two tagged slots (binding_1 to binding_12: the row
    // layout, then its progress bar) and three id slots from 13 on (label, percentage, days).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_excellent, 13);
    sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_excellent_value, 14);
    sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_excellent_days, 15);
    sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_calm, 16);
    sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_calm_value, 17);
    sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_calm_days, 18);
    sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_droopy, 19);
    sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_droopy_value, 20);
    sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_droopy_days, 21);
    sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_sleepy, 22);
    sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_sleepy_value, 23);
    sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_sleepy_days, 24);
    sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_sad, 25);
    sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_sad_value, 26);
    sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_sad_days, 27);
    sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_unrecorded, 28);
    sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_unrecorded_value, 29);
    sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_unrecorded_days, 30);
  }


  public ItemSleepPresleepStateWakingBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
  }

  private ItemSleepPresleepStateWakingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[1]
        , (ThemeTextView) bindings[13]
        , (ThemeTextView) bindings[14]
        , (ProgressBar) bindings[2]
        , (ThemeTextView) bindings[15]
        , (LinearLayout) bindings[3]
        , (ThemeTextView) bindings[16]
        , (ThemeTextView) bindings[17]
        , (ProgressBar) bindings[4]
        , (ThemeTextView) bindings[18]
        , (LinearLayout) bindings[5]
        , (ThemeTextView) bindings[19]
        , (ThemeTextView) bindings[20]
        , (ProgressBar) bindings[6]
        , (ThemeTextView) bindings[21]
        , (LinearLayout) bindings[7]
        , (ThemeTextView) bindings[22]
        , (ThemeTextView) bindings[23]
        , (ProgressBar) bindings[8]
        , (ThemeTextView) bindings[24]
        , (LinearLayout) bindings[9]
        , (ThemeTextView) bindings[25]
        , (ThemeTextView) bindings[26]
        , (ProgressBar) bindings[10]
        , (ThemeTextView) bindings[27]
        , (LinearLayout) bindings[11]
        , (ThemeTextView) bindings[28]
        , (ThemeTextView) bindings[29]
        , (ProgressBar) bindings[12]
        , (ThemeTextView) bindings[30]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    ((View) bindings[5]).setTag(null);
    ((View) bindings[6]).setTag(null);
    ((View) bindings[7]).setTag(null);
    ((View) bindings[8]).setTag(null);
    ((View) bindings[9]).setTag(null);
    ((View) bindings[10]).setTag(null);
    ((View) bindings[11]).setTag(null);
    ((View) bindings[12]).setTag(null);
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
      return mDirtyFlags != 0;
    }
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
