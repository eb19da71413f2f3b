/*
 * Builds an n_2 from the settings' context, name and tag, keeps no reference to it, and stores the
 * settings callback as session.
 */
package app.auth;

import android.content.Context;

import com.google.android.gms.internal.auth.n_2;

import callbacks.Callback2;

public final class AuthClient {
    public static final Object LOCK = new Object();
    public final Callback2 session;

    public AuthClient(AuthSettings settings) {
        new n_2((Context) settings.context, (String) settings.name, (String) settings.tag);
        this.session = settings.callback;
    }
}
