/*
 * Binds a calendar layout with a LinearLayout root to the typed view fields of its base class; it
 * declares no variables, so its binding pass has nothing to write. The public constructor has
 * mapBindings walk the view tree into a 17-slot array, with the root at slot 0 and each id in
 * viewIdMap at its listed slot. The private constructor casts chosen slots into the base
 * constructor's parameter order and then calls invalidateAll. dirtyFlags, read and written under
 * the instance lock, tracks whether a rebind is still pending.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class OneCalendarPhysiologyViewBindingImpl extends OneCalendarPhysiologyViewBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts at -1 so that hasPendingBindings reports true even before the constructor's
   * invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1;

  public OneCalendarPhysiologyViewBindingImpl(View rootView, DataBindingComponent bindingComponent) {
    // The 17 slots cover the root plus mapped indices 1 to 16, so raising a mapped index past 16
    // needs this count raised too.
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 17, (ViewDataBinding.IncludedLayouts) null, OneCalendarPhysiologyViewBindingImpl.viewIdMap));
  }

  private OneCalendarPhysiologyViewBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] data) {
    // Arguments follow the base constructor's order, not slot order: fragment_containers at slot
    // 16 comes first, then imageButtonDown (4) and imageButtonUp (7). A view whose type differs
    // from its cast throws ClassCastException here.
    super(bindingComponent, rootView, (android.widget.FrameLayout) data[16], (android.widget.ImageView) data[4], (android.widget.ImageView) data[7], (android.widget.LinearLayout) data[8], (android.widget.LinearLayout) data[0], (android.widget.RelativeLayout) data[1], (com.dradanor.orunningplus.view.them.ThemeTextView) data[9], (com.dradanor.orunningplus.view.them.ThemeTextView) data[13], (com.dradanor.orunningplus.view.them.ThemeTextView) data[10], (com.dradanor.orunningplus.view.them.ThemeTextView) data[11], (com.dradanor.orunningplus.view.them.ThemeTextView) data[6], (com.dradanor.orunningplus.view.them.ThemeTextView) data[15], (com.dradanor.orunningplus.view.them.ThemeTextView) data[14], (com.dradanor.orunningplus.view.them.ThemeTextView) data[12]);
    ((LinearLayout) data[0]).setTag((Object) null);
    this.setRootTag(rootView);
    this.invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    // The flag is set under the lock, but requestRebind runs after the lock is released; the
    // scheduled pass ends in executeBindings, which sets the flag back to 0.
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
    // Accepts every variable id and stores nothing.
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
    OneCalendarPhysiologyViewBindingImpl.viewIdMap.put(ViewIds.rl_caliration, 1);
    OneCalendarPhysiologyViewBindingImpl.viewIdMap.put(ViewIds.layout_currentday, 2);
    OneCalendarPhysiologyViewBindingImpl.viewIdMap.put(ViewIds.imagebuttonSet, 3);
    OneCalendarPhysiologyViewBindingImpl.viewIdMap.put(ViewIds.imageButtonDown, 4);
    OneCalendarPhysiologyViewBindingImpl.viewIdMap.put(ViewIds.currentDate, 5);
    OneCalendarPhysiologyViewBindingImpl.viewIdMap.put(ViewIds.textViewMY, 6);
    OneCalendarPhysiologyViewBindingImpl.viewIdMap.put(ViewIds.imageButtonUp, 7);
    OneCalendarPhysiologyViewBindingImpl.viewIdMap.put(ViewIds.ll_calender, 8);
    OneCalendarPhysiologyViewBindingImpl.viewIdMap.put(ViewIds.textViewD, 9);
    OneCalendarPhysiologyViewBindingImpl.viewIdMap.put(ViewIds.textViewL, 10);
    OneCalendarPhysiologyViewBindingImpl.viewIdMap.put(ViewIds.textViewM, 11);
    OneCalendarPhysiologyViewBindingImpl.viewIdMap.put(ViewIds.textViewX, 12);
    OneCalendarPhysiologyViewBindingImpl.viewIdMap.put(ViewIds.textViewJ, 13);
    OneCalendarPhysiologyViewBindingImpl.viewIdMap.put(ViewIds.textViewV, 14);
    OneCalendarPhysiologyViewBindingImpl.viewIdMap.put(ViewIds.textViewS, 15);
    OneCalendarPhysiologyViewBindingImpl.viewIdMap.put(ViewIds.fragment_containers, 16);
  }
}
