// Stand-in for the HMS maps SDK's copyright dialog (absent vendor SDK; R8 name
// com.huawei.hms.maps.provider.copyright.bag). a(dialog, view) is the click on its close row: the
// dialog is marked closed and the dismiss action it was given runs.
package com.huawei.hms.maps.provider.copyright;

import android.view.View;

public class bag {
    /** Runs when the dialog closes; null: nothing. */
    public Runnable onDismiss;
    public boolean showing = true;

    public static void a(bag dialog, View view) {
        dialog.showing = false;
        if (dialog.onDismiss != null) {
            dialog.onDismiss.run();
        }
    }
}
