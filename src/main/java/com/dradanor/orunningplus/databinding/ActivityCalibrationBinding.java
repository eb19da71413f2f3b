package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_calibration: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityCalibrationBinding extends ViewDataBinding {
  public final Button btnCalibrate;

  public final Button btnReset;

  public final ToolbarCommonBinding toolbarBinding;

  public final ToolbarCommonBinding includeToolbar;

  public final LinearLayout rootLayout;

  public final LinearLayout layoutBackground;

  public final ThemeTextView tvParam1;

  public final ThemeTextView tvTipSecond;

  public final ThemeTextView tvDescription;

  public final ThemeTextView tvHint;

  public final ThemeTextView tvParam2;

  public final ThemeTextView tvTipFirst;

  protected ActivityCalibrationBinding(Object _bindingComponent, View _root, Button btnCalibrate, Button btnReset, ToolbarCommonBinding toolbarBinding, LinearLayout rootLayout, ThemeTextView tvParam1, ThemeTextView tvTipSecond, ThemeTextView tvDescription, ThemeTextView tvHint, ThemeTextView tvParam2, ThemeTextView tvTipFirst) {
    super(_bindingComponent, _root, 1);
    this.btnCalibrate = btnCalibrate;
    this.btnReset = btnReset;
    this.toolbarBinding = toolbarBinding;
    this.includeToolbar = toolbarBinding;
    this.rootLayout = rootLayout;
    this.layoutBackground = rootLayout;
    this.tvParam1 = tvParam1;
    this.tvTipSecond = tvTipSecond;
    this.tvDescription = tvDescription;
    this.tvHint = tvHint;
    this.tvParam2 = tvParam2;
    this.tvTipFirst = tvTipFirst;
  }
}
