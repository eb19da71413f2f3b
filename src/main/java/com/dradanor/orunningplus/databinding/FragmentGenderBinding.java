package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout fragment_gender: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentGenderBinding extends ViewDataBinding {
  public final FrameLayout rootLayout;

  public final FrameLayout b;

  public final ImageView c;

  public final ImageView d;

  public final ImageView e;

  public final ImageView f;

  public final ThemeTextView g;

  public final WelcomeProgressBinding welcomeProgress;

  public final WelcomeProgressBinding h;

  public final android.widget.ImageView femaleImage;

  public final android.widget.ImageView maleImage;

  protected FragmentGenderBinding(Object _bindingComponent, View _root, FrameLayout rootLayout, ImageView c, ImageView d, ImageView e, ImageView f, ThemeTextView g, WelcomeProgressBinding welcomeProgress, android.widget.ImageView femaleImage, android.widget.ImageView maleImage) {
    super(_bindingComponent, _root, 1);
    this.femaleImage = femaleImage;
    this.maleImage = maleImage;
    this.rootLayout = rootLayout;
    this.b = rootLayout;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.welcomeProgress = welcomeProgress;
    this.h = welcomeProgress;
  }
}
