package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_connect_device: the root carries the layout tag,
 * each view a "binding_N" tag and each included layout its own binding.
 */
public class FragmentConnectDeviceBindingImpl extends FragmentConnectDeviceBinding {
  public long mDirtyFlags = -1;

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(3,
        new String[] {"welcome_progress"},
        new int[] {8},
        new int[] {com.dradanor.orunningplus.LayoutIds.welcome_progress});
  }

  public FragmentConnectDeviceBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, null));
  }

  private FragmentConnectDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[2]
        , (com.dradanor.orunningplus.databinding.WelcomeProgressBinding) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    this.btnConnect.setTag(null);
    this.btnNotConnectedManual.setTag(null);
    ((View) bindings[3]).setTag(null);
    setContainedBinding(this.header);
    this.ivBg.setTag(null);
    this.llConnect.setTag(null);
    this.rlContent.setTag(null);
    this.tvConnectTip.setTag(null);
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
