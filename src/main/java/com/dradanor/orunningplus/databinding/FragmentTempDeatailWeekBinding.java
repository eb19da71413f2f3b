/*
 * Holds typed references to the views of a layout with a week DateSelectView, a ColumnarChatView,
 * a measure Button and ThemeTextViews for temperature values. Each constructor argument is stored
 * under its own field and again under a second name that points to the same object. temp6View is
 * the only one not taken from the arguments; it is found by id on the root.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.ColumnarChatView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class FragmentTempDeatailWeekBinding extends ViewDataBinding {

    /**
     * Assigned directly from the constructor arguments of the same name; the argument names are
     * kept as they stand.
     */
    public final android.widget.Button btnMeasureTempMonth;
    public final com.dradanor.orunningplus.view.dateView.DateSelectView dsvWeek;
    public final LinearLayout llTempMonthDetail;
    public final ColumnarChatView mColumnarChat;
    public final RelativeLayout rlHrDetailsTitle2;
    public final ThemeTextView tvChooseTemp;
    public final ThemeTextView tvChooseTempUnit;
    public final ThemeTextView tvChooseTime;
    public final ThemeTextView tvTemp5;
    public final ThemeTextView tvTemp6;
    public final ThemeTextView tvTempAvg;
    public final ThemeTextView tvTempAvgTitle;
    public final ThemeTextView tvTempBpm1;
    public final ThemeTextView tvTempBpm3;
    public final ThemeTextView tvTempHighest;
    public final ThemeTextView tvTempLowest;
    public final ThemeTextView tvTempMoreData;
    public final ThemeTextView tvTempTitle;

  /**
   * Each name in this second set refers to an object already held in one of the fields above. The
   * one exception is temp6View.
   */
  public final ColumnarChatView chartView;

  public final ThemeTextView chooseTempUnitView;

  public final ThemeTextView chooseTempView;

  public final ThemeTextView chooseTimeView;

  public final com.dradanor.orunningplus.view.dateView.DateSelectView dateSelectView;

  public final android.widget.Button measureButton;

  /**
   * Holds the same LinearLayout as llTempMonthDetail.
   */
  public final LinearLayout rootLayout;

  public final ThemeTextView temp5View;

  public final com.dradanor.orunningplus.view.them.ThemeTextView temp6View;

  public final ThemeTextView tempAvgTitleView;

  public final ThemeTextView tempAvgView;

  public final ThemeTextView tempBpm1View;

  public final ThemeTextView tempBpm3View;

  public final ThemeTextView tempHighestView;

  public final ThemeTextView tempLowestView;

  public final ThemeTextView tempMoreDataView;

  public final ThemeTextView tempTitleView;

    public FragmentTempDeatailWeekBinding(Object _bindingComponent, View _root
        , android.widget.Button btnMeasureTempMonth
        , com.dradanor.orunningplus.view.dateView.DateSelectView dsvWeek
        , LinearLayout llTempMonthDetail
        , ColumnarChatView mColumnarChat
        , RelativeLayout rlHrDetailsTitle2
        , ThemeTextView tvChooseTemp
        , ThemeTextView tvChooseTempUnit
        , ThemeTextView tvChooseTime
        , ThemeTextView tvTemp5
        , ThemeTextView tvTemp6
        , ThemeTextView tvTempAvg
        , ThemeTextView tvTempAvgTitle
        , ThemeTextView tvTempBpm1
        , ThemeTextView tvTempBpm3
        , ThemeTextView tvTempHighest
        , ThemeTextView tvTempLowest
        , ThemeTextView tvTempMoreData
        , ThemeTextView tvTempTitle
    ) {
        // Passing 0 local fields means ViewDataBinding tracks no observable fields for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.btnMeasureTempMonth = btnMeasureTempMonth;
        this.dsvWeek = dsvWeek;
        this.llTempMonthDetail = llTempMonthDetail;
        this.mColumnarChat = mColumnarChat;
        this.rlHrDetailsTitle2 = rlHrDetailsTitle2;
        this.tvChooseTemp = tvChooseTemp;
        this.tvChooseTempUnit = tvChooseTempUnit;
        this.tvChooseTime = tvChooseTime;
        this.tvTemp5 = tvTemp5;
        this.tvTemp6 = tvTemp6;
        this.tvTempAvg = tvTempAvg;
        this.tvTempAvgTitle = tvTempAvgTitle;
        this.tvTempBpm1 = tvTempBpm1;
        this.tvTempBpm3 = tvTempBpm3;
        this.tvTempHighest = tvTempHighest;
        this.tvTempLowest = tvTempLowest;
        this.tvTempMoreData = tvTempMoreData;
        this.tvTempTitle = tvTempTitle;
    // Aliases are set after the argument fields, so both names of a pair hold the same reference;
    // for example, dateSelectView is dsvWeek.
    this.chartView = mColumnarChat;
    this.chooseTempUnitView = tvChooseTempUnit;
    this.chooseTempView = tvChooseTemp;
    this.chooseTimeView = tvChooseTime;
    this.dateSelectView = dsvWeek;
    this.measureButton = btnMeasureTempMonth;
    this.rootLayout = llTempMonthDetail;
    this.temp5View = tvTemp5;
    // Found by searching under _root for R.id.temp_6view, not copied from tvTemp6. It is null if
    // no view with that id lies under _root, whatever tvTemp6 holds.
    this.temp6View = _root.findViewById(com.dradanor.orunningplus.R.id.temp_6view);
    this.tempAvgTitleView = tvTempAvgTitle;
    this.tempAvgView = tvTempAvg;
    this.tempBpm1View = tvTempBpm1;
    this.tempBpm3View = tvTempBpm3;
    this.tempHighestView = tvTempHighest;
    this.tempLowestView = tvTempLowest;
    this.tempMoreDataView = tvTempMoreData;
    this.tempTitleView = tvTempTitle;
    }

}
