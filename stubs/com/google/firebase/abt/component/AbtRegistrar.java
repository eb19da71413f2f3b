// Stand-in for Firebase A/B Testing's component registrar, since no registry here serves Firebase:
// a() is the factory of its component, under the name the minified code calls.
package com.google.firebase.abt.component;

import android.content.Context;

import r3.l_2;

public class AbtRegistrar {
    /** Builds the A/B Testing component on the container's context. */
    public static AbtComponent a(l_2 container) {
        return new AbtComponent(container.a(Context.class));
    }
}
