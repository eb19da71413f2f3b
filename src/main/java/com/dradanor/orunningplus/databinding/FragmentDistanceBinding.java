package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * Base binding for layout fragment_distance: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentDistanceBinding extends ViewDataBinding {
  public final FrameLayout flContainer;

  public final FrameLayout rlContent;

  public final ImageView ivNext;

  public final ImageView ivPrevious;

  public final ThemeTextView btnBack;

  public final ThemeTextView tvwho;

  public final WelcomeProgressBinding loadView;

  public final WelcomeProgressBinding header;

  public final ImageView btnNext;

  public final MyWheelView distanceUnitPicker;

  public final MyWheelView distancePicker;

  public final MyWheelView g;

  protected FragmentDistanceBinding(Object _bindingComponent, View _root, FrameLayout flContainer, ImageView ivNext, ImageView ivPrevious, ThemeTextView btnBack, WelcomeProgressBinding loadView, MyWheelView btnNext, MyWheelView distancePicker) {
    super(_bindingComponent, _root, 1);
    this.flContainer = flContainer;
    this.rlContent = flContainer;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.btnBack = btnBack;
    this.tvwho = btnBack;
    this.loadView = loadView;
    this.header = loadView;
    this.btnNext = _root.findViewById(com.dradanor.orunningplus.R.id.btn_next);
    this.distanceUnitPicker = btnNext;
    this.distancePicker = distancePicker;
    this.g = distancePicker;
  }
}
