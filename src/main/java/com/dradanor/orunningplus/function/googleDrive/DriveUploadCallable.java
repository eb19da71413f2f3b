package com.dradanor.orunningplus.function.googleDrive;

import drive.FileUpdateRequest;
import drive.Subscriber;
import drivemodel.DriveFile;
import httpcontent.MediaContent;
import io.reactivex.rxjava3.internal.operators.flowable.v4_2;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Replaces the content and name of an existing Drive file in one update.
 */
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
        // Each captured value is checked for null before any request is built.
        v4_2.o(str, "$name");
        DriveTaskManager driveTaskManager = this.driveManager;
        v4_2.o(driveTaskManager, "this$0");
        byte[] bArr = this.content;
        v4_2.o(bArr, "$content");
        String str2 = this.fileId;
        v4_2.o(str2, "$fileId");
        DriveFile body = new DriveFile();
        body.name = str;
        Subscriber subscriber = driveTaskManager.driveService;
        // The full byte array is sent as the body, using the manager's MIME type.
        MediaContent mediaContent = new MediaContent(driveTaskManager.mimeType, bArr, bArr.length);

        FileUpdateRequest updateRequest = new FileUpdateRequest(subscriber.files(), str2, body, mediaContent);
        updateRequest.execute();
        return null;
    }
}
