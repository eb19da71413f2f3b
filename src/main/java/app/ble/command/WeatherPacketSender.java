/*
 * Encodes weather for the device over BLE in two formats and decodes its weather status replies.
 * sendWeatherData flattens a WeatherData into one tagged byte stream of CRC, city, source, time,
 * an hourly list and a daily list, each framed by tags from headerCommand. It then cuts the stream
 * into numbered 20-byte packets and hands them to a new thread. sendWeatherList instead builds one
 * fixed-layout packet per WeatherData2 and passes each to super.send in order. The status request
 * and the setting write share the 0xC8 lead byte, and parseResponse turns replies into
 * WeatherStatusData for the stored listener.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IWeatherStatusDataListener;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.datas.WeatherData2;
import com.evmero.protocol.model.datas.WeatherStatusData;
import com.evmero.protocol.model.datas.weather.WeatherData;
import com.evmero.protocol.model.datas.weather.WeatherEvery3Hour;
import com.evmero.protocol.model.datas.weather.WeatherEveryDay;
import com.evmero.protocol.model.enums.EWeatherOprateStatus;
import com.evmero.protocol.model.enums.EWeatherType;
import com.evmero.protocol.model.settings.WeatherStatusSetting;
import com.evmero.protocol.util.VpBleByteUtil;

import app.dispatch3.DateParser;
import packet.PacketBuilder;
import weather.WeatherPacketFormat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class WeatherPacketSender extends BaseProtocolHandler {

    // Constants
    public final byte weatherDataOpcode = 1;
    /**
     * parseResponse matches these opcodes in byte 1: 1 and 4 both map to content results, 2 to
     * read results and 3 to status-setting results.
     */
    public final byte weatherSettingOpcode = 4;
    public final byte readStatusOpcode = 2;
    public final byte setStatusOpcode = 3;

    // Fields
    public IWeatherStatusDataListener weatherListener;
    /**
     * Supplies every tag byte used when framing sendWeatherData's stream; the same instance is
     * used on every call.
     */
    public final WeatherPacketFormat headerCommand = new WeatherPacketFormat();
    /**
     * Checked once per sendWeatherData call, after the input has been walked; while it is true, no
     * packets are built or sent.
     */
    public boolean stopped = false;

    @Override
    public final void sendWeatherData(BluetoothClient client, String address, BleWriteResponse writeRsp, WeatherData weatherData) {
        // The superclass call comes first. The getters and toDes calls that follow only read the
        // data, so a null time bean or a null daily forecast list fails here, before any bytes are
        // built.
        super.sendWeatherData(client, address, writeRsp, weatherData);
        weatherData.getCityName();
        weatherData.getTimeBean().getDateAndClockForSleepSecond();
        List<WeatherEveryDay> dailyForecasts = weatherData.getWeatherEverdayList();
        for (WeatherEveryDay forecast : dailyForecasts) {
            forecast.toDes();
        }
        List<WeatherEvery3Hour> hourlyForecasts = weatherData.getWeatherEvery3HourList();
        if (hourlyForecasts != null) {
            for (WeatherEvery3Hour hourlyForecast : hourlyForecasts) {
                hourlyForecast.toDes();
            }
        }

        if (stopped) return;

        WeatherPacketFormat format = headerCommand;
        ArrayList<byte[]> packetList = new ArrayList<>();

        // PacketBuilder encodes each top-level field with its own tag from format, and the results
        // are joined later in this order: CRC, city, source, time, hourly, daily.
        List crcBytes = PacketBuilder.encodeInt(weatherData.getCrc(), format.crcTag);
        List cityBytes = PacketBuilder.encodeCityName(format.cityTag, weatherData.getCityName());
        List sourceBytes = PacketBuilder.encodeByte(weatherData.getSource(), format.sourceTag);
        List timeBytes = PacketBuilder.encodeTime(format.timeTag, weatherData.getTimeBean());

        List<WeatherEvery3Hour> every3HourList = weatherData.getWeatherEvery3HourList();
        List emptyList = kotlin.collections.CollectionsKt.emptyList();
        Collection hourlyBytes;
        Collection dailyBytes = emptyList;
        // A null or empty hourly list adds no bytes at all, not even the list tag. A non-empty
        // list whose items are all filtered out still yields the tag with a zero length.
        if (every3HourList == null || every3HourList.isEmpty()) {
            hourlyBytes = emptyList;
        } else {
            LinkedList hourlyList = new LinkedList<>();
            hourlyBytes = hourlyList;
            int count = every3HourList.size();
            for (int index = 0; index < count; index++) {
                WeatherEvery3Hour hourlyForecast = every3HourList.get(index);
                Collection itemBytes;
                // Null entries add nothing, but the loop index still advances, so later entries
                // are still read.
                if (hourlyForecast != null) {
                    String forecastTime = hourlyForecast.getTimeBean().getDateAndClockForSleepSecond();
                    SimpleDateFormat dateTimeFormat = DateParser.dateTimeFormat;
                    String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                    Date forecastDate = DateParser.parseDateTime(forecastTime);
                    // only forecasts at most 180 minutes old are sent
                    if ((int) ((DateParser.parseDateTime(now).getTime() - forecastDate.getTime()) / 1000L / 60L) <= 180) {
                        hourlyForecast.toString();
                        List hourTimeBytes = PacketBuilder.encodeTime(format.hourlyTimeTag, hourlyForecast.getTimeBean());
                        List tempFBytes = PacketBuilder.encodeTemperature(hourlyForecast.getTemperatureF(), format.hourlyTempFTag);
                        List tempCBytes = PacketBuilder.encodeTemperature(hourlyForecast.getTemperatureC(), format.hourlyTempCTag);
                        List uvBytes = PacketBuilder.encodeByte(hourlyForecast.getYellowLevel(), format.hourlyUvTag);
                        List weatherBytes = PacketBuilder.encodeByte(hourlyForecast.getWeatherState(), format.hourlyWeatherTag);
                        String windLevel = hourlyForecast.getWindLevel();
                        List windBytes = PacketBuilder.encodeWindLevel(format.hourlyWindTag, windLevel);
                        List visibilityBytes = PacketBuilder.encodeInt((int) (1000 * hourlyForecast.getCanSeeWay()), format.hourlyVisibilityTag);
                        LinkedList<Byte> item = new LinkedList<>();
                        itemBytes = item;
                        item.addAll(hourTimeBytes);
                        item.addAll(tempFBytes);
                        item.addAll(tempCBytes);
                        item.addAll(uvBytes);
                        item.addAll(weatherBytes);
                        item.addAll(windBytes);
                        item.addAll(visibilityBytes);
                        // Each item is framed as tag, then one length byte counting only the body,
                        // then the body; a 30-byte body becomes 32 bytes with 30 in the second
                        // position.
                        item.addFirst(VpBleByteUtil.loUint16((short) item.size()));
                        item.addFirst(format.hourlyItemTag);
                    } else {
                        itemBytes = emptyList;
                    }
                } else {
                    itemBytes = emptyList;
                }
                Objects.toString(hourlyForecast);
                VpBleByteUtil.byte2HexForShow(kotlin.collections.CollectionsKt.toByteArray((List) itemBytes));
                hourlyList.addAll(itemBytes);
            }
            // addFirst reverses the insertion order, so the list reads tag, then loUint16 and
            // hiUint16 of the length; the length counts item bytes only, not these three header
            // bytes.
            short hourlyLength = (short) hourlyList.size();
            hourlyList.addFirst(VpBleByteUtil.hiUint16(hourlyLength));
            hourlyList.addFirst(VpBleByteUtil.loUint16(hourlyLength));
            hourlyList.addFirst(format.hourlyListTag);
        }

        List<WeatherEveryDay> everyDayList = weatherData.getWeatherEverdayList();
        if (everyDayList != null && !everyDayList.isEmpty()) {
            LinkedList dailyList = new LinkedList<>();
            int count = everyDayList.size();
            for (int index = 0; index < count; index++) {
                WeatherEveryDay forecast = everyDayList.get(index);
                String forecastDate = forecast.getTimeBean().getDateForDb();
                Collection itemBytes;
                // A day is dropped when DateParser.compareDates ranks DateParser.getDate(0) before
                // the forecast's db date string; dropped days add nothing but the loop continues.
                if (DateParser.compareDates(DateParser.getDate(0), forecastDate) < 0) {
                    itemBytes = emptyList;
                } else {
                    forecast.toString();
                    TimeData dayTime = forecast.getTimeBean();
                    // The date field is tag, length 3, then year minus 2000, month and day, so a
                    // year of 2025 is sent as 25.
                    Collection dateBytes = dayTime == null ? emptyList
                            : kotlin.collections.ArraysKt.toList(new byte[]{format.dailyDateTag, (byte) 3,
                            VpBleByteUtil.loUint16((short) (dayTime.year - 2000)),
                            VpBleByteUtil.loUint16((short) dayTime.month),
                            VpBleByteUtil.loUint16((short) dayTime.day)});
                    List tempFBytes = PacketBuilder.encodeTemperatureRange(forecast.getTemperatureMaxF(), forecast.getTemperatureMinF(), format.dailyTempFTag);
                    List tempCBytes = PacketBuilder.encodeTemperatureRange(forecast.getTemperatureMaxC(), forecast.getTemperatureMinC(), format.dailyTempCTag);
                    List uvBytes = PacketBuilder.encodeByte(forecast.getYellowLevel(), format.dailyUvTag);
                    List dayWeatherBytes = PacketBuilder.encodeByte(forecast.getWeatherStateWhiteDay(), format.dailyDayWeatherTag);
                    List nightWeatherBytes = PacketBuilder.encodeByte(forecast.getWeatherStateNightDay(), format.dailyNightWeatherTag);
                    String windLevel = forecast.getWindLevel();
                    List windBytes = PacketBuilder.encodeWindLevel(format.dailyWindTag, windLevel);
                    // Visibility is multiplied by 1000 and cast to int before encoding, so a value
                    // of 3 is sent as 3000.
                    List visibilityBytes = PacketBuilder.encodeInt((int) (1000 * forecast.getCanSeeWay()), format.dailyVisibilityTag);
                    LinkedList<Byte> item = new LinkedList<>();
                    itemBytes = item;
                    item.addAll(dateBytes);
                    item.addAll(tempFBytes);
                    item.addAll(tempCBytes);
                    item.addAll(uvBytes);
                    item.addAll(dayWeatherBytes);
                    item.addAll(nightWeatherBytes);
                    item.addAll(windBytes);
                    item.addAll(visibilityBytes);
                    item.addFirst(VpBleByteUtil.loUint16((short) item.size()));
                    item.addFirst(format.dailyItemTag);
                }
                forecast.toString();
                VpBleByteUtil.byte2HexForShow(kotlin.collections.CollectionsKt.toByteArray((List) itemBytes));
                dailyList.addAll(itemBytes);
            }
            // The daily list is framed like the hourly one: tag, then loUint16 and hiUint16 of the
            // total item bytes, and it stays empty when the input list is null or empty.
            short dailyLength = (short) dailyList.size();
            dailyList.addFirst(VpBleByteUtil.hiUint16(dailyLength));
            dailyList.addFirst(VpBleByteUtil.loUint16(dailyLength));
            dailyList.addFirst(format.dailyListTag);
            dailyBytes = dailyList;
        }

        VpBleByteUtil.byte2HexForShow(kotlin.collections.CollectionsKt.toByteArray(crcBytes));
        VpBleByteUtil.byte2HexForShow(kotlin.collections.CollectionsKt.toByteArray(cityBytes));
        VpBleByteUtil.byte2HexForShow(kotlin.collections.CollectionsKt.toByteArray(sourceBytes));
        VpBleByteUtil.byte2HexForShow(kotlin.collections.CollectionsKt.toByteArray(timeBytes));
        VpBleByteUtil.byte2HexForShow(kotlin.collections.CollectionsKt.toByteArray((List) hourlyBytes));
        VpBleByteUtil.byte2HexForShow(kotlin.collections.CollectionsKt.toByteArray((List) dailyBytes));

        LinkedList<Byte> byteList = new LinkedList<>();
        byteList.addAll(crcBytes);
        byteList.addAll(cityBytes);
        byteList.addAll(sourceBytes);
        byteList.addAll(timeBytes);
        byteList.addAll(hourlyBytes);
        byteList.addAll(dailyBytes);

        // The whole stream gets the same three-byte frame led by headerTag, and the length
        // excludes those three bytes.
        short totalLength = (short) byteList.size();
        byteList.addFirst(VpBleByteUtil.hiUint16(totalLength));
        byteList.addFirst(VpBleByteUtil.loUint16(totalLength));
        byteList.addFirst(format.headerTag);

        // split the payload into 16-byte chunks, each behind a 4-byte header
        int remainder = byteList.size() % 16;
        int packetCount = byteList.size() / 16;
        if (remainder != 0) packetCount++;

        for (int i = 1; i <= packetCount; ++i) {
            byte[] packet = new byte[20];
            // Each packet starts with 0xC8 and 4, then the packet count and this packet's 1-based
            // index; each is stored in a single byte.
            packet[0] = (byte) 0xC8;
            packet[1] = (byte) 4;
            packet[2] = VpBleByteUtil.loUint16((short) packetCount);
            packet[3] = VpBleByteUtil.loUint16((short) i);

            int begin = (i - 1) * 16;

            for (int j = 0; j <= 15; ++j) {
                // The loop stops at the end of the stream, leaving the tail of the last packet
                // zero.
                if (begin + j >= byteList.size()) break;
                int temp = byteList.get(begin + j);
                packet[4 + j] = (byte) temp;
            }
            packetList.add(packet);
        }

        // Packets are handed to a new thread together with this handler, client, address and
        // callback only when at least one exists, and this method returns without waiting for that
        // thread.
        boolean removed = !packetList.isEmpty();

        // Send weather data packets
        if (removed) {
            new Thread(new androidx.work.impl.g_2(this, packetList, client, address, writeRsp)).start();
        }
    }

    @Override
    public final void sendWeatherStatusSetting(BluetoothClient client, String address, BleWriteResponse writeRsp, WeatherStatusSetting setting) {
        super.sendWeatherStatusSetting(client, address, writeRsp, setting);
        byte[] packet = new byte[20];
        // A null setting still sends a packet, with all 20 bytes zero.
        if (setting != null) {
            int statusValue = setting.geteWeather().getValue();
            int statusFlag = setting.isOpen() ? 1 : 0;
            packet[0] = (byte) 0xC8;
            packet[1] = setStatusOpcode;
            // Byte 2 is 1 for open and 0 for closed; byte 3 carries loUint16 of the weather type's
            // value.
            packet[2] = (byte) statusFlag;
            packet[3] = VpBleByteUtil.loUint16((short) statusValue);
        }
        super.send(packet, client, address, writeRsp);
    }

    @Override
    public final void requestWeatherStatus(BluetoothClient client, String address, BleWriteResponse writeRsp) {
        super.requestWeatherStatus(client, address, writeRsp);
        byte[] packet = new byte[20];
        // A read request is 0xC8, then readStatusOpcode, then 18 zero bytes.
        packet[0] = (byte) 0xC8;
        packet[1] = readStatusOpcode;
        super.send(packet, client, address, writeRsp);
    }

    @Override
    public final void parseResponse(byte[] data, IListener listener) {
        super.parseResponse(data, listener);
        // The cast runs before the length check, so the listener passed in must be an
        // IWeatherStatusDataListener; null or short replies are reported as a null status.
        IWeatherStatusDataListener weatherStatusListener = (IWeatherStatusDataListener) listener;
        weatherListener = weatherStatusListener;
        if (data == null || data.length < 20) {
            weatherStatusListener.onWeatherDataChange(null);
            return;
        }
        WeatherStatusData statusData = new WeatherStatusData();
        byte opcode = data[1];
        // For every known opcode, byte 2 equal to 0 means failure; opcodes outside 1 to 4 give
        // UNKONW whatever byte 2 holds.
        EWeatherOprateStatus operation = opcode == readStatusOpcode
                ? (data[2] == 0 ? EWeatherOprateStatus.READ_FAIL : EWeatherOprateStatus.READ_SUCCESS)
                : opcode == setStatusOpcode
                ? (data[2] == 0 ? EWeatherOprateStatus.SETTING_STATUS_FAIL : EWeatherOprateStatus.SETTING_STATUS_SUCCESS)
                : (opcode != weatherDataOpcode && opcode != weatherSettingOpcode ? EWeatherOprateStatus.UNKONW
                : (data[2] == 0 ? EWeatherOprateStatus.SETTING_CONTENT_FAIL : EWeatherOprateStatus.SETTING_CONTENT_SUCCESS));
        String[] parsed = VpBleByteUtil.byte2HexToStrArr(data);
        // The CRC is rebuilt from the hex strings of bytes 4 and 3, passed in that order with
        // radix 16.
        int crc = com.crrepa.ble.lordanix.dfu.StringBuilderHelper.appendAndParseInt(new StringBuilder().append(parsed[4]), parsed[3], 16);
        // A nonzero byte 5 means open; byte 6 becomes type value 0 when it is zero and 1
        // otherwise.
        boolean isOpen = data[5] != 0;
        EWeatherType weatherType = EWeatherType.getWeatherTypeByValue(data[6] == 0 ? 0 : 1);
        statusData.setOprate(operation);
        statusData.setCrc(crc);
        statusData.setOpen(isOpen);
        statusData.setWeatherType(weatherType);
        weatherStatusListener = weatherListener;
        weatherStatusListener.onWeatherDataChange(statusData);
    }

    @Override
    public final void sendWeatherList(BluetoothClient client, String address, BleWriteResponse writeRsp, List weatherList) {
        super.sendWeatherList(client, address, writeRsp, weatherList);

        ArrayList<byte[]> packets = new ArrayList<>();

        // Each list entry yields one packet. Null entries and entries without a time bean still
        // produce a packet holding only 0xC8, and they still count toward the total and the index.
        if (weatherList != null && !weatherList.isEmpty()) {
            int totalCount = weatherList.size();
            Iterator it = weatherList.iterator();
            int index = 0;

            while (it.hasNext()) {
                WeatherData2 weatherData = (WeatherData2) it.next();
                ++index;
                byte[] packet = new byte[20];
                packet[0] = (byte) 0xC8;
                if (weatherData != null) {
                    TimeData time = weatherData.getTimeBean();
                    if (time != null) {
                        int year = time.getYear();
                        // Byte 1 is 1, followed by the list size and this entry's 1-based index.
                        packet[1] = 1;
                        packet[2] = VpBleByteUtil.loUint16((short) totalCount);
                        packet[3] = VpBleByteUtil.loUint16((short) index);
                        // Years 2000 to 2254 are stored as an offset from 2000; any other year
                        // leaves byte 4 at zero.
                        if (year > 1999 && year < 2255) {
                            year -= 2000;
                            packet[4] = VpBleByteUtil.loUint16((short) year);
                        }
                        int month = time.getMonth();
                        int day = time.getDay();
                        int hour = time.getHour();
                        int minute = time.getMinute();
                        packet[5] = VpBleByteUtil.loUint16((short) month);
                        packet[6] = VpBleByteUtil.loUint16((short) day);
                        packet[7] = VpBleByteUtil.loUint16((short) hour);
                        packet[8] = VpBleByteUtil.loUint16((short) minute);
                        int temp = weatherData.getTempF();
                        // Each temperature is a sign byte plus a magnitude. The sign is 1 only for
                        // values above zero, so 0 and -5 both get sign 0, with magnitudes 0 and 5.
                        if (temp > 0) {
                            packet[9] = 1;
                        } else {
                            packet[9] = 0;
                        }
                        packet[10] = VpBleByteUtil.loUint16((short) Math.abs(temp));
                        packet[11] = VpBleByteUtil.loUint16((short) weatherData.getWeathStatus());
                        packet[12] = VpBleByteUtil.loUint16((short) weatherData.getUvintensityYellow());
                        temp = weatherData.getTempC();
                        if (temp > 0) {
                            packet[13] = 1;
                        } else {
                            packet[13] = 0;
                        }
                        packet[14] = VpBleByteUtil.loUint16((short) Math.abs(temp));
                        // The CRC goes in as loUint16 at byte 18 and hiUint16 at byte 19, and
                        // bytes 15 to 17 stay zero.
                        packet[18] = VpBleByteUtil.loUint16((short) weatherData.getCrc());
                        packet[19] = VpBleByteUtil.hiUint16((short) weatherData.getCrc());
                    }
                }
                packets.add(packet);
            }
        }

        // Each packet is passed to super.send on the calling thread, in list order.
        if (!packets.isEmpty()) {
            for (byte[] packet : packets) {
                super.send(packet, client, address, writeRsp);
            }
        }
    }
}
