// Stand-in for the Evmero SDK's JieLi RCSP authentication callback (com.inuker.bluetooth.library.jieli),
// which no registry here serves: the three stages of the handshake.
package com.inuker.bluetooth.library.jieli.response;

public interface RcspAuthResponse {
    void onRcspAuthStart();

    void onRcspAuthSuccess();

    void onRcspAuthFailed();
}
