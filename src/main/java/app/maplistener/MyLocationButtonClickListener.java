package app.maplistener;

/**
 * 我的位置按钮单击
 */
public interface MyLocationButtonClickListener {

    /**
     * 我的位置按钮点击回调
     */
    boolean onMyLocationButtonClick();

}
