// Stand-in for Google Play services (common), which no registry here serves: only the members
// this app calls.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.IntentSender;

public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }

    /** Nothing can resolve the stand-in's settings; the activity gets no result. */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
    }
}
