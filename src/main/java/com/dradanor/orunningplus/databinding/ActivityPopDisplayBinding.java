package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_pop_display: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityPopDisplayBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbarCommon;

  public final ToolbarCommonBinding b;

  public final ImageView c;

  public final ImageView d;

  public final ImageView e;

  public final LinearLayout layoutContainer;

  public final LinearLayout f;

  public final ThemeTextView g;

  public final ThemeTextView h;

  public final ThemeTextView i;

  protected ActivityPopDisplayBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbarCommon, ImageView c, ImageView d, ImageView e, LinearLayout layoutContainer, ThemeTextView g, ThemeTextView h, ThemeTextView i) {
    super(_bindingComponent, _root, 1);
    this.toolbarCommon = toolbarCommon;
    this.b = toolbarCommon;
    this.c = c;
    this.d = d;
    this.e = e;
    this.layoutContainer = layoutContainer;
    this.f = layoutContainer;
    this.g = g;
    this.h = h;
    this.i = i;
  }
}
