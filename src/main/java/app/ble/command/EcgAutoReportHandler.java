/*
 * Turns a 20-byte auto-report frame into a report type plus a TimeData, then passes both to
 * autoReportListener.
 */
package app.ble.command;

import com.evmero.protocol.listener.data.IECGAutoReportListener;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.util.VpBleByteUtil;

/**
 * 心电自动上报 Handler
 *
 * 响应数据包：
 *   byte[2]     = 上报类型
 *   byte[3..8]  = 上报时间
 */
public final class EcgAutoReportHandler extends com.evmero.protocol.a_2 {
    
    // 核心回调对象，用于将解析后的结果通知给 SDK 上层
    public IECGAutoReportListener autoReportListener;

    /**
     * 核心入口方法：接收到设备返回的蓝牙数据包后由底层调用
     *
     * @param data 设备返回的原始字节数组
     */
    @Override
    public void handler(byte[] data) {
        super.handler(data);
        // Frames shorter than 20 bytes are dropped without a callback.
        if (data.length < 20) {
            return;
        }

        // When no listener is set, the frame is not parsed at all.
        if (autoReportListener != null) {
            int[] iData = VpBleByteUtil.byte2HexToIntArr(data);

            // Each index works out to a plain byte position: 19 - 17 is 2, and the offsets run up
            // to 19 - 11, which is 8.
            int reportType = iData[19 - 17];   // byte[2]: 上报类型
            int year = iData[19 - 16];         // byte[3]
            int month = iData[19 - 15];        // byte[4]
            int day = iData[19 - 14];          // byte[5]
            int hour = iData[19 - 13];         // byte[6]
            int minute = iData[19 - 12];       // byte[7]
            int second = iData[19 - 11];       // byte[8]

            // 初始化时间对象
            TimeData ecgTime = new TimeData(year, month, day, hour, minute, second);

            // 将解析好的数据回调给监听器
            autoReportListener.onECGAutoReport(reportType, ecgTime);
        }
    }
}
