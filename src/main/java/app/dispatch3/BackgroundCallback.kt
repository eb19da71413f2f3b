/*
 * Implements many unrelated callback and helper roles in one class, with the companion holding a
 * separate instance for each role name. Watch events (blood oxygen, stress, dial push, AGPS
 * upload, ECG reads) are logged, posted to EventHub as MessageEvent keys, or turned into record
 * blocks handed to p on DatabaseProvider.db. Today's quote comes from loadTodayQuote, which tries
 * a cached quote in companion fields, then the quote store, then a server fetch, and calls itself
 * again once the response is stored. Alarm settings live as one JSON array string under the
 * "multialarm" key in SpUtil, edited by the companion's alarm helpers keyed on address plus alarm
 * id. The appContext those helpers use is set only through getInstance. The rest wraps
 * kotlin-reflect descriptor and JVM type-descriptor utilities and reads realm dictionary change
 * keys.
 */
package app.dispatch3

import android.content.Context
import android.location.Location
import android.text.TextUtils
import arrays.ArrayHelpers
import com.crrepa.ble.conn.bean.CRPBloodOxygenInfo
import com.crrepa.ble.conn.bean.CRPHistoryStressInfo
import com.crrepa.ble.conn.bean.CRPTimingStressInfo
import com.crrepa.ble.conn.listener.CRPBloodOxygenChangeListener
import com.crrepa.ble.conn.listener.CRPStressListener
import com.google.common.base.Supplier
import com.valbelia.bluetooth.callback.ClockDialPushCallback
import com.valbelia.bluetooth.conn.ClockDialPushController
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.dialSelect.DialResponseConsumer
import com.dradanor.orunningplus.function.todayQuote.QuoteCacheSnapshotBlock
import com.dradanor.orunningplus.function.todayQuote.QuoteMarkUsedBlock
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteApi
import com.dradanor.orunningplus.function.todayQuote.QuoteResultConsumer as TodayQuoteResultHandler
import com.dradanor.orunningplus.manager.SaveBoRecordLambda
import com.dradanor.orunningplus.manager.PressureRecordInserter
import com.dradanor.orunningplus.manager.PressureInsertBlock
import com.dradanor.orunningplus.manager.HealthConnectSyncTask
import com.dradanor.orunningplus.manager.SaveBloodOxygenRecordBlock
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.RetrofitClient
import com.dradanor.orunningplus.utils.PrefsStore
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.evmero.protocol.listener.data.IECGReadDataListener
import com.evmero.protocol.model.settings.Alarm2Setting
import com.evmero.protocol.shareprence.SpUtil
import com.zhapp.ble.callback.UploadBigDataListener
import database.DatabaseHolder as DatabaseProvider
import events.CallbackRegistry
import bus.EventHub
import graph.Neighbors
import io.realm.kotlin.internal.d2_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.n0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import locking.Lockable
import logging.DfuLogger as LogFiles
import logging.DfuLogger as TreeLogger
import app.event.MessageEvent
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate
import remote.RemoteCall
import http.HttpRequestFactory
import results.IndexedError
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import schedulers.SchedulerHolder as BackgroundSchedulers
import shared.SharedHandler
import sync.RecordSource
import mainthread.MainThreadSchedulers as UiSchedulers
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.net.URL
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorWithSource
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawProjectionComputer
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorEquivalenceForOverrides
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

/**
 * Every role is an interface method on this one class, so an instance can be passed as any of
 * these listener types. The class declares no instance fields, and all shared state sits in the
 * companion.
 */
class BackgroundCallback() : Predicate<Throwable>, RemoteCall<Any?, Any?>, Supplier<Any>, CRPBloodOxygenChangeListener,
    CRPStressListener, ClockDialPushCallback, IECGReadDataListener, UploadBigDataListener, Callback<ResponseBody>,
    Consumer<Throwable>, BiFunction<Throwable, Int, Any>, io.ktor.client.engine.HttpClientEngineCapability<Unit>, Lockable, Neighbors<Any?>,
    kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>, SharedHandler, JavaResolverSettings {

    // Reads the key changes of a realm dictionary change set.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    constructor(change: NativePointer) : this() {
        // The three counts and the deleted flag come back through one-element arrays that
        // realm_dictionary_get_changes writes into.
        val deletionCount = longArrayOf(0L)
        val insertionCount = longArrayOf(0L)
        val modificationCount = longArrayOf(0L)
        val collectionWasDeleted = BooleanArray(1)
        val wrapper = change as LongPointerWrapper
        val pointer = wrapper.ptr
        realmcJNI.realm_dictionary_get_changes(pointer, deletionCount, insertionCount, modificationCount, collectionWasDeleted)
        // Each buffer is obtained from its matching count, and each is passed together with that
        // count to the changed-keys call below.
        val deletedKeys = n0_2.b(deletionCount[0].toInt())
        val insertedKeys = n0_2.b(insertionCount[0].toInt())
        val modifiedKeys = n0_2.b(modificationCount[0].toInt())
        val keysWereDeleted = booleanArrayOf(false)
        realmcJNI.realm_dictionary_get_changed_keys(
            wrapper.ptr, realm_value_t.b(deletedKeys),
            deletedKeys, deletionCount, realm_value_t.b(insertedKeys), insertedKeys, insertionCount,
            realm_value_t.b(modifiedKeys), modifiedKeys, modificationCount, keysWereDeleted
        )
        // The keys are read out of the native buffers here, before the delete_valueArray calls
        // below release them. Moving these reads after the deletes would read released buffers.
        val deletions = com.google.android.gms.internal.measurement.g6_2.b0(deletionCount[0]).map { index ->
            realm_value_t(realmcJNI.valueArray_getitem(realm_value_t.b(deletedKeys), deletedKeys, index.toInt()), true).h()
        }
        val insertions = com.google.android.gms.internal.measurement.g6_2.b0(insertionCount[0]).map { index ->
            realm_value_t(realmcJNI.valueArray_getitem(realm_value_t.b(insertedKeys), insertedKeys, index.toInt()), true).h()
        }
        val modifications = com.google.android.gms.internal.measurement.g6_2.b0(modificationCount[0]).map { index ->
            realm_value_t(realmcJNI.valueArray_getitem(realm_value_t.b(modifiedKeys), modifiedKeys, index.toInt()), true).h()
        }
        realmcJNI.delete_valueArray(realm_value_t.b(deletedKeys), deletedKeys)
        realmcJNI.delete_valueArray(realm_value_t.b(insertedKeys), insertedKeys)
        realmcJNI.delete_valueArray(realm_value_t.b(modifiedKeys), modifiedKeys)
        deletions.toTypedArray()
        insertions.toTypedArray()
        modifications.toTypedArray()
    }

    constructor(
        start: Long?, end: Long?, total: Long?, count: Int?,
        firstHandler: MainEventHandler?, secondHandler: MainEventHandler?, source: RecordSource?
    ) : this()

    /**
     * Used as an error consumer on the OTA stream. It logs a fixed marker and flushes the log
     * files, and it neither logs nor rethrows the error itself.
     */
    override fun accept(it: Throwable) {
        TreeLogger.e("Fc#OtaManager===")
        LogFiles.flush()
    }

    /**
     * Returns true for every error except BleDisconnectedException, so a disconnect is the one
     * error this predicate rejects.
     */
    override fun test(value: Throwable): Boolean {
        return value !is BleDisconnectedException
    }

    /**
     * Logs the raw count and total, then posts the derived value, truncated to Int, under
     * AGPS_SEND_PROGRESS.
     */
    override fun onProgress(count: Int, total: Int) {
        val progress = (count.toDouble() / total * 100) + 100.0
        androidx.viewpager.widget.a_2.p("ZHManager upload agps file progress：", count, " ", total)
        MainEventHandler.logInfo("ZHManager upload agps file progress: $progress")
        EventHub.getDefault().post(MessageEvent("AGPS_SEND_PROGRESS", progress.toInt()))
    }

    /**
     * Success and timeout both end the upload with AGPS_SEND_END, carrying true here and false on
     * timeout, so a listener tells them apart only by that flag.
     */
    override fun onSuccess() {
        MainEventHandler.logInfo("ZHManager upload agps file onSuccess ！")
        EventHub.getDefault().post(MessageEvent("AGPS_SEND_END", true as Any))
    }

    override fun onTimeout() {
        MainEventHandler.logWarn("ZHManager upload agps file timeout!")
        EventHub.getDefault().post(MessageEvent("AGPS_SEND_END", false as Any))
    }

    /**
     * Both lock and unlock do nothing, so holding this Lockable gives callers no mutual exclusion.
     */
    override fun lock() {

    }

    override fun unlock() {
    }

    // Requests the last known location from the location client and completes the task with it
    // (possibly null), or with the client's failure.
    override fun accept(client: Any?, completion: Any?) {
        // Both casts throw ClassCastException unless the arguments are a TaskCompletionSource and
        // a FusedLocationProviderClient.
        val task = completion as com.google.android.gms.tasks.TaskCompletionSource<Location?>
        (client as com.google.android.gms.location.FusedLocationProviderClient).lastLocation
            .addOnSuccessListener { location -> task.setResult(location) }
            .addOnFailureListener { e -> task.setException(e) }
    }

    /**
     * Pairs a failed attempt's error with its attempt number, as a BiFunction that combines an
     * error stream with a counter.
     */
    override fun apply(error: Throwable, attempt: Int): Any {
        return IndexedError(error, attempt)
    }

    // Builds a sorted set multimap from the collected entries: Guava's builder sorts keys and
    // values by their comparators when set, drops keys without values, and gives the shared empty
    // multimap when nothing was collected.
    override fun get(): Any {
        return com.google.common.collect.ImmutableSetMultimap.builder<Any, Any>().build()
    }

    // As kotlin-reflect's default Java resolver settings: none of the optional corrections is on.
    override fun getCorrectNullabilityForNotNullTypeParameter(): Boolean = false

    override fun getTypeEnhancementImprovementsInStrictMode(): Boolean = false

    override fun getIgnoreNullabilityForErasedValueParameters(): Boolean = false

    override fun getEnhancePrimitiveArrays(): Boolean = false

    override fun getNeighbors(current: Any?): Iterable<Any?> {
        // The descriptors the callable's original overrides (the walk over an override tree).
        val descriptor = current as CallableMemberDescriptor
        return descriptor.original.overriddenDescriptors
    }

    // kotlin-reflect's equivalence of two declarations for override checks.
    fun areEquivalent(
        first: DeclarationDescriptor?,
        second: DeclarationDescriptor?,
        allowSameSource: Boolean,
        checkExpectFlag: Boolean
    ): Boolean {
        return DescriptorEquivalenceForOverrides.INSTANCE.areEquivalent(first, second, allowSameSource, checkExpectFlag)
    }

    // Two type parameters are equivalent when their owners are (callable owners are decided by
    // equivalentCallables) and they sit at the same index.
    fun areTypeParametersEquivalent(
        first: TypeParameterDescriptor,
        second: TypeParameterDescriptor,
        allowSameSource: Boolean,
        equivalentCallables: Function2<Any?, Any?, Any?>
    ): Boolean {
        // The lambda adapts the untyped equivalentCallables to the Boolean function the library
        // expects. A non-Boolean result makes the cast throw.
        return DescriptorEquivalenceForOverrides.INSTANCE.areTypeParametersEquivalent(first, second, allowSameSource) { a: DeclarationDescriptor?, b: DeclarationDescriptor? ->
            equivalentCallables.invoke(a, b) as Boolean
        }
    }

    fun ownersEquivalent(
        first: DeclarationDescriptor,
        second: DeclarationDescriptor,
        function: Function2<Any?, Any?, Any?>,
        allowSameSource: Boolean
    ): Boolean {
        val firstContainer = first.containingDeclaration
        val secondContainer = second.containingDeclaration
        // If neither container is a callable member, the containers are compared recursively with
        // checkExpectFlag set to true. Otherwise the supplied function decides, and its result
        // must be a Boolean or the cast throws.
        return if (firstContainer !is CallableMemberDescriptor
            && secondContainer !is CallableMemberDescriptor) areEquivalent(firstContainer, secondContainer, allowSameSource, true)
        else function.invoke(firstContainer, secondContainer) as Boolean
    }

    /**
     * Validating only logs, and nothing is posted to EventHub at this phase.
     */
    override fun onValidating(clockDialPushController: ClockDialPushController) {
        MainEventHandler.logInfo("onValidating onPreparing")
    }

    override fun onPreparing(clockDialPushController: ClockDialPushController) {
        MainEventHandler.logInfo("fundo onPreparing")
        androidx.viewpager.widget.a_2.s("DIAL_SEND_START", EventHub.getDefault())
    }

    /**
     * Posts the controller's progress value unchanged under DIAL_SEND_PROGRESS.
     */
    override fun onProgress(clockDialPushController: ClockDialPushController, i: Int) {
        EventHub.getDefault().post(MessageEvent("DIAL_SEND_PROGRESS", i))
    }

    override fun onSuccess(clockDialPushController: ClockDialPushController) {
        EventHub.getDefault().post(MessageEvent("DIAL_SEND_END", true as Any))
    }

    /**
     * Cancelling posts no DIAL_SEND_END, unlike success and error, so a listener waiting on that
     * event gets none for a cancelled push.
     */
    override fun onCancelled(clockDialPushController: ClockDialPushController) {
    }

    /**
     * Posts DIAL_SEND_END with false before logging the throwable, which may be null.
     */
    override fun onError(clockDialPushController: ClockDialPushController, throwable: Throwable?) {
        MainEventHandler.logInfo("--- fundomanager  DIAL_SEND_END  false")
        EventHub.getDefault().post(MessageEvent("DIAL_SEND_END", false as Any))
        MainEventHandler.logWarn("推送失败  $throwable")
    }

    override fun onTimingStressChange(stressInfo: CRPTimingStressInfo?) {
        MainEventHandler.logInfo("onTimingStressChange: $stressInfo")

        // This is midnight of today in local time, in whole seconds. The division by 1000 drops
        // the milliseconds that the Calendar keeps from the current time.
        val cal = Calendar.getInstance()
        cal.time = Date()
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        var initBaseTime = cal.time.time / 1000
        // Values are spaced half an hour apart, starting half an hour after midnight.
        var slot = 0

        // A null info or null list stores nothing. The slot advances for every value, including
        // skipped ones, so the third value is dated 01:30 whether or not the first two were
        // stored.
        stressInfo?.list?.forEach {
            slot++
            val date = Date(1000L * initBaseTime + slot * 1000 * 60 * 30)
            // Only positive stress values are stored. Each one becomes a PressureRecordInserter
            // with its slot date and the a_2.f() value, handed to p on the database holder.
            if (it > 0) {
                val userId = androidx.viewpager.widget.a_2.f()
                (DatabaseProvider.db as d2_2).p(PressureRecordInserter(userId, date, it))
            }
        }
    }

    override fun onStressChange(i: Int) {
        androidx.viewpager.widget.a_2.o("onStressChange: ", i)
    }

    override fun onSupportStress(b: Boolean) {
    }

    override fun onHistoryStressChange(list: List<CRPHistoryStressInfo>?) {
        com.valbelia.bluetooth.pkt.FunDo.b0_2.y("historyStressList: ", list)

        // Each history entry carries its own date. Entries whose stress is at or below zero are
        // skipped.
        list?.forEach {
            val calendar1 = it.date
            val year: Int = MainEventHandler.getYear(calendar1)
            val month: Int = MainEventHandler.getMonth(calendar1)
            val day: Int = MainEventHandler.getDay(calendar1)
            val hour: Int = MainEventHandler.getHour(calendar1)
            val minute: Int = MainEventHandler.getMinute(calendar1)
            val second: Int = MainEventHandler.getSecond(calendar1)
            val fundobandStressInfoValue = it.stress
            if (fundobandStressInfoValue <= 0) {
                return@forEach
            }
            val instance = Calendar.getInstance()
            // Calendar months are zero-based, so a month of 3 becomes index 2, March. The
            // milliseconds stay from the current time because this set call does not clear them.
            instance.set(year, month - 1, day, hour, minute, second)
            val dateInfo = instance.time
            val userId = androidx.viewpager.widget.a_2.f()
            (DatabaseProvider.db as d2_2).p(PressureInsertBlock(userId, dateInfo, fundobandStressInfoValue))
        }

    }

    /**
     * Only readings from 1 to 254 are stored, as a SaveBoRecordLambda handed to p. A reading of 0,
     * or 255 and above, is dropped.
     */
    override fun onBloodOxygen(i: Int) {
        if (i in 1..254) {
            val userId = androidx.viewpager.widget.a_2.f()
            if (i > 0) {
                (DatabaseProvider.db as d2_2).p(SaveBoRecordLambda(userId, i))
            }
        }
    }

    override fun onContinueBloodOxygen(list: CRPBloodOxygenInfo?) {
        MainEventHandler.logInfo("onContinueBloodOxygen $list")

        val cal = Calendar.getInstance()
        cal.time = Date()
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        // Uses the same seconds-based midnight as onTimingStressChange.
        val initBaseTime:Long = cal.time.time/1000
        // Values are spaced half an hour apart, starting half an hour after midnight.
        var slot = 0

        // Uses the same slot timing as the stress list: the first value is dated 00:30, and
        // non-positive values are skipped but still use up a slot.
        list?.list?.forEach {
            slot++
            val date = Date(1000L * initBaseTime + slot * 1000 * 60 * 30)

            if (it > 0) {
                if (it <= 0) {
                    return@forEach
                }
                // Each stored value also gets the week of year of its slot date. realRecord is a
                // fresh BooleanRef for every value and goes into SaveBloodOxygenRecordBlock with
                // it.
                val userId = androidx.viewpager.widget.a_2.f()
                val date1 = MainEventHandler.getWeekOfYear(date)
                val realRecord = kotlin.jvm.internal.Ref.BooleanRef()

                (DatabaseProvider.db as d2_2).p(SaveBloodOxygenRecordBlock(it, date1, userId, date, realRecord))

            }
        }
    }

    override fun onContinueState(b: Boolean) {
        androidx.viewpager.widget.a_2.t("CRPBloodOxygenChangeListener onContinueState ", b)
    }

    override fun onHistoryBloodOxygen(list: List<Any?>?) {
        MainEventHandler.logInfo("onHistoryBloodOxygen ${list?.size}")
        val records = ArrayList<Any>()
        // Hands the list to HealthConnectSyncTask on a new thread, together with an empty records
        // list. This callback returns without waiting for that task.
        Thread(HealthConnectSyncTask(0, list, records)).start()
    }

    override fun onTimingStressStateChange(b: Boolean) {
    }

    /**
     * Applies the same 1 to 254 range and the same record block as onBloodOxygen, after logging
     * the value.
     */
    override fun onTimingMeasure(i: Int) {
        androidx.viewpager.widget.a_2.o("onTimingMeasure ", i)
        if (i in 1..254) {
            val userId = androidx.viewpager.widget.a_2.f()
            if (i > 0) {
                (DatabaseProvider.db as d2_2).p(SaveBoRecordLambda(userId, i))
            }
        }
    }

    /**
     * Failure only logs the throwable, and nothing is retried.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        MainEventHandler.logError("升级状态返回失败", t)
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // body() is null for a non-success response, so null is logged in that case. string()
        // reads the whole body.
        val string = response.body()?.string()
        androidx.viewpager.widget.a_2.q("固件反馈  ", string)
    }

    override fun readDiagnosisDataFinish(resultList: MutableList<Any?>) {
        MainEventHandler.logInfo("读取ECG 数据完成：$resultList")
        // Logs each element with its index placed directly before it, with no separator: index 2
        // logs as "ECG 2" followed by the element.
        for (i in resultList.indices) {

            MainEventHandler.logInfo("ECG $i${resultList[i]}".toString())
        }

    }

    override fun readDataFinish(resultList: MutableList<Any?>) {
        MainEventHandler.logInfo("读取ECG 数据完成：$resultList")
        // Logs the same output as readDiagnosisDataFinish, for the plain data read.
        for (i in resultList.indices) {
            MainEventHandler.logInfo("ECG $i${resultList[i]}".toString())
        }
    }

    /**
     * Delivers today's quote to the callback through a chain of sources. It tries a cached quote
     * for the same day and language, then a quote already marked used for today, then an unused
     * quote, and last a server fetch that refills the store and calls this method again.
     * Synchronized on the instance, so the recursive call from the response handler re-enters
     * under the same lock. Some paths return without calling the callback: inside the 30 s
     * throttle, while a retry is pending, or when the URL is empty or bad.
     */
    @Synchronized
    fun loadTodayQuote(todayQuoteTextCallBack: Function1<Any?, Unit>) {
        // The callback gets null here, and nothing more is loaded.
        if (!PrefsStore.getBoolean("is_today_quote_notfication_is_open", false) && !PrefsStore.getBoolean("today_quote_smart_watch_is_open", false) && !kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.j0()) {
            todayQuoteTextCallBack(null)
            return
        }

        // The language is the part of the stored setting before its last underscore, because the
        // first group is greedy. "zh_CN" gives "zh" and "pt_BR_x" gives "pt_BR". A setting without
        // an underscore, such as the default "English", has no match and gives "en".
        quoteLang = try {
            val s = "(.*)_([^_]*)"
            val matchResult = Regex(s).find(PrefsStore.getString("today_quote_notfication_lang", "English"))
            MainEventHandler.logInfo("输出quoteLang$matchResult")
            matchResult?.groupValues?.get(1) ?: "en"
        } catch (e: Exception) {
            e.printStackTrace()
            "en"
        }

        // Both refs start with defaults and go into QuoteCacheSnapshotBlock through p. The check
        // below reads whatever they hold afterwards.
        val lastSameDayTime = Ref.ObjectRef<Long?>()
        lastSameDayTime.element = 0L
        val lastQuoteLang = Ref.ObjectRef<String?>()
        lastQuoteLang.element = ""
        (DatabaseProvider.db as d2_2).p(QuoteCacheSnapshotBlock(lastSameDayTime, lastQuoteLang))

        // A cached quote is reused only when it matches both today's day key and the current
        // language. The method then returns without querying the database.
        if (currentQuote != null && lastSameDayTime.element == MainEventHandler.getSameDayTime(Date()) && lastQuoteLang.element == quoteLang) {
            todayQuoteTextCallBack(currentQuote)
            return
        }

        // Looks for a quote already marked used for the current language and today's day key. The
        // placeholders $0, $1 and $2 take the array elements in order.
        var mTodayQuoteTextFirstBean = (DatabaseProvider.db as d2_2).k(
                TodayQuoteTextModel::class, "isUse == $0 AND quoteLang == $1 AND sameDayTime == $2",
                *arrayOf(true, quoteLang, MainEventHandler.getSameDayTime(Date()))
            ).a().firstOrNull() as TodayQuoteTextModel?

        if (mTodayQuoteTextFirstBean != null) {
            // A quote already in use today is served and cached, so every call on the same day
            // gets that same quote.
            todayQuoteTextCallBack(mTodayQuoteTextFirstBean)
            currentQuote = mTodayQuoteTextFirstBean
            return
        }

        MainEventHandler.logInfo("mTodayQuoteTextFirstBean=1:$quoteLang  $mTodayQuoteTextFirstBean ")

        // Otherwise takes the first unused quote in the language. It is null when the store has
        // none.
        val mNextQuote = (DatabaseProvider.db as d2_2).k(
                TodayQuoteTextModel::class, "isUse == $0 AND quoteLang == $1",
                *arrayOf(false, quoteLang)
            ).a().firstOrNull() as TodayQuoteTextModel?
        MainEventHandler.logInfo("mTodayQuoteTextFirstBean=2:$mNextQuote")

        mNextQuote?.let {
            (DatabaseProvider.db as d2_2).p(QuoteMarkUsedBlock(it))
            mTodayQuoteTextFirstBean = currentQuote
        }

        mTodayQuoteTextFirstBean?.also {
            todayQuoteTextCallBack(it)
        } ?: run {
            MainEventHandler.logInfo("mTodayQuoteTextFirstBean=3:$mTodayQuoteTextFirstBean")
            // Gets all stored quotes of the language. The list decides whether the store holds
            // enough quotes, and it is also passed to DialResponseConsumer when a response is
            // stored.
            val dataTemp = (DatabaseProvider.db as d2_2).k(
                    TodayQuoteTextModel::class, "quoteLang == $0",
                    *arrayOf(quoteLang)
                ).a().toMutableList()

            // The thresholds come from the next quote's own fields. They fall back to 7 and 50
            // when there is no next quote or no stored maximum. With 8 stored quotes and the
            // fallback of 7, the store counts as full enough, and the next quote is served without
            // a fetch.
            val size: Int = mNextQuote?.quotesUnusedMinimum ?: 7
            val dayNum = Ref.ObjectRef<Any?>()
            dayNum.element = mNextQuote?.quotesStoredMaximum
            if (dayNum.element == null) {
                dayNum.element = 50
            }
            MainEventHandler.logInfo("mTodayQuoteTextFirstBean=== ${dataTemp.size} $size")
            if (dataTemp.size > size) {
                currentQuote = mNextQuote
                todayQuoteTextCallBack(mNextQuote)
            } else {
                val currentTime = System.currentTimeMillis()
                MainEventHandler.logInfo("mTodayQuoteTextFirstBean==3:$currentTime $lastQuoteFetchTime  ${currentTime - lastQuoteFetchTime < 30 * 1000L}")

                // A call within 30 s of the last fetch time returns here without invoking the
                // callback.
                if (currentTime - lastQuoteFetchTime < 30 * 1000) {
                    return
                }
                lastQuoteFetchTime = currentTime
                val url = kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.k0()
                val lang = quoteLang
                // A fetch needs an http or https URL and no pending retry. quoteRetryPending is
                // set before the request, so overlapping calls skip the request.
                if (url.isNotEmpty() && (url.startsWith("https") || url.startsWith("http")) && !quoteRetryPending) {
                    quoteRetryPending = true
                    val c = OSportApplication.serverParameter
                    if (url.isNotEmpty() && (url.startsWith("https") || url.startsWith("http"))) {
                        // A malformed URL fails inside runCatching, and then nothing is requested
                        // and no callback runs. The Retrofit base keeps only the protocol and
                        // host. The full url is passed to each call, so the port and path come
                        // from it.
                        runCatching { URL(url) }.onSuccess { address ->
                            val api = RetrofitClient.getRetrofit(address.protocol + "://" + address.host)
                                .create(TodayQuoteApi::class.java)
                            val addressText = address.toString()
                            (if (HttpRequestFactory.getRequestType(addressText) == 0)
                                api.getBackgroundJson(url, c.getValueMap(), c.getCrcValueMap(), lang)
                            else
                                api.postBackgroundJson(url, c.getValueMap(), c.getCrcValueMap(), lang))
                                .subscribeOn(BackgroundSchedulers.IO)
                                .observeOn(UiSchedulers.mainThread())
                                .subscribe(
                                    { response ->
                                        // Stores the received quotes (up to dayNum kept), then
                                        // serves today's quote from the store.
                                        DialResponseConsumer(2, dataTemp, dayNum).accept(response)
                                        // This repeats the whole lookup after storing. If the
                                        // store is still short and the response came within 30 s
                                        // of the fetch, the repeat returns at the throttle instead
                                        // of fetching again.
                                        loadTodayQuote(todayQuoteTextCallBack)
                                    },
                                    TodayQuoteResultHandler(1, todayQuoteTextCallBack)
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the process-wide state: the quote cache and request flags shared by every instance,
     * and one instance per role name.
     */
    companion object {
        // The shared no-state instance handed out for the stateless roles (see SharedHandler).
        @JvmField
        val DEFAULT = BackgroundCallback()

        /**
         * Set only by the first getInstance call that creates the instance. The alarm helpers pass
         * it to SpUtil, so it is null for them until then.
         */
        @JvmField
        var appContext: Context? = null

        /**
         * Volatile so that the unlocked first check in getInstance sees an instance published
         * inside the synchronized block.
         */
        @JvmField
        @Volatile
        var instance: BackgroundCallback? = null

        /**
         * Wall-clock time in ms of the last quote fetch. The starting 0 lets the first fetch
         * through the 30 s throttle.
         */
        @JvmField
        var lastQuoteFetchTime = 0L

        /**
         * Language of the current quote lookup. It is rewritten by every loadTodayQuote call that
         * passes the first gate.
         */
        @JvmField
        var quoteLang = "en"

        /**
         * Set before the first wallpaper list request. While it is set and no list is cached,
         * fetchQuoteWallpapers passes the still-null cached value straight to its callback.
         */
        @JvmField
        var quoteFetchStarted = false

        /**
         * When this is non-null, fetchQuoteWallpapers hands it to the callback without making a
         * new request.
         */
        @JvmField
        var cachedQuoteList: List<Any?>? = null

        /**
         * The quote served on the same day and language without a database query. loadTodayQuote
         * sets it when it serves a quote from the store.
         */
        @JvmField
        var currentQuote: TodayQuoteTextModel? = null

        /**
         * Set when a quote fetch starts. While it is true, loadTodayQuote makes no request.
         */
        @JvmField
        var quoteRetryPending = false

        /** When the quote refill was last requested (ms); refills are at least 15 s apart. */
        @JvmField
        var lastRequestTime = 0L

        /** True while a quote refill request is out. */
        @JvmField
        var requestInFlight = false

        /** True while the quote key request is out. */
        @JvmField
        var keyLoading = false

        /** True while the quote background list request is out. */
        @JvmField
        var backgroundLoading = false

        /** The background image URLs the server last gave for the quote card. */
        @JvmField
        var quoteImages: List<String>? = null

        @JvmField
        var parameterAccessorCache: CallbackRegistry? = null

        /**
         * Each field from here on is a separate instance for one role. Since the class has no
         * instance state, the instances differ only in their names.
         */
        @JvmField
        val lastLocationCall = BackgroundCallback()

        @JvmField
        val multimapSupplier = BackgroundCallback()

        @JvmField
        val bloodOxygenListener = BackgroundCallback()

        @JvmField
        val stressListener = BackgroundCallback()

        @JvmField
        val dialPushCallback = BackgroundCallback()

        @JvmField
        val ecgReadListener = BackgroundCallback()

        @JvmField
        val agpsUploadListener = BackgroundCallback()

        @JvmField
        val firmwareStatusCallback = BackgroundCallback()

        @JvmField
        val otaErrorHandler = BackgroundCallback()

        @JvmField
        val disconnectFilter = BackgroundCallback()

        @JvmField
        val retryErrorMapper = BackgroundCallback()

        @JvmField
        val emptyLock = BackgroundCallback()

        @JvmField
        val overriddenNeighbors = BackgroundCallback()

        @JvmField
        val descriptorEquivalence = BackgroundCallback()

        @JvmField
        val todayQuoteLoader = BackgroundCallback()

        /**
         * Uses double-checked creation: the second check inside the lock stops two threads that
         * both saw null from creating two instances. The context argument matters only on the
         * creating call, and later contexts are ignored.
         */
        @JvmStatic
        fun getInstance(context: Context): BackgroundCallback? {
            if (instance == null) {
                synchronized(BackgroundCallback::class.java) {
                    if (instance == null) {
                        instance = BackgroundCallback()
                        appContext = context.applicationContext
                    }
                }
            }
            return instance
        }

        /**
         * 闹钟信息是存在Prefs里面，Prefs里面的多闹钟信息是通过 JSONArray 包裹多个 JSONObject 来管理。
         *
         * 返回 JSONArray 格式的 List<Alarm2Setting>。
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun upsertAlarmJson(jsonAlarm: String?, newAlarm: Alarm2Setting?): String {

            // Returns an empty string when newAlarm is null or has an empty address, whatever
            // jsonAlarm held. saveAlarm then stores that empty string.
            var outJson: String = ""

            if (newAlarm != null && !TextUtils.isEmpty(newAlarm.bluetoothAddress)) {
                if (TextUtils.isEmpty(jsonAlarm)) {
                    val alarmList = JSONArray()
                    alarmList.put(alarmToJson(newAlarm, null))

                    outJson = alarmList.toString()
                } else {
                    var isExit2000 = false

                    val alarmList = JSONArray(jsonAlarm)

                    // set key
                    val jsonOABA: String = newAlarm.bluetoothAddress + "-" + newAlarm.alarmId

                    // check Alarm exist
                    var i = 0
                    // Alarms are matched on MAFlag, built as address, hyphen, then alarm id, so
                    // alarm id 3 gives a key ending in "-3". Only the first match is used. An
                    // entry without MAFlag makes getString throw JSONException.
                    while (i < alarmList.length()) {
                        val jsonObject = alarmList.get(i) as JSONObject
                        val jsonMAFlag = jsonObject.getString("MAFlag")

                        if (jsonMAFlag == jsonOABA) {
                            isExit2000 = true
                            break
                        }
                        i++
                    }

                    // Update or Insert
                    if (isExit2000) {
                        // alarmToJson writes into the object the array already holds, so the
                        // update shows up in alarmList.toString() without putting the object back.
                        alarmToJson(newAlarm, alarmList.get(i) as JSONObject)
                    } else {
                        alarmList.put(alarmToJson(newAlarm, null))
                    }

                    outJson = alarmList.toString()
                }
            }

            return outJson
        }

        /**
         * 通过 设备Mac地址 和 闹钟Id，删除闹钟。如果 闹钟信息是空的，则返回空字符串。
         *
         * 返回 JSONArray 格式的 List<Alarm2Setting>
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun removeAlarmJson(jsonAlarm: String?, deviceMac: String?, alarmId: Int): String? {

            // A null or empty input gives an empty string without any parsing.
            if (TextUtils.isEmpty(jsonAlarm)) {
                return ""
            }

            var isExit2000 = false

            val alarmList = JSONArray(jsonAlarm)

            // set key
            val jsonOABA: String? = deviceMac + "-" + alarmId

            // check Alarm exist
            var i = 0
            while (i < alarmList.length()) {
                val jsonObject = alarmList.get(i) as JSONObject
                val jsonMAFlag = jsonObject.getString("MAFlag")

                if (jsonMAFlag == jsonOABA) {
                    isExit2000 = true
                    break
                }
                i++
            }

            // Remove
            if (isExit2000) {
                // Only the first entry with the key is removed, and JSONArray.remove shifts the
                // later entries down. If nothing matched, the array is re-serialized with the same
                // content.
                alarmList.remove(i)
            }

            return alarmList.toString()
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun alarmToJson(alarm: Alarm2Setting, outJson: JSONObject?): JSONObject {

            // Writes every alarm field into outJson, or into a new object when it is null,
            // overwriting keys that already exist. With Android's org.json, putting a null String
            // value removes that key, and getAlarmsByAddress then throws when it reads it.
            var outJson = outJson

            if (outJson == null) {
                outJson = JSONObject()
            }

            outJson.put("MAFlag", alarm.bluetoothAddress + "-" + alarm.alarmId)
            outJson.put("BluetoothAddress", alarm.bluetoothAddress)

            outJson.put("alarmId", alarm.alarmId)
            outJson.put("alarmHour", alarm.alarmHour)
            outJson.put("alarmMinute", alarm.alarmMinute)

            outJson.put("repeatStatus", alarm.repeatStatus)
            outJson.put("scene", alarm.scene)
            outJson.put("unRepeatDate", alarm.unRepeatDate)

            outJson.put("isOpen", alarm.isOpen)

            return outJson
        }

        @JvmStatic
        fun saveAlarm(newAlarm: Alarm2Setting?) {
            // Reads the stored array, upserts newAlarm, and writes the result back under
            // "multialarm". If the upsert throws or returns an empty string, an empty string is
            // saved in place of the old value.
            var keyList = "multialarm"

            // build alarm.value from SpUtil new
            val oldValue = SpUtil.getString(appContext, keyList, "")
            var newValue: String? = null
            try {
                newValue = upsertAlarmJson(oldValue, newAlarm)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            if (TextUtils.isEmpty(newValue)) {
                newValue = ""
            }
            SpUtil.saveString(appContext, keyList, newValue)
        }

        @JvmStatic
        fun removeAlarmsByAddress(deviceMac: String?) {

            // build alarm.value from SpUtil new
            val keyList = "multialarm"
            var oldValue = SpUtil.getString(appContext, keyList, "")
            var newValue: String? = null
            try {
                if (TextUtils.isEmpty(oldValue)) {
                    newValue = ""
                } else {
                    // Keeps every alarm whose BluetoothAddress differs from deviceMac and saves
                    // the rest. An entry without BluetoothAddress throws, the catch skips the
                    // save, and the stored value stays as it was.
                    val alarmList = JSONArray(oldValue)
                    val newAlarmList = JSONArray()

                    for (i in 0 until alarmList.length()) {
                        val alarm = alarmList.get(i) as JSONObject

                        // Alarms
                        val alarmMac: String = alarm.getString("BluetoothAddress")
                        var isSameAlarm = alarmMac == deviceMac
                        if (!isSameAlarm) {
                            newAlarmList.put(alarm)
                        }
                    }
                    newValue = newAlarmList.toString()
                }

                if (TextUtils.isEmpty(newValue)) {
                    newValue = ""
                }
                SpUtil.saveString(appContext, keyList, newValue)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun getAlarmsByAddress(alarmListValue: String?, deviceMac: String?): ArrayList<Alarm2Setting?> {
            // Rebuilds Alarm2Setting objects for one device's alarms, in stored order. An empty
            // input gives an empty list, and any missing field throws JSONException out of the
            // method.
            val outAlarmList: ArrayList<Alarm2Setting?> = ArrayList()

            if (TextUtils.isEmpty(alarmListValue)) {
                return outAlarmList
            }

            val alarmList = JSONArray(alarmListValue)

            for (i in 0 until alarmList.length()) {
                val alarm = alarmList.get(i) as JSONObject

                // Alarms
                val alarmMac: String = alarm.getString("BluetoothAddress")

                var isSameAlarm = deviceMac == alarmMac

                if (isSameAlarm) {
                    val newAlarm = Alarm2Setting()

                    newAlarm.bluetoothAddress = alarm.getString("BluetoothAddress")
                    newAlarm.setMAFlag(alarm.getString("MAFlag"))

                    newAlarm.alarmId = alarm.getInt("alarmId")
                    newAlarm.alarmHour = alarm.getInt("alarmHour")
                    newAlarm.alarmMinute = alarm.getInt("alarmMinute")

                    newAlarm.repeatStatus = alarm.getString("repeatStatus")
                    newAlarm.scene = alarm.getInt("scene")
                    newAlarm.unRepeatDate = alarm.getString("unRepeatDate")
                    newAlarm.isOpen = alarm.getBoolean("isOpen")

                    outAlarmList.add(newAlarm)
                }
            }

            return outAlarmList
        }

        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun getMethodParameterInfo(member: Member): CallbackRegistry? {
            // member.javaClass is the member's runtime class, such as Method, so getParameters is
            // looked up on that class. Where the runtime lacks it, the registry gets null for both
            // methods. Otherwise Parameter is loaded through the member class's loader so its
            // getName can be called.
            val memberClass = member.javaClass
            val getParameters: Method = try {
                memberClass.getMethod("getParameters")
            } catch (exception: NoSuchMethodException) {
                return CallbackRegistry(27, null, null)
            }
            val parameterClass: Class<*> = ReflectClassUtilKt.getSafeClassLoader(memberClass)
                .loadClass("java.lang.reflect.Parameter")
            return CallbackRegistry(27, getParameters, parameterClass.getMethod("getName"))
        }

        // The projection a raw Java type gives a type parameter, from its erased upper bound.
        @JvmStatic
        fun computeErasedProjection(
            parameter: TypeParameterDescriptor,
            typeAttr: ErasureTypeAttributes,
            typeParameterUpperBoundEraser: TypeParameterUpperBoundEraser,
            erasedUpperBound: KotlinType
        ): TypeProjection {
            return RawProjectionComputer().computeProjection(parameter, typeAttr, typeParameterUpperBoundEraser, erasedUpperBound)
        }

        @JvmStatic
        fun parseTypeDescriptor(representation: String): JvmType {
            // Reads a JVM type descriptor from its first character. A primitive code gives a
            // primitive, "V" gives a primitive with no kind, and "[" gives an array of the rest.
            // Anything else is an object type with the first and last characters stripped. "[I"
            // gives an array of INT and "Ljava/lang/String;" gives the object java/lang/String. An
            // empty string throws at the first index.
            val firstChar = representation[0]

            val values = JvmPrimitiveType.values()
            var c: JvmPrimitiveType? = null

            // The first primitive whose descriptor starts with that character wins. "V" is not
            // among them, so it falls through to the when.
            for (c1 in values) {
                if (c1.desc[0] == firstChar) {
                    c = c1
                    break
                }
            }

            return if (c != null) JvmType.Primitive(c)
            else when (firstChar) {
                'V' -> JvmType.Primitive(null)
                '[' -> JvmType.Array(parseTypeDescriptor(representation.substring(1)))
                else -> {
                    if (firstChar == 'L' && representation.isNotEmpty()) {
                        representation[representation.lastIndex].equals(';', false)
                    }
                    JvmType.Object(representation.substring(1, representation.length - 1))
                }
            }
        }

        /**
         * Wraps an internal name such as java/lang/String as an object type, without checking its
         * form.
         */
        @JvmStatic
        fun fromInternalName(name: String) = JvmType.Object(name)

        @JvmStatic
        fun fetchQuoteWallpapers(callback: Function1<Any?, Unit>) {
            // Serves the cached wallpaper list, or starts one request for it. quoteFetchStarted is
            // set first, so while the list stays unset every later call takes the else branch and
            // gets the cached value, which may still be null.
            com.valbelia.bluetooth.pkt.FunDo.b0_2.y("key 测试= ", cachedQuoteList)
            val list = cachedQuoteList
            if (list == null && !quoteFetchStarted) {
                quoteFetchStarted = true
                val parameter = OSportApplication.serverParameter
                var url = kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.e0("dq_get_quotes_wallpaper_url")
                // An empty url or the value "X" counts as none, and the callback then gets the
                // cached value.
                if (url.isEmpty() || url == "X") {
                    url = ""
                }
                if (url.isNotEmpty() && (url.startsWith("https") or url.startsWith("http")) && url.isNotEmpty()) {
                    // A malformed URL calls back at once with the cached value.
                    runCatching { URL(url) }.onSuccess { address ->
                        val api = RetrofitClient.getRetrofit(address.protocol + "://" + address.host)
                            .create(TodayQuoteApi::class.java)
                        val requestType = HttpRequestFactory.getRequestType(url)
                        MainEventHandler.logInfo("queryRtqDataValue=$requestType $url")
                        (if (requestType == 0)
                            api.getBackgroundList(url, parameter.getValueMap(true), parameter.getCrcValueMap())
                        else
                            api.postBackgroundList(url, parameter.getValueMap(), parameter.getCrcValueMap()))
                            .subscribeOn(BackgroundSchedulers.IO)
                            .observeOn(UiSchedulers.mainThread())
                            .subscribe(TodayQuoteResultHandler(2, callback), TodayQuoteResultHandler(3, callback))
                    }.onFailure { callback.invoke(cachedQuoteList) }
                } else {
                    callback.invoke(cachedQuoteList)
                }
            } else {
                com.valbelia.bluetooth.pkt.FunDo.b0_2.y("key 测试 key未过期直接返回上一次保存的数据", list)
                callback.invoke(cachedQuoteList)
            }
        }

        @JvmStatic
        fun findSource(descriptor: DeclarationDescriptor): SourceElement? {
            var current = descriptor
            // The walk follows fake overrides down to the one declaration they override. It stops
            // at the first descriptor that is not a fake override, and returns null if one
            // overrides none or several.
            while (current is CallableMemberDescriptor) {
                if (current.kind != CallableMemberDescriptor.Kind.FAKE_OVERRIDE) {
                    break
                }
                current = current.overriddenDescriptors.singleOrNull() ?: return null
            }
            return (current as? DeclarationDescriptorWithSource)?.source
        }

        @JvmStatic
        fun toDescriptorString(type: JvmType): String {
            // This is the reverse of parseTypeDescriptor. A primitive with no kind is written as
            // "V".
            return when (type) {
                is JvmType.Array -> "[" + toDescriptorString(type.elementType)
                is JvmType.Primitive -> type.jvmPrimitiveType?.desc ?: "V"
                is JvmType.Object -> "L" + type.internalName + ";"
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
