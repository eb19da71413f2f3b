package fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

/**
 * The resolve button of the "Play services not available" frame (LifecycleDelegate.onCreateView):
 * starts the resolution intent; a device with nothing to handle it only logs the failure.
 */
public final class ColorTable implements View.OnClickListener {
    public final Context context;
    public final Intent intent;

    public ColorTable(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
        }
    }
}
