package app.upload;

/**
 * A file waiting to be uploaded: where it is, the name and type it is sent under, and the id that
 * the upload is known by (a random UUID when the caller gives none).
 */
public final class PendingUpload {
    public String filePath;
    public String fileName;
    public String mimeType;
    public String uploadId;
}
