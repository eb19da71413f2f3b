package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_manager_specific: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityManagerSpecificBinding extends ViewDataBinding {
  public final ImageView b;

  public final ImageView ivBack;

  public final ImageView back;

  public final ImageView leftTitleBack;

  public final ImageView navBackColor;

  public final RecyclerView c;

  public final RecyclerView rvDisabled;

  public final RecyclerView rvRemoved;

  public final RecyclerView rvSelected;

  public final RecyclerView disabledRecycler;

  public final RecyclerView enabledRecycler;

  public final RecyclerView recyclerView;

  public final RecyclerView d;

  public final RecyclerView rvEnabled;

  public final RelativeLayout toolbarLayout;

  public final RelativeLayout e;

  public final RelativeLayout llBackground;

  public final ThemeTextView f;

  public final ThemeTextView tvSave;

  public final ThemeTextView g;

  public final ThemeTextView title;

  public final ThemeTextView titleBar;

  public final ThemeTextView tvRemovedTitle;

  public final ThemeTextView tvSelectedTitle;

  public final ThemeTextView tvTitle;

  public final ThemeTextView btnConfirm;

  public final ThemeTextView disabledFunc;

  public final ThemeTextView funcName;

  public final ThemeTextView h;

  public final ThemeTextView tvCancel;

  public final ThemeTextView tvDisabledLabel;

  public final ThemeTextView tvEnabled;

  public final ThemeTextView tvEnabledLabel;

  public final ThemeTextView tvRemoved;

  public final ThemeTextView tvSelected;

  public final ThemeTextView i;

  public final ThemeTextView tvCategory;

  public final LinearLayout rootLayout;

  public final LinearLayout j;

  public final LinearLayout bgView;

  public final LinearLayout llTitleBar;

  public final LinearLayout rightRl;

  public final LinearLayout viewBackground;

  public final LinearLayout viewToolbar;

  public final LinearLayout centralColor;

  public final LinearLayout confirm;

  public final LinearLayout lyTop;

  public final LinearLayout vMark;

  protected ActivityManagerSpecificBinding(Object _bindingComponent, View _root, ImageView b, RecyclerView c, RecyclerView d, RelativeLayout toolbarLayout, ThemeTextView f, ThemeTextView g, ThemeTextView h, ThemeTextView i, LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.b = b;
    this.ivBack = b;
    this.back = b;
    this.leftTitleBack = b;
    this.navBackColor = b;
    this.c = c;
    this.rvDisabled = c;
    this.rvRemoved = c;
    this.rvSelected = c;
    this.disabledRecycler = c;
    this.enabledRecycler = c;
    this.recyclerView = c;
    this.d = d;
    this.rvEnabled = d;
    this.toolbarLayout = toolbarLayout;
    this.e = toolbarLayout;
    this.llBackground = toolbarLayout;
    this.f = f;
    this.tvSave = f;
    this.g = g;
    this.title = g;
    this.titleBar = g;
    this.tvRemovedTitle = g;
    this.tvSelectedTitle = g;
    this.tvTitle = g;
    this.btnConfirm = g;
    this.disabledFunc = g;
    this.funcName = g;
    this.h = h;
    this.tvCancel = h;
    this.tvDisabledLabel = h;
    this.tvEnabled = h;
    this.tvEnabledLabel = h;
    this.tvRemoved = h;
    this.tvSelected = h;
    this.i = i;
    this.tvCategory = i;
    this.rootLayout = rootLayout;
    this.j = rootLayout;
    this.bgView = rootLayout;
    this.llTitleBar = rootLayout;
    this.rightRl = rootLayout;
    this.viewBackground = rootLayout;
    this.viewToolbar = rootLayout;
    this.centralColor = rootLayout;
    this.confirm = rootLayout;
    this.lyTop = rootLayout;
    this.vMark = rootLayout;
  }
}
