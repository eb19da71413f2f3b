/*
 * Dispatches taps on the day view's cards and toolbar to the screen they open, with one instance
 * per control and the type choosing the branch. Most branches start DetailsActivity through the
 * fragment's startTo with a "TodayDataType" extra, then post the fragment's selectedDate as a
 * sticky "TodayDate" event. The manual-measurement branches instead start ManualDetectionActivity
 * from the host activity with a "ManualType" extra and post nothing. The other branches open a
 * dialog, a popup, the management screen, ECG details, or screens opened without a sticky date.
 * Any type not matched by a case falls to the default branch.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.dradanor.db.model.ECGModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.details.DetailsActivity;
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper;
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity;
import com.dradanor.orunningplus.function.pai.PAIVitalityIndexActivity;
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity;
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity;
import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity;
import com.dradanor.orunningplus.manager.HealthRecordDao;
import com.dradanor.orunningplus.manager.UserDeviceRepository;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import app.resources.StringResources;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;
import app.event.MessageEvent;

public final class TodaySpecificClickListener implements View.OnClickListener {
    public final int type;
    public final TodaySpecificFragment fragment;

    public TodaySpecificClickListener(TodaySpecificFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int type = this.type;
        TodaySpecificFragment fragment = this.fragment;
        // The type numbers are not the TodayDataType values they send: type 7 sends 3, type 13
        // sends 8, and types 22 and 27 both send 71.
        switch (type) {
            case 0: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                Context context = fragment.requireContext();
                // Builds a reminder dialog with cancel and OK buttons, whose texts come from
                // string resources through MapTrackUtils.getString. The dialog is coloured and its
                // bottom buttons are wired to a TodayDialogClickListener holding both the dialog
                // and the fragment before show() is called.
                CommonDialog dialog = fragment.getDialog(context, MapTrackUtils.getString(StringResources.reminder), MapTrackUtils.getString(StringResources.leave_app_share_tip)).setNegtive(MapTrackUtils.getString(StringResources.picture_cancel)).setPositive(MapTrackUtils.getString(StringResources.ok));
                fragment.setDiologColor(dialog);
                dialog.setBottomClickListener(new TodayDialogClickListener(dialog, fragment));
                dialog.show();
                return;
            }
            case 1: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, DetailsActivity.class);
                // The day is not put in the intent. It travels as the sticky "TodayDate" event
                // posted right after startTo, which EventBus keeps and also delivers to
                // subscribers that register later.
                intent.putExtra("TodayDataType", 4);
                fragment.startTo(intent);
                EventBus eventBus = EventBus.getDefault();
                MessageEvent messageEvent = new MessageEvent("TodayDate", fragment.selectedDate);
                eventBus.postSticky(messageEvent);
                return;
            }
            case 2: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                // The manual-measurement branches start the activity from getMActivity rather than
                // through startTo, and post no date. Only the ManualType differs between them: 4
                // here, and 1, 7, 5, 15 and 17 in the others.
                Context mActivity = fragment.getMActivity();
                Intent intent = new Intent(mActivity, ManualDetectionActivity.class);
                intent.putExtra("ManualType", 4);
                fragment.getMActivity().startActivity(intent);
                return;
            }
            case 3: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                Context mActivity = fragment.getMActivity();
                Intent intent = new Intent(mActivity, ManualDetectionActivity.class);
                intent.putExtra("ManualType", 1);
                fragment.getMActivity().startActivity(intent);
                return;
            }
            case 4: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                Context mActivity = fragment.getMActivity();
                Intent intent = new Intent(mActivity, ManualDetectionActivity.class);
                intent.putExtra("ManualType", 7);
                fragment.getMActivity().startActivity(intent);
                return;
            }
            case 5: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                Context mActivity = fragment.getMActivity();
                Intent intent = new Intent(mActivity, ManualDetectionActivity.class);
                intent.putExtra("ManualType", 5);
                fragment.getMActivity().startActivity(intent);
                return;
            }
            case 6: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, DetailsActivity.class);
                intent.putExtra("TodayDataType", 5);
                fragment.startTo(intent);
                EventBus eventBus = EventBus.getDefault();
                MessageEvent messageEvent = new MessageEvent("TodayDate", fragment.selectedDate);
                eventBus.postSticky(messageEvent);
                return;
            }
            case 7: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                String separator = LogConfig.LINE_SEPARATOR;
                // Logs a tag and then opens details for TodayDataType 3 with the usual sticky
                // date.
                MainEventHandler.log("temp item");
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, DetailsActivity.class);
                intent.putExtra("TodayDataType", 3);
                fragment.startTo(intent);
                EventBus eventBus = EventBus.getDefault();
                MessageEvent messageEvent = new MessageEvent("TodayDate", fragment.selectedDate);
                eventBus.postSticky(messageEvent);
                return;
            }
            case 8: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                String separator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("trajectory item");
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, TrajectoryPlanningActivity.class);
                // The trajectory screen gets the day in the intent as milliseconds from
                // Date.getTime, instead of as a sticky event, so a null selectedDate would throw
                // here.
                intent.putExtra("TodayDate", fragment.selectedDate.getTime());
                fragment.startTo(intent);
                return;
            }
            case 9: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                Object logger = UserDeviceRepository.Companion;

                // The management screen opens only when IxbeBexViewHelper allows it. Otherwise
                // a device-not-connected toast is shown.
                if (IxbeBexViewHelper.isEnabled()) {
                    fragment.startTo(ManagerSpecificActivity.class);
                } else {
                    // The toast text is read through the application-wide context held by
                    // AppContextHolder, not through the fragment's context.
                    int state = StringResources.device_state_not_conn;
                    OSportApplication.Companion.getClass();
                    String message = AppContextHolder.getAppContext().getResources().getString(state);
                    fragment.showToast(message);
                }
                return;
            }
            case 10: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                String separator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("temp item");
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, DetailsActivity.class);
                intent.putExtra("TodayDataType", 10);
                fragment.startTo(intent);
                EventBus eventBus = EventBus.getDefault();
                MessageEvent messageEvent = new MessageEvent("TodayDate", fragment.selectedDate);
                eventBus.postSticky(messageEvent);
                return;
            }
            case 11: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                // Case 11 anchors the popup to the toolbar view of the fragment's binding.
                RelativeLayout relativeLayout = fragment.getMBind().rvToolbar;
                fragment.showPopupWindow(relativeLayout);
                return;
            }
            case 12: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                // The women's health calendar is opened by class, with no extra and no sticky
                // date.
                fragment.startTo(CalenderPhysiologyActivity.class);
                return;
            }
            case 13: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, DetailsActivity.class);
                intent.putExtra("TodayDataType", 8);
                fragment.startTo(intent);
                EventBus eventBus = EventBus.getDefault();
                MessageEvent messageEvent = new MessageEvent("TodayDate", fragment.selectedDate);
                eventBus.postSticky(messageEvent);
                return;
            }
            case 14: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                // Case 14 opens the ECG details screen first, then looks up the ECG records for
                // selectedDate. Nothing is posted when that day has no record.
                fragment.startTo(EcgDetailsActivity.class);
                Date date = fragment.selectedDate;
                List records = HealthRecordDao.getEcgRecords(date);
                // When at least one record exists, the first one is sent sticky as
                // "ECG_DETAIL_DATA". The records are read a second time for the payload, and
                // requireNonNull throws if that second read comes back empty.
                if ((!records.isEmpty() ? (ECGModel) CollectionsKt.first(records) : null) != null) {
                    EventBus eventBus = EventBus.getDefault();
                    Date latestDate = fragment.selectedDate;
                    List latestRecords = HealthRecordDao.getEcgRecords(latestDate);
                    ECGModel model = !latestRecords.isEmpty() ? (ECGModel) CollectionsKt.first(latestRecords) : null;
                    Objects.requireNonNull(model);
                    MessageEvent messageEvent = new MessageEvent("ECG_DETAIL_DATA", model);
                    eventBus.postSticky(messageEvent);
                    return;
                }
                return;
            }
            case 15: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, DetailsActivity.class);
                intent.putExtra("TodayDataType", 11);
                fragment.startTo(intent);
                EventBus eventBus = EventBus.getDefault();
                MessageEvent messageEvent = new MessageEvent("TodayDate", fragment.selectedDate);
                eventBus.postSticky(messageEvent);
                return;
            }
            case 16: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, TodayQuoteActivity.class);
                // The quote screen and the weekly screen of case 18 take no date. Case 18 calls
                // the fragment's own startActivity instead of startTo.
                fragment.startTo(intent);
                return;
            }
            case 17: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, DetailsActivity.class);
                intent.putExtra("TodayDataType", 70);
                fragment.startTo(intent);
                EventBus eventBus = EventBus.getDefault();
                MessageEvent messageEvent = new MessageEvent("TodayDate", fragment.selectedDate);
                eventBus.postSticky(messageEvent);
                return;
            }
            case 18: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, WeeklyNewspaperActivity.class);
                fragment.startActivity(intent);
                return;
            }
            case 19: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, DetailsActivity.class);
                intent.putExtra("TodayDataType", 15);
                fragment.startTo(intent);
                EventBus eventBus = EventBus.getDefault();
                MessageEvent messageEvent = new MessageEvent("TodayDate", fragment.selectedDate);
                eventBus.postSticky(messageEvent);
                return;
            }
            case 20: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                Context mActivity = fragment.getMActivity();
                Intent intent = new Intent(mActivity, ManualDetectionActivity.class);
                // ManualType 15 here and 17 in case 24 match the TodayDataType values 15 and 17
                // that cases 19 and 23 send to DetailsActivity.
                intent.putExtra("ManualType", 15);
                fragment.getMActivity().startActivity(intent);
                return;
            }
            case 21: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, DetailsActivity.class);
                intent.putExtra("TodayDataType", 18);
                fragment.startTo(intent);
                EventBus eventBus = EventBus.getDefault();
                MessageEvent messageEvent = new MessageEvent("TodayDate", fragment.selectedDate);
                eventBus.postSticky(messageEvent);
                return;
            }
            case 22: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, DetailsActivity.class);
                intent.putExtra("TodayDataType", 71);
                fragment.startTo(intent);
                EventBus eventBus = EventBus.getDefault();
                MessageEvent messageEvent = new MessageEvent("TodayDate", fragment.selectedDate);
                eventBus.postSticky(messageEvent);
                return;
            }
            case 23: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, DetailsActivity.class);
                intent.putExtra("TodayDataType", 17);
                fragment.startTo(intent);
                EventBus eventBus = EventBus.getDefault();
                MessageEvent messageEvent = new MessageEvent("TodayDate", fragment.selectedDate);
                eventBus.postSticky(messageEvent);
                return;
            }
            case 24: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                Context mActivity = fragment.getMActivity();
                Intent intent = new Intent(mActivity, ManualDetectionActivity.class);
                intent.putExtra("ManualType", 17);
                fragment.getMActivity().startActivity(intent);
                return;
            }
            case 25: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, DetailsActivity.class);
                intent.putExtra("TodayDataType", 16);
                fragment.startTo(intent);
                EventBus eventBus = EventBus.getDefault();
                MessageEvent messageEvent = new MessageEvent("TodayDate", fragment.selectedDate);
                eventBus.postSticky(messageEvent);
                return;
            }
            case 26: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                // The PAI screen is opened by class, with no intent extra, yet still gets the
                // sticky date.
                fragment.startTo(PAIVitalityIndexActivity.class);
                EventBus eventBus = EventBus.getDefault();
                MessageEvent messageEvent = new MessageEvent("TodayDate", fragment.selectedDate);
                eventBus.postSticky(messageEvent);
                return;
            }
            case 27: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, DetailsActivity.class);
                // Sends the same TodayDataType 71 and sticky date as case 22.
                intent.putExtra("TodayDataType", 71);
                fragment.startTo(intent);
                EventBus eventBus = EventBus.getDefault();
                MessageEvent messageEvent = new MessageEvent("TodayDate", fragment.selectedDate);
                eventBus.postSticky(messageEvent);
                return;
            }
            case 28: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, DetailsActivity.class);
                // Case 28 sends TodayDataType 72, the last explicit value before the default.
                intent.putExtra("TodayDataType", 72);
                fragment.startTo(intent);
                EventBus eventBus = EventBus.getDefault();
                MessageEvent messageEvent = new MessageEvent("TodayDate", fragment.selectedDate);
                eventBus.postSticky(messageEvent);
                return;
            }
            default: {
                int index = TodaySpecificFragment.DEFAULT_INDEX;
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, DetailsActivity.class);
                // Any type not matched above, including negative values, lands here and opens
                // DetailsActivity with TodayDataType 1 and the sticky date.
                intent.putExtra("TodayDataType", 1);
                fragment.startTo(intent);
                EventBus eventBus = EventBus.getDefault();
                MessageEvent messageEvent = new MessageEvent("TodayDate", fragment.selectedDate);
                eventBus.postSticky(messageEvent);
            }
        }
    }
}
