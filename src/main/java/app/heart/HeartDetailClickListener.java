/*
 * Routes taps on the heart-rate day screen to other screens: each listener holds a fragment and an
 * action code, and onClick switches on that code to start one activity. Code 0 opens manual
 * detection with ManualType 1, and code 1 opens the more-data screen with type 1. Code 2 and every
 * other code open the web view, passing a value from m_2.G under AppConstants.intentUriKey.
 */
package app.heart;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.details.heartDetails.day.HeartDetailDayFragment;
import com.dradanor.orunningplus.function.details.heartDetails.more.ShowMoreDataActivity;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

import app.shared.AppConstants;

public final class HeartDetailClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values outside 0 to 2, including negatives, fall to the
     * default branch and open the web view with the restingheartrate value.
     */
    public final int action;
    public final HeartDetailDayFragment fragment;

    public HeartDetailClickListener(HeartDetailDayFragment heartDetailDayFragment, int action) {
        this.action = action;
        this.fragment = heartDetailDayFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        HeartDetailDayFragment heartDetailDayFragment = this.fragment;
        switch (action) {
            case 0:
                int manualDefault = HeartDetailDayFragment.DEFAULT_VALUE;
                // Starts the activity through the fragment's activity, while the other branches
                // call startActivity on the fragment itself.
                heartDetailDayFragment.getMActivity().startActivity(new Intent(heartDetailDayFragment.getMActivity(), ManualDetectionActivity.class).putExtra("ManualType", 1));
                return;
            case 1:
                int moreDataDefault = HeartDetailDayFragment.DEFAULT_VALUE;
                OSportApplication.Companion.getClass();
                // The application context is used only to build the intent; the fragment still
                // starts it.
                Context appContext = AppContextHolder.getAppContext();
                heartDetailDayFragment.startActivity(new Intent(appContext, ShowMoreDataActivity.class).putExtra("type", 1));
                return;
            case 2:
                int heartRateDefault = HeartDetailDayFragment.DEFAULT_VALUE;
                // The two web-view branches differ only in the string given to m_2.G, which sets
                // the value placed in the intent.
                String providerValue = m_2.G("heartrate");
                Context context = heartDetailDayFragment.getContext();
                heartDetailDayFragment.startActivity(new Intent(context, WebViewActivity.class).putExtra(AppConstants.intentUriKey, providerValue));
                return;
            default:
                int restingDefault = HeartDetailDayFragment.DEFAULT_VALUE;
                String providerValue2 = m_2.G("restingheartrate");
                Context context2 = heartDetailDayFragment.getContext();
                heartDetailDayFragment.startActivity(new Intent(context2, WebViewActivity.class).putExtra(AppConstants.intentUriKey, providerValue2));
                return;
        }
    }
}
