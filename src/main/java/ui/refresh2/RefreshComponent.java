package ui.refresh2;

import android.view.View;

import kernel.RefreshKernel;

import listener.StateChangedListener;

import style.SpinnerStyle;

/**
 * Shared contract for refresh headers and footers; as a StateChangedListener each component also
 * receives layout state changes.
 */
public interface RefreshComponent extends StateChangedListener {
    /**
     * 获取此视图
     */
    View getView();

    /**
     * 获取改变移动的方式
     */
    SpinnerStyle getSpinnerStyle();

    /**
     * 当列表拖动时
     *
     * @param height  高度
     * @param maxDragHeight 最大拉动高度
     */
    void onPulling(LayoutProvider iRefreshLayout, int height, int maxDragHeight);

    /**
     * 释放手指后，回弹时
     *
     * @param height  高度
     * @param maxDragHeight 最大拉动高度
     */
    void onReleasing(LayoutProvider iRefreshLayout, int height, int maxDragHeight);

    /**
     * 初始化
     *
     * @param height 高度
     * @param maxDragHeight         最大拉动高度
     */
    void onInitialized(RefreshKernel iRefreshKernel, int height, int maxDragHeight);


    /**
     * 完成刷新
     *
     * @param iRefreshLayout iRefreshLayout
     * @param success 数据是否成功刷新或加载
     * @return 完成动画所需时间
     */
    int onFinish(LayoutProvider iRefreshLayout, boolean success);

    /**
     * 设置样式
     *
     * @param primaryColors 背景颜色
     */
    void setPrimaryColors(int... primaryColors);
}
