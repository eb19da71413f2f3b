package app.core;

import com.google.android.gms.measurement.internal.zzn;

import java.util.ArrayList;
import java.util.List;

import core.Logger;

/**
 * The measurement client's link to the measurement service (Google Analytics measurement
 * internals, stand-in): runs requests once connected (queued until then), and describes the app
 * that asks (getAppInfo).
 */
public class ServiceClient extends WorkerComponent {
    private static final int MAX_PENDING = 1000;

    public RemoteMeasurementService remoteService;
    public final List<Runnable> pending = new ArrayList<>();
    public final MeasurementUtils utils = new MeasurementUtils();
    public String packageName = "";
    public String googleAppId = "";
    public String appVersion = "";
    public long appVersionCode;
    public int callsDone;

    public ServiceClient(ServiceHub services) {
        super(services);
    }

    @Override
    public boolean initialize() {
        initialized = true;
        return false;
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** Runs task now when connected, else once connect is called (at most 1000 wait). */
    public void runWhenConnected(Runnable task) {
        synchronized (pending) {
            if (remoteService == null) {
                if (pending.size() >= MAX_PENDING) {
                    log().error.log("Discarding data. Max runnable queue size reached");
                    return;
                }
                pending.add(task);
                return;
            }
        }
        task.run();
    }

    /** The link is up: queued requests run in order. */
    public void connect(RemoteMeasurementService service) {
        List<Runnable> queued;
        synchronized (pending) {
            remoteService = service;
            queued = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable task : queued) {
            task.run();
        }
    }

    public zzn getAppInfo(boolean withConsent) {
        return new zzn(packageName, googleAppId, appVersion, appVersionCode);
    }

    public Logger logger() {
        return log();
    }

    public MeasurementUtils utils() {
        return utils;
    }

    /** A call to the service returned. */
    public void onServiceCallDone() {
        callsDone++;
    }
}
