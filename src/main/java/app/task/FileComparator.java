/*
 * Orders File objects for sorting by passing each pair, with the stored date format, to one of two
 * HiLogConfig comparison methods; the mode fixed at construction picks which one every call uses.
 */
package app.task;

import com.huawei.agconnect.apms.hilog.task.HiLogConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Comparator;

public final class FileComparator implements Comparator {
    public final int mode;
    public final SimpleDateFormat format;

    public FileComparator(SimpleDateFormat format, int mode) {
        this.mode = mode;
        this.format = format;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int mode = this.mode;
        SimpleDateFormat simpleDateFormat = this.format;
        // Mode 0 uses one HiLogConfig ordering, every other mode the second one
        switch (mode) {
            case 0:
                return HiLogConfig.abc(simpleDateFormat, (File) o1, (File) o2);
            default:
                return HiLogConfig.bcd(simpleDateFormat, (File) o1, (File) o2);
        }
    }
}
