package com.obvelio.fundo.WatchFace;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import app.device.TaskRunner;

import com.valbelia.bluetooth.utils.Log;
import com.valbelia.bluetooth.utils.bytes.ByteUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.RandomAccessFile;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Pushes a FunDo watch face (dial) to the watch, one push at a time. push() copies the dial into a
 * cache file and checks it (WatchFaceLoader); with a background picture the preview and background
 * images inside the file are re-encoded (DialFileWriter); the finished file then goes to the sender
 * that the watch connection supplies, and the callback hears how the push ended. A newer push, or a
 * disconnect, ends the one before it.
 */
public final class PushValidator {
    /** Sends a finished dial file to the watch; calls back done() or fail() on the pusher. */
    public interface FaceSender {
        void sendFace(PushValidator pusher, PushRecord record, File file);
    }

    public interface Callback {
        void onPushSuccess(PushRecord record);

        void onPushFailure(PushRecord record, Throwable error);
    }

    public final Context context;
    public final Handler handler;
    public final ExecutorService executor;
    public FaceSender sender;
    public Callback callback;
    public PushRecord current;

    public PushValidator(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.handler = new Handler(Looper.getMainLooper());
        this.executor = Executors.newSingleThreadExecutor();
    }

    public static Context getContext(PushValidator pusher) {
        return pusher.context;
    }

    public static PushRecord pendingRequest(PushValidator pusher) {
        return pusher.current;
    }

    /**
     * Starts pushing the dial read from stream; background pictures (the first one also under the
     * preview overlay) replace the dial's own, when given. An earlier push still running is cancelled.
     */
    public PushRecord push(InputStream stream, Bitmap[] backgrounds, Bitmap preview, boolean closeStream) {
        PushRecord record = new PushRecord();
        PushRecord previous = current;
        if (previous != null) {
            fail(previous, new InterruptedException("superseded by " + record));
        }
        current = record;
        executor.execute(new WatchFaceLoader(this, record, stream, backgrounds, preview, closeStream));
        return record;
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    /** Posted when the watch disconnects: the push in progress fails. */
    public void onDisconnected() {
        post(new TaskRunner(this, 11));
    }

    public boolean isActive(PushRecord record) {
        return record != null && record == current && !record.cancelled;
    }

    public boolean isValid(PushRecord record) {
        return isActive(record);
    }

    public boolean canPush(PushRecord record) {
        return isActive(record) && record.file != null;
    }

    /** After loading: re-encode the pictures when there are some, else send the dial as it is. */
    public static void sendFace(PushValidator pusher, PushRecord record, Bitmap[] backgrounds, Bitmap preview) {
        if (!pusher.isActive(record)) {
            return;
        }
        if (backgrounds != null && backgrounds.length > 0 && backgrounds[0] != null) {
            pusher.executor.execute(new DialFileWriter(pusher, record, backgrounds, preview));
        } else {
            pusher.pushFace(record, backgrounds, preview);
        }
    }

    public void pushFace(PushRecord record, Bitmap[] backgrounds, Bitmap preview) {
        if (!canPush(record)) {
            return;
        }
        FaceSender faceSender = sender;
        if (faceSender == null) {
            fail(record, new IOException("no watch connection to send the watch face"));
            return;
        }
        Log.d("WatchFacePusher", "pushFace: " + record + " " + record.file.length() + " bytes");
        faceSender.sendFace(this, record, record.file);
    }

    /** The sender finished: the push succeeded. */
    public void done(PushRecord record) {
        if (!isActive(record)) {
            return;
        }
        current = null;
        deleteFile(record);
        if (callback != null) {
            callback.onPushSuccess(record);
        }
    }

    public void fail(PushRecord record, Throwable error) {
        if (record == null) {
            return;
        }
        boolean wasActive = record == current;
        record.cancelled = true;
        if (wasActive) {
            current = null;
        }
        deleteFile(record);
        if (wasActive && callback != null) {
            callback.onPushFailure(record, error);
        }
    }

    public void reportFailure(PushRecord record, Throwable error) {
        fail(record, error);
    }

    public void onError(PushRecord record, Throwable error) {
        fail(record, error);
    }

    private static void deleteFile(PushRecord record) {
        File file = record.file;
        if (file != null && file.exists() && !file.delete()) {
            Log.w("WatchFacePusher", "can't delete " + file);
        }
    }

    /** The preview: the background with the overlay drawn over it, scaled to the background's size. */
    public Bitmap compose(Bitmap background, Bitmap overlay) {
        if (overlay == null) {
            return background;
        }
        Bitmap result = background.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(overlay, null, new Rect(0, 0, result.getWidth(), result.getHeight()), new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /** The picture without its alpha channel, as RGB565. */
    public Bitmap convert(Bitmap bitmap) {
        if (bitmap == null || bitmap.getConfig() == Bitmap.Config.RGB_565) {
            return bitmap;
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.RGB_565);
        new Canvas(result).drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    /** Reads the image record at offset (see ImageInfo); with check, a record outside the file is refused. */
    public static ImageInfo readImageInfo(PushValidator pusher, RandomAccessFile file, long offset, boolean check) throws IOException {
        byte[] buf = new byte[ImageInfo.RECORD_SIZE];
        file.seek(offset);
        file.readFully(buf);
        ImageInfo info = new ImageInfo();
        info.type = ByteUtils.getUInt16(buf, 0);
        info.subtype = ByteUtils.getUInt16(buf, 2);
        info.x = ByteUtils.getUInt16(buf, 4);
        info.y = ByteUtils.getUInt16(buf, 6);
        info.width = ByteUtils.getUInt16(buf, 8);
        info.height = ByteUtils.getUInt16(buf, 10);
        info.offset = ByteUtils.getUInt32(buf, 12);
        info.flags = ByteUtils.getIntAt(buf, 16);
        info.length = ByteUtils.getUInt32(buf, 20);
        info.count = ByteUtils.getUInt16(buf, 24);
        info.size = info.length - 8;
        if (check && (info.width <= 0 || info.height <= 0 || info.length < 8 || info.offset + info.length > file.length())) {
            throw new InvalidObjectException("invalid image record at " + offset + ": " + info);
        }
        return info;
    }

    /**
     * Encodes a picture for the watch at width x height: an 8-byte header (u16 width, u16 height, u8
     * format 0 for RGB565 or 1 for alpha + RGB565, u8 quality, u16 0) and then the pixels, row by row,
     * each as RGB565 (little-endian unless bigEndian) preceded by its alpha byte when withAlpha. Without
     * withHeader only the pixels are written.
     */
    public static byte[] encodeBitmap(PushValidator pusher, Bitmap bitmap, int width, int height, int quality,
                                      boolean withAlpha, boolean withHeader, boolean bigEndian) {
        Bitmap scaled = bitmap.getWidth() == width && bitmap.getHeight() == height ? bitmap : Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        int bytesPerPixel = withAlpha ? 3 : 2;
        int headerSize = withHeader ? 8 : 0;
        byte[] out = new byte[headerSize + pixels.length * bytesPerPixel];
        if (withHeader) {
            ByteUtils.putUInt16(out, 0, width);
            ByteUtils.putUInt16(out, 2, height);
            out[4] = (byte) (withAlpha ? 1 : 0);
            out[5] = (byte) quality;
        }
        int pos = headerSize;
        for (int argb : pixels) {
            int r = (argb >> 16) & 0xff;
            int g = (argb >> 8) & 0xff;
            int b = argb & 0xff;
            int rgb565 = (r >> 3) << 11 | (g >> 2) << 5 | (b >> 3);
            if (withAlpha) {
                out[pos++] = (byte) (argb >>> 24);
            }
            if (bigEndian) {
                out[pos++] = (byte) (rgb565 >> 8);
                out[pos++] = (byte) rgb565;
            } else {
                out[pos++] = (byte) rgb565;
                out[pos++] = (byte) (rgb565 >> 8);
            }
        }
        return out;
    }
}
