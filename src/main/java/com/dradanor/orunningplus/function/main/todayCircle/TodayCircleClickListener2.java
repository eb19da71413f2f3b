/*
 * One click handler class shared by many views of the fragment, each instance choosing its action
 * from the index fixed at construction. Most indexes forward to fragment.onCardClick, but the card
 * number is not always the index: 2–11 pass index + 1, 13–17 pass the index, 23 and 24 pass 0 and
 * 1, and every unlisted index passes 2. The remaining indexes show the permission dialog, a
 * leave-app share confirmation, or a toolbar popup, or they start another activity. Each case
 * returns right after its action, so a click performs exactly one.
 */
package com.dradanor.orunningplus.function.main.todayCircle;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dradanor.db.model.SportModel;
import com.dradanor.orunningplus.function.details.DetailsActivity;
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity;
import com.dradanor.orunningplus.function.main.startSport.SportSelectModelActivity;
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity;
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity;
import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.utils.PreferenceUtils2;
import com.dradanor.orunningplus.view.CommonDialog;

import app.event.MessageEvent;
import app.db.property.ErrorLogger;
import app.resources.StringResources;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class TodayCircleClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; giving two views the same index makes them do the same thing.
     */
    public final int index;
    public final TodayCircleFragment fragment;

    public TodayCircleClickListener2(TodayCircleFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        int defaultType;
        TodayCircleFragment fragment = this.fragment;
        switch (this.index) {
                // Index 0 delegates entirely to the fragment's todayPermissionDialog.
                case 0:
                    defaultType = TodayCircleFragment.defaultType;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.todayPermissionDialog();

                    return;
            // Index 1 builds a reminder dialog with the leave-app share tip and cancel/OK labels.
            // DialogClickListener then either dismisses it or leaves the app to share.
            case 1:
                defaultType = TodayCircleFragment.defaultType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                String title = MapTrackUtils.getString2(StringResources.reminder);
                String message = MapTrackUtils.getString2(StringResources.leave_app_share_tip);
                CommonDialog negtive = fragment.getDialog(requireContext, title, message).setNegtive(MapTrackUtils.getString2(StringResources.picture_cancel));
                String positiveText = MapTrackUtils.getString2(StringResources.ok);
                CommonDialog positive = negtive.setPositive(positiveText);
                // The colour and the button listener are set on the dialog before show(), so it
                // appears already styled and wired.
                fragment.setDiologColor(positive);
                positive.setOnClickBottomListener_2(new DialogClickListener(positive, fragment));
                positive.show();

                return;
            // Indexes 2 through 11 shift by one; for example index 5 calls onCardClick(6).
            case 2:
                defaultType = TodayCircleFragment.defaultType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onCardClick(3);
                return;
            case 3:
                defaultType = TodayCircleFragment.defaultType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onCardClick(4);
                return;
            case 4:
                defaultType = TodayCircleFragment.defaultType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onCardClick(5);
                return;
            case 5:
                defaultType = TodayCircleFragment.defaultType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onCardClick(6);
                return;
            case 6:
                defaultType = TodayCircleFragment.defaultType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onCardClick(7);
                return;
            case 7:
                defaultType = TodayCircleFragment.defaultType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onCardClick(8);
                return;
            case 8:
                defaultType = TodayCircleFragment.defaultType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onCardClick(9);
                return;
            case 9:
                defaultType = TodayCircleFragment.defaultType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onCardClick(10);
                return;
            case 10:
                defaultType = TodayCircleFragment.defaultType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onCardClick(11);
                return;
            case 11:
                defaultType = TodayCircleFragment.defaultType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onCardClick(12);
                return;
            // Index 12 opens a popup instead of a card, anchored on the toolbar layout taken from
            // the fragment's binding.
            case 12:
                defaultType = TodayCircleFragment.defaultType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RelativeLayout relativeLayout = fragment.getMBind().rvToolbar;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "mBind.rvToolbar");

                fragment.showPopupWindow(relativeLayout);
                return;
            // Indexes 13 through 17 pass the index unchanged; 12 does not appear as a card number
            // because that index opens the popup.
            case 13:
                defaultType = TodayCircleFragment.defaultType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onCardClick(13);
                return;
            case 14:
                defaultType = TodayCircleFragment.defaultType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onCardClick(14);
                return;
            case 15:
                defaultType = TodayCircleFragment.defaultType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onCardClick(15);
                return;
            case 16:
                defaultType = TodayCircleFragment.defaultType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onCardClick(16);
                return;
            case 17:
                defaultType = TodayCircleFragment.defaultType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onCardClick(17);
                return;
            // Index 18 starts the weekly report screen directly with startActivity, not through
            // fragment.startTo as indexes 19, 20 and 22 do.
            case 18:
                defaultType = TodayCircleFragment.defaultType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getActivity(), WeeklyNewspaperActivity.class));       //周报
                return;
            // Indexes 19 and 20 open DetailsActivity and differ only in the TodayDataType extra,
            // 70 versus 71.
            case 19:
                defaultType = TodayCircleFragment.defaultType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent2 = new Intent(fragment.getActivity(), DetailsActivity.class);
                intent2.putExtra("TodayDataType", 70);
                fragment.startTo(intent2);
                // EventBus keeps sticky events and delivers them to subscribers that register
                // later, so the selected date can still reach a subscriber on the new screen even
                // though it is posted after startTo.
                EventBus.getDefault().postSticky(new MessageEvent("TodayDate", fragment.getSelectedDate()));

                return;
            case 20:
                defaultType = TodayCircleFragment.defaultType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent3 = new Intent(fragment.getActivity(), DetailsActivity.class);
                intent3.putExtra("TodayDataType", 71);
                fragment.startTo(intent3);
                EventBus.getDefault().postSticky(new MessageEvent("TodayDate", fragment.getSelectedDate()));

                return;
            case 21:
                defaultType = TodayCircleFragment.defaultType;                           // 轨迹规划
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getActivity(), TrajectoryPlanningActivity.class));
                return;
            // Index 22 chooses the screen. When the "device_ring" preference is true (false if
            // unset), it opens SportSelectModelActivity. Otherwise it needs
            // fragment.lastSportModel: a present model is posted as a sticky "SPORT_DATE" event
            // and SportDetailsActivity is opened.
            case 22:
                defaultType = TodayCircleFragment.defaultType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (PreferenceUtils2.getBoolean("device_ring", false)) {
                    intent = new Intent(fragment.getActivity(), SportSelectModelActivity.class);
                } else {
                    SportModel sportModel = fragment.lastSportModel;
                    if (sportModel != null) {
                        intent = new Intent(fragment.getActivity(), SportDetailsActivity.class);
                        EventBus.getDefault().postSticky(new MessageEvent("SPORT_DATE", sportModel));
                    } else {
                        androidx.viewpager.widget.DeviceAddressHelper.postMessage("sport_date_null", org.greenrobot.eventbus.EventBus.getDefault());
                        return;
                    }
                }
                // Both paths that reach here have assigned intent; the path with no sport model
                // returned earlier.
                fragment.startTo(intent);
                return;
            // Indexes 23 and 24 map to the lowest card numbers, 0 and 1.
            case 23:
                defaultType = TodayCircleFragment.defaultType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onCardClick(0);
                return;
            case 24:
                defaultType = TodayCircleFragment.defaultType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onCardClick(1);
                return;
            // Catches every index not listed above, including negative values and values above 24,
            // and sends card 2.
            default:
                defaultType = TodayCircleFragment.defaultType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onCardClick(2);
                return;
        }
    }
}
