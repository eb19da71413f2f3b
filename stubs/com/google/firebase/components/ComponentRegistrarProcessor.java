// Stand-in for Firebase's component runtime (not served): turns a registrar into the components
// the runtime registers (the default keeps them as they are).
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List<Component<?>> process(ComponentRegistrar registrar);
}
