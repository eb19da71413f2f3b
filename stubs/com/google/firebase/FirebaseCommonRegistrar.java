// Stand-in for Firebase common's registrar (not served): only the value cleaning the platform
// info components call (a: spaces and slashes in a reported value become underscores).
package com.google.firebase;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class FirebaseCommonRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.emptyList();
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
