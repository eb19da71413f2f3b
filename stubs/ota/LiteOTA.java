// Lite-OTA SDK stand-in (the vendor's firmware-update engine for board type 100 is served by no
// registry). It takes the image as the app hands it over and reads it whole; the engine's transfer
// protocol is not known here, so a run ends with onFailed(CODE_NO_ENGINE) on the main thread, after
// the caller has attached its listener (the app sets the listener right after start).
package ota;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LiteOTA {
    public static final int CODE_READ_FAILED = 1;
    public static final int CODE_NO_ENGINE = 2;

    private static volatile LiteOTA instance;

    public LiteOtaListener listener;
    /** The image of the last start, or null. */
    public byte[] image;

    private LiteOTA() {
    }

    public static LiteOTA getInstance() {
        if (instance == null) {
            synchronized (LiteOTA.class) {
                if (instance == null) {
                    instance = new LiteOTA();
                }
            }
        }
        return instance;
    }

    /** Reads the image and starts a run; the stream is closed. */
    public void start(InputStream input) {
        int code;
        String message;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            image = out.toByteArray();
            code = CODE_NO_ENGINE;
            message = "no OTA engine in this build (" + image.length + " bytes)";
        } catch (IOException e) {
            image = null;
            code = CODE_READ_FAILED;
            message = String.valueOf(e.getMessage());
        } finally {
            try {
                input.close();
            } catch (IOException ignored) {
            }
        }
        final int failCode = code;
        final String failMessage = message;
        new Handler(Looper.getMainLooper()).post(() -> {
            LiteOtaListener l = listener;
            if (l != null) {
                l.onFailed(failCode, failMessage);
            }
        });
    }
}
