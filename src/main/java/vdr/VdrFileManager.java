package vdr;

import app.nativelib.LibraryPaths;

import plugin.PluginLoadCallback;

import store.Preferences;

import java.io.File;

/**
 * State of the VDR location plugin library (libVdr.so): its preferences store, the version last
 * saved there, and who is told when it can be loaded. The plugin check (TaskRunner) fills these.
 */
public final class VdrFileManager {
    public Preferences preferences;
    public String version;
    public PluginLoadCallback loadCallback;

    /** Whether libVdr.so is already in the app's plugin directory. */
    public static boolean isLibraryPresent() {
        return new File(LibraryPaths.libPath).exists();
    }
}
