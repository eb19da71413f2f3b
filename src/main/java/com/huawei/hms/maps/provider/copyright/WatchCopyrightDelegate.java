package com.huawei.hms.maps.provider.copyright;

import android.content.Context;

import com.huawei.hms.maps.utils.LogM;

/**
 * The copyright controls on a watch (part of Huawei's map SDK, which is not served here; written
 * from what the control names say): a watch has no browser or Petal Maps app to open, so the rows'
 * clicks are only logged.
 */
public class WatchCopyrightDelegate extends CopyrightDelegate {
    private static final String TAG = "WatchCopyrightDelegate";

    public WatchCopyrightDelegate(Context context, int layoutMode) {
        super(context, layoutMode);
    }

    @Override
    public void onLegalMarkClicked() {
        LogM.i(TAG, "copyright statement is not shown on a watch");
    }

    @Override
    public void onPetalMapsClicked() {
        LogM.i(TAG, "Petal Maps is not opened on a watch");
    }
}
