package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.function.diaChildDesign.CustomDialView2;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_new_custom_child_dial: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityNewCustomChildDialBinding extends ViewDataBinding {
  public final CustomDialView2 customDialView;

  public final ThemeTextView btnPush;

  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding includeToolbar;

  public final ImageView ivTaxColor;

  public final ImageView ivTimeStyle;

  public final ImageView ivTextColor;

  public final ImageView ivTextStyle;

  public final ImageView ivLayoutHorizontal;

  public final ImageView ivRemove;

  public final ImageView ivLayoutVertical;

  public final RelativeLayout rootLayout;

  public final CustomDialView2 customDialView2;

  public final ImageView ivArrangementVertical;

  public final ImageView ivArrangementHorizontal;

  public final ImageView ivTextUp;

  public final ImageView ivTextDown;

  public final ThemeTextView tvChildName;

  // Aliases under the names the detail screens read (same views).
  public final ThemeTextView userNameText;

  protected ActivityNewCustomChildDialBinding(Object _bindingComponent, View _root, CustomDialView2 customDialView, ThemeTextView btnPush, ToolbarCommonBinding toolbar, ImageView ivTaxColor, ImageView ivTextColor, ImageView ivTextStyle, ImageView ivLayoutHorizontal, ImageView ivRemove, ImageView ivLayoutVertical, RelativeLayout rootLayout, ThemeTextView tvChildName) {
    super(_bindingComponent, _root, 1);
    this.customDialView = customDialView;
    this.btnPush = btnPush;
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.ivTaxColor = ivTaxColor;
    this.ivTimeStyle = ivTaxColor;
    this.ivTextColor = ivTextColor;
    this.ivTextStyle = ivTextStyle;
    this.ivLayoutHorizontal = ivLayoutHorizontal;
    this.ivRemove = ivRemove;
    this.ivLayoutVertical = ivLayoutVertical;
    this.rootLayout = rootLayout;
    this.customDialView2 = customDialView;
    this.ivArrangementVertical = ivLayoutVertical;
    this.ivArrangementHorizontal = ivLayoutHorizontal;
    this.ivTextUp = ivRemove;
    this.ivTextDown = ivTextStyle;
    this.tvChildName = tvChildName;
    this.userNameText = tvChildName;
  }
}
