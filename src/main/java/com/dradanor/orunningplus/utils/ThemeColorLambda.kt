/*
 * Packs many unrelated one-argument functions into one class, with the constructor's caseId
 * choosing the behavior. The companion keeps one shared instance per case, and four of these
 * instances also have a second, upper-case name. Cases 0 to 2 build a fixed DataColorModel theme
 * and copy it into the database through the Realm write scope passed in, so they must run inside a
 * write transaction. The other cases cast the argument to the type they expect and return a
 * derived value, a constant, Unit or null. A wrong argument type makes the cast throw.
 */
package com.dradanor.orunningplus.utils

import com.dradanor.db.model.DataColorModel
import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultTransformers
import java.io.File
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Lambda
import io.realm.kotlin.MutableRealm as RealmWriteScope

/**
 * caseId is not range-checked. Case 29 and any value above it reach the else branch of invoke,
 * which expects a Class.
 */
class ThemeColorLambda(@JvmField val caseId: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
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

        // The names the theme and download code use for the instances above.
        @JvmField
        val THEME_WHITE = themeWhite
        /**
         * Each alias is the same object as its lower-case field, so comparing the two names by
         * identity is true.
         */
        @JvmField
        val THEME_TIKKERS_BLUE = themeBlue
        @JvmField
        val THEME_DEFAULT = themeDefault
        @JvmField
        val ERROR_IGNORER = errorIgnorer

        /**
         * Case 4 returns the absolute path of the File it is given, as a String.
         */
        @JvmField
        val ktorFileAbsolutePath = ThemeColorLambda(4)
        /**
         * Case 5 calls defaultTransformers on the HttpClient it receives and then returns Unit.
         */
        @JvmField
        val ktorClientConfigurer = ThemeColorLambda(5)
        @JvmField
        val ktorEngineConfigNoOp = ThemeColorLambda(6)
        @JvmField
        val ktorAnyNoOp = ThemeColorLambda(7)
        @JvmField
        val ktorOkHttpConfigNoOp = ThemeColorLambda(8)
        /**
         * Case 9 ignores its argument and returns true.
         */
        @JvmField
        val isTrue = ThemeColorLambda(9)
        /**
         * Case 10 returns the argument's toString, and a null argument gives the text "null".
         */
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
        /**
         * Like reflectW0, this maps the Class it is given to its KClass, the same result as cases
         * 23 and 25.
         */
        @JvmField
        val reflectZ1 = ThemeColorLambda(27)
        /**
         * Case 28 expects a java.lang.reflect.Method and returns the name of the method's return
         * type.
         */
        @JvmField
        val reflectReturnTypeClassId = ThemeColorLambda(28)
        /**
         * Case 29 has no branch of its own and falls to else, returning Class.getName.
         */
        @JvmField
        val reflectJClassId = ThemeColorLambda(29)
    }

    /**
     * Cases 0 to 2 expect a RealmWriteScope and return the model as copied into the database.
     * Cases 3, 6, 7, 8, 11 and 14 ignore the argument and return Unit. Cases 19 and 20 ignore it
     * and return null.
     */
    override fun invoke(p1: Any?): Any? {
        // Every branch that uses p1 casts it without a check, so a null or mistyped argument
        // throws instead of producing a default.
        return when (caseId) {
            0 -> {
                // A fresh model is built on every call, so each invocation hands a new object to
                // copyToRealm.
                val dataColorModel = DataColorModel()
                dataColorModel.themeName = "white"
                dataColorModel.imageName = "white"
                dataColorModel.navBackColor = "#000000"
                dataColorModel.navTextColor = "#f2edea"
                dataColorModel.navImageColor = "#f2edea"
                dataColorModel.changeImageColor = "#f2edea"
                dataColorModel.lightWhiteBackColor = "#4d4d4d"
                // The background list gets exactly the one color passed to listOf, added after any
                // entries the new model already holds.
                dataColorModel.backGroundColorLists.addAll(listOf("#f2edea"))
                dataColorModel.grayTextColor = "#4d4d4d"
                dataColorModel.globalTextColor = "#000000"
                dataColorModel.homeCellBackColor = "#a59d9d"
                dataColorModel.mainColor = "#00c996"
                dataColorModel.tabbarBackgroundColor = "#000000"
                dataColorModel.tabbarSelectColor = "#a59d9d"
                dataColorModel.tabbarUnselectColor = "#f2edea"
                (p1 as RealmWriteScope).copyToRealm(dataColorModel)
            }
            1 -> {
                val dataColorModel = DataColorModel()
                dataColorModel.themeName = "tikkersBlue"
                dataColorModel.imageName = "tikkersBlue"
                dataColorModel.navBackColor = "#f4d000"
                dataColorModel.navTextColor = "#ffffff"
                dataColorModel.navImageColor = "#ffffff"
                dataColorModel.changeImageColor = "#ffffff"
                dataColorModel.lightWhiteBackColor = "#008ebe"
                dataColorModel.backGroundColorLists.addAll(listOf("#008ebe"))
                dataColorModel.grayTextColor = "#ffffff"
                dataColorModel.globalTextColor = "#ffffff"
                dataColorModel.homeCellBackColor = "#008ebe"
                dataColorModel.mainColor = "#00c996"
                dataColorModel.tabbarBackgroundColor = "#f4d000"
                dataColorModel.tabbarSelectColor = "#ffffff"
                dataColorModel.tabbarUnselectColor = "#ffffff"
                (p1 as RealmWriteScope).copyToRealm(dataColorModel)
            }
            2 -> {
                val dataColorModel = DataColorModel()
                dataColorModel.themeName = "white"
                dataColorModel.imageName = "white"
                dataColorModel.navBackColor = "#ffffff"
                dataColorModel.navTextColor = "#000000"
                dataColorModel.navImageColor = ""
                dataColorModel.changeImageColor = ""
                dataColorModel.lightWhiteBackColor = "#f5f5f5"
                dataColorModel.backGroundColorLists.addAll(listOf("#ffffff"))
                dataColorModel.grayTextColor = "#7f7f7f"
                dataColorModel.globalTextColor = "#000000"
                dataColorModel.homeCellBackColor = "#ffffff"
                // This theme differs from the one PackageThemeWriter writes in mainColor,
                // tabbarSelectColor and, for most package names, tabbarUnselectColor; all three
                // are #000000 here.
                dataColorModel.mainColor = "#000000"
                dataColorModel.tabbarBackgroundColor = "#ffffff"
                dataColorModel.tabbarSelectColor = "#000000"
                dataColorModel.tabbarUnselectColor = "#000000"
                (p1 as RealmWriteScope).copyToRealm(dataColorModel)
            }
            3 -> Unit
            4 -> (p1 as File).absolutePath
            5 -> {
                (p1 as HttpClient).defaultTransformers()
                Unit
            }
            6, 7, 8, 11, 14 -> Unit
            9 -> true
            10 -> p1.toString()
            12 -> {
                // Builds a key=value cookie pair when the second element is non-null. For example,
                // ("a", 1) gives a=1 and ("a", null) gives a. A key that is not a String throws on
                // the cast.
                val entry = p1 as Pair<*, *>
                val key = entry.first as String
                if (entry.second != null) "$key=${entry.second}" else key
            }
            13 -> {
                // The value is the full match, not a group. For example, a match of ";path" yields
                // "path".
                val match = p1 as MatchResult
                // The whole matched text without its first character.
                match.value.drop(1)
            }
            15 -> {
                val entry = p1 as Map.Entry<*, *>
                // The case-insensitive key prints as its text.
                java.util.AbstractMap.SimpleEntry(entry.key.toString(), entry.value)
            }
            16 -> {
                val entry = p1 as Map.Entry<*, *>
                // Unlike case 15, the key must already be a String or the cast throws; the value
                // is passed through unchanged.
                java.util.AbstractMap.SimpleEntry(entry.key as String, entry.value)
            }
            17 -> {
                // Returns the argument's text, and null gives the text "null".
                p1.toString()
            }
            18 -> {
                // The cast is the whole result: a String passes through unchanged, while null or
                // any other type throws.
                p1 as String
            }
            19, 20 -> null
            // This is true only for an enum constant named exactly CLOSED; every other constant
            // gives false.
            21 -> {
                (p1 as Enum<*>).name == "CLOSED"
            }
            22 -> {
                // Formats the entry without a space. For example, key a and value 1 give [a,1].
                val entry = p1 as Map.Entry<*, *>
                "[${entry.key},${entry.value}]"
            }
            23, 25 -> {
                // The class as a Kotlin class; kotlin-reflect's type building is not on the class path.
                (p1 as Class<*>).kotlin
            }
            // Returns a new, empty map on every call rather than one shared instance.
            24 -> ConcurrentHashMap<Any, Any>()
            26, 27 -> (p1 as Class<*>).kotlin
            // For example, a method returning String gives java.lang.String, and one returning int
            // gives int.
            28 -> (p1 as Method).returnType.name
            else -> (p1 as Class<*>).name
        }
    }
}
