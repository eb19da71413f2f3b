package com.google.android.gms.internal.measurement;

/** Misfiled minified name: a group of measurement config flags (l9_2 holds them). */
public interface i9_2 {
}
