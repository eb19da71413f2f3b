package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_weight_add: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityWeightAddBinding extends ViewDataBinding {
  public final ToolbarTextviewBinding toolbar;

  public final ToolbarTextviewBinding includeToolbar;

  public final LinearLayout root;

  public final LinearLayout layoutBackground;

  public final ThemeTextView tvWeight;

  public final ThemeTextView tvTimeTitle;

  public final ThemeTextView tvTime;

  public final ThemeTextView tvUnit;

  public final ThemeTextView tvDate;

  public final ThemeTextView tvDateTitle;

  protected ActivityWeightAddBinding(Object _bindingComponent, View _root, ToolbarTextviewBinding toolbar, LinearLayout root, ThemeTextView tvWeight, ThemeTextView tvTimeTitle, ThemeTextView tvTime, ThemeTextView tvUnit, ThemeTextView tvDate, ThemeTextView tvDateTitle) {
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.root = root;
    this.layoutBackground = root;
    this.tvWeight = tvWeight;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
  }
}
