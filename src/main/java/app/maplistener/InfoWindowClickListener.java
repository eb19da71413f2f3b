package app.maplistener;

import com.huawei.hms.maps.bdf;

/**
 * 单击标记的信息窗口时调用回调
 */
public interface InfoWindowClickListener {

    /**
     * 信息窗口被点击
     *
     * @param marker 标记对象
     */
	void onInfoWindowClick(bdf marker);

}
