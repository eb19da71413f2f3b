package freemarker.core;

/**
 * A reusable char buffer (FreeMarker's buffer pool under its minified name): c(size) hands out a
 * buffer of at least size chars, reusing the last one when it is big enough.
 */
public class b5_2 {
    private char[] buffer = new char[0];

    public char[] c(int size) {
        if (buffer.length < size) {
            buffer = new char[size];
        }
        return buffer;
    }
}
