package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_head_portrait_patriarch: the root carries the layout tag,
 * each view a "binding_N" tag and each included layout its own binding.
 */
public class ActivityHeadPortraitPatriarchBindingImpl extends ActivityHeadPortraitPatriarchBinding {
  public long mDirtyFlags = -1;

  public ActivityHeadPortraitPatriarchBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, null));
  }

  private ActivityHeadPortraitPatriarchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[27]
        , (android.view.View) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.ImageView) bindings[30]);
    ((View) bindings[0]).setTag(null);
    this.headItem0.setTag(null);
    this.headItem1.setTag(null);
    this.headItem10.setTag(null);
    this.headItem11.setTag(null);
    this.headItem12.setTag(null);
    this.headItem13.setTag(null);
    this.headItem14.setTag(null);
    this.headItem15.setTag(null);
    this.headItem16.setTag(null);
    this.headItem17.setTag(null);
    this.headItem18.setTag(null);
    this.headItem19.setTag(null);
    this.headItem2.setTag(null);
    this.headItem20.setTag(null);
    this.headItem21.setTag(null);
    this.headItem22.setTag(null);
    this.headItem23.setTag(null);
    this.headItem24.setTag(null);
    this.headItem25.setTag(null);
    this.headItem26.setTag(null);
    this.headItem3.setTag(null);
    this.headItem4.setTag(null);
    this.headItem5.setTag(null);
    this.headItem6.setTag(null);
    this.headItem7.setTag(null);
    this.headItem8.setTag(null);
    this.headItem9.setTag(null);
    this.titleBar.setTag(null);
    this.titleText.setTag(null);
    this.ivHeadPortrait.setTag(null);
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
