// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: the activity that the
// app's reminder notifications open; it shows nothing and closes.
package com.crrepa.ble.trans.upgrade;

import android.app.Activity;
import android.os.Bundle;

public class NotificationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
