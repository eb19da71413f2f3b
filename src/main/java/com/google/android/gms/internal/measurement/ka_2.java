package com.google.android.gms.internal.measurement;

/**
 * Misfiled minified name: a measurement config flag group (stand-in). No config service runs
 * here, so each flag holds a neutral default (false, 0 or 0.0).
 */
public final class ka_2 implements la_2 {
    public static final n8_2.Flag b = new n8_2.Flag(Double.valueOf(0.0));
    public static final n8_2.Flag d = new n8_2.Flag(Long.valueOf(0L));

    static {
        app.core.FlagRegistry.register(b, d);
    }
}
