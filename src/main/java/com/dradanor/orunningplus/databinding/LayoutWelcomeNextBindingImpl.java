/*
 * Wraps an inflated layout whose root is a LinearLayout and hands its two mapped image views to
 * the base binding, which takes no data variables. mapBindings fills a three-slot array using
 * viewIdMap, the private constructor casts the slots into the base class's order, and
 * invalidateAll then marks the binding dirty and requests a rebind whose executeBindings only
 * clears the flag.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class LayoutWelcomeNextBindingImpl extends LayoutWelcomeNextBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1;

  public LayoutWelcomeNextBindingImpl(View rootView, DataBindingComponent bindingComponent) {
    // Slot 0 is the root and slots 1 and 2 come from viewIdMap, so the size 3 must stay one more
    // than the highest mapped index.
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, (ViewDataBinding.IncludedLayouts) null, LayoutWelcomeNextBindingImpl.viewIdMap));
  }

  private LayoutWelcomeNextBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] data) {
    // Slot 2 (iv_next) is passed before slot 1 (iv_previous), and both are cast to FrameLayout, so
    // a view of another type throws ClassCastException here.
    super(bindingComponent, rootView, (android.widget.FrameLayout) data[2], (android.widget.FrameLayout) data[1]);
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
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  static {
    LayoutWelcomeNextBindingImpl.viewIdMap.put(ViewIds.iv_previous, 1);
    LayoutWelcomeNextBindingImpl.viewIdMap.put(ViewIds.iv_next, 2);
  }
}
