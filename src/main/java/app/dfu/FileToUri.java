/*
 * Maps a download ScanEvent to a file Uri built from its value, which must be a File or the cast
 * throws ClassCastException.
 */
package app.dfu;

import android.net.Uri;

import download.ScanEvent;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import io.reactivex.rxjava3.functions.Function;

public final class FileToUri implements Function {
    /**
     * Holds no state, so one instance is shared.
     */
    public static final FileToUri INSTANCE = new FileToUri();

    @Override // app.functions.Function4
    public final Object apply(Object obj) {
        ScanEvent scanEvent = (ScanEvent) obj;
        Intrinsics.checkNotNullParameter(scanEvent, "it");
        Uri fromFile = Uri.fromFile((File) scanEvent.value);
        return fromFile;
    }
}
