// Stand-in for Firebase A/B Testing's component (AbtComponent), since no registry here serves
// Firebase: holds the application context; no experiment is ever fetched, so it reports none.
package com.google.firebase.abt.component;

import android.content.Context;

public class AbtComponent {
    private final Context appContext;

    public AbtComponent(Context appContext) {
        this.appContext = appContext;
    }

    public Context getContext() {
        return appContext;
    }
}
