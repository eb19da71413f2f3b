package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_manager_specific, the card managers' screen (Today sort,
 * specific and IC pages, the heart and emotion group editors, the limit page). Each screen reads
 * the nine views under its own names; within one screen every name is a different view, by its
 * role: back, shown list, hidden list, toolbar, save, title, the two list labels and the root.
 */
public abstract class ActivityManagerSpecificBinding extends ViewDataBinding {
  /** The back icon (iv_back). */
  public final ImageView b;

  public final ImageView ivBack;

  public final ImageView back;

  public final ImageView leftTitleBack;

  /** The shown cards (rv_enable_motion). */
  public final RecyclerView c;

  public final RecyclerView rvEnabled;

  public final RecyclerView enabledRecycler;

  public final RecyclerView rvSelected;

  public final RecyclerView recyclerView;

  /** The hidden cards (rv_option_motion). */
  public final RecyclerView d;

  public final RecyclerView rvDisabled;

  public final RecyclerView disabledRecycler;

  public final RecyclerView rvRemoved;

  /** The toolbar (its background takes the navigation colour). */
  public final RelativeLayout e;

  public final RelativeLayout toolbarLayout;

  public final RelativeLayout navBackColor;

  public final RelativeLayout titleBar;

  public final RelativeLayout viewToolbar;

  public final RelativeLayout llTitleBar;

  public final RelativeLayout lyTop;

  /** The save button (toolbar_save). */
  public final ThemeTextView f;

  public final ThemeTextView tvSave;

  public final ThemeTextView btnConfirm;

  public final ThemeTextView confirm;

  public final ThemeTextView rightRl;

  /** The title (toolbar_title). */
  public final ThemeTextView g;

  public final ThemeTextView title;

  public final ThemeTextView tvTitle;

  public final ThemeTextView tvCancel;

  /** The label over the shown cards (tv_manager). */
  public final ThemeTextView h;

  public final ThemeTextView tvEnabledLabel;

  public final ThemeTextView tvSelected;

  public final ThemeTextView tvSelectedTitle;

  public final ThemeTextView funcName;

  public final ThemeTextView tvEnabled;

  /** The label over the hidden cards (tv_manager2). */
  public final ThemeTextView i;

  public final ThemeTextView tvDisabledLabel;

  public final ThemeTextView tvRemoved;

  public final ThemeTextView tvRemovedTitle;

  public final ThemeTextView disabledFunc;

  public final ThemeTextView tvCategory;

  /** The root (its background takes the theme colours). */
  public final LinearLayout j;

  public final LinearLayout rootLayout;

  public final LinearLayout bgView;

  public final LinearLayout viewBackground;

  public final LinearLayout centralColor;

  public final LinearLayout vMark;

  public final LinearLayout llBackground;

  protected ActivityManagerSpecificBinding(Object _bindingComponent, View _root, ImageView b, RecyclerView c, RecyclerView d, RelativeLayout toolbarLayout, ThemeTextView f, ThemeTextView g, ThemeTextView h, ThemeTextView i, LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.b = b;
    this.ivBack = b;
    this.back = b;
    this.leftTitleBack = b;
    this.c = c;
    this.rvEnabled = c;
    this.enabledRecycler = c;
    this.rvSelected = c;
    this.recyclerView = c;
    this.d = d;
    this.rvDisabled = d;
    this.disabledRecycler = d;
    this.rvRemoved = d;
    this.e = toolbarLayout;
    this.toolbarLayout = toolbarLayout;
    this.navBackColor = toolbarLayout;
    this.titleBar = toolbarLayout;
    this.viewToolbar = toolbarLayout;
    this.llTitleBar = toolbarLayout;
    this.lyTop = toolbarLayout;
    this.f = f;
    this.tvSave = f;
    this.btnConfirm = f;
    this.confirm = f;
    this.rightRl = f;
    this.g = g;
    this.title = g;
    this.tvTitle = g;
    this.tvCancel = g;
    this.h = h;
    this.tvEnabledLabel = h;
    this.tvSelected = h;
    this.tvSelectedTitle = h;
    this.funcName = h;
    this.tvEnabled = h;
    this.i = i;
    this.tvDisabledLabel = i;
    this.tvRemoved = i;
    this.tvRemovedTitle = i;
    this.disabledFunc = i;
    this.tvCategory = i;
    this.j = rootLayout;
    this.rootLayout = rootLayout;
    this.bgView = rootLayout;
    this.viewBackground = rootLayout;
    this.centralColor = rootLayout;
    this.vMark = rootLayout;
    this.llBackground = rootLayout;
  }
}
