/*
 * Immutable bundle of the password data and string, a parameter map, an extra string and a
 * callback for one password request.
 */
package app.dispatch3;

import com.evmero.protocol.listener.base.ICallBack;
import com.evmero.protocol.model.datas.PwdData;

import java.util.Map;

public final class PasswordRequest {
    public final String password;
    public final Map params;
    public final String extra;
    public final ICallBack callback;
    public final int deviceNumber;
    public final PwdData pwdData;

    public PasswordRequest(PwdData pwd, String pwdStr, Map params, String extra, ICallBack callBack) {
        this.pwdData = pwd;
        // pwd must be non-null; its device number is copied once here.
        this.deviceNumber = pwd.getDeviceNumber();
        this.password = pwdStr;
        this.params = params;
        this.extra = extra;
        this.callback = callBack;
    }
}
