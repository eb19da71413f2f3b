// Stand-in for JieLi's jl_filebrowse SDK (not served): hands one file-browsing event to an
// observer as the SDK's callback manager posts it (a list of files or cards, a read failure, or a read/play flag).
package com.jieli.jl_filebrowse.tool;

import com.jieli.jl_filebrowse.interfaces.FileObserver;

import java.util.List;

public final class FileObserverHelper {
    private FileObserverHelper() {
    }

    /** The files read from the current folder. */
    public static void a(List list, FileObserver observer) {
        observer.onFileReceiver(list);
    }

    /** The storage cards now online. */
    public static void b(List list, FileObserver observer) {
        observer.onSdCardStatusChange(list);
    }

    /** Reading failed with this reason. */
    public static void a(int reason, FileObserver observer) {
        observer.onFileReadFailed(reason);
    }

    /** Reading stopped (true: the folder has no more files). */
    public static void a(boolean isEnd, FileObserver observer) {
        observer.onFileReadStop(isEnd);
    }

    /** The outcome of playing the picked file. */
    public static void b(boolean success, FileObserver observer) {
        observer.OnFlayCallback(success);
    }
}
