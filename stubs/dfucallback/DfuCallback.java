// Stand-in for the Realsil DFU SDK's service callback (IRealsilDfuCallback): what the DFU service
// reports to a registered proxy: state changes, progress and errors.
package dfucallback;

import android.os.IBinder;
import android.os.IInterface;

public interface DfuCallback extends IInterface {
    void onStateChanged(int state);

    void onProgressChanged(int percent);

    void onError(int type, int code);

    @Override
    default IBinder asBinder() {
        return null;
    }
}
