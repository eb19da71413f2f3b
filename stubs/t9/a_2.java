// Stand-in for Firebase's library version (LibraryVersion), under the name the minified code gives
// it: one library's name and version, as the user-agent publisher (t9.b_2) joins them.
package t9;

public final class a_2 {
    private final String libraryName;
    private final String version;

    public a_2(String libraryName, String version) {
        if (libraryName == null) throw new NullPointerException("Null libraryName");
        if (version == null) throw new NullPointerException("Null version");
        this.libraryName = libraryName;
        this.version = version;
    }

    /** The library's name. */
    public String a() {
        return libraryName;
    }

    /** The library's version. */
    public String b() {
        return version;
    }
}
