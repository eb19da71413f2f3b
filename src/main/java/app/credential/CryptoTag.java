/*
 * Labels this ApiCallRecord subtype with the API name crypto.
 */
package app.credential;

import app.api.log.ApiCallRecord;

public final class CryptoTag extends ApiCallRecord {
    @Override
    public final String getApiName() {
        return "crypto";
    }
}
