package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * Base binding for layout fragment_height: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentHeightBinding extends ViewDataBinding {
  public final FrameLayout rootLayout;

  public final FrameLayout b;

  public final ImageView c;

  public final ImageView d;

  public final ThemeTextView e;

  public final WelcomeProgressBinding welcomeProgress;

  public final WelcomeProgressBinding f;

  public final MyWheelView g;

  public final MyWheelView h;

  public final MyWheelView i;

  protected FragmentHeightBinding(Object _bindingComponent, View _root, FrameLayout rootLayout, ImageView c, ImageView d, ThemeTextView e, WelcomeProgressBinding welcomeProgress, MyWheelView g, MyWheelView h, MyWheelView i) {
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.b = rootLayout;
    this.c = c;
    this.d = d;
    this.e = e;
    this.welcomeProgress = welcomeProgress;
    this.f = welcomeProgress;
    this.g = g;
    this.h = h;
    this.i = i;
  }
}
