// Misfiled obfuscated name under Play services auth: its shaded value supplier (a source that
// get() reads a value from).
package com.google.android.gms.internal.auth;

public interface b0_2 {
    Object get();
}
