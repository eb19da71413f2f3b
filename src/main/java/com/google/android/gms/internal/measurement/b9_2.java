package com.google.android.gms.internal.measurement;

/** Misfiled minified name: a group of measurement config flags (a9_2 is the one the FC data-packet filter (DataPacketFilter.get) reads). */
public interface b9_2 {
}
