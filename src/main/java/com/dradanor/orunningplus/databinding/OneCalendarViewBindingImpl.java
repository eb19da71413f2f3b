/*
 * Connects a calendar layout rooted at a LinearLayout to the typed fields of its base binding,
 * with no bound variables. mapBindings fills a 16-slot array from the view tree, with the root at
 * slot 0 and each viewIdMap id at its listed index. The private constructor casts selected slots
 * into the base's parameter order, clears the root tag, registers the binding on the root and
 * marks everything dirty. Each later rebind only resets dirtyFlags under the instance lock.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class OneCalendarViewBindingImpl extends OneCalendarViewBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1;

  public OneCalendarViewBindingImpl(View rootView, DataBindingComponent bindingComponent) {
    // The count 16 is one more than the highest mapped index, 15; a smaller count would put
    // fragment_containers outside the array's range.
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 16, (ViewDataBinding.IncludedLayouts) null, OneCalendarViewBindingImpl.viewIdMap));
  }

  private OneCalendarViewBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] data) {
    // Arguments follow the base constructor's order: imageButtonDown (slot 3), imageButtonUp (6),
    // ll_calender (7) and the root (0), then the text views D, J, L, M, MY, S, V and X taken from
    // slots 8, 12, 9, 10, 5, 14, 13 and 11.
    super(bindingComponent, rootView, (android.widget.ImageView) data[3], (android.widget.ImageView) data[6], (android.widget.LinearLayout) data[7], (android.widget.LinearLayout) data[0], (com.dradanor.orunningplus.view.them.ThemeTextView) data[8], (com.dradanor.orunningplus.view.them.ThemeTextView) data[12], (com.dradanor.orunningplus.view.them.ThemeTextView) data[9], (com.dradanor.orunningplus.view.them.ThemeTextView) data[10], (com.dradanor.orunningplus.view.them.ThemeTextView) data[5], (com.dradanor.orunningplus.view.them.ThemeTextView) data[14], (com.dradanor.orunningplus.view.them.ThemeTextView) data[13], (com.dradanor.orunningplus.view.them.ThemeTextView) data[11]);
    ((LinearLayout) data[0]).setTag((Object) null);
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
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, so no observable change ever triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  static {
    OneCalendarViewBindingImpl.viewIdMap.put(ViewIds.rl_caliration, 1);
    OneCalendarViewBindingImpl.viewIdMap.put(ViewIds.layout_currentday, 2);
    OneCalendarViewBindingImpl.viewIdMap.put(ViewIds.imageButtonDown, 3);
    OneCalendarViewBindingImpl.viewIdMap.put(ViewIds.currentDate, 4);
    OneCalendarViewBindingImpl.viewIdMap.put(ViewIds.textViewMY, 5);
    OneCalendarViewBindingImpl.viewIdMap.put(ViewIds.imageButtonUp, 6);
    OneCalendarViewBindingImpl.viewIdMap.put(ViewIds.ll_calender, 7);
    OneCalendarViewBindingImpl.viewIdMap.put(ViewIds.textViewD, 8);
    OneCalendarViewBindingImpl.viewIdMap.put(ViewIds.textViewL, 9);
    OneCalendarViewBindingImpl.viewIdMap.put(ViewIds.textViewM, 10);
    OneCalendarViewBindingImpl.viewIdMap.put(ViewIds.textViewX, 11);
    OneCalendarViewBindingImpl.viewIdMap.put(ViewIds.textViewJ, 12);
    OneCalendarViewBindingImpl.viewIdMap.put(ViewIds.textViewV, 13);
    OneCalendarViewBindingImpl.viewIdMap.put(ViewIds.textViewS, 14);
    OneCalendarViewBindingImpl.viewIdMap.put(ViewIds.fragment_containers, 15);
  }
}
