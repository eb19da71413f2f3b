package com.google.android.gms.internal.measurement;

/** Misfiled minified name: a group of measurement config flags (bb_2 holds them). */
public interface ya_2 {
}
