package app.maplistener;

/**
 * Carries the result of a request, either a response buffer or a failure code.
 */
public interface ResponseCallback {

    /**
     * 返回请求结果
     * @param buffer 数据
     * @param code 状态码
     */
    void onResponse(byte[] buffer, int code);

    /**
     * Called with a status code when no response buffer is available.
     */
    void onFailure(int code);

}
