package com.dradanor.orunningplus.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_camera: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  public final ImageView b;

  public final ImageButton c;

  public final android.view.View focusIndex;

  public final ImageView e;

  public final SurfaceView f;

  public final ImageButton g;

  public final Button h;

  public final ThemeTextView i;

  public final android.view.View overlayView;

  protected ActivityCameraBinding(Object _bindingComponent, View _root, ImageView b, ImageButton c, android.view.View focusIndex, ImageView e, SurfaceView f, ImageButton g, Button h, ThemeTextView i, android.view.View overlayView) {
    super(_bindingComponent, _root, 0);
    this.overlayView = overlayView;
    this.b = b;
    this.c = c;
    this.focusIndex = focusIndex;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
  }
}
