package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_diagnostics: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityDiagnosticsBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbarCommon;

  public final ToolbarCommonBinding includeToolbar;

  public final ImageView ivApp;

  public final ImageView ivFirm;

  public final ImageView ivPermissons;

  public final ImageView ivTesting;

  public final LinearLayout rootLayout;

  public final LinearLayout layoutBackground;

  public final ThemeTextView tvApp;

  public final ThemeTextView tvFirm;

  public final ThemeTextView tvPermissions;

  protected ActivityDiagnosticsBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbarCommon, ImageView ivApp, ImageView ivFirm, ImageView ivPermissons, ImageView ivTesting, LinearLayout rootLayout, ThemeTextView tvApp, ThemeTextView tvFirm, ThemeTextView tvPermissions) {
    super(_bindingComponent, _root, 1);
    this.toolbarCommon = toolbarCommon;
    this.includeToolbar = toolbarCommon;
    this.ivApp = ivApp;
    this.ivFirm = ivFirm;
    this.ivPermissons = ivPermissons;
    this.ivTesting = ivTesting;
    this.rootLayout = rootLayout;
    this.layoutBackground = rootLayout;
    this.tvApp = tvApp;
    this.tvFirm = tvFirm;
    this.tvPermissions = tvPermissions;
  }
}
