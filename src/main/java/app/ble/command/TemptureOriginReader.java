/*
 * Reads per-day temperature records from the device one day at a time. startReadOrigin sends a
 * 20-byte request for a day and position, arms a 70-second timeout and clears the packet buffer.
 * handler collects each incoming packet, reports progress and calls processReceivedData when the
 * packet's current index reaches its total or either is zero. processReceivedData snapshots the
 * buffer, cancels the timeout, turns the packets into TemptureData and reports the list. It then
 * either signals completion or calls startReadOrigin for the next day, so a multi-day read loops
 * through these three methods, which share the buffer, timer and day settings.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.a_2;
import com.evmero.protocol.listener.data.ITemptureDataListener;
import com.evmero.protocol.model.datas.TemptureData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.settings.ReadOriginSetting;
import com.evmero.protocol.util.VpBleByteUtil;
import app.util2.CommonUtils;
import task.ReadTimeoutTask;
import util.ChecksumUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

public final class TemptureOriginReader extends a_2 {
   /**
    * Day count of this reader's own read.
    */
   public int totalDays = 3;
   public BluetoothClient client;
   public String deviceAddress;
   public BleWriteResponse writeResponse;
   /**
    * Filled by handler as packets arrive, and copied and cleared by the read methods; access goes
    * through the list's own synchronization.
    */
   public final List receivedPackets = CommonUtils.newSynchronizedList();
   public ITemptureDataListener temptureListener;
   /**
    * When true, processing one day ends the read instead of moving to the next day, and progress
    * covers a single day.
    */
   public boolean readOneDay = false;
   /**
    * Holds the one pending timeout; each new read cancels the previous timer before creating
    * another.
    */
   public Timer timer;

   public TemptureOriginReader() {
   }

   public final void startReadOrigin(BluetoothClient client, String deviceAddress, BleWriteResponse writeResponse, ReadOriginSetting setting) {
      this.client = client;
      this.deviceAddress = deviceAddress;
      this.writeResponse = writeResponse;
      int day = setting.getDay();
      this.readOneDay = setting.isOnlyReadOneDay();
      this.readOneDay = setting.isOnlyReadOneDay();
      // Overwrites the day count that handler uses for progress and that processReceivedData uses
      // to decide when to stop.
      totalDays = setting.getWatchday();
      Timer oldTimer = this.timer;
      if (oldTimer != null) {
         oldTimer.cancel();
      }

      // A new Timer is needed because a cancelled java.util.Timer cannot schedule further tasks;
      // ReadTimeoutTask gets this reader and the day, and runs after 70000 ms unless
      // processReceivedData cancels the timer first.
      this.timer = new Timer();
      this.timer.schedule(new ReadTimeoutTask(this, day, 1), 70000L);
      // Clearing here drops packets left over from an earlier day before the request goes out.
      List packets = this.receivedPackets;
      if (!packets.isEmpty()) {
         packets.clear();
      }

      byte[] command = new byte[20];
      command[0] = -120;
      command[1] = 1;
      // Byte 2 carries the day, and bytes 3 and 4 carry the position split by loUint16 and
      // hiUint16; the remaining bytes stay zero.
      command[2] = VpBleByteUtil.loUint16((short)setting.getDay());
      command[3] = VpBleByteUtil.loUint16((short)setting.getPosition());
      command[4] = VpBleByteUtil.hiUint16((short)setting.getPosition());
      VpBleByteUtil.byte2HexForShow(command);
      super.send(command, client, deviceAddress, writeResponse);
   }

   public final void processReceivedData(int day) {
      System.currentTimeMillis();
      List packets = this.receivedPackets;
      ArrayList copies;
      // The copy is taken under the list's lock so handler cannot add a packet while the iterator
      // walks it; each packet is cloned so the parsing below works on its own arrays.
      synchronized (packets) {
         copies = new ArrayList(packets.size());
         Iterator iterator = packets.iterator();

         while(iterator.hasNext()) {
            copies.add(((byte[])iterator.next()).clone());
         }
      }

      copies.size();
      System.currentTimeMillis();
      Timer currentTimer = this.timer;
      if (currentTimer != null) {
         currentTimer.cancel();
      }

      if (!copies.isEmpty()) {
         List<TemptureData> temptureList = new ArrayList<>();

         for(int index = 0; index < copies.size(); ++index) {
            byte[] packet = (byte[])copies.get(index);
            int[] values = VpBleByteUtil.byte2HexToIntArr(packet);
            String[] hexValues = VpBleByteUtil.byte2HexToStrArr(packet);
            int packetDay = values[2];
            // The count and index come from hexValues 3 and 4 and from 5 and 6, the same byte
            // positions that handler reads as total and current.
            int packetCount = com.crrepa.ble.lordanix.dfu.a_2.b((new StringBuilder()).append(hexValues[4]), hexValues[3], 16);
            int packetIndex = com.crrepa.ble.lordanix.dfu.a_2.b((new StringBuilder()).append(hexValues[6]), hexValues[5], 16);
            int month = values[7];
            int dayOfMonth = values[8];
            int hour = values[9];
            int minute = values[10];
            Calendar calendar = Calendar.getInstance();
            TimeData timeData = new TimeData();
            // Packets carry no year, so the current calendar year is used.
            timeData.setYear(calendar.get(1));
            timeData.setMonth(month);
            timeData.setDay(dayOfMonth);
            timeData.setHour(hour);
            timeData.setMinute(minute);
            TemptureData temptureData;
            if (!timeData.isLeadTime()) {
               int firstRaw = com.crrepa.ble.lordanix.dfu.a_2.b((new StringBuilder()).append(hexValues[12]), hexValues[11], 16);
               int secondRaw = com.crrepa.ble.lordanix.dfu.a_2.b((new StringBuilder()).append(hexValues[14]), hexValues[13], 16);
               // Raw readings are in tenths: a raw 365 becomes 36.5.
               float temperature = ChecksumUtils.toFloat(String.valueOf(firstRaw * 1.0F / 10.0F));
               float secondTemperature = ChecksumUtils.toFloat(String.valueOf(secondRaw * 1.0F / 10.0F));
               // keep only plausible readings with a valid time of day
               if (temperature >= 12.0F && temperature <= 48.0F && hour < 24 && minute < 60 && packetCount != 0) {
                  // The second temperature is stored without any range check; a first reading of
                  // raw 95, that is 9.5, would instead drop the record.
                  temptureData = new TemptureData(packetCount, packetIndex, timeData, false, temperature, secondTemperature);
                  temptureData.toString();
               } else {
                  temptureData = null;
               }
            } else {
               temptureData = null;
            }

            if (temptureData != null) {
               temptureList.add(temptureData);
            }
         }

         // temptureListener must be assigned before data arrives, since this call, unlike the
         // completion path, does not check it for null; an empty buffer skips the call.
         this.temptureListener.onTemptureDataListDataChange(temptureList);
      }

      int nextDay = day + 1;
      // With totalDays 3 and a read starting at day 0, days 0, 1 and 2 are read; after day 2,
      // nextDay is 3, which exceeds 2, so the read completes.
      if (nextDay > totalDays - 1 || this.readOneDay) {
         currentTimer = this.timer;
         if (currentTimer != null) {
            currentTimer.cancel();
         }

         if (this.temptureListener != null) {
            this.temptureListener.onReadOriginProgress(1.0F);
            this.temptureListener.onReadOriginComplete();
         }

         return;
      }

      if (!packets.isEmpty()) {
         packets.clear();
      }

      // The next day is requested from position 1 with the same one-day flag and day count, which
      // also restarts the timeout.
      this.startReadOrigin(
         this.client,
         this.deviceAddress,
         this.writeResponse,
         new ReadOriginSetting(nextDay, 1, this.readOneDay, totalDays)
      );
   }

   @Override
   public final void handler(byte[] packet) {
      // Short packets are ignored entirely, with no progress report.
      if (packet.length < 20) {
         return;
      }

      // The array is stored as given; processReceivedData clones it later.
      this.receivedPackets.add(packet);
      int total = VpBleByteUtil.twoByteToUnsignedInt(packet[4], packet[3]);
      int current = VpBleByteUtil.twoByteToUnsignedInt(packet[6], packet[5]);
      byte packetDay = packet[2];
      float currentValue = (float)current;
      float dayShare = 1.0F / (float)totalDays;
      float progress;
      // Multi-day progress gives each day an equal share: with totalDays 3, day byte 1 and packet
      // 5 of 10, it is 1/3 + 0.5 × 1/3 = 0.5. A zero total or current counts the day as fully
      // done.
      progress = this.readOneDay ? ((total != 0 && currentValue != 0.0F) ? currentValue / (float)total : 1.0F) : dayShare * packetDay + ((total != 0 && currentValue != 0.0F) ? currentValue / (float)total * dayShare : dayShare);
      ITemptureDataListener listener = this.temptureListener;
      if (listener != null) {
         listener.onReadOriginProgressDetail(packetDay, "", total, current);
         this.temptureListener.onReadOriginProgress(progress);
      }

      byte totalLow = packet[3];
      byte currentLow = packet[5];
      // last packet of the day reached
      if (totalLow == currentLow && packet[4] == packet[6]) {
         // The day handed on is byte 2 of this packet, not the day that was requested.
         this.processReceivedData(VpBleByteUtil.byte2HexToIntArr(packet)[2]);
         return;
      }

      // && binds tighter than ||, so this fires when the total is zero or the current index is
      // zero, meaning there is nothing more to wait for.
      if (totalLow == packet[4] && totalLow == 0 || currentLow == packet[6] && currentLow == 0) {
         this.processReceivedData(VpBleByteUtil.byte2HexToIntArr(packet)[2]);
      }
   }
}
