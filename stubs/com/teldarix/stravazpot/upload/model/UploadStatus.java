// Stand-in for StravaZpot's UploadStatus (Strava's answer to an upload and to a status check),
// renamed package.
package com.teldarix.stravazpot.upload.model;

public final class UploadStatus {
    private final int id;
    private final String externalID;
    private final String error;
    private final String status;
    private final Integer activityID;

    public UploadStatus(int id, String externalID, String error, String status, Integer activityID) {
        this.id = id;
        this.externalID = externalID;
        this.error = error;
        this.status = status;
        this.activityID = activityID;
    }

    public int getId() {
        return id;
    }

    public String getExternalID() {
        return externalID;
    }

    /** Null when the upload went through. */
    public String getError() {
        return error;
    }

    public String getStatus() {
        return status;
    }

    public Integer getActivityID() {
        return activityID;
    }

    @Override
    public String toString() {
        return "UploadStatus{id=" + id + ", externalID=" + externalID + ", error=" + error
                + ", status=" + status + ", activityID=" + activityID + "}";
    }
}
