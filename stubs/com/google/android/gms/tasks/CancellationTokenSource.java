// Stand-in for Google Play services Tasks (see Task.java): requests cancellation through its token.
package com.google.android.gms.tasks;

public class CancellationTokenSource {
    private final CancellationToken token = new CancellationToken();

    public CancellationToken getToken() {
        return token;
    }

    public void cancel() {
        token.request();
    }
}
