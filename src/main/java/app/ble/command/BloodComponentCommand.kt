/*
 * Builds fixed 20-byte command frames for a blood-component feature (detection on/off, stop,
 * writing and querying reference values) and decodes the device's replies into listener callbacks.
 * Every frame starts with 0x8a; byte 1 selects the operation group (0x01 detection, 0x02 stored
 * component values) and byte 2 the action. handleResponse dispatches on that same byte 1. It
 * stores whichever listener it was handed into detectListener or optListener before calling it.
 * The shared companion parseComponent turns ten reply bytes into a BloodComponent, reversing the
 * scaling that sendComposition applies.
 */
package app.ble.command

import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.connect.response.BleWriteResponse
import com.evmero.protocol.BaseProtocolHandler
import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.listener.data.IBloodComponentDetectListener
import com.evmero.protocol.listener.data.IBloodComponentOptListener
import com.evmero.protocol.model.datas.BloodComponent
import com.evmero.protocol.model.enums.EBloodComponentDetectState
import codec.ByteCodec

class BloodComponentCommand : BaseProtocolHandler() {

    /**
     * Overwritten on every detection reply with the listener passed to handleResponse, so it only
     * reflects the most recent call.
     */
    var detectListener: IBloodComponentDetectListener? = null
    var optListener: IBloodComponentOptListener? = null

    /**
     * Calls the base implementation first, then sends group 0x01, action 0x01, with byte 3 as the
     * on flag. The `on!!` throws if a null flag is passed; bytes 4 to 19 stay zero.
     */
    override fun sendDetectSwitch(bt: BluetoothClient?, mac: String?, call: BleWriteResponse?, on: Boolean?) {
        super.sendDetectSwitch(bt, mac, call, on!!)
        val bytes = ByteArray(20)
        bytes[0] = 0x8a.toByte()
        bytes[1] = 0x01.toByte()
        bytes[2] = 0x01.toByte()
        bytes[3] = if (on) 0x01.toByte() else 0x00.toByte()
        super.send(bytes, bt, mac, call)
    }

    /**
     * Scales each value to an integer before encoding: uric acid by 10, the other four by 100,
     * truncating toward zero, so uricAcid 412.3 becomes 4123 and a TCHO of 5.25 becomes 525. Each
     * integer takes two bytes from ByteCodec.intToBytes, filling bytes 4 to 13 in the order uric
     * acid, TCHO, TAG, HDL, LDL.
     */
    override fun sendComposition(bt: BluetoothClient?, mac: String?, call: BleWriteResponse?, on: Boolean?, bloodComponent: BloodComponent?) {
        super.sendComposition(bt, mac, call, on!!, bloodComponent)
        val bytes = ByteArray(20)
        bytes[0] = 0x8a.toByte()
        bytes[1] = 0x02.toByte()
        bytes[2] = 0x01.toByte()
        bytes[3] = if (on) 0x01.toByte() else 0x00.toByte()
        // With a null component only the header and the on flag are sent, and bytes 4 to 13 stay
        // zero.
        if (bloodComponent != null) {
            val uric = (bloodComponent.uricAcid* 10).toInt()
            val tcho = (bloodComponent.TCHO * 100).toInt()
            val tag = (bloodComponent.TAG * 100).toInt()
            val hdl = (bloodComponent.HDL * 100).toInt()
            val ldl = (bloodComponent.LDL * 100).toInt()
            val uricB = ByteCodec.intToBytes(uric)
            bytes[4] = uricB[0]
            bytes[5] = uricB[1]
            val tchoB = ByteCodec.intToBytes(tcho)
            bytes[6] = tchoB[0]
            bytes[7] = tchoB[1]
            val tagB = ByteCodec.intToBytes(tag)
            bytes[8] = tagB[0]
            bytes[9] = tagB[1]
            val hdlB = ByteCodec.intToBytes(hdl)
            bytes[10] = hdlB[0]
            bytes[11] = hdlB[1]
            val ldlB = ByteCodec.intToBytes(ldl)
            bytes[12] = ldlB[0]
            bytes[13] = ldlB[1]
        }
        super.send(bytes, bt, mac, call)
    }

    /**
     * Same group as sendDetectSwitch but action 0x02, which is also the status handleResponse
     * treats as a stop acknowledgement.
     */
    override fun stopDetect(bt: BluetoothClient?, mac: String?, call: BleWriteResponse?) {
        super.stopDetect(bt, mac, call)
        val bytes = ByteArray(20)
        bytes[0] = 0x8a.toByte()
        bytes[1] = 0x01.toByte()
        bytes[2] = 0x02.toByte()
        bytes[3] = 0x00.toByte()
        super.send(bytes, bt, mac, call)
    }

    /**
     * Group 0x02, action 0x02 asks for the stored values; the reply arrives in handleResponse with
     * type 0x02.
     */
    override fun queryComposition(bt: BluetoothClient?, mac: String?, call: BleWriteResponse?) {
        super.queryComposition(bt, mac, call)
        val bytes = ByteArray(20)
        bytes[0] = 0x8a.toByte()
        bytes[1] = 0x02.toByte()
        bytes[2] = 0x02.toByte()
        super.send(bytes, bt, mac, call)
    }

    /**
     * Reads byte 1 as the group and byte 2 as the status or type. Any non-null reply must
     * therefore be at least 3 bytes long, and the value-carrying replies at least 15 bytes,
     * because parseComponent reads indexes 5 to 14. Group values other than 0x01 and 0x02 are
     * ignored.
     */
    override fun handleResponse(value: ByteArray?, l: IListener?) {
        super.handleResponse(value, l)
        if (value == null) return
        val opt = value[1].toInt()
        val status = value[2].toInt()
        if (opt == 0x01) {//检测
            // The unchecked cast throws if l is null or of another listener type, so callers must
            // pass the listener matching the reply's group.
            val listener = l as IBloodComponentDetectListener
            this.detectListener = listener
            if (status == 0x02) {
                detectListener?.onDetectStop()
            } else {
                val code = value[3].toInt()
                val types = EBloodComponentDetectState.values()
                // Matches byte 3 against each state's code; a code with no match is reported as
                // UNKNOWN instead of being dropped.
                var state = types.lastOrNull { it.code.toInt() == code }
                if (state == null) {
                    listener.onDetectFailed(EBloodComponentDetectState.UNKNOWN)
                    return
                }
                when (state) {
                    EBloodComponentDetectState.DETECTING, EBloodComponentDetectState.LOW_POWER, EBloodComponentDetectState.BUSY, EBloodComponentDetectState.WEAR_ERROR -> {
                        listener.onDetectFailed(state)
                    }
                    // Byte 4 is the progress percentage. onDetecting fires on every ENABLE reply,
                    // and when it reaches exactly 100 onDetectComplete also fires with the same
                    // parsed component.
                    EBloodComponentDetectState.ENABLE -> {
                        val percent = value[4]
                        val component = parseComponent(5, value)
                        listener.onDetecting(percent.toInt(), component)
                        if (percent.toInt() == 100) {
                            listener.onDetectComplete(component)
                        }
                    }
                    else -> {
                        listener.onDetectFailed(EBloodComponentDetectState.UNKNOWN)
                    }
                }
            }
        } else if (opt == 0x02) {
            val listener = l as IBloodComponentOptListener
            this.optListener = listener
            // Here byte 2 tells a query reply (0x02) from a setting reply (0x01), and byte 3 is
            // success (0x01) or failure (0x00). Other combinations produce no callback.
            val type = value[2].toInt()
            val subType = value[3].toInt()
            if (type == 0x02) {//query
                if (subType == 0x01) {
                    // Byte 4 equal to 1 means values have been set; the values themselves start at
                    // byte 5.
                    val isSet = value[4].toInt() == 1
                    val component = parseComponent(5, value)
                    optListener?.onBloodCompositionReadSuccess(isSet, component)
                } else if (subType == 0x00) {
                    listener.onBloodCompositionReadFailed()
                }
            } else if (type == 0x01) {//setting
                if (subType == 0x01) {
                    val isSet = value[4].toInt() == 1
                    val component = parseComponent(5, value)
                    optListener?.onBloodCompositionSettingSuccess(isSet, component)
                } else if (subType == 0x00) {
                    listener.onBloodCompositionSettingFailed()
                }
            }
        }
    }

    companion object {
        /**
         * Reads five two-byte fields starting at index, passing the second byte of each pair first
         * to ByteCodec.bytesToInt. Each is divided by the same factor sendComposition multiplied
         * by, so a field decoding to 525 yields TCHO 5.25 and one decoding to 4123 yields uric
         * acid 412.3.
         */
        fun parseComponent(index: Int, value: ByteArray): BloodComponent {
            val bloodComponent = BloodComponent()

            val byte1 = value[index]
            val byte2 = value[index + 1]
            val byte3 = value[index + 2]
            val byte4 = value[index + 3]
            val byte5 = value[index + 4]
            val byte6 = value[index + 5]
            val byte7 = value[index + 6]
            val byte8 = value[index + 7]
            val byte9 = value[index + 8]
            val byte10 = value[index + 9]

            val uricAcid = ByteCodec.bytesToInt(byte2, byte1)
            val tcho = ByteCodec.bytesToInt(byte4, byte3)
            val tag = ByteCodec.bytesToInt(byte6, byte5)
            val hdl = ByteCodec.bytesToInt(byte8, byte7)
            val ldl = ByteCodec.bytesToInt(byte10, byte9)
            bloodComponent.uricAcid = uricAcid / 10.0f
            bloodComponent.TCHO = tcho / 100.0f
            bloodComponent.TAG = tag / 100.0f
            bloodComponent.HDL = hdl / 100.0f
            bloodComponent.LDL = ldl / 100.0f
            return bloodComponent
        }
    }

}
