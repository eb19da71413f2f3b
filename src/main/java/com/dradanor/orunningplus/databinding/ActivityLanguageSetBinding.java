package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_language_set: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityLanguageSetBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbarCommon;

  public final ToolbarCommonBinding includeToolbar;

  public final ImageView ivOk;

  public final LinearLayout rootLayout;

  /** The automatic-language row; tapping it keeps the system language. */
  public final RelativeLayout autoLanguageItem;

  public final RelativeLayout languageLayout;

  /** The tick on the automatic-language row. */
  public final ImageView autoSelectedMark;

  public final RecyclerView rvLanguage;

  public final ThemeTextView tvAutoLanguage;

  protected ActivityLanguageSetBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbarCommon, ImageView ivOk, LinearLayout rootLayout, RelativeLayout languageLayout, RecyclerView rvLanguage, ThemeTextView tvAutoLanguage) {
    super(_bindingComponent, _root, 1);
    this.toolbarCommon = toolbarCommon;
    this.includeToolbar = toolbarCommon;
    this.ivOk = ivOk;
    this.rootLayout = rootLayout;
    this.autoLanguageItem = languageLayout;
    this.languageLayout = languageLayout;
    this.autoSelectedMark = ivOk;
    this.rvLanguage = rvLanguage;
    this.tvAutoLanguage = tvAutoLanguage;
  }
}
