package app.ble.command;

import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IECGSwitchListener;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.util.VpBleByteUtil;

/**
 * 心电开关 Handler
 *
 * 发送指令格式:
 *   byte[0] = 0x94
 *   byte[1] = 0x05
 *   byte[2] = 状态参数
 *   byte[3] = 0x55
 *   byte[4] = 0x01
 *   byte[5] = 0x73
 *   byte[6] = 0x40
 *
 * 响应格式:
 *   byte[2] = 0x01=开启, 0x02=关闭, 0x00=不支持
 *   byte[3] = 0x55
 *   byte[4] = 0x01
 *   byte[5] = 0x73
 *   byte[6] = 0x40
 */
public final class EcgSwitchHandler extends com.evmero.protocol.a_2 {
    
    // 核心回调对象，用于将解析后的结果通知给 SDK 上层
    public IECGSwitchListener ecgSwitchListener;
    
    /**
     * Stored for the caller's write callbacks; this handler never reads it itself.
     */
    public BleWriteResponse writeResponse; 

    /**
     * 核心入口方法：保存数据监听器并解析设备返回的数据
     *
     * @param data 设备返回的字节数据。
     * @param listener 回调接口，用于接收设备反馈。
     */
    @Override
    public void a(byte[] data, IListener listener) {
        // 将接收到的 IListener 转型为心电图专属的 IECGSwitchListener 并存储
        ecgSwitchListener = (IECGSwitchListener) listener;
        // 解析收到的数据
        handler(data);
    }

    /**
     * 构建心电开关配置指令字节数组
     * 格式：[0]=0x94(命令头), [1]=0x05(命令类型), [2]=状态参数, [3-6]=链接标识
     *
     * @param status 写入 byte[2] 的状态值
     * @return 20 字节的完整指令数据
     */
    public final byte[] buildSwitchCommand(byte status) {
        // The frame is always 20 bytes, and bytes 7 to 19 stay zero because Java zero-fills new
        // arrays.
        byte[] data = new byte[20]; // BLE 传输包大小通常为 20 字节

        // 第 1 个字节 (byte[0]): 固定命令头部
        data[0] = (byte) 0x94;
        // 第 2 个字节 (byte[1]): 命令类型标识，这里是心电开关类型
        data[1] = (byte) 0x05;
        // 第 3 个字节 (byte[2]): 状态参数
        data[2] = status;
        // 第 4 个字节 (byte[3]): 固定标识 0x55
        data[3] = (byte) 0x55;
        // 第 5 个字节 (byte[4]): 固定标识 0x01
        data[4] = (byte) 0x01;
        // 第 6 个字节 (byte[5]): 固定标识 0x73 ('s')
        data[5] = (byte) 0x73;
        // 第 7 个字节 (byte[6]): 固定标识 0x40 ('@')
        data[6] = (byte) 0x40;
        // 剩余的 13 个字节默认初始化为 0

        return data;
    }

    @Override
    public void handler(byte[] data) {
        // The base class sees every frame first, including short ones that this method then
        // ignores.
        super.handler(data);
        // 长度校验，必须满足 SDK 底层解析协议要求的最小长度
        if (data.length < 20) {
            // A frame shorter than 20 bytes is dropped without any callback, so the listener hears
            // nothing for it.
            return;
        }

        // 将原始字节流转成数字数组
        int[] iData = VpBleByteUtil.byte2HexToIntArr(data);
        
        // 业务校验逻辑 (帧标识验证，防止解析到无关数据)
        boolean isEcgSwitchProtocol =
                (data[3] == (byte) 0x55)
                        && (data[4] == (byte) 0x01)
                        && (data[5] == (byte) 0x73)
                        && (data[6] == (byte) 0x40);

        // If no listener has been set through a(...), a valid frame is parsed for its signature
        // but nothing is reported.
        if (isEcgSwitchProtocol && ecgSwitchListener != null) {
            // 获取状态位 (存放在第三个字节中)
            int status = iData[2];

            // 根据状态位映射为具体的枚举值，并触发回调
            switch (status) {
                // iData holds unsigned values (0 to 255), so these cases compare against the
                // status byte read as unsigned.
                case 1:
                    // 返回此心电已开启
                    ecgSwitchListener.onECGSwitchStatusChanged(EFunctionStatus.SUPPORT_OPEN);
                    break;
                case 2:
                    // 返回此心电已关闭
                    ecgSwitchListener.onECGSwitchStatusChanged(EFunctionStatus.SUPPORT_CLOSE);
                    break;
                case 0:
                    // 响应值为0时，表示不支持（健康手表不支持该心电功能）。
                    ecgSwitchListener.onECGSwitchStatusChanged(EFunctionStatus.UNSUPPORT);
                    break;
                // Any status other than 0, 1 or 2 produces no callback at all.
                default:
                    // 其它值：SDK没有处理
                    break;
            }
        }
    }
}
