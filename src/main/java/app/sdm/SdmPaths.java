/*
 * Holds the app directory path with a trailing separator and the libSdm.so path inside it, both
 * computed at class load.
 */
package app.sdm;

import java.io.File;

import files.FileUtil;

import runtime.AppContext;

public abstract class SdmPaths {
    public static final String dirPath = FileUtil.getDirPath(AppContext.getContext()) + File.separator;
    public static final String libPath = FileUtil.getDirPath(AppContext.getContext()) + File.separator + "libSdm.so";
}
