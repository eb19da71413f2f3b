package app.maplistener;

import com.huawei.hms.maps.bct;

/**
 * 地面覆盖物的单击事件的侦听器接口
 */
public interface GroundOverlayClickListener {

    /**
     * 地面覆盖点击回调
     *
     * @param groundOverlay 地面覆盖对象
     */
	void onGroundOverlayClick(bct groundOverlay);

}
