package app.maplistener;

import com.huawei.hms.maps.bdf;

/**
 * 当对标记的信息窗口进行长按操作时调用回调
 */
public interface InfoWindowLongClickListener {

    /**
     * 信息窗口长按回调
     *
     * @param marker 标记对象
     */
	void onInfoWindowLongClick(bdf marker);

}
