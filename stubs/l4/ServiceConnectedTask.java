// Stand-in for Play services' connection-failed listener (OnConnectionFailedListener; not served)
// under the minified name the app's code uses.
package l4;

import com.google.android.gms.common.ConnectionResult;

public interface ServiceConnectedTask {
    void onConnectionFailed(ConnectionResult result);
}
