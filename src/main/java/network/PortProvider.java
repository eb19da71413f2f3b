package network;

/** Gives the port a connection is made to. */
public interface PortProvider {
    int getPort();
}
