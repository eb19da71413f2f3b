package com.dradanor.orunningplus.utils

import com.google.android.gms.internal.measurement.t4_2
import com.dradanor.db.model.DataColorModel
import io.realm.kotlin.internal.v1_2
import java.io.File
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.w0_2
import kotlin.reflect.jvm.internal.z1_2
import pipeline.RequestPipelinePhases
import io.realm.kotlin.MutableRealm as RealmWriteScope
import util.LatLngMarkerPair

/**
 * One class stands in for many one-argument functions, and caseId picks which body invoke runs.
 * The argument's expected type depends on the case, and a wrong type fails with a
 * ClassCastException.
 */
class ThemeColorLambda(@JvmField val caseId: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Each instance below is shared and stateless, so a caller can reuse it freely. Changing a
     * caseId number changes which branch of invoke that instance runs.
     */
    companion object {
        // Default color themes written into the database
        @JvmField
        val themeWhite = ThemeColorLambda(0)
        @JvmField
        val themeBlue = ThemeColorLambda(1)
        @JvmField
        val themeDefault = ThemeColorLambda(2)

        @JvmField
        val errorIgnorer = ThemeColorLambda(3)

        @JvmField
        val ktorFileAbsolutePath = ThemeColorLambda(4)
        @JvmField
        val ktorClientConfigurer = ThemeColorLambda(5)
        @JvmField
        val ktorEngineConfigNoOp = ThemeColorLambda(6)
        @JvmField
        val ktorAnyNoOp = ThemeColorLambda(7)
        @JvmField
        val ktorOkHttpConfigNoOp = ThemeColorLambda(8)
        @JvmField
        val isTrue = ThemeColorLambda(9)
        @JvmField
        val ktorContentTypeString = ThemeColorLambda(10)
        @JvmField
        val ktorHttpNoOp = ThemeColorLambda(11)
        @JvmField
        val ktorCookieHeader = ThemeColorLambda(12)
        @JvmField
        val ktorRegexGroupTrim = ThemeColorLambda(13)
        @JvmField
        val ktorSerializationNoOp = ThemeColorLambda(14)
        @JvmField
        val ktorEntryToPair = ThemeColorLambda(15)
        @JvmField
        val ktorKeyEncoding = ThemeColorLambda(16)
        @JvmField
        val ktorClosedCheck = ThemeColorLambda(17)
        @JvmField
        val ktorNullCheck = ThemeColorLambda(18)
        @JvmField
        val ktorConnectionInvalidCheck = ThemeColorLambda(19)
        @JvmField
        val ktorConnectionInvalidCheckAlt = ThemeColorLambda(20)
        @JvmField
        val ktorStateClosedCheck = ThemeColorLambda(21)
        @JvmField
        val ktorMapEntryToString = ThemeColorLambda(22)
        @JvmField
        val ktorKClass = ThemeColorLambda(23)
        @JvmField
        val ktorGlobalConcurrentMap = ThemeColorLambda(24)
        @JvmField
        val ktorKClass2 = ThemeColorLambda(25)

        // Kotlin reflection lambdas
        @JvmField
        val reflectW0 = ThemeColorLambda(26)
        @JvmField
        val reflectZ1 = ThemeColorLambda(27)
        @JvmField
        val reflectReturnTypeClassId = ThemeColorLambda(28)
        @JvmField
        val reflectJClassId = ThemeColorLambda(29)
    }

    /**
     * Cases 0 to 2 expect a RealmWriteScope and return whatever c.n returns for the new model.
     * Cases 3, 6, 7, 8, 11 and 14 ignore the argument and return Unit. Cases 19 and 20 ignore it
     * and return null.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // Despite the theme name "white", this case writes a dark palette: black navigation
            // and tab bar with light text. Its main color is the same as the blue theme's.
            0 -> {
                val dataColorModel = DataColorModel()
                dataColorModel.setThemeName("white")
                dataColorModel.setImageName("white")
                dataColorModel.setNavBackColor("#000000")
                dataColorModel.setNavTextColor("#f2edea")
                dataColorModel.setNavImageColor("#f2edea")
                dataColorModel.setChangeImageColor("#f2edea")
                dataColorModel.setLightWhiteBackColor("#4d4d4d")
                // The background list gets exactly the one color passed to t4_2.w, added after any
                // entries the new model already holds.
                dataColorModel.getBackGroundColorLists().addAll(t4_2.w("#f2edea"))
                dataColorModel.setGrayTextColor("#4d4d4d")
                dataColorModel.setGlobalTextColor("#000000")
                dataColorModel.setHomeCellBackColor("#a59d9d")
                dataColorModel.setMainColor("#00c996")
                dataColorModel.setTabbarBackgroundColor("#000000")
                dataColorModel.setTabbarSelectColor("#a59d9d")
                dataColorModel.setTabbarUnselectColor("#f2edea")
                com.huawei.location.lite.common.config.c.n(p1 as RealmWriteScope, dataColorModel)
            }
            // Navigation and tab bar use the yellow value, and the lighter surfaces use the blue
            // value.
            1 -> {
                val dataColorModel = DataColorModel()
                dataColorModel.setThemeName("tikkersBlue")
                dataColorModel.setImageName("tikkersBlue")
                dataColorModel.setNavBackColor("#f4d000")
                dataColorModel.setNavTextColor("#ffffff")
                dataColorModel.setNavImageColor("#ffffff")
                dataColorModel.setChangeImageColor("#ffffff")
                dataColorModel.setLightWhiteBackColor("#008ebe")
                dataColorModel.getBackGroundColorLists().addAll(t4_2.w("#008ebe"))
                dataColorModel.setGrayTextColor("#ffffff")
                dataColorModel.setGlobalTextColor("#ffffff")
                dataColorModel.setHomeCellBackColor("#008ebe")
                dataColorModel.setMainColor("#00c996")
                dataColorModel.setTabbarBackgroundColor("#f4d000")
                dataColorModel.setTabbarSelectColor("#ffffff")
                dataColorModel.setTabbarUnselectColor("#ffffff")
                com.huawei.location.lite.common.config.c.n(p1 as RealmWriteScope, dataColorModel)
            }
            // This case has the same theme and image name as case 0 but a light palette. The nav
            // image and change-image colors are empty strings instead of hex values.
            2 -> {
                val dataColorModel = DataColorModel()
                dataColorModel.setThemeName("white")
                dataColorModel.setImageName("white")
                dataColorModel.setNavBackColor("#ffffff")
                dataColorModel.setNavTextColor("#000000")
                dataColorModel.setNavImageColor("")
                dataColorModel.setChangeImageColor("")
                dataColorModel.setLightWhiteBackColor("#f5f5f5")
                dataColorModel.getBackGroundColorLists().addAll(t4_2.w("#ffffff"))
                dataColorModel.setGrayTextColor("#7f7f7f")
                dataColorModel.setGlobalTextColor("#000000")
                dataColorModel.setHomeCellBackColor("#ffffff")
                dataColorModel.setMainColor("#000000")
                dataColorModel.setTabbarBackgroundColor("#ffffff")
                dataColorModel.setTabbarSelectColor("#000000")
                dataColorModel.setTabbarUnselectColor("#000000")
                com.huawei.location.lite.common.config.c.n(p1 as RealmWriteScope, dataColorModel)
            }
            3 -> Unit
            4 -> (p1 as File).absolutePath
            // This registers one interceptor on the request pipeline's transform phase and two on
            // the same response phase. They are registered in that order, so the order of the two
            // response calls sets the order they were added to that phase.
            5 -> {
                val client = p1 as io.ktor.client.e
                val requestInterceptor = io.ktor.client.plugins.p_2(null)
                client.f.f(RequestPipelinePhases.transformPhase, requestInterceptor)
                val responsePhase = io.ktor.client.statement.g_2.g
                val responseInterceptor = io.ktor.client.plugins.s_2(null)
                val responsePipeline = client.g
                responsePipeline.f(responsePhase, responseInterceptor)
                responsePipeline.f(responsePhase, io.ktor.client.plugins.v_2(null))
                Unit
            }
            6, 7, 8, 11, 14 -> Unit
            // Returns true for any argument, including null.
            9 -> true
            10 -> (p1 as io.ktor.client.plugins.contentnegotiation.a_2).a.toString()
            12 -> {
                val entry = p1 as LatLngMarkerPair
                val key = entry.first() as String
                // Produces "key=value", or just "key" when the value is null. For example ("a", 1)
                // gives "a=1" and ("a", null) gives "a".
                if (entry.second() != null) "$key=${entry.second()}" else key
            }
            13 -> {
                val match = p1 as kotlin.text.e
                // The whole matched text is passed, with 1, to s_2.Q0.
                val value = (match as kotlin.text.i_2).a.group()
                kotlin.text.s_2.Q0(1, value)
            }
            15 -> {
                val entry = p1 as Map.Entry<*, *>
                io.ktor.util.q_2(
                    (entry.key as io.ktor.util.l_2).a,
                    entry.value
                )
            }
            16 -> {
                val entry = p1 as Map.Entry<*, *>
                io.ktor.util.q_2(
                    io.ktor.util.b_2.c(entry.key as String),
                    entry.value
                )
            }
            17 -> {
                val scope = p1 as io.ktor.util.l_2
                scope.a
            }
            18 -> {
                val key = p1 as String
                io.ktor.util.b_2.c(key)
            }
            // Both cases return null whatever the argument.
            19, 20 -> null
            21 -> {
                val state = p1 as v1_2
                // This is true only for the CLOSED state and false for every other state.
                state == v1_2.CLOSED
            }
            22 -> {
                val entry = p1 as Map.Entry<*, *>
                "[${entry.key},${entry.value}]"
            }
            // Cases 23 and 25 differ only in the boolean argument, which is true for 25 and false
            // for 23.
            23, 25 -> {
                val clazz = p1 as Class<*>
                com.google.android.play.core.appupdate.c.k(
                    kotlin.reflect.jvm.internal.b_2.a(clazz),
                    kotlin.collections.y_2.b,
                    caseId == 25,
                    kotlin.collections.y_2.b
                )
            }
            // Every call returns a new, empty map, so callers never share one.
            24 -> ConcurrentHashMap<Any, Any>()
            26 -> w0_2(p1 as Class<*>)
            27 -> z1_2(p1 as Class<*>)
            28 -> kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.c.b((p1 as Method).returnType)
            else -> kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.c.b(p1 as Class<*>)
        }
    }
}
