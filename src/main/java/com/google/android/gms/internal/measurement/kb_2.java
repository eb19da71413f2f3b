package com.google.android.gms.internal.measurement;

/** Misfiled minified name: a group of measurement config flags (nb_2 holds them). */
public interface kb_2 {
}
