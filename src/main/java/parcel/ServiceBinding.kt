package parcel

/**
 * The answer of the location-settings check (Google Play services) that the planning screens wait
 * for before they start location updates, under the name those screens use.
 */
typealias ServiceBinding = com.google.android.gms.location.LocationSettingsResponse
