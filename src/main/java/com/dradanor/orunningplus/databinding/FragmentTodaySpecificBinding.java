/*
 * Holds a typed reference to each view of a page built from bar and line charts, cards, images and
 * themed texts, so page code can reach them without searching the view tree again. The constructor
 * receives most views as arguments and keeps them in final fields. It then fills a second group of
 * fields in two ways: some are plain aliases of an argument, and the rest are looked up under the
 * root view by resource id. Because an alias shares its object, a change made through one name,
 * such as a visibility set on lcSpecificSleep, shows under every other name bound to that view.
 * Fields filled by lookup are null when the inflated tree has no view with that id, which is why
 * they carry no NonNull mark.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.function.main.todaySpecific.linChart.HomeLinChartLayout;
import com.dradanor.orunningplus.view.HomePageBPVIew;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.ecg.EcgShowView;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.dradanor.orunningplus.view.traView.TrajectoryView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Declared abstract, so instances come only from a subclass that inflates the page and passes each
 * view to the constructor below. Every field is final and is set exactly once, during
 * construction.
 */
public abstract class FragmentTodaySpecificBinding extends ViewDataBinding {
  /**
   * The same object is stored again as bcSpecificBloodPressure and as fifteen homeCell fields
   * (homeCell2, 4, 6, 8, 10, 12, 14, 16, 17, 19, 21, 23, 25, 28 and 30). Any change made through
   * this name, such as new data or a visibility change, therefore shows under all of those names
   * too.
   */
  @NonNull
  public final HomePageBPVIew homePageBPView;

  /**
   * Also stored as bcSpecificBo and as bleAddress. All three names point at this one chart, so
   * clearing or refilling it through any of them affects the other two.
   */
  @NonNull
  public final BarChart barChartFirst;

  /**
   * Also reachable as bcSpecificEmo.
   */
  @NonNull
  public final BarChart barChartSecond;

  /**
   * Also reachable as bcSpecificFatigue.
   */
  @NonNull
  public final BarChart barChartThird;

  /**
   * Also stored as bcSpecificPai. That field keeps this LevelProgressRoundBar type even though the
   * neighbouring bc fields are BarChart, so BarChart calls do not apply to it.
   */
  @NonNull
  public final LevelProgressRoundBar levelProgressRoundBar;

  /**
   * Also reachable as bcSpecificPressure. The constructor takes this argument after
   * levelProgressRoundBar, not straight after barChartThird.
   */
  @NonNull
  public final BarChart barChartFourth;

  /**
   * cardView1 to cardView21 arrive as constructor arguments in numeric order. cardView22 is not
   * among them: it is looked up by id and may be null. Of the argument cards, only cardView5 to 8,
   * 10 and 11 get a second name.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  /**
   * Also stored as navBackView1.
   */
  @NonNull
  public final CardView cardView5;

  /**
   * Also stored as navBackView2.
   */
  @NonNull
  public final CardView cardView6;

  /**
   * Also stored as navBackView4. navBackView3 is not an alias of any card here; it is a separate
   * lookup by id.
   */
  @NonNull
  public final CardView cardView7;

  /**
   * Also stored as lightBackView.
   */
  @NonNull
  public final CardView cardView8;

  @NonNull
  public final CardView cardView9;

  /**
   * Also stored as gradientBackView.
   */
  @NonNull
  public final CardView cardView10;

  /**
   * Also stored as bannerLayout. Showing or hiding the banner card through either name acts on the
   * same view.
   */
  @NonNull
  public final CardView cardView11;

  /** The banner card (cv_specific_banner) under the name the banner callbacks use. */
  public final CardView bannerLayout;

  /** The quote text (tv_title_today_quote_value) under the name the quote callback uses. */
  public final ThemeTextView tvQuoteText;

  /**
   * Declared after bannerLayout and tvQuoteText, but the constructor takes it straight after
   * cardView11. Arguments are matched by position in the parameter list; the order of the field
   * declarations plays no part.
   */
  @NonNull
  public final CardView cardView12;

  @NonNull
  public final CardView cardView13;

  @NonNull
  public final CardView cardView14;

  @NonNull
  public final CardView cardView15;

  @NonNull
  public final CardView cardView16;

  @NonNull
  public final CardView cardView17;

  @NonNull
  public final CardView cardView18;

  @NonNull
  public final CardView cardView19;

  @NonNull
  public final CardView cardView20;

  @NonNull
  public final CardView cardView21;

  @NonNull
  public final DateSelectView dateSelectView;

  /**
   * Carries two more names, navImageView1 and imgSpecificBloodGlucoseSwitch. An image or click
   * listener set through one of the three names replaces one set through another, since they are
   * one ImageView.
   */
  @NonNull
  public final ImageView imageView1;

  /**
   * Likewise also stored as navImageView2 and imgSpecificBodyCompositionSwitch, with the same
   * sharing of image and listener.
   */
  @NonNull
  public final ImageView imageView2;

  /**
   * imageView3 through imageView14 each get one imgSpecific...Switch name, in this order: Bp, Br,
   * Ecg, Emo, Fatigue, Heart, Hrv, Pai, Po, Pressure, Temp, Weight. For example, imageView8 is the
   * same object as imgSpecificHeartSwitch.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  /**
   * No second name. The run of switch aliases stops at imageView14 and picks up only once more, at
   * imageView18.
   */
  @NonNull
  public final ImageView imageView15;

  /**
   * Also stored as indicatorLayout. The constructor expects it between imageView15 and
   * imageView16, away from the other LinearLayout arguments, so a caller must keep it in that
   * slot.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  /**
   * Also stored as imgSpecificSleepSwitch. It is the only switch alias outside the imageView3 to
   * imageView14 run.
   */
  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  /**
   * Also stored as lcSpecificBloodGlucose. lineChart2 to lineChart6 map in turn to lcSpecificBr,
   * lcSpecificHr, lcSpecificHrv, lcSpecificTemp and lcSpecificWeight. None of them is the plain
   * lineChart field, which is filled by a lookup.
   */
  @NonNull
  public final LineChart lineChart1;

  @NonNull
  public final LineChart lineChart2;

  /**
   * Also stored as lcSpecificEcg. It is an EcgShowView, not a LineChart, and the constructor takes
   * it between lineChart2 and lineChart3.
   */
  @NonNull
  public final EcgShowView ecgShowView;

  @NonNull
  public final LineChart lineChart3;

  @NonNull
  public final LineChart lineChart4;

  /**
   * The most shared view in the class. It is also lcSpecificSleep and sixteen homeCell fields
   * (homeCell1, 3, 5, 7, 9, 11, 13, 15, 18, 20, 22, 24, 26, 27, 29 and 31), so one call here
   * touches every one of those names.
   */
  @NonNull
  public final HomeLinChartLayout homeLinChartLayout;

  @NonNull
  public final LineChart lineChart5;

  @NonNull
  public final LineChart lineChart6;

  /**
   * Also stored as lcSpecificBodyComposition. That field is a LinearLayout, despite the lc prefix
   * it shares with the chart aliases, so code expecting a chart under that name will not get one.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * Also stored as specificBoInfo.
   */
  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout16;

  /**
   * progressCircle1 to 4, all nine relativeLayout fields and every linearLayout other than 1, 2
   * and 6 have no second name. Each of these is reachable only under its own field.
   */
  @NonNull
  public final ProgressCircle progressCircle1;

  @NonNull
  public final ProgressCircle progressCircle2;

  @NonNull
  public final ProgressCircle progressCircle3;

  @NonNull
  public final ProgressCircle progressCircle4;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Sits in the constructor's argument list between relativeLayout2 and relativeLayout3, apart
   * from the other linear layouts. Moving it next to them would shift every later argument.
   */
  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final RelativeLayout relativeLayout8;

  @NonNull
  public final RelativeLayout relativeLayout9;

  @NonNull
  public final SuperBanner superBanner;

  /**
   * Header and refresh container come from the SmartRefreshLayout library. They are stored as
   * given, with no alias and no lookup.
   */
  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * themeTextView1 to themeTextView92 arrive in numeric order, broken by a few other arguments.
   * toolbarTextView1 comes after 1, toolbarTextView2 after 17, trajectoryView after 57,
   * toolbarTextView3 and linearLayout18 after 66, and imageView21 after 78.
   */
  @NonNull
  public final ThemeTextView themeTextView1;

  /**
   * No alias. textView4, the other name typed ToolbarTextView, is a separate lookup by id and is
   * not this view.
   */
  @NonNull
  public final ToolbarTextView toolbarTextView1;

  /**
   * Also stored as textView71.
   */
  @NonNull
  public final ThemeTextView themeTextView2;

  /**
   * Also stored as textView53.
   */
  @NonNull
  public final ThemeTextView themeTextView3;

  @NonNull
  public final ThemeTextView themeTextView4;

  @NonNull
  public final ThemeTextView themeTextView5;

  /**
   * Also stored as homeText1. Of the homeText fields, only homeText1, 2, 7 and 69 are aliases;
   * every other homeText field is looked up by id.
   */
  @NonNull
  public final ThemeTextView themeTextView6;

  /**
   * Also stored as homeText2.
   */
  @NonNull
  public final ThemeTextView themeTextView7;

  /**
   * Also stored as homeText7.
   */
  @NonNull
  public final ThemeTextView themeTextView8;

  /**
   * Also stored as homeText69. The homeText numbers therefore do not follow the themeTextView
   * numbers: for example, themeTextView8 is homeText7, while homeText8 is a lookup.
   */
  @NonNull
  public final ThemeTextView themeTextView9;

  /**
   * Also stored as navTextView1.
   */
  @NonNull
  public final ThemeTextView themeTextView10;

  /**
   * Also stored as navTextView2.
   */
  @NonNull
  public final ThemeTextView themeTextView11;

  /**
   * Also stored as firstText.
   */
  @NonNull
  public final ThemeTextView themeTextView12;

  /**
   * Also stored as thirdText. No field named secondText exists between the two.
   */
  @NonNull
  public final ThemeTextView themeTextView13;

  @NonNull
  public final ThemeTextView themeTextView14;

  @NonNull
  public final ThemeTextView themeTextView15;

  @NonNull
  public final ThemeTextView themeTextView16;

  @NonNull
  public final ThemeTextView themeTextView17;

  @NonNull
  public final ToolbarTextView toolbarTextView2;

  @NonNull
  public final ThemeTextView themeTextView18;

  @NonNull
  public final ThemeTextView themeTextView19;

  @NonNull
  public final ThemeTextView themeTextView20;

  @NonNull
  public final ThemeTextView themeTextView21;

  @NonNull
  public final ThemeTextView themeTextView22;

  @NonNull
  public final ThemeTextView themeTextView23;

  @NonNull
  public final ThemeTextView themeTextView24;

  @NonNull
  public final ThemeTextView themeTextView25;

  @NonNull
  public final ThemeTextView themeTextView26;

  /**
   * Also stored as heartRateView.
   */
  @NonNull
  public final ThemeTextView themeTextView27;

  @NonNull
  public final ThemeTextView themeTextView28;

  @NonNull
  public final ThemeTextView themeTextView29;

  @NonNull
  public final ThemeTextView themeTextView30;

  @NonNull
  public final ThemeTextView themeTextView31;

  @NonNull
  public final ThemeTextView themeTextView32;

  @NonNull
  public final ThemeTextView themeTextView33;

  @NonNull
  public final ThemeTextView themeTextView34;

  @NonNull
  public final ThemeTextView themeTextView35;

  @NonNull
  public final ThemeTextView themeTextView36;

  @NonNull
  public final ThemeTextView themeTextView37;

  @NonNull
  public final ThemeTextView themeTextView38;

  @NonNull
  public final ThemeTextView themeTextView39;

  @NonNull
  public final ThemeTextView themeTextView40;

  @NonNull
  public final ThemeTextView themeTextView41;

  @NonNull
  public final ThemeTextView themeTextView42;

  @NonNull
  public final ThemeTextView themeTextView43;

  @NonNull
  public final ThemeTextView themeTextView44;

  @NonNull
  public final ThemeTextView themeTextView45;

  @NonNull
  public final ThemeTextView themeTextView46;

  @NonNull
  public final ThemeTextView themeTextView47;

  @NonNull
  public final ThemeTextView themeTextView48;

  @NonNull
  public final ThemeTextView themeTextView49;

  @NonNull
  public final ThemeTextView themeTextView50;

  @NonNull
  public final ThemeTextView themeTextView51;

  @NonNull
  public final ThemeTextView themeTextView52;

  @NonNull
  public final ThemeTextView themeTextView53;

  @NonNull
  public final ThemeTextView themeTextView54;

  @NonNull
  public final ThemeTextView themeTextView55;

  @NonNull
  public final ThemeTextView themeTextView56;

  @NonNull
  public final ThemeTextView themeTextView57;

  @NonNull
  public final TrajectoryView trajectoryView;

  @NonNull
  public final ThemeTextView themeTextView58;

  @NonNull
  public final ThemeTextView themeTextView59;

  @NonNull
  public final ThemeTextView themeTextView60;

  @NonNull
  public final ThemeTextView themeTextView61;

  @NonNull
  public final ThemeTextView themeTextView62;

  @NonNull
  public final ThemeTextView themeTextView63;

  @NonNull
  public final ThemeTextView themeTextView64;

  @NonNull
  public final ThemeTextView themeTextView65;

  @NonNull
  public final ThemeTextView themeTextView66;

  @NonNull
  public final ToolbarTextView toolbarTextView3;

  @NonNull
  public final LinearLayout linearLayout18;

  @NonNull
  public final ThemeTextView themeTextView67;

  @NonNull
  public final ThemeTextView themeTextView68;

  @NonNull
  public final ThemeTextView themeTextView69;

  @NonNull
  public final ThemeTextView themeTextView70;

  @NonNull
  public final ThemeTextView themeTextView71;

  @NonNull
  public final ThemeTextView themeTextView72;

  @NonNull
  public final ThemeTextView themeTextView73;

  @NonNull
  public final ThemeTextView themeTextView74;

  @NonNull
  public final ThemeTextView themeTextView75;

  @NonNull
  public final ThemeTextView themeTextView76;

  @NonNull
  public final ThemeTextView themeTextView77;

  @NonNull
  public final ThemeTextView themeTextView78;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ThemeTextView themeTextView79;

  @NonNull
  public final ThemeTextView themeTextView80;

  @NonNull
  public final ThemeTextView themeTextView81;

  @NonNull
  public final ThemeTextView themeTextView82;

  @NonNull
  public final ThemeTextView themeTextView83;

  @NonNull
  public final ThemeTextView themeTextView84;

  @NonNull
  public final ThemeTextView themeTextView85;

  @NonNull
  public final ThemeTextView themeTextView86;

  /**
   * Also stored as tvQuoteText. Text set through either name lands on the same view, and the last
   * write wins.
   */
  @NonNull
  public final ThemeTextView themeTextView87;

  @NonNull
  public final ThemeTextView themeTextView88;

  @NonNull
  public final ThemeTextView themeTextView89;

  @NonNull
  public final ThemeTextView themeTextView90;

  @NonNull
  public final ThemeTextView themeTextView91;

  @NonNull
  public final ThemeTextView themeTextView92;

  /**
   * view1 to view5 are typed only as View, so code using them gets none of the widget methods
   * without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Filled by a lookup for R.id.alternate_view under the root, not from an argument. It is null
   * when the tree has no such id, so test it before use.
   */
  public final CardView alternateView;

  /**
   * Not a lookup: it is barChartFirst under another name, the same object as bcSpecificBo.
   */
  public final BarChart bleAddress;

  /** The strip at the foot of the page (icon and three texts, themed through its mBind). */
  public final com.dradanor.orunningplus.function.main.todaySpecific.TodayBottomNavView bottomNavView;

  /**
   * Looked up by R.id.btn_time_sel and declared as ThemeTextView. A view of an unrelated class at
   * that id makes the constructor's assignment fail with ClassCastException, and a missing id
   * leaves the field null.
   */
  public final com.dradanor.orunningplus.view.them.ThemeTextView btnTimeSel;

  public final androidx.cardview.widget.CardView cardView22;

  public final ThemeTextView firstText;

  public final CardView gradientBackView;

  public final ThemeTextView heartRateView;

  /**
   * The thirty-one homeCell fields hold only two distinct objects: each is either
   * homeLinChartLayout or homePageBPView. For example, hiding homeCell3 also hides homeCell1,
   * homeCell31 and lcSpecificSleep, because all four are the same view.
   */
  public final HomeLinChartLayout homeCell1;

  public final HomePageBPVIew homeCell10;

  public final HomeLinChartLayout homeCell11;

  public final HomePageBPVIew homeCell12;

  public final HomeLinChartLayout homeCell13;

  public final HomePageBPVIew homeCell14;

  public final HomeLinChartLayout homeCell15;

  public final HomePageBPVIew homeCell16;

  public final HomePageBPVIew homeCell17;

  public final HomeLinChartLayout homeCell18;

  public final HomePageBPVIew homeCell19;

  public final HomePageBPVIew homeCell2;

  public final HomeLinChartLayout homeCell20;

  public final HomePageBPVIew homeCell21;

  public final HomeLinChartLayout homeCell22;

  public final HomePageBPVIew homeCell23;

  public final HomeLinChartLayout homeCell24;

  public final HomePageBPVIew homeCell25;

  public final HomeLinChartLayout homeCell26;

  public final HomeLinChartLayout homeCell27;

  public final HomePageBPVIew homeCell28;

  public final HomeLinChartLayout homeCell29;

  public final HomeLinChartLayout homeCell3;

  public final HomePageBPVIew homeCell30;

  public final HomeLinChartLayout homeCell31;

  public final HomePageBPVIew homeCell4;

  public final HomeLinChartLayout homeCell5;

  public final HomePageBPVIew homeCell6;

  public final HomeLinChartLayout homeCell7;

  public final HomePageBPVIew homeCell8;

  public final HomeLinChartLayout homeCell9;

  public final ThemeTextView homeText1;

  public final ThemeTextView homeText2;

  public final ThemeTextView homeText69;

  public final ThemeTextView homeText7;

  public final LineChart lcSpecificBloodGlucose;

  public final LineChart lcSpecificWeight;

  public final CardView lightBackView;

  /**
   * A lookup by R.id.line_chart, separate from lineChart1 to lineChart6, which come from
   * arguments. It may be null.
   */
  public final com.github.mikephil.charting.charts.LineChart lineChart;

  public final CardView navBackView1;

  public final CardView navBackView2;

  /**
   * Bound to cardView7. The missing navBackView3 in this sequence is filled by a lookup declared
   * near the end of the class.
   */
  public final CardView navBackView4;

  public final ImageView navImageView1;

  public final ImageView navImageView2;

  public final ThemeTextView navTextView1;

  public final ThemeTextView navTextView2;

  /**
   * optionalView1, optionalView2, recording, textView33, textView4, textView52 and themeTextView98
   * are all lookups by id, and any of them may be null.
   */
  public final androidx.cardview.widget.CardView optionalView1;

  public final androidx.cardview.widget.CardView optionalView2;

  /**
   * Typed as plain View, so whatever view class sits at R.id.recording is accepted without a cast
   * failure.
   */
  public final android.view.View recording;

  public final com.dradanor.orunningplus.view.them.ThemeTextView textView33;

  public final com.dradanor.orunningplus.view.them.ToolbarTextView textView4;

  public final com.dradanor.orunningplus.view.them.ThemeTextView textView52;

  /**
   * textView33, textView4 and textView52 are lookups, but textView53 and textView71 are aliases of
   * themeTextView3 and themeTextView2. These two are never null as long as those arguments were
   * not null.
   */
  public final ThemeTextView textView53;

  public final ThemeTextView textView71;

  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView98;

  public final ThemeTextView thirdText;

  /**
   * The fifteen imgSpecific...Switch fields are all aliases of constructor images and none is a
   * lookup. Each holds whatever ImageView was passed in its source slot.
   */
  public final ImageView imgSpecificBloodGlucoseSwitch;

  public final ImageView imgSpecificBodyCompositionSwitch;

  public final ImageView imgSpecificBpSwitch;

  public final ImageView imgSpecificBrSwitch;

  public final ImageView imgSpecificEcgSwitch;

  public final ImageView imgSpecificEmoSwitch;

  public final ImageView imgSpecificFatigueSwitch;

  public final ImageView imgSpecificHeartSwitch;

  public final ImageView imgSpecificHrvSwitch;

  public final ImageView imgSpecificPaiSwitch;

  public final ImageView imgSpecificPoSwitch;

  public final ImageView imgSpecificPressureSwitch;

  public final ImageView imgSpecificTempSwitch;

  public final ImageView imgSpecificWeightSwitch;

  public final ImageView imgSpecificSleepSwitch;

  public final LineChart lcSpecificBr;

  public final EcgShowView lcSpecificEcg;

  public final LineChart lcSpecificHr;

  public final LineChart lcSpecificHrv;

  public final HomeLinChartLayout lcSpecificSleep;

  public final LineChart lcSpecificTemp;

  public final LinearLayout lcSpecificBodyComposition;

  public final BarChart bcSpecificBo;

  public final BarChart bcSpecificEmo;

  public final BarChart bcSpecificFatigue;

  public final LevelProgressRoundBar bcSpecificPai;

  public final BarChart bcSpecificPressure;

  public final HomePageBPVIew bcSpecificBloodPressure;

  public final LinearLayout specificBoInfo;

  public final LinearLayout indicatorLayout;

  /**
   * From here on, every homeText field is a lookup by its matching R.id.home_text id. 88 such
   * lookups run in the constructor, and each one searches the tree under the root.
   */
  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText10;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText11;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText12;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText13;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText14;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText15;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText16;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText17;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText18;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText19;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText20;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText21;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText22;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText23;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText24;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText25;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText26;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText27;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText28;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText29;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText3;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText30;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText31;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText32;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText33;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText34;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText35;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText36;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText37;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText38;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText39;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText4;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText40;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText41;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText42;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText43;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText44;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText45;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText46;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText47;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText48;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText49;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText5;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText50;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText51;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText52;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText53;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText54;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText55;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText56;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText57;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText58;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText59;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText6;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText60;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText61;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText62;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText63;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText64;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText65;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText66;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText67;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText68;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText70;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText71;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText72;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText73;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText74;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText75;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText76;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText77;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText78;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText79;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText8;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText80;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText81;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText82;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText83;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText84;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText85;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText86;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText87;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText88;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText89;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText9;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText90;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText91;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeText92;

  /**
   * Looked up by R.id.nav_back_view3, unlike navBackView1, 2 and 4, which alias cardView5, 6 and
   * 7. It may be null.
   */
  public final androidx.cardview.widget.CardView navBackView3;

  /**
   * Looked up by an id spelled exactly like the field name. BloodPressureTextView3 below follows
   * the same pattern.
   */
  public final com.dradanor.orunningplus.view.them.ThemeTextView AVGTextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView BloodPressureTextView3;

  /**
   * Declared last, yet passed as the second-to-last constructor argument and assigned first. It
   * comes from the caller, not from a lookup.
   */
  public final android.widget.RelativeLayout rvToolbar;

  /**
   * Takes views by position in a long list that mixes many arguments of one type. Two same-typed
   * views swapped by a caller still compile and land in each other's fields, and every alias built
   * from them moves with them. Arguments are stored as given, with no null check. rvToolbar and
   * bottomNavView come last in this list, whatever their place among the field declarations.
   */
  public FragmentTodaySpecificBinding(Object _bindingComponent, View _root,
      HomePageBPVIew homePageBPView, BarChart barChartFirst, BarChart barChartSecond,
      BarChart barChartThird, LevelProgressRoundBar levelProgressRoundBar, BarChart barChartFourth,
      CardView cardView1, CardView cardView2, CardView cardView3, CardView cardView4,
      CardView cardView5, CardView cardView6, CardView cardView7, CardView cardView8,
      CardView cardView9, CardView cardView10, CardView cardView11, CardView cardView12,
      CardView cardView13, CardView cardView14, CardView cardView15, CardView cardView16,
      CardView cardView17, CardView cardView18, CardView cardView19, CardView cardView20,
      CardView cardView21, DateSelectView dateSelectView, ImageView imageView1, ImageView imageView2,
      ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6,
      ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10,
      ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14,
      ImageView imageView15, LinearLayout linearLayout1, ImageView imageView16, ImageView imageView17,
      ImageView imageView18, ImageView imageView19, ImageView imageView20, LineChart lineChart1,
      LineChart lineChart2, EcgShowView ecgShowView, LineChart lineChart3, LineChart lineChart4,
      HomeLinChartLayout homeLinChartLayout, LineChart lineChart5, LineChart lineChart6,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
      LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7,
      LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10,
      LinearLayout linearLayout11, LinearLayout linearLayout12, LinearLayout linearLayout13,
      LinearLayout linearLayout14, LinearLayout linearLayout15, LinearLayout linearLayout16,
      ProgressCircle progressCircle1, ProgressCircle progressCircle2, ProgressCircle progressCircle3,
      ProgressCircle progressCircle4, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
      LinearLayout linearLayout17, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4,
      RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7,
      RelativeLayout relativeLayout8, RelativeLayout relativeLayout9, SuperBanner superBanner,
      ClassicsHeader classicsHeader, SmartRefreshLayout smartRefreshLayout, ScrollView scrollView,
      ThemeTextView themeTextView1, ToolbarTextView toolbarTextView1, ThemeTextView themeTextView2,
      ThemeTextView themeTextView3, ThemeTextView themeTextView4, ThemeTextView themeTextView5,
      ThemeTextView themeTextView6, ThemeTextView themeTextView7, ThemeTextView themeTextView8,
      ThemeTextView themeTextView9, ThemeTextView themeTextView10, ThemeTextView themeTextView11,
      ThemeTextView themeTextView12, ThemeTextView themeTextView13, ThemeTextView themeTextView14,
      ThemeTextView themeTextView15, ThemeTextView themeTextView16, ThemeTextView themeTextView17,
      ToolbarTextView toolbarTextView2, ThemeTextView themeTextView18, ThemeTextView themeTextView19,
      ThemeTextView themeTextView20, ThemeTextView themeTextView21, ThemeTextView themeTextView22,
      ThemeTextView themeTextView23, ThemeTextView themeTextView24, ThemeTextView themeTextView25,
      ThemeTextView themeTextView26, ThemeTextView themeTextView27, ThemeTextView themeTextView28,
      ThemeTextView themeTextView29, ThemeTextView themeTextView30, ThemeTextView themeTextView31,
      ThemeTextView themeTextView32, ThemeTextView themeTextView33, ThemeTextView themeTextView34,
      ThemeTextView themeTextView35, ThemeTextView themeTextView36, ThemeTextView themeTextView37,
      ThemeTextView themeTextView38, ThemeTextView themeTextView39, ThemeTextView themeTextView40,
      ThemeTextView themeTextView41, ThemeTextView themeTextView42, ThemeTextView themeTextView43,
      ThemeTextView themeTextView44, ThemeTextView themeTextView45, ThemeTextView themeTextView46,
      ThemeTextView themeTextView47, ThemeTextView themeTextView48, ThemeTextView themeTextView49,
      ThemeTextView themeTextView50, ThemeTextView themeTextView51, ThemeTextView themeTextView52,
      ThemeTextView themeTextView53, ThemeTextView themeTextView54, ThemeTextView themeTextView55,
      ThemeTextView themeTextView56, ThemeTextView themeTextView57, TrajectoryView trajectoryView,
      ThemeTextView themeTextView58, ThemeTextView themeTextView59, ThemeTextView themeTextView60,
      ThemeTextView themeTextView61, ThemeTextView themeTextView62, ThemeTextView themeTextView63,
      ThemeTextView themeTextView64, ThemeTextView themeTextView65, ThemeTextView themeTextView66,
      ToolbarTextView toolbarTextView3, LinearLayout linearLayout18, ThemeTextView themeTextView67,
      ThemeTextView themeTextView68, ThemeTextView themeTextView69, ThemeTextView themeTextView70,
      ThemeTextView themeTextView71, ThemeTextView themeTextView72, ThemeTextView themeTextView73,
      ThemeTextView themeTextView74, ThemeTextView themeTextView75, ThemeTextView themeTextView76,
      ThemeTextView themeTextView77, ThemeTextView themeTextView78, ImageView imageView21,
      ThemeTextView themeTextView79, ThemeTextView themeTextView80, ThemeTextView themeTextView81,
      ThemeTextView themeTextView82, ThemeTextView themeTextView83, ThemeTextView themeTextView84,
      ThemeTextView themeTextView85, ThemeTextView themeTextView86, ThemeTextView themeTextView87,
      ThemeTextView themeTextView88, ThemeTextView themeTextView89, ThemeTextView themeTextView90,
      ThemeTextView themeTextView91, ThemeTextView themeTextView92, View view1, View view2,
      View view3, View view4, View view5, android.widget.RelativeLayout rvToolbar,
      com.dradanor.orunningplus.function.main.todaySpecific.TodayBottomNavView bottomNavView) {
    // The third argument, 0, tells ViewDataBinding that this binding keeps no local field
    // observers, so no observable object is watched through it.
    super(_bindingComponent, _root, 0);
    // The order of these assignments does not matter: none reads another field, and Java requires
    // each final field to be set exactly once before the constructor ends.
    this.rvToolbar = rvToolbar;
    this.homePageBPView = homePageBPView;
    this.barChartFirst = barChartFirst;
    this.barChartSecond = barChartSecond;
    this.barChartThird = barChartThird;
    this.levelProgressRoundBar = levelProgressRoundBar;
    this.barChartFourth = barChartFourth;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.cardView8 = cardView8;
    this.cardView9 = cardView9;
    this.cardView10 = cardView10;
    this.cardView11 = cardView11;
    this.cardView12 = cardView12;
    this.cardView13 = cardView13;
    this.cardView14 = cardView14;
    this.cardView15 = cardView15;
    this.cardView16 = cardView16;
    this.cardView17 = cardView17;
    this.cardView18 = cardView18;
    this.cardView19 = cardView19;
    this.cardView20 = cardView20;
    this.cardView21 = cardView21;
    this.dateSelectView = dateSelectView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.linearLayout1 = linearLayout1;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.lineChart1 = lineChart1;
    this.lineChart2 = lineChart2;
    this.ecgShowView = ecgShowView;
    this.lineChart3 = lineChart3;
    this.lineChart4 = lineChart4;
    this.homeLinChartLayout = homeLinChartLayout;
    this.lineChart5 = lineChart5;
    this.lineChart6 = lineChart6;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.linearLayout15 = linearLayout15;
    this.linearLayout16 = linearLayout16;
    this.progressCircle1 = progressCircle1;
    this.progressCircle2 = progressCircle2;
    this.progressCircle3 = progressCircle3;
    this.progressCircle4 = progressCircle4;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.linearLayout17 = linearLayout17;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
    this.relativeLayout7 = relativeLayout7;
    this.relativeLayout8 = relativeLayout8;
    this.relativeLayout9 = relativeLayout9;
    this.superBanner = superBanner;
    this.classicsHeader = classicsHeader;
    this.smartRefreshLayout = smartRefreshLayout;
    this.scrollView = scrollView;
    this.themeTextView1 = themeTextView1;
    this.toolbarTextView1 = toolbarTextView1;
    this.themeTextView2 = themeTextView2;
    this.themeTextView3 = themeTextView3;
    this.themeTextView4 = themeTextView4;
    this.themeTextView5 = themeTextView5;
    this.themeTextView6 = themeTextView6;
    this.themeTextView7 = themeTextView7;
    this.themeTextView8 = themeTextView8;
    this.themeTextView9 = themeTextView9;
    this.themeTextView10 = themeTextView10;
    this.themeTextView11 = themeTextView11;
    this.themeTextView12 = themeTextView12;
    this.themeTextView13 = themeTextView13;
    this.themeTextView14 = themeTextView14;
    this.themeTextView15 = themeTextView15;
    this.themeTextView16 = themeTextView16;
    this.themeTextView17 = themeTextView17;
    this.toolbarTextView2 = toolbarTextView2;
    this.themeTextView18 = themeTextView18;
    this.themeTextView19 = themeTextView19;
    this.themeTextView20 = themeTextView20;
    this.themeTextView21 = themeTextView21;
    this.themeTextView22 = themeTextView22;
    this.themeTextView23 = themeTextView23;
    this.themeTextView24 = themeTextView24;
    this.themeTextView25 = themeTextView25;
    this.themeTextView26 = themeTextView26;
    this.themeTextView27 = themeTextView27;
    this.themeTextView28 = themeTextView28;
    this.themeTextView29 = themeTextView29;
    this.themeTextView30 = themeTextView30;
    this.themeTextView31 = themeTextView31;
    this.themeTextView32 = themeTextView32;
    this.themeTextView33 = themeTextView33;
    this.themeTextView34 = themeTextView34;
    this.themeTextView35 = themeTextView35;
    this.themeTextView36 = themeTextView36;
    this.themeTextView37 = themeTextView37;
    this.themeTextView38 = themeTextView38;
    this.themeTextView39 = themeTextView39;
    this.themeTextView40 = themeTextView40;
    this.themeTextView41 = themeTextView41;
    this.themeTextView42 = themeTextView42;
    this.themeTextView43 = themeTextView43;
    this.themeTextView44 = themeTextView44;
    this.themeTextView45 = themeTextView45;
    this.themeTextView46 = themeTextView46;
    this.themeTextView47 = themeTextView47;
    this.themeTextView48 = themeTextView48;
    this.themeTextView49 = themeTextView49;
    this.themeTextView50 = themeTextView50;
    this.themeTextView51 = themeTextView51;
    this.themeTextView52 = themeTextView52;
    this.themeTextView53 = themeTextView53;
    this.themeTextView54 = themeTextView54;
    this.themeTextView55 = themeTextView55;
    this.themeTextView56 = themeTextView56;
    this.themeTextView57 = themeTextView57;
    this.trajectoryView = trajectoryView;
    this.themeTextView58 = themeTextView58;
    this.themeTextView59 = themeTextView59;
    this.themeTextView60 = themeTextView60;
    this.themeTextView61 = themeTextView61;
    this.themeTextView62 = themeTextView62;
    this.themeTextView63 = themeTextView63;
    this.themeTextView64 = themeTextView64;
    this.themeTextView65 = themeTextView65;
    this.themeTextView66 = themeTextView66;
    this.toolbarTextView3 = toolbarTextView3;
    this.linearLayout18 = linearLayout18;
    this.themeTextView67 = themeTextView67;
    this.themeTextView68 = themeTextView68;
    this.themeTextView69 = themeTextView69;
    this.themeTextView70 = themeTextView70;
    this.themeTextView71 = themeTextView71;
    this.themeTextView72 = themeTextView72;
    this.themeTextView73 = themeTextView73;
    this.themeTextView74 = themeTextView74;
    this.themeTextView75 = themeTextView75;
    this.themeTextView76 = themeTextView76;
    this.themeTextView77 = themeTextView77;
    this.themeTextView78 = themeTextView78;
    this.imageView21 = imageView21;
    this.themeTextView79 = themeTextView79;
    this.themeTextView80 = themeTextView80;
    this.themeTextView81 = themeTextView81;
    this.themeTextView82 = themeTextView82;
    this.themeTextView83 = themeTextView83;
    this.themeTextView84 = themeTextView84;
    this.themeTextView85 = themeTextView85;
    this.themeTextView86 = themeTextView86;
    this.themeTextView87 = themeTextView87;
    // bannerLayout and tvQuoteText reuse cardView11 and themeTextView87, which were already stored
    // above, so no new view is involved.
    this.bannerLayout = cardView11;
    this.tvQuoteText = themeTextView87;
    this.themeTextView88 = themeTextView88;
    this.themeTextView89 = themeTextView89;
    this.themeTextView90 = themeTextView90;
    this.themeTextView91 = themeTextView91;
    this.themeTextView92 = themeTextView92;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    // The first lookup by id. It runs after super, so the tree under _root is complete by then.
    // findViewById searches _root and its descendants and returns null when nothing matches; a
    // match of the wrong class fails at this assignment.
    this.alternateView = _root.findViewById(com.dradanor.orunningplus.R.id.alternate_view);
    // After this line and the bcSpecificBo assignment further down, three fields hold the single
    // chart passed as barChartFirst.
    this.bleAddress = barChartFirst;
    this.bottomNavView = bottomNavView;
    this.btnTimeSel = _root.findViewById(com.dradanor.orunningplus.R.id.btn_time_sel);
    this.cardView22 = _root.findViewById(com.dradanor.orunningplus.R.id.card_view22);
    this.firstText = themeTextView12;
    this.gradientBackView = cardView10;
    this.heartRateView = themeTextView28;
    // Thirty-one homeCell assignments follow, each taking one of only two objects. Which object a
    // line picks, not the number in the field name, decides which view a homeCell field controls.
    this.homeCell1 = homeLinChartLayout;
    this.homeCell10 = homePageBPView;
    this.homeCell11 = homeLinChartLayout;
    this.homeCell12 = homePageBPView;
    this.homeCell13 = homeLinChartLayout;
    this.homeCell14 = homePageBPView;
    this.homeCell15 = homeLinChartLayout;
    this.homeCell16 = homePageBPView;
    this.homeCell17 = homePageBPView;
    this.homeCell18 = homeLinChartLayout;
    this.homeCell19 = homePageBPView;
    this.homeCell2 = homePageBPView;
    this.homeCell20 = homeLinChartLayout;
    this.homeCell21 = homePageBPView;
    this.homeCell22 = homeLinChartLayout;
    this.homeCell23 = homePageBPView;
    this.homeCell24 = homeLinChartLayout;
    this.homeCell25 = homePageBPView;
    this.homeCell26 = homeLinChartLayout;
    this.homeCell27 = homeLinChartLayout;
    this.homeCell28 = homePageBPView;
    this.homeCell29 = homeLinChartLayout;
    this.homeCell3 = homeLinChartLayout;
    this.homeCell30 = homePageBPView;
    this.homeCell31 = homeLinChartLayout;
    this.homeCell4 = homePageBPView;
    this.homeCell5 = homeLinChartLayout;
    this.homeCell6 = homePageBPView;
    this.homeCell7 = homeLinChartLayout;
    this.homeCell8 = homePageBPView;
    this.homeCell9 = homeLinChartLayout;
    // homeText1, 2, 7 and 69 take earlier text views here, while the remaining homeText fields are
    // filled by lookup further down.
    this.homeText1 = themeTextView6;
    this.homeText2 = themeTextView7;
    this.homeText69 = themeTextView9;
    this.homeText7 = themeTextView8;
    this.lcSpecificBloodGlucose = lineChart1;
    this.lcSpecificWeight = lineChart6;
    this.lightBackView = cardView8;
    this.lineChart = _root.findViewById(com.dradanor.orunningplus.R.id.line_chart);
    this.navBackView1 = cardView5;
    this.navBackView2 = cardView6;
    this.navBackView4 = cardView7;
    this.navImageView1 = imageView1;
    this.navImageView2 = imageView2;
    this.navTextView1 = themeTextView10;
    this.navTextView2 = themeTextView11;
    this.optionalView1 = _root.findViewById(com.dradanor.orunningplus.R.id.optional_view1);
    this.optionalView2 = _root.findViewById(com.dradanor.orunningplus.R.id.optional_view2);
    this.recording = _root.findViewById(com.dradanor.orunningplus.R.id.recording);
    this.textView33 = _root.findViewById(com.dradanor.orunningplus.R.id.text_view33);
    this.textView4 = _root.findViewById(com.dradanor.orunningplus.R.id.text_view4);
    this.textView52 = _root.findViewById(com.dradanor.orunningplus.R.id.text_view52);
    this.textView53 = themeTextView3;
    this.textView71 = themeTextView2;
    this.themeTextView98 = _root.findViewById(com.dradanor.orunningplus.R.id.theme_text_view98);
    this.thirdText = themeTextView13;
    // imageView15, 16, 17, 19, 20 and 21 get no switch name. imageView18 joins the run at its end
    // as the sleep switch.
    this.imgSpecificBloodGlucoseSwitch = imageView1;
    this.imgSpecificBodyCompositionSwitch = imageView2;
    this.imgSpecificBpSwitch = imageView3;
    this.imgSpecificBrSwitch = imageView4;
    this.imgSpecificEcgSwitch = imageView5;
    this.imgSpecificEmoSwitch = imageView6;
    this.imgSpecificFatigueSwitch = imageView7;
    this.imgSpecificHeartSwitch = imageView8;
    this.imgSpecificHrvSwitch = imageView9;
    this.imgSpecificPaiSwitch = imageView10;
    this.imgSpecificPoSwitch = imageView11;
    this.imgSpecificPressureSwitch = imageView12;
    this.imgSpecificTempSwitch = imageView13;
    this.imgSpecificWeightSwitch = imageView14;
    this.imgSpecificSleepSwitch = imageView18;
    this.lcSpecificBr = lineChart2;
    this.lcSpecificEcg = ecgShowView;
    this.lcSpecificHr = lineChart3;
    this.lcSpecificHrv = lineChart4;
    this.lcSpecificSleep = homeLinChartLayout;
    this.lcSpecificTemp = lineChart5;
    this.lcSpecificBodyComposition = linearLayout2;
    this.bcSpecificBo = barChartFirst;
    this.bcSpecificEmo = barChartSecond;
    this.bcSpecificFatigue = barChartThird;
    this.bcSpecificPai = levelProgressRoundBar;
    this.bcSpecificPressure = barChartFourth;
    this.bcSpecificBloodPressure = homePageBPView;
    this.specificBoInfo = linearLayout6;
    this.indicatorLayout = linearLayout1;
    // The 88 homeText lookups start here, each a separate search of the tree. A missing id leaves
    // that field null instead of raising an error.
    this.homeText10 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text10);
    this.homeText11 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text11);
    this.homeText12 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text12);
    this.homeText13 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text13);
    this.homeText14 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text14);
    this.homeText15 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text15);
    this.homeText16 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text16);
    this.homeText17 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text17);
    this.homeText18 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text18);
    this.homeText19 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text19);
    this.homeText20 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text20);
    this.homeText21 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text21);
    this.homeText22 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text22);
    this.homeText23 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text23);
    this.homeText24 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text24);
    this.homeText25 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text25);
    this.homeText26 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text26);
    this.homeText27 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text27);
    this.homeText28 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text28);
    this.homeText29 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text29);
    this.homeText3 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text3);
    this.homeText30 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text30);
    this.homeText31 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text31);
    this.homeText32 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text32);
    this.homeText33 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text33);
    this.homeText34 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text34);
    this.homeText35 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text35);
    this.homeText36 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text36);
    this.homeText37 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text37);
    this.homeText38 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text38);
    this.homeText39 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text39);
    this.homeText4 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text4);
    this.homeText40 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text40);
    this.homeText41 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text41);
    this.homeText42 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text42);
    this.homeText43 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text43);
    this.homeText44 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text44);
    this.homeText45 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text45);
    this.homeText46 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text46);
    this.homeText47 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text47);
    this.homeText48 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text48);
    this.homeText49 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text49);
    this.homeText5 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text5);
    this.homeText50 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text50);
    this.homeText51 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text51);
    this.homeText52 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text52);
    this.homeText53 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text53);
    this.homeText54 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text54);
    this.homeText55 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text55);
    this.homeText56 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text56);
    this.homeText57 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text57);
    this.homeText58 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text58);
    this.homeText59 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text59);
    this.homeText6 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text6);
    this.homeText60 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text60);
    this.homeText61 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text61);
    this.homeText62 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text62);
    this.homeText63 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text63);
    this.homeText64 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text64);
    this.homeText65 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text65);
    this.homeText66 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text66);
    this.homeText67 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text67);
    this.homeText68 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text68);
    this.homeText70 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text70);
    this.homeText71 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text71);
    this.homeText72 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text72);
    this.homeText73 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text73);
    this.homeText74 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text74);
    this.homeText75 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text75);
    this.homeText76 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text76);
    this.homeText77 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text77);
    this.homeText78 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text78);
    this.homeText79 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text79);
    this.homeText8 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text8);
    this.homeText80 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text80);
    this.homeText81 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text81);
    this.homeText82 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text82);
    this.homeText83 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text83);
    this.homeText84 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text84);
    this.homeText85 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text85);
    this.homeText86 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text86);
    this.homeText87 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text87);
    this.homeText88 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text88);
    this.homeText89 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text89);
    this.homeText9 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text9);
    this.homeText90 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text90);
    this.homeText91 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text91);
    this.homeText92 = _root.findViewById(com.dradanor.orunningplus.R.id.home_text92);
    // The last three lookups. Like the others, each may leave its field null.
    this.navBackView3 = _root.findViewById(com.dradanor.orunningplus.R.id.nav_back_view3);
    this.AVGTextView = _root.findViewById(com.dradanor.orunningplus.R.id.AVGTextView);
    this.BloodPressureTextView3 = _root.findViewById(com.dradanor.orunningplus.R.id.BloodPressureTextView3);
  }
}
