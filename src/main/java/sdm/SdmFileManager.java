package sdm;

import app.sdm.SdmPaths;

import plugin.PluginLoadCallback;

import java.io.File;

/**
 * State of the SDM location plugin library (libSdm.so): its preferences store, the version last
 * saved there, and who is told when it can be loaded. The plugin check (TaskRunner) fills these.
 */
public final class SdmFileManager {
    public Object preferences;
    public String version;
    public PluginLoadCallback loadCallback;

    /** Whether libSdm.so is already in the app's plugin directory. */
    public static boolean isLibraryPresent() {
        return new File(SdmPaths.libPath).exists();
    }
}
