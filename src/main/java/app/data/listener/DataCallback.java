package app.data.listener;

import java.util.List;

/**
 * 数据回调
 */
public interface DataCallback<T> {
    /**
     * 获取数据成功
     * @param data data
     */
    void onResult(List<T> data);

    /**
     * 获取数据失败
     */
    void onFail();
}
