/*
 * Builds a FunctionDeviceSupportData that records which device features are supported, using
 * packets of at least 20 bytes whose byte 19 selects one of four sections. a stores the listener
 * and forwards the packet to handler. handler clears supportData when a section-1 packet arrives
 * and otherwise keeps filling the same object, so one sequence of packets accumulates across
 * calls. Each section reads its own byte positions and turns them into SUPPORT/UNSUPPORT statuses
 * or stored numbers. After every packet, including short ones that decode nothing, the same object
 * is passed to the listener and saved through VpSpSaveUtil, so receivers see partial results until
 * all sections have arrived.
 */
package app.ble.command;

import com.evmero.protocol.a_2;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IDeviceFuctionDataListener;
import com.evmero.protocol.model.datas.FunctionDeviceSupportData;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.shareprence.VpSpSaveUtil;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.Locale;

/**
 * @Description 设备功能支持解析类
 */
public final class FunctionSupportParser extends a_2 {
   /**
    * Static, so it is shared by every instance: it holds byte 5 of the most recent section-1
    * packet, which is then read back as the WeChat sport flag.
    */
   public static int lastFlag;
   /**
    * Set by a on each call; handler dereferences it unconditionally at the end, so handler must
    * not run before a has supplied a listener.
    */
   public IDeviceFuctionDataListener functionListener;
   /**
    * Accumulates across the packets of one sequence; it is null until the first packet and is
    * dropped whenever a section-1 packet arrives.
    */
   public FunctionDeviceSupportData supportData = null;

   public FunctionSupportParser() {
   }

   @Override
   public final void a(byte[] packet, IListener listener) {
      // The cast throws ClassCastException if the caller passes any other IListener type.
      this.functionListener = (IDeviceFuctionDataListener)listener;
      this.handler(packet);
   }

   @Override
   public final void handler(byte[] packet) {
      // the first packet of a sequence starts a fresh data set
      if (packet.length >= 20 && packet[19] == 1) {
         this.supportData = null;
      }

      // Creates the object for the very first packet or right after a section-1 reset, so the
      // later sections write into it.
      if (this.supportData == null) {
         this.supportData = new FunctionDeviceSupportData();
      }

      // Byte 19 chooses the layout: 1, 2, 3 and 4 each decode different positions; any other value
      // changes nothing but is still reported below.
      if (packet.length >= 20) {
         int packetType = packet[19];
         if (packetType != 1) {
            if (packetType != 2) {
               EFunctionStatus status;
               if (packetType != 3) {
                  if (packetType == 4) {
                     // Section 4 first writes defaults (blood component on, the rest off) and then
                     // lets each flag override them.
                     int[] values = VpBleByteUtil.byte2HexToIntArr(packet);
                     int bloodComponentFlag = values[1];
                     int bodyComponentFlag = values[2];
                     int worldClockFlag = values[3];
                     this.supportData.setBloodComponent(EFunctionStatus.SUPPORT);
                     this.supportData.setBloodComponentSingleCalibration(EFunctionStatus.UNSUPPORT);
                     this.supportData.setBodyComponent(EFunctionStatus.UNSUPPORT);
                     this.supportData.setWorldClock(EFunctionStatus.UNSUPPORT);
                     // Flag 0 turns blood component off; flag 2 keeps it on and adds single
                     // calibration; any other value, such as 1, leaves only the default on.
                     if (bloodComponentFlag == 0) {
                        this.supportData.setBloodComponent(EFunctionStatus.UNSUPPORT);
                     } else if (bloodComponentFlag == 2) {
                        this.supportData.setBloodComponentSingleCalibration(EFunctionStatus.SUPPORT);
                     }

                     // Body component and world clock are supported only when their flag is
                     // exactly 1.
                     if (bodyComponentFlag == 1) {
                        this.supportData.setBodyComponent(EFunctionStatus.SUPPORT);
                     }

                     if (worldClockFlag == 1) {
                        this.supportData.setWorldClock(EFunctionStatus.SUPPORT);
                     }
                  }
               } else {
                  // Section 3 mixes values from byte2HexToIntArr with the raw signed byte at index
                  // 2, which holds two 4-bit dial counts.
                  int[] values = VpBleByteUtil.byte2HexToIntArr(packet);
                  int bigDataTranType = values[1];
                  int watchUiCustomCount = packet[2];
                  // high nibble: server dials, low nibble: custom dials
                  int watchUiServerCount = (watchUiCustomCount >> 4) & 15;
                  // Masking with 15 after the shift keeps both counts in 0 to 15 even when the
                  // byte is negative: 0xA3 (-93) shifts to -6 and masks to a server count of 10,
                  // and the low nibble gives a custom count of 3.
                  watchUiCustomCount &= 15;
                  int contactType = values[4];
                  int musicStyle = values[6];
                  int temptureType = values[7];
                  int findDeviceFlag = values[8];
                  int bloodGlucoseTag = values[15];
                  int cpuType = values[16];
                  int agpsFlag = values[9];
                  this.supportData.setBigDataTranType(bigDataTranType);
                  this.supportData.setWatchUiServerCount(watchUiServerCount);
                  this.supportData.setWatchUiCoustomCount(watchUiCustomCount);
                  this.supportData.setContactType(contactType);
                  // Contact support follows any nonzero contact type, while the type itself is
                  // kept as received.
                  if (contactType == 0) {
                     status = EFunctionStatus.UNSUPPORT;
                  } else {
                     status = EFunctionStatus.SUPPORT;
                  }

                  this.supportData.setContactFunction(status);
                  this.supportData.setMusicStyle(musicStyle);
                  this.supportData.setTemptureType(temptureType);
                  this.supportData.setCpuType(cpuType);
                  // getScreenstyle returns what section 2 stored, so it counts only if section 2
                  // arrived earlier in the same sequence; with server 1, screen style 0 and custom
                  // 0 the sum is 1 and the function is unsupported, while any sum of 2 or more
                  // enables it.
                  int screenStyleCount = watchUiServerCount + this.supportData.getScreenstyle() + watchUiCustomCount;
                  if (screenStyleCount > 1) {
                     status = EFunctionStatus.SUPPORT;
                  } else {
                     status = EFunctionStatus.UNSUPPORT;
                  }

                  this.supportData.setScreenStyleFunction(status);
                  if (findDeviceFlag == 0) {
                     status = EFunctionStatus.UNSUPPORT;
                  } else {
                     status = EFunctionStatus.SUPPORT;
                  }

                  this.supportData.setFindDeviceByPhone(status);
                  if (agpsFlag == 0) {
                     status = EFunctionStatus.UNSUPPORT;
                  } else {
                     status = EFunctionStatus.SUPPORT;
                  }

                  this.supportData.setAgps(status);
                  // Multiple adjusting is cleared first so that only tags 4, 5 and 7 switch it on
                  // below.
                  this.supportData.setBloodGlucoseMultipleAdjusting(EFunctionStatus.UNSUPPORT);
                  // Tag mapping: 0 turns glucose and adjusting off; 1 gives glucose only; 2 and 6
                  // give both; 3 gives adjusting only; 4, 5 and 7 give glucose plus multiple
                  // adjusting with single adjusting off; any other tag leaves glucose and
                  // adjusting as they already were.
                  if (bloodGlucoseTag == 0) {
                     this.supportData.setBloodGlucose(EFunctionStatus.UNSUPPORT);
                     this.supportData.setBloodGlucoseAdjusting(EFunctionStatus.UNSUPPORT);
                  } else if (bloodGlucoseTag != 1) {
                     if (bloodGlucoseTag != 2 && bloodGlucoseTag != 6) {
                        if (bloodGlucoseTag != 3) {
                           if (bloodGlucoseTag == 4 || bloodGlucoseTag == 5 || bloodGlucoseTag == 7) {
                              this.supportData.setBloodGlucose(EFunctionStatus.SUPPORT);
                              this.supportData.setBloodGlucoseAdjusting(EFunctionStatus.UNSUPPORT);
                              this.supportData.setBloodGlucoseMultipleAdjusting(EFunctionStatus.SUPPORT);
                           }
                        } else {
                           this.supportData.setBloodGlucose(EFunctionStatus.UNSUPPORT);
                           this.supportData.setBloodGlucoseAdjusting(EFunctionStatus.SUPPORT);
                        }
                     } else {
                        this.supportData.setBloodGlucose(EFunctionStatus.SUPPORT);
                        this.supportData.setBloodGlucoseAdjusting(EFunctionStatus.SUPPORT);
                     }
                  } else {
                     this.supportData.setBloodGlucose(EFunctionStatus.SUPPORT);
                     this.supportData.setBloodGlucoseAdjusting(EFunctionStatus.UNSUPPORT);
                  }

                  this.supportData.setBloodGlucoseTag(bloodGlucoseTag);
                  FunctionDeviceSupportData target = this.supportData;
                  // Risk assessment is supported only for tags 5, 6 and 7, so tag 6 reaches it
                  // through the glucose-and-adjusting branch, and tags 5 and 7 through the
                  // multiple-adjusting branch.
                  if (bloodGlucoseTag != 5 && bloodGlucoseTag != 6 && bloodGlucoseTag != 7) {
                     status = EFunctionStatus.UNSUPPORT;
                  } else {
                     status = EFunctionStatus.SUPPORT;
                  }

                  target.setBloodGlucoseRiskAssessment(status);
               }
            } else {
               // Section 2 reads most flags as raw signed bytes, and the numeric fields (message
               // length, protocol version, watch day, screen style, weather style, sport model day
               // and type) from the converted values array.
               int[] values = VpBleByteUtil.byte2HexToIntArr(packet);
               byte countDownFlag = packet[1];
               byte watchDayFlag = packet[2];
               int contactMsgLength = values[3];
               byte hidFlag = packet[4];
               byte sportModelFlag = packet[5];
               byte reservedFlag = packet[6];
               byte breathFlag = packet[7];
               byte hrvType = packet[8];
               byte weatherFlag = packet[9];
               int protocolVersion = values[10];
               byte screenLightTimeFlag = packet[12];
               byte sleepTag = packet[13];
               byte ecgType = packet[15];
               byte multSportFlag = packet[16];
               byte lowPowerFlag = packet[17];
               this.supportData.setOriginProtcolVersion(protocolVersion);
               this.supportData.setContactMsgLength(contactMsgLength);
               FunctionDeviceSupportData target = this.supportData;
               EFunctionStatus status;
               // Countdown needs the flag to be exactly 1, unlike most flags here, which accept
               // any nonzero value.
               if (countDownFlag == 1) {
                  status = EFunctionStatus.SUPPORT;
               } else {
                  status = EFunctionStatus.UNSUPPORT;
               }

               target.setCountDown(status);
               // Watch day is written only for a nonzero byte 2, so a zero keeps whatever value
               // the object already holds.
               if (watchDayFlag != 0) {
                  this.supportData.setWathcDay(values[2]);
               }

               target = this.supportData;
               if (hidFlag == 0) {
                  status = EFunctionStatus.UNSUPPORT;
               } else {
                  status = EFunctionStatus.SUPPORT;
               }

               target.setHidFuction(status);
               this.supportData.setScreenstyle(values[6]);
               target = this.supportData;
               if (breathFlag == 0) {
                  status = EFunctionStatus.UNSUPPORT;
               } else {
                  status = EFunctionStatus.SUPPORT;
               }

               target.setBeathFunction(status);
               this.supportData.setWeatherStyle(values[9]);
               target = this.supportData;
               if (weatherFlag == 0) {
                  status = EFunctionStatus.UNSUPPORT;
               } else {
                  status = EFunctionStatus.SUPPORT;
               }

               target.setWeatherFunction(status);
               // HRV type drives two statuses: all-day HRV only for 3 or 4, and plain HRV for
               // anything except 0 and 5; so type 3 enables both, type 1 only plain HRV, and type
               // 5 neither.
               if (hrvType != 3 && hrvType != 4) {
                  target = this.supportData;
                  status = EFunctionStatus.UNSUPPORT;
               } else {
                  target = this.supportData;
                  status = EFunctionStatus.SUPPORT;
               }

               target.setAllDayHrvFunc(status);
               this.supportData.setHrvType(hrvType);
               FunctionDeviceSupportData hrvTarget = this.supportData;
               if (hrvType != 0 && hrvType != 5) {
                  status = EFunctionStatus.SUPPORT;
               } else {
                  status = EFunctionStatus.UNSUPPORT;
               }

               hrvTarget.setHrvFunction(status);
               target = this.supportData;
               // The sport model day at index 5 is stored only when the sport model is supported.
               if (sportModelFlag == 0) {
                  target.setSportModel(EFunctionStatus.UNSUPPORT);
               } else {
                  target.setSportModel(EFunctionStatus.SUPPORT);
                  this.supportData.setSportmodelday(values[5]);
               }

               target = this.supportData;
               if (screenLightTimeFlag == 0) {
                  status = EFunctionStatus.UNSUPPORT;
               } else {
                  status = EFunctionStatus.SUPPORT;
               }

               target.setScreenLightTime(status);
               target = this.supportData;
               if (ecgType == 0) {
                  status = EFunctionStatus.UNSUPPORT;
               } else {
                  status = EFunctionStatus.SUPPORT;
               }

               target.setEcg(status);
               this.supportData.setEcgType(ecgType);
               this.supportData.setSleepTag(sleepTag);
               target = this.supportData;
               if (sleepTag == 0) {
                  status = EFunctionStatus.UNSUPPORT;
               } else {
                  status = EFunctionStatus.SUPPORT;
               }

               target.setPrecisionSleep(status);
               target = this.supportData;
               if (multSportFlag == 0) {
                  status = EFunctionStatus.UNSUPPORT;
               } else {
                  status = EFunctionStatus.SUPPORT;
               }

               target.setMultSportModel(status);
               // Multi-sport status is written twice and this second write decides the result, so
               // only 1, 3, 4 and the listed negative values end as supported; a flag of 2 ends
               // unsupported even though the first write set it.
               hrvTarget = this.supportData;
               // Raw bytes are signed, so flag bytes from 0x80 upward appear as negative numbers
               // in this list, for example 0xE0 as -32.
               if (multSportFlag != 0 && (multSportFlag == 1 || multSportFlag == 3 || multSportFlag == 4 || multSportFlag == -32 || multSportFlag == -31 || multSportFlag == -30 || multSportFlag == -29 || multSportFlag == -28 || multSportFlag == -27 || multSportFlag == -26 || multSportFlag == -25 || multSportFlag == -23 || multSportFlag == -22 || multSportFlag == -21 || multSportFlag == -20)) {
                  status = EFunctionStatus.SUPPORT;
               } else {
                  status = EFunctionStatus.UNSUPPORT;
               }

               hrvTarget.setMultSportModel(status);
               // The sport model type comes from the converted value at index 16, not from the raw
               // byte compared above.
               this.supportData.setSportModelType(values[16]);
               target = this.supportData;
               if (lowPowerFlag == 0) {
                  status = EFunctionStatus.UNSUPPORT;
               } else {
                  status = EFunctionStatus.SUPPORT;
               }

               target.setLowPower(status);
            }
         } else {
            // Section 1 opens a new sequence, so the reset above has already run; byte 5 is also
            // kept in the static lastFlag.
            int[] values = VpBleByteUtil.byte2HexToIntArr(packet);
            byte bpTag = packet[1];
            byte drinkFlag = packet[2];
            byte longseatFlag = packet[3];
            byte skinType = packet[4];
            lastFlag = packet[5];
            byte weChatSportFlag = (byte)lastFlag;
            byte cameraFlag = packet[6];
            byte fatigueFlag = packet[7];
            byte spo2Type = packet[8];
            int allMsgLength = values[9];
            byte heartWarningFlag = packet[10];
            byte nightTurnFlag = packet[11];
            byte womenTag = packet[12];
            byte screenLightFlag = packet[13];
            byte newCalcSportFlag = packet[15];
            byte angioFlag = packet[16];
            byte alarmFlag = packet[17];
            FunctionDeviceSupportData target = this.supportData;
            EFunctionStatus status;
            // Heart detection is inverted relative to the other flags: a byte 18 of 1 marks it
            // unsupported, and every other value marks it supported.
            if (packet[18] == 1) {
               status = EFunctionStatus.UNSUPPORT;
            } else {
               status = EFunctionStatus.SUPPORT;
            }

            target.setHeartDetect(status);
            // The total message length is written only when its byte is nonzero; otherwise the
            // field is left unwritten.
            if (packet[9] != 0) {
               this.supportData.setAllMsgLength(allMsgLength);
            }

            target = this.supportData;
            // Blood pressure is supported for tags 1 to 3, and the tag is kept as received either
            // way.
            if (bpTag != 1 && bpTag != 2 && bpTag != 3) {
               status = EFunctionStatus.UNSUPPORT;
            } else {
               status = EFunctionStatus.SUPPORT;
            }

            target.setBp(status);
            this.supportData.setBpTag(bpTag);
            target = this.supportData;
            if (drinkFlag == 1) {
               status = EFunctionStatus.SUPPORT;
            } else {
               status = EFunctionStatus.UNSUPPORT;
            }

            target.setDrink(status);
            // Flag 0 disables both the long-sit and health reminders, 1 enables only long-sit, and
            // 2 only the health reminder; other values leave the health reminder unwritten.
            if (longseatFlag != 0) {
               if (longseatFlag == 1) {
                  this.supportData.setLongseat(EFunctionStatus.SUPPORT);
                  this.supportData.setHealthRemind(EFunctionStatus.UNSUPPORT);
               } else if (longseatFlag == 2) {
                  this.supportData.setLongseat(EFunctionStatus.UNSUPPORT);
                  this.supportData.setHealthRemind(EFunctionStatus.SUPPORT);
               }
            } else {
               this.supportData.setLongseat(EFunctionStatus.UNSUPPORT);
               this.supportData.setHealthRemind(EFunctionStatus.UNSUPPORT);
            }

            target = this.supportData;
            // Long-sit is set again from flag equal to 1 alone. This agrees with the branch above
            // for 0, 1 and 2, and makes long-sit unsupported for any other value.
            if (longseatFlag == 1) {
               status = EFunctionStatus.SUPPORT;
            } else {
               status = EFunctionStatus.UNSUPPORT;
            }

            target.setLongseat(status);
            this.supportData.setSkinType(skinType);
            target = this.supportData;
            if (heartWarningFlag == 1) {
               status = EFunctionStatus.SUPPORT;
            } else {
               status = EFunctionStatus.UNSUPPORT;
            }

            target.setHeartWaring(status);
            target = this.supportData;
            if (weChatSportFlag == 1) {
               status = EFunctionStatus.SUPPORT;
            } else {
               status = EFunctionStatus.UNSUPPORT;
            }

            target.setWeChatSport(status);
            target = this.supportData;
            // Camera accepts flag values 1 and 2.
            if (cameraFlag != 1 && cameraFlag != 2) {
               status = EFunctionStatus.UNSUPPORT;
            } else {
               status = EFunctionStatus.SUPPORT;
            }

            target.setCamera(status);
            target = this.supportData;
            if (fatigueFlag == 1) {
               status = EFunctionStatus.SUPPORT;
            } else {
               status = EFunctionStatus.UNSUPPORT;
            }

            target.setFatigue(status);
            // SpO2 is supported only for the listed types; anything else clears SpO2, its adjuster
            // and its display, and saves a false low-remain setting.
            if (spo2Type != 1
                  && spo2Type != 2
                  && spo2Type != 3
                  && spo2Type != 4
                  && spo2Type != 5
                  && spo2Type != 6
                  && spo2Type != 7
                  && spo2Type != -3
                  && spo2Type != -2
                  && spo2Type != -32) {
               VpSpSaveUtil.getVpSpVariInstance(a).saveSPOH2LowRemain(false);
               this.supportData.setSpo2H(EFunctionStatus.UNSUPPORT);
               this.supportData.setSpo2HAdjuster(EFunctionStatus.UNSUPPORT);
               this.supportData.setSpo2hShow(EFunctionStatus.UNSUPPORT);
            } else {
               this.supportData.setSpo2H(EFunctionStatus.SUPPORT);
               // The type is stored unsigned through the 255 mask, so -3 is saved as 253 and -2 as
               // 254.
               this.supportData.setSpo2hType(spo2Type & 255);
               // In this branch spo2hShow is written only for type -3, which hides it.
               if (-3 == spo2Type) {
                  this.supportData.setSpo2hShow(EFunctionStatus.UNSUPPORT);
               }

               if (4 == spo2Type) {
                  this.supportData.setSpo2HBreathBreak(EFunctionStatus.SUPPORT);
               }

               if (-2 == spo2Type) {
                  this.supportData.setSpo2HValueZero(EFunctionStatus.SUPPORT);
               }

               // The adjuster is turned on for 2, -2, 5, 6, 7 and -3, and is not written for the
               // other supported types.
               if (spo2Type == 2 || spo2Type == -2 || spo2Type == 5 || spo2Type == 6 || spo2Type == 7 || spo2Type == -3) {
                  this.supportData.setSpo2HAdjuster(EFunctionStatus.SUPPORT);
               }

               boolean lowRemain;
               // The low-remain setting is saved true for every supported type except -2 and -3.
               if (spo2Type != -2 && spo2Type != -3) {
                  lowRemain = true;
               } else {
                  lowRemain = false;
               }

               VpSpSaveUtil.getVpSpVariInstance(a).saveSPOH2LowRemain(lowRemain);
            }

            target = this.supportData;
            if (nightTurnFlag == 1) {
               status = EFunctionStatus.SUPPORT;
            } else {
               status = EFunctionStatus.UNSUPPORT;
            }

            target.setNightTurnSetting(status);
            // The default locale language is read here because women-tag 2 depends on it.
            String language = Locale.getDefault().getLanguage();
            this.supportData.setWomenTag(womenTag & 255);
            target = this.supportData;
            // Women-tag mapping: 0 is unsupported, 1 and 3 are supported, 2 is supported only when
            // the language is zh or en, and any other value is unsupported.
            if (womenTag == 0) {
               status = EFunctionStatus.UNSUPPORT;
            } else if (womenTag != 1 && womenTag != 3 && (womenTag != 2 || !language.equals("zh") && !language.equals("en"))) {
               status = EFunctionStatus.UNSUPPORT;
            } else {
               status = EFunctionStatus.SUPPORT;
            }

            target.setWomen(status);
            target = this.supportData;
            if (angioFlag == 1) {
               status = EFunctionStatus.SUPPORT;
            } else {
               status = EFunctionStatus.UNSUPPORT;
            }

            target.setAngioAdjuster(status);
            // Alarm flags 0 and -2 disable both alarm2 and text alarm; 5 and 6 enable both; any
            // other value enables alarm2 without text alarm.
            if (alarmFlag != 0 && alarmFlag != -2) {
               if (alarmFlag != 5 && alarmFlag != 6) {
                  this.supportData.setTextAlarm(EFunctionStatus.UNSUPPORT);
                  target = this.supportData;
                  status = EFunctionStatus.SUPPORT;
               } else {
                  this.supportData.setTextAlarm(EFunctionStatus.SUPPORT);
                  target = this.supportData;
                  status = EFunctionStatus.SUPPORT;
               }
            } else {
               this.supportData.setTextAlarm(EFunctionStatus.UNSUPPORT);
               target = this.supportData;
               status = EFunctionStatus.UNSUPPORT;
            }

            target.setAlarm2(status);
            target = this.supportData;
            if (screenLightFlag == 1) {
               status = EFunctionStatus.SUPPORT;
            } else {
               status = EFunctionStatus.UNSUPPORT;
            }

            target.setScreenLight(status);
            target = this.supportData;
            if (newCalcSportFlag == 1) {
               status = EFunctionStatus.SUPPORT;
            } else {
               status = EFunctionStatus.UNSUPPORT;
            }

            target.setNewCalcSport(status);
         }
      }

      // Runs for every packet, even a short one, and hands out the same supportData instance that
      // later packets keep modifying before saving it.
      this.functionListener.onFunctionSupportDataChange(this.supportData);
      VpSpSaveUtil.getVpSpVariInstance(a).saveDeviceFunctionA7(this.supportData);
   }
}
