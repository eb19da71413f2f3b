/*
 * Binds the today variant of the date switcher, rooted at a RelativeLayout, to its base class with
 * no bound variables. mapBindings reads the same id-to-slot table as the plain date switcher, plus
 * a view tagged binding_11, giving a twelve-slot array. The private constructor passes slots 2 to
 * 11 and the root to the base, clears the root tag, registers the binding on the root and marks it
 * dirty.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class ViewDateTodaySwitchBindingImpl extends ViewDateTodaySwitchBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1;

  public ViewDateTodaySwitchBindingImpl(View rootView, DataBindingComponent bindingComponent) {
    // Size 12 counts the root, ten mapped ids (including the unexposed slot 1) and the tagged
    // manual icon (binding_11).
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 12, (ViewDataBinding.IncludedLayouts) null, ViewDateTodaySwitchBindingImpl.viewIdMap));
  }

  private ViewDateTodaySwitchBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] data) {
    // The order is next arrow (5), previous arrow (4), permission icon (6), calendar icon (9),
    // weekly icon (7), root (0), rv_candler (8), time text (3), today text (2), day text (10),
    // then manual icon (11). data[11] is null if the tagged view is missing, and the cast lets
    // that null through.
    super(bindingComponent, rootView, (de.hdodenhof.circleimageview.CircleImageView) data[5], (de.hdodenhof.circleimageview.CircleImageView) data[4], (android.widget.ImageView) data[6], (android.widget.ImageView) data[9], (android.widget.ImageView) data[7], (android.widget.RelativeLayout) data[0], (android.widget.RelativeLayout) data[8], (com.dradanor.orunningplus.view.them.ThemeTextView) data[3], (com.dradanor.orunningplus.view.them.ThemeTextView) data[2], (com.dradanor.orunningplus.view.them.ThemeTextView) data[10], (android.widget.ImageView) data[11]);
    ((RelativeLayout) data[0]).setTag((Object) null);
    this.setRootTag(rootView);
    this.invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    this.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts as pending, including the initial -1.
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without storing the value.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  static {
    ViewDateTodaySwitchBindingImpl.viewIdMap.put(ViewIds.linearLayout, 1);
    ViewDateTodaySwitchBindingImpl.viewIdMap.put(ViewIds.tv_date_switch_today, 2);
    ViewDateTodaySwitchBindingImpl.viewIdMap.put(ViewIds.tv_date_switch_time, 3);
    ViewDateTodaySwitchBindingImpl.viewIdMap.put(ViewIds.img_date_previous, 4);
    ViewDateTodaySwitchBindingImpl.viewIdMap.put(ViewIds.img_date_next, 5);
    ViewDateTodaySwitchBindingImpl.viewIdMap.put(ViewIds.img_today_permission, 6);
    ViewDateTodaySwitchBindingImpl.viewIdMap.put(ViewIds.iv_weekly, 7);
    ViewDateTodaySwitchBindingImpl.viewIdMap.put(ViewIds.rv_candler, 8);
    ViewDateTodaySwitchBindingImpl.viewIdMap.put(ViewIds.iv_candler, 9);
    ViewDateTodaySwitchBindingImpl.viewIdMap.put(ViewIds.tv_day, 10);
  }
}
