/*
 * Hosts a map fragment under a toolbar titled "Google Map Test" and, once the map is ready, moves
 * its camera to one fixed coordinate. initView finds the fragment and passes this activity to it.
 * onMapReady then stores the map and animates the camera. The remaining lifecycle hooks and the
 * click handler are empty.
 */
package com.dradanor.orunningplus.function.about

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityGoogleMapTestBinding
import camera.CameraUpdates

class GoogleMapTestActivity : BaseActivity<ActivityGoogleMapTestBinding>(), OnMapReadyCallback {
    override fun initInfo() {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_google_map_test
    }

    override fun initView() {
        initToolbar(
            mBind.toolbar, "Google Map Test", true
        )
        // The cast throws if the container holds no fragment or a fragment of another type.
        val mapFragment =
            supportFragmentManager.findFragmentById(ViewIds.map) as SupportMapFragment
        mapFragment.q(this)
    }

    override fun initData() {

    }

    /**
     * Reading googleMap before onMapReady has run throws UninitializedPropertyAccessException.
     */
    lateinit var googleMap: GoogleMap
    override fun onMapReady(map: GoogleMap) {
        this@GoogleMapTestActivity.googleMap = map
        // latitude first, then longitude
        var HOME = LatLng(22.546512, 113.93798)

        googleMap.animateCamera(CameraUpdates.latLngUpdate(HOME))
    }

    override fun onClick(v: View) {

    }
}
