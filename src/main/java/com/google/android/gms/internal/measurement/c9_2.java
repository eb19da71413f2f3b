package com.google.android.gms.internal.measurement;

/** A group of measurement config flags (f9_2 is the one the OTA callbacks read). */
public interface c9_2 {
}
