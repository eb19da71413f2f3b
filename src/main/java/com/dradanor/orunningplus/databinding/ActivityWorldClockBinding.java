package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_world_clock: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityWorldClockBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding includeToolbar;

  public final RecyclerView rvWorldClock;

  public final RelativeLayout addWorldClock;

  public final RelativeLayout root;

  public final RelativeLayout layoutBackground;

  public final ThemeTextView tvMaxTip;

  public final ThemeTextView tvLocalName;

  public final TextClock tcLocalTime;


  /** The add-clock row under the name the delete listener reads (the same view). */
  public final RelativeLayout addClockView;
  protected ActivityWorldClockBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbar, RecyclerView rvWorldClock, RelativeLayout addWorldClock, RelativeLayout root, ThemeTextView tvMaxTip, ThemeTextView tvLocalName, TextClock tcLocalTime) {
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.rvWorldClock = rvWorldClock;
    this.addWorldClock = addWorldClock;
    this.root = root;
    this.layoutBackground = root;
    this.tvMaxTip = tvMaxTip;
    this.tvLocalName = tvLocalName;
    this.tcLocalTime = tcLocalTime;
    this.addClockView = addWorldClock;
  }
}
