package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IHRVOriginDataListener;
import com.evmero.protocol.model.datas.HRVOriginData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.settings.ReadOriginSetting;
import com.evmero.protocol.util.HrvScoreUtil;
import com.evmero.protocol.util.VpBleByteUtil;
import task.ReadTimeoutTask;
import app.dispatch3.DateParser;

import java.util.ArrayList;
import java.util.Timer;

/**
 * 全量 HRV 原始数据读取命令处理器
 * 
 * 功能：
 * - 按天分批读取设备上存储的全部 HRV（心率变异性）原始数据包
 * - 每个数据包包含 10 个 HRV 采样点
 * - 支持一次性读取多天的历史数据
 * - 实时上报每条数据和读取进度
 * 
 * 工作流程：
 * 1. 发送读取指令（包含 position 和 day 参数）
 * 2. 接收多个数据包并解析为 HRVOriginData
 * 3. 每接收一条数据立即通过监听器上报
 * 4. 检查是否接收完当前天，如果完成则自动读取下一天
 * 5. 所有天数完成后返回完成通知
 */
public final class HrvOriginReader extends com.evmero.protocol.a_2 {
    
    /** 原始数据监听器，用于通知数据接收和进度 */
    public IHRVOriginDataListener originDataListener;
    
    /** 蓝牙客户端实例，用于发送多天读取命令 */
    public BluetoothClient bluetoothClient;
    
    /** 设备蓝牙地址，标识要读取数据的目标设备 */
    public String deviceAddress;
    
    /** BLE 写入操作的响应回调，用于多次写入操作 */
    public BleWriteResponse writeResponse;
    
    /** 当前读取进度（0.0 - 1.0） */
    public float progress;
    
    /**
     * 读取总天数
     * 静态变量，在 startRead 中设置，用于计算进度百分比
     */
    public static int watchDays = 3;

    /** 是否只读取当前天（true: 只读取一天, false: 读取多天） */
    public boolean oneDayOnly = false;

    /** 定时器，用于实现读取超时机制 */
    public Timer timer;

    /** 存储当前天收到的所有 HRV 原始数据包 */
    public final ArrayList hrvPackets;

    /**
     * 构造函数：初始化进度和数据存储列表
     */
    public HrvOriginReader() {
        // Progress restarts at zero for each new instance; startRead resets it again for every day
        // it reads.
        progress = 0f;
        hrvPackets = new ArrayList();
    }

    /**
     * 核心入口方法：设置监听器并解析收到的数据
     * 
     * @param data 设备返回的字节数组
     * @param listener 原始数据监听器接口
     */
    @Override
    public void a(byte[] data, IListener listener) {
        // The listener is replaced on every incoming frame, so the most recent caller receives all
        // later callbacks.
        originDataListener = (IHRVOriginDataListener) listener;
        handler(data);
    }

    /**
     * 启动 HRV 原始数据读取
     * 
     * 发送读取指令，包含以下信息：
     * - position: 数据包在该天中的起始位置
     * - day: 读取第几天的数据
     * 
     * 使用 35 秒超时定时器，防止长时间无响应
     * 
     * @param bsc 蓝牙客户端实例
     * @param addr 设备蓝牙地址
     * @param resp 蓝牙写入响应回调
     * @param setting 读取设置（包含天数、位置信息等）
     */
    public void startRead(BluetoothClient bsc, String addr, BleWriteResponse resp, ReadOriginSetting setting) {
        // 保存蓝牙客户端和设备地址，供后续多天读取使用
        bluetoothClient = bsc;
        // The client, address and write callback are kept so that readNextDay can issue the next
        // day's request without the caller.
        deviceAddress = addr;
        progress = 0f;
        writeResponse = resp;

        // 从设置中获取要读取的天数
        int day = setting.getDay();
        
        // 是否只读取一天
        oneDayOnly = setting.isOnlyReadOneDay();
        
        // 总共读取的天数（用于进度计算）
        watchDays = setting.getWatchday();

        // 确保前一个定时器被清理
        if (timer != null) {
            // A timer cannot be rescheduled once cancelled, so each request cancels the old one
            // and creates a fresh timer.
            timer.cancel();
        }
        
        // 创建新的超时定时器（35秒后如果没有完成数据读取则超时）
        timer = new Timer();
        // The timeout task is given the day being requested, so a timeout can tell which day
        // stalled.
        ReadTimeoutTask timeoutTask = new ReadTimeoutTask(this, day, 4);
        // If this day's last packet has not arrived within 35 s, the timeout task runs;
        // readNextDay cancels the timer before that point.
        timer.schedule(timeoutTask, 35000L);  // 35000 ms = 35 秒

        // 发送读取指令
        // 构建数据包：[命令标识, position低字节, position高字节, day低字节]
        super.send(new byte[] { 
            (byte) -39,
            VpBleByteUtil.loUint16((short) setting.getPosition()),
            VpBleByteUtil.hiUint16((short) setting.getPosition()),
            VpBleByteUtil.loUint16((short) setting.getDay())
        }, bsc, addr, resp);
    }

    /**
     * 读取指定天的下一天数据
     * 
     * 取消当前超时定时器，更新天数，然后启动下一个读取任务
     * 计数器方式控制多天循环读取
     * 
     * @param day 当前已完成的天数
     */
    public void readNextDay(int day) {
        // 取消当前读取的超时定时器
        if (timer != null) {
            // Every call cancels the pending timeout, whether it leads to another read or to
            // completion.
            timer.cancel();
        }
        
        // 清空上一天的数据包列表，准备接收下一天的数据
        hrvPackets.clear();

        // 计算下一天的索引
        int nextDay = day + 1;
        
        // 检查是否还需要读取更多天的数据
        // 条件：下一天索引 <= 总天数-1 且 未设置只读一天
        if (nextDay <= watchDays - 1 && !oneDayOnly) {
            // 创建下一天的读取设置
            ReadOriginSetting nextSetting = new ReadOriginSetting(nextDay, 1, oneDayOnly, watchDays);
            // 启动下一天的数据读取
            startRead(bluetoothClient, deviceAddress, writeResponse, nextSetting);
            // Each following day is requested from position 1. Example: with watchDays = 3, days
            // 0, 1 and 2 are read, then completion is reported.
            return;
        }

        // 所有天数读取完成，通知监听器完成并设置进度为 100%
        if (originDataListener != null) {
            // Progress is reported as exactly 1 only here, because handler suppresses a value of 1
            // to avoid reporting it twice.
            originDataListener.onReadOriginProgress(1f);  // 100% 进度
            originDataListener.onReadOriginComplete();    // 读取完成回调
        }
    }

    /**
     * 响应数据处理方法：解析数据包并进行业务逻辑处理
     * 
     * 解析内容：
     * - 天数索引（data[5]）
     * - 序列号和包总数（data[1]-data[4]）
     * - 时、分（data[6]、data[7]）
     * - 10 个心率变异性（HRV）的 int 值（data[9]-data[18]）
     * 
     * 每包计算进度；该天最后一包到达时计算评分并读取下一天
     * 
     * @param data 设备返回的 20 字节数据包
     */
    @Override
    public void handler(byte[] data) {
        // Each packet extends the read, but the 35 s timer is not restarted by it.
        super.handler(data);
        
        // 验证数据长度
        if (data.length < 20) {
            // A packet shorter than 20 bytes is dropped without progress, storage or end-of-day
            // checks.
            return;
        }
        
        // 提取天数索引（用于确定该数据包属于第几天）
        int day = VpBleByteUtil.byte2HexToIntArr(data)[5];
        
        // 解析字节到整数数组和字符串数组
        int[] iData = VpBleByteUtil.byte2HexToIntArr(data);
        // The hex strings are needed for two-byte fields, which join the high byte followed by the
        // low byte and parse the result in base 16.
        String[] hexData = VpBleByteUtil.byte2HexToStrArr(data);
        
        // 提取序列号（packetIndex）：当前是第几个数据包
        // 该数据由两个字节组成：[hi_hex] [lo_hex]
        int packetIndex = com.crrepa.ble.lordanix.dfu.a_2.b(
            new StringBuilder().append(hexData[2]), hexData[1], 16
        );
        
        // 提取包总数（packetTotal）：该天共有多少个数据包
        int packetTotal = com.crrepa.ble.lordanix.dfu.a_2.b(
            new StringBuilder().append(hexData[4]), hexData[3], 16
        );
        
        // 提取日期信息
        int dayOffset = iData[5];  // 距今天数
        // The hour and minute are stored on the TimeData below; the second and the checksum are
        // passed separately into HRVOriginData.
        int hour = iData[6];       // 小时
        int minute = iData[7];     // 分钟
        int second = iData[8];
        
        // 提取 10 个 HRV 值（data[9] 到 data[18]）
        int[] hrvValues = new int[10];
        for (int i = 0; i < 10; i++) {
            // data[9+i] 对应 10 个连续的 HRV 采样点
            hrvValues[i] = iData[i + 9];
        }
        
        // 将 HRV 值数组转换为字符串
        String hrvString = VpBleByteUtil.intArrtoString(hrvValues);
        
        // The value is stored as given; it is not verified against the packet contents here.
        int checksum = iData[19];

        // ========== 构建数据对象 ==========
        
        // 根据天数偏移计算日期字符串
        String date = DateParser.dateWithOffset(-dayOffset);
        
        // 创建时间数据对象
        TimeData timeData = DateParser.parseTime(date);
        // The date comes from the day offset and overrides only the hour and minute; the seconds
        // are kept in HRVOriginData.
        timeData.setHour(hour);
        timeData.setMinute(minute);
        
        // 创建 HRV 原始数据对象
        HRVOriginData hrvOrigin = new HRVOriginData(date, timeData, packetTotal, packetIndex, hrvString, second, checksum);

        // ========== 进度计算 ==========
        
        // 获取该天的总包数和当前包序号
        int totalPackets = hrvOrigin.getAllCurrentPackNumber();
        // Both packet numbers are read back from hrvOrigin, so they match the constructor
        // arguments packetTotal and packetIndex.
        int currentPacket = hrvOrigin.getCurrentPackNumber();
        
        // A zero packet number or total is treated as a completed day rather than causing a divide
        // by zero.
        if (oneDayOnly) {
            // 单天模式：进度 = 当前包序号 / 该天总包数
            if (totalPackets != 0 && currentPacket != 0) {
                // Example: packet 3 of 12 gives a progress of 0.25.
                progress = (float) currentPacket / totalPackets;
            } else {
                progress = 1f;  // 包序号或总包数为 0 时视为完成
            }
        } else {
            // 多天模式：每天占用 1/watchDays 的进度
            float progressPerDay = 1.0f / watchDays;
            
            // Example: with watchDays = 3 and day = 1, packet 6 of 12 gives 1/3 * 0.5 + 1/3, about
            // 0.5.
            if (totalPackets != 0 && currentPacket != 0) {
                // 当前天的进度 = 本天进度比例 * 每天占比 + 已完成天数 * 每天占比
                progress = progressPerDay * ((float) currentPacket / totalPackets) + progressPerDay * day;
            } else {
                // A day with no packets counts as fully read. Example: with watchDays = 3 and day
                // = 0, progress is 1/3.
                progress = progressPerDay + progressPerDay * day;
            }
        }
        
        // 通知详细进度信息
        originDataListener.onReadOriginProgressDetail(day, hrvOrigin.getDate(), totalPackets, currentPacket);

        // 只有在进度未完成时才上报进度（避免重复上报 100%）
        if (progress != 1f) {
            // Exact float equality is used, so a value that rounds close to 1 is still reported.
            originDataListener.onReadOriginProgress(progress);
        }

        // ========== 数据上报和存储 ==========
        
        // 只有时间数据有效时才上报
        if (hrvOrigin.getmTime() != null) {
            // 上报单条 HRV 原始数据
            originDataListener.onHRVOriginListener(hrvOrigin);
            // 同时存到列表以便后续评分计算
            hrvPackets.add(hrvOrigin);
        }

        // ========== 该天数据读取完成判断 ==========
        
        // 判断是否该天最后一个数据包已接收（通过多种条件）
        if ((data[1] == data[3] && data[2] == data[4])           // 序列号 = 包总数
             || (data[3] == data[4] && data[3] == 0)             // 包总数为0
             || (data[1] == data[2] && data[1] == 0)) {          // 序列号为0
            
            // ========== 该天数据完成，进行评分计算 ==========
            
            // 创建 HRV 评分工具类实例
            HrvScoreUtil hrvUtil = new HrvScoreUtil();
            
            // 复制该天的 HRV 数据列表
            ArrayList hrvList = new ArrayList();
            // The scorer works on a copy because readNextDay clears hrvPackets right after
            // scoring.
            hrvList.addAll(hrvPackets);
            
            // 计算该天的 HRV 评分
            int hrvScore = HrvScoreUtil.getSocre(hrvList);

            // 上报该天的 HRV 评分
            originDataListener.onDayHrvScore(day, hrvOrigin.getDate(), hrvScore);
            
            // 继续读取下一天数据
            readNextDay(day);
        }
    }
}
