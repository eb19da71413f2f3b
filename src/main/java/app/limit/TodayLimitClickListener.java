/*
 * Runs one of nine click actions of the today fragment, picked by the type given at construction;
 * each branch first checks that the stored fragment is non-null. Types 0 to 2 open the pointer,
 * diagnostics and weekly-report screens, and 3 asks before sharing a screenshot. Type 4 shows a
 * popup on the toolbar, 5 opens limit management, and 6, 7 and every other value open the details
 * screen.
 */
package app.limit;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.details.DetailsActivity;
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper;
import com.dradanor.orunningplus.function.diagnostics.DiagnosticsActivity;
import com.dradanor.orunningplus.function.main.todayLimit.ManagerLimitActivity;
import com.dradanor.orunningplus.function.main.todayLimit.TodayLimitFragment;
import com.dradanor.orunningplus.function.pointer.PointerActivity;
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity;
import com.dradanor.orunningplus.manager.AppRealmHolder;
import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import app.event.MessageEvent;
import app.resources.StringResources;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

import org.greenrobot.eventbus.EventBus;

public final class TodayLimitClickListener implements View.OnClickListener {
    public final int type;
    public final TodayLimitFragment fragment;


    public TodayLimitClickListener(TodayLimitFragment todayLimitFragment, int n) {
        this.type = n;
        this.fragment = todayLimitFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                int n = TodayLimitFragment.DEFAULT_VALUE;
                TodayLimitFragment fragment = this.fragment;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                // startTo runs before the tip is hidden, so if it throws, the tip stays visible.
                fragment.startTo(PointerActivity.class);
                // The pointer tip card is hidden once the pointer screen has been opened.
                fragment.getMBind().pointerTip.setVisibility(View.GONE);
                return;
            case 1:
                int n2 = TodayLimitFragment.DEFAULT_VALUE;
                TodayLimitFragment fragment2 = this.fragment;
                NullChecks.checkNotNullParameter(fragment2, "this$0");
                // Diagnostics opens through startTo with no extras.
                fragment2.startTo(DiagnosticsActivity.class);
                return;
            case 2:
                int n3 = TodayLimitFragment.DEFAULT_VALUE;
                TodayLimitFragment fragment3 = this.fragment;
                NullChecks.checkNotNullParameter(fragment3, "this$0");
                // Unlike the other screens, the weekly report is started with a plain
                // startActivity on an Intent built from getActivity, not through startTo.
                fragment3.startActivity(new Intent(fragment3.getActivity(), WeeklyNewspaperActivity.class));
                return;
            case 3:
                int n4 = TodayLimitFragment.DEFAULT_VALUE;
                TodayLimitFragment fragment4 = this.fragment;
                NullChecks.checkNotNullParameter(fragment4, "this$0");
                // requireContext throws IllegalStateException if the fragment is detached; the
                // context is used only to build the dialog.
                Context context = fragment4.requireContext();
                NullChecks.checkNotNullExpressionValue(context, "requireContext()");
                // The title, the message and both button labels come from string resources through
                // getString2. The chain ends in the dialog that is colored, wired and shown below.
                CommonDialog leave_app_share_tip = fragment4.getDialog(context, MapTrackUtils.getString2(StringResources.reminder), MapTrackUtils.getString2(StringResources.leave_app_share_tip)).setNegtive(MapTrackUtils.getString2(StringResources.picture_cancel)).setPositive(MapTrackUtils.getString2(StringResources.ok));
                fragment4.setDiologColor(leave_app_share_tip);
                // The listener is given this dialog so it can dismiss it: OK shares a screenshot,
                // cancel only closes.
                leave_app_share_tip.setOnClickBottomListener(new DialogClickListener(leave_app_share_tip, fragment4));
                leave_app_share_tip.show();
                return;
            case 4:
                int n5 = TodayLimitFragment.DEFAULT_VALUE;
                TodayLimitFragment fragment5 = this.fragment;
                NullChecks.checkNotNullParameter(fragment5, "this$0");
                // The popup is anchored to the toolbar layout from the view binding.
                RelativeLayout rvToolbar = fragment5.getMBind().rvToolbar;
                NullChecks.checkNotNullExpressionValue(rvToolbar, "mBind.rvToolbar");
                fragment5.showPopupWindow(rvToolbar);
                return;
            case 5:
                int n6 = TodayLimitFragment.DEFAULT_VALUE;
                TodayLimitFragment fragment6 = this.fragment;
                NullChecks.checkNotNullParameter(fragment6, "this$0");
                // The limit-management screen opens only when IxbeBexViewHelper.isEnabled returns
                // true; otherwise a toast shows the device-not-connected text.
                if (IxbeBexViewHelper.isEnabled()) {
                    fragment6.startTo(ManagerLimitActivity.class);
                } else {
                    int device_state_not_conn = StringResources.device_state_not_conn;
                    OSportApplication.appContextHolder.getClass();
                    Context context2 = AppContextHolder.getAppContext();
                    // The text is read through the application context from AppContextHolder
                    // rather than the fragment's context.
                    String string = context2.getResources().getString(device_state_not_conn);
                    NullChecks.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                    fragment6.showToast(string);
                }
                return;
            case 6:
                int n7 = TodayLimitFragment.DEFAULT_VALUE;
                TodayLimitFragment fragment7 = this.fragment;
                NullChecks.checkNotNullParameter(fragment7, "this$0");
                Intent intent = new Intent(fragment7.getActivity(), DetailsActivity.class);
                // Details types are 70 here, 71 for type 7 and 72 for every other value; the three
                // branches differ only in this number.
                intent.putExtra("TodayDataType", 70);
                fragment7.startTo(intent);
                // A sticky post keeps the event after delivery, so a subscriber that registers
                // after this call still receives the fragment's current date under TodayDate.
                EventBus.getDefault().postSticky(new MessageEvent("TodayDate", fragment7.getCurrDate()));
                return;
            case 7:
                int n8 = TodayLimitFragment.DEFAULT_VALUE;
                TodayLimitFragment fragment8 = this.fragment;
                NullChecks.checkNotNullParameter(fragment8, "this$0");
                Intent intent2 = new Intent(fragment8.getActivity(), DetailsActivity.class);
                intent2.putExtra("TodayDataType", 71);
                fragment8.startTo(intent2);
                EventBus.getDefault().postSticky(new MessageEvent("TodayDate", fragment8.getCurrDate()));
                return;
            // Every type outside 0 to 7 lands here, not only 8.
            default:
                int n9 = TodayLimitFragment.DEFAULT_VALUE;
                TodayLimitFragment fragment9 = this.fragment;
                NullChecks.checkNotNullParameter(fragment9, "this$0");
                Intent intent3 = new Intent(fragment9.getActivity(), DetailsActivity.class);
                intent3.putExtra("TodayDataType", 72);
                fragment9.startTo(intent3);
                EventBus.getDefault().postSticky(new MessageEvent("TodayDate", fragment9.getCurrDate()));
                return;
        }
    }
}
