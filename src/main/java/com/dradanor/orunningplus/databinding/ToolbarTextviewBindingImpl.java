/*
 * Maps a toolbar layout that has a right-hand text view into ToolbarTextviewBinding, whose
 * constructor copies the five views into its alias fields. mapBindings fills six slots: the root
 * LinearLayout at 0, and at 1 a RelativeLayout that has no viewIdMap entry and so must carry a
 * binding_1 tag. Slots 2 to 5 hold the app name, back icon, title and right text.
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
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ToolbarTextviewBindingImpl extends ToolbarTextviewBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIdMap.put(ViewIds.toolbar_app_name, 2);
    viewIdMap.put(ViewIds.iv_back, 3);
    viewIdMap.put(ViewIds.toolbar_title, 4);
    viewIdMap.put(ViewIds.tv_right, 5);
  }

  public ToolbarTextviewBindingImpl(View rootView, DataBindingComponent bindingComponent) {
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, ToolbarTextviewBindingImpl.viewIdMap));
  }

  private ToolbarTextviewBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] data) {
    // The base order is back icon (3), root (0), app name (2), title (4), then right text (5);
    // passing a wrong slot here shifts every alias, from b to f.
    super(bindingComponent, rootView,  (ImageView) data[3],  (LinearLayout) data[0],  (ToolbarTextView) data[2],  (ToolbarTextView) data[4],  (ThemeTextView) data[5]);
    ((RelativeLayout) data[1]).setTag(null);
    ((LinearLayout) data[0]).setTag(null);
    this.setRootTag(rootView);
    // Marks the binding dirty and schedules a rebind, which only clears the flag again.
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
