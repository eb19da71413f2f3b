// Stand-in for Huawei HMS Core (common), which no registry here serves: only the members this app
// calls.
package com.huawei.hms.common;

import android.app.Activity;

public class ResolvableApiException extends ApiException {
    public ResolvableApiException(int statusCode, String message) {
        super(statusCode, message);
    }

    /** Nothing can resolve the stand-in's settings; the activity gets no result. */
    public void startResolutionForResult(Activity activity, int requestCode) throws android.content.IntentSender.SendIntentException {
    }
}
