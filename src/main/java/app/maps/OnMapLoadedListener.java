/*
 * Callback interface with one no-argument method, onMapLoaded, returning nothing.
 */
package app.maps;

public interface OnMapLoadedListener {
    void onMapLoaded();
}
