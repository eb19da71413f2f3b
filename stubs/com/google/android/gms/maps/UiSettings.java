// Stand-in for the Google Maps SDK (Play services), which no registry here serves: only the
// members this app calls.
package com.google.android.gms.maps;

import standin.maps.MapSwitches;

public final class UiSettings extends MapSwitches {
}
