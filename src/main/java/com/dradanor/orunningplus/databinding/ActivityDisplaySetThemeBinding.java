package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_display_set_theme: the views its screens read, under the names they read them by.
 */
public abstract class ActivityDisplaySetThemeBinding extends ViewDataBinding {
  public final Button btnSave;

  public final ToolbarCommonBinding includeToolbar;

  public final View themeBackground;

  public final androidx.recyclerview.widget.RecyclerView rvTheme;

  protected ActivityDisplaySetThemeBinding(Object _bindingComponent, View _root, Button btnSave, ToolbarCommonBinding includeToolbar, View themeBackground, androidx.recyclerview.widget.RecyclerView rvTheme) {
    super(_bindingComponent, _root, 1);
    this.btnSave = btnSave;
    this.includeToolbar = includeToolbar;
    this.themeBackground = themeBackground;
    this.rvTheme = rvTheme;
  }
}
