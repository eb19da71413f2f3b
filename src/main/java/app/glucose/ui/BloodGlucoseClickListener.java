/*
 * Routes clicks on the blood glucose day-detail screen to one of three activities, with the
 * constructor's type choosing the branch. One class thus serves several buttons, and each instance
 * is bound to one fragment.
 */
package app.glucose.ui;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.function.details.bloodGlucose.day.BloodGlucoseDetailDayFragment;
import com.dradanor.orunningplus.function.details.heartDetails.more.ShowMoreDataActivity;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import app.shared.AppConstants;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

public final class BloodGlucoseClickListener implements View.OnClickListener {
    public final BloodGlucoseDetailDayFragment fragment;
    /**
     * 0 and 1 pick fixed branches. Any other value, negative ones included, opens the web page.
     */
    public final int type;

    public BloodGlucoseClickListener(BloodGlucoseDetailDayFragment bloodGlucoseDetailDayFragment, int i) {
        this.type = i;
        this.fragment = bloodGlucoseDetailDayFragment;
    }

    // type 0: manual detection, type 1: more data, otherwise: help web page
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        BloodGlucoseDetailDayFragment bloodGlucoseDetailDayFragment = this.fragment;
        switch (i) {
            case 0: {
                int index = BloodGlucoseDetailDayFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(bloodGlucoseDetailDayFragment, "this$0");
                // Unlike the other branches, this one builds and starts the intent through
                // getMActivity() rather than the fragment, with "ManualType" set to 10.
                Intent intent = new Intent(bloodGlucoseDetailDayFragment.getMActivity(), ManualDetectionActivity.class);
                intent.putExtra("ManualType", 10);
                bloodGlucoseDetailDayFragment.getMActivity().startActivity(intent);
                break;
            }
            case 1: {
                int index = BloodGlucoseDetailDayFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(bloodGlucoseDetailDayFragment, "this$0");
                // Same pattern as the fatigue screen's more-data button, but with "type" 10. The
                // intent uses the application context and the fragment starts it.
                Intent intent2 = new Intent(AppContextHolder.getAppContext(), ShowMoreDataActivity.class);
                intent2.putExtra("type", 10);
                bloodGlucoseDetailDayFragment.startActivity(intent2);
                break;
            }
            default: {
                int index = BloodGlucoseDetailDayFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(bloodGlucoseDetailDayFragment, "this$0");
                String url = m_2.G("bloodglucose");
                // Passes m_2.G("bloodglucose") under AppConstants.intentUriKey, the same key the
                // fatigue listener uses.
                Intent intent3 = new Intent(bloodGlucoseDetailDayFragment.getContext(), WebViewActivity.class);
                intent3.putExtra(AppConstants.intentUriKey, url);
                bloodGlucoseDetailDayFragment.startActivity(intent3);
                break;
            }
        }
    }
}
