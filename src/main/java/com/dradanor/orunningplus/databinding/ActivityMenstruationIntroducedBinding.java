package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Base binding for layout activity_menstruation_introduced: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityMenstruationIntroducedBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final RelativeLayout container;

  public final RelativeLayout backgroundLayout;

  public final RelativeLayout settingLayout;

  public final RelativeLayout toolbarLayout;

  public final ToolbarTextView tvTitle;

  public final ThemeTextView tvDescription;

  public final ThemeTextView tvSubtitle;

  protected ActivityMenstruationIntroducedBinding(Object _bindingComponent, View _root, ImageView ivBack, RelativeLayout container, RelativeLayout settingLayout, ToolbarTextView tvTitle, ThemeTextView tvDescription, ThemeTextView tvSubtitle) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.container = container;
    this.backgroundLayout = container;
    this.settingLayout = settingLayout;
    this.toolbarLayout = settingLayout;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
  }
}
