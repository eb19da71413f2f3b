// Stand-in for StravaZpot's UploadAPI (uploads an activity file to Strava and checks its status),
// renamed package. Strava can't be reached here: an upload is kept in memory (uploads()), read
// from the file it names; it fails as Strava does without a token or with a missing or empty
// file. A status check answers what the upload ended with. Only the members this app calls.
package com.teldarix.stravazpot.upload.api;

import com.teldarix.stravazpot.common.api.StravaConfig;
import com.teldarix.stravazpot.upload.model.DataType;
import com.teldarix.stravazpot.upload.model.UploadActivityType;
import com.teldarix.stravazpot.upload.model.UploadStatus;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class UploadAPI {
    /** One upload as Strava received it. */
    public static final class Upload {
        public final int id;
        public final String token;
        public final String fileName;
        public final byte[] content;
        public final DataType dataType;
        public final UploadActivityType activityType;
        public final String name;
        public final String description;
        public final boolean isPrivate;
        public final boolean hasTrainer;
        public final boolean isCommute;
        public final String externalID;

        Upload(int id, String token, String fileName, byte[] content, UploadFileRequest r) {
            this.id = id;
            this.token = token;
            this.fileName = fileName;
            this.content = content;
            this.dataType = r.dataType;
            this.activityType = r.activityType;
            this.name = r.name;
            this.description = r.description;
            this.isPrivate = r.isPrivate;
            this.hasTrainer = r.hasTrainer;
            this.isCommute = r.isCommute;
            this.externalID = r.externalID;
        }
    }

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final List<Upload> UPLOADS = Collections.synchronizedList(new ArrayList<>());
    private static final Map<Integer, UploadStatus> STATUS = new ConcurrentHashMap<>();

    private final StravaConfig config;

    public UploadAPI(StravaConfig config) {
        this.config = config;
    }

    /** The uploads received so far, oldest first. */
    public static List<Upload> uploads() {
        synchronized (UPLOADS) {
            return new ArrayList<>(UPLOADS);
        }
    }

    public static void clear() {
        UPLOADS.clear();
        STATUS.clear();
    }

    public UploadFileRequest uploadFile(File file) {
        return new UploadFileRequest(this, file);
    }

    public CheckUploadStatusRequest checkUploadStatus(int id) {
        return new CheckUploadStatusRequest(id);
    }

    UploadStatus upload(UploadFileRequest r) {
        int id = NEXT_ID.getAndIncrement();
        String token = config == null ? null : config.getToken();
        UploadStatus status;
        if (token == null || token.trim().isEmpty()) {
            status = new UploadStatus(id, r.externalID, "Authorization Error", "There was an error processing your activity.", null);
        } else if (r.file == null || !r.file.isFile() || r.file.length() == 0) {
            status = new UploadStatus(id, r.externalID, "Empty file.", "There was an error processing your activity.", null);
        } else {
            byte[] content;
            try {
                content = Files.readAllBytes(r.file.toPath());
            } catch (Exception e) {
                content = null;
            }
            if (content == null) {
                status = new UploadStatus(id, r.externalID, "Empty file.", "There was an error processing your activity.", null);
            } else {
                UPLOADS.add(new Upload(id, token, r.file.getName(), content, r));
                status = new UploadStatus(id, r.externalID, null, "Your activity is ready.", id);
            }
        }
        STATUS.put(id, status);
        return status;
    }

    public static final class UploadFileRequest {
        private final UploadAPI api;
        final File file;
        DataType dataType;
        UploadActivityType activityType;
        String name;
        String description;
        boolean isPrivate;
        boolean hasTrainer;
        boolean isCommute;
        String externalID;

        UploadFileRequest(UploadAPI api, File file) {
            this.api = api;
            this.file = file;
        }

        public UploadFileRequest withDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public UploadFileRequest withActivityType(UploadActivityType activityType) {
            this.activityType = activityType;
            return this;
        }

        public UploadFileRequest withName(String name) {
            this.name = name;
            return this;
        }

        public UploadFileRequest withDescription(String description) {
            this.description = description;
            return this;
        }

        public UploadFileRequest isPrivate(boolean isPrivate) {
            this.isPrivate = isPrivate;
            return this;
        }

        public UploadFileRequest hasTrainer(boolean hasTrainer) {
            this.hasTrainer = hasTrainer;
            return this;
        }

        public UploadFileRequest isCommute(boolean isCommute) {
            this.isCommute = isCommute;
            return this;
        }

        public UploadFileRequest withExternalID(String externalID) {
            this.externalID = externalID;
            return this;
        }

        public UploadStatus execute() {
            return api.upload(this);
        }
    }

    public static final class CheckUploadStatusRequest {
        private final int id;

        CheckUploadStatusRequest(int id) {
            this.id = id;
        }

        public UploadStatus execute() {
            UploadStatus status = STATUS.get(id);
            return status != null ? status
                    : new UploadStatus(id, null, "Record Not Found", "There was an error processing your activity.", null);
        }
    }
}
