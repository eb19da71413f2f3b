package app.maplistener;

/**
 * 执行任务的回调接口
 */
public interface TaskListener {

    /**
     * 任务完成
     */
    void onFinish();

    /**
     * 任务取消
     */
    void onCancel();
}
