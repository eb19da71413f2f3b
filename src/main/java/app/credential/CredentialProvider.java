/*
 * Requests a credential for this client and records which key store served it. Each
 * requestCredential call builds a fresh CredentialApplier from the stored client, context, network
 * capability and signer. It passes along the credentials URL from the request context, then maps
 * the applier's last flag to a key-store name.
 */
package app.credential;

import android.content.Context;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.CredentialClient;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkCapability;

import app.dispatch2.Dispatcher;
import params.CredentialParams;
import signing.CipherParams;

public final class CredentialProvider {
    public final String clientId;
    public final CredentialClient credentialClient;
    public final CipherParams signer;
    public String keyStoreName;
    public final Context context;
    public final NetworkCapability networkCapability;
    public final RequestContext requestContext;

    public CredentialProvider(CredentialClient credentialClient, Context context2, NetworkCapability networkCapability2, RequestContext requestContext2, String str) {
        this.credentialClient = credentialClient;
        this.context = context2;
        this.networkCapability = networkCapability2;
        this.clientId = str;
        this.requestContext = requestContext2;
        // Built once here and shared by every request this provider makes.
        this.signer = new CipherParams(context2, this.requestContext, networkCapability2);
    }

    public final Credential requestCredential(int i, String str, String str2) throws UcsException {
        String name = "";
        CredentialParams params = new CredentialParams(24, 0);
        params.credentialClient = this.credentialClient;
        params.context = this.context;
        params.signer = this.signer;
        params.networkCapability = this.networkCapability;
        // A new applier for each call, so lastApplyFlag reflects only this request.
        CredentialApplier credentialApplier = new CredentialApplier(params);
        try {
            // requestContext must be a Dispatcher at runtime because of this cast. The applier is
            // also passed in as its own final argument.
            return credentialApplier.applyCredential(i, ((Dispatcher) this.requestContext).getCredentialsUrl(), this.clientId, str, str2, credentialApplier);
        } finally {
            // Runs even when applyCredential throws, so keyStoreName is updated on failure too.
            // For example, flag 2 gives AndroidKS_EC, and an unknown flag leaves the empty name.
            switch (credentialApplier.lastApplyFlag) {
                case 0:
                    name = "Kid";
                    break;
                case 1:
                    name = "AndroidKS";
                    break;
                case 2:
                    name = "AndroidKS_EC";
                    break;
                case 3:
                    name = "Huks_EC";
                    break;
                default:
                    break;
            }
            this.keyStoreName = name;
        }
    }
}
