/*
 * Dispatches clicks on the Today fragment's cards and buttons. Each instance carries an actionType
 * fixed when it is attached, and onClick switches on it to act through the shared TodayFragment.
 * Types 0 and 2 open activities through startTo, type 1 calls leaveAppToShare, and types 3 and 4
 * both call todayPermissionDialog. Type 5 opens WeeklyNewspaperActivity. Type 6, type 7 and any
 * other value open DetailsActivity with a TodayDataType extra of 70, 71 or 72, then post a
 * TodayDate MessageEvent carrying the fragment's currentDate.
 */
package com.dradanor.orunningplus.function.main.today;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.event.MessageEvent;

import com.dradanor.orunningplus.function.details.DetailsActivity;
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchMainActivity;
import com.dradanor.orunningplus.function.pointer.PointerActivity;
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity;
import com.dradanor.orunningplus.utils.MapTrackUtils;

import kotlin.jvm.internal.Intrinsics;

import bus.EventDispatcher;
import holder.AppDeviceHolder;

public final class TodayActionClickListener implements View.OnClickListener {
    // Selects which of the fragment's click targets this listener handles
    public final int actionType;
    public final TodayFragment fragment;

    /**
     * A value outside 0 to 7 is not rejected; it falls through to the default branch.
     */
    public TodayActionClickListener(TodayFragment todayFragment, int actionType) {
        this.actionType = actionType;
        this.fragment = todayFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.actionType;
        TodayFragment todayFragment = this.fragment;
        switch (type) {
            case 0 -> {
                int position = TodayFragment.DEFAULT_POSITION;
                // The fragment field is final and set once, so this check only fails when the
                // constructor was given null.
                Intrinsics.checkNotNullParameter(todayFragment, "this$0");
                todayFragment.startTo(PatriarchMainActivity.class);
            }

            case 1 -> {
                int position = TodayFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(todayFragment, "this$0");
                MapTrackUtils mapTrackUtils = AppDeviceHolder.INSTANCE;
                // These calls throw IllegalStateException if the fragment is detached when the
                // click arrives.
                FragmentActivity activity = todayFragment.requireActivity();
                Context context = todayFragment.requireContext();
                mapTrackUtils.leaveAppToShare(activity, context);
            }

            case 2 -> {
                int position = TodayFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(todayFragment, "this$0");
                todayFragment.startTo(PointerActivity.class);
                // The pointer card is hidden through the fragment's binding right after
                // PointerActivity is started.
                todayFragment.getMBind().pointerCard.setVisibility(View.GONE);
            }

            case 3 -> {
                int position = TodayFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(todayFragment, "this$0");
                // Types 3 and 4 are two separate click targets that lead to the same permission
                // dialog.
                todayFragment.todayPermissionDialog();
            }

            case 4 -> {
                int position = TodayFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(todayFragment, "this$0");
                todayFragment.todayPermissionDialog();
            }

            case 5 -> {
                int position = TodayFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(todayFragment, "this$0");
                todayFragment.startActivity(new Intent(todayFragment.getActivity(), WeeklyNewspaperActivity.class));
            }

            case 6 -> {
                int position = TodayFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(todayFragment, "this$0");
                Intent intent = new Intent(todayFragment.getActivity(), DetailsActivity.class);
                // DetailsActivity reads TodayDataType, and the value differs by branch: 70 here,
                // 71 for type 7 and 72 for the default.
                intent.putExtra("TodayDataType", 70);
                todayFragment.startTo(intent);
                // The event is posted after startTo and carries the fragment's currentDate under
                // the tag TodayDate. Every DetailsActivity branch posts it in the same order.
                EventDispatcher.getDefault().post(new MessageEvent("TodayDate", todayFragment.currentDate));
            }

            case 7 -> {
                int position = TodayFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(todayFragment, "this$0");
                Intent intent = new Intent(todayFragment.getActivity(), DetailsActivity.class);
                intent.putExtra("TodayDataType", 71);
                todayFragment.startTo(intent);
                EventDispatcher.getDefault().post(new MessageEvent("TodayDate", todayFragment.currentDate));
            }

            // Values of 8 and above, and any negative value, land here and open the details screen
            // with type 72.
            default -> {
                int position = TodayFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(todayFragment, "this$0");
                Intent intent = new Intent(todayFragment.getActivity(), DetailsActivity.class);
                intent.putExtra("TodayDataType", 72);
                todayFragment.startTo(intent);
                EventDispatcher.getDefault().post(new MessageEvent("TodayDate", todayFragment.currentDate));
            }
        }
    }
}
