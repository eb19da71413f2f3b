package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for layout activity_child_award: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityChildAwardBinding extends ViewDataBinding {
  public final ImageView b;

  public final ImageView c;

  public final ImageView d;

  public final CircleImageView e;

  public final LinearLayout llCoinNum;

  public final LinearLayout llInitReward;

  public final LinearLayout llRoot;

  public final LinearLayout h;

  public final RecyclerView i;

  public final RelativeLayout j;

  public final ThemeTextView tvIconNum;

  public final ThemeTextView l;

  public final ThemeTextView m;


  /** The coin row, the empty-reward layout and the balance under the letters the list refresher reads (the same views). */
  public final LinearLayout f;

  public final LinearLayout g;

  public final ThemeTextView k;
  protected ActivityChildAwardBinding(Object _bindingComponent, View _root, ImageView b, ImageView c, ImageView d, CircleImageView e, LinearLayout llCoinNum, LinearLayout llInitReward, LinearLayout llRoot, RecyclerView i, RelativeLayout j, ThemeTextView tvIconNum, ThemeTextView l, ThemeTextView m) {
    super(_bindingComponent, _root, 0);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.llCoinNum = llCoinNum;
    this.llInitReward = llInitReward;
    this.llRoot = llRoot;
    this.h = llRoot;
    this.i = i;
    this.j = j;
    this.tvIconNum = tvIconNum;
    this.l = l;
    this.m = m;
    this.f = llCoinNum;
    this.g = llInitReward;
    this.k = tvIconNum;
  }
}
