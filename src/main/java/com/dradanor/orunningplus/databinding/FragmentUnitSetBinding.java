/*
 * Holds typed references to two arrow images, an included progress binding and a wheel view, each
 * stored under a descriptive name and again under a one-letter field that points at the same
 * object.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

public abstract class FragmentUnitSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView previousImage;

  @NonNull
  public final WelcomeProgressBinding welcomeProgress;

  @NonNull
  public final MyWheelView wheelView;

  public final ImageView b;

  public final ImageView c;

  public final WelcomeProgressBinding d;

  public final MyWheelView e;

  public FragmentUnitSetBinding(Object _bindingComponent, View _root,
      ImageView nextImage, ImageView previousImage, WelcomeProgressBinding welcomeProgress,
      MyWheelView wheelView) {
    // The third argument, 1, reserves one local observer slot in ViewDataBinding. The Impl class
    // uses slot 0 for the included welcomeProgress binding.
    super(_bindingComponent, _root, 1);
    this.nextImage = nextImage;
    this.previousImage = previousImage;
    this.welcomeProgress = welcomeProgress;
    this.wheelView = wheelView;
    this.b = nextImage;
    this.c = previousImage;
    this.d = welcomeProgress;
    this.e = wheelView;
  }
}
