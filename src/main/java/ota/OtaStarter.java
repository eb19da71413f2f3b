package ota;

import android.content.Context;
import android.content.Intent;

/**
 * The delayed start of an OTA firmware file download (TaskRunnable kind 15, posted 2000 ms after
 * the OTA request): the owner's context broadcasts the OTA_DOWNLOAD action, then the downloader is
 * handed the request intent.
 */
public final class OtaStarter {

    /** Whoever asked for the update: gives the context the broadcast goes out on. */
    public interface Owner {
        Context getContext();
    }

    /** Downloads the firmware file that the request intent names. */
    public interface Downloader {
        void startDownload(Intent request);
    }

    public final Owner owner;
    public final Downloader downloader;

    public OtaStarter(Owner owner, Downloader downloader) {
        this.owner = owner;
        this.downloader = downloader;
    }
}
