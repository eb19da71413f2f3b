package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_automatic_planning_save_track: the root carries the layout tag,
 * each view a "binding_N" tag and each included layout its own binding.
 */
public class ActivityAutomaticPlanningSaveTrackBindingImpl extends ActivityAutomaticPlanningSaveTrackBinding {
  public long mDirtyFlags = -1;

  public ActivityAutomaticPlanningSaveTrackBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, null));
  }

  private ActivityAutomaticPlanningSaveTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.EditText) bindings[15]
        , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]);
    ((View) bindings[0]).setTag(null);
    this.etTrackName.setTag(null);
    this.ivBack.setTag(null);
    this.layoutBackground.setTag(null);
    this.layoutTitleBar.setTag(null);
    this.tvAddSignIn.setTag(null);
    this.tvGoPlanning.setTag(null);
    this.tvSaveTrack.setTag(null);
    this.tvSportType.setTag(null);
    this.tvSportTypeLabel.setTag(null);
    this.tvTitle.setTag(null);
    this.tvTrackNameHint.setTag(null);
    this.tvTrackNameLabel.setTag(null);
    this.tvTrackPointCount.setTag(null);
    this.tvTrackPointLabel.setTag(null);
    this.b.setTag(null);
    this.n.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
