// Misfiled obfuscated name (Huawei HMS location kit, not served): delivers a listener's gathered
// locations when its max wait time runs out; the beans by listener are in d and its handler
// (running bluetooth.ManagerMessageHandler type 7) is e. Only the members the app calls.
package b8;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import bluetooth.ManagerMessageHandler;
import wb.HwBaseCallback;
import xc.a_2;

public final class MaxWaitTimeManager {
    public final Object d = new ConcurrentHashMap<HwBaseCallback, a_2>();
    public final Object e;

    public MaxWaitTimeManager(Looper looper) {
        this.e = new Handler(looper, new ManagerMessageHandler(this, 7));
    }

    /** Hands the bean's gathered locations to the listener (if any) and starts a new batch. */
    public final void n(HwBaseCallback listener, a_2 bean) {
        ArrayList<Object> gathered = bean.d();
        if (gathered == null || gathered.isEmpty()) {
            return;
        }
        Bundle result = new Bundle();
        result.putSerializable("TAG_BEAN", new ArrayList<>(gathered));
        bean.g(new ArrayList<>());
        listener.f(result);
    }
}
