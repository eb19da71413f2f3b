/*
 * Routes the BluetoothGattCallback events it overrides to one of fourteen BLE stacks, picked by
 * the type code 0 to 13 given at construction, and casts target to that stack's class inside each
 * branch. Most branches turn the event into changes on the target: flags, error codes, bytes
 * forwarded to a handler or listener, and notifyAll on the target's lock so a thread blocked there
 * reads the new state. Connection setup runs as a chain of callbacks: a connected state requests
 * an MTU or discovery, that result starts the next step, and descriptor writes finish it. The
 * largest path parses framed watch notifications for type 13 and completes, continues or pops the
 * front command of a DeviceCommandQueue. A type with no branch in a callback falls back to the
 * empty base method.
 */
package com.ralmetro.ble.libble.v2.impl.procedure;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ble.BleBluetooth;
import ble.GattUuids;
import byteutil.ByteReader;
import callback.WriteCallback;
import com.obvelio.fundo.dfu.FundoDfuLogger;
import com.crrepa.ble.lordanix.dfu.CommonHelpers;
import com.ralmetro.ble.libble.v2.impl.BleGattX;
import com.ralmetro.ble.libble.v2.impl.DiscoveryTask;
import com.ralmetro.ble.libble.v2.impl.GattCharNode;
import com.ralmetro.ble.libble.v2.impl.GattDevice;
import com.ralmetro.ble.libble.v2.impl.GattServiceNode;
import com.google.android.gms.internal.measurement.b5_2;
import com.jieli.jl_rcsp.impl.RcspAuth;
import com.manridy.sdk_mrd2019.Manridy;
import com.manridy.sdk_mrd2019.install.MrdPushCore;
import com.manridy.sdk_mrd2019.read.MrdReadRequest;
import com.dradanor.orunningplus.manager.ConnectionStateListener;
import com.lordanix.serialtransport.serialTransService;
import com.lordanix.siflidfu.LordanixDFUService;
import com.meltelio.sdk.ble.keepfit.service.BluetoothLeService;
import connection.BleConnection;
import dfustate.ProcedureStatus;
import dial.DialInfo;
import gattattributes.GattAttributes;
import codec.AppContext;
import device.bridge.WatchDeviceManager;
import jlcallback.TargetInfoCallback;
import ble.watch.BleActions;
import ble.watch.ServiceTask;
import logging.OperationLogger;
import logging.ExceptionLogger;
import outlined.StringHelpers;
import prefs.YcPreferences;
import task.Task;
import task.TaskError;
import task.TaskQueue;
import util.ByteUtils;
import logging.DebugLog;
import uuids.DescriptorUuids;
import app.util4.ConstantValueFactory;
import legacy.LegacyBleBluetooth;
import watchble.WatchGattUuids;
import ble.BleManager;
import ble.BleSupport;
import com.jieli.jl_rcsp.util.RcspUtil;
import device.DeviceCommandQueue;
import device.QueueItem;
import device.TimeoutTask;
import listener.DataCallback;
import listener.DataListener;
import yccallback.EcgDataListener;
import yccommand.DataParser;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * One GATT callback shared by several BLE stacks; {@link #type} selects which stack
 * {@link #target} belongs to and how each callback is handled.
 */
public final class GattCallbackDispatcher extends BluetoothGattCallback {
	public static final int IDLE;
	/**
	 * Picks the branch in every overridden callback, and each value expects target to be one
	 * class: 0 BleOperation, 1 RealmObjectContext, 2 BaseRealm, 3 ClockFacePresenter, 4
	 * AgpsManager, 5 ColorTable, 6 BleBluetooth, 7 LegacyBleBluetooth, 8 BleConnection, 9 and 10
	 * the two serialTransService classes, 11 the DFU service, 12 BluetoothLeService and 13
	 * BleManager.
	 */
	public final int type;
	/**
	 * The stack object whose fields the callbacks read and write. It is cast again in each branch,
	 * so a target of the wrong class for its type fails with ClassCastException only once a
	 * callback arrives.
	 */
	public final Object target;

	static {
		IDLE = 0;
	}

	/**
	 * Stores both values without checking them; the caller must pair target with the type that
	 * matches its class.
	 */
	public GattCallbackDispatcher(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	/** Whether {@code dataLength} more bytes fit into the message buffer of the DFU service. */
	private static boolean fitsMessage(LordanixDFUService service, int dataLength) {
		byte[] buffer = service.messageBuffer;
		// True only when a buffer exists, both counts are non-negative and the new bytes end
		// inside the buffer. With a 100-byte buffer and 60 bytes received, 40 more fit but 41 do
		// not. The negative checks catch packets shorter than their header, for which callers pass
		// a negative length.
		return buffer != null && dataLength >= 0 && service.receivedLength >= 0
				&& service.receivedLength + dataLength <= buffer.length;
	}

	/** Parses a notification of the YC watch protocol (group, key, length header, payload, checksum). */
	private void handleYcNotification(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
		super.onCharacteristicChanged(gatt, characteristic);
		int length = characteristic.getValue().length;
		Integer successCode = 0;
		String hexText;
		// Only the first 60 bytes are turned into hex when the value is longer, so the text passed
		// to b5_2.P stays bounded whatever the packet size.
		if (length > 60) {
			byte[] head = new byte[60];
			System.arraycopy(characteristic.getValue(), 0, head, 0, 60);
			hexText = "" + AppContext.bytesToHex(head);
		} else {
			hexText = "" + AppContext.bytesToHex(characteristic.getValue());
		}
		b5_2.P(hexText);
		// The command queue comes from the target as well. It holds the pending commands, the
		// reassembly buffer, the timeout task, the connect state and the callbacks that every
		// response below reaches.
		DeviceCommandQueue cmd = ((BleManager) target).queue();
		BleManager link = (BleManager) target;
		byte[] value = characteristic.getValue();
		String uuid = characteristic.getUuid().toString();
		// Data on one characteristic skips the framing entirely. Before the WatchDeviceManager is
		// authenticated it feeds the RcspAuth handshake, and afterwards it is passed on as device
		// data.
		if ("".equals(uuid)) {
			WatchDeviceManager jlManager = WatchDeviceManager.getInstance();
			BluetoothDevice device = BleManager.getInstance().gatt.getDevice();
			if (!jlManager.authenticated) {
				RcspAuth auth = jlManager.auth;
				if (auth != null) {
					auth.handleAuthData(device, value);
				}
			} else {
				jlManager.notifyReceiveDeviceData(device, value);
			}
		} else if (value != null) {
			// splicing lives on the manager, so reassembly state carries over from one
			// notification to the next until a frame is completed or dropped.
			boolean splicing = link.splicing;
			int group;
			int key;
			int offset;
			int dataLength;
			// A fresh packet begins with group, key and a little-endian 16-bit total length that
			// counts the 4 header bytes, the payload and 2 trailing checksum bytes. Under 6 bytes
			// it cannot hold even an empty frame and is dropped. While splicing, the header is
			// read later from the joined bytes instead, so all four values start at 0.
			if (!splicing) {
				if (value.length < 6) {
					return;
				}
				group = value[0] & 0xff;
				key = value[1] & 0xff;
				dataLength = (value[2] & 0xff) + ((value[3] & 0xff) << 8);
				offset = 4;
			} else {
				group = 0;
				key = 0;
				dataLength = 0;
				offset = 0;
			}
			int valueLength = value.length;
			HashMap resultMap = null;
			// A packet longer than one MTU arrives in pieces that are joined here.
			if (dataLength != valueLength) {
				// Outside splicing, only a full-size piece of mtuSize - 3 bytes, the ATT payload
				// of one notification, starts reassembly; any other length mismatch drops the
				// packet. During splicing dataLength is 0, so every following piece comes through
				// here.
				if (!splicing && value.length != BleManager.mtuSize - 3) {
					return;
				}
				link.splicing = true;
				b5_2.P("BLE datas == " + AppContext.bytesToHex(value) + " \u8fd4\u56de\u957f\u5ea6\u6709\u95ee\u9898\uff1acmdlen = "
						+ dataLength + "byteLen == " + value.length);
				// The first piece is parked in rawBuffer; each later piece is appended and the
				// header is read again from the joined bytes. With mtuSize 23, a 30-byte frame
				// comes as 20 and then 10 bytes: the first is stored, the second makes 30, which
				// equals the header length, so parsing goes on with the joined array and offset 4.
				byte[] pending = cmd.rawBuffer;
				if (pending == null) {
					cmd.rawBuffer = value;
					return;
				}
				int totalLength = pending.length + value.length;
				byte[] joined = new byte[totalLength];
				System.arraycopy(pending, 0, joined, 0, pending.length);
				System.arraycopy(value, 0, joined, cmd.rawBuffer.length, value.length);
				b5_2.P("BLE datas == " + AppContext.bytesToHex(joined));
				group = joined[0] & 0xff;
				key = joined[1] & 0xff;
				dataLength = (joined[2] & 0xff) + ((joined[3] & 0xff) << 8);
				if (dataLength == totalLength) {
					cmd.rawBuffer = null;
					link.splicing = false;
					value = joined;
				} else {
					// A join longer than the announced length cannot turn into a valid frame, so
					// the buffer and flag are cleared and the bytes dropped. A shorter join is
					// stored to wait for the next piece.
					if (dataLength < totalLength) {
						cmd.rawBuffer = null;
						link.splicing = false;
						return;
					}
					cmd.rawBuffer = joined;
					return;
				}
				offset = 4;
			}
			// Rejects frames whose length cannot hold header and checksum or runs past the bytes
			// received. Example: the 10-byte frame [group, key, 10, 0, four payload bytes, two
			// checksum bytes] leaves dataLength 4 after the subtraction, and the payload is copied
			// from offset 4.
			if (dataLength < 6 || dataLength > value.length) {
				return;
			}
			byte checksumLow = value[dataLength - 2];
			byte checksumHigh = value[dataLength - 1];
			dataLength -= 6;
			byte[] payload = new byte[dataLength];
			System.arraycopy(value, offset, payload, 0, dataLength);
			// A reply while a group 1 command is at the front of the queue cancels that command's
			// timeout and resets the timeout count before any other handling.
			ArrayList pendingCommands = cmd.queue;
			TimeoutTask timeoutTask = cmd.frontTimeoutTask;
			if (pendingCommands != null && pendingCommands.size() > 0 && ((QueueItem) cmd.queue.get(0)).group == 1) {
				cmd.handler.removeCallbacks(timeoutTask);
				cmd.timeoutCount = 0;
			}
			// Group 3 replies skip error detection. For the other groups a payload of exactly one
			// byte from 0xFB to 0xFF is an error code, while single bytes from 0xF0 to 0xFA pass
			// through as ordinary data.
			if (3 != group) {
				byte first;
				boolean isError;
				if (dataLength == 1 && ((first = payload[0]) & 0xf0) == 240) {
					int errorCode = first & 0xff;
					String errorText;
					if (errorCode == 251) {
						errorText = "";
						b5_2.P(errorText);
						isError = true;
					} else if (errorCode == 252) {
						errorText = "";
						b5_2.P(errorText);
						isError = true;
					} else if (errorCode == 253) {
						errorText = "";
						b5_2.P(errorText);
						isError = true;
					} else if (errorCode == 254) {
						errorText = "";
						b5_2.P(errorText);
						isError = true;
					} else if (errorCode != 255) {
						isError = false;
					} else {
						errorText = "";
						b5_2.P(errorText);
						isError = true;
					}
				} else {
					isError = false;
				}
				// An error on group 4 or 6 is dropped without touching the queue. For other groups
				// the timeout is cancelled, the error byte reaches the callback as the status, and
				// the front command is popped so the queue can move on.
				if (isError) {
					b5_2.P("isError--" + (int) payload[0]);
					if (group != 4 && group != 6) {
						Handler handler = cmd.handler;
						if (handler != null && timeoutTask != null) {
							handler.removeCallbacks(timeoutTask);
							cmd.timeoutCount = 0;
						}
						// During connectState 9, an error reply to group 2 key 27 falls back to
						// chip scheme 0 and still sends 512, the same command the key 27 handler
						// below sends when no callback is set, so the connect sequence keeps
						// going.
						if (cmd.connectState == 9 && group == 2 && key == 27) {
							YcPreferences.setChipScheme(0);
							cmd.sendCommand(512, new byte[]{}, null);
						}
						cmd.notifyCallback(payload[0], null);
						cmd.popQueue();
					}
					return;
				}
			}
			// Groups 9 and 126 have their own branches at the end. All other groups go through the
			// switch, and any group it does not return from, group 2 among them, falls to the key
			// handling after it.
			if (group != 9) {
				if (group != 126) {
					switch (group) {
						// Setting replies: the first payload byte is the status, and a second
						// byte, together with the command number of the front item, is passed as
						// extra data. Key 1 replies are instead parsed whole by DataParser.
						case 1: {
							byte status = dataLength > 0 ? payload[0] : 0;
							HashMap extra;
							if (dataLength > 1) {
								extra = new HashMap<>();
								extra.put("data", payload[1]);
								ArrayList commands = cmd.queue;
								if (commands != null && commands.size() > 0) {
									extra.put("dataType", ((QueueItem) cmd.queue.get(0)).command);
								}
							} else {
								extra = null;
							}
							DataCallback callback = cmd.callback;
							// A key 0 reply with no callback during connectState 9 is a step of
							// the connect sequence and sends 513 next.
							if (key == 0 && callback == null) {
								if (cmd.connectState == 9) {
									cmd.sendCommand(513, new byte[]{}, null);
								}
							} else if (callback != null) {
								try {
									if (key == 1) {
										callback.onResult(status, DataParser.parseSettingResponse(payload));
									} else {
										callback.onResult(status, extra);
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
							// popQueue runs even when no callback was set, so every group 1 reply
							// removes the front command.
							cmd.popQueue();
							return;
						}
						// Group 3 replies answer measurement commands. Several keys look at the
						// group of the front item to decide whether to rewrite its request and
						// send it again, keeping it queued, or to finish and pop it.
						case 3: {
							int dataType = -1;
							int status = -1;
							switch (key) {
								case 2: {
									QueueItem item = (QueueItem) cmd.queue.get(0);
									int groupType = item.group;
									// A front item of group 10 has its request changed to 779 and
									// is resent, staying queued. Group 11 ends a real-time test,
									// cancels the end timeout and completes. Any other group
									// returns with the item still queued.
									if (groupType == 10) {
										item.updateRequest(779, new byte[]{});
										cmd.sendFrontFrame();
										return;
									}
									if (groupType == 11) {
										cmd.realTimeTest = false;
										cmd.handler.removeCallbacks(cmd.ecgEndTimeoutTask);
										DataCallback callback = cmd.callback;
										if (callback != null) {
											try {
												callback.onResult(0, null);
											} catch (Exception e) {
												e.printStackTrace();
											}
										}
										cmd.popQueue();
									}
									return;
								}
								// Groups 8 and 9 complete here. A group 12 item completes only
								// when its request data starts with 0; otherwise reportPending is
								// set and the item stays queued. A group 10 item moves to state 2
								// and is resent as 779.
								case 9: {
									ArrayList commands = cmd.queue;
									if (commands != null && commands.size() > 0) {
										QueueItem item = (QueueItem) cmd.queue.get(0);
										int groupType = item.group;
										if (groupType == 8 || groupType == 9) {
											DataCallback callback = cmd.callback;
											if (callback != null) {
												try {
													callback.onResult(0, null);
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
											cmd.popQueue();
											return;
										}
										if (groupType == 12) {
											byte[] data = item.data;
											if (data != null && data.length > 0 && data[0] == 0) {
												DataCallback callback = cmd.callback;
												if (callback != null) {
													try {
														callback.onResult(0, null);
													} catch (Exception e) {
														e.printStackTrace();
													}
												}
												cmd.popQueue();
												return;
											}
											cmd.reportPending = true;
										} else if (groupType == 10) {
											b5_2.P("1186 tTopBean.group == CMD.Group.Group_StartEcgTest==" + item.group);
											item.state = 2;
											item.updateRequest(779, new byte[]{});
											cmd.sendFrontFrame();
										}
									}
									return;
								}
								// A group 10 item takes two steps: once in state 2, set by the key
								// 9 branch, this reply completes it; before that its request
								// becomes 777 and realTimeTest is switched on. Other items report
								// dataType 777 with the first payload byte as data.
								case 11: {
									b5_2.P("WaveUpload " + cmd.queue);
									QueueItem item = (QueueItem) cmd.queue.get(0);
									if (item.group == 10) {
										if (item.state == 2) {
											DataCallback callback = cmd.callback;
											if (callback != null) {
												try {
													callback.onResult(0, null);
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
											cmd.popQueue();
											return;
										}
										item.updateRequest(777, new byte[]{});
										cmd.sendFrontFrame();
										b5_2.P("\u6253\u5f00\u8840\u538b\u4e0a\u62a5\u5f00\u5173==" + cmd.realTimeTest);
										cmd.realTimeTest = true;
										return;
									}
									if (cmd.callback != null) {
										try {
											HashMap map = new HashMap<>();
											map.put("code", successCode);
											map.put("dataType", 777);
											map.put("data", dataLength > 0 ? payload[0] & 0xff : 0);
											cmd.callback.onResult(0, map);
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
									cmd.popQueue();
									return;
								}
								// Items of group 8 or 9 are resent as 777 and stay queued; any
								// other item completes with a null result.
								case 12: {
									QueueItem item = (QueueItem) cmd.queue.get(0);
									int groupType = item.group;
									if (groupType == 8) {
										item.updateRequest(777, new byte[]{});
										cmd.sendFrontFrame();
										return;
									}
									if (groupType == 9) {
										item.updateRequest(777, new byte[]{});
										cmd.sendFrontFrame();
										return;
									}
									DataCallback callback = cmd.callback;
									if (callback != null) {
										try {
											callback.onResult(0, null);
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
									cmd.popQueue();
									return;
								}
								// Electrode status comes as two bytes and goes to both the ECG
								// listener and the data listener without touching the queue, so no
								// queued command is completed by it.
								case 20: {
									int ecgStatus = payload[0] & 0xff;
									int ppgStatus = payload[1] & 0xff;
									b5_2.P("\u5fc3\u7535\u7535\u6781\u72b6\u6001: " + ecgStatus + "" + ppgStatus);
									HashMap map = new HashMap<>();
									map.put("code", successCode);
									map.put("dataType", 788);
									map.put("EcgStatus", ecgStatus);
									map.put("PPGStatus", ppgStatus);
									EcgDataListener ecgListener = link.ecgListener;
									if (ecgListener != null) {
										try {
											ecgListener.onEcgData(map, 788);
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
									DataListener deviceListener = cmd.dataListener;
									if (deviceListener != null) {
										try {
											deviceListener.onData(map, 0);
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
									return;
								}
								case 33: {
									DataCallback callback = cmd.callback;
									if (callback != null) {
										try {
											callback.onResult(0, DataParser.parseControlResponse(payload));
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
									cmd.popQueue();
									return;
								}
								// dataType values in this method follow group * 256 + key, and 768
								// is the base for group 3. Key 40 takes its status from the first
								// payload byte; the listed keys get 768 plus key, so key 14
								// becomes 782; any other key returns with the queue unchanged.
								case 40:
									dataType = 808;
									if (dataLength > 0) {
										status = payload[0] & 0xff;
									}
									break;
								case 0:
								case 1:
								case 3:
								case 8:
								case 14:
								case 18:
								case 19:
								case 21:
								case 22:
								case 23:
								case 24:
								case 25:
								case 26:
								case 27:
								case 28:
								case 29:
								case 30:
								case 32:
								case 34:
								case 35:
								case 36:
								case 37:
								case 38:
								case 39:
								case 41:
								case 42:
								case 43:
								case 44:
								case 46:
								case 47:
								case 49:
								case 50:
								case 51:
								case 52:
								case 53:
								case 54:
								case 55:
								case 56:
								case 57:
									dataType = 768 + key;
									break;
								default:
									return;
							}
							if (cmd.callback != null) {
								try {
									// Without an explicit status the last payload byte carries it.
									if (dataLength > 0 && status == -1) {
										dataLength--;
										status = payload[dataLength] & 0xff;
									}
									// parseByDataType still gets the whole payload array after
									// dataLength is lowered; only the count changes when the last
									// byte is taken as the status.
									HashMap map = DataParser.parseByDataType(dataType, payload);
									cmd.callback.onResult(status, map);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
							cmd.popQueue();
							return;
						}
						// Group 4 pushes keys 0 to 19 as dataType 1024 plus key, and higher keys
						// are ignored. Each push is answered with a one-byte packet: 0 after a
						// successful parse, or 1 when the parse or the listener throws, in which
						// case the listener gets null with code 1.
						case 4: {
							int dataType = key <= 19 ? 1024 + key : -1;
							if (dataType != -1) {
								if (cmd.dataListener != null) {
									try {
										cmd.sendPacket(dataType, new byte[]{0});
										cmd.dataListener.onData(DataParser.parseByDataType(dataType, payload), 0);
									} catch (Exception e) {
										e.printStackTrace();
										cmd.sendPacket(dataType, new byte[]{1});
										cmd.dataListener.onData(null, 1);
									}
								}
								cmd.popQueue();
							}
							return;
						}
						// Groups 5, 6, 7 and 13 are passed whole to DeviceCommandQueue methods,
						// which do their own queue handling.
						case 5:
							cmd.handleHistoryData(key, dataLength, payload);
							return;
						case 6:
							cmd.handleRealtimeData(key, payload);
							return;
						case 7:
							cmd.handleResponse(key, dataLength, payload);
							return;
						// Only key 0 is handled: byte 0 is a code, each of the eight bits of byte
						// 1 becomes its own 0 or 1 entry from the most significant bit down, and
						// bit 0 of byte 2 adds one more.
						case 12: {
							if (key != 0) {
								return;
							}
							HashMap map = new HashMap<>();
							int code = payload[0] & 0xff;
							byte flags = payload[1];
							int lastFlag = payload[2] & 1;
							CommonHelpers.putFourInts(code, map, "code", flags >> 7 & 1, "", flags >> 6 & 1,
									"TEMP", flags >> 5 & 1, "");
							CommonHelpers.putFourInts(flags >> 4 & 1, map, "", flags >> 3 & 1,
									"", flags >> 2 & 1, "", flags >> 1 & 1, "");
							map.put("", flags & 1);
							map.put("", lastFlag);
							DataCallback callback = cmd.callback;
							if (callback != null) {
								try {
									callback.onResult(0, map);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
							cmd.popQueue();
							return;
						}
						case 13:
							cmd.handleSettingResponse(key, payload);
							return;
						// Same reply layout as group 1, built in resultMap, which stays null for a
						// payload of one byte or less.
						case 14: {
							byte status = dataLength > 0 ? payload[0] : (byte) 0;
							if (dataLength > 1) {
								resultMap = new HashMap<>();
								resultMap.put("data", payload[1]);
								ArrayList commands = cmd.queue;
								if (commands != null && commands.size() > 0) {
									resultMap.put("dataType", ((QueueItem) cmd.queue.get(0)).command);
								}
							}
							DataCallback callback = cmd.callback;
							if (callback != null) {
								try {
									callback.onResult(status, resultMap);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
							cmd.popQueue();
							return;
						}
						default:
							break;
					}
					// Query responses (group 2) and every group not handled above.
					if (key == 0) {
						// Key 0 is device info. With no callback during connectState 9 it ends the
						// connect sequence: chip scheme 3 asks the WatchDeviceManager for target
						// info, any other scheme sets connect state 10.
						try {
							HashMap info = DataParser.parseDeviceInfo(payload);
							DataCallback callback = cmd.callback;
							if (callback == null) {
								if (cmd.connectState == 9) {
									if (YcPreferences.getChipScheme() == 3) {
										WatchDeviceManager.getInstance().requestTargetInfo(new TargetInfoCallback(cmd, 1));
									} else {
										cmd.setConnectState(10);
									}
								}
							} else {
								callback.onResult(0, info);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						cmd.popQueue();
						return;
					}
					// Key 1 is the feature list. Every stored feature flag is removed before
					// parsing, so no flag from an earlier reply survives, and the payload is
					// parsed again only when it holds at least 14 bytes.
					if (key == 1) {
						YcPreferences.remove("isHasStepCount");
						YcPreferences.remove("isHasSleep");
						YcPreferences.remove("isHasRealData");
						YcPreferences.remove("isHasFirmwareUpdate");
						YcPreferences.remove("isHasHeartRate");
						YcPreferences.remove("isHasInformation");
						YcPreferences.remove("isHasManyLanguage");
						YcPreferences.remove("isHasBlood");
						YcPreferences.remove("isHasHeartAlarm");
						YcPreferences.remove("isHasBloodAlarm");
						YcPreferences.remove("isHasEcgRealUpload");
						YcPreferences.remove("isHasEcgHistoryUpload");
						YcPreferences.remove("");
						YcPreferences.remove("isHasRespiratoryRate");
						YcPreferences.remove("");
						YcPreferences.remove("isHasMoreSport");
						YcPreferences.remove("alarmCount");
						YcPreferences.remove("isHasCustom");
						YcPreferences.remove("isHasMeeting");
						YcPreferences.remove("isHasParty");
						YcPreferences.remove("isHasAppoint");
						YcPreferences.remove("isHasTakePills");
						YcPreferences.remove("isHasTakeExercise");
						YcPreferences.remove("isHasTakeSleep");
						YcPreferences.remove("isHasGetUp");
						YcPreferences.remove("isHasCallPhone");
						YcPreferences.remove("isHasMessage");
						YcPreferences.remove("isHasEmail");
						YcPreferences.remove("");
						YcPreferences.remove("isHasWeChat");
						YcPreferences.remove("isHasSina");
						YcPreferences.remove("isHasFaceBook");
						YcPreferences.remove("isHasTwitter");
						YcPreferences.remove("isHasWhatsAPP");
						YcPreferences.remove("isHasMessenger");
						YcPreferences.remove("isHasInstagram");
						YcPreferences.remove("isHasLinkedIn");
						YcPreferences.remove("isHasLine");
						YcPreferences.remove("isHasSnapChat");
						YcPreferences.remove("isHasSkype");
						YcPreferences.remove("isHasOtherMessenger");
						YcPreferences.remove("isHasLongSitting");
						YcPreferences.remove("isHasAntiLost");
						YcPreferences.remove("isHasFindPhone");
						YcPreferences.remove("isHasFindDevice");
						YcPreferences.remove("isHasFactorySetting");
						YcPreferences.remove("isHasBloodLevel");
						YcPreferences.remove("isHasNotiToggle");
						YcPreferences.remove("isHasLiftBright");
						YcPreferences.remove("isHasSkinColor");
						YcPreferences.remove("isHasWeChatSport");
						YcPreferences.remove("isHasSearchAround");
						YcPreferences.remove("isHasTodayWeather");
						YcPreferences.remove("isHasTomorrowWeather");
						YcPreferences.remove("isHasECGDiagnosis");
						YcPreferences.remove("isHasPhoneSupport");
						YcPreferences.remove("isHasEncryption");
						YcPreferences.remove("isHasTempAlarm");
						YcPreferences.remove("isHasTempAxillaryTest");
						YcPreferences.remove("");
						YcPreferences.remove("isHasBloodPressureCalibration");
						YcPreferences.remove("isHasECGRightElectrode");
						YcPreferences.remove("isHasTheme");
						YcPreferences.remove("isHasMusic");
						YcPreferences.remove("isHasTemp");
						YcPreferences.remove("isHasInaccurateECG");
						YcPreferences.remove("isHasContacts");
						YcPreferences.remove("isHasDial");
						YcPreferences.remove("isHasFemalePhysiologicalCycle");
						YcPreferences.remove("isHasShakeTakePhoto");
						YcPreferences.remove("isHasManualTakePhoto");
						YcPreferences.remove("isHasSetInfo");
						YcPreferences.remove("isHasTempCalibration");
						YcPreferences.remove("isHasRealtimeMonitoringMode");
						YcPreferences.remove("isHasIndoorWalking");
						YcPreferences.remove("isHasOutdoorWalking");
						YcPreferences.remove("isHasIndoorRuning");
						YcPreferences.remove("isHasOutdoorRuning");
						YcPreferences.remove("isHasPingPong");
						YcPreferences.remove("isHasFootBall");
						YcPreferences.remove("isHasMountainClimbing");
						YcPreferences.remove("isHasRunning");
						YcPreferences.remove("isHasFitness");
						YcPreferences.remove("isHasRiding");
						YcPreferences.remove("isHasRopeSkipping");
						YcPreferences.remove("isHasBasketball");
						YcPreferences.remove("isHasSwimming");
						YcPreferences.remove("isHasWalking");
						YcPreferences.remove("isHasBadminton");
						YcPreferences.remove("isHasOnFoot");
						YcPreferences.remove("");
						YcPreferences.remove("isHasWeightTraining");
						YcPreferences.remove("isHasJumping");
						YcPreferences.remove("");
						YcPreferences.remove("isHasRowingMachine");
						YcPreferences.remove("isHasStepper");
						YcPreferences.remove("isHasIndoorRiding");
						YcPreferences.remove("isHasRealExerciseData");
						YcPreferences.remove("isHasTestHeart");
						YcPreferences.remove("isHasTestBlood");
						YcPreferences.remove("");
						YcPreferences.remove("isHasTestTemp");
						YcPreferences.remove("isHasTestRespirationRate");
						YcPreferences.remove("isHasKindsInformationPush");
						YcPreferences.remove("isHasCustomDial");
						YcPreferences.remove("isHasInflated");
						YcPreferences.remove("");
						YcPreferences.remove("isHasBloodOxygenAlarm");
						YcPreferences.remove("isHasUploadInflateBlood");
						YcPreferences.remove("isHasViberNotify");
						YcPreferences.remove("isHasOtherNotify");
						YcPreferences.remove("isFlipDialImage");
						YcPreferences.remove("watchScreenBrightness");
						YcPreferences.remove("isHasVibrationIntensity");
						YcPreferences.remove("isHasSetScreenTime");
						YcPreferences.remove("isHasWatchScreenBrightness");
						YcPreferences.remove("isHasBloodSugar");
						YcPreferences.remove("isHasPauseExercise");
						YcPreferences.remove("isHasDrinkWaterReminder");
						YcPreferences.remove("isHasBusinessCard");
						YcPreferences.remove("isHasUricAcidMeasurement");
						YcPreferences.remove("isHasVolleyball");
						YcPreferences.remove("");
						YcPreferences.remove("isHasRollerSkating");
						YcPreferences.remove("isHasTennis");
						YcPreferences.remove("");
						YcPreferences.remove("isHasEllipticalMachine");
						YcPreferences.remove("isHasDance");
						YcPreferences.remove("isHasRockClimbing");
						YcPreferences.remove("isHasAerobics");
						YcPreferences.remove("isHasOtherSports");
						YcPreferences.remove("isHasBloodKetoneMeasurement");
						YcPreferences.remove("");
						YcPreferences.remove("isHasCreateBond");
						YcPreferences.remove("isHasRespiratoryRateAlarm");
						YcPreferences.remove("isHasImpreciseBloodFat");
						YcPreferences.remove("isHasPhysiotherapy");
						if (dataLength >= 14) {
							DataParser.parseSupportFunctions(payload);
						}
						// Without a callback during connectState 9 the connect sequence goes on
						// with 539, the same number the key 27 handler reports as its dataType.
						DataCallback callback = cmd.callback;
						if (callback != null) {
							callback.onResult(0, null);
						} else if (cmd.connectState == 9) {
							cmd.sendCommand(539, new byte[0], null);
						}
						cmd.popQueue();
						return;
					}
					// Key 3 is the device name: the last payload byte is left out, the rest is
					// decoded with the platform default charset, stored under deviceType and
					// reported as dataType 515, which is 2 * 256 + 3.
					if (key == 3) {
						dataLength--;
						byte[] nameBytes = new byte[dataLength];
						System.arraycopy(payload, 0, nameBytes, 0, dataLength);
						String deviceName = new String(nameBytes);
						b5_2.P("DeviceName:".concat(deviceName));
						YcPreferences.putString(deviceName, "deviceType");
						HashMap nameMap = new HashMap<>();
						nameMap.put("code", successCode);
						nameMap.put("dataType", 515);
						nameMap.put("data", deviceName);
						DataCallback callback = cmd.callback;
						if (callback != null) {
							try {
								callback.onResult(0, nameMap);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						cmd.popQueue();
						return;
					}
					// These keys are parsed into a map for the callback, and the break then pops
					// the front command. A key with no case here returns early and leaves the
					// queue as it is.
					switch (key) {
						case 7:
						case 9:
						case 10:
						case 11:
						case 12:
						case 13:
						case 14:
						case 15:
						case 16:
						case 17:
						case 18:
						case 19:
						case 21:
						case 22:
						case 23:
						case 24:
						case 25:
						case 31:
						case 32:
						case 33:
						case 34:
						case 35: {
							DataCallback callback = cmd.callback;
							if (callback != null) {
								try {
									HashMap response;
									switch (key) {
										case 7:
											response = DataParser.parseQueryKey7(payload);
											break;
										case 9:
											response = DataParser.parseQueryKey9(payload);
											break;
										case 10:
											response = new HashMap<>();
											response.put("code", successCode);
											response.put("ecgLocation", dataLength > 0 ? payload[0] & 0xff : 0);
											response.put("dataType", 522);
											break;
										case 11:
											response = DataParser.parseQueryKey11(payload);
											break;
										case 12:
											response = DataParser.parseQueryKey12(payload);
											break;
										case 13:
											response = DataParser.parseQueryKey13(payload);
											break;
										case 14:
											response = DataParser.parseQueryKey14(payload);
											break;
										case 15:
											response = DataParser.parseQueryKey15(payload);
											break;
										case 16:
											response = new HashMap<>();
											if (dataLength >= 1) {
												try {
													// A charset failure leaves the map without data but
													// still typed 528.
													response.put("data", new String(payload, "utf-8"));
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
											response.put("dataType", 528);
											break;
										case 17:
											response = DataParser.parseQueryKey17(payload);
											break;
										case 18:
											response = DataParser.parseQueryKey18(payload);
											break;
										case 19:
											response = DataParser.parseQueryKey19(payload);
											break;
										case 21:
											response = DataParser.parseQueryKey21(payload);
											break;
										case 22:
											response = new HashMap<>();
											if (dataLength >= 1) {
												response.put("currentSystemWorkingMode", payload[0] & 0xff);
											}
											response.put("dataType", 534);
											break;
										case 23:
											response = DataParser.parseQueryKey23(payload);
											break;
										case 24:
											response = DataParser.parseQueryKey24(payload);
											break;
										case 25:
											response = new HashMap<>();
											if (dataLength >= 1) {
												response.put("statusOfManualMode", payload[0] & 0xff);
											}
											response.put("dataType", 537);
											break;
										case 31:
											response = new HashMap<>();
											if (dataLength >= 1) {
												response.put("deviceRemindInfo", payload[0] & 0xff);
											}
											response.put("dataType", 543);
											break;
										case 32:
											response = DataParser.parseQueryKey32(payload);
											break;
										case 33:
											response = DataParser.parseQueryKey33(payload);
											break;
										case 34:
											response = new HashMap<>();
											response.put("state", dataLength >= 1 ? payload[0] & 0xff : 0);
											response.put("dataType", 546);
											break;
										// Only key 35 can reach default, because the enclosing
										// case labels let no other key in.
										default:
											response = DataParser.parseQueryKey35(payload);
											break;
									}
									callback.onResult(0, response);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
							break;
						}
						// Key 8 streams device log lines. Flag 1 announces a count and clears the
						// list; flag 2 adds a line and reports it alone; flag 255 adds the last
						// line and reports the whole list as dataType 520. Other non-zero flags
						// return at once. Flag 0 and payloads of one byte or less take the final
						// report without lines.
						case 8: {
							if (dataLength > 1) {
								int logFlag = payload[0] & 0xff;
								if (logFlag == 1) {
									b5_2.P("\u8bbe\u5907\u65e5\u5fd7\u6761\u6570 "
											+ ((payload[1] & 0xff) + ((payload[2] & 0xff) << 8)));
									link.deviceLogs.clear();
									return;
								}
								if (logFlag != 0) {
									if (logFlag != 2 && logFlag != 255) {
										return;
									}
									// The line text starts after the flag byte; when decoding
									// fails, null is added to the list.
									dataLength--;
									byte[] lineBytes = new byte[dataLength];
									System.arraycopy(payload, 1, lineBytes, 0, dataLength);
									String logLine = null;
									try {
										logLine = new String(lineBytes, "UTF-8");
									} catch (Exception e) {}
									b5_2.P("" + logLine);
									link.deviceLogs.add(logLine);
									if (logFlag == 255) {
										HashMap logMap = new HashMap<>();
										logMap.put("code", successCode);
										logMap.put("dataType", 520);
										logMap.put("data", link.deviceLogs);
										logMap.put("one_data", logLine);
										logMap.put("functionVersion", 97);
										DataCallback callback = cmd.callback;
										if (callback != null) {
											try {
												callback.onResult(0, logMap);
											} catch (Exception e) {
												e.printStackTrace();
											}
										}
										break;
									}
									HashMap logMap = new HashMap<>();
									logMap.put("code", successCode);
									logMap.put("one_data", logLine);
									DataCallback callback = cmd.callback;
									if (callback != null) {
										try {
											callback.onResult(0, logMap);
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
									return;
								}
							}
							b5_2.P("\u4e0d\u652f\u6301\u8bbe\u5907\u65e5\u5fd7\u529f\u80fd");
							if (cmd.callback == null) {
								break;
							}
							try {
								HashMap logMap = new HashMap<>();
								logMap.put("code", successCode);
								logMap.put("dataType", 520);
								logMap.put("functionVersion", 97);
								cmd.callback.onResult(0, logMap);
							} catch (Exception e) {
								e.printStackTrace();
							}
							break;
						}
						// Keys 20 and 26 build schedule and reminder lists over several replies. A
						// 2-byte reply clears the list and info map and stores the total from both
						// bytes, low byte first; a 1-byte reply delivers the collected list in the
						// info map; any other length reports status 1.
						case 20:
						case 26: {
							ArrayList scheduleList = cmd.pendingList;
							HashMap scheduleInfo = cmd.pendingParams;
							if (dataLength == 2) {
								scheduleList.clear();
								scheduleInfo.clear();
								CommonHelpers.putSum(payload[0] & 0xff, (payload[1] & 0xff) << 8, scheduleInfo,
										key == 20 ? "totalScheduleInfoValue" : "totalEventReminderInfoValue");
								int dataType = key == 20 ? 532 : 538;
								scheduleInfo.put("dataType", dataType);
								return;
							}
							DataCallback callback = cmd.callback;
							if (callback != null) {
								try {
									if (dataLength == 1) {
										scheduleInfo.put("data", scheduleList);
										cmd.callback.onResult(0, scheduleInfo);
									} else {
										callback.onResult(1, null);
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
							break;
						}
						// A scheme byte below 240 is stored as the chip scheme, and on device type
						// 9 scheme 3 also reports a connection to the WatchDeviceManager; any
						// other reply stores scheme 0. Without a callback during connectState 9
						// the sequence goes on with 512.
						case 27: {
							HashMap chipMap = new HashMap<>();
							int scheme;
							if (dataLength >= 1 && (scheme = payload[0] & 0xff) < 240) {
								chipMap.put("chipScheme", scheme);
								YcPreferences.setChipScheme(payload[0] & 0xff);
								if (BleSupport.getDeviceType() == 9 && (payload[0] & 0xff) == 3) {
									WatchDeviceManager.getInstance().notifyBtDeviceConnection(BleManager.getInstance().gatt.getDevice(), RcspUtil.CONNECTION_OK);
								}
							} else {
								chipMap.put("chipScheme", successCode);
								YcPreferences.setChipScheme(0);
							}
							chipMap.put("dataType", 539);
							DataCallback callback = cmd.callback;
							if (callback != null) {
								try {
									callback.onResult(0, chipMap);
								} catch (Exception e) {
									e.printStackTrace();
								}
							} else if (cmd.connectState == 9) {
								cmd.sendCommand(512, new byte[]{}, null);
							}
							break;
						}
						default:
							return;
					}
					// Shared exit for the keys handled above: it removes the front command.
					cmd.popQueue();
				} else {
					// File transfer responses.
					if (key == 0) {
						// Key 0 reports the transfer info parsed from the payload and then pops
						// the front command.
						if (cmd.callback != null) {
							try {
								HashMap map = DataParser.parseTransferInfo(payload);
								cmd.callback.onResult(0, map);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					} else {
						byte status;
						HashMap map;
						if (key != 1) {
							if (key != 3) {
								return;
							}
							// Key 3 acknowledges a chunk. While chunks remain and the byte is 0,
							// the next chunk goes out and the command stays queued; the last ack,
							// or a failure, is reported as dataType 32259, which is 126 * 256 + 3.
							if (cmd.remainingChunks > 0 && dataLength > 0 && payload[0] == 0) {
								cmd.sendNextChunk();
								return;
							}
							if (cmd.callback != null) {
								try {
									status = payload[0];
									map = new HashMap<>();
									map.put("code", successCode);
									map.put("dataType", 32259);
									map.put("data", (int) status);
									cmd.callback.onResult(0, map);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						} else {
							// Key 1 with status 0 accepts the file. The chunk size is 1024 bytes
							// for chip scheme 0 and 4096 for any other, and the file size is the
							// little-endian 32-bit value in bytes 12 to 15 of the front request.
							if (dataLength > 0 && payload[0] == 0) {
								try {
									QueueItem item = (QueueItem) cmd.queue.get(0);
									if (YcPreferences.getChipScheme() == 0) {
										cmd.maxChunkSize = 1024;
									} else {
										cmd.maxChunkSize = 4096;
									}
									cmd.sentOffset = 0;
									byte[] data = item.data;
									int fileSize = (data[12] & 0xff) + ((data[13] & 0xff) << 8)
											+ ((data[14] & 0xff) << 16) + ((data[15] & 0xff) << 24);
									// The file goes in blocks of maxChunkSize: the first one is sent now.
									cmd.chunkStart = 0;
									cmd.chunkIndex = 0;
									// Ceiling division: a 5000-byte file in 1024-byte chunks needs
									// (5000 + 1023) / 1024 = 5 chunks. The front command stays
									// queued for the whole transfer.
									cmd.remainingChunks = (fileSize + cmd.maxChunkSize - 1) / cmd.maxChunkSize;
									cmd.sendNextChunk();
									return;
								} catch (Exception e) {
									e.printStackTrace();
									return;
								}
							}
							// A non-zero status refuses the transfer and is reported as dataType
							// 32257.
							try {
								if (cmd.callback != null) {
									status = payload[0];
									map = new HashMap<>();
									map.put("code", successCode);
									map.put("dataType", 32257);
									map.put("data", (int) status);
									cmd.callback.onResult(0, map);
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
					// Reached by key 0 and by keys 1 and 3 when no further chunk was sent; it
					// removes the front command.
					cmd.popQueue();
				}
			} else {
				// Watch face (dial) responses.
				HashMap map;
				DataCallback callback;
				byte status;
				// Key 2 acknowledges a dial chunk: 0 sends the next chunk, anything else reports
				// status 1 with the raw payload as dataType 2304 and leaves the front command
				// queued.
				if (key != 0) {
					if (key == 2) {
						if (dataLength >= 1 && payload[0] == 0) {
							cmd.sendNextChunk();
							return;
						}
						HashMap failMap = new HashMap<>();
						failMap.put("code", successCode);
						failMap.put("data", payload);
						failMap.put("dataType", 2304);
						DataCallback failCallback = cmd.callback;
						if (failCallback != null) {
							failCallback.onResult(1, failMap);
						}
						return;
					}
					// Keys 4 and 5 report the first payload byte as status together with the whole
					// payload, typed 2308 and 2309; any other key returns early.
					if (key != 3) {
						if (key != 4) {
							if (key != 5) {
								return;
							}
							map = new HashMap<>();
							map.put("code", successCode);
							map.put("data", payload);
							map.put("dataType", 2309);
							callback = cmd.callback;
							if (callback != null) {
								status = payload[0];
								callback.onResult(status, map);
							}
						} else {
							map = new HashMap<>();
							map.put("code", successCode);
							map.put("data", payload);
							map.put("dataType", 2308);
							callback = cmd.callback;
							if (callback != null) {
								status = payload[0];
								callback.onResult(status, map);
							}
						}
					} else {
						// Key 3 lists the dials on the watch; a payload under 3 bytes gives a null
						// map and status 1.
						HashMap dialMap;
						if (dataLength < 3) {
							dialMap = null;
						} else {
							// One slot is taken off the maximum when the custom dial feature is
							// present.
							int maxDials = (payload[0] & 0xff) - (BleSupport.hasFeature("isHasCustomDial") ? 1 : 0);
							int currDials = payload[1] & 0xff;
							ArrayList dials = new ArrayList<>();
							ArrayList customDials = new ArrayList<>();
							// Each dial record takes 9 bytes.
							for (int pos = 2; pos < dataLength - 5; pos += 9) {
								int markerA = payload[pos + 1] & 0xff;
								int markerB = payload[pos + 2] & 0xff;
								int markerC = 0xff & payload[pos + 3];
								DialInfo dial = new DialInfo(1);
								dial.isSelected = (payload[pos + 6] & 0xff) == 1;
								dial.dialId = (payload[pos + 7] & 0xff) + ((payload[pos + 8] & 0xff) << 8);
								if (markerC == 127 && markerA == 255 && markerB == 255) {
									customDials.add(dial);
								} else {
									dials.add(dial);
								}
							}
							dialMap = new HashMap<>();
							dialMap.put("code", successCode);
							dialMap.put("dataType", 2307);
							dialMap.put("maxDials", maxDials);
							dialMap.put("currDials", currDials);
							dialMap.put("dials", dials);
							dialMap.put("customDials", customDials);
						}
						DataCallback dialCallback = cmd.callback;
						if (dialCallback != null) {
							dialCallback.onResult(dialMap == null ? 1 : 0, dialMap);
						}
					}
				} else {
					// Key 0 with bytes 1 then 0 starts the dial transfer. The block count comes
					// from bytes 9 (low) and 10 (high) of the front request, so 4 and 1 give 260
					// blocks, and a count of 255 is treated as 0.
					if (dataLength >= 2 && payload[0] == 1 && payload[1] == 0) {
						byte[] data = ((QueueItem) cmd.queue.get(0)).data;
						int blocks;
						if (data != null && data.length > 9) {
							int lowByte = data[9] & 0xff;
							blocks = ((data[10] & 0xff) << 8) + lowByte;
							if (blocks == 255) {
								blocks = 0;
							}
						} else {
							blocks = 0;
						}
						cmd.sentOffset = 0;
						// The dial goes in its blocks of maxChunkSize: the first one is sent now.
						cmd.chunkStart = 0;
						cmd.chunkIndex = 0;
						cmd.remainingChunks = blocks;
						cmd.sendNextChunk();
						return;
					}
					// Any other key 0 reply reports the second payload byte as status, or 1 when
					// the payload is shorter, and pops the front command.
					map = new HashMap<>();
					map.put("code", successCode);
					map.put("data", payload);
					map.put("dataType", 2304);
					callback = cmd.callback;
					if (callback != null) {
						status = dataLength > 1 ? payload[1] : (byte) 1;
						callback.onResult(status, map);
					}
				}
				cmd.popQueue();
			}
		}
	}

	/**
	 * Runs the DFU service's connect procedure on the callback thread: waits, attaches the gatt,
	 * refreshes the cache, checks for errors and permission, then starts discovery. Every path
	 * ends by waking the threads waiting on the service lock, so the service thread reads the
	 * states set here.
	 */
	private void handleLordanixConnectionState(BluetoothGatt gatt, int status, int newState) {
		super.onConnectionStateChange(gatt, status, newState);
		Log.d("lordanix-DFU", "onConnectionStateChange status " + status + ", new state " + newState);
		if (newState == 2) {
			LordanixDFUService service = (LordanixDFUService) target;
			// connectGuard lets only the first STATE_CONNECTED callback through until a disconnect
			// clears it, so the procedure below cannot start twice.
			if (service.connectGuard) {
				Log.e("lordanix-DFU", "return for repeat");
				return;
			}
			service.connectGuard = true;
		} else if (newState == 0) {
			((LordanixDFUService) target).connectGuard = false;
		}
		if (newState == 2) {
			LordanixDFUService service = (LordanixDFUService) target;
			// connectionState 3 is set once discovery has found the transfer characteristic; a
			// connected event after that is ignored.
			if (service.connectionState == 3) {
				Log.e("lordanix-DFU", "state is ready!");
				return;
			}
			ProcedureStatus state = service.procedureStatus;
			int current = state.state;
			// Procedure states 2 and 10 move to 3 on reconnection; 10 is the retry state that the
			// disconnect branch below sets.
			if (current == 2 || current == 10) {
				state.state = 3;
			}
			service.connectionState = 2;
			// The waits add up to four seconds and block this callback thread; the gatt is
			// attached between the first two.
			service.waitMs(1000L);
			LordanixDFUService.attachGatt((LordanixDFUService) target, gatt);
			((LordanixDFUService) target).waitMs(1000L);
			LordanixDFUService refreshing = (LordanixDFUService) target;
			// refresh is a hidden BluetoothGatt method, called by reflection to drop the cached
			// service table. A failure is only logged, and the procedure goes on.
			try {
				Log.i("lordanix-DFU",
						"Refreshing result: "
						+ ((Boolean) gatt.getClass().getMethod("refresh").invoke(gatt)).booleanValue());
			} catch (Exception e) {
				Log.e("lordanix-DFU", "An exception occurred while refreshing device", e);
				refreshing.logMessage(15, "Refreshing failed");
			}
			((LordanixDFUService) target).waitMs(2000L);
			LordanixDFUService checked = (LordanixDFUService) target;
			// An error set during the waits aborts the connect. The gatt is closed, except when
			// BLUETOOTH_CONNECT is missing on Android 12 and later, where errorCode becomes 61 and
			// the gatt stays open.
			if (checked.errorCode != 0) {
				Log.d("lordanix-DFU", "abort connect due to error");
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission((LordanixDFUService) target,
						"android.permission.BLUETOOTH_CONNECT") != 0) {
					Log.e("lordanix-DFU", "no Permission");
					LordanixDFUService denied = (LordanixDFUService) target;
					denied.errorCode = 61;
					synchronized (denied.lock) {
						((LordanixDFUService) target).lock.notifyAll();
						return;
					}
				}
				gatt.close();
				synchronized (((LordanixDFUService) target).lock) {
					((LordanixDFUService) target).lock.notifyAll();
					return;
				}
			}
			// checkSelfPermission returns 0 when granted. From API 31 a missing BLUETOOTH_CONNECT
			// stops here, before discoverServices, which needs that permission.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
					&& ContextCompat.checkSelfPermission(checked, "android.permission.BLUETOOTH_CONNECT") != 0) {
				Log.e("lordanix-DFU", "no Permission");
				LordanixDFUService denied = (LordanixDFUService) target;
				denied.errorCode = 61;
				synchronized (denied.lock) {
					((LordanixDFUService) target).lock.notifyAll();
					return;
				}
			}
			// A 40-second timeout guards discovery and is removed when the services-found handler
			// runs. If the call is refused, errorCode 66 is set and the lock is notified at the
			// end.
			boolean discoverServices = gatt.discoverServices();
			LordanixDFUService discovering = (LordanixDFUService) target;
			discovering.handler.postDelayed(discovering.discoverTimeout, 40000L);
			Log.i("lordanix-DFU", "Attempting to start service discovery:" + discoverServices);
			if (discoverServices) {
				return;
			}
			((LordanixDFUService) target).errorCode = 66;
		} else if (newState == 0) {
			// A disconnect records the gatt status, clears connectionState and closes the gatt.
			// Procedure state 2 expects the device to reboot and sets no error; states 9 and 10
			// switch to the retry state 10 when the status is 133 or 62; every other case sets
			// errorCode 70.
			Log.i("lordanix-DFU", "disconnect with " + status);
			((LordanixDFUService) target).logMessage(5, "disconnect with " + status);
			((LordanixDFUService) target).gattStatus = status;
			Log.i("lordanix-DFU", "clear state");
			((LordanixDFUService) target).connectionState = 0;
			gatt.close();
			LordanixDFUService service = (LordanixDFUService) target;
			int current = service.procedureStatus.state;
			if (current == 2) {
				Log.d("lordanix-DFU", "disconnect remote reboot");
			} else if (current != 9 && current != 10) {
				service.errorCode = 70;
			} else if (status != 133 && status != 62) {
				service.errorCode = 70;
			} else {
				Log.w("lordanix-DFU", "retry due to reboot connect 133");
				((LordanixDFUService) target).procedureStatus.state = 10;
			}
		}
		// Reached by the disconnect branch, by a refused discovery and by states other than 0 and
		// 2.
		synchronized (((LordanixDFUService) target).lock) {
			((LordanixDFUService) target).lock.notifyAll();
			return;
		}
	}

	/**
	 * Handles discovery for the DFU service: cancels the discovery timeout, looks for the transfer
	 * characteristic, stores it and marks connectionState 3, otherwise records error 101 or 102,
	 * and finally wakes the service thread.
	 */
	private void handleLordanixServicesFound(int status, BluetoothGatt gatt) {
		super.onServicesDiscovered(gatt, status);
		LordanixDFUService service = (LordanixDFUService) target;
		service.handler.removeCallbacks(service.discoverTimeout);
		boolean found = false;
		if (status == 0) {
			Log.d("lordanix-DFU", "onServicesDiscovered");
			// The break leaves only the inner loop, so the remaining services are still scanned
			// after a match.
			for (int serviceIndex = 0; serviceIndex < gatt.getServices().size(); serviceIndex++) {
				for (BluetoothGattCharacteristic characteristic : ((BluetoothGattService) gatt.getServices().get(serviceIndex))
						.getCharacteristics()) {
					Log.e("lordanix-DFU",
							"find uuid: " + characteristic.getUuid().toString()
							+ ", expect: 00000000-0000-0200-6473-5f696c666973");
					if (!characteristic.getUuid().toString().equals("")) {
						continue;
					}
					Log.i("lordanix-DFU", "find serial trans UUID");
					LordanixDFUService dfu = (LordanixDFUService) target;
					dfu.transCharacteristic = characteristic;
					dfu.connectionState = 3;
					found = true;
					break;
				}
			}
		} else {
			// found is set only in the success loop, so after error 101 the not-found branch below
			// also runs, leaving errorCode 102 and sending a second notifyResponse.
			Log.w("lordanix-DFU", "onServicesDiscovered received: " + status);
			LordanixDFUService dfu = (LordanixDFUService) target;
			dfu.errorCode = 101;
			dfu.gattStatus = status;
			dfu.connectionState = 4;
			dfu.notifyResponse(101, status);
		}
		if (!found) {
			Log.e("lordanix-DFU", "fail to find target uuid");
			((LordanixDFUService) target).logMessage(20, "fail to find target uuid");
			LordanixDFUService dfu = (LordanixDFUService) target;
			dfu.errorCode = 102;
			dfu.connectionState = 4;
			dfu.notifyResponse(102, status);
		}
		synchronized (((LordanixDFUService) target).lock) {
			((LordanixDFUService) target).lock.notifyAll();
			return;
		}
	}

	@Override
	public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
		switch (type) {
			// Forwards the raw value to the main handler as message 1003, then updates shared
			// static state: ConstantValueFactory.count takes the low four bits of byte 1, and a
			// packet over 16 bytes with byte 8 equal to 1 and byte 10 equal to 21 can lower
			// maxChunkSize to the value of bytes 14 and 15, but never raise it.
			case 6: {
				BleBluetooth bluetooth = (BleBluetooth) target;
				byte[] value = characteristic.getValue();
				Message message = new Message();
				message.what = 1003;
				message.obj = value;
				bluetooth.mainHandler.sendMessage(message);
				byte[] data = characteristic.getValue();
				if (data.length > 1) {
					ConstantValueFactory.count = data[1] & 0xff & 0xf;
				}
				if (data.length > 16 && data[8] == 1 && data[10] == 21) {
					BleBluetooth.maxChunkSize = Math.min(ByteUtils.toInt(new byte[]{data[14], data[15]}), BleBluetooth.maxChunkSize);
				}
				return;
			}
			// Same forwarding and static updates as type 6, lowering packetSize, with the value
			// also passed to MrdPushCore and to a read parser whose result is only logged.
			case 7: {
				LegacyBleBluetooth bluetooth = (LegacyBleBluetooth) target;
				byte[] value = characteristic.getValue();
				Message message = new Message();
				message.what = 1003;
				message.obj = value;
				bluetooth.handler.sendMessage(message);
				byte[] data = characteristic.getValue();
				MrdPushCore.getInstance().readData(data);
				MrdReadRequest request = Manridy.getMrdRead().read(data);
				Log.i("", "read enum type is== : " + ByteUtils.toText(data));
				Log.i("",
						"read enum type is== : " + request.getMrdReadEnum() + " body is : " + request.getJson());
				if (data.length > 1) {
					ConstantValueFactory.count = data[1] & 0xff & 0xf;
				}
				if (data.length > 16 && data[8] == 1 && data[10] == 21) {
					LegacyBleBluetooth.packetSize = Math.min(ByteUtils.toInt(new byte[]{data[14], data[15]}), LegacyBleBluetooth.packetSize);
				}
				return;
			}
			case 8: {
				BleConnection connection = (BleConnection) target;
				Log.d("BleManager", "onCharacteristicChanged");
				if (characteristic != null) {
					byte[] value = characteristic.getValue();
					StringBuilder builder = new StringBuilder("onCharacteristicChanged: ");
					byte[] logged = characteristic.getValue();
					StringBuilder hexBuilder = new StringBuilder();
					int length = logged.length;
					for (int index = 0; index < length; index++) {
						String hex = String.format("", Arrays.copyOf(new Object[]{Byte.valueOf(logged[index])}, 1));
						hexBuilder.append(hex);
						hexBuilder.append("  ");
					}
					Log.d("BleManager", builder.append(hexBuilder.toString()).toString());
					// Byte 0 selects the reassembly: commands 7, 80 and 68 span several
					// notifications, and every other command is delivered as it arrives.
					byte command = value[0];
					// Command 7 comes in two parts joined into 31 bytes: the first part is copied
					// whole, the second without its command byte right after it. With two 16-byte
					// parts, bytes 0 to 15 come from the first and bytes 16 to 30 from bytes 1 to
					// 15 of the second.
					if (command == 7) {
						byte[] buffer = connection.buffer07;
						if (buffer == null) {
							System.arraycopy(value, 0, connection.buffer07 = new byte[31], 0, value.length);
						} else {
							System.arraycopy(value, 1, buffer, value.length, value.length - 1);
							ConnectionStateListener listener = connection.listener;
							if (listener != null) {
								listener.onDataReceived(connection.buffer07);
							}
							connection.buffer07 = null;
						}
					} else if (command == 80) {
						if (value.length < 16) {
							return;
						}
						byte index = value[5];
						// Indexes from byte values 128 to 255 read as negative and are rejected,
						// as is any index from 96 up, whose slot would run past the buffer.
						if (index < 0 || index * 16 + 15 > connection.buffer50.length) {
							Log.w("BleManager", "invalid packet index: " + index);
							return;
						}
						if (index == 95) {
							System.arraycopy(value, 0, connection.buffer50, index * 16 - 1, 16);
							ConnectionStateListener listener = connection.listener;
							if (listener != null) {
								listener.onDataReceived(connection.buffer50);
							}
							connection.buffer50 = new byte[1536];
						} else if (index == 0) {
							System.arraycopy(value, 0, connection.buffer50, 0, 16);
						} else {
							System.arraycopy(value, 0, connection.buffer50, index * 16 - 1, 16);
						}
					} else if (command == 68) {
						if (value[1] == 1) {
							byte[] buffer = connection.buffer44;
							if (buffer == null) {
								System.arraycopy(value, 0, connection.buffer44 = new byte[16], 0, value.length);
							} else {
								byte[] joined = new byte[buffer.length + 16];
								System.arraycopy(buffer, 0, joined, 0, connection.buffer44.length);
								System.arraycopy(value, 0, joined, connection.buffer44.length, value.length);
								connection.buffer44 = joined;
							}
						} else {
							byte[] buffer = connection.buffer44;
							byte[] joined = new byte[buffer.length + 16];
							System.arraycopy(connection.buffer44, 0, joined, 0, connection.buffer44.length);
							System.arraycopy(value, 0, joined, connection.buffer44.length, value.length);
							connection.buffer44 = joined;
							ConnectionStateListener listener = connection.listener;
							if (listener != null) {
								listener.onDataReceived(joined);
							}
							connection.buffer44 = null;
						}
					} else {
						ConnectionStateListener listener = connection.listener;
						if (listener != null) {
							listener.onDataReceived(value);
						}
					}
				}
				return;
			}
			// Serial transport framing: byte 0 is the channel and byte 1 the packet type. Type 0
			// is a whole message with a 2-byte length at offset 2 in the service's byte order;
			// types 1, 2 and 3 are the first, middle and last parts of a longer message gathered
			// in receiveBuffer. Errors reach the callback as 120 for bad lengths and 121 for a
			// middle part with no first packet.
			case 9:
				if (characteristic.getUuid().toString().equals("")) {
					byte[] value = characteristic.getValue();
					byte channel = value[0];
					byte packetType = value[1];
					serialTransService service = (serialTransService) target;
					if (packetType == 0) {
						if (value.length < 4) {
							service.callback.onError(120);
							return;
						}
						byte[] lengthBytes = new byte[2];
						System.arraycopy(value, 2, lengthBytes, 0, 2);
						// A length above 32767 reads as a negative short and is rejected together
						// with lengths that run past the packet.
						short dataLength = ByteBuffer.wrap(lengthBytes, 0, 2).order(service.byteOrder).getShort();
						if (dataLength < 0 || dataLength > value.length - 4) {
							Log.e("lordanix-serial", "packet len error, dataLen: " + dataLength + ", packet len: " + value.length);
							service.callback.onError(120);
							return;
						}
						byte[] data = new byte[dataLength];
						System.arraycopy(value, 4, data, 0, dataLength);
						service.callback.onReceive(channel, data);
					} else {
						int received;
						if (packetType != 1) {
							if (packetType != 2) {
								if (packetType != 3) {
									return;
								}
								// The last part must end exactly at totalLength before the buffer
								// is delivered. Example: total 600; a 244-byte first packet copies
								// 240, a 244-byte middle part adds 242 for 482, and a 120-byte
								// last part adds its 118 to reach 600.
								int dataLength = value.length - 2;
								int index = service.receivedLength;
								if (index + dataLength == service.totalLength) {
									System.arraycopy(value, 2, service.receiveBuffer, index, dataLength);
									service.receivedLength += dataLength;
									service.callback.onReceive(channel, service.receiveBuffer);
									return;
								}
								StringBuilder builder = new StringBuilder("last packet len error, dataLen: ");
								builder.append(dataLength);
								StringHelpers.logAppended(builder.append(", serial index: ").append(service.receivedLength).append(", serial len: "),
										service.totalLength, "lordanix-serial");
								service.callback.onError(120);
								return;
							}
							int dataLength = value.length - 2;
							int total = service.totalLength;
							// totalLength 0 means no first packet has set up a message yet.
							if (total == 0) {
								Log.e("lordanix-serial", "not receive first packet!");
								service.callback.onError(121);
								return;
							}
							int index = service.receivedLength;
							if (index + dataLength > total) {
								StringBuilder builder = new StringBuilder("continue packet len error, dataLen: ");
								builder.append(dataLength);
								StringHelpers.logAppended(builder.append(", serial index: ").append(service.receivedLength).append(", serial len: "),
										service.totalLength, "lordanix-serial");
								service.callback.onError(120);
								return;
							}
							System.arraycopy(value, 2, service.receiveBuffer, index, dataLength);
							received = service.receivedLength + dataLength;
						} else {
							if (value.length < 4) {
								service.callback.onError(120);
								return;
							}
							byte[] lengthBytes = new byte[2];
							System.arraycopy(value, 2, lengthBytes, 0, 2);
							short totalLength = ByteBuffer.wrap(lengthBytes, 0, 2).order(service.byteOrder).getShort();
							int copied = value.length - 4;
							// A first packet cannot carry more than the announced total; a total
							// read as a negative short always fails this check.
							if (totalLength < copied) {
								Log.e("lordanix-serial", "first packet len error, dataLen: " + copied + ", serial len: " + totalLength);
								service.callback.onError(120);
								return;
							}
							service.totalLength = totalLength;
							service.receivedLength = 0;
							byte[] buffer = service.receiveBuffer = new byte[totalLength];
							System.arraycopy(value, 4, buffer, 0, copied);
							received = service.receivedLength + copied;
						}
						service.receivedLength = received;
					}
				} else {
					Log.d("lordanix-serial", "other notify");
				}
				return;
			// Same framing as type 9 for the other serialTransService class, with receivedLength
			// updated in each branch.
			case 10: // lordanix
				if (characteristic.getUuid().toString().equals("")) {
					byte[] value = characteristic.getValue();
					byte channel = value[0];
					byte packetType = value[1];
					com.lordanix.serialtransportzh.serialTransService service = (com.lordanix.serialtransportzh.serialTransService) target;
					if (packetType == 0) {
						if (value.length < 4) {
							service.callback.onError(120);
							return;
						}
						byte[] lengthBytes = new byte[2];
						System.arraycopy(value, 2, lengthBytes, 0, 2);
						short dataLength = ByteBuffer.wrap(lengthBytes, 0, 2).order(service.byteOrder).getShort();
						if (dataLength < 0 || dataLength > value.length - 4) {
							Log.e("lordanix-serial", "packet len error, dataLen: " + dataLength + ", packet len: " + value.length);
							service.callback.onError(120);
							return;
						}
						byte[] data = new byte[dataLength];
						System.arraycopy(value, 4, data, 0, dataLength);
						service.callback.onReceive(channel, data);
					} else if (packetType == 1) {
						if (value.length < 4) {
							service.callback.onError(120);
							return;
						}
						byte[] lengthBytes = new byte[2];
						System.arraycopy(value, 2, lengthBytes, 0, 2);
						short totalLength = ByteBuffer.wrap(lengthBytes, 0, 2).order(service.byteOrder).getShort();
						int copied = value.length - 4;
						if (totalLength < copied) {
							Log.e("lordanix-serial", "first packet len error, dataLen: " + copied + ", serial len: " + totalLength);
							service.callback.onError(120);
							return;
						}
						service.totalLength = totalLength;
						service.receivedLength = 0;
						byte[] buffer = service.receiveBuffer = new byte[totalLength];
						System.arraycopy(value, 4, buffer, 0, copied);
						service.receivedLength += copied;
					} else if (packetType == 2) {
						int dataLength = value.length - 2;
						int total = service.totalLength;
						if (total == 0) {
							Log.e("lordanix-serial", "not receive first packet!");
							service.callback.onError(121);
						} else {
							int index = service.receivedLength;
							if (index + dataLength > total) {
								StringHelpers.logAppended(StringHelpers.builderOf("continue packet len error, dataLen: ", dataLength, ", serial index: ")
										.append(service.receivedLength).append(", serial len: "), service.totalLength, "lordanix-serial");
								service.callback.onError(120);
							} else {
								System.arraycopy(value, 2, service.receiveBuffer, index, dataLength);
								service.receivedLength += dataLength;
							}
						}
					} else if (packetType == 3) {
						int dataLength = value.length - 2;
						int index = service.receivedLength;
						if (index + dataLength != service.totalLength) {
							StringHelpers.logAppended(StringHelpers.builderOf("last packet len error, dataLen: ", dataLength, ", serial index: ").append(service.receivedLength)
									.append(", serial len: "), service.totalLength, "lordanix-serial");
							service.callback.onError(120);
						} else {
							System.arraycopy(value, 2, service.receiveBuffer, index, dataLength);
							service.receivedLength += dataLength;
							service.callback.onReceive(channel, service.receiveBuffer);
						}
					}
				} else {
					Log.d("lordanix-serial", "other notify");
				}
				return;
			// DFU notifications: only the transfer characteristic is parsed. Byte 0 is stored as
			// messageFlag, byte 1 is the packet type as in the serial framing, and lengths are
			// read with ByteReader.readUint16 at offset 2. A complete message ends in msg; parts
			// that do not finish one leave msg null.
			case 11:
				super.onCharacteristicChanged(gatt, characteristic);
				if (characteristic.getUuid().toString().equals(((LordanixDFUService) target).transCharacteristic.getUuid().toString())) {
					byte[] value = characteristic.getValue();
					LordanixDFUService service = (LordanixDFUService) target;
					service.messageFlag = value[0];
					byte packetType = value[1];
					byte[] msg;
					if (packetType == 0 && value.length >= 4) {
						int msgLength = ByteReader.readUint16(value, 2);
						// A single-packet message is taken only when its announced length fits in
						// the packet.
						if (msgLength <= value.length - 4) {
							service.expectedLength = msgLength;
							System.arraycopy(value, 4, service.messageBuffer = new byte[msgLength], 0, msgLength);
							msg = service.messageBuffer;
						} else {
							Log.e("lordanix-DFU", "length error, packet: " + (value.length - 4) + ", expect: " + msgLength);
							msg = null;
						}
					} else if (packetType == 1 && value.length >= 4) {
						// A first part resets receivedLength and allocates messageBuffer at the
						// announced length; fitsMessage keeps this and later copies inside it.
						service.receivedLength = 0;
						service.messageBuffer = new byte[service.expectedLength = ByteReader.readUint16(value, 2)];
						androidx.datastore.preferences.protobuf.a_2.z(new StringBuilder("receiveDataLen "), service.expectedLength,
								"lordanix-DFU");
						if (fitsMessage(service, value.length - 4)) {
							System.arraycopy(value, 4, service.messageBuffer, 0, value.length - 4);
							int received = service.receivedLength;
							service.receivedLength = value.length - 4 + received;
						} else {
							Log.e("lordanix-DFU", "length error, packet: " + (value.length - 4) + ", expect: " + service.expectedLength);
						}
						msg = null;
					} else if (packetType == 2) {
						if (fitsMessage(service, value.length - 2)) {
							System.arraycopy(value, 2, service.messageBuffer, service.receivedLength, value.length - 2);
							int received = service.receivedLength;
							service.receivedLength = value.length - 2 + received;
						} else {
							Log.e("lordanix-DFU", "length error, index: " + service.receivedLength + ", packet: " + (value.length - 2));
						}
						msg = null;
					} else if (packetType == 3 && !fitsMessage(service, value.length - 2)) {
						Log.e("lordanix-DFU", "length error, index: " + service.receivedLength + ", packet: " + (value.length - 2));
						msg = null;
					} else if (packetType == 3) {
						System.arraycopy(value, 2, service.messageBuffer, service.receivedLength, value.length - 2);
						int received = service.receivedLength;
						// The message counts only when the parts add up to expectedLength exactly;
						// otherwise the mismatch is logged and msg stays null.
						if ((service.receivedLength = value.length - 2 + received) == service.expectedLength) {
							Log.d("lordanix-DFU", "receive finish");
							msg = service.messageBuffer;
						} else {
							StringHelpers.logAppended(new StringBuilder("length error, final: ").append(service.receivedLength).append(", expect: "), service.expectedLength,
									"lordanix-DFU");
							msg = null;
						}
					} else {
						msg = null;
					}
					// A complete message is handled only when messageFlag is 1. Its first two
					// 16-bit fields are the message type and a length, and most replies carry a
					// 16-bit result at offset 4. Each reply calls notifyResponse, and most set
					// responseReceived and, on a non-zero result, errorCode, which the waiting
					// service thread reads after the notifyAll below.
					if (msg != null && service.messageFlag == 1) {
						int msgType = ByteReader.readUint16(msg, 0);
						int msgBytes = ByteReader.readUint16(msg, 2);
						switch (msgType) {
							case 1: {
								androidx.datastore.preferences.protobuf.a_2.z(new StringBuilder("receive init response len "),
										msg.length, "lordanix-DFU");
								service.responseReceived = true;
								int result = ByteReader.readUint16(msg, 4);
								service.logMessage(5, "image init response " + result);
								service.notifyResponse(msgType, result);
								if (result != 0) {
									androidx.datastore.preferences.protobuf.a_2.w("receive init response ", result,
											"lordanix-DFU");
									service.errorCode = result;
									break;
								}
								// On success the init reply gives the boot mode in byte 6.
								byte bootMode = msg[6];
								Log.d("lordanix-DFU", "receive init response, result: " + result + ", boot: " + (int) bootMode);
								service.bootMode = bootMode;
								break;
							}
							case 4: {
								Log.d("lordanix-DFU", "receive resume response");
								service.responseReceived = true;
								int result = ByteReader.readUint16(msg, 4);
								service.notifyResponse(msgType, result);
								if (result != 0) {
									service.errorCode = result;
									break;
								}
								byte boot = (byte) (service.bootMode = msg[6]);
								service.resumeRestart = msg[7];
								Log.i("lordanix-DFU", "resume message len " + msgBytes);
								// A resume reply with length 8 carries a 16-bit image count at
								// offset 8 and the image id at 10; length 12 carries the count
								// from readUint32, the image id at 12 and the reply frequency at
								// 13. Any other length sets errorCode 71.
								if (msgBytes == 8) {
									service.imageCount = ByteReader.readUint16(msg, 8);
									service.imageId = msg[10];
									Log.i("lordanix-DFU", "resume rsp, img id " + service.imageId + ", img num " + service.imageCount);
								} else {
									if (msgBytes != 12) {
										Log.i("lordanix-DFU", "fail to resume due to get data error");
										service.errorCode = 71;
										break;
									}
									service.imageCount = ByteReader.readUint32(msg);
									service.imageId = msg[12];
									service.replyFrequency = msg[13];
									Log.i("lordanix-DFU",
											"resume rsp, img id " + service.imageId + ", img num " + service.replyFrequency + ",reply freq "
											+ service.replyFrequency);
								}
								Log.i("lordanix-DFU",
										StringHelpers.builderOf("resume rsp: boot ", boot, ", resume restart ").append(service.resumeRestart).toString());
								break;
							}
							case 7: {
								int result = ByteReader.readUint16(msg, 4);
								service.notifyResponse(msgType, result);
								Log.d("lordanix-DFU", "LORDANIX_DFU_IMAGE_SEND_START_RESPONSE " + result);
								service.logMessage(5, "image start rsp " + result);
								service.responseReceived = true;
								if (result != 0) {
									service.errorCode = result;
									break;
								}
								// An 8-byte start reply adds the wait end mode in byte 6 and the
								// image skip flag in byte 7.
								if (msg.length == 8) {
									service.waitEndMode = msg[6];
									androidx.datastore.preferences.protobuf.a_2.z(new StringBuilder("wait end mode "),
											service.waitEndMode, "lordanix-DFU");
									service.imageSkip = msg[7];
									Log.w("lordanix-DFU", "image skip " + service.imageSkip);
								}
								break;
							}
							case 9: {
								// The end reply keeps its result in the single byte at offset 4,
								// as does the type 13 reply below.
								byte result = msg[4];
								Log.d("lordanix-DFU", "DFU_IMAGE_END_RESPONSE " + (int) result);
								service.logMessage(5, "image end rsp " + (int) result);
								service.notifyResponse(msgType, result);
								service.responseReceived = true;
								if (result != 0) {
									service.errorCode = result;
								}
								break;
							}
							case 11: {
								int result = ByteReader.readUint16(msg, 4);
								Log.d("lordanix-DFU", "DFU_IMAGE_PACKET_DATA_RESPONSE " + result);
								service.notifyResponse(msgType, result);
								service.responseReceived = true;
								if (result != 0) {
									service.errorCode = result;
								}
								break;
							}
							case 13: {
								byte result = msg[4];
								Log.d("lordanix-DFU", "" + (int) result);
								service.notifyResponse(msgType, result);
								service.responseReceived = true;
								if (result != 0) {
									service.errorCode = result;
								}
								break;
							}
							case 22: {
								service.responseReceived = true;
								int result = ByteReader.readUint16(msg, 4);
								service.notifyResponse(msgType, result);
								Log.d("lordanix-DFU", "processNotify: result " + result);
								service.logMessage(5, "dfu file init rsp result " + result);
								if (result != 0) {
									service.errorCode = result;
									break;
								}
								service.dfuMode = ByteReader.readUint16(msg, 6);
								service.imageCount = ByteReader.readUint32(msg);
								StringHelpers.logAppended(StringHelpers.builderOf("processNotify: init response ", result, ", mode ").append(service.dfuMode)
										.append(", "), service.imageCount, "lordanix-DFU");
								break;
							}
							case 25: {
								int result = ByteReader.readUint16(msg, 4);
								service.notifyResponse(msgType, result);
								service.responseReceived = true;
								if (result != 0) {
									service.errorCode = result;
								}
								break;
							}
							case 27: {
								int result = ByteReader.readUint16(msg, 4);
								service.notifyResponse(msgType, result);
								service.responseReceived = true;
								if (result != 0) {
									androidx.datastore.preferences.protobuf.a_2.D("file packet result ", result,
											"lordanix-DFU");
									service.errorCode = result;
								}
								service.packetState = ByteReader.readUint16(msg, 6);
								service.packetIndex = ByteReader.readUint32(msg);
								break;
							}
							case 29: {
								int result = ByteReader.readUint16(msg, 4);
								service.notifyResponse(msgType, result);
								Log.d("lordanix-DFU", "file end " + result);
								// Unlike the replies above, these store the result as errorCode
								// even when it is 0, so a success here clears an earlier error.
								service.errorCode = result;
								service.responseReceived = true;
								break;
							}
							case 31: {
								int result = ByteReader.readUint16(msg, 4);
								service.notifyResponse(msgType, result);
								Log.d("lordanix-DFU", "file total end " + result);
								service.logMessage(5, "file total end " + result);
								service.errorCode = result;
								service.responseReceived = true;
								break;
							}
							case 33: {
								service.responseReceived = true;
								Log.d("lordanix-DFU", "data length " + msg.length);
								int result = ByteReader.readUint16(msg, 4);
								Log.i("lordanix-DFU", "" + result);
								service.notifyResponse(msgType, result);
								if (result != 0) {
									service.errorCode = result;
									break;
								}
								// On success the reply fills the service's DFU mode, restart flag,
								// image count, image id, reply frequency and boot mode from fixed
								// offsets 6 to 14; byte 15 is only logged.
								service.dfuMode = msg[6];
								service.resumeRestart = msg[7];
								service.imageCount = ByteReader.readUint32(msg);
								service.imageId = msg[12];
								service.replyFrequency = msg[13];
								service.bootMode = msg[14];
								Log.w("lordanix-DFU", "remote dfu version " + (int) msg[15]);
								Log.i("lordanix-DFU", "" + service.dfuMode + ", restart " + service.resumeRestart);
								Log.i("lordanix-DFU",
										"" + service.imageCount + "" + service.imageId + "" + service.replyFrequency
										+ ", boot " + service.bootMode);
								service.logMessage(5, "" + result);
								service.logMessage(0, "" + service.dfuMode + ", restart " + service.resumeRestart);
								service.logMessage(0, "" + service.imageCount + "" + service.imageId + "" + service.replyFrequency
										+ ", boot " + service.bootMode);
								break;
							}
							case 35:
								service.notifyResponse(msgType, msg[4]);
								service.packetState = ByteReader.readUint16(msg, 6);
								// The same lost-packet report within two seconds is ignored.
								if (service.packetIndex == ByteReader.readUint32(msg) && System.currentTimeMillis() - service.lastLostCheckTime < 2000L) {
									Log.w("lordanix-DFU", "repeat message, ignore");
									break;
								}
								// A new lost-packet report stores the index and time, drops the
								// pending send messages with what 1, resends from the lost index
								// and sets errorCode 13 for the waiting thread. responseReceived
								// is left unset.
								service.packetIndex = ByteReader.readUint32(msg);
								service.lastLostCheckTime = System.currentTimeMillis();
								StringHelpers.logAppended(new StringBuilder("lost check at index "), service.packetIndex, "lordanix-DFU");
								service.sendHandler.removeMessages(1);
								service.resendFromLostIndex();
								service.errorCode = 13;
								break;
							case 37: {
								int result = ByteReader.readUint16(msg, 4);
								service.notifyResponse(msgType, result);
								Log.d("lordanix-DFU", "dfu abort with " + result);
								service.logMessage(5, "dfu abort " + result);
								service.errorCode = result;
								service.responseReceived = true;
								break;
							}
							default:
								break;
						}
					}
					// Every notification on the transfer characteristic wakes the service thread,
					// whether or not it finished a message.
					synchronized (((LordanixDFUService) target).lock) {
						((LordanixDFUService) target).lock.notifyAll();
					}
				}
				return;
			// Broadcasts ACTION_DATA_AVAILABLE unless ignoreCallbacks is set, then hands the UUID
			// and value to the service callback. The logDebug calls sit in empty try blocks so a
			// logging failure cannot stop the broadcast.
			case 12: {
				BluetoothLeService service = (BluetoothLeService) target;
				String text = "onCharacteristicChanged " + characteristic.getUuid();
				try {
					service.logDebug(text);
				} catch (Exception e) {}
				if (!service.ignoreCallbacks) {
					String action = BleActions.ACTION_DATA_AVAILABLE;
					try {
						Intent intent = new Intent(action);
						// For the heart rate measurement, bit 0 of the characteristic's properties
						// picks FORMAT_UINT16 (18) when set and FORMAT_UINT8 (17) when clear, read
						// at offset 1; the value goes into EXTRA_DATA as a decimal string.
						if (UUID.fromString(GattAttributes.HEART_RATE_MEASUREMENT).equals(characteristic.getUuid())) {
							int format;
							if ((characteristic.getProperties() & 1) != 0) {
								try {
									service.logDebug("Heart rate format UINT16.");
								} catch (Exception e) {}
								format = 18;
							} else {
								try {
									service.logDebug("Heart rate format UINT8.");
								} catch (Exception e) {}
								format = 17;
							}
							Integer heartRate = characteristic.getIntValue(format, 1);
							int heartRateValue = heartRate;
							String heartRateText = String.format("Received heart rate: %d", heartRate);
							try {
								service.logDebug(heartRateText);
							} catch (Exception e) {}
							intent.putExtra(BleActions.EXTRA_DATA, String.valueOf(heartRateValue));
						} else {
							byte[] value = characteristic.getValue();
							if (value != null && value.length > 0) {
								StringBuilder builder = new StringBuilder(value.length);
								int length = value.length;
								for (int index = 0; index < length; index++) {
									builder.append(String.format("", Byte.valueOf(value[index])));
								}
								intent.putExtra(BleActions.EXTRA_DATA, builder.toString());
							}
						}
						service.sendBroadcast(intent);
					} catch (Exception e) {
						ExceptionLogger.logException(e, new StringBuilder("broadcastUpdate exception: "), service);
					}
				}
				// A RemoteException from the callback is only logged.
				if (service.callback != null) {
					try {
						String uuid = characteristic.getUuid().toString();
						byte[] value = characteristic.getValue();
						service.callback.onCharacteristicChanged(uuid, value);
					} catch (RemoteException e) {
						service.logInfo("exception: " + e.getMessage());
					}
				}
				return;
			}
			case 13:
				handleYcNotification(gatt, characteristic);
				return;
			default:
				super.onCharacteristicChanged(gatt, characteristic);
				return;
		}
	}

	@Override
	public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
		// Only types 6 and 7 use the read value: on success it is forwarded as message 1003, the
		// same path notifications take, so read and notified data reach one handler.
		switch (type) {
			case 6:
				if (status == 0) {
					DebugLog.debug("onCharacteristicRead: \u7279\u5f81\u8bfb\u53d6\u64cd\u4f5c\u7684\u7ed3\u679c "
							+ ByteUtils.toHex(characteristic.getValue()));
					BleBluetooth bluetooth = (BleBluetooth) target;
					byte[] value = characteristic.getValue();
					Message message = new Message();
					message.what = 1003;
					message.obj = value;
					bluetooth.mainHandler.sendMessage(message);
				}
				return;
			case 7:
				if (status == 0) {
					DebugLog.debug("onCharacteristicRead: \u7279\u5f81\u8bfb\u53d6\u64cd\u4f5c\u7684\u7ed3\u679c "
							+ ByteUtils.toHex(characteristic.getValue()));
					LegacyBleBluetooth bluetooth = (LegacyBleBluetooth) target;
					byte[] value = characteristic.getValue();
					Message message = new Message();
					message.what = 1003;
					message.obj = value;
					bluetooth.handler.sendMessage(message);
				}
				return;
			case 8:
				super.onCharacteristicRead(gatt, characteristic, status);
				return;
			case 12:
				((BluetoothLeService) target).logDebug("onCharacteristicRead " + characteristic.getUuid() + " " + status);
				return;
			case 13:
				super.onCharacteristicRead(gatt, characteristic, status);
				b5_2.P("onCharacteristicRead  status " + status);
				return;
			default:
				super.onCharacteristicRead(gatt, characteristic, status);
				return;
		}
	}

	@Override
	public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
		switch (type) {
			// A write result counts only while the operation's state is 2. Success runs onSuccess,
			// and anything it throws ends the operation with code -1. Statuses 5 and 8, the
			// platform's insufficient authentication and authorization codes, and 137 fail with
			// one message; every other status is logged and failed with its code.
			case 0: {
				Task operation = (BleOperation) target;
				if (operation.state == 2) {
					if (status == 0) {
						try {
							operation.onSuccess();
						} catch (Throwable throwable) {
							String message = "Failed to read data stream: " + throwable.getMessage();
							operation.finish(-1, new TaskError(operation, message, throwable));
						}
					} else if (status != 5 && status != 8 && status != 137) {
						String message = "Error on writing characteristic <" + characteristic.getUuid() + ">: "
								+ BleGattX.statusToString(status);
						OperationLogger logger = operation.logger;
						if (logger != null) {
							((FundoDfuLogger) logger).logError("CharacteristicWrite", message);
						}
						operation.failWithCode(status, message);
					} else {
						operation.fail("Insufficient Authentication");
					}
				}
				return;
			}
			// Long data is written in chunks of maxChunkSize: after each successful write to
			// rxUuid, when pendingData is longer than one chunk, the bytes after the first chunk
			// go to writeData. With 50 pending bytes and a 20-byte chunk, writeData gets 30. When
			// one chunk or less is left, and also after a failed write, writeCallback completes.
			case 6:
				super.onCharacteristicWrite(gatt, characteristic, status);
				if (GattUuids.rxUuid.equals(characteristic.getUuid())) {
					DebugLog.debug("onCharacteristicWrite: \u5199\u5165\u6210\u529f ");
					if (status == 0) {
						BleBluetooth bluetooth = (BleBluetooth) target;
						if (bluetooth.pendingData.length - BleBluetooth.maxChunkSize > 0) {
							CommonHelpers.logWithValue(new StringBuilder("\u63a5\u53e3\u4e2d....sendValue.lenth ="),
									bluetooth.pendingData.length);
							// The 10 ms pause is taken only while BleBluetooth.trueValue is set,
							// and it blocks the callback thread.
							if (BleBluetooth.trueValue) {
								try {
									Thread.sleep(10L);
								} catch (InterruptedException e) {}
							}
							byte[] sendValue = bluetooth.pendingData;
							int length = sendValue.length;
							int packetSize = BleBluetooth.maxChunkSize;
							byte[] rest = new byte[length - packetSize];
							System.arraycopy(sendValue, packetSize, rest, 0, sendValue.length - packetSize);
							bluetooth.writeData(rest);
						} else {
							WriteCallback callback = bluetooth.writeCallback;
							if (callback != null) {
								callback.onComplete();
							}
						}
					} else {
						DebugLog.error("onCharacteristicWrite: \u5199\u5165\u5931\u8d25");
						WriteCallback callback = ((BleBluetooth) target).writeCallback;
						if (callback != null) {
							callback.onComplete();
						}
					}
				}
				return;
			// Same chunking as type 6 with packetSize and sendValue, pausing 10 ms before every
			// follow-up write; MrdPushCore also sees each write result on the write
			// characteristic.
			case 7:
				super.onCharacteristicWrite(gatt, characteristic, status);
				if (WatchGattUuids.WRITE_CHARACTERISTIC.equals(characteristic.getUuid())) {
					DebugLog.debug("onCharacteristicWrite: \u5199\u5165\u6210\u529f ");
					if (status == 0) {
						LegacyBleBluetooth bluetooth = (LegacyBleBluetooth) target;
						if (bluetooth.sendValue.length - LegacyBleBluetooth.packetSize > 0) {
							CommonHelpers.logWithValue(new StringBuilder("\u63a5\u53e3\u4e2d....sendValue.lenth ="),
									bluetooth.sendValue.length);
							try {
								Thread.sleep(10L);
							} catch (InterruptedException e) {
								CommonHelpers.logException(e, new StringBuilder("error"), "TAG");
							}
							byte[] sendValue = bluetooth.sendValue;
							int length = sendValue.length;
							int packetSize = LegacyBleBluetooth.packetSize;
							byte[] rest = new byte[length - packetSize];
							System.arraycopy(sendValue, packetSize, rest, 0, sendValue.length - packetSize);
							bluetooth.writePacket(rest);
						} else {
							WriteCallback callback = bluetooth.writeCallback;
							if (callback != null) {
								callback.onComplete();
							}
						}
					} else {
						DebugLog.error("onCharacteristicWrite: \u5199\u5165\u5931\u8d25");
						WriteCallback callback = ((LegacyBleBluetooth) target).writeCallback;
						if (callback != null) {
							callback.onComplete();
						}
					}
					MrdPushCore.getInstance().onCharacteristicWrite(status, characteristic);
				}
				return;
			case 8:
				if (status == 0 && characteristic != null) {
					StringBuilder builder = new StringBuilder("onCharacteristicWrite \u5199\u5165\u6210\u529f: ");
					byte[] value = characteristic.getValue();
					StringBuilder hexBuilder = new StringBuilder();
					int length = value.length;
					for (int index = 0; index < length; index++) {
						String hex = String.format("", Arrays.copyOf(new Object[]{Byte.valueOf(value[index])}, 1));
						hexBuilder.append(hex);
						hexBuilder.append("  ");
					}
					Log.d("BleManager", builder.append(hexBuilder.toString()).toString());
				}
				return;
			// writeDone wakes the sender thread blocked on the service lock; a non-zero status is
			// kept as errorCode for it to read.
			case 9: {
				if (status != 0) {
					androidx.datastore.preferences.protobuf.a_2.D("Write fail: ", status, "lordanix-serial");
					((serialTransService) target).errorCode = status;
				}
				serialTransService service = (serialTransService) target;
				service.writeDone = true;
				synchronized (service.lock) {
					((serialTransService) target).lock.notifyAll();
					return;
				}
			}
			case 10: { // lordanix
				if (status != 0) {
					androidx.datastore.preferences.protobuf.a_2.D("Write fail: ", status, "lordanix-serial");
					((com.lordanix.serialtransportzh.serialTransService) target).errorCode = status;
				}
				com.lordanix.serialtransportzh.serialTransService service = (com.lordanix.serialtransportzh.serialTransService) target;
				service.writeDone = true;
				synchronized (service.lock) {
					((com.lordanix.serialtransportzh.serialTransService) target).lock.notifyAll();
					return;
				}
			}
			// Sets writeDone and wakes the DFU thread waiting on the lock after every write,
			// whatever the status.
			case 11: {
				super.onCharacteristicWrite(gatt, characteristic, status);
				LordanixDFUService service = (LordanixDFUService) target;
				service.writeDone = true;
				synchronized (service.lock) {
					((LordanixDFUService) target).lock.notifyAll();
					return;
				}
			}
			case 12: {
				BluetoothLeService service = (BluetoothLeService) target;
				String text = "onCharacteristicWrite " + characteristic.getUuid() + " " + status;
				try {
					service.logDebug(text);
				} catch (Exception e) {}
				// the keepfit service's callback has no write report: the write is logged above
				service.writeReady = true;
				return;
			}
			// Queued writes go out one per completed write: while writeQueue has entries the next
			// one is written and nothing else happens. Once it is empty, the finished write
			// decides the next step for the command queue.
			case 13: {
				super.onCharacteristicWrite(gatt, characteristic, status);
				StringBuilder builder = StringHelpers.builderOf("onCharacteristicWrite  status ", status, " ")
						.append(AppContext.bytesToHex(characteristic.getValue())).append(" ")
						.append(Thread.currentThread().toString()).append("--");
				BleManager manager = (BleManager) target;
				b5_2.P(builder.append(manager.writeQueue.size()).toString());
				if (manager.writeQueue.size() > 0) {
					manager.writeNext(characteristic);
				} else {
					DeviceCommandQueue cmd = manager.queue();
					byte[] value = characteristic.getValue();
					String uuid = characteristic.getUuid().toString();
					if ("".equals(uuid)) {
						cmd.writeCallbackFinished = true;
					} else {
						if (value.length >= 2) {
							byte head = value[0];
							// Acknowledged file or dial packets continue the transfer.
							if (head == 9 && value[1] == 1 || head == 126 && value[1] == 2) {
								cmd.sendNextChunk();
								return;
							}
						}
						// The write is marked finished. A front command with waitResponse unset
						// gets sendFrontFrame, and a front command with waitResponse set is popped
						// here.
						cmd.writeCallbackFinished = true;
						ArrayList commands = cmd.queue;
						if (commands == null || commands.size() <= 0) {
							return;
						}
						if (!((QueueItem) cmd.queue.get(0)).waitResponse) {
							cmd.sendFrontFrame();
							return;
						}
					}
					cmd.popQueue();
				}
				return;
			}
			default:
				super.onCharacteristicWrite(gatt, characteristic, status);
				return;
		}
	}

	@Override
	public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
		switch (type) {
			// Losing the connection while the write is running fails the operation.
			case 0: {
				Task operation = (BleOperation) target;
				if (operation.state == 2 && newState != 2) {
					operation.fail("Failed to write characteristic. The connection has been lost.");
				}
				return;
			}
			// A successful status completes the connect on STATE_CONNECTED (2) and fails it on any
			// other state. A failed status fails with a timeout once more than 20 seconds have
			// passed since connectStartTime; until then it retries while retryCount is below
			// maxRetry, either after retryDelay through timer 1 with the connection closed, or at
			// once by firing timer 1.
			case 1: {
				if (status == 0) {
					RealmObjectContext connect = (RealmObjectContext) target;
					if (newState == 2) {
						// Zero turns off the 20-second check in the failure branch for later
						// events.
						connect.connectStartTime = 0L;
						connect.onSuccess();
					} else {
						connect.fail("Disconnect successfully?");
					}
				} else {
					long now = SystemClock.elapsedRealtime();
					RealmObjectContext connect = (RealmObjectContext) target;
					long startTime = connect.connectStartTime;
					if (startTime > 0L && now - startTime > 20000L) {
						connect.fail("GATT Timeout.");
					} else if (connect.retryCount < connect.maxRetry) {
						if (connect.retryDelay > 0) {
							OperationLogger logger = connect.logger;
							if (logger != null) {
								String name = connect.name;
								String message = StringHelpers.appendAndBuild(new StringBuilder("wait "), connect.retryDelay, "ms to retry.");
								((FundoDfuLogger) logger).logDebug(name, message);
							}
							connect.scheduleTimer(1, connect.retryDelay);
							BleGattX gattX = connect.gattX;
							if (gattX != null) {
								gattX.closeConnection();
							}
						} else {
							connect.fireTimer(1);
						}
					} else {
						// Out of retries: the connection is closed unless it reports connected,
						// and the failure names the retry count and the last status.
						BleGattX gattX = connect.gattX;
						if (gattX != null && newState != 2) {
							gattX.closeConnection();
						}
						connect.fail("Failed to connect device after " + connect.retryCount + " retry(s). Last status: " + status);
					}
				}
				return;
			}
			// Types 2 and 3 react only to STATE_DISCONNECTED (0).
			case 2:
				if (newState == 0) {
					((BaseRealm) target).onDisconnected();
				}
				return;
			case 3:
				if (newState == 0) {
					((ClockFacePresenter) target).fail("Connection has been terminated.");
				}
				return;
			// A connection requests a 512-byte MTU, and for this type discovery starts from
			// onMtuChanged. Messages 1000 and 1001 report connect and disconnect to the main
			// handler.
			case 6:
				if (newState == 2) {
					gatt.requestMtu(512);
					DebugLog.debug("Connected to GATT server.");
					((BleBluetooth) target).mainHandler.sendEmptyMessage(1000);
				} else if (newState == 0) {
					Log.i("[BLEBluetooth]", "Disconnected from GATT server.");
					((BleBluetooth) target).mainHandler.sendEmptyMessage(1001);
				}
				return;
			// Same as type 6, reported through notifyState.
			case 7:
				if (newState == 2) {
					gatt.requestMtu(512);
					DebugLog.debug("Connected to GATT server.");
					((LegacyBleBluetooth) target).notifyState(1000);
				} else if (newState == 0) {
					Log.i("[BLEBluetooth]", "Disconnected from GATT server.");
					((LegacyBleBluetooth) target).notifyState(1001);
				}
				return;
			// Reports 100 on STATE_CONNECTED, where discovery also starts, 101 on STATE_CONNECTING
			// (1) and 102 on STATE_DISCONNECTED; other states are ignored.
			case 8: {
				BleConnection connection = (BleConnection) target;
				if (newState != 0) {
					if (newState != 1) {
						if (newState == 2) {
							Log.d("BleManager", "\u84dd\u7259\u5df2\u8fde\u63a5\uff01\uff01\uff01");
							ConnectionStateListener listener = connection.listener;
							if (listener != null) {
								listener.onConnectState(100);
							}
							if (gatt != null) {
								gatt.discoverServices();
							}
						}
					} else {
						Log.d("BleManager", "");
						ConnectionStateListener listener = connection.listener;
						if (listener != null) {
							listener.onConnectState(101);
						}
					}
				} else {
					Log.d("BleManager", "");
					ConnectionStateListener listener = connection.listener;
					if (listener != null) {
						listener.onConnectState(102);
					}
				}
				return;
			}
			// On a successful connect the state becomes 2 and the link is tuned step by step with
			// waits between: 247-byte MTU, CONNECTION_PRIORITY_HIGH (1), and the LE 2M PHY (mask
			// 2) in both directions with no coded-PHY option. The waits, two and a half seconds in
			// all, block this callback thread; discovery starts from onMtuChanged.
			case 9: {
				super.onConnectionStateChange(gatt, status, newState);
				Log.d("lordanix-serial", "serial onConnectionStateChange status " + status + ", newState " + newState);
				if (status == 0) {
					if (newState == 2) {
						serialTransService service = (serialTransService) target;
						service.state = 2;
						service.waitFor(500L);
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission((serialTransService) target,
								"android.permission.BLUETOOTH_CONNECT") != 0) {
							Log.e("lordanix-serial", "no Permission");
							serialTransService denied = (serialTransService) target;
							denied.errorCode = 112;
							synchronized (denied.lock) {
								((serialTransService) target).lock.notifyAll();
								return;
							}
						}
						gatt.requestMtu(247);
						((serialTransService) target).waitFor(500L);
						gatt.requestConnectionPriority(1);
						((serialTransService) target).waitFor(500L);
						gatt.setPreferredPhy(2, 2, 0);
						((serialTransService) target).waitFor(1000L);
						Log.i("lordanix-serial", "Connected to GATT server.");
					} else if (newState == 0) {
						Log.i("lordanix-serial", "Disconnected from GATT server");
						((serialTransService) target).bluetoothGatt.close();
						serialTransService service = (serialTransService) target;
						service.state = 0;
						service.callback.onStateChange(0);
					}
				} else {
					// A non-zero status records errorCode 105 and the gatt status. Statuses 8, 19
					// and 22 are logged as the target disconnecting, others as errors, and a
					// disconnected state also sets state 0 and reports onError 130.
					androidx.datastore.preferences.protobuf.a_2.w("Bluetooth disconnect with: ", status, "lordanix-serial");
					if (status != 8 && status != 19 && status != 22) {
						Log.e("lordanix-serial", "Connection state change error: " + status + " newState: " + newState);
					} else {
						Log.w("lordanix-serial", "Target device disconnected with status: " + status);
					}
					serialTransService service = (serialTransService) target;
					service.errorCode = 105;
					service.gattStatus = status;
					if (newState == 0) {
						service.state = 0;
						service.callback.onError(130);
						((serialTransService) target).callback.onStateChange(0);
					}
				}
				// Every path, the permission stop aside, wakes the threads waiting on the service
				// lock.
				synchronized (((serialTransService) target).lock) {
					((serialTransService) target).lock.notifyAll();
				}
				return;
			}
			// Same steps as type 9 but chosen by the new state alone, whatever the status, with a
			// 1-second wait after the MTU request, three seconds of waits in all. A disconnect
			// always records errorCode 105 and reports onError 130 and onDisconnected.
			case 10: {
				super.onConnectionStateChange(gatt, status, newState);
				Log.d("lordanix-serial", "serial onConnectionStateChange status " + status + ", newState " + newState);
				androidx.datastore.preferences.protobuf.a_2.z(new StringBuilder("serial state "),
						((com.lordanix.serialtransportzh.serialTransService) target).state, "lordanix-serial");
				if (newState == 2) {
					com.lordanix.serialtransportzh.serialTransService service = (com.lordanix.serialtransportzh.serialTransService) target;
					service.state = 2;
					service.waitFor(500L);
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
							&& ContextCompat.checkSelfPermission((com.lordanix.serialtransportzh.serialTransService) target,
							"android.permission.BLUETOOTH_CONNECT") != 0) {
						Log.e("lordanix-serial", "no Permission");
						com.lordanix.serialtransportzh.serialTransService denied = (com.lordanix.serialtransportzh.serialTransService) target;
						denied.errorCode = 112;
						synchronized (denied.lock) {
							((com.lordanix.serialtransportzh.serialTransService) target).lock.notifyAll();
							return;
						}
					}
					gatt.requestMtu(247);
					Log.i("lordanix-serial", "wait more after mtu change");
					((com.lordanix.serialtransportzh.serialTransService) target).waitFor(1000L);
					gatt.requestConnectionPriority(1);
					((com.lordanix.serialtransportzh.serialTransService) target).waitFor(500L);
					gatt.setPreferredPhy(2, 2, 0);
					((com.lordanix.serialtransportzh.serialTransService) target).waitFor(1000L);
					Log.i("lordanix-serial", "Connected to GATT server.");
				} else if (newState == 0) {
					Log.d("lordanix-serial", "Bluetooth disconnect with: " + status + ", new state: " + newState);
					com.lordanix.serialtransportzh.serialTransService service = (com.lordanix.serialtransportzh.serialTransService) target;
					service.errorCode = 105;
					service.gattStatus = status;
					service.state = 0;
					service.callback.onError(130);
					((com.lordanix.serialtransportzh.serialTransService) target).callback.onDisconnected();
				}
				synchronized (((com.lordanix.serialtransportzh.serialTransService) target).lock) {
					((com.lordanix.serialtransportzh.serialTransService) target).lock.notifyAll();
				}
				return;
			}
			case 11:
				handleLordanixConnectionState(gatt, status, newState);
				return;
			// A callback repeating the state already held in the static connectState is only
			// logged. Status 257, GATT_FAILURE, restarts the adapter: disabled now and enabled two
			// seconds later on reconnectHandler.
			case 12: {
				BluetoothLeService service = (BluetoothLeService) target;
				try {
					if (BluetoothLeService.connectState == newState) {
						service.logWarn("onConnectionStateChange same state lastConnectionState "
								+ BluetoothLeService.connectState + " state " + newState);
					} else {
						service.logInfo("onConnectionStateChange status " + status + " lastConnectionState "
								+ BluetoothLeService.connectState + " new state " + newState);
						BluetoothLeService.connectState = newState;
						if (status == 257) {
							try {
								service.bluetoothAdapter.disable();
							} catch (NullPointerException e) {
								service.logDebug("disable ble NullPointerException occured.");
							} catch (Exception e) {
								service.logDebug("disable ble exception occured.");
							}
							BluetoothLeService.reconnectHandler.postDelayed((Runnable) () -> service.bluetoothAdapter.enable(), 2000L);
						}
						// Clears the retry and pending flags, broadcasts ACTION_GATT_CONNECTED and
						// schedules discoverServices one second later, after cancelling older
						// discovery and reconnect runnables. discoveryRunning stops a second
						// connected callback from scheduling it again and is cleared on
						// disconnect.
						if (newState == 2) {
							service.retryCount = 0;
							service.connectPending = false;
							String action = BleActions.ACTION_GATT_CONNECTED;
							service.sendBroadcast(new Intent(action));
							service.logDebug(String.format("STATE_CONNECTED mBleState[%d]",
									Integer.valueOf(BluetoothLeService.connectState)));
							if (!service.discoveryRunning) {
								service.discoveryRunning = true;
								if (BluetoothLeService.discoveryHandler != null) {
									service.logDebug("discoveryServicesRunnable removed 2");
									BluetoothLeService.discoveryHandler.removeCallbacks(BluetoothLeService.discoveryRunnable);
								}
								if (BluetoothLeService.discoveryDelayHandler != null) {
									service.logDebug("discoveryServicesDelayRunnable removed 2");
									BluetoothLeService.discoveryDelayHandler.removeCallbacks(BluetoothLeService.discoveryDelayRunnable);
								}
								if (BluetoothLeService.reconnectHandler != null) {
									service.logDebug("reconnectDeviceRunnable removed 2");
									BluetoothLeService.reconnectHandler.removeCallbacks(BluetoothLeService.reconnectRunnable);
								}
								BluetoothLeService.discoveryRunnable = () -> gatt.discoverServices();
								service.readDevInfoDone = false;
								BluetoothLeService.discoveryHandler.postDelayed(BluetoothLeService.discoveryRunnable, 1000L);
								service.logDebug("delay 1000ms for discoverServices ");
							} else {
								service.logInfo("discoveryServicesRunnable is running.");
							}
						} else if (newState == 0) {
							service.logInfo("mUserDisconnected " + service.userDisconnected);
							service.discoveryRunning = false;
							if (BluetoothLeService.discoveryHandler != null) {
								service.logDebug("discoveryServicesRunnable removed 3");
								BluetoothLeService.discoveryHandler.removeCallbacks(BluetoothLeService.discoveryRunnable);
							}
							if (BluetoothLeService.discoveryDelayHandler != null) {
								service.logDebug("discoveryServicesDelayRunnable removed 3");
								BluetoothLeService.discoveryDelayHandler.removeCallbacks(BluetoothLeService.discoveryDelayRunnable);
							}
							if (service.userDisconnected) {
								service.logDebug("closeConnection");
								service.closeConnection();
								service.setGattState(0);
								System.currentTimeMillis();
								service.reconnectPending = true;
								service.logDebug("close");
								service.closeGatt();
								BluetoothLeService.lastGattStatus = 0;
							} else if (service.bluetoothAdapter != null
									&& service.bluetoothAdapter.getState() != 10) {
								service.setGattState(0);
								service.logDebug(String.format("prepare reconnect bInitGattServices = "
										+ service.readDevInfoDone + ", bNeedReconnectWhenStart = "
										+ service.reconnectPending));
								if (status == 19 || status == 8) {
									service.readDevInfoDone = false;
									service.reconnectPending = true;
								}
								if (!service.readDevInfoDone && service.reconnectPending) {
									BluetoothLeService.reconnectHandler.postDelayed(new ServiceTask(service, 6), 5000L);
									service.logDebug("delay 5000ms for reconnect device.");
								} else {
									BluetoothLeService.reconnectHandler.postDelayed(new ServiceTask(service, 6), 30000L);
									service.logDebug("delay 30000ms for reconnect device.");
								}
							}
						}
					}
				} catch (Exception e) {
					service.logInfo("exception: " + e.getMessage());
				}
				return;
			}
			// Message 2 is removed on every change and message 3 on failure. Only a successful
			// connected state with a gatt sets state 6, resets retries and hands over to
			// BleManager.onConnected; anything else closes the gatt and sets state 3 if the
			// command queue had reached connectState 10. Without a gatt the event is ignored.
			case 13: {
				super.onConnectionStateChange(gatt, status, newState);
				b5_2.P("onConnectionStateChange  status " + status + " newState " + newState);
				BleManager manager = (BleManager) target;
				manager.handler.removeMessages(2);
				if (manager.gatt != null) {
					if (status == 0 && newState == 2) {
						manager.setState(6);
						manager.retryCount = 0;
						BleManager.onConnected(manager, manager.gatt);
					} else {
						manager.handler.removeMessages(3);
						BleManager.closeGatt(manager.gatt);
						if (DeviceCommandQueue.getInstance().connectState == 10) {
							manager.setState(3);
						}
					}
				}
				return;
			}
			default:
				super.onConnectionStateChange(gatt, status, newState);
				return;
		}
	}

	@Override
	public final void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
		switch (type) {
			case 13:
				super.onDescriptorRead(gatt, descriptor, status);
				androidx.datastore.preferences.protobuf.a_2.D("onDescriptorRead  status ", status, "TELVEMEX");
				return;
			default:
				super.onDescriptorRead(gatt, descriptor, status);
				return;
		}
	}

	@Override
	public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
		switch (type) {
			// Confirms a CCCD change asked for by the enabler. A write to another characteristic,
			// or to another descriptor of it, is only logged as a warning. On success the value
			// must be two bytes with byte 1 zero: 0 completes a disable, 1 completes a
			// notification enable and 2 an indication enable; any other combination returns with
			// the task still running.
			case 5: {
				super.onDescriptorWrite(gatt, descriptor, status);
				ColorTable enabler = (ColorTable) target;
				OperationLogger logger = enabler.logger;
				StringBuilder builder;
				UUID uuid;
				if (!descriptor.getCharacteristic().getUuid().equals(enabler.characteristic.uuid)) {
					if (logger == null) {
						return;
					}
					builder = new StringBuilder("Unexpected onDescriptorWrite(): ");
					uuid = descriptor.getCharacteristic().getUuid();
				} else {
					if (DescriptorUuids.CLIENT_CHARACTERISTIC_CONFIG.equals(descriptor.getUuid())) {
						if (status == 0) {
							byte[] value = descriptor.getValue();
							if (value != null && value.length == 2 && value[1] == 0) {
								byte mode = value[0];
								if (mode != 0) {
									if (mode != 1) {
										if (mode != 2 || !enabler.indicate || !enabler.enable) {
											return;
										}
										enabler.onSuccess();
										return;
									}
									if (!enabler.indicate && enabler.enable) {
										enabler.onSuccess();
									}
									return;
								}
								if (!enabler.enable) {
									enabler.onSuccess();
									return;
								}
							}
							return;
						}
						// Statuses 5, 8 and 137 fail with an authentication message and all others
						// with a plain error; both end the task.
						if (status != 5 && status != 8 && status != 137) {
							String message = "Error on modifying CCCD: " + BleGattX.statusToString(status);
							if (logger != null) {
								((FundoDfuLogger) logger).logError("NotificationEnable", message);
							}
							enabler.fail(message);
							return;
						}
						String message = "Authentication required while modifying CCCD: " + BleGattX.statusToString(status);
						if (logger != null) {
							((FundoDfuLogger) logger).logError("NotificationEnable", message);
						}
						enabler.fail(message);
						return;
					}
					if (logger == null) {
						return;
					}
					builder = new StringBuilder("Unexpected descriptor while enable CCCD: ");
					uuid = descriptor.getUuid();
				}
				String message = builder.append(uuid).toString();
				((FundoDfuLogger) logger).logWarn("NotificationEnable", message);
				return;
			}
			// The write callback completes whatever the status; success or failure is only logged.
			case 6: {
				super.onDescriptorWrite(gatt, descriptor, status);
				DebugLog.debug("onDescriptorWrite: Descriptor \u5199\u5165");
				if (status == 0) {
					DebugLog.debug("onDescriptorWrite: GATT_SUCCESS!!!");
				} else {
					DebugLog.debug("onDescriptorWrite: GATT_FAILURE!!!");
				}
				WriteCallback callback = ((BleBluetooth) target).writeCallback;
				if (callback != null) {
					callback.onComplete();
				}
				return;
			}
			case 7: {
				super.onDescriptorWrite(gatt, descriptor, status);
				DebugLog.debug("onDescriptorWrite: Descriptor \u5199\u5165");
				if (status == 0) {
					DebugLog.debug("onDescriptorWrite: GATT_SUCCESS!!!");
				} else {
					DebugLog.debug("onDescriptorWrite: GATT_FAILURE!!!");
				}
				WriteCallback callback = ((LegacyBleBluetooth) target).writeCallback;
				if (callback != null) {
					callback.onComplete();
				}
				return;
			}
			case 8:
				super.onDescriptorWrite(gatt, descriptor, status);
				Log.d("BleManager", "onDescriptorWrite");
				return;
			// descriptorWritten wakes the serial thread waiting on the service lock.
			case 9: {
				Log.i("lordanix-serial", "onDescriptorWrite");
				serialTransService service = (serialTransService) target;
				service.descriptorWritten = true;
				synchronized (service.lock) {
					((serialTransService) target).lock.notifyAll();
					return;
				}
			}
			case 10: { // lordanix
				Log.i("lordanix-serial", "onDescriptorWrite");
				com.lordanix.serialtransportzh.serialTransService service = (com.lordanix.serialtransportzh.serialTransService) target;
				service.descriptorWritten = true;
				synchronized (service.lock) {
					((com.lordanix.serialtransportzh.serialTransService) target).lock.notifyAll();
					return;
				}
			}
			case 11: {
				super.onDescriptorWrite(gatt, descriptor, status);
				Log.i("lordanix-DFU", "onDescriptorWrite");
				LordanixDFUService service = (LordanixDFUService) target;
				service.descriptorWritten = true;
				synchronized (service.lock) {
					((LordanixDFUService) target).lock.notifyAll();
					return;
				}
			}
			// Only a descriptor of the notify characteristic moves the service on, through
			// onNotificationEnabled.
			case 12: {
				BluetoothLeService service = (BluetoothLeService) target;
				service.logInfo(StringHelpers.concat("onDescriptorWrite ", status));
				if (descriptor.getCharacteristic().getUuid().toString().equals(GattAttributes.NOTIFY_CHARACTERISTIC)) {
					service.onNotificationEnabled();
				}
				return;
			}
			case 13: {
				super.onDescriptorWrite(gatt, descriptor, status);
				b5_2.P(StringHelpers.builderOf("onDescriptorWrite  status ", status, " descriptor ")
						.append(descriptor.getUuid().toString()).append(" ")
						.append(Thread.currentThread().toString()).toString());
				// Each enableDescriptor call below leads to another call of this method, so one
				// descriptor is written per round in a fixed order: write characteristic with
				// indications, then jl notify, then uart notify. Each flag set right after its
				// call keeps that characteristic from being enabled twice.
				BleManager manager = (BleManager) target;
				// Notifications are enabled one characteristic per descriptor write.
				if (!manager.writeCharEnabled) {
					BluetoothGattCharacteristic writeChar = manager.writeCharacteristic;
					if (writeChar != null) {
						BleManager.enableDescriptor(manager.gatt, writeChar, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
						manager.writeCharEnabled = true;
						return;
					}
				}
				if (!manager.jlNotifyEnabled) {
					BluetoothGattCharacteristic jlNotify = manager.jlNotifyCharacteristic;
					if (jlNotify != null) {
						BleManager.enableDescriptor(manager.gatt, jlNotify, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
						manager.jlNotifyEnabled = true;
						return;
					}
				}
				if (!manager.uartNotifyEnabled) {
					BluetoothGattCharacteristic uartNotify = manager.uartNotifyCharacteristic;
					if (uartNotify != null) {
						BleManager.enableDescriptor(manager.gatt, uartNotify, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
						manager.uartNotifyEnabled = true;
						return;
					}
				}
				// A device offering only the jl characteristics forces chip scheme 3, requires
				// authentication and stores a MAC whose last byte is one lower. Example:
				// AA:BB:CC:DD:EE:10 becomes AA:BB:CC:DD:EE:0F, and a last byte of 00 wraps to FF
				// through the & 0xff.
				if (manager.writeCharacteristic == null && manager.writeCharacteristic2 == null && manager.jlWriteCharacteristic != null && manager.jlNotifyCharacteristic != null) {
					DeviceCommandQueue.getInstance().authRequired = true;
					YcPreferences.setChipScheme(3);
					String mac = manager.targetMac;
					String lastByte = Integer.toHexString(Integer.valueOf(mac.split(":")[mac.split(":").length - 1], 16)
							.intValue() - 1 & 0xff).toUpperCase();
					YcPreferences.setMacAddress(new StringBuilder().append(mac.substring(0, mac.length() - 2))
							.append(lastByte.length() != 2 ? "0".concat(lastByte) : lastByte).toString());
				}
				// State 9 is set once no characteristic is left to enable.
				manager.setState(9);
				return;
			}
			default:
				super.onDescriptorWrite(gatt, descriptor, status);
				return;
		}
	}

	@Override
	public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
		switch (type) {
			// Succeeds only when the negotiated MTU equals requestedMtu; with an error status it
			// still succeeds when gattX is set and the MTU already matches.
			case 4: {
				super.onMtuChanged(gatt, mtu, status);
				AgpsManager request = (AgpsManager) target;
				if (status == 0) {
					if (request.requestedMtu == mtu) {
						request.onSuccess();
					} else {
						request.fail("Failed to change MTU to " + request.requestedMtu + " , now it's " + mtu);
					}
				} else if (request.gattX != null && request.requestedMtu == mtu) {
					request.onSuccess();
				} else {
					request.fail("Failed to request MTU " + request.requestedMtu + " : " + BleGattX.statusToString(status));
				}
				return;
			}
			// maxChunkSize drops to the MTU minus the 3-byte ATT header and never grows: an MTU of
			// 185 allows 182-byte chunks when the current limit is larger. Discovery then starts,
			// continuing the chain begun by requestMtu on connect.
			case 6:
				super.onMtuChanged(gatt, mtu, status);
				BleBluetooth.maxChunkSize = Math.min(mtu - 3, BleBluetooth.maxChunkSize);
				DebugLog.debug("" + mtu + "  status  " + status);
				DebugLog.debug("Attempting to start service discovery:");
				((BleBluetooth) target).bluetoothGatt.discoverServices();
				return;
			// Same as type 6 with packetSize, and MrdPushCore is told of the new MTU.
			case 7:
				super.onMtuChanged(gatt, mtu, status);
				LegacyBleBluetooth.packetSize = Math.min(mtu - 3, LegacyBleBluetooth.packetSize);
				DebugLog.debug("" + mtu + "  status  " + status);
				DebugLog.debug("Attempting to start service discovery:");
				((LegacyBleBluetooth) target).bluetoothGatt.discoverServices();
				MrdPushCore.getInstance().onMtuChanged(mtu, status);
				return;
			case 8:
				super.onMtuChanged(gatt, mtu, status);
				return;
			// payloadSize is the MTU minus 3, capped at 244 for MTUs above 247, so 185 gives 182
			// and 517 gives 244. servicesRequested lets only the first MTU change start discovery,
			// guarded by a 40-second timeout runnable that onServicesDiscovered removes.
			case 9: {
				Log.d("lordanix-serial", "status " + status + "" + mtu);
				serialTransService service = (serialTransService) target;
				service.mtu = mtu; // no need substract
				if (mtu > 247) {
					service.payloadSize = 244;
				} else {
					service.payloadSize = mtu - 3;
				}
				if (!service.servicesRequested) {
					service.servicesRequested = true;
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
							&& ContextCompat.checkSelfPermission(service, "android.permission.BLUETOOTH_CONNECT") != 0) {
						Log.e("lordanix-serial", "no Permission");
						serialTransService denied = (serialTransService) target;
						denied.errorCode = 112;
						synchronized (denied.lock) {
							((serialTransService) target).lock.notifyAll();
						}
					} else {
						gatt.discoverServices();
						serialTransService discovering = (serialTransService) target;
						discovering.handler.postDelayed(discovering.discoverTimeoutRunnable, 40000L);
					}
				}
				return;
			}
			case 10: { // lordanix
				Log.d("lordanix-serial", "status " + status + "" + mtu);
				com.lordanix.serialtransportzh.serialTransService service = (com.lordanix.serialtransportzh.serialTransService) target;
				service.mtu = mtu;
				if (mtu > 247) {
					service.payloadSize = 244;
				} else {
					service.payloadSize = mtu - 3;
				}
				service.callback.onMtuChanged(mtu);
				com.lordanix.serialtransportzh.serialTransService current = (com.lordanix.serialtransportzh.serialTransService) target;
				if (!current.servicesRequested) {
					current.servicesRequested = true;
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
							&& ContextCompat.checkSelfPermission(current, "android.permission.BLUETOOTH_CONNECT") != 0) {
						Log.e("lordanix-serial", "no Permission");
						com.lordanix.serialtransportzh.serialTransService denied = (com.lordanix.serialtransportzh.serialTransService) target;
						denied.errorCode = 112;
						synchronized (denied.lock) {
							((com.lordanix.serialtransportzh.serialTransService) target).lock.notifyAll();
						}
					} else {
						gatt.discoverServices();
						com.lordanix.serialtransportzh.serialTransService discovering = (com.lordanix.serialtransportzh.serialTransService) target;
						discovering.handler.postDelayed(discovering.discoverTimeoutRunnable, 40000L);
					}
				}
				return;
			}
			// Same cap of 244 for large MTUs, with a floor of 20 when the MTU is below the default
			// 23.
			case 11:
				Log.d("lordanix-DFU", "" + mtu + ", status " + status);
				if (mtu > 247) {
					((LordanixDFUService) target).payloadSize = 244;
				} else if (mtu < 23) {
					((LordanixDFUService) target).payloadSize = 20;
				} else {
					((LordanixDFUService) target).payloadSize = mtu - 3;
				}
				return;
			// Stores the negotiated MTU as mtuSize, which the notification parser uses to spot
			// full-size pieces. The first MTU change after discovery, flagged by
			// pendingServiceSetup, scans the services, records the write and notify
			// characteristics, clears their enabled flags and starts the descriptor writes that
			// onDescriptorWrite carries on.
			case 13: {
				super.onMtuChanged(gatt, mtu, status);
				StringBuilder builder = new StringBuilder("");
				androidx.viewpager.widget.a_2.v(builder, BleManager.mtuSize, "", mtu, "--status==");
				b5_2.P(builder.append(status).toString());
				BleManager manager = (BleManager) target;
				if (manager.gatt != null) {
					BleManager.mtuSize = mtu;
					if (manager.jlWriteCharacteristic != null && manager.jlNotifyCharacteristic != null) {
						DeviceCommandQueue.getInstance();
					}
					if (BleManager.pendingServiceSetup) {
						BleManager.pendingServiceSetup = false;
						BluetoothGatt managerGatt = manager.gatt;
						if (managerGatt != null) {
							manager.setState(7);
							b5_2.P("" + managerGatt + "--" + managerGatt.getServices().size());
							for (BluetoothGattService service : managerGatt.getServices()) {
								if (!service.getUuid().toString().equals("")
										&& !service.getUuid().toString().equals("")
										&& !service.getUuid().toString().equals("")) {
									service.getUuid().toString().equals("");
									continue;
								}
								for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
									StringBuilder logBuilder;
									String label;
									if (characteristic.getUuid().toString().equals("")) {
										manager.writeCharEnabled = false;
										manager.writeCharacteristic = characteristic;
										logBuilder = new StringBuilder();
										label = "\u5f00\u59cb\u4f7f\u80fd\u5199\u7279\u5f81 ";
									} else {
										if (characteristic.getUuid().toString().equals("")) {
											manager.setState(8);
											BleManager.enableDescriptor(managerGatt, characteristic,
													BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
											continue;
										}
										if (characteristic.getUuid().toString().equals("")) {
											manager.writeCharacteristic2 = characteristic;
											logBuilder = new StringBuilder();
											label = "\u5f00\u59cb\u4f7f\u80fd\u5199\u7279\u5f812 ";
										} else if (characteristic.getUuid().toString().equals("")) {
											manager.jlWriteCharacteristic = characteristic;
											logBuilder = new StringBuilder();
											label = "\u6770\u7406\u5e73\u53f0\u4f7f\u80fd\u5199 ";
										} else if (characteristic.getUuid().toString().equals("")) {
											manager.jlNotifyEnabled = false;
											manager.jlNotifyCharacteristic = characteristic;
											logBuilder = new StringBuilder();
											label = "\u6770\u7406\u5e73\u53f0\u4f7f\u80fd\u901a\u77e5 ";
										} else if (characteristic.getUuid().toString().equals("")) {
											logBuilder = new StringBuilder();
											label = "";
										} else {
											if (!characteristic.getUuid().toString().equals("")) {
												continue;
											}
											manager.uartNotifyEnabled = false;
											manager.uartNotifyCharacteristic = characteristic;
											logBuilder = new StringBuilder();
											label = "\u4e32\u53e3Uart\u4f7f\u80fd\u901a\u77e5 ";
										}
									}
									b5_2.P(logBuilder.append(label).append(characteristic.getUuid().toString()).toString());
								}
								// A device with only the jl pair has its indication enabled here;
								// jlNotifyEnabled is set so the descriptor chain skips it.
								if (manager.writeCharacteristic == null && manager.writeCharacteristic2 == null && manager.jlWriteCharacteristic != null && manager.jlNotifyCharacteristic != null) {
									manager.setState(8);
									manager.jlNotifyEnabled = true;
									BleManager.enableDescriptor(managerGatt, manager.jlNotifyCharacteristic, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
								}
							}
						}
					}
				}
				return;
			}
			default:
				super.onMtuChanged(gatt, mtu, status);
				return;
		}
	}

	@Override
	public final void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
		switch (type) {
			case 12: {
				BluetoothLeService service = (BluetoothLeService) target;
				super.onReadRemoteRssi(gatt, rssi, status);
				service.logDebug("onReadRemoteRssi " + rssi + " " + status);
				return;
			}
			default:
				super.onReadRemoteRssi(gatt, rssi, status);
				return;
		}
	}

	@Override
	public final void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
		switch (type) {
			case 13:
				super.onReliableWriteCompleted(gatt, status);
				b5_2.P("onReliableWriteCompleted  status " + status);
				return;
			default:
				super.onReliableWriteCompleted(gatt, status);
				return;
		}
	}

	@Override
	public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
		switch (type) {
			// Acts only while the discovery task has state 2. On success it rebuilds the device's
			// service nodes from the new list under the device lock, then either fails with every
			// error it collected or queues tasks that enable indications and notifications and
			// starts them.
			case 3: {
				Task discovery = (ClockFacePresenter) target;
				if (discovery.state != 2) {
					OperationLogger logger = discovery.logger;
					if (logger != null) {
						((FundoDfuLogger) logger).logWarn("GattDiscover", "Discovering is not running.");
					}
				} else if (status == 0) {
					ArrayList errors = new ArrayList<>(16);
					// 处理服务发现结果，更新已发现服务的信息。为每个服务建立一个服务节点。
					GattDevice device = ((ClockFacePresenter) target).remoteDevice;
					synchronized (device) {
						if (gatt == null) {
							errors.add("gatt is null");
						} else {
							OperationLogger logger = device.logger;
							List<BluetoothGattService> services = gatt.getServices();
							device.services.ensureCapacity(services.size());
							// Old nodes are grouped by UUID so each discovered service reuses the
							// oldest unused node with that UUID; with two old nodes for one UUID
							// and two such services, the first service gets the first node and the
							// second the next.
							HashMap oldNodes = new HashMap<>(device.services.size());
							for (GattServiceNode node : (ArrayList<GattServiceNode>) device.services) {
								UUID nodeUuid = node.uuid;
								ArrayList sameUuid = (ArrayList) oldNodes.get(nodeUuid);
								if (sameUuid == null) {
									sameUuid = new ArrayList<>(4);
									oldNodes.put(nodeUuid, sameUuid);
								}
								sameUuid.add(node);
								if (logger != null) {
									String message = "old service: " + nodeUuid.toString() + "  #" + node.getInstanceId();
									((FundoDfuLogger) logger).logInfo("BleRemoteDevice", message);
								}
							}
							device.services.clear();
							for (BluetoothGattService service : services) {
								UUID serviceUuid = service.getUuid();
								ArrayList sameUuid = (ArrayList) oldNodes.get(serviceUuid);
								String message;
								if (sameUuid != null && !sameUuid.isEmpty()) {
									Log.d("onDiscovered", "" + serviceUuid);
									GattServiceNode node = (GattServiceNode) sameUuid.remove(0);
									node.bind(service, errors);
									device.services.add(node);
									if (sameUuid.isEmpty()) {
										oldNodes.remove(serviceUuid);
									}
									if (logger == null) {
										continue;
									}
									message = "update service: " + serviceUuid.toString() + "  #" + node.getInstanceId();
								} else {
									Log.d("onDiscovered", "" + serviceUuid);
									GattServiceNode node = new GattServiceNode(device, serviceUuid);
									node.bind(service, errors);
									device.services.add(node);
									if (logger == null) {
										continue;
									}
									message = "add service: " + serviceUuid.toString() + "  #" + node.getInstanceId();
								}
								((FundoDfuLogger) logger).logInfo("BleRemoteDevice", message);
							}
							// Nodes left over were not found again: a required one adds an error,
							// a persistent one stays in the list, and every one is unbound with
							// bind(null).
							Iterator iterator = oldNodes.values().iterator();
							while (iterator.hasNext()) {
								for (GattServiceNode node : (ArrayList<GattServiceNode>) iterator.next()) {
									if (node.required) {
										StringBuilder builder = new StringBuilder().append("Device ");
										BluetoothDevice bluetoothDevice = device.bluetoothDevice;
										errors.add(builder.append(bluetoothDevice != null ? bluetoothDevice.getAddress() : "")
												.append(" does not find required service: ").append(node.uuid).toString());
									}
									StringBuilder builder;
									String message;
									if (node.persistent) {
										device.services.add(node);
										if (logger != null) {
											builder = new StringBuilder();
											builder.append("remain service: ");
											builder.append(node.uuid);
											builder.append("  #");
											message = builder.append(node.getInstanceId()).toString();
											((FundoDfuLogger) logger).logInfo("BleRemoteDevice", message);
										}
									} else if (logger != null) {
										builder = new StringBuilder();
										builder.append("discard service: ");
										builder.append(node.uuid);
										builder.append("  #");
										message = builder.append(node.getInstanceId()).toString();
										((FundoDfuLogger) logger).logInfo("BleRemoteDevice", message);
									}
									node.bind(null, errors);
								}
							}
						}
					}
					if (!errors.isEmpty()) {
						// The capacity allows about 128 characters per error; the message lists
						// all errors separated by spaces.
						StringBuilder message = new StringBuilder(errors.size() * 128);
						message.append("Failed to discovery all services: ");
						for (String info : (ArrayList<String>) errors) {
							message.append(info);
							message.append(" ");
						}
						((ClockFacePresenter) target).fail(message.toString());
					} else {
						ArrayList serviceNodes = ((ClockFacePresenter) target).remoteDevice.services;
						// The queue stops at the first task that fails or throws, so one CCCD that
						// cannot be enabled ends the rest.
						TaskQueue queue = new TaskQueue();
						queue.name = "EnableDefinedChar";
						queue.abortOnError = true;
						queue.abortOnException = true;
						// For bonded devices (BOND_BONDED, 12) on API 26 to 28, indications are
						// first enabled on each Service Changed characteristic of each Generic
						// Attribute service node.
						if (((ClockFacePresenter) target).remoteDevice.bluetoothDevice.getBondState() == 12) {
							int sdk = Build.VERSION.SDK_INT;
							if (sdk == 26 || sdk == 27 || sdk == 28) {
								OperationLogger logger = ((ClockFacePresenter) target).logger;
								if (logger != null) {
									((FundoDfuLogger) logger).logInfo("GattDiscover", "Enable SCC for bond device.");
								}
								GattDevice bonded = ((ClockFacePresenter) target).remoteDevice;
								UUID serviceScc = DescriptorUuids.GENERIC_ATTRIBUTE_SERVICE;
								List sccServiceNodes;
								synchronized (bonded) {
									if (bonded.services.isEmpty()) {
										sccServiceNodes = Collections.emptyList();
									} else {
										ArrayList matched = new ArrayList<>();
										for (GattServiceNode node : (ArrayList<GattServiceNode>) bonded.services) {
											if (node.uuid.equals(serviceScc)) {
												matched.add(node);
											}
										}
										sccServiceNodes = matched;
									}
								}
								for (GattServiceNode sccServiceNode : (List<GattServiceNode>) sccServiceNodes) {
									OperationLogger sccLogger = ((ClockFacePresenter) target).logger;
									if (sccLogger != null) {
										((FundoDfuLogger) sccLogger).logInfo("GattDiscover", "Found GENERIC_ATTRIBUTE_SERVICE");
									}
									UUID serviceChanged = DescriptorUuids.SERVICE_CHANGED_CHARACTERISTIC;
									ArrayList characteristics = sccServiceNode.characteristics;
									List sccCharacters;
									if (characteristics != null && !characteristics.isEmpty()) {
										ArrayList matched = new ArrayList<>();
										sccCharacters = matched;
										for (GattCharNode charNode : (ArrayList<GattCharNode>) sccServiceNode.characteristics) {
											if (charNode.uuid.equals(serviceChanged)) {
												matched.add(charNode);
											}
										}
									} else {
										sccCharacters = Collections.emptyList();
									}
									for (GattCharNode sccCharacterNode : (List<GattCharNode>) sccCharacters) {
										OperationLogger charLogger = ((ClockFacePresenter) target).logger;
										if (charLogger != null) {
											((FundoDfuLogger) charLogger).logInfo("GattDiscover", "Found SERVICE_CHANGED_CHARACTERISTIC");
										}
										ColorTable enabler = new ColorTable();
										GattDevice owner = enabler.remoteDevice = sccCharacterNode.device;
										enabler.characteristic = sccCharacterNode;
										enabler.enable = true;
										enabler.indicate = true;
										OperationLogger ownerLogger = owner.logger;
										if (ownerLogger != null) {
											enabler.setLogger(ownerLogger);
										}
										queue.addTask(enabler);
									}
								}
							}
						}
						// Then each bound characteristic flagged enableIndicate gets an indication
						// task and each flagged enableNotify a notification task, both in that
						// order when both flags are set. Nodes whose gatt object is null are
						// skipped.
						for (GattServiceNode one : (ArrayList<GattServiceNode>) serviceNodes) {
							if (one.gattService == null) {
								continue;
							}
							ArrayList characters = one.characteristics;
							if (characters == null) {
								characters = new ArrayList<>(0);
							}
							for (GattCharNode oneCharacter : (ArrayList<GattCharNode>) characters) {
								if (oneCharacter.gattCharacteristic == null) {
									continue;
								}
								if (oneCharacter.enableIndicate) {
									OperationLogger logger = ((ClockFacePresenter) target).logger;
									String message = "Try to enable indicate after discovery for: " + oneCharacter.uuid;
									if (logger != null) {
										((FundoDfuLogger) logger).logInfo("GattDiscover", message);
									}
									ColorTable enabler = new ColorTable();
									GattDevice owner = enabler.remoteDevice = oneCharacter.device;
									enabler.characteristic = oneCharacter;
									enabler.enable = true;
									enabler.indicate = true;
									OperationLogger ownerLogger = owner.logger;
									if (ownerLogger != null) {
										enabler.setLogger(ownerLogger);
									}
									queue.addTask(enabler);
								}
								if (oneCharacter.enableNotify) {
									OperationLogger logger = ((ClockFacePresenter) target).logger;
									String message = "Try to enable notify after discovery for: " + oneCharacter.uuid;
									if (logger != null) {
										((FundoDfuLogger) logger).logInfo("GattDiscover", message);
									}
									ColorTable enabler = new ColorTable();
									GattDevice owner = enabler.remoteDevice = oneCharacter.device;
									enabler.characteristic = oneCharacter;
									enabler.enable = true;
									OperationLogger ownerLogger = owner.logger;
									if (ownerLogger != null) {
										enabler.setLogger(ownerLogger);
									}
									queue.addTask(enabler);
								}
							}
						}
						// The finish event goes to DiscoveryTask(this, 1), and the procedure is
						// attached to the device's event hub before the queue starts.
						queue.executor = ((ClockFacePresenter) target).getExecutor();
						queue.evtFinished.register(new DiscoveryTask(this, 1));
						GattProcedure procedure = (ClockFacePresenter) target;
						procedure.remoteDevice.eventHub.attach(procedure);
						queue.setLogger(((ClockFacePresenter) target).logger);
						queue.start(null, null);
					}
				} else {
					discovery.fail("Error on discovering service: " + BleGattX.statusToString(status));
				}
				return;
			}
			case 6:
				if (status == 0) {
					((BleBluetooth) target).mainHandler.sendEmptyMessage(1002);
				} else {
					DebugLog.debug("onServicesDiscovered received: " + status);
				}
				return;
			case 7:
				if (status == 0) {
					((LegacyBleBluetooth) target).notifyState(1002);
				} else {
					DebugLog.debug("onServicesDiscovered received: " + status);
				}
				return;
			// Turns on notifications for notifyUuid and writes its descriptor; if
			// setCharacteristicNotification fails, the disable value is written instead. A missing
			// service reports 103, and a failed discovery is only logged.
			case 8: {
				BleConnection connection = (BleConnection) target;
				if (status == 0) {
					BluetoothGatt connectionGatt = connection.bluetoothGatt;
					if (connectionGatt != null) {
						BluetoothGattService service = connectionGatt.getService(connection.serviceUuid);
						if (service != null) {
							service.getCharacteristic(connection.writeUuid);
							BluetoothGattCharacteristic notifyCharacteristic = service.getCharacteristic(connection.notifyUuid);
							boolean notificationSet = connectionGatt.setCharacteristicNotification(notifyCharacteristic,
									true);
							BluetoothGattDescriptor descriptor = notifyCharacteristic.getDescriptor(connection.descriptorUuid);
							if (notificationSet) {
								descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
							} else {
								descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
							}
							Log.d("BleManager", "writeDescriptor\uff1a" + connectionGatt.writeDescriptor(descriptor));
						} else {
							Log.e("BleManager", "Get service fail\uff1a" + connection.serviceUuid);
							ConnectionStateListener listener = connection.listener;
							if (listener != null) {
								listener.onConnectState(103);
							}
						}
					}
				} else {
					Log.d("BleManager", "onServicesDiscovered received: " + status);
				}
				return;
			}
			// Removes the discovery timeout, then looks for the serial characteristic across every
			// service; a match sets state 3. A failed discovery stores errorCode 106 and
			// broadcasts message 109 with the status; since found stays false, it also sends the
			// not-found broadcast 110 and sets state 4.
			case 9: {
				serialTransService stService = (serialTransService) target;
				stService.handler.removeCallbacks(stService.discoverTimeoutRunnable);
				boolean found = false;
				if (status == 0) {
					Log.d("lordanix-serial", "onServicesDiscovered");
					for (int serviceIndex = 0; serviceIndex < gatt.getServices().size(); serviceIndex++) {
						for (BluetoothGattCharacteristic characteristic : ((BluetoothGattService) gatt.getServices()
								.get(serviceIndex)).getCharacteristics()) {
							Log.e("lordanix-serial",
									"find uuid: " + characteristic.getUuid().toString()
									+ ", expect: 00000000-0000-0200-6473-5f696c666973");
							if (characteristic.getUuid().toString().equals("")) {
								Log.i("lordanix-serial", "find serial trans UUID");
								serialTransService service = (serialTransService) target;
								service.serialCharacteristic = characteristic;
								service.state = 3;
								found = true;
							}
						}
					}
				} else {
					Log.w("lordanix-serial", "onServicesDiscovered received: " + status);
					serialTransService service = (serialTransService) target;
					service.errorCode = 106;
					service.gattStatus = status;
					Intent intent = new Intent("Lordanix.serialTrans.broadcast.BROADCAST_SERIAL_TRANS");
					intent.putExtra("Lordanix.serialTrans.broadcast.EXTRA_SERIAL_TRANS_MSG", 109);
					intent.putExtra("Lordanix.serialTrans.broadcast.EXTRA_SERIAL_TRANS_STATUS", status);
					LocalBroadcastManager.getInstance(service).sendBroadcast(intent);
				}
				if (!found) {
					Log.e("lordanix-serial", "fail to find target uuid");
					serialTransService service = (serialTransService) target;
					Intent intent = new Intent("Lordanix.serialTrans.broadcast.BROADCAST_SERIAL_TRANS");
					intent.putExtra("Lordanix.serialTrans.broadcast.EXTRA_SERIAL_TRANS_MSG", 110);
					LocalBroadcastManager.getInstance(service).sendBroadcast(intent);
					((serialTransService) target).state = 4;
				}
				synchronized (((serialTransService) target).lock) {
					((serialTransService) target).lock.notifyAll();
				}
				return;
			}
			// Same handling as type 9 for the other serialTransService class.
			case 10: {
				com.lordanix.serialtransportzh.serialTransService stService2 = (com.lordanix.serialtransportzh.serialTransService) target;
				stService2.handler.removeCallbacks(stService2.discoverTimeoutRunnable);
				boolean found2 = false;
				if (status == 0) {
					Log.d("lordanix-serial", "onServicesDiscovered");
					for (int serviceIndex = 0; serviceIndex < gatt.getServices().size(); serviceIndex++) {
						for (BluetoothGattCharacteristic characteristic : ((BluetoothGattService) gatt.getServices()
								.get(serviceIndex)).getCharacteristics()) {
							Log.e("lordanix-serial",
									"find uuid: " + characteristic.getUuid().toString()
									+ ", expect: 00000000-0000-0200-6473-5f696c666973");
							if (characteristic.getUuid().toString().equals("")) {
								Log.i("lordanix-serial", "find serial trans UUID");
								com.lordanix.serialtransportzh.serialTransService service = (com.lordanix.serialtransportzh.serialTransService) target;
								service.serialCharacteristic = characteristic;
								service.state = 3;
								found2 = true;
							}
						}
					}
				} else {
					Log.w("lordanix-serial", "onServicesDiscovered received: " + status);
					com.lordanix.serialtransportzh.serialTransService service = (com.lordanix.serialtransportzh.serialTransService) target;
					service.errorCode = 106;
					service.gattStatus = status;
					Intent intent = new Intent("Lordanix.serialTrans.broadcast.BROADCAST_SERIAL_TRANS");
					intent.putExtra("Lordanix.serialTrans.broadcast.EXTRA_SERIAL_TRANS_MSG", 109);
					intent.putExtra("Lordanix.serialTrans.broadcast.EXTRA_SERIAL_TRANS_STATUS", status);
					LocalBroadcastManager.getInstance(service).sendBroadcast(intent);
				}
				if (!found2) {
					Log.e("lordanix-serial", "fail to find target uuid");
					com.lordanix.serialtransportzh.serialTransService service = (com.lordanix.serialtransportzh.serialTransService) target;
					Intent intent = new Intent("Lordanix.serialTrans.broadcast.BROADCAST_SERIAL_TRANS");
					intent.putExtra("Lordanix.serialTrans.broadcast.EXTRA_SERIAL_TRANS_MSG", 110);
					LocalBroadcastManager.getInstance(service).sendBroadcast(intent);
					((com.lordanix.serialtransportzh.serialTransService) target).state = 4;
				}
				synchronized (((com.lordanix.serialtransportzh.serialTransService) target).lock) {
					((com.lordanix.serialtransportzh.serialTransService) target).lock.notifyAll();
				}
				return;
			}
			case 11:
				handleLordanixServicesFound(status, gatt);
				return;
			// Broadcasts the discovery result; a failure also stores its status in lastGattStatus.
			case 12: {
				BluetoothLeService service = (BluetoothLeService) target;
				if (status == 0) {
					String text = StringHelpers.concat("onServicesDiscovered ", status);
					try {
						service.logDebug(text);
					} catch (Exception e) {}
					String action = BleActions.ACTION_GATT_SERVICES_DISCOVERED;
					service.sendBroadcast(new Intent(action));
				} else {
					BluetoothLeService.lastGattStatus = status;
					service.logWarn("onServicesDiscovered " + status);
					String action = BleActions.ACTION_GATT_SERVICES_DISCOVERED_ERROR;
					service.sendBroadcast(new Intent(action));
				}
				return;
			}
			// A successful discovery sets nothing up here: it flags pendingServiceSetup and
			// requests the current mtuSize, and onMtuChanged does the setup when the result
			// arrives.
			case 13: {
				super.onServicesDiscovered(gatt, status);
				b5_2.P("onServicesDiscovered  status " + status);
				BleManager manager = (BleManager) target;
				if (manager.gatt != null && status == 0) {
					BleManager.pendingServiceSetup = true;
					b5_2.P("" + BleManager.mtuSize);
					manager.gatt.requestMtu(BleManager.mtuSize);
				}
				return;
			}
			default:
				super.onServicesDiscovered(gatt, status);
				return;
		}
	}
}
