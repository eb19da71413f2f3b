package com.google.android.gms.internal.measurement;

/** Misfiled minified name: a group of measurement config flags (z8_2 is the one the FC OTA packet filter (OtaPacketFilter.get) reads). */
public interface w8_2 {
}
