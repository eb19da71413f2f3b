package handlers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;

import com.dradanor.orunningplus.function.camera.CameraActivity;

/**
 * Photo answer of the phone-camera screen (the watch's remote shutter): turns the JPEG upright for
 * the camera in use (mirrored for the front camera), saves it to the gallery through the screen,
 * restarts the preview and allows the next photo.
 */
public final class PictureCallbackHandler implements Camera.PictureCallback {
    public final CameraActivity activity;

    public PictureCallbackHandler(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        try {
            if (data != null && data.length > 0) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap != null) {
                    activity.saveBitmap(activity, upright(bitmap));
                }
            }
        } finally {
            if (camera != null) {
                try {
                    camera.startPreview();
                } catch (RuntimeException ignored) {
                    // the camera was released meanwhile; the screen opens it again on resume
                }
            }
            activity.setCanTakePicture(true);
        }
    }

    private Bitmap upright(Bitmap bitmap) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(activity.getCameraId(), info);
        } catch (RuntimeException e) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(info.orientation);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            matrix.postScale(-1f, 1f);
        }
        if (matrix.isIdentity()) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
