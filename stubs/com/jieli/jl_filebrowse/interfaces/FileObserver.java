// Stand-in for JieLi's jl_filebrowse SDK (not served): the observer of a watch's file browsing
// (the files read, the start and end of a read, a failure, the storage cards online).
package com.jieli.jl_filebrowse.interfaces;

import java.util.List;

public interface FileObserver {
    /** The files read from the current folder. */
    void onFileReceiver(List fileStructs);

    /** Reading stopped; isEnd is true when the folder has no more files. */
    void onFileReadStop(boolean isEnd);

    void onFileReadStart();

    void onFileReadFailed(int reason);

    /** The storage cards now online. */
    void onSdCardStatusChange(List onLineCards);

    /** The outcome of playing a file the app picked. */
    void OnFlayCallback(boolean success);
}
