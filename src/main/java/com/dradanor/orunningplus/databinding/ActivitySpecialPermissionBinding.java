/*
 * Holds a screen's LinearLayout root, its included common toolbar binding and a ThemeTextView, all
 * handed in by a subclass's constructor, with one observed field slot reserved in the base class.
 * The toolbar binding is stored twice, as toolbar and includeToolbar, and both fields always refer
 * to the same object.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ActivitySpecialPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ThemeTextView specialText;

  public final ToolbarCommonBinding includeToolbar;

  public ActivitySpecialPermissionBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding toolbar, LinearLayout rootLayout, ThemeTextView specialText) {
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.rootLayout = rootLayout;
    this.specialText = specialText;
    this.includeToolbar = toolbar;
  }
}
