package libloader;

import android.content.Context;

import com.getkeepsafe.relinker.MissingLibraryException;

/**
 * Loads a native library the way ReLinker's instance does for com.obvelio.fundo.WatchFace
 * WatchFaceTask kind 1: through the system loader; a library that is not there is reported as
 * MissingLibraryException. The version only names the copy ReLinker would unpack from the APK,
 * which this loader does not do.
 */
public final class LibraryLoader {
    public void loadLibrary(Context context, String library, String version) {
        if (library == null || library.isEmpty()) {
            throw new IllegalArgumentException("Given library is either null or empty");
        }
        try {
            System.loadLibrary(library);
        } catch (UnsatisfiedLinkError e) {
            throw new MissingLibraryException(library, new String[0], new String[0]);
        }
    }
}
