package app.maplistener;

import com.huawei.hms.maps.bcb;

/**
 * 圆形被点击
 */
public interface CircleClickListener {

    /**
     * 圆形点击回调
     *
     * @param circle 圆形对象
     */
	void onCircleClick(bcb circle);
}
