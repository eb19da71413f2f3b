/*
 * Builds the connect toolbar binding: mapBindings fills a three-slot array with the root at slot 0
 * and the iv_back and toolbar_title views at slots 1 and 2. Only the root is then handed to the
 * base class. With no variables or observed fields, invalidateAll and executeBindings only set
 * dirtyFlags to 1 and back to 0.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class ToolbarConnectBindingImpl extends ToolbarConnectBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIdMap.put(ViewIds.iv_back, 1);
    viewIdMap.put(ViewIds.toolbar_title, 2);
  }

  public ToolbarConnectBindingImpl(View rootView, DataBindingComponent bindingComponent) {
    // The count 3 must exceed both mapped indices; the static block above runs when the class
    // loads, so viewIdMap is filled before this call.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, ToolbarConnectBindingImpl.viewIdMap));
  }

  private ToolbarConnectBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] data) {
    super(bindingComponent, rootView,  (RelativeLayout) data[0]);
    ((RelativeLayout) data[0]).setTag(null);
    this.setRootTag(rootView);
    this.invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
	    synchronized (this) {
		 return dirtyFlags != 0;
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
      dirtyFlags = 0;
    }
  }
}
