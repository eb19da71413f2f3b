package liblinker;

import android.content.Context;

import pl.droidsonroids.relinker.MissingLibraryException;

/**
 * The second ReLinker flavour of WatchFaceTask (its default kind): loads a native library through
 * the system loader; a library that is not there is reported as MissingLibraryException.
 */
public final class LibraryLinker {
    public void loadLibrary(Context context, String library, String version) {
        if (library == null || library.isEmpty()) {
            throw new IllegalArgumentException("Given library is either null or empty");
        }
        try {
            System.loadLibrary(library);
        } catch (UnsatisfiedLinkError e) {
            throw new MissingLibraryException(library);
        }
    }
}
