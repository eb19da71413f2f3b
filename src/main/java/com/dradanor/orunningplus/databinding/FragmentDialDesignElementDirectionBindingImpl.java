package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;

/**
 * Binding for fragment_dial_design_element_direction: the root carries the layout tag,
 * each view a "binding_N" tag and each included layout its own binding.
 */
public class FragmentDialDesignElementDirectionBindingImpl extends FragmentDialDesignElementDirectionBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_common"},
        new int[] {12},
        new int[] {LayoutIds.toolbar_common});
  }

  public long mDirtyFlags = -1;

  public FragmentDialDesignElementDirectionBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, null));
  }

  private FragmentDialDesignElementDirectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (ToolbarCommonBinding) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[23]);
    ((View) bindings[0]).setTag(null);
    this.bottomPanel.setTag(null);
    this.btnBackground.setTag(null);
    this.btnColor.setTag(null);
    this.btnPosition.setTag(null);
    this.btnPreview.setTag(null);
    this.btnStyle.setTag(null);
    this.btnText.setTag(null);
    this.hintPanel.setTag(null);
    this.previewPanel.setTag(null);
    this.rootLayout.setTag(null);
    this.rvDialColor.setTag(null);
    setContainedBinding(this.titleBar);
    this.topPanel.setTag(null);
    this.tvBackgroundTitle.setTag(null);
    this.tvColorTitle.setTag(null);
    this.tvPositionTitle.setTag(null);
    this.tvPreviewTitle.setTag(null);
    this.tvStyleTitle.setTag(null);
    this.tvTextTitle.setTag(null);
    this.ivArrangementVertical.setTag(null);
    this.ivArrangementHorizontal.setTag(null);
    this.ivBatteryVertical.setTag(null);
    this.ivBatteryHorizontal.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return titleBar.hasPendingBindings();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(titleBar);
  }
}
