package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Toolbar base with a text view on the right in place of the right image.
 */
public abstract class ToolbarTextviewBinding extends ViewDataBinding {
  public final ImageView ivBack;
  public final LinearLayout layoutContainer;
  public final ToolbarTextView toolbarAppName;
  public final ToolbarTextView toolbarTitle;
  public final ThemeTextView tvRight;

  // The names other screens read the title, right text and bar background by.
  public final ToolbarTextView tvTitle;

  public final ToolbarTextView tvToolbarTitle;

  public final ThemeTextView tvRightText;

  public final LinearLayout toolbarBackground;

  public final LinearLayout toolbarLayout;

  // The minified names (ids in alphabetical order) the watch-face design pages read: b the back
  // icon, c the bar, d the app-name title, e the title, f the right text.
  public final ImageView b;

  public final LinearLayout c;

  public final ToolbarTextView d;

  public final ToolbarTextView e;

  public final ThemeTextView f;

  /**
   * The subclass relies on this argument order when casting slots.
   */
  public ToolbarTextviewBinding(Object _bindingComponent, View _root, ImageView ivBack, LinearLayout layoutContainer, ToolbarTextView toolbarAppName, ToolbarTextView toolbarTitle, ThemeTextView tvRight) {
    // No observable fields are tracked, so the count is zero.
    super(_bindingComponent, _root,0 );
    this.ivBack = ivBack;
    this.layoutContainer = layoutContainer;
    this.toolbarAppName = toolbarAppName;
    this.toolbarTitle = toolbarTitle;
    this.tvRight = tvRight;
    this.tvTitle = toolbarTitle;
    this.tvToolbarTitle = toolbarTitle;
    this.tvRightText = tvRight;
    this.toolbarBackground = layoutContainer;
    this.toolbarLayout = layoutContainer;
    this.b = ivBack;
    this.c = layoutContainer;
    this.d = toolbarAppName;
    this.e = toolbarTitle;
    this.f = tvRight;
  }
}
