package app.maplistener;

import com.huawei.hms.maps.bdr;

/**
 * poi点击
 */
public interface PoiClickListener {

    /**
     * poi点击回调
     *
     * @param poi 点击的Poi
     */
    void onPoiClick(bdr poi);

}
