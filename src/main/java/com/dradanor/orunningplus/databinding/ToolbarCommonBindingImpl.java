/*
 * Fills the five views of a common toolbar layout into ToolbarCommonBinding, whose constructor
 * copies them into its many alias fields. mapBindings builds a six-slot array: slot 0 holds the
 * root LinearLayout and slots 2 to 5 come from viewIdMap. Slot 1 holds a RelativeLayout that has
 * no id entry, so it can only come from a view tagged binding_1.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ToolbarCommonBindingImpl extends ToolbarCommonBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIdMap.put(ViewIds.toolbar_app_name, 2);
    viewIdMap.put(ViewIds.iv_back, 3);
    viewIdMap.put(ViewIds.toolbar_title, 4);
    viewIdMap.put(ViewIds.iv_right, 5);
  }

  public ToolbarCommonBindingImpl(View rootView, DataBindingComponent bindingComponent) {
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, ToolbarCommonBindingImpl.viewIdMap));
  }

  private ToolbarCommonBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] data) {
    // The base order is back icon (3), right icon (5), root bar (0), app-name text (2), then title
    // (4); every alias in the base class derives from these five.
    super(bindingComponent, rootView,  (ImageView) data[3],  (ImageView) data[5],  (LinearLayout) data[0],  (ToolbarTextView) data[2],  (ToolbarTextView) data[4]);
    ((RelativeLayout) data[1]).setTag(null);
    ((LinearLayout) data[0]).setTag(null);
    // data[1] is dereferenced just above, so the layout must supply that tagged view or
    // construction throws NullPointerException.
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
