package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * Base binding for layout fragment_stride: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentStrideBinding extends ViewDataBinding {
  public final FrameLayout rootLayout;

  public final FrameLayout b;

  public final ImageView c;

  public final ImageView d;

  public final ImageView e;

  public final RelativeLayout f;

  public final RelativeLayout g;

  public final ThemeTextView h;

  public final WelcomeProgressBinding welcomeProgress;

  public final WelcomeProgressBinding i;

  public final MyWheelView j;

  public final MyWheelView k;

  public final MyWheelView l;

  protected FragmentStrideBinding(Object _bindingComponent, View _root, FrameLayout rootLayout, ImageView c, ImageView d, ImageView e, RelativeLayout f, RelativeLayout g, ThemeTextView h, WelcomeProgressBinding welcomeProgress, MyWheelView j, MyWheelView k, MyWheelView l) {
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.b = rootLayout;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.welcomeProgress = welcomeProgress;
    this.i = welcomeProgress;
    this.j = j;
    this.k = k;
    this.l = l;
  }
}
