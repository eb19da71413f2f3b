// Stand-in for the Evmero SDK's JieLi watch-face manager (com.inuker.bluetooth.library.jieli),
// which no registry here serves: only the members the app calls. The JieLi watch's dial files
// (system, server and photo dials on its FAT flash) are kept here, since no JieLi watch runs on
// the host; a run may set them, and a photo dial the app sends becomes the photo dial.
package com.inuker.bluetooth.library.jieli.dial;

import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.model.base.BaseError;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class JLWatchFaceManager {
    private static final JLWatchFaceManager INSTANCE = new JLWatchFaceManager();

    /** Hears the steps of reading the watch's dial list. */
    public interface OnWatchDialInfoGetListener {
        void onWatchDialInfoGetStart();

        void onGettingWatchDialInfo();

        void onWatchDialInfoGetSuccess(List<FatFile> systemFatFiles, List<FatFile> serverFatFiles, FatFile picFatFile);

        void onWatchDialInfoGetComplete();

        void onWatchDialInfoGetFailed(BaseError error);
    }

    /** Hears the transfer of a photo dial: the big background, its thumbnail, then the dial. */
    public interface JLTransferPicDialListener {
        void onJLTransferPicDialStart();

        void onTransferPicDialProgress(int progress);

        void onBigBGPFileTransferComplete();

        void onScaleBGPFileTransferComplete();

        void onTransferComplete();

        void onTransferError(int code, String errorMsg);
    }

    private final List<FatFile> systemFiles = new ArrayList<>();
    private final List<FatFile> serverFiles = new ArrayList<>();
    private FatFile picFile;

    private JLWatchFaceManager() {
    }

    public static JLWatchFaceManager getInstance() {
        return INSTANCE;
    }

    /** Sets the dial files the watch holds (for a run). */
    public synchronized void setWatchFiles(List<FatFile> system, List<FatFile> server, FatFile pic) {
        systemFiles.clear();
        if (system != null) {
            systemFiles.addAll(system);
        }
        serverFiles.clear();
        if (server != null) {
            serverFiles.addAll(server);
        }
        picFile = pic;
    }

    /** Makes the dial at watchPath the current server dial (first in the list). */
    public synchronized void putServerDial(FatFile file) {
        for (int i = serverFiles.size() - 1; i >= 0; i--) {
            if (file.getPath().equals(serverFiles.get(i).getPath())) {
                serverFiles.remove(i);
            }
        }
        serverFiles.add(0, file);
    }

    /** Reads the watch's dial list and reports it to listener. */
    public void listWatchList(OnWatchDialInfoGetListener listener) {
        if (listener == null) {
            return;
        }
        listener.onWatchDialInfoGetStart();
        listener.onGettingWatchDialInfo();
        List<FatFile> system;
        List<FatFile> server;
        FatFile pic;
        synchronized (this) {
            system = new ArrayList<>(systemFiles);
            server = new ArrayList<>(serverFiles);
            pic = picFile;
        }
        listener.onWatchDialInfoGetSuccess(system, server, pic);
        listener.onWatchDialInfoGetComplete();
    }

    /** Sends the photo dial at path; it becomes the watch's photo dial. */
    public void transferPicDial(String path, JLTransferPicDialListener listener) {
        File file = path == null ? null : new File(path);
        if (listener != null) {
            listener.onJLTransferPicDialStart();
        }
        if (file == null || !file.isFile()) {
            if (listener != null) {
                listener.onTransferError(-1, "file not found: " + path);
            }
            return;
        }
        if (listener != null) {
            listener.onTransferPicDialProgress(50);
            listener.onBigBGPFileTransferComplete();
            listener.onTransferPicDialProgress(100);
            listener.onScaleBGPFileTransferComplete();
        }
        synchronized (this) {
            picFile = new FatFile(file.getName(), "/" + file.getName(), file.length());
        }
        if (listener != null) {
            listener.onTransferComplete();
        }
    }
}
