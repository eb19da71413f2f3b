/*
 * Declares typed references to the views of the privacy policy limit layout, which a subclass
 * supplies through the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ActivityPrivacyPolicyLimitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ThemeTextView policyText;

  public final LinearLayout llPrivacyPolicyTxt;

  public ActivityPrivacyPolicyLimitBinding(Object _bindingComponent, View _root,
      FrameLayout frameContainer, LinearLayout linearContainer, ThemeTextView policyText) {
    // The 0 tells ViewDataBinding that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.frameContainer = frameContainer;
    this.linearContainer = linearContainer;
    this.policyText = policyText;
    // Aliasing means a change to either field name's object affects both, since they hold one
    // reference.
    this.llPrivacyPolicyTxt = linearContainer;
  }
}
