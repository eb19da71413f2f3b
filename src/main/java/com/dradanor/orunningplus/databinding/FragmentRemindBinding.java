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
 * Base binding for layout fragment_remind (the alarm list and the text reminder list): the views its
 * binding class finds, under the names the two screens and their presenters read. Names for one
 * role share its view (the list, the add button, the edit toggle, the back icon, the empty state);
 * the title bar and the line under the list, which the binding class does not find, are looked
 * up by their ids.
 */
public abstract class FragmentRemindBinding extends ViewDataBinding {
  /** The title text. */
  public final ToolbarTextView tvRemindTitle;
  public final ToolbarTextView tvTitle;
  /** The bar behind the title, back icon and edit toggle. */
  public final View rlTodayTitle;
  public final View toolbar;
  /** The back icon. */
  public final ImageView ivRight;
  public final ImageView imgAdd;
  /** The edit toggle, whose word names what the next tap does. */
  public final ThemeTextView tvEvent;
  public final ThemeTextView tvBack;
  public final ThemeTextView editView;
  public final ThemeTextView tvEdit;
  /** The list. */
  public final RecyclerView rvRemind;
  public final RecyclerView rvReminder;
  public final RecyclerView remindRecycler;
  public final RecyclerView remindList;
  /** The add button below the list. */
  public final ThemeTextView fab;
  public final ThemeTextView tvAdd;
  /** The line under the list, shown with the list. */
  public final View remindBottom;
  public final View remindFooter;
  /** The empty state. */
  public final FragmentRemindersNullBinding reminderNullLayout;
  public final FragmentRemindersNullBinding includeNoData;
  public final FragmentRemindersNullBinding layoutHeader;
  public final FragmentRemindersNullBinding emptyLayout;
  public final FragmentRemindersNullBinding layoutEmpty;
  /** The page behind the list. */
  public final RelativeLayout scrollView;
  public final RelativeLayout rootLayout;
  public final ScrollView contentLayout;
  public final ScrollView rlBackground;

  protected FragmentRemindBinding(Object _bindingComponent, View _root, ThemeTextView addButton, ImageView backIcon, FragmentRemindersNullBinding emptyState, RelativeLayout page, RecyclerView list, ScrollView content, ToolbarTextView title, ThemeTextView editToggle) {
    super(_bindingComponent, _root, 1);
    this.tvRemindTitle = title;
    this.tvTitle = title;
    this.rlTodayTitle = _root.findViewById(com.dradanor.orunningplus.R.id.rl_today_title);
    this.toolbar = this.rlTodayTitle;
    this.ivRight = backIcon;
    this.imgAdd = backIcon;
    this.tvEvent = editToggle;
    this.tvBack = editToggle;
    this.editView = editToggle;
    this.tvEdit = editToggle;
    this.rvRemind = list;
    this.rvReminder = list;
    this.remindRecycler = list;
    this.remindList = list;
    this.fab = addButton;
    this.tvAdd = addButton;
    this.remindFooter = _root.findViewById(com.dradanor.orunningplus.R.id.remind_footer);
    this.remindBottom = this.remindFooter;
    this.reminderNullLayout = emptyState;
    this.includeNoData = emptyState;
    this.layoutHeader = emptyState;
    this.emptyLayout = emptyState;
    this.layoutEmpty = emptyState;
    this.scrollView = page;
    this.rootLayout = page;
    this.contentLayout = content;
    this.rlBackground = content;
  }
}
