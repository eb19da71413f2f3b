package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Base binding for layout activity_ice: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityIceBinding extends ViewDataBinding {
  public final ImageView ivIceBack;

  public final LinearLayout rootLayout;

  public final RecyclerView rvAlarm;

  public final RelativeLayout clIce;

  public final ThemeTextView btAdd;

  public final RelativeLayout etNavBackColor;

  public final ToolbarTextView btSave;

  public final ThemeTextView etTitle;

  public final ThemeTextView textView;

  protected ActivityIceBinding(Object _bindingComponent, View _root, ImageView ivIceBack, LinearLayout rootLayout, RecyclerView rvAlarm, RelativeLayout clIce, ThemeTextView btAdd, ThemeTextView etNavBackColor, ToolbarTextView btSave, ThemeTextView etTitle) {
    super(_bindingComponent, _root, 0);
    this.ivIceBack = ivIceBack;
    this.rootLayout = rootLayout;
    this.rvAlarm = rvAlarm;
    this.clIce = clIce;
    this.btAdd = btAdd;
    this.etNavBackColor = clIce;
    this.btSave = btSave;
    this.etTitle = etTitle;
    this.textView = etNavBackColor;
  }
}
