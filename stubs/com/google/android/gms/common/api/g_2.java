// Stand-in for Play services' GoogleApiClient.OnConnectionFailedListener (not served), under its
// minified name: told the status code when a client cannot connect.
package com.google.android.gms.common.api;

public interface g_2 {
    void onConnectionFailed(int statusCode);
}
