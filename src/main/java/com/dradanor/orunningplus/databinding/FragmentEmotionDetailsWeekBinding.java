package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.ColumnarChatView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout fragment_emotion_details_week: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentEmotionDetailsWeekBinding extends ViewDataBinding {
  public final com.dradanor.orunningplus.view.them.ThemeTextView fatigueTextView2;

  public final android.view.View line1View;

  public final android.view.View line2View;

  public final android.view.View line3View;

  public final LinearLayout llEmoDetails;

  public final LinearLayout gradientView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView fatigueTextView1;

  public final DateSelectView weekDateView;

  public final ThemeTextView valueTextView1;

  public final ThemeTextView fatigueTextView3;

  public final ThemeTextView timeTextView;

  public final ThemeTextView mainTextView;

  public final ThemeTextView tvEmo2;

  public final ThemeTextView tvEmo3;

  public final ThemeTextView valueTextView2;

  public final ThemeTextView subTextView;

  public final ThemeTextView grayTextView3;

  public final ThemeTextView grayTextView5;

  public final ThemeTextView moreTextView;

  public final ThemeTextView grayTextView1;

  public final ThemeTextView grayTextView2;

  public final ThemeTextView grayTextView4;

  public final ThemeTextView tvSelectValue;

  public final ThemeTextView tvSelectDate;

  public final ColumnarChatView myChartView;

  public final ThemeTextView tvMaxValue;

  public final ThemeTextView tvMinValue;

  public final ThemeTextView tvAvgValue;

  public final ThemeTextView tvAverageValue;


  /** The holder of the chosen bar's detail (rl_hr_details_title2, the constructor's RelativeLayout argument). */
  public final RelativeLayout rlHrDetailsTitle2;
  protected FragmentEmotionDetailsWeekBinding(Object _bindingComponent, View _root, DateSelectView fatigueTextView2, android.view.View line1View, android.view.View line2View, android.view.View line3View, LinearLayout llEmoDetails, ColumnarChatView fatigueTextView1, RelativeLayout weekDateView, ThemeTextView valueTextView1, ThemeTextView fatigueTextView3, ThemeTextView timeTextView, ThemeTextView mainTextView, ThemeTextView tvEmo2, ThemeTextView tvEmo3, ThemeTextView valueTextView2, ThemeTextView subTextView, ThemeTextView grayTextView3, ThemeTextView grayTextView5, ThemeTextView moreTextView, ThemeTextView grayTextView1, ThemeTextView grayTextView2, ThemeTextView grayTextView4) {
    super(_bindingComponent, _root, 0);
    this.fatigueTextView2 = _root.findViewById(com.dradanor.orunningplus.R.id.fatigue_text_view_2);
    this.line1View = line1View;
    this.line2View = line2View;
    this.line3View = line3View;
    this.llEmoDetails = llEmoDetails;
    this.gradientView = llEmoDetails;
    this.fatigueTextView1 = _root.findViewById(com.dradanor.orunningplus.R.id.fatigue_text_view_1);
    this.weekDateView = fatigueTextView2;
    this.valueTextView1 = valueTextView1;
    this.fatigueTextView3 = fatigueTextView3;
    this.timeTextView = timeTextView;
    this.mainTextView = mainTextView;
    this.tvEmo2 = tvEmo2;
    this.tvEmo3 = tvEmo3;
    this.valueTextView2 = valueTextView2;
    this.subTextView = subTextView;
    this.grayTextView3 = grayTextView3;
    this.grayTextView5 = grayTextView5;
    this.moreTextView = moreTextView;
    this.grayTextView1 = grayTextView1;
    this.grayTextView2 = grayTextView2;
    this.grayTextView4 = grayTextView4;
    this.tvSelectValue = fatigueTextView3;
    this.tvSelectDate = timeTextView;
    this.myChartView = fatigueTextView1;
    this.tvMaxValue = subTextView;
    this.tvMinValue = grayTextView5;
    this.tvAvgValue = valueTextView2;
    this.tvAverageValue = valueTextView2;
    this.rlHrDetailsTitle2 = weekDateView;
  }
}
