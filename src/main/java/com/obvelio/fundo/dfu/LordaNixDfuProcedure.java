/*
 * Runs a multi-image firmware update over a Bluetooth LE control characteristic. prepareTransfer
 * loads an init packet and up to five image slots (0–4) and records their sizes for progress
 * reporting. performDfu tunes the link, enables notifications and derives the receipt interval,
 * then either goes straight to transmitImages or first calls enterDfuMode, which negotiates an
 * init or a resume with the device and may reboot it and restart the service. Every command goes
 * through sendOpCode, which splits an opcode header plus parameters into packetBuffer-sized
 * frames, writes them with writePacket and turns the notified reply into a typed response. The
 * resume position (image id and body index) passes from one service run to the next in intent
 * extras.
 */
package com.obvelio.fundo.dfu;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.os.SystemClock;

import androidx.viewpager.widget.DeviceAddressHelper;

import com.obvelio.fundo.dfu.internal.exception.DeviceDisconnectedException;
import com.obvelio.fundo.dfu.internal.exception.DfuAbortedException;
import com.obvelio.fundo.dfu.internal.exception.DfuException2;
import com.obvelio.fundo.dfu.internal.exception.RemoteOpCodeException;
import com.valbelia.bluetooth.utils.StreamUtils;
import firmware.InitFileStream;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeoutException;

/**
 * Fields used but not declared here, such as gatt, packetBuffer, lock, progressInfo, service and
 * the response flags, are inherited from DfuProcedureBase.
 */
public final class LordaNixDfuProcedure extends DfuProcedureBase {
    public static final UUID DFU_SERVICE_UUID = UUID.fromString("00000000-0000-0000-6473-5f696c666973");
    public static final UUID PACKET_UUID = UUID.fromString("00000000-0000-0200-6473-5f696c666973");

    /**
     * getStateHandler returns this single instance, built with this procedure and the value 6.
     */
    public final StateHandler stateHandler = new StateHandler(this, 6);
    public BluetoothGattCharacteristic controlCharacteristic;
    /**
     * Starts at 5 and is recomputed in performDfu as 1220 divided by the packet buffer length,
     * clamped to 1..10. transmitImages waits for a reply only on every packetReceiptInterval-th
     * body packet and on the last one.
     */
    public int packetReceiptInterval = 5;
    /**
     * Raw list of Integer sizes, one per image counted for progress. transmitImages reads it at
     * progressInfo.currentPart to start each following part, so its order must follow the slot
     * order 0..4.
     */
    public final ArrayList imageSizes = new ArrayList();
    /**
     * Sent unchanged as the parameters of init (opcode 0), resume (opcode 3) and force init
     * (opcode 14).
     */
    public byte[] initPacket;
    /**
     * Slot 0 in getImage. Slots 1–4 follow in the fields below, and a null slot is skipped during
     * transmission.
     */
    public byte[] applicationImage;
    public byte[] imageOne;
    public byte[] imageTwo;
    public byte[] imageThree;
    public byte[] imageFour;
    /**
     * While false, performDfu requests the 2M PHY and high connection priority before enabling
     * notifications.
     */
    public boolean connectionTuned;

    private static final int OP_CODE_INIT_DFU = 0x00;
    private static final int OP_CODE_RESUME_DFU = 0x03;

    /**
     * Byte 0 of every frame written by sendOpCode is 1. Byte 1 then marks the frame as single (0),
     * first of several (1), middle (2) or last (3).
     */
    private static final byte MESSAGE_START_FRAME = 1;
    private static final byte MESSAGE_SINGLE_FRAME = 0;
    private static final byte MESSAGE_CONTINUE_START_FRAME = 1;
    private static final byte MESSAGE_CONTINUE_FRAME = 2;
    private static final byte MESSAGE_END_FRAME = 3;

    public LordaNixDfuProcedure(DfuBaseService dfuServiceImpl) {
        super(dfuServiceImpl);
    }

    @Override
    public final DfuCallback getStateHandler() {
        return stateHandler;
    }

    @Override
    public final boolean prepareTransfer(Intent intent, BluetoothGatt gatt, int
            currentPart, InputStream inputStreamIn, InputStream inputStreamFile) throws
            DeviceDisconnectedException, DfuException2, DfuAbortedException {

        // The else branch reads initFileStream, firmwareStream and progressInfo, and this method
        // does not set any of them itself.
        super.prepareTransfer(intent, gatt, currentPart, inputStreamIn, inputStreamFile);

        int loaded;
        // An InitFileStream already holds every part in memory, so nothing is read here; loaded
        // counts the images whose sizes are added to imageSizes.
        if(inputStreamIn instanceof InitFileStream) {
            loaded = 0;
            InitFileStream stream = (InitFileStream)inputStreamIn;
            // Primary init data is preferred over the secondary copy. If both are null the
            // transfer fails with error 4107.
            this.initPacket = stream.initData != null ? stream.initData : stream.secondaryInitData;
            if(this.initPacket == null) {
                throw new DfuException2("Error while reading init file. Did you set the init file?", 4107);
            }

            this.applicationImage = stream.imageData != null ? stream.imageData : stream.secondaryImageData;
            this.imageOne = stream.image1Data;
            this.imageTwo = stream.image2Data;
            this.imageThree = stream.image3Data;
            this.imageFour = stream.image4Data;
            // The application image is counted directly. For images one to four, the value
            // returned by appendSize replaces loaded.
            if(this.applicationImage != null) {
                imageSizes.add(this.applicationImage.length);
                ++loaded;
            }

            if(this.imageOne != null) {
                loaded = DeviceAddressHelper.appendSize(this.imageOne.length, imageSizes, loaded, 1);
            }

            if(this.imageTwo != null) {
                loaded = DeviceAddressHelper.appendSize(this.imageTwo.length, imageSizes,
                        loaded, 1);
            }

            if(this.imageThree != null) {
                loaded = DeviceAddressHelper.appendSize(this.imageThree.length, imageSizes,
                        loaded, 1);
            }

            if(this.imageFour != null) {
                 loaded = DeviceAddressHelper.appendSize(this.imageFour.length, imageSizes,
                        loaded, 1);
            }
        } else {
            // A plain stream needs the init file stream to be set, otherwise the transfer fails
            // with error 4107.
            if(this.initFileStream == null) {
                throw new DfuException2("Error while reading init file. Did you set the init file?", 4107);
            }

            try {
                // currentPart is a bit mask that selects which images are read. Because they all
                // come from the same firmwareStream, the reads happen in slot order: application,
                // one, two, three, four. For example, a mask with bits 4 and 131072 reads the
                // application image first and then imageTwo.
                if((currentPart & 262144) != 0 || (currentPart & 4) != 0) {
                    this.applicationImage = StreamUtils.readBytes(this.firmwareStream);
                }

                if((currentPart & 524288) != 0) {
                    this.imageOne = StreamUtils.readBytes(this.firmwareStream);
                }

                if((currentPart & 131072) != 0) {
                    this.imageTwo = StreamUtils.readBytes(this.firmwareStream);
                }

                if((currentPart & 1048576) != 0) {
                    this.imageThree = StreamUtils.readBytes(this.firmwareStream);
                }

                if((currentPart & 2097152) != 0) {
                    this.imageFour = StreamUtils.readBytes(this.firmwareStream);
                }
            } catch (Throwable e) {
                // Any failure while reading, whether an exception or an error, becomes
                // DfuException2 4098.
                this.logw("Error while reading file: " + e);
                throw new DfuException2("Error while reading file. Did you set the file?", 4098);
            }

            // This branch records a single size, progressInfo.imageSizeInBytes, and sets the part
            // count to 1 however many images were read.
            imageSizes.add(this.progressInfo.imageSizeInBytes);
            loaded = 1;
        }

        // Progress starts with the first recorded size as part 1 of loaded. In the InitFileStream
        // branch, at least one image must be present, otherwise get(0) on the empty list throws
        // IndexOutOfBoundsException.
        this.progressInfo.init((Integer)imageSizes.get(0), 1, loaded);
        return true;
    }

    /**
     * Returns false when the device accepted init or resume without a reboot, and the caller then
     * transmits on this connection. Returns true after the device is rebooted and the service
     * restarted; the new run resumes from the intent extras written here.
     */
    public final boolean enterDfuMode(BluetoothGatt gatt, Intent intent) throws DeviceDisconnectedException,
            DfuException2, RemoteOpCodeException, DfuAbortedException {
        InitParamsResponse response = null;
        boolean reboot = false;
        int attempt = intent.getIntExtra("com.obvelio.fundo.dfu.EXTRA_ENABLE_DFU_MODE_ATTEMPT", 0);
        // The attempt count comes from the intent and is incremented before each restart, so the
        // third restart ends here.
        if(attempt >= 3) {
            this.logw("Enter DFU mode failure");
            throw DeviceAddressHelper.logAndCreateException(this.service, 15, "Enter DFU mode failure", "Unable enter DFU mode", 7936);
        } else {
            this.progressInfo.setProgress(-3, false);

            try {
                // Result 10 from init is followed by a resume request. The resume reply replaces
                // response, so later checks act on it.
                response  = this.sendInitParameters(this.initPacket);
                if(response.result == 10) {
                    this.logi("Init DFU response ongoing, then resume");
                    ResumeResponse resumeResponse = this.resumeDfuParameters(this.initPacket);
                    response = resumeResponse;
                    if(resumeResponse.result == 0) {
                        // restartFromFirst marks both ids -1 here. Further down, the extras for
                        // this case are written as 0 and 0, so transmission begins at image 0,
                        // body 1.
                        if(resumeResponse.restartFromFirst == 1) {
                            resumeResponse.imageId = resumeResponse.bodyIndex = -1;
                        } else {
                            byte[] minor = this.getImage(resumeResponse.imageId);
                            // Setting result to -1 sends the flow into the force-init step below.
                            if(minor == null) { // No existing image, force init
                                this.logw("Resume image not exists, will force init.");
                                response.result = -1;
                            } else {
                                // Body count is the image length divided by 548, rounded up. For a
                                // 1200-byte image, (1200 + 547) / 548 = 3, so a body index of 3 is
                                // accepted and 4 forces init.
                                int size = (minor.length + 548 - 1) / 548;
                                if(size < resumeResponse.bodyIndex) { // Invalid image body index, force init
                                    this.logw("Resume image body index not valid, will force init.");
                                    response.result = -1;
                                }
                            }
                        }
                    }
                }
            } catch (DfuException2 e) {
                // Only error 7939, the timeout mapping of sendInitParameters and
                // resumeDfuParameters, is tolerated. If init itself timed out, response stays
                // null. If only resume timed out, response still holds the init reply with result
                // 10. Both cases fall through to force init.
                if(e.getErrorNumber() != 7939) {
                    throw e;
                }
            }

            if(response != null) {
                // Results 7, 8 and 9 fail with 4098; results 3, 5, 6 and 11 fail with 8191. Any
                // other non-zero result, such as 10 or the forced -1, goes on to force init.
                if(response.result == 7 || response.result == 8 || response.result == 9) {
                    throw new DfuException2("Unable enter DFU mode (" + response.resultName() + ")", 4098);
                }

                if(response.result == 3 || response.result == 5 || response.result == 6 || response.result == 11) {
                    throw new DfuException2("Unable enter DFU mode (" + response.resultName() + ")", 8191);
                }
            }

            if(response == null || response.result != 0) {
                byte[] params = this.initPacket;
                this.logi("Force init DFU parameters...");

                DfuResponse controlPointResponse;
                try {
                    // Force init is opcode 14 with the same init packet, and its reply must parse
                    // as an InitParamsResponse.
                    controlPointResponse = this.sendOpCode(14, params, 2500L, false);
                } catch (TimeoutException e) {
                    this.logi("Timeout while sending force init DFU parameters");
                    throw DeviceAddressHelper.logAndCreateException(this.service, 10, "Timeout while sending force init DFU parameters", "Unable to send force init DFU parameters", 7939);
                } catch (IndexOutOfBoundsException e) {
                    this.logi("Error while sending force init DFU parameters");
                    throw DeviceAddressHelper.logAndCreateException(this.service, 10, "Error while sending force init DFU parameters", "Unable to send force init DFU parameters", 4104);
                }

                if(!(controlPointResponse instanceof InitParamsResponse)) {
                    throw new RemoteOpCodeException(14, controlPointResponse.data);
                }

                response = (InitParamsResponse)controlPointResponse;
                this.logi("Force init DFU parameters response result=" + response.result + "(" + response.resultName() + "), reboot=" + response.reboot);
            }

            // After the optional force init, any non-zero result ends the attempt: 7, 8 and 9 with
            // 4098, everything else with 8191.
            if(response.result != 0) {
                if(response.result == 7 || response.result == 8 || response.result == 9) {
                    throw new DfuException2("Unable enter DFU mode (" + response.resultName() + ")", 4098);
                }

                throw new DfuException2("Unable enter DFU mode (" + response.resultName() + ")", 8191);
            }

            reboot = response.reboot == 1;
            int result;
            // Execution reaches this point only with result 0, so the single byte sent with opcode
            // 5 (resume) or opcode 2 (init) is always 1.
            if(response instanceof ResumeResponse) {
                result = ((ResumeResponse)response).result;
                this.logi("Sending resume DFU complete...");
                try {
                    // A zero timeout makes sendOpCode write the frames and then throw
                    // TimeoutException instead of waiting, so the catch is the normal path.
                    this.sendOpCode(5, new byte[]{(byte)(result == 0 ? 1 : 0)}, 0L, reboot);
                } catch (TimeoutException ignored) {
                    // Sent without waiting for a response
                }

                this.logi("Resume DFU complete sent");
                // These extras tell transmitImages where to resume: the last body index received
                // for the given image. transmitImages starts at the body after it.
                intent.putExtra("EXTRA_LordaNix_DFU_RESUME_IMAGE_ID", ((ResumeResponse)response).imageId);
                intent.putExtra("EXTRA_LordaNix_DFU_RESUME_BODY_IDX", ((ResumeResponse)response).bodyIndex);
                if(((ResumeResponse)response).restartFromFirst == 1) {
                    intent.putExtra("EXTRA_LordaNix_DFU_RESUME_IMAGE_ID", 0);
                    intent.putExtra("EXTRA_LordaNix_DFU_RESUME_BODY_IDX", 0);
                }
            } else {
                result = response.result;
                this.logi("Sending init DFU complete...");
                try {
                    this.sendOpCode(2, new byte[]{(byte)(result == 0 ? 1 : 0)}, 0L, reboot);
                } catch (TimeoutException ignored) {
                    // Sent without waiting for a response
                }

                this.logi("Init DFU complete sent");
                // -1 for both makes transmitImages start at image 0, body 1.
                intent.putExtra("EXTRA_LordaNix_DFU_RESUME_IMAGE_ID", -1);
                intent.putExtra("EXTRA_LordaNix_DFU_RESUME_BODY_IDX", -1);
            }

            if(!reboot) {
                // Without a reboot, the caller continues on the current connection.
                return false;
            } else {
                this.logi("Wait disconnect or 10000ms...");
                this.service.sendLogBroadcast(5, "Wait disconnect or 10000ms...");
                // When waitForDisconnection returns true, this branch logs a timeout and
                // disconnects from this side, then waits until the link is down.
                if(this.service.waitForDisconnection(10000L + SystemClock.elapsedRealtime())) {
                    this.logi("Wait disconnect timeout (10000ms), disconnecting the remote device...");
                    this.service.sendLogBroadcast(5, "Wait disconnect timeout, disconnecting the remote device...");
                    gatt.disconnect();
                    this.service.waitUntilDisconnected();
                    this.logi("Disconnected by the remote device");
                    this.service.sendLogBroadcast(1, "Disconnected by the remote device");
                }

                this.service.close(gatt);
                // The restarted run finds EXTRA_LordaNix_DFU_RESUME_BODY_IDX in its intent, so
                // performDfu skips enterDfuMode and calls transmitImages directly.
                intent.putExtra("com.obvelio.fundo.dfu.EXTRA_ENABLE_DFU_MODE_ATTEMPT", attempt + 1);
                final String address = gatt.getDevice().getAddress();
                intent.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_APP_DEVICE_ADDRESS", address);
                intent.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_ISP_DEVICE_ADDRESS", address);
                this.logi("Restarting service that will upload application");
                this.service.sendLogBroadcast(1, "Restarting service that will upload application");
                Intent startIntent = new Intent();
                // fillIn copies the current intent, including the extras just added, into the new
                // one before the service is started with it.
                startIntent.fillIn(intent, 24);
                // The per-transfer attempt counter is reset for the new run. The enter-mode
                // attempt count written above is kept.
                startIntent.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_DFU_ATTEMPT", 0);
                this.service.startService(startIntent);
                return true;
            }
        }
    }

    /**
     * Sends opcode 3 and waits up to 2500 ms. A timeout maps to error 7939, which enterDfuMode
     * tolerates, and a malformed reply maps to 4104. Any reply that does not parse as a
     * ResumeResponse raises RemoteOpCodeException with the raw bytes.
     */
    public final ResumeResponse resumeDfuParameters(byte[] initPacket) throws DeviceDisconnectedException,
            DfuException2, RemoteOpCodeException, DfuAbortedException {
        DfuResponse controlPointResponse;
        this.logi("Resume DFU parameters...");
        try {
            controlPointResponse = this.sendOpCode(OP_CODE_RESUME_DFU, initPacket, 2500L, false);
        } catch (TimeoutException e) {
            this.logi("Timeout while sending resume DFU parameters");
            throw DeviceAddressHelper.logAndCreateException(this.service, 10, "Timeout while sending resume DFU parameters", "Unable to send resume DFU parameters", 7939);
        } catch (IndexOutOfBoundsException e) {
            this.logi("Error while sending resume DFU parameters");
            throw DeviceAddressHelper.logAndCreateException(this.service, 10, "Error while sending resume DFU parameters", "Unable to send resume DFU parameters", 4104);
        }

        if(!(controlPointResponse instanceof ResumeResponse)) {
            throw new RemoteOpCodeException(3, controlPointResponse.data);
        } else {
            ResumeResponse response = (ResumeResponse)controlPointResponse;
            this.logi("Resume DFU parameters response result=" + response.result + "(" + response.resultName() + "), reboot=" + response.reboot + ", restartFromFirst=" + response.restartFromFirst + ", imageId=" + response.imageId + ", bodyIdx=" + response.bodyIndex);
            return response;
        }
    }

    /**
     * For each present slot from the resume image up to slot 4, sends start (opcode 6), the body
     * packets (opcode 10) and end (opcode 8). Then it sends end DFU (opcode 12) and waits for the
     * device to drop the link and restart.
     */
    public final void transmitImages(BluetoothGatt gatt, Intent intent) throws DeviceDisconnectedException,
            DfuException2, RemoteOpCodeException, DfuAbortedException {
        int resumeImageId = intent.getIntExtra("EXTRA_LordaNix_DFU_RESUME_IMAGE_ID", -1);
        int resumeBodyIdx = intent.getIntExtra("EXTRA_LordaNix_DFU_RESUME_BODY_IDX", -1);
        if(resumeImageId < 0) {
            resumeImageId = 0;
        }

        // Body indexes are 1-based. A stored index of 5 resumes at body 6, and -1 starts at body
        // 1.
        int beginBodyIdx = resumeBodyIdx < 0 ? 1: resumeBodyIdx + 1;

        // Advances progress past every present image that comes before the resume image, so
        // currentPart matches the image about to be sent.
        for(int i = 0; i < resumeImageId; ++i) {
            if(this.getImage(i) != null) {
                this.progressInfo.startPart((Integer)this.imageSizes.get(this.progressInfo.currentPart), this.progressInfo.currentPart + 1);
            }
        }

        if(beginBodyIdx > 1) {
            // Counts the bodies already accepted for the resumed image. For example, beginBodyIdx
            // 6 marks (6 - 1) * 548 = 2740 bytes as sent.
            this.progressInfo.setBytesSent((beginBodyIdx - 1) * 548);
        }

        // getImage returns null for absent slots, and those slots are skipped without any opcode.
        while(resumeImageId <= 4) {
            byte[] imageData = this.getImage(resumeImageId);
            if(imageData != null) {
                boolean hasNextImage = false;

                // Looks ahead for any later present slot; the loop variable is a slot id. The
                // result is sent in the end-transmit parameters and decides whether progress moves
                // to the next part.
                for(int totalPacket = resumeImageId + 1; totalPacket <= 4; ++totalPacket) {
                    if(this.getImage(totalPacket) != null) {
                        hasNextImage = true;
                        break;
                    }
                }

                this.logi("Transmitting image... (imageId=" + resumeImageId + ", length=" + imageData.length + ", beginBodyIdx=" + beginBodyIdx + ")");
                this.logi("Start transmit image parameters: imageId=" + resumeImageId + ", length=" + imageData.length + " ...");

                // Ten bytes: the image length as 4 little-endian bytes, the body count as 4
                // little-endian bytes, the receipt interval, then the low byte of the image id.
                // For a 1200-byte image the body count is 3.
                byte[] opCodeParams = new byte[]{(byte) ((imageData.length >>> 0) & 255), (byte) ((imageData.length >>> 8) & 255), (byte) ((imageData.length >>> 16) & 255), (byte) ((imageData.length >>> 24) & 255),
                        (byte) (((imageData.length+548-1)/548 >>> 0) & 255), (byte) (((imageData.length+548-1)/548 >>> 8) & 255), (byte) (((imageData.length+548-1)/548 >>> 16) & 255), (byte) (((imageData.length+548-1)/548 >>> 24) & 255),
                        (byte) packetReceiptInterval, (byte) (resumeImageId >>> 0 & 255)};
                DfuResponse controlPointResponse;
                try {
                    // Start transmit allows up to 180000 ms for the reply, far longer than any
                    // other opcode.
                    controlPointResponse = this.sendOpCode(6, opCodeParams, 180000L, false);
                } catch (TimeoutException e) {
                    this.logi("Timeout while sending start transmit parameters");
                    throw DeviceAddressHelper.logAndCreateException(this.service, 10, "Timeout while sending start transmit parameters", "Unable to send start transmit parameters", 7939);
                } catch (IndexOutOfBoundsException e) {
                    this.logi("Error while sending start transmit parameters");
                    throw DeviceAddressHelper.logAndCreateException(this.service, 10, "Error while sending start transmit parameters", "Unable to send start transmit parameters", 4104);
                }

                if(!(controlPointResponse instanceof StartTransmitResponse)) {
                    throw new RemoteOpCodeException(6, controlPointResponse.data);
                }

                StartTransmitResponse startResponse = (StartTransmitResponse)controlPointResponse;
                this.logi("Start transmit image parameters complete, response result=" + startResponse.result + "(" + startResponse.resultName() + ")");
                if(startResponse.result != 0) {
                    throw new DfuException2("Unable transmit image (" + startResponse.resultName() + ")", 8191);
                }

                int i;
                int length;
                BodyPacketResponse response;
                int packetSize;
                // Despite its name, offset holds the number of 548-byte bodies in this image,
                // which is also the last body index.
                int offset = (imageData.length + 548 - 1) / 548;
                for(int bodyIdx = beginBodyIdx; bodyIdx <= offset; ++bodyIdx) {
                    long timeout = 0L;
                    // i is the byte offset of this body. For a 1200-byte image, body 3 starts at
                    // 1096 and carries the remaining 104 bytes.
                    i = (bodyIdx - 1) * 548;
                    length = imageData.length - i;
                    packetSize = Math.min(548, length);

                    byte[] packet;
                    if(packetSize < 548) {
                        packet = new byte[6 + packetSize];
                    } else {
                        packet = new byte[6 + 548];
                    }

                    // The 6-byte body header holds the image id, the body index and the payload
                    // size, each as 2 little-endian bytes, followed by the payload.
                    packet[0] = (byte) resumeImageId;
                    packet[1] = (byte) ((resumeImageId >>> 8) & 255);
                    packet[2] = (byte) ((bodyIdx >>> 0) & 255);
                    packet[3] = (byte) ((bodyIdx >>> 8) & 255);
                    packet[4] = (byte) ((packetSize >>> 0) & 255);
                    packet[5] = (byte) ((packetSize >>> 8) & 255);
                    System.arraycopy(imageData, i, packet, 6, packetSize);

                    // Only every packetReceiptInterval-th body and the last one wait up to 5000 ms
                    // for a reply. With an interval of 5 and 12 bodies, the waits happen on bodies
                    // 5, 10 and 12.
                    if(bodyIdx % packetReceiptInterval == 0 || bodyIdx == offset) {
                        timeout = 5000L;
                    }

                    try {
                        // A zero-timeout body makes transmitPacket return null. A reply that times
                        // out throws TimeoutException, which is caught below; that packet's
                        // progress is then not recorded, and the loop goes on with the next body.
                        response = this.transmitPacket(packet, offset, bodyIdx, timeout);
                        this.progressInfo.setBytesSent(i + packetSize);

                        // After more than 10 bodies beyond the starting body with an accepted,
                        // awaited reply, the per-transfer attempt counter is reset to 0.
                        if(timeout > 0L && response != null && response.result == 0 && bodyIdx > beginBodyIdx + 10) {
                            intent.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_DFU_ATTEMPT", 0);
                        }
                    } catch (TimeoutException ignored) {
                        // A missing response does not stop the transfer
                    }
                }


                this.logi("Sending end transmit image parameters: imageId=" + resumeImageId + ", hasNextImage=" + hasNextImage);
                DfuResponse endResponse;
                byte[] endParams;
                byte[] retryParams;
                // Both names refer to the same array, so the single retry below sends identical
                // parameters.
                retryParams = endParams = new byte[]{(byte) resumeImageId, (byte)(hasNextImage ? 1 : 0)};

                try {
                    // End transmit is tried twice. Only the second failure is mapped: a timeout to
                    // 7939 and a malformed reply to 4104.
                    endResponse = this.sendOpCode(8, endParams, 5000L, false);
                } catch (TimeoutException | IndexOutOfBoundsException e) {
                    this.logi("Sending end transmit parameters failure: " + e);

                    try {
                        endResponse = this.sendOpCode(8, retryParams, 5000L, false);
                    } catch (TimeoutException e2) {
                        this.logi("Timeout while sending end transmit parameters");
                        throw DeviceAddressHelper.logAndCreateException(this.service, 10, "Timeout while sending end transmit parameters", "Unable to send end transmit parameters", 7939);
                    } catch (IndexOutOfBoundsException e2) {
                        this.logi("Error while sending end transmit parameters");
                        throw DeviceAddressHelper.logAndCreateException(this.service, 10, "Error while sending end transmit parameters", "Unable to send end transmit parameters", 4104);
                    }
                }

                if(!(endResponse instanceof EndTransmitResponse)) {
                    throw new RemoteOpCodeException(8, endResponse.data);
                }

                EndTransmitResponse endTransmitResponse = (EndTransmitResponse)endResponse;
                this.logi("Send end transmit image parameters, response result=" + endTransmitResponse.result + "(" + endTransmitResponse.resultName() + ")");
                if(endTransmitResponse.result != 0) {
                    throw new DfuException2("Unable transmit image (" + endTransmitResponse.resultName() + ")", 8191);
                }

                this.logi("Transmit image (imageId=" + resumeImageId + ", length=" + imageData.length + ") complete");
                if(hasNextImage) {
                    // Moves progress to the next part, using the size stored for the current part
                    // index.
                    this.progressInfo.startPart((Integer)this.imageSizes.get(this.progressInfo.currentPart), this.progressInfo.currentPart + 1);
                }
            }

            // Only the first image processed can start mid-way; every later image starts at body
            // 1.
            beginBodyIdx = 1;
            ++resumeImageId;
        }

        this.logi("Sending end DFU...");
        try {
            // End DFU is sent with reboot set and a zero timeout, so no reply is awaited and the
            // expected TimeoutException is ignored.
            this.sendOpCode(12, new byte[]{0}, 0L, true);
        } catch (TimeoutException e) {
            // Sent without waiting for a response
        }
        this.logi("Send end DFU complete");

        this.logi("All image uploaded, Restarting device...");
        this.service.sendLogBroadcast(15, "All image uploaded, Restarting device...");
        this.progressInfo.timeout = 60000L;
        this.progressInfo.setProgress(-9, false);
        final long timeStart = SystemClock.elapsedRealtime();
        // When waitForDisconnection returns true, the link is closed from this side.
        if(this.service.waitForDisconnection(SystemClock.elapsedRealtime() + 10000L)) {
            this.logi("Wait device disconnect timeout (10000ms), force gatt.disconnect()");
            gatt.disconnect();
            this.service.waitUntilDisconnected();
        }
        this.logi("Disconnected by the remote device");

        // Pads the total time since end DFU to 10000 ms. For example, if disconnection took 3000
        // ms, the code waits a further 7000 ms.
        long elapsed = SystemClock.elapsedRealtime() - timeStart;
        int waitInterval = 10000;
        if(elapsed < waitInterval) {
            waitInterval -= elapsed;
            this.logi("Waiting " + waitInterval + "ms for device ready...");
            this.service.waitFor((long)waitInterval);
        }

        boolean keepBond = intent.getBooleanExtra("com.obvelio.fundo.dfu.extra.EXTRA_KEEP_BOND", false);
        // Without EXTRA_KEEP_BOND, the second argument to refreshDeviceCache is true.
        this.service.refreshDeviceCache(this.gatt, !keepBond);
        this.service.close(this.gatt);

        this.service.waitFor(1400L);
        this.progressInfo.setProgress(-6, false);
    }

    /**
     * Sends one body frame as opcode 10. A zero timeout returns null right after writing. A
     * non-zero timeout logs and rethrows TimeoutException, and a reply that does not parse as a
     * BodyPacketResponse raises RemoteOpCodeException.
     */
    public final BodyPacketResponse transmitPacket(byte[] packet, int total, int packetIdx, long timeout) throws
            DeviceDisconnectedException, DfuException2, RemoteOpCodeException, DfuAbortedException, TimeoutException {
        DfuResponse controlPointResponse;
        this.logi("Transmitting image body packet " + packetIdx + "/" + total + " ...");

        try {
            controlPointResponse = this.sendOpCode(10, packet, timeout, false);
        } catch (TimeoutException e) {
            if(timeout != 0L) {
                this.logw("Transmitting image body packet " + packetIdx + "/" + total + " wait response (" + timeout + "ms) timeout");
                throw e;
            } else {
                return null;
            }
        }

        if(!(controlPointResponse instanceof BodyPacketResponse)) {
            throw new RemoteOpCodeException(10, controlPointResponse.data);
        } else {
            BodyPacketResponse response = (BodyPacketResponse)controlPointResponse;
            this.logi("Transmit image body packet " + packetIdx + " response result=" + response.result + "(" + response.resultName() + ")" );
            return response;
        }
    }

    /**
     * Maps slot ids 0–4 to the image fields. Any other id returns null, which transmitImages
     * relies on to bound its look-ahead and loops.
     */
    public final byte[] getImage(int imageId) {
        switch (imageId) {
            case 0:
                return this.applicationImage;
            case 1:
                return this.imageOne;
            case 2:
                return this.imageTwo;
            case 3:
                return this.imageThree;
            case 4:
                return this.imageFour;
            default:
                return null;
        }
    }

    @Override
    public final void performDfu(Intent intent) throws DeviceDisconnectedException, DfuException2, DfuAbortedException {
        this.logd("performDfu");

        // Progress state -2 is reported before any link setup.
        this.progressInfo.setProgress(-2, false);

        // 获取连接句柄，按需改变MTU
        final BluetoothGatt mGatt = this.gatt;

        if(intent.hasExtra("com.obvelio.fundo.dfu.extra.EXTRA_MTU")) {
            // The requested MTU is capped at 247. The default 247 only applies if the extra is
            // present but not an int.
            int mtu = intent.getIntExtra("com.obvelio.fundo.dfu.extra.EXTRA_MTU", 247/*default max mtu*/);
            mtu = mtu > 247 ? 247: mtu;
            this.logi("Requesting MTU = " + mtu);
            this.requestMtu(mtu);
        }

        // 仅当未启动高速蓝牙模式，那么就使用带宽2Mb的PHY模式
        if(!this.connectionTuned) {
            this.logi("gatt.setPreferredPhy(PHY_LE_2M_MASK, PHY_LE_2M_MASK, PHY_OPTION_NO_PREFERRED)");
            this.service.sendLogBroadcast(0, "gatt.setPreferredPhy(PHY_LE_2M_MASK, PHY_LE_2M_MASK, PHY_OPTION_NO_PREFERRED)");
            // The arguments 2, 2, 0 are the values the log line above names.
            mGatt.setPreferredPhy(2, 2, 0);
        }

        if(!this.connectionTuned) {
            this.logi( "gatt.requestConnectionPriority(CONNECTION_PRIORITY_HIGH)");
            this.service.sendLogBroadcast(0, "gatt.requestConnectionPriority(CONNECTION_PRIORITY_HIGH)");
            mGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
            // Pauses 500 ms after asking for high connection priority.
            this.service.waitFor(500L);
        }

        // 打开操作监听（响应设备反馈）
        this.enableNotifications(1, this.controlCharacteristic);

        // controlCharacteristic must already be set when this runs, because it is dereferenced
        // here and written by every opcode.
        this.logd("Characteristic " + this.controlCharacteristic.getUuid() + " Notifications enabled");
        this.service.sendLogBroadcast(10, "Characteristic " + this.controlCharacteristic.getUuid() + " Notifications enabled");

        // Number of body packets sent before a response is awaited, derived from the packet size and kept within 1..10
        final int mtu = packetBuffer.length;
        // Uses the packet buffer length. For example, a 244-byte buffer gives 1220 / 244 = 5, and
        // a 20-byte buffer gives 61, which is clamped to 10. The log adds 3 to show the MTU.
        this.packetReceiptInterval = 1220 / mtu;
        this.packetReceiptInterval = this.packetReceiptInterval < 1 ? 1: this.packetReceiptInterval >= 10 ? 10: this.packetReceiptInterval;
        this.logi("MTU: " + (mtu+3) + ", PRNs (Packet Receipt Notification): " + this.packetReceiptInterval);

        // 判断Intent中是否带有上次升级中断时的包索引，以便从该处恢复传输
        boolean isResuming = intent.hasExtra("EXTRA_LordaNix_DFU_RESUME_BODY_IDX");

        // The body-index extra is present only when enterDfuMode restarted the service, so its
        // presence means the init or resume step is already done.
        try {
            if(isResuming) { // Resume DFU
                // A resumed run skips the init negotiation and reads its start position from the
                // intent.
                this.transmitImages(mGatt, intent);
            } else if(!this.enterDfuMode(mGatt, intent)) {
                // transmitImages runs here only when enterDfuMode returned false. When it returned
                // true, the restarted service carries on instead.
                this.transmitImages(mGatt, intent);
            }
        } catch (RemoteOpCodeException e) {
            // Only RemoteOpCodeException is handled here; it is logged and the connection is
            // terminated with error 4104. Other exceptions propagate to the caller.
            this.loge(e.getMessage());
            this.service.sendLogBroadcast(20, e.getMessage());
            this.service.terminateConnection(mGatt, 4104);
        }
    }

    /**
     * Writes the opcode as one or more frames and, when timeout is positive, waits for one
     * notification and parses it. With a timeout of zero or less it always throws TimeoutException
     * after writing, which callers use to mean "sent, no reply expected".
     */
    public final ImageResponse sendOpCode(int opCode, byte[] opCodeParams, long timeout, boolean reboot) throws DeviceDisconnectedException, DfuException2, RemoteOpCodeException, DfuAbortedException, TimeoutException {
        int opCodeParamsLen = opCodeParams == null ? 0 : opCodeParams.length;
        String logInfo = String.format(Locale.ENGLISH, "Sending OpCode 0x%04x (paramLen=%d)", opCode, opCodeParamsLen);
        this.logi(logInfo);
        this.service.sendLogBroadcast(5, logInfo);

        // 升级应用层协议封包

        // Build heads=[opCodeL, opCodeH, opCodeParamLenL, opCodeParamLenH]
        byte[] heads = new byte[]{(byte)((opCode >>> 0) & 255), (byte)((opCode >>> 8) & 255), (byte)((opCodeParamsLen >>> 0) & 255), (byte)((opCodeParamsLen >>> 8) & 255)};

        // Build datas=heads + opCodeParams
        int dataBytes = (opCodeParams == null ? 0: opCodeParams.length) + 4;

        // The payload is the 4-byte header (opcode and parameter length, both 2 little-endian
        // bytes) followed by the parameters. The first frame adds its own 4-byte header: marker 1,
        // frame type, and the total payload length. A payload that fits gets an exact-size array;
        // otherwise the shared packetBuffer is filled and sent.
        byte[] operation = packetBuffer;
        byte[] buffer;
        if(dataBytes + 4 < operation.length) {
            buffer = new byte[dataBytes + 4];// shorter than a full packet, so create new
        } else {
            buffer = operation;
        }

        buffer[0] = MESSAGE_START_FRAME;
        byte[] src;
        // When dataBytes + 4 equals the buffer length exactly, the payload still fits in one frame
        // and is marked single.
        if(dataBytes + 4 > operation.length) {
            buffer[1] = MESSAGE_CONTINUE_START_FRAME;
        } else {
            buffer[1] = MESSAGE_SINGLE_FRAME;
        }

        // For example, 10 parameter bytes give dataBytes 14 and an 18-byte single frame.
        buffer[2] = (byte)((dataBytes >>> 0) & 255);
        buffer[3] = (byte)((dataBytes >>> 8) & 255);

        // The 4 opcode header bytes go in first, as far as room allows. Parameters fill the rest
        // of the first frame.
        int numberOfBytesToCopy = Math.min(heads.length, buffer.length - 4);
        src = heads; // src point to heads
        System.arraycopy(src, 0, buffer, 4, numberOfBytesToCopy);
        int valueOffset = 4 + numberOfBytesToCopy;
        int numberOfBytesCopied = numberOfBytesToCopy;

        if(opCodeParams != null && valueOffset < buffer.length) {
            int numberOfBytesToCopy2 = Math.min(opCodeParams.length, buffer.length - valueOffset);
            src = opCodeParams;
            System.arraycopy(src, 0, buffer, valueOffset, numberOfBytesToCopy2);
            numberOfBytesCopied = numberOfBytesToCopy + numberOfBytesToCopy2;
        }

        writePacket(controlCharacteristic, buffer, reboot);

        byte[] nextExtendedAddressMessagePacketBuffer;
        // Each continuation frame has a 2-byte header and up to packetBuffer.length - 2 payload
        // bytes. With a 244-byte buffer and 500 parameter bytes, dataBytes is 504: the first frame
        // carries 240, the second 242 (marked continue) and the third 22 (marked end, in a new
        // 24-byte array).
        while(numberOfBytesCopied < dataBytes) {
            nextExtendedAddressMessagePacketBuffer = packetBuffer;
            int lengthOfDataLeft2 = dataBytes - numberOfBytesCopied;
            int burstBytesToCopy = Math.min(nextExtendedAddressMessagePacketBuffer.length - 2, lengthOfDataLeft2);
            byte[] packetBuffer2 = nextExtendedAddressMessagePacketBuffer;
            if(burstBytesToCopy + 2 < packetBuffer2.length) {
                packetBuffer2 = new byte[burstBytesToCopy + 2];
            }

            packetBuffer2[0] = MESSAGE_START_FRAME;
            int opOffset = 2;
            int headBytesToCopy = 0;
            if(lengthOfDataLeft2 > burstBytesToCopy) {
                packetBuffer2[1] = MESSAGE_CONTINUE_FRAME;
            } else {
                packetBuffer2[1] = MESSAGE_END_FRAME;
            }


            // The opcode header can only spill into a continuation frame if the first frame had
            // room for fewer than 4 payload bytes.
            if(numberOfBytesCopied < 4) {// Opcode has not been copied, copy to extended message head
                headBytesToCopy = Math.min(4 - numberOfBytesCopied, burstBytesToCopy);
                System.arraycopy(heads, numberOfBytesCopied, packetBuffer2, 2, headBytesToCopy);
                opOffset = 2 + headBytesToCopy;
            }

            if(headBytesToCopy != burstBytesToCopy) {
                // numberOfBytesCopied - 4 converts the payload position into a parameter index,
                // since the first 4 payload bytes are the header.
                System.arraycopy(opCodeParams, numberOfBytesCopied - 4, packetBuffer2, opOffset, burstBytesToCopy - headBytesToCopy);
            }

            writePacket(controlCharacteristic, packetBuffer2, reboot);
            // Adds the payload size of the frame just written, so the loop ends once all dataBytes
            // are written.
            numberOfBytesCopied += packetBuffer2.length - 2;
        }

        logInfo = String.format(Locale.ENGLISH, "OpCode 0x%04x (paramLen=%d) sent", opCode, opCodeParamsLen);
        this.logi(logInfo);
        this.service.sendLogBroadcast(5, logInfo);

        // 等待响应
        if(timeout <= 0L) {
            logInfo = String.format(Locale.ENGLISH, "OpCode 0x%04x no need response", opCode);
            this.logi(logInfo);
            this.service.sendLogBroadcast(5, logInfo);
            throw new TimeoutException("Timeout while execute " + opCode);
        }

        logInfo = String.format(Locale.ENGLISH, "Waiting OpCode 0x%04x response...", opCode);
        this.logi(logInfo);
        this.service.sendLogBroadcast(5, logInfo);
        // Blocks for one notification until the absolute deadline of now plus timeout.
        nextExtendedAddressMessagePacketBuffer = this.readNotificationResponse(SystemClock.elapsedRealtime() + timeout);

        logInfo = String.format(Locale.ENGLISH, "Got OpCode 0x%04x response: " + DfuProcedureBase.toHex(nextExtendedAddressMessagePacketBuffer), opCode);
        this.logi(logInfo);
        this.service.sendLogBroadcast(5, logInfo);

        // Parse response packet
        final int prefix = nextExtendedAddressMessagePacketBuffer[0] & 255;
        // A reply is typed only if byte 0 is 1 and byte 1 is 0. Bytes 4 and 5 then hold the
        // little-endian reply opcode: 1 for init and force init, 4 for resume, 7 for start
        // transmit, 9 for end transmit, 11 for body. A reply shorter than 6 bytes throws
        // ArrayIndexOutOfBoundsException, which the callers' IndexOutOfBoundsException handlers
        // map to error 4104.
        final int opcode = nextExtendedAddressMessagePacketBuffer[1] & 255;
        DfuResponse response;
        if(prefix == 0x01/*Tag 0x01*/ && opcode == 0) {
            int attachOpCode = (nextExtendedAddressMessagePacketBuffer[4] & 255) | (nextExtendedAddressMessagePacketBuffer[5] & 255) << 8;
            switch (attachOpCode) {
                case 1:
                    response = new InitParamsResponse(nextExtendedAddressMessagePacketBuffer);
                    break;
                case 4:
                    response = new ResumeResponse(nextExtendedAddressMessagePacketBuffer);
                    break;
                case 7:
                    response = new StartTransmitResponse(nextExtendedAddressMessagePacketBuffer);
                    break;
                case 9:
                    response = new EndTransmitResponse(nextExtendedAddressMessagePacketBuffer);
                    break;
                case 11:
                    response = new BodyPacketResponse(nextExtendedAddressMessagePacketBuffer);
                    break;
                default:
                    response = new ImageResponse(nextExtendedAddressMessagePacketBuffer);
                    break;
            }
        } else {
            response = new DfuResponse(nextExtendedAddressMessagePacketBuffer);
        }

        // Only image responses are accepted
        if(!(response instanceof ImageResponse)) {
            // A reply that failed the prefix check stays a plain DfuResponse and is rejected here
            // with the raw bytes.
            throw new RemoteOpCodeException(opCode, nextExtendedAddressMessagePacketBuffer);
        }

        return (ImageResponse)response;
    }

    /**
     * Sends the init packet as opcode 0 and waits up to 2500 ms. A timeout maps to error 7939,
     * which enterDfuMode tolerates, and a malformed reply maps to 4104. Any other reply type
     * raises RemoteOpCodeException.
     */
    public final InitParamsResponse sendInitParameters(byte[] parameters) throws DeviceDisconnectedException, DfuException2, RemoteOpCodeException, DfuAbortedException {
        DfuResponse controlPointResponse;
        this.logi("Init DFU parameters...");

        try {
            controlPointResponse = this.sendOpCode(OP_CODE_INIT_DFU, parameters, 2500L, false);
        } catch (TimeoutException e) {
            this.logi("Timeout while sending init DFU parameters");
            throw DeviceAddressHelper.logAndCreateException(this.service, 10, "Timeout while sending init DFU parameters", "Unable to send init DFU parameters", 7939);
        } catch (IndexOutOfBoundsException e) {
            this.logi("Error while sending init DFU parameters");
            throw DeviceAddressHelper.logAndCreateException(this.service, 10, "Error while sending init DFU parameters", "Unable to send init DFU parameters", 4104);
        }

        if(!(controlPointResponse instanceof InitParamsResponse)) {
            throw new RemoteOpCodeException(OP_CODE_INIT_DFU, controlPointResponse.data);
        } else {
            InitParamsResponse response = (InitParamsResponse)controlPointResponse;
            this.logi("Init DFU parameters response result=" + response.result + "(" + response.resultName() + "), reboot=" + response.reboot);
            return response;
        }
    }

    /**
     * Writes one frame without a GATT write response and blocks on lock until it is notified.
     * Connection loss and write errors are turned into exceptions only when needsResponse is
     * false.
     */
    public final void writePacket(BluetoothGattCharacteristic characteristic, byte[] data, boolean needsResponse) throws DeviceDisconnectedException, DfuException2, DfuAbortedException {
        if(this.aborted) {
            throw new DfuAbortedException();
        } else {
            // 初始化标志变量
            this.response = null;
            // The flags are reset before writing, so the wait below reacts only to events caused
            // by this frame.
            this.writeStatus = BluetoothGatt.GATT_SUCCESS;
            this.responseReceived = false;
            this.needsResponse = needsResponse;
            // 写入数据包
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            characteristic.setValue(data);
            this.logv("Sending packet (Value = " + toHex(data) + ")");
            this.service.sendLogBroadcast(1, "Writing to characteristic " + characteristic.getUuid());
            this.service.sendLogBroadcast(0, "gatt.writeCharacteristic(" + characteristic.getUuid() + ")");
            this.gatt.writeCharacteristic(characteristic);

            // 等待写入完成
            try {
                // Because && binds tighter than ||, the loop waits while disconnected is true.
                // Otherwise it waits until a response is received, connected turns false or
                // writeStatus becomes non-zero.
                synchronized (this.lock) {
                    while(!this.responseReceived && this.connected && this.writeStatus == 0 || this.disconnected) {
                        this.lock.wait();
                    }
                }
            } catch (InterruptedException e) {
                // An interrupt is only logged, and the status checks below still run.
                this.logException("Sleeping interrupted", e);
            }

            if(!this.needsResponse) {
                if(!this.connected) {
                    throw new DeviceDisconnectedException("Unable to write packet: device disconnected");
                } else if(this.writeStatus != 0) {
                    throw new DfuException2("Unable to write packet", this.writeStatus);
                }
            }
        }
    }
}
