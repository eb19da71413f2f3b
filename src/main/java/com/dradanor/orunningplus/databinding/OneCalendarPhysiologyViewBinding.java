package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout one_calendar_physiology_view: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class OneCalendarPhysiologyViewBinding extends ViewDataBinding {
  public final FrameLayout fragmentContainers;

  public final ImageView imageButtonDown;

  public final ImageView imageButtonUp;

  public final LinearLayout llCalender;

  public final LinearLayout view0;

  public final RelativeLayout rlCaliration;

  public final ThemeTextView textViewD;

  public final ThemeTextView textViewJ;

  public final ThemeTextView textViewL;

  public final ThemeTextView textViewM;

  public final ThemeTextView textViewMY;

  public final ThemeTextView textViewS;

  public final ThemeTextView textViewV;

  public final ThemeTextView textViewX;

  protected OneCalendarPhysiologyViewBinding(Object _bindingComponent, View _root, FrameLayout fragmentContainers, ImageView imageButtonDown, ImageView imageButtonUp, LinearLayout llCalender, LinearLayout view0, RelativeLayout rlCaliration, ThemeTextView textViewD, ThemeTextView textViewJ, ThemeTextView textViewL, ThemeTextView textViewM, ThemeTextView textViewMY, ThemeTextView textViewS, ThemeTextView textViewV, ThemeTextView textViewX) {
    super(_bindingComponent, _root, 0);
    this.fragmentContainers = fragmentContainers;
    this.imageButtonDown = imageButtonDown;
    this.imageButtonUp = imageButtonUp;
    this.llCalender = llCalender;
    this.view0 = view0;
    this.rlCaliration = rlCaliration;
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
