package com.dradanor.orunningplus.function.googleDrive;

import androidx.core.util.Pair;

import clientrequest.Request2;
import com.google.android.gms.internal.measurement.t4_2;
import drive.FileCreateRequest;
import drive.FileDeleteRequest;
import drive.FileGetRequest;
import drive.Subscriber;
import drivemodel.DriveFile;
import driveservice.Callback2;
import helpers.StreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * One Drive task by type: 0 deletes, 1 creates in root, others download a file as a (name, bytes)
 * pair.
 */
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
                    Callback2 files = manager.driveService.files();
                    Request2 request = new FileDeleteRequest(files, target);
                    request.execute();
                    return null;
                }
            case 1:
                {
                    DriveFile file = new DriveFile();
                    // New files go under the root folder.
                    file.parents = t4_2.w("root");
                    file.name = target;
                    Callback2 files = manager.driveService.files();
                    Request2 request = new FileCreateRequest(files, file);
                    // A null result is turned into IOException so callers see one failure type.
                    if ((DriveFile) request.execute() == null) {
                        throw new IOException("Null result when requesting file creation.");
                    }
                    return null;
                }
            default:
                {
                    Subscriber driveService = manager.driveService;
                    Callback2 files = driveService.files();
                    Request2 request = new FileGetRequest(files, target);
                    // The metadata request only provides the name; a second request fetches the
                    // content.
                    Object metadata = request.execute();
                    String name = ((DriveFile) metadata).name;
                    Callback2 mediaFiles = driveService.files();
                    FileGetRequest mediaRequest = new FileGetRequest(mediaFiles, target);
                    InputStream stream = mediaRequest.executeMedia().getContent();
                    Pair pair;
                    try {
                        pair = Pair.create(name, StreamUtils.readBytes(stream));
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            com.huawei.location.lite.common.config.c.j(stream, e);
                        }
                    }
                    // Normal path closes the stream with no error before returning.
                    com.huawei.location.lite.common.config.c.j(stream, null);
                    return pair;
                }
        }
    }
}
