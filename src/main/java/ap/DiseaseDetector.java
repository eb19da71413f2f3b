package ap;

import app.ble.command.OadSession;
import app.ble.command.OadWriteResponse;

import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.listener.base.INotifyResponse;

/**
 * A merged callback class of the Evmero SDK (one class for several lambdas, picked by kind). Kind 5
 * is the notify response of the OAD run (app.ble.command.OadSearchResponse): when the restarted
 * watch's notifications could not be turned on, the run ends as a failed connect does
 * (app.misc.ByteReader kind 7: disconnect with response step 2, which reports an unknown CPU); when
 * they are on, the connect response drives the rest.
 */
public final class DiseaseDetector implements INotifyResponse {
    public final int kind;
    public final Object target;

    public DiseaseDetector(int kind) {
        this(null, kind);
    }

    public DiseaseDetector(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void notifyState(int code) {
        if (kind == 5 && code != 0 && target instanceof OadSession) {
            OadSession session = (OadSession) target;
            VPOperateManager.getMangerInstance(session.context).disconnectWatch(new OadWriteResponse(session, 2));
        }
    }
}
