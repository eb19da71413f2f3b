// Stand-in for JieLi's jl_bt_ota SDK (not served): the upgrade progress callback. The app's
// implementations add what they need; no caller reaches a method through this type.
package com.jieli.jl_bt_ota.interfaces;

public interface IUpgradeCallback {
}
