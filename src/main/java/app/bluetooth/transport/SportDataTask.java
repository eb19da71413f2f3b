/*
 * Parses response packets from a watch and hands the decoded results to a listener. Each task
 * wraps one packet. State that spans packets lives on the shared WatchProtocolHandler, so tasks
 * for one handler build on each other in the order they run: the merge buffers, the read offset,
 * the record counter and the track flags. In track mode the handler assembles a buffer, and a
 * route part and a summary part are parsed into one map, which is dispatched once both are
 * present. In sport mode packets are concatenated until one carries a zero remaining flag; the
 * merged bytes are then walked as tagged blocks into one map per sport record, and the list of
 * maps is dispatched. A parse failure in either mode drops the partial buffer, so the next packet
 * starts a fresh merge.
 */
package app.bluetooth.transport;

import com.dradanor.orunningplus.manager.UnbindTimeoutTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.handler.DateUtils;
import app.bluetooth.model.AltitudeBean;
import app.bluetooth.model.HeartRateBean2;
import app.bluetooth.model.KilometerBean;
import app.bluetooth.model.OneLapBean;
import app.bluetooth.model.PointBean;
import app.bluetooth.model.StepBean2;
import app.bluetooth.model.SwimBean;
import app.bluetooth.model.TrackBean;
import utils.ByteUtils;
import logging.DebugLog;

public final class SportDataTask implements Runnable {
   // 0 parses a track response, any other value parses sport data
   public final int mode;
   /**
    * Handler shared across tasks. Its buffers, offsets and flags carry the merge and parse state
    * from one packet to the next, and this task both reads and resets them.
    */
   public final WatchProtocolHandler session;
   /**
    * One packet as received. Byte 0 is passed through to the listener. In track mode byte 5
    * selects route or summary; in sport mode bytes 5 and 6 hold the packet index and byte 7 the
    * remaining flag.
    */
   public final byte[] rawData;
   /**
    * Passed unchanged to the listener with every dispatch.
    */
   public final byte deviceType;
   /**
    * Receives the result: the track map in mode 0, or the list of per-record maps in sport mode.
    */
   public final UnbindTimeoutTask listener;

   /**
    * Stores the arguments by reference and parses nothing, so any change to the packet array
    * before run is called will be seen by the parser.
    */
   public SportDataTask(WatchProtocolHandler session, byte[] rawData, UnbindTimeoutTask listener, byte deviceType, int mode) {
      this.mode = mode;
      this.session = session;
      this.rawData = rawData;
      this.listener = listener;
      this.deviceType = deviceType;
   }

   @Override
   public final void run() {
      // Mode 0 handles track responses inline; every other mode value goes to parseSportData.
      switch (this.mode) {
         case 0:
            WatchProtocolHandler handler = this.session;
            byte[] data = this.rawData;
            // Packets shorter than 8 bytes are ignored without touching handler state, which
            // guarantees that data[5] exists below.
            if (data.length >= 8) {
               try {
                  // appendBuffer merges this packet into handler.trackBuffer. The buffer counts as
                  // complete only when handler.nextFlag and handler.frameFlag are both zero and a
                  // buffer exists.
                  WatchProtocolHandler.appendBuffer(handler, data);
                  if (handler.nextFlag == 0 && handler.frameFlag == 0 && handler.trackBuffer != null) {
                     // Byte 5 of the last packet picks which half of the track the buffer holds: 0
                     // for route points, 1 for the summary. Any other value parses nothing, but
                     // the buffer is still cleared below.
                     byte trackPoint = data[5];
                     DebugLog.debug("合成数据长度：" + handler.trackBuffer.length + " trackPoint=" + trackPoint);
                     if (trackPoint == 0) {
                        PointBean pointBean = WatchProtocolHandler.parseRouteData(handler, handler.trackBuffer);
                        // A null parse result leaves flag 0 unset, so no dispatch can happen until
                        // a later route buffer parses.
                        if (pointBean != null) {
                           handler.trackInfoMap.put("pointBean", pointBean);
                           handler.trackFlags[0] = true;
                        }
                     } else if (trackPoint == 1) {
                        TrackBean trackBean = WatchProtocolHandler.parseTrackSummary(handler, handler.trackBuffer);
                        if (trackBean != null) {
                           handler.trackInfoMap.put("trackBean", trackBean);
                           handler.trackFlags[1] = true;
                        }

                        DebugLog.debug("合成数据长度receivedResponses：" + handler.trackFlags[0] + " =" + handler.trackFlags[1]);
                        boolean[] flags = handler.trackFlags;
                        // The pair of flags is tested only here, after a summary has been parsed.
                        // The map goes out when the route flag was already set by an earlier
                        // buffer.
                        if (flags[0] && flags[1]) {
                           DebugLog.debug("输出TrackPointMapTrackPointMap￥$TraonReceiveDatac");
                           // Both flags are cleared so the next track needs both parts again.
                           flags[0] = false;
                           flags[1] = false;
                           this.listener.dispatch(data[0], this.deviceType, handler.trackInfoMap);
                           // A new map replaces the dispatched one, so later puts never alter the
                           // map the listener now holds.
                           handler.trackInfoMap = new HashMap<>();
                        }
                     }

                     // Every completed buffer is dropped, whether or not it parsed, so the next
                     // response starts a new assembly.
                     handler.trackBuffer = null;
                  }
               } catch (Exception e) {
                  DebugLog.error("轨迹名称发送返回响应解析错误：" + e);
                  // The same reset on failure keeps one malformed response from being merged into
                  // the next.
                  handler.trackBuffer = null;
                  e.printStackTrace();
               }
            }
            break;
         default:
            try {
               this.parseSportData();
            } catch (Exception e) {
               DebugLog.error("运动数据解析错误：" + e);
               // Nulling cachedData sends the next sport packet down the first-packet path, which
               // resets readOffset to 7 and discards the partial transfer.
               this.session.cachedData = null;
               e.printStackTrace();
            }
      }

   }

   /**
    * Each call adds one packet to handler.cachedData. The call that sees a zero remaining flag
    * walks the merged bytes from index 8 as a run of blocks, each starting with a tag byte, and
    * dispatches the records. Every case leaves readOffset on the last byte it consumed, so the
    * loop's pre-increment lands on the next tag.
    */
   private void parseSportData() {
      byte[] data = this.rawData;
      DebugLog.debug("新运动协议返回： " + ByteUtils.toHexString(data));
      // Packets under 8 bytes lack the full header and are ignored; the cache is left as it is.
      if (data.length < 8) {
         return;
      }

      // Bytes 5 and 6 form the packet index. A packet whose index equals handler.sentinel is
      // dropped before any state changes.
      int packetIndex = ByteUtils.twoBytesToInt(new byte[]{data[5], data[6]});
      byte remainingFlag = data[7];
      WatchProtocolHandler handler = this.session;
      if (packetIndex == handler.sentinel) {
         return;
      }

      // The index is stored in the shared frameFlag field, the same field the track path tests for
      // zero.
      handler.frameFlag = packetIndex;
      byte[] cached = handler.cachedData;
      // A null cache means this is the first packet of a transfer. It is kept whole, header
      // included, and readOffset is set to 7 so that the loop's first pre-increment reads index 8,
      // the first byte after the header.
      if (cached == null) {
         handler.readOffset = 7;
         handler.cachedData = new byte[data.length];
         System.arraycopy(data, 0, handler.cachedData, 0, data.length);
      } else {
         int length = cached.length;
         byte[] copy = new byte[length];
         System.arraycopy(cached, 0, copy, 0, length);
         // The old contents are copied aside because handler.cachedData is reassigned. Example: a
         // 20-byte first packet followed by a 15-byte one gives 20 + 15 - 8 = 27 bytes, with the
         // second packet's 7 payload bytes at indexes 20 to 26.
         handler.cachedData = new byte[handler.cachedData.length + data.length - 8];
         System.arraycopy(copy, 0, handler.cachedData, 0, length);
         // packets after the first are appended without their 8-byte header
         byte[] payload = new byte[data.length - 8];
         System.arraycopy(data, 8, payload, 0, payload.length);
         System.arraycopy(payload, 0, handler.cachedData, length, payload.length);
      }

      // a zero flag marks the last packet, so the merged data can be parsed
      if (remainingFlag == 0) {
         // Holds one map per sport record, in the order the records appear.
         List sportList = new ArrayList<>();
         DebugLog.debug("运动数据合成结果：" + handler.cachedData.length);

         while (true) {
            // readOffset always names the last byte consumed. The walk stops once it reaches the
            // buffer end, including when a block's reads have already pushed it past the end.
            int position = ++handler.readOffset;
            byte[] buffer = handler.cachedData;
            if (position >= buffer.length) {
               break;
            }

            // Tags are compared as signed bytes, so 0xAA appears as -86 and so on.
            switch (buffer[position]) {
               // 0xAA: summary of one sport record
               case -86: {
                  // pendingFlag counts record headers. Once it passes 1, the map filled so far
                  // belongs to the previous record, so that map is pushed and a new one started.
                  // The first header therefore writes into the existing map.
                  if (++handler.pendingFlag > 1) {
                     sportList.add(handler.resultMap);
                     handler.resultMap = new HashMap<>();
                  }

                  // The summary block is 57 bytes after the tag, in this order: version, type, six
                  // date and time bytes, and 4-byte time, distance, calorie and step totals. Then
                  // come three 1-byte heart rates, three 2-byte cadences, three 2-byte paces, two
                  // 2-byte altitude changes, a 4-byte GPS count, 2-byte kilometer and step counts,
                  // a 4-byte heart rate count and a 2-byte pause duration.
                  byte version = buffer[++handler.readOffset];
                  // Type and the three heart rates are read unsigned, while version and the date
                  // bytes stay signed when widened to int.
                  int type = buffer[++handler.readOffset] & 0xff;
                  byte year = buffer[++handler.readOffset];
                  byte month = buffer[++handler.readOffset];
                  byte day = buffer[++handler.readOffset];
                  byte hour = buffer[++handler.readOffset];
                  byte minute = buffer[++handler.readOffset];
                  byte second = buffer[++handler.readOffset];
                  int sportTime = ByteUtils.fourBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset]});
                  int sportDistance = ByteUtils.fourBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset]});
                  int sportCalorie = ByteUtils.fourBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset]});
                  int sportStep = ByteUtils.fourBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset]});
                  int maxHeart = Byte.toUnsignedInt(buffer[++handler.readOffset]);
                  int avgHeart = Byte.toUnsignedInt(buffer[++handler.readOffset]);
                  int minHeart = Byte.toUnsignedInt(buffer[++handler.readOffset]);
                  int maxFrequency = ByteUtils.twoBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset]});
                  int avgFrequency = ByteUtils.twoBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset]});
                  int minFrequency = ByteUtils.twoBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset]});
                  int maxPace = ByteUtils.twoBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset]});
                  int avgPace = ByteUtils.twoBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset]});
                  int minPace = ByteUtils.twoBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset]});
                  int goUpAltitude = ByteUtils.twoBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset]});
                  int dropAltitude = ByteUtils.twoBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset]});
                  int gpsNumber = ByteUtils.fourBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset]});
                  int kilometer = ByteUtils.twoBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset]});
                  int stepCount = ByteUtils.twoBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset]});
                  int hrCount = ByteUtils.fourBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset]});
                  int durationPause = ByteUtils.twoBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset]});
                  handler.resultMap.put("version", (int) version);
                  // The year byte is an offset from 2000 and is widened before the addition.
                  handler.resultMap.put("year", year + 2000);
                  handler.resultMap.put("month", (int) month);
                  handler.resultMap.put("day", (int) day);
                  handler.resultMap.put("hour", (int) hour);
                  handler.resultMap.put("minute", (int) minute);
                  handler.resultMap.put("second", (int) second);
                  handler.resultMap.put("type", type);
                  handler.resultMap.put("sportTime", sportTime);
                  handler.resultMap.put("sportDistance", sportDistance);
                  handler.resultMap.put("sportCalorie", sportCalorie);
                  handler.resultMap.put("sportStep", sportStep);
                  handler.resultMap.put("maxHeart", maxHeart);
                  handler.resultMap.put("avgHeart", avgHeart);
                  handler.resultMap.put("minHeart", minHeart);
                  handler.resultMap.put("goUpAltitude", goUpAltitude);
                  handler.resultMap.put("dropAltitude", dropAltitude);
                  handler.resultMap.put("maxFrequency", maxFrequency);
                  handler.resultMap.put("avgFrequency", avgFrequency);
                  handler.resultMap.put("minFrequency", minFrequency);
                  handler.resultMap.put("maxPace", maxPace);
                  handler.resultMap.put("avgPace", avgPace);
                  handler.resultMap.put("minPace", minPace);
                  handler.resultMap.put("gpsNumber", gpsNumber);
                  handler.resultMap.put("hrCount", hrCount);
                  handler.resultMap.put("kilometer", kilometer);
                  handler.resultMap.put("stepCount", stepCount);
                  handler.resultMap.put("durationPause", durationPause);
                  break;
               }
               // 0xAB
               case -85:
                  // Same record flush as for the summary tag, so each of the three header tags
                  // starts a new record.
                  if (++handler.pendingFlag > 1) {
                     sportList.add(handler.resultMap);
                     handler.resultMap = new HashMap<>();
                  }

                  // The detail and triathlon parsers get the whole merged buffer and share
                  // handler.readOffset, so the walk resumes from whatever value it holds when they
                  // return.
                  handler.parseSportDetail(buffer);
                  break;
               // 0xAC
               case -84:
                  if (++handler.pendingFlag > 1) {
                     sportList.add(handler.resultMap);
                     handler.resultMap = new HashMap<>();
                  }

                  handler.parseTriathlonDataInternal(buffer);
                  break;
               // 0xB0: GPS points
               case -80: {
                  // GPS block: the tag, an unsigned count, and a 4-byte offset that is added to
                  // DateUtils.getBaseTimeSeconds() to give the group start in seconds, followed by
                  // count fixed-size points.
                  int count = buffer[++handler.readOffset] & 0xff;
                  DebugLog.debug("运动解析后的数据 0xB0 GPS本组个数：" + count);
                  long offset = ByteUtils.fourBytesToLong(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset]});
                  long startTime = DateUtils.getBaseTimeSeconds() + offset;
                  DebugLog.debug("运动解析后的数据 0xB0 GPS时间：" + startTime + "--" + DateUtils.getBaseTimeSeconds());
                  Calendar calendar = Calendar.getInstance();
                  List<String> gpsPoints = new ArrayList<>();

                  // count is read unsigned, so this loop runs for counts from 0 to 255. Each
                  // point takes 1 + 1 + 4 + 1 + 4 + 2 = 13 bytes.
                  for (int n = 0; n < count; n++) {
                     // Each point's first byte is an offset in seconds from the group start. The
                     // sum is multiplied by 1000 because Date takes milliseconds.
                     byte seconds = buffer[++handler.readOffset];
                     Date date = new Date((seconds + startTime) * 1000L);
                     calendar.setTime(date);
                     // A sign byte of 0 makes the coordinate negative and any other value
                     // positive. The magnitude is in millionths of a degree, so 116397128 becomes
                     // 116.397128.
                     int longitudeSign = buffer[++handler.readOffset] == 0 ? -1 : 1;
                     double longitude = longitudeSign * (ByteUtils.fourBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset]}) / 1E06);
                     int latitudeSign = buffer[++handler.readOffset] == 0 ? -1 : 1;
                     double latitude = ByteUtils.fourBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset]}) / 1E06 * latitudeSign;
                     int altitude = ByteUtils.twoBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset]});
                     DebugLog.debug("运动解析后的数据 经纬度=：" + seconds + "--" + date + "--" + longitude + "  " + latitude);
                     StringBuilder builder = new StringBuilder();
                     // Calendar fields 1, 2, 5, 11, 12 and 13 are YEAR, MONTH, DAY_OF_MONTH,
                     // HOUR_OF_DAY, MINUTE and SECOND, taken in the default time zone. MONTH is
                     // zero-based, hence the +1. Each point becomes
                     // year|month|day|hour|minute|second|altitude|offset|longitude|latitude.
                     builder.append(calendar.get(1));
                     builder.append("|");
                     builder.append(calendar.get(2) + 1);
                     builder.append("|");
                     builder.append(calendar.get(5));
                     builder.append("|");
                     builder.append(calendar.get(11));
                     builder.append("|");
                     builder.append(calendar.get(12));
                     builder.append("|");
                     builder.append(calendar.get(13));
                     builder.append("|");
                     builder.append(altitude);
                     builder.append("|");
                     builder.append(seconds);
                     builder.append("|");
                     gpsPoints.add(builder.append(longitude).append("|").append(latitude).toString());
                  }

                  // One record can hold several GPS blocks. The first block stores its list under
                  // gpsList, and later blocks append to that same list. The other list blocks
                  // below follow this pattern with their own keys.
                  if (!handler.resultMap.containsKey("gpsList")) {
                     handler.resultMap.put("gpsList", gpsPoints);
                     break;
                  }
                  List storedList = (List) handler.resultMap.get("gpsList");
                  if (storedList != null) {
                     storedList.addAll(gpsPoints);
                     handler.resultMap.put("gpsList", storedList);
                  }
                  break;
               }
               // 0xB1: kilometer splits
               case -79: {
                  DebugLog.debug("运动解析后的数据 开始公里牌解析！！");
                  // After the unsigned count, four bytes are skipped, so this block has no group
                  // time. Each 18-byte entry carries its own 4-byte time offset, two
                  // sign-and-coordinate pairs, and a 4-byte value stored as kmOfSteps.
                  ++handler.readOffset;
                  int count = buffer[handler.readOffset] & 0xff;
                  handler.readOffset += 4;
                  List<KilometerBean> kilometers = new ArrayList<>();

                  for (int n = 0; n < count; n++) {
                     long offset = ByteUtils.fourBytesToLong(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset]});
                     long time = DateUtils.getBaseTimeSeconds() + offset;
                     int longitudeSign = buffer[++handler.readOffset] == 0 ? -1 : 1;
                     // Here the coordinate is divided as an integer: 116397128 / 1000000 gives
                     // 116, and the fraction is dropped before the sign is applied.
                     long longitude = ByteUtils.fourBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset]}) / 1000000 * longitudeSign;
                     int latitudeSign = buffer[++handler.readOffset] == 0 ? -1 : 1;
                     long latitude = ByteUtils.fourBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset]}) / 1000000 * latitudeSign;
                     int duration = ByteUtils.fourBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset]});
                     KilometerBean kilometerBean = new KilometerBean();
                     kilometerBean.time = time;
                     kilometerBean.lon = longitude;
                     kilometerBean.lat = latitude;
                     kilometerBean.kmOfSteps = duration;
                     kilometers.add(kilometerBean);
                     DebugLog.debug("运动解析后的数据：" + kilometerBean);
                  }

                  // Later kilometer blocks of the same record append to the stored list.
                  if (!handler.resultMap.containsKey("kilometerList")) {
                     handler.resultMap.put("kilometerList", kilometers);
                     break;
                  }
                  List storedList = (List) handler.resultMap.get("kilometerList");
                  if (storedList != null) {
                     storedList.addAll(kilometers);
                     handler.resultMap.put("kilometerList", storedList);
                  }
                  break;
               }
               // 0xB2: steps
               case -78: {
                  // Step block: an unsigned count and a 4-byte time offset shared by every entry.
                  // Each 9-byte entry is an unsigned byte stored as consumeTime, followed by
                  // 4-byte step and distance values.
                  int count = buffer[++handler.readOffset] & 0xff;
                  DebugLog.debug("运动解析后的数据 0xB2 步数本组个数：" + count);
                  long offset = ByteUtils.fourBytesToLong(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset]});
                  long startTime = DateUtils.getBaseTimeSeconds() + offset;
                  List<StepBean2> steps = new ArrayList<>();

                  for (int n = 0; n < count; n++) {
                     int frequency = buffer[++handler.readOffset] & 0xff;
                     int stepCount = ByteUtils.fourBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset]});
                     int distance = ByteUtils.fourBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset]});
                     StepBean2 stepBean = new StepBean2();
                     stepBean.startTime = startTime;
                     stepBean.consumeTime = frequency;
                     stepBean.step = stepCount;
                     stepBean.distance = distance;
                     steps.add(stepBean);
                     DebugLog.debug("运动解析后的数据 运动步数：" + stepBean);
                  }

                  if (!handler.resultMap.containsKey("stepList")) {
                     handler.resultMap.put("stepList", steps);
                     break;
                  }
                  List storedList = (List) handler.resultMap.get("stepList");
                  if (storedList != null) {
                     storedList.addAll(steps);
                     handler.resultMap.put("stepList", storedList);
                  }
                  break;
               }
               // 0xB3: heart rate
               case -77: {
                  // Heart rate block: a count and a shared 4-byte time offset, then 2-byte entries
                  // made of an unsigned heart rate and an unsigned byte stored as consumeTime.
                  int count = buffer[++handler.readOffset] & 0xff;
                  DebugLog.debug("运动解析后的数据 0xB3 心率本组个数：" + count);
                  long offset = ByteUtils.fourBytesToLong(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset]});
                  long startTime = DateUtils.getBaseTimeSeconds() + offset;
                  List<HeartRateBean2> heartRates = new ArrayList<>();

                  for (int n = 0; n < count; n++) {
                     // Only this block catches per-entry errors. If the buffer ends mid-group, the
                     // failing read has already pushed readOffset past the end, so the entries
                     // read so far are kept and the outer walk then stops. In the other blocks
                     // such a read throws out to run, which discards the whole transfer.
                     try {
                        int heartRate = buffer[++handler.readOffset] & 0xff;
                        int status = buffer[++handler.readOffset] & 0xff;
                        HeartRateBean2 heartRateBean = new HeartRateBean2();
                        heartRateBean.startTime = startTime;
                        heartRateBean.hrValue = heartRate;
                        heartRateBean.consumeTime = status;
                        heartRates.add(heartRateBean);
                        DebugLog.debug("运动解析后的数据：心率值-》" + heartRateBean);
                     } catch (Exception e) {
                        e.printStackTrace();
                        break;
                     }
                  }

                  if (!handler.resultMap.containsKey("hrList")) {
                     handler.resultMap.put("hrList", heartRates);
                     break;
                  }
                  List storedList = (List) handler.resultMap.get("hrList");
                  if (storedList != null) {
                     storedList.addAll(heartRates);
                     handler.resultMap.put("hrList", storedList);
                  }
                  break;
               }
               // 0xB4: swim
               case -76: {
                  DebugLog.debug("运动解析后的数据 开始游泳数据解析！！");
                  // As with kilometer splits, the four bytes after the count are skipped, and this
                  // count is read unsigned, so it can be 0 to 255.
                  ++handler.readOffset;
                  int count = buffer[handler.readOffset] & 0xff;
                  handler.readOffset += 4;
                  List<SwimBean> swims = new ArrayList<>();

                  for (int n = 0; n < count; n++) {
                     // Each swim entry is 14 bytes: a 4-byte time offset and five 2-byte values.
                     // The first four values go into the bean's four count fields in the order
                     // read.
                     long offset = ByteUtils.fourBytesToLong(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset]});
                     long time = DateUtils.getBaseTimeSeconds() + offset;
                     int strokeCount = ByteUtils.twoBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset]});
                     int strokeRate = ByteUtils.twoBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset]});
                     int distance = ByteUtils.twoBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset]});
                     int swolf = ByteUtils.twoBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset]});
                     // the fifth value is read but not stored
                     ByteUtils.twoBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset]});
                     SwimBean swimBean = new SwimBean();
                     swimBean.time = time;
                     swimBean.backstrokeCount = strokeCount;
                     swimBean.breaststrokeCount = strokeRate;
                     swimBean.butterflyCount = distance;
                     swimBean.freestyleCount = swolf;
                     swims.add(swimBean);
                  }

                  if (!handler.resultMap.containsKey("swimList")) {
                     handler.resultMap.put("swimList", swims);
                     break;
                  }
                  List storedList = (List) handler.resultMap.get("swimList");
                  if (storedList != null) {
                     storedList.addAll(swims);
                     handler.resultMap.put("swimList", storedList);
                  }
                  break;
               }
               // 0xB5: altitude
               case -75: {
                  DebugLog.debug("运动解析后的数据 开始海拔数据解析！！");
                  // Altitude block: a count and a shared time offset, then 5-byte entries of an
                  // unsigned index byte stored as consumeTime, a 2-byte altitude and a 2-byte
                  // pressure.
                  int count = buffer[++handler.readOffset] & 0xff;
                  List<AltitudeBean> altitudes = new ArrayList<>();
                  long offset = ByteUtils.fourBytesToLong(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset], buffer[++handler.readOffset]});
                  long startTime = DateUtils.getBaseTimeSeconds() + offset;

                  for (int n = 0; n < count; n++) {
                     int index = buffer[++handler.readOffset] & 0xff;
                     int altitude = ByteUtils.twoBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset]});
                     int pressure = ByteUtils.twoBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset]});
                     AltitudeBean altitudeBean = new AltitudeBean();
                     altitudeBean.time = startTime;
                     altitudeBean.consumeTime = index;
                     altitudeBean.altitudeValue = altitude;
                     altitudeBean.airPressure = pressure;
                     altitudes.add(altitudeBean);
                  }

                  if (!handler.resultMap.containsKey("altitudeList")) {
                     handler.resultMap.put("altitudeList", altitudes);
                     break;
                  }
                  List storedList = (List) handler.resultMap.get("altitudeList");
                  if (storedList != null) {
                     storedList.addAll(altitudes);
                     handler.resultMap.put("altitudeList", storedList);
                  }
                  break;
               }
               // 0xB6: laps
               case -74: {
                  // The lap block has no time offset: the unsigned count is followed directly by
                  // 6-byte entries of three 2-byte values.
                  int count = buffer[++handler.readOffset] & 0xff;
                  DebugLog.debug("运动解析后的数据 0xB6 圈数本组个数：" + count);
                  List<OneLapBean> laps = new ArrayList<>();

                  for (int n = 0; n < count; n++) {
                     int lapIndex = ByteUtils.twoBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset]});
                     int lapTime = ByteUtils.twoBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset]});
                     int lapDistance = ByteUtils.twoBytesToInt(new byte[]{buffer[++handler.readOffset], buffer[++handler.readOffset]});
                     OneLapBean oneLapBean = new OneLapBean();
                     oneLapBean.oneLapPack = lapIndex;
                     oneLapBean.consumeTime = lapTime;
                     oneLapBean.oneLapStep = lapDistance;
                     laps.add(oneLapBean);
                     DebugLog.debug("运动解析后的数据：圈数-》" + oneLapBean);
                  }

                  if (!handler.resultMap.containsKey("oneLapList")) {
                     handler.resultMap.put("oneLapList", laps);
                     break;
                  }
                  List storedList = (List) handler.resultMap.get("oneLapList");
                  if (storedList != null) {
                     storedList.addAll(laps);
                     handler.resultMap.put("oneLapList", storedList);
                  }
                  break;
               }
               // An unknown byte consumes one position only, and the next loop pass reads the
               // following byte as a tag.
               default:
                  break;
            }
         }

         // The last record has no following header to flush it, so a non-empty map is pushed here.
         // If no block filled the map, it is left out and the dispatched list may be empty.
         if (handler.resultMap.size() > 0) {
            sportList.add(handler.resultMap);
         }

         // data[0] comes from the final packet of the transfer. Clearing the cache afterwards
         // makes the next packet start a new merge with readOffset reset to 7.
         this.listener.dispatch(data[0], this.deviceType, sportList);
         handler.cachedData = null;
      }

   }
}
