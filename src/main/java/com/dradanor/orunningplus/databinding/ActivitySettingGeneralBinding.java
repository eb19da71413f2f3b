/*
 * Holds the general-settings screen's views as final fields: the included toolbar binding and the
 * about, AGPS and reset containers, each set once in the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingGeneralBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final LinearLayout agpsLayout;

  @NonNull
  public final LinearLayout resetLayout;

  public final ToolbarCommonBinding includeToolbar;

  public ActivitySettingGeneralBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding toolbar, RelativeLayout aboutLayout, LinearLayout agpsLayout,
      LinearLayout resetLayout) {
    // The count 1 reserves one observed local field, which the subclass uses for the toolbar.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.aboutLayout = aboutLayout;
    this.agpsLayout = agpsLayout;
    this.resetLayout = resetLayout;
    // includeToolbar holds the same object as toolbar, so both names reach one binding.
    this.includeToolbar = toolbar;
  }
}
