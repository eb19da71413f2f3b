// Stand-in for Firebase's data transport factory (TransportFactory), since no registry here serves
// it: names the destination that its transports would send to. No event is ever sent from here.
package com.google.android.datatransport;

public final class TransportFactory {
    private final String destination;

    public TransportFactory(String destination) {
        this.destination = destination;
    }

    public String getDestination() {
        return destination;
    }
}
