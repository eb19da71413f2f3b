/*
 * Holds one int constant; its static block reads File.separator and keeps nothing.
 */
package com.dradanor.orunningplus.utils;

import java.io.File;

public abstract class FileConstants {
    public static final int DEFAULT_FLAGS = 0;

    static {
        String separator = File.separator;
    }
}
