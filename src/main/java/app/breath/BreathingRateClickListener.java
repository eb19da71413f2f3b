/*
 * Opens one of three breathing-rate screens when a view of the breathing-rate day fragment is
 * clicked, with the action fixed by the type given at construction. Each branch first checks that
 * the stored fragment is non-null, then builds an Intent and starts it from the fragment or from
 * its activity.
 */
package app.breath;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.details.breathDetails.day.BreathingRateDetailsDayFragment;
import com.dradanor.orunningplus.function.details.heartDetails.more.ShowMoreDataActivity;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.BleManagerProvider;

import app.shared.AppConstants;

public final class BreathingRateClickListener implements View.OnClickListener {
    public final int type;
    public final BreathingRateDetailsDayFragment fragment;


    public BreathingRateClickListener(BreathingRateDetailsDayFragment breathingRateDetailsDayFragment, int n) {
        this.type = n;
        this.fragment = breathingRateDetailsDayFragment;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 starts manual detection and type 1 a web page; every other value, not only 2,
        // falls through to the more-data screen.
        switch (this.type) {
            case 0:
                int n = BreathingRateDetailsDayFragment.DEFAULT_INDEX;
                BreathingRateDetailsDayFragment fragment = this.fragment;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.getMActivity();
                Intent intent = new Intent(context, ManualDetectionActivity.class);
                // This branch and the default one both pass 18, but under different extra keys
                // (ManualType and type), so a change to that code must be made in both.
                intent.putExtra("ManualType", 18);
                fragment.getMActivity().startActivity(intent);
                return;
            case 1:
                int n2 = BreathingRateDetailsDayFragment.DEFAULT_INDEX;
                BreathingRateDetailsDayFragment fragment2 = this.fragment;
                NullChecks.checkNotNullParameter(fragment2, "this$0");
                // The web page address is looked up under the key respiratoryrate and handed to
                // the web view under AppConstants.intentUriKey.
                String url = BleManagerProvider.getUrl("respiratoryrate");
                Context context2 = fragment2.getContext();
                Intent intent2 = new Intent(context2, WebViewActivity.class);
                intent2.putExtra(AppConstants.intentUriKey, url);
                fragment2.startActivity(intent2);
                return;
            default:
                int n3 = BreathingRateDetailsDayFragment.DEFAULT_INDEX;
                BreathingRateDetailsDayFragment fragment3 = this.fragment;
                NullChecks.checkNotNullParameter(fragment3, "this$0");
                // getClass on the holder throws NullPointerException only when the holder is
                // unset. The Intent is then built on the application context, while startActivity
                // still runs on the fragment.
                OSportApplication.appContextHolder.getClass();
                Context context3 = AppContextHolder.getAppContext();
                Intent intent3 = new Intent(context3, ShowMoreDataActivity.class);
                intent3.putExtra("type", 18);
                fragment3.startActivity(intent3);
                return;
        }
    }
}
