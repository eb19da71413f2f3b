// Part of the uCrop stand-in (uCrop is not served here), under the tree's name: a decoded image's
// Exif info (orientation tag, rotation in degrees, mirror translation), as uCrop's ExifInfo.
package image;

public final class ImageInfo {
    public int exifOrientation;
    public int exifDegrees;
    public int exifTranslation;
    /**
     * The PNG writer's image info goes by the same minified name (app.ipc.NotificationPacketTask
     * kind 1): pixels per row and samples per row; 0 for an Exif info.
     */
    public int columns;
    public int rowLength;

    public ImageInfo(int exifOrientation, int exifDegrees, int exifTranslation) {
        this.exifOrientation = exifOrientation;
        this.exifDegrees = exifDegrees;
        this.exifTranslation = exifTranslation;
    }
}
