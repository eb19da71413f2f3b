package com.google.android.gms.internal.measurement;

/**
 * Misfiled minified name: a measurement config flag group (stand-in). No config service runs
 * here, so each flag holds a neutral default (false, 0 or 0.0).
 */
public final class ob implements pb_2 {
    public static final n8_2.Flag a = new n8_2.Flag(Boolean.FALSE);

    static {
        app.core.FlagRegistry.register(a);
    }
}
