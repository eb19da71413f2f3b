/*
 * Handles clicks in a blood glucose week fragment, with the position given at construction
 * choosing the action. Position 0 opens ManualDetectionActivity with ManualType 10 from the
 * fragment's host activity. Any other position opens WebViewActivity, started from the fragment
 * itself, with a URL built from the key "bloodglucose" passed under AppConstants.intentUriKey.
 */
package app.glucose;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.details.bloodGlucose.week.BloodGlucoseDetailWeekFragment;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import app.shared.AppConstants;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

public final class BloodGlucoseClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; the switch reads it on every click, and any value other than 0 takes
     * the web view branch.
     */
    public final int position;
    public final BloodGlucoseDetailWeekFragment fragment;

    public BloodGlucoseClickListener(BloodGlucoseDetailWeekFragment f, int i) {
        this.position = i;
        this.fragment =
                f;
    }

    @Override
    public final void onClick(View v) {
        switch (this.position) {
            case 0: {
                int i = BloodGlucoseDetailWeekFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intent intent = new Intent(this.fragment.getMActivity(), ManualDetectionActivity.class);
                intent.putExtra(
                        "ManualType", 10
                );
                this.fragment.getMActivity().startActivity(intent);
                return;
            }

            default:
                int i2 = BloodGlucoseDetailWeekFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                String url = m_2.G(
                        "bloodglucose"
                );
                Intent intent2 = new Intent(this.fragment.getContext(), WebViewActivity.class);
                intent2.putExtra(AppConstants.intentUriKey, url);
                this.fragment.startActivity(intent2);
                return;
        }
    }
}
