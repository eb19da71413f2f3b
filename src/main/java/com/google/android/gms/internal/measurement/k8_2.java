package com.google.android.gms.internal.measurement;

/** A group of measurement config flags (n8_2 is the one the OTA callbacks read). */
public interface k8_2 {
}
