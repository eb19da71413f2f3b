package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Base binding for layout fragment_calories_deatail_month: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentCaloriesDeatailMonthBinding extends ViewDataBinding {
  public final BarChart b;

  public final CardView cvHreatDetails;

  public final DateSelectView d;

  public final android.view.View line5;

  public final LinearLayout rootLayout;

  public final LinearLayout f;

  public final LinearLayout llChooseCalories;

  public final RelativeLayout rlLimitCalories;

  public final ThemeTextView i;

  public final ThemeTextView j;

  public final ThemeTextView tvCalories5;

  public final ThemeTextView tvCalories6;

  public final ThemeTextView tvCaloriesAvg;

  public final ThemeTextView tvCaloriesBpm1;

  public final ThemeTextView tvCaloriesBpm3;

  public final ThemeTextView tvCaloriesTotle;

  public final ThemeTextView tvCaloriesUnitGoal;

  public final ThemeTextView r;

  public final ThemeTextView s;

  public final ThemeTextView t;

  public final ThemeTextView u;

  public final CardView c;

  public final android.view.View e;

  public final LinearLayout g;

  public final RelativeLayout h;

  public final ThemeTextView k;

  public final ThemeTextView l;

  public final ThemeTextView m;

  public final ThemeTextView n;

  public final ThemeTextView o;

  public final ThemeTextView p;

  public final ThemeTextView q;

  protected FragmentCaloriesDeatailMonthBinding(Object _bindingComponent, View _root, BarChart b, CardView cvHreatDetails, DateSelectView d, android.view.View line5, LinearLayout rootLayout, LinearLayout llChooseCalories, RelativeLayout rlLimitCalories, ThemeTextView i, ThemeTextView j, ThemeTextView tvCalories5, ThemeTextView tvCalories6, ThemeTextView tvCaloriesAvg, ThemeTextView tvCaloriesBpm1, ThemeTextView tvCaloriesBpm3, ThemeTextView tvCaloriesTotle, ThemeTextView tvCaloriesUnitGoal, ThemeTextView r, ThemeTextView s, ThemeTextView t, ThemeTextView u) {
    super(_bindingComponent, _root, 0);
    this.b = b;
    this.cvHreatDetails = cvHreatDetails;
    this.d = d;
    this.line5 = line5;
    this.rootLayout = rootLayout;
    this.f = rootLayout;
    this.llChooseCalories = llChooseCalories;
    this.rlLimitCalories = rlLimitCalories;
    this.i = i;
    this.j = j;
    this.tvCalories5 = tvCalories5;
    this.tvCalories6 = tvCalories6;
    this.tvCaloriesAvg = tvCaloriesAvg;
    this.tvCaloriesBpm1 = tvCaloriesBpm1;
    this.tvCaloriesBpm3 = tvCaloriesBpm3;
    this.tvCaloriesTotle = tvCaloriesTotle;
    this.tvCaloriesUnitGoal = tvCaloriesUnitGoal;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.c = cvHreatDetails;
    this.e = line5;
    this.g = llChooseCalories;
    this.h = rlLimitCalories;
    this.k = tvCalories5;
    this.l = tvCalories6;
    this.m = tvCaloriesAvg;
    this.n = tvCaloriesBpm1;
    this.o = tvCaloriesBpm3;
    this.p = tvCaloriesTotle;
    this.q = tvCaloriesUnitGoal;
  }
}
