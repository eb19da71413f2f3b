/*
 * Extends RefreshComponent with setNoMoreData, which takes a flag and returns a boolean.
 */
package ui.refresh2;

public interface RefreshFooter extends RefreshComponent {

    /**
     * 设置是否没有更多数据
     */
    boolean setNoMoreData(boolean noMoreData);
}
