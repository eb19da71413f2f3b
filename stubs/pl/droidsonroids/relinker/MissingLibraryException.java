// Stand-in for the ReLinker fork bundled with android-gif-drawable (pl.droidsonroids.relinker,
// not in the served AAR's API): thrown when a native library can't be found.
package pl.droidsonroids.relinker;

public class MissingLibraryException extends RuntimeException {
    public MissingLibraryException(String library) {
        super(library);
    }
}
