/*
 * Maps many unrelated callback interfaces onto one class, with the constructor's `type` deciding
 * what several of them do. Those interfaces cover packet mapping, log forwarding, an exception
 * predicate, Tink key parsing, settings replies, task results and the watch's bind, connection,
 * cycle and watch-face events. `type` is the only field. Every side effect goes through shared
 * singletons such as MainEventHandler, InstanceHolder, DatabaseHolder, ControlBleTools and
 * EventDispatcher, so an instance holds no per-call state. Methods that switch on `type` only act
 * meaningfully when the instance was built with a value their branches expect; any other value
 * falls into their else branch. The companion's syncPhoneVolume is static and picks its command
 * path from whichever device service is active at call time.
 */
package com.garmetor.wristband2.callback

import aead.AesGcmSivVariant
import aead.AesGcmVariant
import aead.ChaCha20Poly1305AeadKey
import aead.ChaCha20Poly1305Variant
import aead.XChaCha20Poly1305AeadKey
import aead.XChaCha20Poly1305Variant

import androidx.datastore.preferences.protobuf.ErrorMessageLog
import logging.DebugLog

import app.bluetooth3.BluetoothCommandBuilder

import builder.ParametersBuilder

import bus.EventDispatcher

import com.obvelio.fundo.InstanceHolder
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.crypto.tink.internal.KeyParser
import com.google.crypto.tink.internal.ProtoKeySerialization
import com.google.crypto.tink.internal.Serialization
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.gson.Gson
import com.garmetor.wristband2.packet.PacketData
import com.huawei.hms.aaid.entity.AAIDResult
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.BandBaseInfo
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.manager.CrpManager
import com.dradanor.orunningplus.manager.DeviceBatteryUpdateBlock
import com.dradanor.orunningplus.manager.MenstruationInsertBlock
import com.dradanor.orunningplus.manager.DeviceVersionUpdate
import com.dradanor.orunningplus.manager.FundoBluetoothManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogPrefs
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.melritec.sdk.exception.FcAuthException
import com.zhapp.ble.ControlBleTools
import com.zhapp.ble.bean.LanguageListBean
import com.zhapp.ble.bean.PhysiologicalCycleBean
import com.zhapp.ble.bean.WatchFaceInstallResultBean
import com.zhapp.ble.callback.BleStateCallBack
import com.zhapp.ble.callback.LanguageCallBack
import com.zhapp.ble.callback.PhysiologicalCycleCallBack
import com.zhapp.ble.callback.RequestDeviceBindStateCallBack
import com.zhapp.ble.callback.WatchFaceInstallCallBack

import errors.ExceptionLog

import events.Event
import events.EventListener

import handlers.Handler

import hooks.Hook

import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.HashMap
import kotlin.jvm.internal.Ref

import com.google.crypto.tink.proto.AesCmacKey as AesCmacKeyProto
import com.google.crypto.tink.proto.AesGcmKey as AesGcmKeyProto
import com.google.crypto.tink.proto.AesGcmSivKey as AesGcmSivKeyProto
import com.google.crypto.tink.proto.ChaCha20Poly1305Key as ChaCha20Poly1305KeyProto
import com.google.crypto.tink.proto.HmacKey as HmacKeyProto
import com.google.crypto.tink.proto.XChaCha20Poly1305Key as XChaCha20Poly1305KeyProto

import keys.AesCmacKeyTag
import keys.AesCmacParamsTag
import keys.AesGcmKeyTag
import keys.AesGcmSivKeyTag
import keys.HmacKeyTag
import keys.KeyBuilder

import com.google.crypto.tink.SecretKeyAccess

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import logtree.LogForest
import logging.LogTree

import mac.AesCmacSerialization
import mac.HmacSerialization

import functional.Mapper

import app.event.MessageEvent

import com.google.crypto.tink.Key as ParsedKey

import pool.ObjectPool

import secret.KeyBytes

import setting.DataCallback

import siv.AesGcmSivParamsBuilder

import database.DatabaseHolder

import tasks.ConnectionListener
import com.google.android.gms.tasks.OnCompleteListener
import tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

/**
 * Shared callback implementation; for the callbacks that depend on it, [type] selects the behaviour.
 */
class BleResponseCallback(val type:Int) : Mapper, DataCallback, BleStateCallBack,
    RequestDeviceBindStateCallBack, PhysiologicalCycleCallBack, LanguageCallBack,
    WatchFaceInstallCallBack, ConnectionListener, OnSuccessListener,
    OnCompleteListener<Void>, Hook, ObjectPool, ComponentRegistrarProcessor, KeyParser.KeyParsingFunction<ProtoKeySerialization>, Handler, EventListener,
    listener.DataCallback {

    /**
     * Holds the one entry point that needs no instance or `type`, so callers can sync volume
     * without building a BleResponseCallback.
     */
    companion object {
        /**
         * Sends the phone's media and call volume state to the currently connected watch.
         */
        @JvmStatic
        fun syncPhoneVolume(volume: Int) {
            // The `volume` argument only reaches this log line. Every value sent below is read
            // fresh from InstanceHolder.volumeInfo(), so the watch gets the state at the moment of
            // reading, not the argument.
            DebugLog.logWithInt("音量变化：", volume)
            // The service is read once, and each `is` check smart-casts it so that sendCmd,
            // connection or syncPhoneCurrentVolume become reachable in that branch.
            val deviceService = MainEventHandler.bleDeviceManager().deviceService
            // The command depends on the active device service. Fundo receives one command
            // carrying all five values. Crp receives three separate sends and no call volume.
            // Evmero syncs through its own method. Any other service gets nothing.
            if (deviceService is FundoBluetoothManager) {
                val volumeInfo = InstanceHolder.volumeInfo()
                val maxMediaVolume = volumeInfo.maxMediaVolume()
                val currentMediaVolume = volumeInfo.currentMediaVolume()
                val maxCallVolume = volumeInfo.maxCallVolume()
                val currentCallVolume = volumeInfo.currentCallVolume()
                // The music-active flag is encoded as 1 or 0. Fundo receives it as an Int, and Crp
                // receives the same value converted with toByte().
                val musicState = if (volumeInfo.isMusicActive()) 1 else 0
                MainEventHandler.logDebugObject(
                    "输出currentMediaVolume=$maxMediaVolume +$currentMediaVolume+callMaxVolume$maxCallVolume+currentCllVolume$currentCallVolume"
                )
                // The argument order is musicState, current media, max media, current call, max
                // call, which differs from the order the values are read in above. Keep this order
                // if volumeCommand's parameters are changed.
                deviceService.sendCmd(
                    InstanceHolder.fundoCommands().volumeCommand(
                        musicState, currentMediaVolume, maxMediaVolume, currentCallVolume, maxCallVolume
                    )
                )
            } else if (deviceService is CrpManager) {
                MainEventHandler.logDebugObject("同步音乐播放状态3")
                val volumeInfo = InstanceHolder.volumeInfo()
                val maxMediaVolume = volumeInfo.maxMediaVolume()
                val currentMediaVolume = volumeInfo.currentMediaVolume()
                val maxCallVolume = volumeInfo.maxCallVolume()
                val currentCallVolume = volumeInfo.currentCallVolume()
                val musicState = if (volumeInfo.isMusicActive()) 1 else 0
                MainEventHandler.logDebugObject(
                    "输出currentMediaVolume=$maxMediaVolume +$currentMediaVolume+callMaxVolume$maxCallVolume+currentCllVolume$currentCallVolume"
                )
                // Each send uses a safe call on `connection`, so a null connection skips all three
                // sends with no error. The call volumes read above only reach the log in this
                // branch.
                deviceService.connection?.sendMaxVolume(maxMediaVolume)
                deviceService.connection?.sendCurrentVolume(currentMediaVolume)
                deviceService.connection?.setMusicPlayerState(musicState.toByte())
            } else if (deviceService is EvmeroManager) {
                // Evmero's manager gathers the volume itself, so nothing read from volumeInfo is
                // passed.
                deviceService.syncPhoneCurrentVolume()
            }
        }
    }

    /**
     * Every branch, else included, casts `t` to PacketData and hands it to PacketParser.parse
     * together with this instance's `type`. Any per-type choice is therefore made inside parse. A
     * `t` that is not a PacketData throws ClassCastException.
     */
    override fun apply(t: Any): Any {
        when (type) {
            0 -> {
                return PacketParser.parse(type, t as PacketData)
            }

            1 -> {
                return PacketParser.parse(type, t as PacketData)
            }

            2 -> {
                return PacketParser.parse(type, t as PacketData)
            }

            3 -> {
                return PacketParser.parse(type, t as PacketData)
            }

            4 -> {
                return PacketParser.parse(type, t as PacketData)
            }

            else -> {
                return PacketParser.parse(type, t as PacketData)
            }
        }
    }

    /**
     * The tag is set on the shared LogTree.forest before the message is logged. The priority is
     * raised by one on the way, so a priority of 3 arrives as 4.
     */
    override fun log(priority: Int, tag: String, message: String) {
        LogTree.forest.tag(tag)
        LogForest.logAtPriority(priority + 1, message)
    }

    /**
     * Returns false only for one exception class: FcAuthException when `type` is 23,
     * BleDisconnectedException for any other type. Because `is` is used, subclasses also give
     * false. A non-Throwable `t` throws ClassCastException.
     */
    override fun test(t: Any): Boolean {
        when (type) {
            23 -> {
                val throwable = t as Throwable
                return throwable !is FcAuthException
            }
            else -> {
                val throwable = t as Throwable

                return throwable !is BleDisconnectedException
            }
        }
    }

    /**
     * `type` selects the expected Tink key proto: 1 AES-GCM, 5 AES-GCM-SIV, 9 ChaCha20Poly1305, 13
     * XChaCha20Poly1305, 18 AES-CMAC, and any other value HMAC. Each branch checks the type URL,
     * parses the bytes with an empty extension registry, requires version 0, derives the
     * parameters and builds a key. That key holds a copy of the key bytes plus the serialization's
     * id requirement.
     */
    override fun parseKey(
        serializedKey: ProtoKeySerialization, secretAccess: SecretKeyAccess?
    ): ParsedKey {
        // Tink's requireAccess rejects a null access, so every branch fails before any parsing
        // when no secret access is given.
        val access = SecretKeyAccess.requireAccess(secretAccess)
        when (type) {
            1 -> {
                val serialization = serializedKey as ProtoKeySerialization
                // A wrong URL throws IllegalArgumentException outside the try. It is therefore
                // never turned into a GeneralSecurityException, even in the CMAC and HMAC branches
                // that convert IllegalArgumentException later.
                if (serialization.typeUrl != "type.googleapis.com/google.crypto.tink.AesGcmKey") {
                    throw IllegalArgumentException(
                        "Wrong type URL in call to AesGcmParameters.parseParameters")
                }
                try {
                    val keyProto = AesGcmKeyProto.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry())
                    // Any proto version other than 0 is rejected before sizes or prefixes are
                    // looked at.
                    if (keyProto.version != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val builder = ParametersBuilder(null as Any?)
                    val keySize: Int = keyProto.keyValue.size();
                    // Only AES key lengths are accepted. A 24-byte key passes here but is rejected
                    // in the SIV branch. InvalidAlgorithmParameterException is a
                    // GeneralSecurityException subtype, so callers catching the latter also catch
                    // this.
                    if (keySize != 16 && keySize != 24 && keySize != 32) {
                        throw InvalidAlgorithmParameterException(
                            String
                                .format(
                                    "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are"
                                            + " supported",
                                    keySize))
                    }
                    builder.keySizeBytes = (keySize)
                    // The IV size of 12 and the tag size of 16 are fixed here rather than read
                    // from the key proto.
                    builder.ivOrTagSize = (12)
                    builder.tagSizeOrHash = (16)
                    val outputPrefixType = serialization.outputPrefixType
                    // Follows the declaration order of Tink's OutputPrefixType: UNKNOWN_PREFIX,
                    // TINK, LEGACY, RAW, CRUNCHY. TINK maps to TINK and RAW to NO_PREFIX. LEGACY
                    // and CRUNCHY both map to CRUNCHY, so a LEGACY-serialized key comes back with
                    // the CRUNCHY variant. Ordinal 0 and anything past 4 throw. The other AEAD
                    // branches repeat this mapping.
                    val variant = when (outputPrefixType.ordinal) {
                        1 -> AesGcmVariant.TINK
                        2 -> AesGcmVariant.CRUNCHY
                        3 -> AesGcmVariant.NO_PREFIX
                        4 -> AesGcmVariant.CRUNCHY
                        else -> throw GeneralSecurityException(
                            "Unable to parse OutputPrefixType: " + outputPrefixType.number)
                    }
                    builder.variant = variant

                    // The null argument is cast to a tag type so that Kotlin's overload resolution
                    // picks the KeyBuilder constructor for this key kind. The same pattern recurs
                    // in each branch.
                    val keyBuilder = KeyBuilder(null as AesGcmKeyTag?)
                    keyBuilder.parameters = builder.buildAesGcmParameters()
                    // The key bytes are wrapped through KeyBytes.copyOf with the checked access.
                    // idOrVariant here receives the serialization's id requirement, which is null
                    // when the serialization carries none.
                    keyBuilder.keyBytes = KeyBytes.copyOf(keyProto.keyValue.toByteArray(), access)
                    keyBuilder.idOrVariant = serialization.idRequirementOrNull
                    return keyBuilder.buildAesGcmKey()

                } catch (e: InvalidProtocolBufferException) {
                    // A malformed proto becomes a GeneralSecurityException carrying only this
                    // message; the original exception is not attached as its cause.
                    throw GeneralSecurityException("Parsing AesGcmKey failed");
                }
            }
            5 -> {
                val serialization = serializedKey as ProtoKeySerialization
                if (!serialization.typeUrl
                        .equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    throw IllegalArgumentException(
                        "Wrong type URL in call to AesGcmSivParameters.parseParameters");
                }
                try {
                    val keyProto: AesGcmSivKeyProto = AesGcmSivKeyProto.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (keyProto.version != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    var builder = AesGcmSivParamsBuilder(null as Any?)
                    val keySize = keyProto.keyValue.size();
                    // SIV accepts only 16 or 32 bytes, so a 24-byte key that the GCM branch allows
                    // is rejected here. No IV or tag size is set on this builder.
                    if (keySize != 16 && keySize != 32) {
                        throw InvalidAlgorithmParameterException(
                            String
                                .format(
                                    "Invalid key size %d; only 16-byte and 32-byte AES keys are"
                                            + " supported",
                                    keySize))
                    }
                    builder.keySizeBytes = keySize
                    val outputPrefixType = serialization.outputPrefixType
                    val variant = when (outputPrefixType.ordinal) {
                        1 -> AesGcmSivVariant.TINK
                        2 -> AesGcmSivVariant.CRUNCHY
                        3 -> AesGcmSivVariant.NO_PREFIX
                        4 -> AesGcmSivVariant.CRUNCHY
                        else -> throw GeneralSecurityException(
                            "Unable to parse OutputPrefixType: " + outputPrefixType.number)
                    }
                    builder.variant = variant;

                    val keyBuilder = KeyBuilder(null as AesGcmSivKeyTag?)
                    keyBuilder.parameters = builder.build()
                    keyBuilder.keyBytes = KeyBytes.copyOf(keyProto.keyValue.toByteArray(), access)
                    keyBuilder.idOrVariant = serialization.idRequirementOrNull
                    return keyBuilder.buildAesGcmSivKey()
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing AesGcmSivKey failed");
                }
            }
            9 -> {
                val serialization: ProtoKeySerialization = serializedKey as ProtoKeySerialization
                if (!serialization
                        .typeUrl
                        .equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    throw IllegalArgumentException(
                        "Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    // Neither ChaCha branch checks the key length. The bytes go straight to
                    // create, so any length rule is left to that factory.
                    val keyProto: ChaCha20Poly1305KeyProto = ChaCha20Poly1305KeyProto.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (keyProto.version != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    val outputPrefixType = serialization.outputPrefixType
                    val variant = when (outputPrefixType.ordinal) {
                        1 -> ChaCha20Poly1305Variant.TINK
                        2 -> ChaCha20Poly1305Variant.CRUNCHY
                        3 -> ChaCha20Poly1305Variant.NO_PREFIX
                        4 -> ChaCha20Poly1305Variant.CRUNCHY
                        else -> throw GeneralSecurityException(
                            "Unable to parse OutputPrefixType: " + outputPrefixType.number)
                    }
                    // This key kind needs no separate parameters builder: variant, key bytes and
                    // id requirement are all passed in one call.
                    return ChaCha20Poly1305AeadKey.create(
                        variant,
                        KeyBytes.copyOf(keyProto.keyValue.toByteArray(), access),
                        serialization.idRequirementOrNull);
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
                }
            }
            13 -> {
                val serialization: ProtoKeySerialization = serializedKey as ProtoKeySerialization
                if (!serialization
                        .typeUrl
                        .equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    throw IllegalArgumentException(
                        "Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    // Mirrors the ChaCha20Poly1305 branch with the XChaCha20Poly1305 proto, URL
                    // and variant enum.
                    val keyProto: XChaCha20Poly1305KeyProto = XChaCha20Poly1305KeyProto.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (keyProto.version != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    val outputPrefixType = serialization.outputPrefixType
                    val variant = when (outputPrefixType.ordinal) {
                        1 -> XChaCha20Poly1305Variant.TINK
                        2 -> XChaCha20Poly1305Variant.CRUNCHY
                        3 -> XChaCha20Poly1305Variant.NO_PREFIX
                        4 -> XChaCha20Poly1305Variant.CRUNCHY
                        else -> throw GeneralSecurityException(
                            "Unable to parse OutputPrefixType: " + outputPrefixType.number)
                    }
                    return XChaCha20Poly1305AeadKey.create(
                        variant,
                        KeyBytes.copyOf(keyProto.keyValue.toByteArray(), access),
                        serialization.idRequirementOrNull);
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                }
            }
            // Parameters come from the key length and the proto's tag size, with the variant taken
            // from AesCmacSerialization.toVariant. Validation of those values is left to the
            // builders. Their IllegalArgumentException is converted below.
            18 -> {
                val serialization = serializedKey as ProtoKeySerialization
                if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw IllegalArgumentException(
                        "Wrong type URL in call to AesCmacParameters.parseParameters");
                }

                try {
                    val keyProto = AesCmacKeyProto.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry())
                    if (keyProto.version != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted");
                    }

                    val parametersBuilder = KeyBuilder(null as AesCmacParamsTag?)
                    parametersBuilder.setKeySizeBytes(keyProto.keyValue.size())
                    parametersBuilder.setTagSizeBytes(keyProto.params.tagSize)
                    // On this parameters builder idOrVariant holds the variant, while on the key
                    // builder below the same property holds the id requirement.
                    parametersBuilder.idOrVariant = AesCmacSerialization.toVariant(serialization.outputPrefixType)
                    val aesCmacParameters = parametersBuilder.buildAesCmacParameters()
                    val keyBuilder = KeyBuilder(null as AesCmacKeyTag?)
                    keyBuilder.parameters = aesCmacParameters
                    keyBuilder.keyBytes = KeyBytes.copyOf(keyProto.keyValue.toByteArray(), access)
                    keyBuilder.idOrVariant = serialization.idRequirementOrNull
                    return keyBuilder.buildAesCmacKey()

                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing AesCmacKey failed")
                } catch (e: IllegalArgumentException) {
                    // Unlike the GCM and ChaCha branches, an IllegalArgumentException from the
                    // builders also ends as GeneralSecurityException with a fixed message.
                    throw GeneralSecurityException("Parsing AesCmacKey failed")
                }
            }
            else -> {
                // Any `type` not listed above lands here, so for example 0 or 2 are treated as an
                // HMAC key.
                val serialization = serializedKey as ProtoKeySerialization
                if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw IllegalArgumentException(
                        "Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                try {
                    val keyProto: HmacKeyProto = HmacKeyProto.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (keyProto.version != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // ParametersBuilder's fields are reused for HMAC: ivOrTagSize receives the tag
                    // size and tagSizeOrHash receives the hash type from
                    // HmacSerialization.toHashType.
                    var parameters = ParametersBuilder(null as TodayHelper?)
                    parameters.keySizeBytes = keyProto.keyValue.size()
                    parameters.ivOrTagSize = keyProto.params.tagSize
                    parameters.tagSizeOrHash = HmacSerialization.toHashType(keyProto.params.hash)
                    parameters.variant = HmacSerialization.toVariant(serialization.outputPrefixType);
                    val params = parameters.buildHmacParameters()
                    val keyBuilder = KeyBuilder(null as HmacKeyTag?)
                    keyBuilder.parameters = params
                    keyBuilder.keyBytes = KeyBytes.copyOf(keyProto.keyValue.toByteArray(), access)
                    keyBuilder.idOrVariant = serialization.idRequirementOrNull
                    return keyBuilder.buildHmacKey();

                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing HmacKey failed")
                } catch (e: IllegalArgumentException) {
                    throw GeneralSecurityException("Parsing HmacKey failed")
                }
            }
        }
    }

    /**
     * Returns the registrar's components unchanged; nothing is filtered or wrapped.
     */
    override fun process(registrar: ComponentRegistrar): List<Component<*>> {
        return registrar.components
    }

    /**
     * Events delivered through this listener are ignored.
     */
    override fun onEvent(event: Event) {
    }



    /**
     * `type` picks which failing operation is being reported. Only 17 does more than log.
     */
    override fun onFailure(t: Exception) {
        when (type) {
            16 -> {
                MainEventHandler.logDebugObject("fetchAndActivate  fail")
            }

            17 -> {
                ErrorMessageLog.logMessage("GPS 服务连接失败 ", t.message)
                // After logging, a command built from "00" is sent through the Fundo manager taken
                // from InstanceHolder, whichever device service is currently active.
                InstanceHolder.fundoBluetoothManager().sendCmd(BluetoothCommandBuilder.getInstance().buildCommand("00"))
            }

            19 -> {
                ExceptionLog.logException("getAAID failed, catch exception: ", t)
            }

            else -> {
                // Any type other than 16, 17 and 19 logs the exception's message through DebugLog.
                DebugLog.logWithMessage("fetchAndActivate  fail ", t.message)
            }
        }

    }

    /**
     * `type` picks which settings reply this is. Code 0 counts as success in every branch that
     * checks it.
     */
    override fun onSettingResult(code: Int, resultMap: HashMap<*, *>?) {
        when (type) {
            0 -> {
                if (code == 0) MainEventHandler.logDebugObject(
                    "重置成功"
                )
                else MainEventHandler.logDebugObject(
                    "重置失败"
                )
            }

            2 -> {
                // The band info is processed only on code 0 with a non-null map. Otherwise this
                // type does nothing, not even log.
                if (code == 0 && resultMap != null) {
                    val strBandInfo: String = resultMap.toString()
                    // Gson maps the map's toString text onto BandBaseInfo. If that yields null,
                    // the safe calls below skip both updates, but the closing log still runs.
                    val bandInfo = Gson().fromJson(strBandInfo, BandBaseInfo::class.java)
                    val mainDeviceModel = MainEventHandler.userDeviceRepository().mainDeviceModel()
                    // The blocking database write finishes before the battery event is posted. A
                    // non-numeric battery string makes toInt throw after the write has already
                    // happened.
                    if (bandInfo?.data?.deviceBatteryValue?.isNotEmpty() == true) {
                        // Ref.ObjectRef wraps bandInfo for the write block, and the main device
                        // model is captured first so the block updates that device.
                        DatabaseHolder.db.writeBlocking(DeviceBatteryUpdateBlock(mainDeviceModel, Ref.ObjectRef<BandBaseInfo>().also { it.element = bandInfo }))
                        EventDispatcher.getDefault().post(MessageEvent("UPDATE_TYPE_BATTERY", bandInfo.data?.deviceBatteryValue?.toInt() ?: 0))
                    }
                    if (bandInfo?.data?.deviceVersion?.isNotEmpty() == true) {
                        val versionDeviceModel = MainEventHandler.userDeviceRepository().mainDeviceModel()
                        // The main device model is fetched again for this write rather than
                        // reusing the one read above.
                        DatabaseHolder.db.writeBlocking(DeviceVersionUpdate(versionDeviceModel, Ref.ObjectRef<BandBaseInfo>().also { it.element = bandInfo }))
                        // The firmware check event is posted only after the version has been
                        // stored, and only when a version string is present.
                        DebugLog.postEvent("FIRMWARE_CHECK_VERSION_AUTO", EventDispatcher.getDefault())
                    }
                    // This runs whenever code is 0 and the map is non-null, printing null for any
                    // missing field.
                    MainEventHandler.logWarn("。。。电量获取;deviceBatteryValue=${bandInfo?.data?.deviceBatteryValue};deviceVersion=${bandInfo?.data?.deviceVersion}")
                }
            }

            3 -> {
                if (code == 0) MainEventHandler.logDebugObject(
                    "心率监测模式设置成功"
                )
                else MainEventHandler.logDebugObject(
                    "心率监测模式设置失败"
                )
            }

            4 -> {
                if (code == 0) MainEventHandler.logDebugObject(
                    "血氧监测模式设置成功"
                )
                else MainEventHandler.logDebugObject(
                    "血氧监测模式设置失败"
                )
            }

            else -> {
                // Every other type, including 1 and 5, only logs the raw code without judging
                // success.
                MainEventHandler.logDebug("saveTempRemidns", "体温报警=$code")
            }
        }

    }

    /** The command queue's answer (kinds 0-5, DeviceCommandQueue.sendCommand): a settings reply. */
    override fun onResult(code: Int, result: HashMap<*, *>?) = onSettingResult(code, result)

    /**
     * The bind state decides the next step. When bound, a fixed value is stored under "DEVICE_MAC"
     * and then a fixed user id is verified. When unbound, binding is requested. Both calls pass a
     * null callback.
     */
    override fun onBindState(bindState: Boolean) {
        DebugLog.logWithFlag(
            "ZHManager bind status：", bindState
        )
        if (bindState) {
            MainEventHandler.logDebugObject(
                "ZHManager device bound！"
            )
            LogPrefs.saveString("DEVICE_MAC", "000000000000")

            ControlBleTools.getInstance().verifyUserId("123456", null)
        } else {
            MainEventHandler.logDebugObject(
                "ZHManager device is not bind！"
            )
            ControlBleTools.getInstance().bindDevice(null)
        }

    }

    override fun onPhysiologicalCycleResult(bean: PhysiologicalCycleBean) {
        MainEventHandler.logDebugObject(
            "ZHManager 生理周期数据返回：$bean"
        )

        // The cycle bean is stored through a blocking write on the calling thread, after the log
        // line.
        DatabaseHolder.db.writeBlocking(MenstruationInsertBlock(bean))
    }

    /**
     * Language list replies are ignored.
     */
    override fun onResult(bean: LanguageListBean) {

    }

    override fun onSuccess(result: Any?) {
        // A result that is not an AAIDResult throws ClassCastException here, before any state
        // changes.
        var aaidResult = result as AAIDResult
        // The id is kept both in memory on commonParameter and persisted under "firebase_fiid", so
        // both hold the same value after this call.
        OSportApplication.commonParameter.fiId = aaidResult.id
        MainEventHandler.logDebugObject(
            "getAAID success, the aaid is " + aaidResult.id
        )
        LogPrefs.saveValue(
            aaidResult.id, "firebase_fiid"
        )
    }

    override fun run() {
        MainEventHandler.logDebugObject(
            "googleDriveSync: 定时器执行"
        )

        // The backup manager is fetched on the calling thread. The sync then runs on
        // Dispatchers.IO in GlobalScope, so run returns at once and the coroutine is tied to no
        // lifecycle. Nothing here prevents a second run from starting while an earlier sync is
        // still going.
        val driveBackupManager = InstanceHolder.driveBackupManager()
        GlobalScope.launch(Dispatchers.IO) {
            driveBackupManager.startSync(1, 1)
        }

    }

    override fun onresult(bean: WatchFaceInstallResultBean?) {
        MainEventHandler.logDebugObject(
            "表盘安装结果：$bean"
        )
        // A null bean gives a null code that matches none of the checks below, so only the first
        // log line appears.
        val code: Int? = bean?.code
        if (code ==WatchFaceInstallCallBack.WatchFaceInstallCode.INSTALL_SUCCESS.getState()) {//表盘安装成功
            MainEventHandler.logDebugObject(
                "ZHManager 表盘安装成功！"
            )
        } else if (code ==WatchFaceInstallCallBack.WatchFaceInstallCode.INSTALL_FAILED.getState()) {//表盘安装失败
            MainEventHandler.logDebugObject(
                "ZHManager 表盘安装失败！"
            )
        } else if (code ==WatchFaceInstallCallBack.WatchFaceInstallCode.VERIFY_FAILED.getState()) {//表盘安装验证失败
            MainEventHandler.logDebugObject(
                "ZHManager 表盘验证失败！"
            )
        }
    }



    /**
     * Only the task's success flag is logged; a failed task triggers no further action.
     */
    override fun onComplete(it: Task<Void>) {
        DebugLog.logWithFlag(
            "GPS stopLocationListen removeLocationUpdates ", it.isSuccessful()
        )
    }


    /**
     * Connection states are 0, 1 and 2. States 0 and 1 hand a status string to the device
     * manager's optDevice. State 2 asks the watch for its bind state. Any other value is ignored.
     */
    override fun onConnectState(state: Int) {
        when (state) {
            0 -> {
                MainEventHandler.logDebugObject(
                    "ZHManager STATE_DISCONNECTED"
                )
                MainEventHandler.bleDeviceManager().optDevice("CONNECTION_FAILED_RECONNECT")

            }
            1 -> {
                MainEventHandler.logDebugObject(
                    "ZHManager STATE_DISCONNECTED"
                )
                MainEventHandler.bleDeviceManager().optDevice("CONNECTIONNTING")

            }
            2 -> {
                MainEventHandler.logDebugObject(
                    "ZHManager STATE_CONNECTED"
                )
                // The bind state request passes a null callback.
                ControlBleTools.getInstance().requestDeviceBindState(null)
            }

            else -> {

            }
        }
    }


}
