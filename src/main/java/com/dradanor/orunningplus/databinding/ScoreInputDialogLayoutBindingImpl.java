/*
 * Attaches a binding to a dialog layout rooted at a RelativeLayout; the base constructor is given
 * only the component and the root, so no child view is handed to it. mapBindings still walks the
 * tree into an 11-slot array using viewIdMap, and only slot 0 of that array is read. The
 * constructor clears the root tag, registers the binding on the root and calls invalidateAll, and
 * executeBindings only resets dirtyFlags.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class ScoreInputDialogLayoutBindingImpl extends ScoreInputDialogLayoutBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1;

  public ScoreInputDialogLayoutBindingImpl(View rootView, DataBindingComponent bindingComponent) {
    // Size 11 is one more than the highest mapped index, which is 10 for negtive3.
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 11, (ViewDataBinding.IncludedLayouts) null, ScoreInputDialogLayoutBindingImpl.viewIdMap));
  }

  private ScoreInputDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] data) {
    super(bindingComponent, rootView);
    ((RelativeLayout) data[0]).setTag((Object) null);
    // The root's marker tag is cleared just above; setRootTag then stores this binding on the root
    // under a separate key, so the binding can be looked up from the view.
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
    // No fields are observed, so this always reports no change.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  static {
    ScoreInputDialogLayoutBindingImpl.viewIdMap.put(ViewIds.cv_score, 1);
    ScoreInputDialogLayoutBindingImpl.viewIdMap.put(ViewIds.rl_score_bgk, 2);
    ScoreInputDialogLayoutBindingImpl.viewIdMap.put(ViewIds.bt_ll, 3);
    ScoreInputDialogLayoutBindingImpl.viewIdMap.put(ViewIds.positive1, 4);
    ScoreInputDialogLayoutBindingImpl.viewIdMap.put(ViewIds.ll_score_dialog_5, 5);
    ScoreInputDialogLayoutBindingImpl.viewIdMap.put(ViewIds.negtive2, 6);
    ScoreInputDialogLayoutBindingImpl.viewIdMap.put(ViewIds.ll_score_dialog_1, 7);
    ScoreInputDialogLayoutBindingImpl.viewIdMap.put(ViewIds.negtive, 8);
    ScoreInputDialogLayoutBindingImpl.viewIdMap.put(ViewIds.ll_cancel, 9);
    ScoreInputDialogLayoutBindingImpl.viewIdMap.put(ViewIds.negtive3, 10);
  }
}
