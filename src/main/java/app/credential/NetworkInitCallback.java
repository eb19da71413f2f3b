/*
 * Receives the NetworkKit initialisation result started in HttpNetworkCapability.initConfig and
 * only logs success or failure under the RemoteRestClient tag.
 */
package app.credential;

import com.huawei.hms.network.NetworkKit;

import util.Logger2;

public final class NetworkInitCallback extends NetworkKit.Callback {
    @Override
    public final void onResult(boolean success) {
        if (success) {
            Logger2.info("RemoteRestClient", "Networkkit init success");
        } else {
            Logger2.info("RemoteRestClient", " Networkkit init failed");
        }
    }
}
