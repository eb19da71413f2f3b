/*
 * Builds, once at class load, the app directory path with a trailing separator and the path of
 * libVdr.so inside it.
 */
package app.nativelib;

import java.io.File;

import files.FileUtil;

import runtime.AppContext;

public abstract class LibraryPaths
{
    public static final String libDir = FileUtil.getDirPath(AppContext.getApplication()) + File.separator;
    public static final String libPath = FileUtil.getDirPath(AppContext.getApplication()) + File.separator + "libVdr.so";
}
