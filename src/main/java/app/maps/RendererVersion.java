/*
 * Enum of two constants, LEGACY then LATEST, in declaration order.
 */
package app.maps;

public enum RendererVersion {
    LEGACY,
    LATEST
}
