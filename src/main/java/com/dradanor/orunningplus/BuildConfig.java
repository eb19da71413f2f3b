package com.dradanor.orunningplus;

/**
 * The build's constants, as the Android build would generate them: this build is the default
 * package's.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.dradanor.orunningplus";

    private BuildConfig() {
    }
}
