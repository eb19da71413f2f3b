package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout layout_welcome_next: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class LayoutWelcomeNextBinding extends ViewDataBinding {
  public final FrameLayout ivNext;

  public final FrameLayout ivPrevious;

  // The goal pages name the same two buttons btnNext and btnBack.
  public final FrameLayout btnNext;

  public final FrameLayout btnBack;

  protected LayoutWelcomeNextBinding(Object _bindingComponent, View _root, FrameLayout ivNext, FrameLayout ivPrevious) {
    super(_bindingComponent, _root, 0);
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.btnNext = ivNext;
    this.btnBack = ivPrevious;
  }
}
