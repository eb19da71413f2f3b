package com.dradanor.orunningplus.function.googleDrive;

import drive.Subscriber;
import io.reactivex.rxjava3.internal.operators.flowable.v4_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the Drive client, a single-thread executor and the JSON type used for uploads.
 */
public final class DriveTaskManager {
    public final String mimeType;

    public final ExecutorService executor;
    public final Subscriber driveService;


    public DriveTaskManager(Subscriber subscriber) {
        // One thread, so submitted Drive tasks run one at a time in submit order.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        v4_2.n(newSingleThreadExecutor, "newSingleThreadExecutor()");
        this.executor = newSingleThreadExecutor;
        this.driveService = subscriber;
        this.mimeType = "application/json";
    }

}
