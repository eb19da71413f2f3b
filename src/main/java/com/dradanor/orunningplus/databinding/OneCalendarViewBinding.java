package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout one_calendar_view: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class OneCalendarViewBinding extends ViewDataBinding {
  public final ImageView imageButtonDown;

  public final ImageView imageButtonUp;

  public final LinearLayout layoutCurrentday;

  public final LinearLayout view0;

  public final ThemeTextView textViewD;

  public final ThemeTextView textViewJ;

  public final ThemeTextView textViewL;

  public final ThemeTextView textViewM;

  public final ThemeTextView textViewMY;

  public final ThemeTextView textViewS;

  public final ThemeTextView textViewV;

  public final ThemeTextView textViewX;

  protected OneCalendarViewBinding(Object _bindingComponent, View _root, ImageView imageButtonDown, ImageView imageButtonUp, LinearLayout layoutCurrentday, LinearLayout view0, ThemeTextView textViewD, ThemeTextView textViewJ, ThemeTextView textViewL, ThemeTextView textViewM, ThemeTextView textViewMY, ThemeTextView textViewS, ThemeTextView textViewV, ThemeTextView textViewX) {
    super(_bindingComponent, _root, 0);
    this.imageButtonDown = imageButtonDown;
    this.imageButtonUp = imageButtonUp;
    this.layoutCurrentday = layoutCurrentday;
    this.view0 = view0;
    this.textViewD = textViewD;
    this.textViewJ = textViewJ;
    this.textViewL = textViewL;
    this.textViewM = textViewM;
    this.textViewMY = textViewMY;
    this.textViewS = textViewS;
    this.textViewV = textViewV;
    this.textViewX = textViewX;
  }
}
