package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.RoundCornerImageView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Base binding for layout activity_openai_dial: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityOpenaiDialBinding extends ViewDataBinding {
  public final TextView addPictureTipTv;

  public final RoundCornerImageView aiHistory1Img;

  public final RoundCornerImageView aiHistory2Img;

  public final RoundCornerImageView aiHistory3Img;

  public final LinearLayout rootLayout;

  public final LinearLayout f;

  public final ThemeTextView g;

  public final ThemeTextView h;

  public final ThemeTextView i;

  public final ImageView j;

  public final ImageView k;

  public final LinearLayout l;

  public final RecyclerView m;

  public final ThemeTextView n;

  public final TextView o;

  public final ThemeTextView p;

  public final EditText q;

  public final RelativeLayout r;

  public final ImageView s;

  public final ToolbarTextView t;

  public final ThemeTextView u;

  // Names the AI dial screen's helpers use for the same views: the prompt field, the loading row,
  // the result list, the add-picture tip and the "no history" text.
  public final EditText etPrompt;
  public final LinearLayout loadingLayout;
  public final RecyclerView resultLayout;
  public final TextView tipLayout;
  public final ThemeTextView aiHistoryEmptyView;

  protected ActivityOpenaiDialBinding(Object _bindingComponent, View _root, TextView addPictureTipTv, RoundCornerImageView aiHistory1Img, RoundCornerImageView aiHistory2Img, RoundCornerImageView aiHistory3Img, LinearLayout rootLayout, ThemeTextView g, ThemeTextView h, ThemeTextView i, ImageView j, ImageView k, LinearLayout l, RecyclerView m, ThemeTextView n, TextView o, ThemeTextView p, EditText q, RelativeLayout r, ImageView s, ToolbarTextView t, ThemeTextView u) {
    super(_bindingComponent, _root, 0);
    this.addPictureTipTv = addPictureTipTv;
    this.aiHistory1Img = aiHistory1Img;
    this.aiHistory2Img = aiHistory2Img;
    this.aiHistory3Img = aiHistory3Img;
    this.rootLayout = rootLayout;
    this.f = rootLayout;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.etPrompt = q;
    this.loadingLayout = l;
    this.resultLayout = m;
    this.tipLayout = addPictureTipTv;
    this.aiHistoryEmptyView = p;
  }
}
