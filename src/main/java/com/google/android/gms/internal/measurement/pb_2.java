package com.google.android.gms.internal.measurement;

/** Misfiled minified name: a group of measurement config flags (ob holds them). */
public interface pb_2 {
}
