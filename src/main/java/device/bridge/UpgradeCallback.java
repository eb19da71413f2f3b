package device.bridge;

import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;

/**
 * 更新回调句柄
 */
public abstract class UpgradeCallback implements IUpgradeCallback {

}
