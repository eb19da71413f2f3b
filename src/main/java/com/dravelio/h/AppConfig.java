/*
 * Compile-time constants for the debug flag, the build type and the server address.
 */
package com.dravelio.h;

public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String SERVER_URL = "";

}
