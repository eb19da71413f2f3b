package app.maplistener;

import com.huawei.hms.maps.bdm;

/**
 * 导航线被点击
 */
public interface NavilineClickListener {

    /**
     * 导航线被点击回调
     *
     * @param naviline 导航线被点击
     */
    void onNavilineClick(bdm naviline);

}
