package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_message_remind_cycle: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityMessageRemindCycleBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding b;

  public final ImageView c;

  public final ImageView d;

  public final ImageView e;

  public final ImageView f;

  public final LinearLayout container;

  public final LinearLayout g;

  public final ThemeTextView h;

  public final ThemeTextView i;

  public final ThemeTextView j;

  public final ThemeTextView k;

  protected ActivityMessageRemindCycleBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbar, ImageView c, ImageView d, ImageView e, ImageView f, LinearLayout container, ThemeTextView h, ThemeTextView i, ThemeTextView j, ThemeTextView k) {
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.b = toolbar;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.container = container;
    this.g = container;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
  }
}
