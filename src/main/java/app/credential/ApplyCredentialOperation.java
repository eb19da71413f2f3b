/*
 * Reports the fixed API name "applyCredential" for an ApiCallRecord entry.
 */
package app.credential;

import app.api.log.ApiCallRecord;

public final class ApplyCredentialOperation extends ApiCallRecord {
    @Override
    public final String getApiName() {
        return "applyCredential";
    }
}
