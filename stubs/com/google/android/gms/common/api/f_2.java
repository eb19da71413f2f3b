// Stand-in for Play services' GoogleApiClient.ConnectionCallbacks (not served), under its minified
// name: told when a client connects or its connection is suspended.
package com.google.android.gms.common.api;

import android.os.Bundle;

public interface f_2 {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
