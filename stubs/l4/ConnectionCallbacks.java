// Stand-in for Play services' client connection callbacks (GoogleApiClient.ConnectionCallbacks;
// not served) under the minified name the app's code uses.
package l4;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
