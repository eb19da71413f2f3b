// Stand-in for the Huawei Map Kit (HMS), which no registry here serves: only the
// members this app calls.
package com.huawei.hms.maps;

import standin.maps.MapSwitches;

public final class UiSettings extends MapSwitches {
}
