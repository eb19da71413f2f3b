/*
 * Declares typed references to the QR scanner layout's LinearLayout and RelativeLayout, which a
 * subclass supplies.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityQrScannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final RelativeLayout relativeContent;

  public ActivityQrScannerBinding(Object _bindingComponent, View _root,
      LinearLayout linearContent, RelativeLayout relativeContent) {
    // The 0 tells ViewDataBinding that no local fields are observed.
    super(_bindingComponent, _root, 0);
    this.linearContent = linearContent;
    this.relativeContent = relativeContent;
  }
}
