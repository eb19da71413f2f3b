package com.pritezo.melritec.sdk.v2.operation;

/**
 * The FC login's "not bound" signal (obfuscated name the callers use): the watch refused the
 * token login (result 1) while a bind is allowed, so the auth session falls back to a bind.
 */
public final class a$a extends RuntimeException {
    public a$a() {
        super("login refused, bind required");
    }
}
