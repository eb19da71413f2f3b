/*
 * Packs several unrelated roles into one class. The kind field says which role an instance plays,
 * and each constructor fills the shared fields primary, secondary, count and handler with its own
 * types. Built by getInstance, a kind-0 instance queues IPC tasks through an AgpsManager. Kind 2
 * is a tagged logger with a message prefix, kind 3 holds a Grid array that compact and toString
 * work over, kind 6 handles a firmware query response, and kind 7 builds a notification payload
 * for the device command queue. Methods cast the shared fields to the types their kind stored, so
 * each must only be called on an instance built by the matching constructor.
 */
package app.ipc;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import androidx.constraintlayout.core.state.MultiModeCallback;

import app.netutil.ResponseCallback;
import app.task2.RequestFuture;
import app.util.AppUtils;

import barcode.Boundaries;
import barcode.Grid;

import callback.ResultCallback;

import codec.AppContext;

import com.meltelio.sdk.ble.keepfit.service.Ota;

import decoding.Cell;

import device.DeviceCommandQueue;

import com.google.zxing.ResultPoint;

import image.FilterType;
import image.ImageInfo;

import logging.LogWriter;

import protocol.DataCallback;

import threading.ThreadFactoryNamed;

import java.util.EnumMap;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationPacketTask implements ResultCallback, ResponseCallback, DataCallback {
    /**
     * Process-wide kind-0 instance, created lazily by getInstance and reused afterwards.
     */
    public static NotificationPacketTask instance;
    public Object primary;
    public Object secondary;
    /**
     * Integer whose meaning depends on kind: the payload id byte (7), log threshold (2), column
     * count (3), row length (1), or the int passed to the kind-4 and kind-6 constructors.
     */
    public int count;
    // Selects which role this instance plays; each constructor sets its own value
    public int kind;
    /**
     * Kind-dependent collaborator: the AgpsManager queue, LogWriter, Boundaries, filter type, Ota
     * handler or result callback.
     */
    public Object handler;

    public NotificationPacketTask(int kind) {
        this.kind = kind;
    }

    // Recomputes the row of every cell and drops cells whose row does not fit their neighbours
    public final void compact(Grid firmwareDownloader) {
        // A null grid is a no-op. primary must hold the kind-3 Cell, whose row acts as an
        // exclusive upper bound for the rows that are kept.
        if (firmwareDownloader != null) {
            Grid costField = firmwareDownloader;
            Cell goal = (Cell) primary;
            Cell[] neighbors = costField.cells;
            for (Cell cell : neighbors) {
                if (cell != null) {
                    // Integer division: bucket 7 and value 65 give 7/3 + 3*(65/30) = 2 + 6 = 8.
                    cell.row = cell.bucket / 3 + 3 * (cell.value / 30);
                }
            }
            // Runs before the scan, so the row pass below only sees cells that survived the grid's
            // own check.
            costField.removeInvalidCells(neighbors, goal);

            Boundaries bounds = costField.boundaries;
            boolean initialSwap = costField.leftSide;
            ResultPoint startRange = initialSwap ? bounds.leftStart : bounds.rightStart;
            ResultPoint endRange = initialSwap ? bounds.leftEnd : bounds.rightEnd;

            // leftSide picks which pair of boundary points limits the scan; their y values become
            // cell indices, and stopX itself is excluded.
            int startX = costField.rowToIndex((int) startRange.getY());
            int stopX = costField.rowToIndex((int) endRange.getY());
            // prevY starts at -1 so a first cell in row 0 counts as a step of one; repeat counts
            // cells in the current row and maxRepeat keeps the longest finished run.
            int prevY = -1;
            int maxRepeat = 1;
            int repeat = 0;
            int x;
            int deltaY;
            boolean canMoveHere;
            for (x = startX; x < stopX; x++) {
                Cell cell = neighbors[x];
                if (cell != null) {
                    deltaY = cell.row - prevY;
                    // Same row as the last kept cell: the run grows and prevY stays put.
                    if (deltaY == 0) {
                        repeat++;
                    } else {
                        // A step of exactly one row is always accepted and closes the current run.
                        if (deltaY == 1) {
                            maxRepeat = Math.max(maxRepeat, repeat);
                        } else {
                            // Rows going backwards, at or past the goal row, or jumping further
                            // than the index allows are dropped; a dropped cell leaves prevY and
                            // repeat untouched.
                            if (deltaY < 0 || cell.row >= goal.row || deltaY > x) {
                                neighbors[x] = null;
                                continue;
                            }
                            // Long runs widen the gap to check: with maxRepeat 4 a jump of 2
                            // becomes 4.
                            if (maxRepeat > 2) {
                                deltaY *= maxRepeat - 2;
                            }
                            // A jump is kept only if the deltaY slots just before x are all empty.
                            // Example: prevY 2, row 4, x 10 gives deltaY 2, so neighbors[9] and
                            // neighbors[8] are checked and any non-null one drops the cell. A
                            // scaled deltaY that reaches x drops it at once, which also keeps the
                            // loop's index at 1 or more.
                            canMoveHere = deltaY >= x;
                            for (int checkX = 1; checkX <= deltaY && !canMoveHere; ++checkX) {
                                canMoveHere = neighbors[x - checkX] != null;
                            }
                            if (canMoveHere) {
                                neighbors[x] = null;
                                continue;
                            }
                        }
                        // Only an accepted cell becomes the new reference row and starts a fresh
                        // run of one.
                        prevY = cell.row;
                        repeat = 1;
                    }
                }
            }
        }
    }


    @Override
    public final void sendResult(int cmdId, HashMap response) {
        if (response != null) {
            // The device-side limit arrives under the count key and is unboxed directly, so the
            // map must hold an Integer there.
            int maxLen = (Integer) response.get("count");
            String title = (String) this.primary;
            String content = (String) this.secondary;

            // Stays empty when the limit is zero or less, title or content is null or empty, or
            // encoding throws; the command is still sent with this empty payload.
            byte[] sendData = {};
            try {
                if (maxLen > 0 && title != null && title.length() > 0 && content != null && content.length() > 0) {
                    if (content.length() > maxLen) {
                        // Only content longer than maxLen characters is cut, with maxLen * 3
                        // passed to truncate.
                        content = AppContext.truncate(maxLen * 3, content);
                    }

                    // The cast keeps the low eight bits, so an id of 300 is sent as 44.
                    byte[] idBytes = new byte[]{(byte) this.count};
                    byte[] titleBytes = title.getBytes("utf-8");
                    byte[] separator = {0};

                    // Layout is id byte, UTF-8 title, 0, UTF-8 content, 0. Example: id 5, title
                    // "Hi" and content "Yo" give the seven bytes 5 H i 0 Y o 0.
                    byte[] tempData = AppContext.concat(idBytes, titleBytes);
                    tempData = AppContext.concat(tempData, separator);
                    tempData = AppContext.concat(tempData, content.getBytes("utf-8"));
                    sendData = AppContext.concat(tempData, separator);

                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            DeviceCommandQueue.getInstance().sendCommand(776, sendData, (DataCallback) this.handler);
        }
    }

    /**
     * Kind 7: the two strings become the title and content read by sendResult, callId the id byte,
     * and callback the handler.
     */
    public NotificationPacketTask(int callId, MultiModeCallback callback, String packageName, String methodName) {
        this.kind = 7;
        this.primary = packageName;
        this.secondary = methodName;
        this.count = callId;
        this.handler = callback;
    }

    /**
     * Kind 0: the queue manager is bound to this instance, and only the application context is
     * kept.
     */
    public NotificationPacketTask(Context context, ScheduledExecutorService executorService) {
        this.kind = 0;
        this.handler = new AgpsManager(this);
        this.count = 1;
        this.secondary = executorService;
        this.primary = context.getApplicationContext();
    }

    @Override
    public final void onResponse(int i, String result) {
        JSONObject jSONObject = null;
        try {
            Log.w(((Ota) this.handler).logTag, "compareOta " + i + " " + result);

            // Only status 200 parses and stores the body. Any other status reports an empty JSON
            // object with false. A body that fails to parse is reported the same way.
            if (i == 200) {
                jSONObject = new JSONObject(result);
                // The raw body is stored under the preference key held in primary before the
                // handler is told about it.
                AppUtils.putPreference((String) this.primary, jSONObject.toString());
                ((Ota) this.handler).handleFirmwareFile(jSONObject, true);
                ((Ota) this.handler).handleUpdateInfo(jSONObject, (String) this.secondary, this.count);
            } else {
                Ota ota = (Ota) this.handler;
                // The failure is reported only when both the service and its callback exist.
                if (ota.service != null && ota.service.callback != null) {
                    ota.service.callback.onAccountSync(new JSONObject().toString(), ((Ota) this.handler).otaFilePath, false);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (JSONException e2) {
            e2.printStackTrace();
            Ota ota = (Ota) this.handler;
            if (jSONObject == null && ota.service != null && ota.service.callback != null) {
                try {
                    ota.service.callback.onAccountSync(new JSONObject().toString(), ota.otaFilePath, false);
                } catch (RemoteException e3) {
                    e3.printStackTrace();
                }
            }
        }
    }

    /**
     * Kind 6: str is the preference key for the stored body, while str2 and i are passed on to
     * handleUpdateInfo.
     */
    public NotificationPacketTask(Ota ota, String str, String str2, int i) {
        this.kind = 6;
        this.handler = ota;
        this.primary = str;
        this.secondary = str2;
        this.count = i;
    }

    public NotificationPacketTask(ImageInfo imageInfo) {
        this(imageInfo, 0);
        this.kind = 1;
    }

    public NotificationPacketTask(String str, String[] strArr) {
        // Kind 2: str is the log tag, and the array becomes a message prefix such as "[A,B] " for
        // {"A","B"}, or an empty prefix for an empty array.
        this.kind = 2;
        int i = 2;
        String stringBuilder;
        if (strArr.length != 0) {
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append('[');
            int length = strArr.length;
            for (int i2 = 0; i2 < length; i2++) {
                String str2 = strArr[i2];
                // A comma goes in only once something follows the bracket, so an empty first
                // element also leaves out the comma before the next one.
                if (stringBuilder2.length() > 1) {
                    stringBuilder2.append(",");
                }
                stringBuilder2.append(str2);
            }
            stringBuilder2.append("] ");
            stringBuilder = stringBuilder2.toString();
        } else {
            stringBuilder = "";
        }
        this.secondary = stringBuilder;
        this.primary = str;
        this.handler = new LogWriter(str);
        // Lowest log level enabled for the tag, 8 when none is
        while (i <= 7) {
            // Levels 2 to 7 are Log.VERBOSE to Log.ASSERT, so count becomes the first level
            // isLoggable accepts.
            if (Log.isLoggable((String) this.primary, i)) {
                this.count = i;
                return;
            }
            i++;
        }
        this.count = 8;
    }

    public NotificationPacketTask(ImageInfo imageInfo, int i) {
        super();
        this.kind = 1;
        // Kind 1: the filter starts unknown, and secondary is a zeroed int buffer one row long
        // whose length toString reports as size.
        FilterType type = FilterType.FILTER_UNKNOWN;
        this.primary = imageInfo;
        this.handler = type;
        this.count = imageInfo.rowLength;
        this.secondary = new int[this.count];
    }

    public NotificationPacketTask(Set set, EnumMap enumMap, String str, int i) {
        this.kind = 4;
        this.primary = set;
        this.secondary = enumMap;
        this.handler = str;
        this.count = i;
    }

    public NotificationPacketTask(Cell cell, Boundaries boundaries) {
        this.kind = 3;
        this.primary = cell;
        this.count = cell.columnCount;
        this.handler = boundaries;
        // Two extra Grid slots: toString reads index 0 and index count+1 as fallbacks and prints
        // all count+2 columns.
        this.secondary = new Grid[(this.count + 2)];
    }

    public static synchronized NotificationPacketTask getInstance(Context context) {
        NotificationPacketTask current;
        // Method and block both lock the class object, so only one thread can create the instance;
        // the single-thread pool is built with ThreadFactoryNamed and wrapped so holders cannot
        // reconfigure it.
        synchronized (NotificationPacketTask.class) {
            if (instance == null) {
                instance = new NotificationPacketTask(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new ThreadFactoryNamed("MessengerIpcClient"))));
            }
            current = instance;
        }
        return current;
    }

    public final void debug(String str, Object... objArr) {
        // Debug output appears only when the level found in the constructor is 3 (Log.DEBUG) or
        // lower; warn and error always log.
        if (this.count <= 3) {
            Log.d((String) this.primary, formatMessage(str, objArr));
        }
    }

    public final void error(String str, Object... objArr) {
        Log.e((String) this.primary, formatMessage(str, objArr));
    }

    public final String formatMessage(String str, Object... objArr) {
        // Without arguments the message is used verbatim, so a literal % needs no escaping; with
        // arguments Locale.US keeps number formatting fixed.
        if (objArr.length > 0) {
            str = String.format(Locale.US, str, objArr);
        }
        return ((String) this.secondary).concat(str);
    }


    public final void warn(String str, Object... objArr) {
        Log.w((String) this.primary, formatMessage(str, objArr));
    }

    public final synchronized RequestFuture enqueue(ColorTable task) {
        // The method is synchronized, so swapping in a new AgpsManager cannot interleave with
        // another enqueue.
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Queueing ".concat(task.toString()));
        }

        AgpsManager manager = (AgpsManager) this.handler;
        // A manager that refuses the task is replaced by a fresh one bound to this instance, and
        // the task is offered to it again.
        if (!manager.offer(task)) {
            manager = new AgpsManager(this);
            this.handler = manager;
            manager.offer(task);
        }
        // Callers wait on the future held by the task's source.
        return task.source.future;
    }

    @Override
    public final String toString() {
        int i;
        switch (this.kind) {
            case 1:
                // Kind 1 summary: 4 columns and a 12-entry row buffer print " cols=4 bpc=8
                // size=12".
                return " cols=" + ((ImageInfo) this.primary).columns + " bpc=8 size=" + ((int[]) this.secondary).length;
            case 3:
                // Kind 3 dump: the number of lines comes from the first grid, or from the last
                // slot when the first is empty.
                Grid column = ((Grid[]) this.secondary)[0];
                if (column == null) {
                    column = ((Grid[]) this.secondary)[this.count + 1];
                }
                Formatter formatter = new Formatter();
                try {
                    int i2 = 0;
                    while (i2 < column.cells.length) {
                        // One text line per cell index, with a column per grid slot showing
                        // row|value, or blanks when the grid or cell is missing.
                        formatter.format("CW %3d:", new Object[]{Integer.valueOf(i2)});
                        int i3 = 0;
                        while (true) {
                            i = this.count;
                            if (i3 >= i + 2) {
                                break;
                            } else if (((Grid[]) this.secondary)[i3] == null) {
                                formatter.format("    |   ", new Object[0]);
                            } else {
                                Cell cell = ((Cell[]) ((Grid[]) this.secondary)[i3].cells)[i2];
                                if (cell == null) {
                                    formatter.format("    |   ", new Object[0]);
                                } else {
                                    formatter.format(" %3d|%3d", new Object[]{Integer.valueOf(cell.row), Integer.valueOf(cell.value)});
                                }
                            }
                            i3++;
                        }
                        formatter.format("%n", new Object[0]);
                        i2++;
                    }
                    String formatter2 = formatter.toString();
                    formatter.close();

                    return formatter2;
                } catch (Throwable th) {
                    // The formatter is closed on both paths; a failure while closing is attached
                    // to the original throwable.
                    try {
                        formatter.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
            default:
                // Other kinds fall back to Object.toString.
                return super.toString();
        }
    }
}
