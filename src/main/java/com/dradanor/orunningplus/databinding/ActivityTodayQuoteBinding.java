package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_today_quote: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityTodayQuoteBinding extends ViewDataBinding {
  public final CardView llTodayQuote;

  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding includeToolbar;

  public final ImageView ivQuoteAdd;

  public final ImageView ivQuoteSave;

  public final ImageView ivQuoteBackground;

  public final ImageView ivQuoteWallpaper;

  public final ImageView ivQuoteReduce;

  public final ImageView ivQuoteStyle;

  public final RelativeLayout rootLayout;

  public final ThemeTextView todayQuoteTvQuote;

  public final ThemeTextView todayQuoteTvQuoteauthor;

  /** The quote and its author, under the names the quote callbacks read them by. */
  public final ThemeTextView tvQuote;

  public final ThemeTextView tvAuthor;

  public final ThemeTextView tvQuoteMonthDate;

  public final ThemeTextView tvQuoteWeekDate;

  protected ActivityTodayQuoteBinding(Object _bindingComponent, View _root, CardView llTodayQuote, ToolbarCommonBinding toolbar, ImageView ivQuoteAdd, ImageView ivQuoteSave, ImageView ivQuoteBackground, ImageView ivQuoteWallpaper, ImageView ivQuoteReduce, ImageView ivQuoteStyle, RelativeLayout rootLayout, ThemeTextView todayQuoteTvQuote, ThemeTextView todayQuoteTvQuoteauthor, ThemeTextView tvQuoteMonthDate, ThemeTextView tvQuoteWeekDate) {
    super(_bindingComponent, _root, 1);
    this.llTodayQuote = llTodayQuote;
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.ivQuoteAdd = ivQuoteAdd;
    this.ivQuoteSave = ivQuoteSave;
    this.ivQuoteBackground = ivQuoteBackground;
    this.ivQuoteWallpaper = ivQuoteWallpaper;
    this.ivQuoteReduce = ivQuoteReduce;
    this.ivQuoteStyle = ivQuoteStyle;
    this.rootLayout = rootLayout;
    this.todayQuoteTvQuote = todayQuoteTvQuote;
    this.todayQuoteTvQuoteauthor = todayQuoteTvQuoteauthor;
    this.tvQuote = this.todayQuoteTvQuote;
    this.tvAuthor = this.todayQuoteTvQuoteauthor;
    this.tvQuoteMonthDate = tvQuoteMonthDate;
    this.tvQuoteWeekDate = tvQuoteWeekDate;
  }
}
