package app.maplistener;

/**
 * 错误上报侦听器
 */
public interface ErrorReportListener {

    /**
     * 错误回调
     *
     * @param errorCode 状态码
     * @param errorMsg 错误描述
     */
    void onErrorReport(int errorCode, String errorMsg);
}
