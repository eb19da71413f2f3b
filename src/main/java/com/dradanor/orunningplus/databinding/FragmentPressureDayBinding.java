/*
 * Holds final references to the views of the daily pressure screen, so code holding the binding
 * reaches them without looking them up by ID. The class only stores what its constructor receives.
 * FragmentPressureDayBindingImpl finds the views in the inflated tree and passes them in by
 * position. Thirty-six of the views can be reached under two names, a descriptive one and a
 * one-letter one, and both are set from the same argument. No data-binding variables or observable
 * fields are kept, so the binding carries no values for the views; it only gives access to them.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.dradanor.orunningplus.view.ColumnarChatView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Extends ViewDataBinding, which supplies the root view and the rebind scheduling that the
 * subclass's dirty-flag overrides plug into.
 */
public abstract class FragmentPressureDayBinding extends ViewDataBinding {
    /**
     * Each public view field is final and is set once, in the constructor below, from the argument
     * with the same name. The order of the declarations here does not have to match the parameter
     * order, because the assignments go by name.
     */
    @NonNull
    public final Button measureButton;
    @NonNull
    public final CardView pressureDetailsCard;
    @NonNull
    public final DateSelectView dateSelectView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ThemeTextView chooseFatigueText;
    @NonNull
    public final ThemeTextView chooseTimeText;
    @NonNull
    public final PieChart pieChart;
    /**
     * Receives the RelativeLayout from slot 6 of the subclass's array, the view with ID
     * rl_hr_details_title2.
     */
    @NonNull
    public final RelativeLayout hrDetailsLayout;
    @NonNull
    public final ThemeTextView homeStressText;
    @NonNull
    public final ThemeTextView levelText;
    @NonNull
    public final ColumnarChatView chatView;
    /**
     * Most views here also get a one-letter alias. levelProgressBar, chatView, pieChart,
     * hrDetailsLayout and the four ProgressBar fields do not.
     */
    @NonNull
    public final LevelProgressRoundBar levelProgressBar;
    @NonNull
    public final ThemeTextView moreDataText;
    @NonNull
    public final ThemeTextView pressure1Text;
    @NonNull
    public final ThemeTextView pressureAvgText;
    @NonNull
    public final ThemeTextView pressureAvgTitleText;
    @NonNull
    public final ThemeTextView pressureEndText;
    @NonNull
    public final ThemeTextView pressureLowestText;
    @NonNull
    public final ThemeTextView pressureHighestText;
    @NonNull
    public final ThemeTextView pressureLevelText;
    @NonNull
    public final ThemeTextView pressureTitleText;
    @NonNull
    public final ThemeTextView wrapContentText;
    @NonNull
    public final ProgressBar wrapContentBar;
    @NonNull
    public final ThemeTextView wrapContent2Text;
    @NonNull
    public final ThemeTextView stressNormalText;
    @NonNull
    public final ThemeTextView stressNormal2Text;
    @NonNull
    public final ThemeTextView stressNormalChartText;
    @NonNull
    public final ProgressBar stressNormalBar;
    @NonNull
    public final ThemeTextView stressNormalScopeText;
    @NonNull
    public final ThemeTextView stressMediumText;
    @NonNull
    public final ThemeTextView stressMedium2Text;
    @NonNull
    public final ThemeTextView stressMediumChartText;
    @NonNull
    public final ProgressBar stressMediumBar;
    @NonNull
    public final ThemeTextView stressMediumHighText;
    @NonNull
    public final ThemeTextView stressMediumScopeText;
    @NonNull
    public final ThemeTextView stress5Text;
    @NonNull
    public final ThemeTextView stressHighText;
    @NonNull
    public final ThemeTextView stressHigh2Text;
    @NonNull
    public final ProgressBar stressHighBar;
    @NonNull
    public final ThemeTextView stressHighScopeText;
    @NonNull
    public final ThemeTextView stress6Text;
    @NonNull
    public final ThemeTextView stressMoreDataText;
    @NonNull
    public final ThemeTextView stressRelaxChartText;
    @NonNull
    public final ThemeTextView stressRelaxScopeText;

  /**
   * The fields b through O repeat the references held by named fields. The constructor assigns
   * each one from the same argument as its named counterpart, so b is the same Button as
   * measureButton and O is the same ThemeTextView as wrapContent2Text. Either name reaches the one
   * view.
   */
  public final Button b;

  public final CardView c;

  public final DateSelectView d;

  public final LinearLayout e;

  public final ThemeTextView j;

  public final ThemeTextView k;

  public final ThemeTextView l;

  public final ThemeTextView m;

  public final ThemeTextView n;

  public final ThemeTextView o;

  public final ThemeTextView p;

  public final ThemeTextView q;

  public final ThemeTextView r;

  public final ThemeTextView s;

  public final ThemeTextView t;

  public final ThemeTextView u;

  public final ThemeTextView v;

  public final ThemeTextView w;

  public final ThemeTextView x;

  public final ThemeTextView y;

  public final ThemeTextView z;

  public final ThemeTextView A;

  public final ThemeTextView B;

  public final ThemeTextView C;

  public final ThemeTextView D;

  public final ThemeTextView E;

  public final ThemeTextView F;

  public final ThemeTextView G;

  public final ThemeTextView H;

  public final ThemeTextView I;

  public final ThemeTextView J;

  public final ThemeTextView K;

  public final ThemeTextView L;

  public final ThemeTextView M;

  public final ThemeTextView N;

  public final ThemeTextView O;

    /**
     * Arguments are matched by position. Thirty-two of them are ThemeTextView and four are
     * ProgressBar, so swapping two of the same type, here or in FragmentPressureDayBindingImpl's
     * super call, still compiles but puts each view under the other's name. Any change to this
     * parameter list must be mirrored in that call.
     */
    public FragmentPressureDayBinding(Object bindingComponent, View root, Button measureButton, CardView pressureDetailsCard, DateSelectView dateSelectView, LinearLayout rootLayout , LevelProgressRoundBar levelProgressBar, ColumnarChatView chatView, PieChart pieChart, RelativeLayout hrDetailsLayout, ThemeTextView chooseFatigueText, ThemeTextView chooseTimeText, ThemeTextView homeStressText, ThemeTextView levelText, ThemeTextView moreDataText, ThemeTextView pressure1Text, ThemeTextView pressureAvgText, ThemeTextView pressureAvgTitleText, ThemeTextView pressureEndText, ThemeTextView pressureHighestText, ThemeTextView pressureLevelText, ThemeTextView pressureLowestText, ThemeTextView pressureTitleText, ThemeTextView stress5Text, ThemeTextView stress6Text, ThemeTextView stressHighText, ThemeTextView stressHigh2Text, ThemeTextView stressHighScopeText, ThemeTextView stressMediumText, ThemeTextView stressMedium2Text, ThemeTextView stressMediumChartText, ThemeTextView stressMediumHighText, ThemeTextView stressMediumScopeText, ThemeTextView stressMoreDataText, ThemeTextView stressNormalText, ThemeTextView stressNormal2Text, ThemeTextView stressNormalChartText, ThemeTextView stressNormalScopeText, ThemeTextView stressRelaxChartText, ThemeTextView stressRelaxScopeText, ThemeTextView wrapContentText, ThemeTextView wrapContent2Text, ProgressBar stressHighBar, ProgressBar stressMediumBar, ProgressBar stressNormalBar,  ProgressBar wrapContentBar) {
        // The trailing 0 is the number of local observable fields that ViewDataBinding sets up
        // listeners for, so this binding watches no observable objects. bindingComponent is passed
        // up unchanged.
        super(bindingComponent, root, 0);
        // These assignments follow the parameter order rather than the field order above. Every
        // final field must be assigned exactly once on each path through the constructor, or the
        // class does not compile.
        this.measureButton = measureButton;
        this.pressureDetailsCard = pressureDetailsCard;
        this.dateSelectView = dateSelectView;
        this.rootLayout = rootLayout;
        this.levelProgressBar = levelProgressBar;
        this.chatView = chatView;
        this.pieChart = pieChart;
        this.hrDetailsLayout = hrDetailsLayout;
        this.chooseFatigueText = chooseFatigueText;
        this.chooseTimeText = chooseTimeText;
        this.homeStressText = homeStressText;
        this.levelText = levelText;
        this.moreDataText = moreDataText;
        this.pressure1Text = pressure1Text;
        this.pressureAvgText = pressureAvgText;
        this.pressureAvgTitleText = pressureAvgTitleText;
        this.pressureEndText = pressureEndText;
        this.pressureHighestText = pressureHighestText;
        this.pressureLevelText = pressureLevelText;
        this.pressureLowestText = pressureLowestText;
        this.pressureTitleText = pressureTitleText;
        this.stress5Text = stress5Text;
        this.stress6Text = stress6Text;
        this.stressHighText = stressHighText;
        this.stressHigh2Text = stressHigh2Text;
        this.stressHighScopeText = stressHighScopeText;
        this.stressMediumText = stressMediumText;
        this.stressMedium2Text = stressMedium2Text;
        this.stressMediumChartText = stressMediumChartText;
        this.stressMediumHighText = stressMediumHighText;
        this.stressMediumScopeText = stressMediumScopeText;
        this.stressMoreDataText = stressMoreDataText;
        this.stressNormalText = stressNormalText;
        this.stressNormal2Text = stressNormal2Text;
        this.stressNormalChartText = stressNormalChartText;
        this.stressNormalScopeText = stressNormalScopeText;
        this.stressRelaxChartText = stressRelaxChartText;
        this.stressRelaxScopeText = stressRelaxScopeText;
        this.wrapContentText = wrapContentText;
        this.wrapContent2Text = wrapContent2Text;
        this.stressHighBar = stressHighBar;
        this.stressMediumBar = stressMediumBar;
        this.stressNormalBar = stressNormalBar;
        this.wrapContentBar = wrapContentBar;

    // The aliases are assigned after the named fields and read the arguments, not the fields, so
    // each pair ends up identical. A null argument leaves both names null.
    this.b = measureButton;
    this.c = pressureDetailsCard;
    this.d = dateSelectView;
    this.e = rootLayout;
    this.j = chooseFatigueText;
    this.k = chooseTimeText;
    this.l = homeStressText;
    this.m = levelText;
    this.n = moreDataText;
    this.o = pressure1Text;
    this.p = pressureAvgText;
    this.q = pressureAvgTitleText;
    this.r = pressureEndText;
    this.s = pressureHighestText;
    this.t = pressureLevelText;
    this.u = pressureLowestText;
    this.v = pressureTitleText;
    this.w = stress5Text;
    this.x = stress6Text;
    this.y = stressHighText;
    this.z = stressHigh2Text;
    this.A = stressHighScopeText;
    this.B = stressMediumText;
    this.C = stressMedium2Text;
    this.D = stressMediumChartText;
    this.E = stressMediumHighText;
    this.F = stressMediumScopeText;
    this.G = stressMoreDataText;
    this.H = stressNormalText;
    this.I = stressNormal2Text;
    this.J = stressNormalChartText;
    this.K = stressNormalScopeText;
    this.L = stressRelaxChartText;
    this.M = stressRelaxScopeText;
    this.N = wrapContentText;
    this.O = wrapContent2Text;
    }
}
