package app.maplistener;

import com.huawei.hms.maps.bdw;

/**
 * 折线单击事件的侦听器接口
 */
public interface PolylineClickListener {

    /**
     * 折线单击回调
     *
     * @param polyline 折线对象
     */
    void onPolylineClick(bdw polyline);

}
