package app.maplistener;

import com.huawei.hms.maps.bdf;

/**
 * 当标志的信息窗口关闭时调用回调
 */
public interface InfoWindowCloseListener {

    /**
     * 信息窗口关闭回调
     *
     * @param marker 标记对象
     */
	void onInfoWindowClose(bdf marker);

}
