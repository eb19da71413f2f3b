package com.google.android.gms.internal.measurement;

import io.ktor.http.ParametersBuilder;
import io.ktor.http.ParametersKt;

/**
 * Misfiled name that the decompiled code calls: a fresh builder of URL query parameters (Ktor's
 * ParametersBuilder with its default capacity of 8).
 */
public final class ParametersFactory {
    private ParametersFactory() {
    }

    public static ParametersBuilder create() {
        return ParametersKt.ParametersBuilder(8);
    }
}
