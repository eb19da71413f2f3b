/*
 * Labels this ApiCallRecord subtype with the API name credentialFromString.
 */
package app.credential;

import app.api.log.ApiCallRecord;

public final class CredentialFromStringTag extends ApiCallRecord {
    @Override
    public final String getApiName() {
        return "credentialFromString";
    }
}
