package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * Base binding for layout fragment_birthday: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentBirthdayBinding extends ViewDataBinding {
  public final FrameLayout flRoot;

  public final FrameLayout b;

  public final FrameLayout c;

  public final FrameLayout d;

  public final ThemeTextView e;

  public final WelcomeProgressBinding welcomeProgress;

  public final WelcomeProgressBinding f;

  public final MyWheelView g;

  public final MyWheelView dayWheel;

  public final MyWheelView h;

  public final MyWheelView i;

  protected FragmentBirthdayBinding(Object _bindingComponent, View _root, FrameLayout flRoot, FrameLayout c, FrameLayout d, ThemeTextView e, WelcomeProgressBinding welcomeProgress, MyWheelView g, MyWheelView h, MyWheelView i) {
    super(_bindingComponent, _root, 1);
    this.flRoot = flRoot;
    this.b = flRoot;
    this.c = c;
    this.d = d;
    this.e = e;
    this.welcomeProgress = welcomeProgress;
    this.f = welcomeProgress;
    this.g = g;
    this.dayWheel = g;
    this.h = h;
    this.i = i;
  }
}
