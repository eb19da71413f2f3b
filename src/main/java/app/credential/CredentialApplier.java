/*
 * Routes a credential request to one of four strategies chosen by an integer flag. The constructor
 * unpacks the client, context, network capability and signer from CredentialParams and builds one
 * strategy per flag. applyCredential records the flag, looks it up and delegates to that strategy,
 * so callers can read the flag afterwards.
 */
package app.credential;

import android.content.Context;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.CredentialClient;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkCapability;

import params.CredentialParams;
import signing.CipherParams;

import java.util.HashMap;

public final class CredentialApplier {
    /**
     * Set on every applyCredential call before the lookup, so it holds the requested flag even
     * when no strategy matches.
     */
    public int lastApplyFlag;
    public final NetworkCapability networkCapability;
    public final HashMap strategies = new HashMap();

    public CredentialApplier(CredentialParams params) {
        CredentialClient credentialClient = (CredentialClient) params.credentialClient;
        Context context = (Context) params.context;
        this.networkCapability = (NetworkCapability) params.networkCapability;
        CipherParams signer = (CipherParams) params.signer;
        // Only flag 0 gets the signer. Flags 1, 2 and 3 share one class, with extra arguments 0, 2
        // and 1.
        this.strategies.put(0, new ClockFacePresenter(credentialClient, context, this.networkCapability, signer));
        this.strategies.put(1, new DispatchRunnable(credentialClient, context, this.networkCapability, 0));
        this.strategies.put(2, new DispatchRunnable(credentialClient, context, this.networkCapability, 2));
        this.strategies.put(3, new DispatchRunnable(credentialClient, context, this.networkCapability, 1));
    }

    public final Credential applyCredential(int i, String str, String str2, String str3, String str4, CredentialApplier credentialApplier) throws UcsException {
        this.lastApplyFlag = i;
        proxyState proxyState = (proxyState) this.strategies.get(Integer.valueOf(i));
        if (proxyState != null) {
            return proxyState.apply(str, str2, str3, str4, credentialApplier);
        }
        // Any flag outside 0 to 3, for example 5, ends here with error code 2001.
        throw new UcsException(2001L, "applyCredential get inner error, apply flag not found.");
    }
}
