// Stand-in for Firebase In-App Messaging's installation result (not served): the installation id
// and its auth token, which a campaign fetch needs both of. Only the members the app reads.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.installations.InstallationTokenResult;

public class InstallationIdResult {
    private final String installationId;
    private final InstallationTokenResult installationTokenResult;

    public InstallationIdResult(String installationId, InstallationTokenResult installationTokenResult) {
        this.installationId = installationId;
        this.installationTokenResult = installationTokenResult;
    }

    public String installationId() {
        return installationId;
    }

    public InstallationTokenResult installationTokenResult() {
        return installationTokenResult;
    }
}
