package app.maplistener;

/**
 * 室内地图焦点
 */
public interface IndoorStateListener {

    /**
     * 将室内地图焦点回调
     *
     * @param parentID   室内地图Id
     * @param parentName 室内建筑的名称
     * @param floor_id   楼层号
     * @param floor_name 楼层名
     */
    void onIndoorFocus(String parentID, String parentName, String floor_id, String floor_name);

    /**
     * 指示已失去室内地图的焦点
     */
    void onIndoorLeave();
}
