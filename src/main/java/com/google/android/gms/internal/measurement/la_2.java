package com.google.android.gms.internal.measurement;

/** Misfiled minified name: a group of measurement config flags (ka_2 holds them). */
public interface la_2 {
}
