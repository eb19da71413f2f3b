/*
 * Handles clicks on the daily pressure page; the action chosen at construction picks the target.
 * Action 0 starts manual detection with ManualType 7 from the fragment's activity. Action 1 opens
 * a web view with the string m_2.G returns for "stress". Any other action opens
 * ShowMoreDataActivity with type 7, with an intent built from the application context.
 */
package pressure;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.details.heartDetails.more.ShowMoreDataActivity;
import com.dradanor.orunningplus.function.details.pecificDetails.day.PressureDetailDayFragment;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

import app.shared.AppConstants;

public final class PressureClickListener implements View.OnClickListener {
    /**
     * 0 is manual detection and 1 is the web view; any other value opens the more-data screen.
     */
    public final int action;
    public final PressureDetailDayFragment fragment;

    /**
     * The fragment must be non-null, because each branch checks it and throws otherwise.
     */
    public PressureClickListener(PressureDetailDayFragment pressureDetailDayFragment, int action) {
        this.action = action;
        this.fragment = pressureDetailDayFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        PressureDetailDayFragment pressureDetailDayFragment = this.fragment;
        switch (action) {
            case 0:
                int page = PressureDetailDayFragment.defaultPage;
                Intrinsics.checkNotNullParameter(pressureDetailDayFragment, "this$0");
                // This branch builds and starts the intent from the fragment's activity, while the
                // other two start through the fragment itself.
                Context mActivity = pressureDetailDayFragment.getMActivity();
                Intent intent = new Intent(mActivity, (Class<?>) ManualDetectionActivity.class);
                intent.putExtra("ManualType", 7);
                pressureDetailDayFragment.getMActivity().startActivity(intent);
                return;
            case 1:
                int page2 = PressureDetailDayFragment.defaultPage;
                Intrinsics.checkNotNullParameter(pressureDetailDayFragment, "this$0");
                // The URL reaches WebViewActivity under the AppConstants.intentUriKey extra.
                String url = m_2.G("stress");
                Context context = pressureDetailDayFragment.getContext();
                // The context here is the fragment's own getContext, not its activity.
                Intent intent2 = new Intent(context, (Class<?>) WebViewActivity.class);
                intent2.putExtra(AppConstants.intentUriKey, url);
                pressureDetailDayFragment.startActivity(intent2);
                return;
            default:
                int page3 = PressureDetailDayFragment.defaultPage;
                Intrinsics.checkNotNullParameter(pressureDetailDayFragment, "this$0");
                OSportApplication.Companion.getClass();
                // The intent is built with the application context, but it is still started
                // through the fragment's startActivity.
                Context appContext = AppContextHolder.getAppContext();
                Intent intent3 = new Intent(appContext, (Class<?>) ShowMoreDataActivity.class);
                // The value 7 sits under the key "type" here, unlike the "ManualType" key used in
                // the first branch.
                intent3.putExtra("type", 7);
                pressureDetailDayFragment.startActivity(intent3);
                return;
        }
    }
}
