package connection;

/**
 * A link opened to an address (app.maps.RendererInitializer.open): open until closed.
 */
public interface Connection {
    boolean isOpen();

    void close();
}
