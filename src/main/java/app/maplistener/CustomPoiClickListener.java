package app.maplistener;

import com.huawei.hms.maps.bcj;

/**
 * 在底图上点击自定义POI点时被调用
 */
public interface CustomPoiClickListener {

    /**
     * 点击POI点回调方法
     *
     * @param customPoi 自定义POI对象
     */
	void onCustomPoiClick(bcj customPoi);

}
