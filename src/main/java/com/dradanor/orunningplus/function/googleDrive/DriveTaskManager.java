package com.dradanor.orunningplus.function.googleDrive;

import androidx.core.util.Pair;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the Drive client, a single-thread executor and the JSON type used for uploads.
 */
public final class DriveTaskManager {
    public final String mimeType;

    public final ExecutorService executor;
    public final Drive driveService;


    public DriveTaskManager(Drive drive) {
        // One thread, so submitted Drive tasks run one at a time in submit order.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor()");
        this.executor = newSingleThreadExecutor;
        this.driveService = drive;
        this.mimeType = "application/json";
    }

    /** Lists the files this app can see in the user's Drive. */
    public Task<FileList> queryFiles() {
        return Tasks.call(executor, () -> driveService.files().list().setSpaces("drive").execute());
    }

    /** Downloads a file as its (name, content) pair. */
    @SuppressWarnings("unchecked")
    public Task<Pair<String, byte[]>> readFile(String fileId) {
        return Tasks.call(executor, new DriveTaskCallable(this, fileId, 2));
    }

    /** Creates an empty file of this name in the Drive root. */
    public Task<Void> createFile(String fileName) {
        return Tasks.call(executor, new DriveTaskCallable(this, fileName, 1));
    }

    /** Deletes a file. */
    public Task<Void> deleteFile(String fileId) {
        return Tasks.call(executor, new DriveTaskCallable(this, fileId, 0));
    }

    /** Replaces the name and content of an existing file. */
    @SuppressWarnings("unchecked")
    public Task<Void> saveFile(String fileId, String fileName, byte[] content) {
        return Tasks.call(executor, new DriveUploadCallable(fileName, this, content, fileId));
    }
}
