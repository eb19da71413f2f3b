// PixArt platform-6 OTA SDK stand-in (served by no registry): the SDK's global state the app touches.
package pxi6;

public final class Pxi6Ota {
    /** Set when the owning manager is torn down; a running update stops reporting to it. */
    public static volatile boolean destroyed;

    private Pxi6Ota() {
    }
}
