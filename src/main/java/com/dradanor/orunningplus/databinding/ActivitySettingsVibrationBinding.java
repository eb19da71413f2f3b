package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_settings_vibration: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivitySettingsVibrationBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbarCommon;

  public final ToolbarCommonBinding includeToolbar;

  public final ImageView rowOff;

  public final ImageView rowStrong;

  public final ImageView rowWeak;

  public final RelativeLayout checkOff;

  public final RelativeLayout checkStrong;

  public final ThemeTextView textOff;

  public final ThemeTextView textStrong;

  public final ThemeTextView textWeak;

  public final LinearLayout llRoot;

  public final LinearLayout colorBar;

  public final RelativeLayout checkWeak;

  protected ActivitySettingsVibrationBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbarCommon, ImageView rowOff, ImageView rowStrong, ImageView rowWeak, RelativeLayout checkOff, RelativeLayout checkStrong, ThemeTextView textOff, ThemeTextView textStrong, ThemeTextView textWeak, LinearLayout llRoot, RelativeLayout checkWeak) {
    super(_bindingComponent, _root, 1);
    this.toolbarCommon = toolbarCommon;
    this.includeToolbar = toolbarCommon;
    this.rowOff = rowOff;
    this.rowStrong = rowStrong;
    this.rowWeak = rowWeak;
    this.checkOff = checkOff;
    this.checkStrong = checkStrong;
    this.textOff = textOff;
    this.textStrong = textStrong;
    this.textWeak = textWeak;
    this.llRoot = llRoot;
    this.colorBar = llRoot;
    this.checkWeak = checkWeak;
  }
}
