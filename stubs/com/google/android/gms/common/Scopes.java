// Stand-in for Google Play services (common), which no registry here serves: only the members
// this app calls.
package com.google.android.gms.common;

public final class Scopes {
    public static final String DRIVE_FILE = "https://www.googleapis.com/auth/drive.file";
    public static final String DRIVE_APPFOLDER = "https://www.googleapis.com/auth/drive.appdata";
    public static final String EMAIL = "email";
    public static final String PROFILE = "profile";

    private Scopes() {
    }
}
