package app.maplistener;

/**
 * 实时路况数据接口
 */
public interface TrafficDataListener {

	/**
	 * 实时数据路况请求回调
	 *
	 * @param success 数据获取状态【成功/失败】
	 */
	void onTrafficData(boolean success);

}
