package app.maplistener;

import com.huawei.hms.maps.bdt;

/**
 * 多边形单击事件的侦听器接口
 */
public interface PolygonClickListener {

    /**
     * 多边形单击回调
     *
     * @param polygon 多边形对象
     */
    void onPolygonClick(bdt polygon);

}
