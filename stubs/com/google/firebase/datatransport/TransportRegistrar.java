// Stand-in for Firebase's data transport registrar, since no registry here serves Firebase: the
// factories of its three transport factory components, under the names the minified code calls
// (a = the default one, b = legacy, c = the current CCT destination).
package com.google.firebase.datatransport;

import com.google.android.datatransport.TransportFactory;

import r3.l_2;

public class TransportRegistrar {
    public static TransportFactory a(l_2 container) {
        return new TransportFactory("default");
    }

    public static TransportFactory b(l_2 container) {
        return new TransportFactory("cct-legacy");
    }

    public static TransportFactory c(l_2 container) {
        return new TransportFactory("cct");
    }
}
