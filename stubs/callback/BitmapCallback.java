// Part of the uCrop stand-in (uCrop is not served here), under the tree's name: the success half of
// uCrop's bitmap-load callback, given the decoded bitmap, its Exif info and the input and output
// paths.
package callback;

import android.graphics.Bitmap;

import image.ImageInfo;

public interface BitmapCallback {
    void applyCropResult(Bitmap bitmap, ImageInfo exifInfo, String imageInputPath, String imageOutputPath);
}
