/*
 * Runs one synchronous Drive files request, chosen by type. Type 0 deletes the file whose id is
 * target, 1 creates an empty file named target in the Drive root, and any other value downloads
 * the file whose id is target. DriveTaskManager submits these to its single-thread executor, so
 * the requests run one at a time, in submission order.
 */
package com.dradanor.orunningplus.function.googleDrive;

import androidx.core.util.Pair;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.valbelia.bluetooth.utils.StreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class DriveTaskCallable implements Callable {
    public final int type;
    public final DriveTaskManager manager;
    // File id for delete and download, file name for create
    public final String target;

    public DriveTaskCallable(DriveTaskManager driveTaskManager, String str, int i) {
        this.type = i;
        this.manager = driveTaskManager;
        this.target = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        int type = this.type;
        String target = this.target;
        DriveTaskManager manager = this.manager;
        switch (type) {
            case 0:
                {
                    manager.driveService.files().delete(target).execute();
                    // Delete and create return null, matching the Task<Void> that DriveTaskManager
                    // hands out.
                    return null;
                }
            case 1:
                {
                    File file = new File();
                    file.setParents(java.util.Collections.singletonList("root"));
                    file.setName(target);
                    // Only metadata is sent, so the new file has a name and a parent but no
                    // content.
                    if (manager.driveService.files().create(file).execute() == null) {
                        // A null response is turned into an IOException, so the Task fails instead
                        // of completing normally.
                        throw new IOException("Null result when requesting file creation.");
                    }
                    return null;
                }
            default:
                {
                    Drive driveService = manager.driveService;
                    // Name and content take two requests: one for the metadata and one for the
                    // media stream.
                    File metadata = driveService.files().get(target).execute();
                    String name = metadata.getName();
                    InputStream stream = driveService.files().get(target).executeMediaAsInputStream();
                    Pair pair;
                    try {
                        // Reads the whole stream into memory and pairs the bytes with the file
                        // name.
                        pair = Pair.create(name, StreamUtils.readBytes(stream));
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            // On failure the stream is closed with the original error passed in,
                            // so that error is rethrown and any close failure is attached to it as
                            // suppressed.
                            kotlin.io.CloseableKt.closeFinally(stream, e);
                        }
                    }
                    // On success the stream is closed normally before the pair is returned.
                    kotlin.io.CloseableKt.closeFinally(stream, null);
                    return pair;
                }
        }
    }
}
