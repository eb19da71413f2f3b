/*
 * Shows a map test screen whose toolbar title depends on MainEventHandler's useHms flag, and hands
 * whichever map becomes ready back to MainEventHandler. Both branches of initView ask
 * MainEventHandler to show a map fragment in the x_map container, with this activity as the
 * listener, so only the title differs. The activity implements two ready callbacks, one for
 * HuaweiMap and one for MapDelegateWrapper. Both run the same setMap-then-init sequence.
 */
package com.dradanor.orunningplus.function.about

import android.view.View
import app.maps.MapDelegateWrapper
import app.maps.OnMapReadyCallback2
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityXMapTestBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class XMapTestActivity : BaseActivity<ActivityXMapTestBinding>(), OnMapReadyCallback2,
    OnMapReadyCallback {
    override fun initInfo() {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_x_map_test
    }

    override fun initView() {
        if (!MainEventHandler.instance.useHms) {
            initToolbar(
                mBind.toolbar, "Google Map Test", true
            )
            MainEventHandler.instance.showMapFragment(
                supportFragmentManager, ViewIds.x_map, this
            )
        } else {
            initToolbar(mBind.toolbar, "Huawei Map Test", true)
            MainEventHandler.instance.showMapFragment(
                supportFragmentManager, ViewIds.x_map, this
            )
        }
    }

    override fun initData() {

    }

    override fun onMapReady(map: HuaweiMap) {
        // In both callbacks, setMap is called before init, which receives this activity.
        MainEventHandler.instance.setMap(map)
        MainEventHandler.instance.init(this)
    }

    override fun onMapReady2(map: MapDelegateWrapper) {
        MainEventHandler.instance.setMap(map)
        MainEventHandler.instance.init(this)
    }

    override fun onClick(v: View) {

    }
}
