package logging;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Log file of the YC watch SDK (YCLog/yclogs.txt): the SDK's client sets context, instance and
 * logFile once when it starts (and rotates the file past 10 MB); write appends one stamped line.
 */
public final class FileLogger {
    public static Context context;
    public static FileLogger instance;
    public static File logFile;

    /** Appends a line with its time; without a log file the line goes to the platform log only. */
    public static synchronized void write(String tag, String message) {
        File file = logFile;
        if (file == null) {
            Log.i(tag, message);
            return;
        }
        String stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT).format(new Date());
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(stamp + " " + tag + ": " + message + "\n");
        } catch (IOException e) {
            Log.e("LogToFileUtils", "write failure " + e);
        }
    }
}
