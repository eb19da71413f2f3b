// Stand-in for the ZH watch SDK's AGPS file helper, which no registry here serves: adjust4G turns a
// downloaded AGPS file into the list of files to push to the watch (a directory gives its regular
// files in name order, a file itself; nothing when it is missing).
package com.zhapp.ble.agps;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DFUHelper {
    private DFUHelper() {
    }

    public static List<File> adjust4G(File file) {
        List<File> files = new ArrayList<>();
        if (file == null || !file.exists()) {
            return files;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles(File::isFile);
            if (children != null) {
                Arrays.sort(children);
                files.addAll(Arrays.asList(children));
            }
        } else {
            files.add(file);
        }
        return files;
    }
}
