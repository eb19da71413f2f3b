/*
 * Replaces the name and content of one existing Drive file in a single update request, sending the
 * bytes as media with the manager's mimeType. DriveTaskManager.saveFile submits it to its
 * executor, and call returns null for that Task<Void>.
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.google.api.client.http.ByteArrayContent;
import com.google.api.services.drive.model.File;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class DriveUploadCallable implements Callable {
    public final byte[] content;
    public final String fileId;
    public final String fileName;
    public final DriveTaskManager driveManager;

    public DriveUploadCallable(String fileName, DriveTaskManager driveManager, byte[] content, String fileId) {
        this.fileName = fileName;
        this.driveManager = driveManager;
        this.content = content;
        this.fileId = fileId;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws IOException {
        String str = this.fileName;
        // Each field is null-checked before any request, so a null name, manager, content or id
        // throws before anything is sent.
        Intrinsics.checkNotNullParameter(str, "$name");
        DriveTaskManager driveTaskManager = this.driveManager;
        Intrinsics.checkNotNullParameter(driveTaskManager, "this$0");
        byte[] bArr = this.content;
        Intrinsics.checkNotNullParameter(bArr, "$content");
        String str2 = this.fileId;
        Intrinsics.checkNotNullParameter(str2, "$fileId");
        File body = new File();
        body.setName(str);
        // Uploads the whole array, from offset 0 to its full length.
        ByteArrayContent mediaContent = new ByteArrayContent(driveTaskManager.mimeType, bArr, 0, bArr.length);

        // The metadata body sets only the name.
        driveTaskManager.driveService.files().update(str2, body, mediaContent).execute();
        return null;
    }
}
