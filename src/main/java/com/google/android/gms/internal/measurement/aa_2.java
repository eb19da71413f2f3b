package com.google.android.gms.internal.measurement;

/** Misfiled minified name: a group of measurement config flags (da_2 is the one AgentStatusFunctions.get reads). */
public interface aa_2 {
}
