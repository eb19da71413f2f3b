package app.maplistener;

import com.huawei.hms.maps.bcz;

/**
 * 底图上的转向车道感应图标被点击时调用侦听
 */
public interface LaneGuideClickListener {

    /**
     * 地图上的转向车道感应点击回调
     *
     * @param laneGuide 转向车道感应对象
     * @return True 处理了事件，不传递这个事件 False 未处理事件，继续传递事件
     */
	boolean onLaneGuideClick(bcz laneGuide);

}
