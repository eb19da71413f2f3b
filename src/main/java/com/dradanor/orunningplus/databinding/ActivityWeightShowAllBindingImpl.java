/*
 * Maps the all-weights screen's views into six slots and passes them to the abstract holder,
 * keeping the included toolbar binding in step with this one. Bits in mDirtyFlags are set by
 * invalidateAll and by whole-toolbar change events. executeBindings clears them and then forwards
 * the pass to the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;

public class ActivityWeightShowAllBindingImpl extends ActivityWeightShowAllBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: the ScrollView root at 0, a LinearLayout at 1, line2 at 2, the include at 3,
    // tv_unit at 4 and rv_remind at 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Here the toolbar include sits under the LinearLayout in slot 1 rather than under the root,
    // and its binding lands in slot 3.
    sIncludes.setIncludes(1, 
        new String[] {"toolbar_textview"},
        new int[] {3},
        new int[] {LayoutIds.toolbar_textview});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.line2, 2);
    sViewsWithIds.put(ViewIds.tv_unit, 4);
    sViewsWithIds.put(ViewIds.rv_remind, 5);
  }

  public ActivityWeightShowAllBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityWeightShowAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (com.dradanor.orunningplus.databinding.ToolbarTextviewBinding) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.ScrollView) bindings[0]
      , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
      );
    View line2 = (View) bindings[2];
    setContainedBinding(this.toolbar);
    ((LinearLayout) bindings[1]).setTag(null);
    this.scrollView.setTag(null);
    setRootTag(root);
    // Runs after the field initializer at the end of the class, so the all-ones start value is
    // replaced by 0x2 here.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    this.toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarTextviewBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Sets bit 0x1 only for a whole-object change, so 0x2 becomes 0x3. Returning true lets the base
   * class schedule a rebind.
   */
  private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarTextviewBinding Toolbar, int fieldId) {
    // field id 0 means the whole included binding changed
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  /**
   * Clearing happens under the lock before the toolbar pass, so bits set during that pass survive
   * for the next one.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
      executeBindingsOn(toolbar);
  }
  /**
   * Declared last, but Java still runs this initializer right after the superclass constructor,
   * before the rest of the constructor body.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
