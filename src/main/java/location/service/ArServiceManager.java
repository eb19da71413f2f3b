/*
 * Holds the RiemannSoftArService singleton, a concurrent map of clients and an optional handler
 * thread. The constructor also registers a package listener with PackageReceiver.
 * buildNotSupportedInfo packs a client's package name, transaction ID and a fixed message into a
 * list.
 */
package location.service;

import android.os.Handler;
import android.os.HandlerThread;

import com.huawei.location.activity.RiemannSoftArService;
import com.huawei.location.base.activity.entity.ClientInfo;
import com.huawei.location.lite.common.android.receiver.PackageReceiver;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A manager used to manage Ar-service.
 *
 */
public final class ArServiceManager {
    /**
     * Marked volatile so a write from one thread is visible to the others, and LOCK is a
     * zero-length array used as a monitor object.
     */
    public static volatile ArServiceManager instance;

    public static final byte[] LOCK = new byte[0];

    /**
     * ConcurrentHashMap allows access from several threads and rejects null keys and null values.
     */
    public final ConcurrentHashMap clients = new ConcurrentHashMap<>();

    public final RiemannSoftArService arService;

    public HandlerThread handlerThread = null;
    public Handler handler = null;

    public ArServiceManager() {
        ClockFacePresenter packageListener = new ClockFacePresenter(this);
        this.arService = RiemannSoftArService.getInstance();
        PackageReceiver.d().e(packageListener);
    }

    public static ArrayList buildNotSupportedInfo(ClientInfo clientInfo) {
        // The order is fixed: index 0 is the package name, 1 is the transaction ID and 2 is the
        // message.
        ArrayList listResult = new ArrayList();
        listResult.add(clientInfo.getPackageName());
        listResult.add(clientInfo.getTransactionID());
        listResult.add("ARService is not support");
        return listResult;
    }
}
