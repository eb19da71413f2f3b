/*
 * Handles the clicks on the today cards, choosing the action by the click type fixed at
 * construction. Types 0 and 1 open the details screen with data type 2 or 7 and then post a
 * "TodayDate" event carrying the fragment's selected date. Type 2 opens the sport selector when
 * the ring flag is set. Otherwise it opens sport details after posting the fragment's sport model,
 * or posts "sport_date_null" when there is none. Any other type shows the fragment's permission
 * dialog.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import android.content.Intent;
import android.view.View;

import com.dradanor.db.model.SportModel;
import com.dradanor.orunningplus.function.details.DetailsActivity;
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity;
import com.dradanor.orunningplus.function.main.startSport.SportSelectModelActivity;
import com.dradanor.orunningplus.utils.PrefsStore;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import app.event.MessageEvent;
import app.db.property.ErrorLogger;

public final class TodayItemClickListener implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 have their own branches; every other value falls to the permission dialog.
     */
    public final int clickType;
    public final TodaySpecificFragment fragment;

    public TodayItemClickListener(TodaySpecificFragment fragment, int type) {
        this.clickType = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.clickType;
        TodaySpecificFragment fragment = this.fragment;
        switch (clickType) {
            case 0: {
                int defs0 = TodaySpecificFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent detailsIntent = new Intent(fragment.getActivity(), DetailsActivity.class);
                // Type 0 requests details data type 2, while type 1 below requests 7; otherwise
                // the two branches match.
                detailsIntent.putExtra("TodayDataType", 2);
                fragment.startTo(detailsIntent);
                // The date event is posted after startTo returns, carrying the fragment's current
                // selected date.
                EventBus.getDefault().post(new MessageEvent("TodayDate", fragment.selectedDate));
                return;
            }
            case 1:
                int defs = TodaySpecificFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.getActivity(), DetailsActivity.class);
                intent.putExtra("TodayDataType", 7);
                fragment.startTo(intent);
                EventBus.getDefault().post(new MessageEvent("TodayDate", fragment.selectedDate));
                return;
            case 2:
                int defs2 = TodaySpecificFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A missing "device_ring" key counts as false, so the sport details path is taken.
                if (PrefsStore.getBoolean("device_ring", false)){
                    Intent ringRoadIntent = new Intent(fragment.getActivity(), SportSelectModelActivity.class);
                    fragment.startTo(ringRoadIntent);
                }else {
                    SportModel sportModel = fragment.sportModel;
                    if (sportModel != null){
                        Intent sportDetailsIntent = new Intent(fragment.getActivity(), SportDetailsActivity.class);
                        // Here the sport model is posted before the details screen is started, the
                        // reverse of the order used in types 0 and 1.
                        EventBus.getDefault().post(new MessageEvent("SPORT_DATE", sportModel));
                        fragment.startTo(sportDetailsIntent);
                    }else {
                        // With no sport model, no screen opens; only the "sport_date_null" message
                        // is posted.
                        androidx.viewpager.widget.DeviceAddressHelper.postMessage("sport_date_null", EventBus.getDefault());
                    }
                }
                return;
            default:
                int defs3 = TodaySpecificFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Reached for any click type outside 0 to 2.
                fragment.todayPermissionDialog();
                return;
        }
    }
}
