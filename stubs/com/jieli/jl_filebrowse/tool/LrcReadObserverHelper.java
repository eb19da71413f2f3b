// Stand-in for JieLi's jl_filebrowse SDK (not served): hands one lyric-read outcome to an observer
// as the SDK's callback manager posts it (a failure reason, or the end of the read).
package com.jieli.jl_filebrowse.tool;

import com.jieli.jl_filebrowse.interfaces.lrc.LrcReadObserver;

public final class LrcReadObserverHelper {
    private LrcReadObserverHelper() {
    }

    /** Reading the lyrics failed with this reason. */
    public static void a(int reason, LrcReadObserver observer) {
        observer.onLrcReadFailed(reason);
    }

    /** Reading the lyrics finished (the SDK names the file it read). */
    public static void a(String lrcPath, LrcReadObserver observer) {
        observer.onLrcReadStop();
    }
}
