/*
 * Callback given a MapDelegateWrapper; OnMapReadyStub holds one for getMapAsync.
 */
package app.maps;

public interface OnMapReadyCallback2 {
    void onMapReady2(MapDelegateWrapper mapDelegateWrapper);
}
