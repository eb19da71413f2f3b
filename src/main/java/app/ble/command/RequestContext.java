package app.ble.command;

import android.content.Context;
import android.util.Log;

import com.evmero.protocol.listener.oad.OnUpdateCheckListener;
import com.evmero.protocol.model.settings.OadSetting;

/**
 * The OAD run that OadUpdateChecker starts once the downloaded firmware's MD5 matched: the same
 * run as OadSession (enter OAD mode, find the restarted watch, connect to it), told to a listener
 * of the update check. That listener has no answer for a watch of an unknown CPU, so that case is
 * only logged.
 */
public final class RequestContext {
    private static final String TAG = "RequestContext";

    public final OadSession session;
    public final OnUpdateCheckListener updateListener;

    public RequestContext(Context context, OadSetting setting, OnUpdateCheckListener updateListener) {
        this.updateListener = updateListener;
        this.session = new OadSession(context, setting, () -> Log.w(TAG, "OAD: unknown CPU"));
    }

    public void startOad() {
        session.startOad();
    }
}
