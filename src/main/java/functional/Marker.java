/*
 * Empty interface with no methods, so implementing it only labels a type.
 */
package functional;

public interface Marker {
}
