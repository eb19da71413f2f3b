package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_world_clock_abbreviation: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityWorldClockAbbreviationBinding extends ViewDataBinding {
  public final EditText tvCustomAbbreviation;

  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding includeToolbar;

  public final RelativeLayout root;

  public final RelativeLayout rootLayout;

  public final ThemeTextView tvAbbreviation;

  public final ThemeTextView tvConfirm;

  public final ThemeTextView tvTips;


  /** The abbreviation input, under the name the save block and the updater read (the same view). */
  public final EditText etAbbreviation;
  protected ActivityWorldClockAbbreviationBinding(Object _bindingComponent, View _root, EditText tvCustomAbbreviation, ToolbarCommonBinding toolbar, RelativeLayout root, ThemeTextView tvAbbreviation, ThemeTextView tvConfirm, ThemeTextView tvTips) {
    super(_bindingComponent, _root, 1);
    this.tvCustomAbbreviation = tvCustomAbbreviation;
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.root = root;
    this.rootLayout = root;
    this.tvAbbreviation = tvAbbreviation;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.etAbbreviation = tvCustomAbbreviation;
  }
}
