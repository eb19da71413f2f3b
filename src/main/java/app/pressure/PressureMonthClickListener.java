/*
 * Click handler for the pressure month screen that chooses its action from a type fixed at
 * construction. Type 0 opens the manual detection screen with ManualType 7, started from the
 * fragment's host activity. Any other type opens the "stress" help URL in the web view screen,
 * started from the fragment itself.
 */
package app.pressure;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.details.pecificDetails.month.PressureDetailMonthFragment;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.BleManagerProvider;

import app.shared.AppConstants;

public final class PressureMonthClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own branch; every other value falls to the help page.
     */
    public final int type;
    public final PressureDetailMonthFragment fragment;

    public PressureMonthClickListener(PressureDetailMonthFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                Intent intent = new Intent(this.fragment.getMActivity(), ManualDetectionActivity.class);
                intent.putExtra("ManualType", 7);
                this.fragment.getMActivity().startActivity(intent);
                break;
            default:
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                // The URL goes into the intent under the shared key that the web view screen
                // reads.
                String url = BleManagerProvider.getHelpUrl("stress");
                Intent intent2 = new Intent(this.fragment.getContext(), WebViewActivity.class);
                intent2.putExtra(AppConstants.intentUriKey, url);
                this.fragment.startActivity(intent2);
                break;
        }
    }
}
