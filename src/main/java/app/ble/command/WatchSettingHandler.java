/*
 * Extends the base protocol handler for two features chosen by the mode given at construction.
 * Mode 0 covers device password confirmation and the function flags the device reports back.
 * Breath-break reminder settings are sent in mode 1 and parsed in any mode other than 0. The mode
 * also fixes the on and off byte values. Each overridden operation first runs the base class and
 * then, in its own mode, sends this class's command. handleWithListener stores the listener under
 * the type the mode needs before handler parses the reply and calls it.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IPwdDataListener;
import com.evmero.protocol.listener.data.ISpo2hBreathBreakRemainListener;
import com.evmero.protocol.model.datas.BreathBreakRemindData;
import com.evmero.protocol.model.datas.PwdData;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.enums.EPwdStatus;
import com.evmero.protocol.model.enums.ESBBRStatus;
import com.evmero.protocol.model.settings.BreathBreakRemindSetting;
import com.evmero.protocol.model.settings.DeviceTimeSetting;
import com.evmero.protocol.shareprence.VpSpSaveUtil;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.Calendar;
import java.util.TimeZone;

public final class WatchSettingHandler extends BaseProtocolHandler {
   /**
    * Set by handleWithListener; handler casts it to the listener type of the current mode.
    */
   public IListener listener;
   public final int mode;
   /**
    * Mode 1 uses 1 for on and 2 for off; every other mode uses 0 for on and 1 for off.
    */
   public final byte onValue;
   public final byte offValue;

   public final PwdData parsePwdData(byte[] value) {
      String[] hexStr = VpBleByteUtil.byte2HexToStrArr(value);
      PwdData pwdData = new PwdData();
      // A reply shorter than 20 bytes gives only the UNKNOW status and leaves every other field
      // unset.
      if (value.length < 20) {
         pwdData.setmStatus(EPwdStatus.UNKNOW);
         return pwdData;
      }

      VpBleByteUtil.hexStrToInt(hexStr[1] + hexStr[2]);
      // Byte 4 is the high part of the device number, so bytes 0x00 0x2A give 42.
      pwdData.setDeviceNumber(Integer.valueOf(hexStr[4] + hexStr[5], 16));
      // The version is the hex text of bytes 6 to 8 joined with dots; the test version adds byte
      // 9.
      pwdData.setDeviceVersion(hexStr[6] + "." + hexStr[7] + "." + hexStr[8]);
      pwdData.setDeviceTestVersion(hexStr[6] + "." + hexStr[7] + "." + hexStr[8] + "." + hexStr[9]);
      byte pwdStatus = value[3];
      byte isSupportDrink = value[10];
      byte isOpenNightTurnWriste = value[11];
      byte isFindPhoneFunction = value[18];
      byte isWearDetectFunction = value[19];
      // Drink support is set only for 0 or 1; any other value leaves the field as PwdData holds
      // it.
      if (isSupportDrink == 0) {
         pwdData.setHaveDrinkData(false);
      } else if (isSupportDrink == 1) {
         pwdData.setHaveDrinkData(true);
      }

      EFunctionStatus nightTurnStatus;
      // Here 0 means supported but closed and 1 supported and open, while find-phone and
      // wear-detect below use 1 for open and 2 for closed.
      if (isOpenNightTurnWriste == 0) {
         nightTurnStatus = EFunctionStatus.SUPPORT_CLOSE;
         pwdData.setOpenNightTurnWriste(nightTurnStatus);
      } else if (isOpenNightTurnWriste == 1) {
         nightTurnStatus = EFunctionStatus.SUPPORT_OPEN;
         pwdData.setOpenNightTurnWriste(nightTurnStatus);
      } else if (isOpenNightTurnWriste == 2) {
         nightTurnStatus = EFunctionStatus.UNSUPPORT;
         pwdData.setOpenNightTurnWriste(nightTurnStatus);
      }

      // For find phone and wear detect, 0 and any value other than 1 or 2 both give UNSUPPORT.
      if (isFindPhoneFunction != 0) {
         EFunctionStatus findPhoneStatus;
         if (isFindPhoneFunction == 1) {
            findPhoneStatus = EFunctionStatus.SUPPORT_OPEN;
         } else if (isFindPhoneFunction == 2) {
            findPhoneStatus = EFunctionStatus.SUPPORT_CLOSE;
         } else {
            findPhoneStatus = EFunctionStatus.UNSUPPORT;
         }

         pwdData.setFindPhoneFunction(findPhoneStatus);
      } else {
         pwdData.setFindPhoneFunction(EFunctionStatus.UNSUPPORT);
      }

      if (isWearDetectFunction != 0) {
         EFunctionStatus wearDetectStatus;
         if (isWearDetectFunction == 1) {
            wearDetectStatus = EFunctionStatus.SUPPORT_OPEN;
         } else if (isWearDetectFunction == 2) {
            wearDetectStatus = EFunctionStatus.SUPPORT_CLOSE;
         } else {
            wearDetectStatus = EFunctionStatus.UNSUPPORT;
         }

         pwdData.setWearDetectFunction(wearDetectStatus);
      } else {
         pwdData.setWearDetectFunction(EFunctionStatus.UNSUPPORT);
      }

      EPwdStatus status;
      // Codes come in pairs: 1 and 0 are check success and fail, 3 and 2 setting, 5 and 4 read, 6
      // is check-and-time success, and anything else is UNKNOW.
      if (pwdStatus == 1) {
         status = EPwdStatus.CHECK_SUCCESS;
      } else if (pwdStatus == 0) {
         status = EPwdStatus.CHECK_FAIL;
      } else if (pwdStatus == 3) {
         status = EPwdStatus.SETTING_SUCCESS;
      } else if (pwdStatus == 2) {
         status = EPwdStatus.SETTING_FAIL;
      } else if (pwdStatus == 5) {
         status = EPwdStatus.READ_SUCCESS;
      } else if (pwdStatus == 4) {
         status = EPwdStatus.READ_FAIL;
      } else if (pwdStatus == 6) {
         status = EPwdStatus.CHECK_AND_TIME_SUCCESS;
      } else {
         status = EPwdStatus.UNKNOW;
      }

      pwdData.setmStatus(status);
      return pwdData;
   }

   /**
    * Builds the 20-byte breath-break command with the on or off value in byte 1. An off command,
    * or a null setting, leaves bytes 2 to 19 zero. Otherwise bytes 2 to 10 hold start and end
    * time, a fixed 0xFF, remind time, minimum oxygen, default remind time and open status, each
    * narrowed to one byte by loUint16.
    */
   public final byte[] buildBreathBreakCommand(BreathBreakRemindSetting setting, byte onOff) {
      byte[] byteCmd = new byte[20];
      byteCmd[0] = (byte)-122;
      byteCmd[1] = onOff;
      if (onOff == this.offValue) {
         return byteCmd;
      } else if (setting == null) {
         return byteCmd;
      } else {
         byteCmd[2] = VpBleByteUtil.loUint16((short)setting.getStartHour());
         byteCmd[3] = VpBleByteUtil.loUint16((short)setting.getStartMinute());
         byteCmd[4] = VpBleByteUtil.loUint16((short)setting.getEndHour());
         byteCmd[5] = VpBleByteUtil.loUint16((short)setting.getEndMinute());
         byteCmd[6] = -1;
         byteCmd[7] = VpBleByteUtil.loUint16((short)setting.getRemindTime());
         byteCmd[8] = VpBleByteUtil.loUint16((short)setting.getMinOxygen());
         byteCmd[9] = VpBleByteUtil.loUint16((short)setting.getRemindTimeDefault());
         byteCmd[10] = VpBleByteUtil.loUint16((short)setting.getOpenStatus());
         return byteCmd;
      }
   }

   @Override
   public final void handleWithListener(byte[] value, IListener listener) {
      // The cast throws ClassCastException if the listener does not match the mode, and nothing is
      // then parsed.
      switch (this.mode) {
         case 0:
            this.listener = (IPwdDataListener) listener;
            handler(value);
            return;
         default:
            this.listener = (ISpo2hBreathBreakRemainListener) listener;
            handler(value);
            return;
      }
   }

   @Override
   public final void readBreathBreakRemind(BluetoothClient client, String address, BleWriteResponse response) {
      // In mode 1 the base read is followed by this class's own read, a breath-break command with
      // the off value 2 in byte 1 and the rest zero.
      if (this.mode != 1) {
         super.readBreathBreakRemind(client, address, response);
      } else {
         super.readBreathBreakRemind(client, address, response);
         byte[] breathBreakCmd = this.buildBreathBreakCommand(null, this.offValue);
         super.send(breathBreakCmd, client, address, response);
      }

   }

   @Override
   public final void writeCommand(BluetoothClient client, String address, BleWriteResponse response, byte[] command) {
      // In mode 0 the same command bytes are sent again through send after the base class write.
      if (this.mode != 0) {
         super.writeCommand(client, address, response, command);
      } else {
         super.writeCommand(client, address, response, command);
         super.send(command, client, address, response);
      }

   }

   @Override
   public final void setBreathBreakRemind(BluetoothClient client, String address, BleWriteResponse response, BreathBreakRemindSetting setting) {
      // In mode 1 the base write is followed by a breath-break command carrying the on value 1 and
      // the given settings.
      if (this.mode != 1) {
         super.setBreathBreakRemind(client, address, response, setting);
      } else {
         super.setBreathBreakRemind(client, address, response, setting);
         byte[] breathBreakCmd = this.buildBreathBreakCommand(setting, this.onValue);
         super.send(breathBreakCmd, client, address, response);
      }

   }

   @Override
   public final void confirmDevicePwd(BluetoothClient client, String address, BleWriteResponse response, String deviceNumber, boolean isMetric, DeviceTimeSetting deviceTimeSetting) {
      if (this.mode != 0) {
         super.confirmDevicePwd(client, address, response, deviceNumber, isMetric, deviceTimeSetting);
      } else {
         super.confirmDevicePwd(client, address, response, deviceNumber, isMetric, deviceTimeSetting);
         DeviceTimeSetting timeSetting;
         // Without a time setting the current local time is used; Calendar months count from 0, so
         // 1 is added.
         if (deviceTimeSetting == null) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(1);
            int month = calendar.get(2) + 1;
            int day = calendar.get(5);
            int hour = calendar.get(11);
            int minute = calendar.get(12);
            int second = calendar.get(13);
            timeSetting = new DeviceTimeSetting(year, month, day, hour, minute, second);
         } else {
            timeSetting = deviceTimeSetting;
         }

         // The device number is parsed as decimal, so non-digit text throws NumberFormatException;
         // bytes 3 and 2 of intToBytes' result fill command bytes 1 and 2.
         byte[] numberBytes = VpBleByteUtil.intToBytes(Integer.parseInt(deviceNumber, 10));
         byte[] command = new byte[14];
         command[0] = (byte)-95;
         command[1] = numberBytes[3];
         command[2] = numberBytes[2];
         command[3] = this.onValue;
         if (command[3] == this.offValue) {
            super.send(command, client, address, response);
         } else {
            byte[] timedata = new byte[7];
            int year = timeSetting.getYear();
            int month = timeSetting.getMonth();
            int day = timeSetting.getDay();
            int hour = timeSetting.getHour();
            int minute = timeSetting.getMinute();
            int second = timeSetting.getSecond();
            String yearStr = androidx.constraintlayout.core.a_2.g(year, new StringBuilder("0"));
            // The year, padded with zeros, is read as four hex digits, so 2024 (0x7E8) is sent as
            // bytes 0x07 0xE8.
            timedata[0] = VpBleByteUtil.HexStringToBinary(yearStr.substring(0, 2))[0];
            timedata[1] = VpBleByteUtil.HexStringToBinary(yearStr.substring(2, 4))[0];
            timedata[2] = VpBleByteUtil.loUint16((short)month);
            timedata[3] = VpBleByteUtil.loUint16((short)day);
            timedata[4] = VpBleByteUtil.loUint16((short)hour);
            timedata[5] = VpBleByteUtil.loUint16((short)minute);
            timedata[6] = VpBleByteUtil.loUint16((short)second);
            command[4] = timedata[0];
            command[5] = timedata[1];
            command[6] = timedata[2];
            command[7] = timedata[3];
            command[8] = timedata[4];
            command[9] = timedata[5];
            command[10] = timedata[6];
            // Byte 11 is 1 for metric units and 0 otherwise, and byte 12 is always 1.
            command[11] = isMetric ? (byte) 1 : (byte) 0;
            command[12] = 1;
            // time zone offset in quarter hours
            command[13] = (byte)(TimeZone.getDefault().getRawOffset() / 1000 / 60 / 15);
            super.send(command, client, address, response);
         }
      }

   }

   @Override
   public final void handler(byte[] value) {
      // In mode 0 the base handler runs first, and the parsed flags are saved even when no
      // listener is set.
      switch (this.mode) {
         case 0:{
            super.handler(value);
            PwdData pwdData = parsePwdData(value);
            IPwdDataListener pwdListener = (IPwdDataListener) listener;
            if (pwdListener != null) {
               pwdListener.onPwdDataChange(pwdData);
            }

            VpSpSaveUtil.getVpSpVariInstance(context).saveDeviceFunctionA1(pwdData);
            break;
         }
         default:{
            BreathBreakRemindData breathData = new BreathBreakRemindData();
            // A reply shorter than 20 bytes still reaches the listener, as an empty
            // BreathBreakRemindData.
            if (value.length < 20) {
               ((ISpo2hBreathBreakRemainListener) listener).onSpo2hBreathBreakRemainDataChange(breathData);
               return;
            }

            ESBBRStatus status;
            byte result = value[1];
            byte operation = value[2];
            // Byte 2 tells a setting reply (1) from a read reply (2), and byte 1 is 1 for success
            // and 0 for failure.
            if (operation == 1 && result == 1) {
               status = ESBBRStatus.SETTING_SUCCESS;
            } else if (operation == 1 && result == 0) {
               status = ESBBRStatus.SETTING_FAIL;
            } else if (operation == 2 && result == 1) {
               status = ESBBRStatus.READ_SUCCESS;
            } else if (operation == 2 && result == 0) {
               status = ESBBRStatus.READ_FAIL;
            } else {
               status = ESBBRStatus.UNKONW;
            }

            breathData.setESBBRStatus(status);
            int[] hexIntArr = VpBleByteUtil.byte2HexToIntArr(value);
            // The reply carries the time fields one byte later than buildBreathBreakCommand writes
            // them, so start hour is at byte 3 here and at byte 2 there.
            breathData.setStartHour(hexIntArr[3]);
            breathData.setStartMinute(hexIntArr[4]);
            breathData.setEndHour(hexIntArr[5]);
            breathData.setEndMinute(hexIntArr[6]);
            breathData.setRemindTimeDefault(hexIntArr[7]);
            breathData.setRemindTime(hexIntArr[8]);
            breathData.setMinOxygen(hexIntArr[9]);
            breathData.setRemindTimeDefault(hexIntArr[10]);
            breathData.setOpenStatus(hexIntArr[11]);
            ((ISpo2hBreathBreakRemainListener) listener).onSpo2hBreathBreakRemainDataChange(breathData);
         }
      }
   }

   /**
    * Any mode other than 1 gets the same on and off values as mode 0.
    */
   public WatchSettingHandler(int mode) {
      this.mode = mode;
      if (this.mode != 1) {
         this.onValue = (byte)0;
         this.offValue = (byte)1;
      } else {
         this.onValue = (byte)1;
         this.offValue = (byte)2;
      }
   }
}
