package com.google.android.gms.internal.measurement;

/** A group of measurement config flags (x9_2 is the one the OTA manager reads). */
public interface u9_2 {
}
