/*
 * Runs one of several background jobs picked by kind, with payload holding the object that job
 * works on, so every constructor call must pair a kind with a payload of the type its branch casts
 * to. Kind 0 drains a Logger2 queue to its listeners, 1 runs a wrapped Runnable and logs anything
 * it throws, 2 sends a GET ping built from a map of query parameters, 3 configures and drives an
 * AgpsManager's log writer, 4 starts camera autofocus, and any other kind reads BLE device info. A
 * payload of the wrong type ends the thread with ClassCastException.
 */
package app.logging;

import android.hardware.Camera;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import com.obvelio.fundo.dfu.LogEntryListener;
import com.dradanor.orunningplus.function.camera.CameraActivity;

import app.ble.BleConnection;
import app.handlers.BaseRealm;
import logwrite.AgpsManager;
import logwrite.FinalEntry;
import logwrite.LogWriter;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class TaskThread extends Thread {
    public int kind;
    public final Object payload;
    /**
     * The kind value for the Logger2 flush branch.
     */
    public static final int FLUSH_KIND = 0;

    /**
     * Kinds 0, 3 and 4 can only be set through this constructor, with a matching payload: a
     * Logger2 for 0, an AgpsManager for 3, a CameraActivity for 4.
     */
    public TaskThread(Object flusher, int type) {
        this.kind = type;

        this.payload = flusher;
    }

    public TaskThread(HashMap pingUrls) {
        this.kind = 2;
        this.payload = pingUrls;
    }

    /**
     * Kind 5 has no case of its own, so it falls to default, which reads device info from this
     * connection.
     */
    public TaskThread(BleConnection outer) {
        this(outer, 5);
    }

    /**
     * Kind 1 runs r through super.run(), so nothing happens in that branch when r is null.
     */
    public TaskThread(Object task, Runnable r, String name) {
        super(r, name);
        this.kind = 1;
        this.payload = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                AgpsManager agpsManager = (AgpsManager) this.payload;
                // The limits are read and written while holding AgpsManager.LOCK, so code that
                // takes the same lock sees them change as one step.
                synchronized (AgpsManager.LOCK) {
                    LogWriter writer = ((AgpsManager) this.payload).writer;
                    String logDir = agpsManager.logDir;
                    int maxSizeMb = agpsManager.maxSizeMb;
                    int maxFileCount = agpsManager.maxFileCount;
                    int maxAgeDays = agpsManager.maxAgeDays;
                    // Size limit in bytes, capped at 2 MB: maxSizeMb 1 gives 1048576, 5 gives
                    // 2097152, and 0 or less also falls back to 2097152.
                    writer.maxFileSize = maxSizeMb <= 0 ? 2097152 : 1024 * 1024 * Math.min(maxSizeMb, 2);
                    // File count capped at 20; 0 or less means 20, so 8 stays 8 and 50 becomes 20.
                    writer.maxFileCount = maxFileCount > 0 ? Math.min(maxFileCount, 20) : 20;
                    // Age limit in milliseconds, capped at five days of 86400000 ms: 3 days gives
                    // 259200000, and 0 or less falls back to 432000000.
                    writer.maxAgeMillis = maxAgeDays > 0 ? Math.min(maxAgeDays, 5) * 86400000L : 432000000L;
                    boolean hasLogDir;
                    if (logDir != null) {
                        hasLogDir = true;
                        writer.logDir = logDir;
                    } else {
                        hasLogDir = false;
                    }

                    // The static flag is true only when a log directory was given; a null logDir
                    // leaves writer.logDir as it was.
                    LogWriter.hasLogDir = hasLogDir;
                    Log.i("LogWrite", "LogWrite init complete");
                }

                // Each successful writeNext loops again; the first exception or error logs a
                // message for its kind and leaves the loop, so a single failure stops writing.
                while (agpsManager.running) {
                    String message = "PrintWoker InterruptedException";

                    try {
                        AgpsManager.writeNext((AgpsManager) this.payload, agpsManager);
                        continue;
                    } catch (Exception e) {
                        // an interrupt keeps the default message
                        if (!(e instanceof InterruptedException)) {
                            message = "PrintWoker IllegalMonitorStateException";
                        }
                    } catch (Error e) {
                        message = "PrintWoker Error";
                    }

                    Log.i("LogWriteManager", message);
                    break;
                }

                Log.i("LogWriteManager", "PrintWoker end.");
                // Reached after a normal exit and after a failure alike: a FinalEntry is appended
                // before finish, and then running is set false.
                LogWriter writer = ((AgpsManager) this.payload).writer;
                if (writer != null) {
                    writer.append(new FinalEntry());
                    ((AgpsManager) this.payload).writer.finish();
                }

                ((AgpsManager) this.payload).running = false;
                return;
            }
            case 2: {
                // Each map key becomes a query parameter on the fixed ping URL, in the map's
                // iteration order; the values must be Strings.
                Map pingParams = (Map) this.payload;
                Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
                for (String key : (Set<String>) pingParams.keySet()) {
                    builder.appendQueryParameter(key, (String) pingParams.get(key));
                }

                String url = builder.build().toString();
                Throwable error;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();

                    try {
                        // getResponseCode sends the request; a code outside 200 to 299, such as
                        // 404, is only logged, and the finally block disconnects in every case.
                        int responseCode = connection.getResponseCode();
                        if (responseCode < 200 || responseCode >= 300) {
                            Log.w("HttpUrlPinger", (new StringBuilder(65 + String.valueOf(url).length())).append("Received non-success response code ").append(responseCode).append(" from pinging URL: ").append(url).toString());
                        }
                    } finally {
                        connection.disconnect();
                    }
                    return;
                } catch (IndexOutOfBoundsException e) {
                    // IndexOutOfBoundsException is a RuntimeException, so it has to be caught
                    // before the multi-catch below to get its own message.
                    Log.w("HttpUrlPinger", (new StringBuilder(32 + String.valueOf(url).length() + String.valueOf(e.getMessage()).length())).append("Error while parsing ping URL: ").append(url).append(". ").append(e.getMessage()).toString(), (Throwable) e);
                    return;
                } catch (IOException | RuntimeException e) {
                    error = e;
                }

                // Reached only from the IOException or RuntimeException catch, since every other
                // path returns.
                Log.w("HttpUrlPinger", (new StringBuilder(27 + String.valueOf(url).length() + String.valueOf(error.getMessage()).length())).append("Error while pinging URL: ").append(url).append(". ").append(error.getMessage()).toString(), error);
                return;
            }
            case 1:
                try {
                    // Catching Throwable logs the failure here instead of letting it reach the
                    // thread's uncaught-exception handler.
                    super.run();
                } catch (Throwable e) {
                    Log.e("ThreadUtils", "Request threw uncaught throwable", e);
                }
                break;
            case 0:
                // Polls while the Logger2 stays enabled: queued entries are drained one at a time
                // to every listener, and an empty queue means a 1 ms sleep before checking again.
                // Clearing enabled stops the loop even if entries remain queued.
                while (((Logger2) this.payload).enabled) {
                    if (!((Logger2) this.payload).pending.isEmpty()) {
                        while (true) {
                            Logger2 logger = (Logger2) this.payload;
                            if (logger.enabled && !((Logger2) this.payload).pending.isEmpty()) {
                                Object polled = logger.pending.poll();
                                // poll can return null when another consumer empties the queue
                                // after the isEmpty check, so the loop simply checks again.
                                if (polled == null) {
                                    continue;
                                }

                                LogEntry entry = (LogEntry) polled;
                                ArrayList listeners = ((Logger2) this.payload).listeners;
                                // The list's lock is held while iterating, so code that changes
                                // listeners must lock the same list to avoid
                                // ConcurrentModificationException.
                                synchronized (listeners) {
                                    Iterator iterator = ((Logger2) this.payload).listeners.iterator();

                                    while (iterator.hasNext()) {
                                        ((LogEntryListener) iterator.next()).a(entry);
                                    }
                                }
                                continue;
                            }
                            break;
                        }
                        continue;
                    }

                    SystemClock.sleep(1L);
                }
                break;
            case 4: {
                try {
                    // Waits 100 ms before focusing; an interrupt only prints its stack trace and
                    // focusing still goes ahead.
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                CameraActivity activity = (CameraActivity) this.payload;
                Camera camera = activity.getCamera();
                // A null camera skips autofocus.
                if (camera != null) {
                    camera.autoFocus(new BaseRealm(activity));
                }
                break;
            }
            default:
                // Threads built by the int or BleConnection constructors have no Runnable, so
                // super.run() does nothing there; payload must be a BleConnection for
                // readDeviceInfo.
                super.run();
                setName("AdapterXGBase-DeviceInfoThread");
                ((BleConnection) this.payload).readDeviceInfo();
                break;
        }
    }
}
