/*
 * Binds a date switcher layout rooted at a RelativeLayout to its base class, which receives all
 * eleven slots that mapBindings fills. Slot 0 is the root and slots 1 to 10 come from viewIdMap.
 * The private constructor reorders them into the base signature, clears the root tag, attaches the
 * binding to the root and calls invalidateAll. dirtyFlags is the only state, it is guarded by the
 * instance lock, and executeBindings only resets it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class ViewDateSwitchBindingImpl extends ViewDateSwitchBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1;

  public ViewDateSwitchBindingImpl(View rootView, DataBindingComponent bindingComponent) {
    // Size 11 fits the root plus mapped indices 1 to 10; the static block at the end of the class
    // runs when the class loads, before any instance is built.
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 11, (ViewDataBinding.IncludedLayouts) null, ViewDateSwitchBindingImpl.viewIdMap));
  }

  private ViewDateSwitchBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] data) {
    // The first two arguments are the next arrow (slot 5), then the previous arrow (4), both
    // CircleImageView; linearLayout at slot 1 is the sixth argument and the root at slot 0 is the
    // seventh.
    super(bindingComponent, rootView, (de.hdodenhof.circleimageview.CircleImageView) data[5], (de.hdodenhof.circleimageview.CircleImageView) data[4], (android.widget.ImageView) data[6], (android.widget.ImageView) data[9], (android.widget.ImageView) data[7], (android.widget.LinearLayout) data[1], (android.widget.RelativeLayout) data[0], (android.widget.RelativeLayout) data[8], (com.dradanor.orunningplus.view.them.ThemeTextView) data[3], (com.dradanor.orunningplus.view.them.ThemeTextView) data[2], (com.dradanor.orunningplus.view.them.ThemeTextView) data[10]);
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
    ViewDateSwitchBindingImpl.viewIdMap.put(ViewIds.linearLayout, 1);
    ViewDateSwitchBindingImpl.viewIdMap.put(ViewIds.tv_date_switch_today, 2);
    ViewDateSwitchBindingImpl.viewIdMap.put(ViewIds.tv_date_switch_time, 3);
    ViewDateSwitchBindingImpl.viewIdMap.put(ViewIds.img_date_previous, 4);
    ViewDateSwitchBindingImpl.viewIdMap.put(ViewIds.img_date_next, 5);
    ViewDateSwitchBindingImpl.viewIdMap.put(ViewIds.img_today_permission, 6);
    ViewDateSwitchBindingImpl.viewIdMap.put(ViewIds.iv_weekly, 7);
    ViewDateSwitchBindingImpl.viewIdMap.put(ViewIds.rv_candler, 8);
    ViewDateSwitchBindingImpl.viewIdMap.put(ViewIds.iv_candler, 9);
    ViewDateSwitchBindingImpl.viewIdMap.put(ViewIds.tv_day, 10);
  }
}
