// Stand-in for ReLinker (com.getkeepsafe.relinker, not served): thrown when a native library is
// found neither on the system path nor in the APK.
package com.getkeepsafe.relinker;

public class MissingLibraryException extends RuntimeException {
    public MissingLibraryException(String library) {
        super(library);
    }
}
