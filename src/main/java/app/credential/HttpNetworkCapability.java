/*
 * Supplies the UCS credential library's network capability through the HMS network kit. initConfig
 * starts NetworkKit and installs a RemoteRestApi REST service into RestServiceHolder. Its first
 * argument sets both the connect and call timeouts, and its second sets the retry count on
 * connection failure.
 */
package app.credential;

import android.content.Context;

import com.huawei.hms.network.NetworkKit;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.restclient.RestClient;
import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkCapability;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkRequest;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkResponse;

import rest.RestServiceHolder;
import text.ChecksumUtils;
import util.ActivityStateChecker;
import util.Logger2;

public final class HttpNetworkCapability implements NetworkCapability {
    public final Context context;

    public HttpNetworkCapability(Context context) {
        this.context = context;
    }

    @Override
    public final void initConfig(int i, int i2) throws UcsException {
        try {
            NetworkKit.init(this.context, new NetworkInitCallback());
            // Installed straight after NetworkKit.init returns. The callback only logs, so its
            // outcome never blocks this step.
            RestServiceHolder.setService(new RestClient.Builder()
                    .httpClient(new HttpClient.Builder().connectTimeout(i).callTimeout(i)
                    .retryTimeOnConnectionFailure(i2).build()).build().create(RemoteRestApi.class));
        } catch (Exception e) {
            // An exception from either step goes to ActivityStateChecker.logAndCreate with the
            // RemoteRestClient tag and error code 2001, and the result is thrown. The message is
            // built from this prefix and the caught exception.
            String message = Logger2.appendMessage(e, ChecksumUtils.newBuilder("RemoteRestClient init failed, "));
            throw ActivityStateChecker.logAndCreate("RemoteRestClient", message, new Object[0], 2001L, message);
        }
    }

    // Reads the request but never sends it; always fails.
    @Override
    public final NetworkResponse get(NetworkRequest networkRequest) {
        new NetworkResponse();
        networkRequest.getUrl();
        networkRequest.getHeaders();
        throw null;
    }

    // Reads the request but never sends it; always fails.
    @Override
    public final NetworkResponse post(NetworkRequest networkRequest) {
        new NetworkResponse();
        networkRequest.getUrl();
        networkRequest.getHeaders();
        networkRequest.getBody();
        throw null;
    }
}
