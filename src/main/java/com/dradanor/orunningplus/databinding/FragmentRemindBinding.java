package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Base binding for layout fragment_remind: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentRemindBinding extends ViewDataBinding {
  public final ThemeTextView tvRemindTitle;

  public final ImageView ivRight;

  public final ImageView imgAdd;

  public final FragmentRemindersNullBinding reminderNullLayout;

  public final FragmentRemindersNullBinding includeNoData;

  public final FragmentRemindersNullBinding layoutHeader;

  public final RelativeLayout scrollView;

  public final RelativeLayout rootLayout;

  public final RecyclerView rvRemind;

  public final RecyclerView rvReminder;

  public final ScrollView contentLayout;

  public final ScrollView rlBackground;

  public final ScrollView toolbar;

  public final ToolbarTextView rlTodayTitle;

  public final ToolbarTextView tvTitle;

  public final ToolbarTextView fab;

  public final ThemeTextView tvAdd;

  public final ThemeTextView tvBack;

  public final ThemeTextView tvEvent;

  public final RecyclerView remindRecycler;

  public final FragmentRemindersNullBinding emptyLayout;

  public final ThemeTextView remindBottom;


  public final android.widget.TextView editView;
  public final android.widget.TextView tvEdit;

  public final android.view.View remindFooter;

  public final android.view.View remindList;


  /** The empty-state include under the name the remind presenter reads. */
  public final FragmentRemindersNullBinding layoutEmpty;
  protected FragmentRemindBinding(Object _bindingComponent, View _root, ThemeTextView tvRemindTitle, ImageView ivRight, FragmentRemindersNullBinding reminderNullLayout, RelativeLayout scrollView, RecyclerView rvRemind, ScrollView contentLayout, ToolbarTextView rlTodayTitle, ThemeTextView tvAdd, android.widget.TextView tvEdit, android.view.View remindFooter, android.view.View remindList) {
    super(_bindingComponent, _root, 1);
    this.tvEdit = tvEdit;
    this.remindFooter = remindFooter;
    this.remindList = rvRemind;
    this.tvRemindTitle = tvRemindTitle;
    this.ivRight = ivRight;
    this.imgAdd = ivRight;
    this.reminderNullLayout = reminderNullLayout;
    this.includeNoData = reminderNullLayout;
    this.layoutHeader = reminderNullLayout;
    this.scrollView = scrollView;
    this.rootLayout = scrollView;
    this.rvRemind = rvRemind;
    this.rvReminder = rvRemind;
    this.contentLayout = contentLayout;
    this.rlBackground = contentLayout;
    this.toolbar = contentLayout;
    this.rlTodayTitle = rlTodayTitle;
    this.tvTitle = rlTodayTitle;
    this.fab = rlTodayTitle;
    this.tvAdd = tvAdd;
    this.tvBack = tvAdd;
    this.tvEvent = tvAdd;
    this.remindRecycler = rvRemind;
    this.emptyLayout = reminderNullLayout;
    this.remindBottom = tvAdd;
    this.editView = tvEdit;
    this.layoutEmpty = reminderNullLayout;
  }
}
