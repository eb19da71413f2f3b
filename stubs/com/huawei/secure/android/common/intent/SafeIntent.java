// Stand-in for Huawei's secure intent wrapper (com.huawei.secure.android), which no registry here
// serves: an Intent copy whose reads return the default instead of throwing on a malformed extra.
package com.huawei.secure.android.common.intent;

import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;

public class SafeIntent extends Intent {
    private static final String TAG = "SafeIntent";

    public SafeIntent(Intent intent) {
        super(intent == null ? new Intent() : intent);
    }

    @Override
    public String getAction() {
        try {
            return super.getAction();
        } catch (Throwable e) {
            Log.e(TAG, "getAction exception: " + e.getMessage());
            return "";
        }
    }

    @Override
    public <T extends Parcelable> T getParcelableExtra(String name) {
        try {
            return super.getParcelableExtra(name);
        } catch (Throwable e) {
            Log.e(TAG, "getParcelableExtra exception: " + e.getMessage());
            return null;
        }
    }

    @Override
    public boolean getBooleanExtra(String name, boolean defaultValue) {
        try {
            return super.getBooleanExtra(name, defaultValue);
        } catch (Throwable e) {
            Log.e(TAG, "getBooleanExtra exception: " + e.getMessage());
            return defaultValue;
        }
    }

    @Override
    public int getIntExtra(String name, int defaultValue) {
        try {
            return super.getIntExtra(name, defaultValue);
        } catch (Throwable e) {
            Log.e(TAG, "getIntExtra exception: " + e.getMessage());
            return defaultValue;
        }
    }

    @Override
    public String getStringExtra(String name) {
        try {
            return super.getStringExtra(name);
        } catch (Throwable e) {
            Log.e(TAG, "getStringExtra exception: " + e.getMessage());
            return "";
        }
    }
}
