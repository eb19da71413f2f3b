/*
 * Routes each click on the today page to a screen or dialog. The weekly report, permission and
 * share actions need no date. The detail and blood oxygen screens receive the page's selected
 * date, the detail screens through a sticky EventBus message and the blood oxygen screen through
 * an intent extra. The fallback opens ManagerSpecificActivity only when the Bluetooth device is
 * connected.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.event.MessageEvent;
import app.resources.StringResources;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.function.details.DetailsActivity;
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper;
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity;
import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.view.CommonDialog;
import com.dradanor.osportplus.function.bloodoxygen.BloodOxygenActivity;
import org.greenrobot.eventbus.EventBus;

// Handles the clicks of the today page; the type picks the action.
public final class TodayItemClickListener implements View.OnClickListener {
    /**
     * 0 weekly report, 1 permission dialog, 2 share dialog, 3 to 7 DetailsActivity with data types
     * 70, 71, 72, 1 and 2, 8 blood oxygen, and any other value the management screen.
     */
    public final int type;
    public final IcTodaySpecificFragment fragment;

    public TodayItemClickListener(IcTodaySpecificFragment icTodaySpecificFragment, int i10) {
        this.type = i10;
        this.fragment = icTodaySpecificFragment;
    }

    @Override
    public final void onClick(View view) {
        IcTodaySpecificFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                fragment.startActivity(new Intent(fragment.getActivity(), WeeklyNewspaperActivity.class));
                return;
            case 1:
                fragment.todayPermissionDialog();
                return;
            case 2: {
                Context context = fragment.requireContext();
                // The dialog shows a reminder title and the leave-app share tip, with cancel as
                // the negative button and OK as the positive one.
                CommonDialog dialog = fragment.getDialog(context, MapTrackUtils.getString(StringResources.reminder),
                        MapTrackUtils.getString(StringResources.leave_app_share_tip))
                        .setNegtive(MapTrackUtils.getString(StringResources.picture_cancel))
                        .setPositive(MapTrackUtils.getString(StringResources.ok));
                fragment.setDiologColor(dialog);
                // DialogBottomClickListener dismisses on cancel, and on OK shares a screenshot
                // before dismissing.
                dialog.setOnClickBottomListener(new DialogBottomClickListener(dialog, fragment));
                dialog.show();
                return;
            }
            case 3: {
                Intent intent = new Intent(fragment.getActivity(), DetailsActivity.class);
                // Cases 3 to 7 differ only in this TodayDataType value.
                intent.putExtra("TodayDataType", 70);
                fragment.startTo(intent);
                // Posted sticky, so a subscriber that registers after this call, even once the new
                // screen is up, still receives the latest TodayDate event; a later sticky post of
                // the same event type replaces it.
                EventBus.getDefault().postSticky(new MessageEvent("TodayDate", fragment.getSelectedDate()));
                return;
            }
            case 4: {
                Intent intent = new Intent(fragment.getActivity(), DetailsActivity.class);
                intent.putExtra("TodayDataType", 71);
                fragment.startTo(intent);
                EventBus.getDefault().postSticky(new MessageEvent("TodayDate", fragment.getSelectedDate()));
                return;
            }
            case 5: {
                Intent intent = new Intent(fragment.getActivity(), DetailsActivity.class);
                intent.putExtra("TodayDataType", 72);
                fragment.startTo(intent);
                EventBus.getDefault().postSticky(new MessageEvent("TodayDate", fragment.getSelectedDate()));
                return;
            }
            case 6: {
                Intent intent = new Intent(fragment.getActivity(), DetailsActivity.class);
                intent.putExtra("TodayDataType", 1);
                fragment.startTo(intent);
                EventBus.getDefault().postSticky(new MessageEvent("TodayDate", fragment.getSelectedDate()));
                return;
            }
            case 7: {
                Intent intent = new Intent(fragment.getActivity(), DetailsActivity.class);
                intent.putExtra("TodayDataType", 2);
                fragment.startTo(intent);
                EventBus.getDefault().postSticky(new MessageEvent("TodayDate", fragment.getSelectedDate()));
                return;
            }
            case 8: {
                Intent intent = new Intent(fragment.getActivity(), BloodOxygenActivity.class);
                // Here the date goes as epoch milliseconds in a long extra instead of an EventBus
                // message.
                intent.putExtra("TodayDate", fragment.getSelectedDate().getTime());
                fragment.startTo(intent);
                return;
            }
            default:
                // Reached for every type other than 0 to 8; when disconnected, a toast with the
                // device-not-connected string is shown instead.
                if (com.dradanor.orunningplus.manager.BleDeviceManager.getInstance().isConnected()) {
                    fragment.startTo(ManagerSpecificActivity.class);
                } else {
                    int device_state_not_conn = StringResources.device_state_not_conn;
                    String string = AppContextHolder.getContext().getResources().getString(device_state_not_conn);
                    fragment.showToast(string);
                }
                return;
        }
    }
}
