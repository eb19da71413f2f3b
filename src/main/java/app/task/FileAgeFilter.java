/*
 * Accepts or rejects each directory entry by handing the stored date format and time threshold,
 * with the directory and name, to HiLogConfig.abc, which makes the decision.
 */
package app.task;

import com.huawei.agconnect.apms.hilog.task.HiLogConfig;

import java.io.File;
import java.io.FilenameFilter;
import java.text.SimpleDateFormat;

public final class FileAgeFilter implements FilenameFilter {
    public final SimpleDateFormat format;
    public final long timeMillis;

    public FileAgeFilter(long timeMillis, SimpleDateFormat format) {
        this.format = format;
        this.timeMillis = timeMillis;
    }

    @Override
    public final boolean accept(File file, String str) {
        return HiLogConfig.abc(format, timeMillis, file, str);
    }
}
