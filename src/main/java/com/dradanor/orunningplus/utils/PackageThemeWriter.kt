/*
 * Builds one fixed light color theme as a DataColorModel and stores it through the Realm write
 * scope passed as the only argument, returning the stored copy. The packageName given at
 * construction sets only the gray-text and unselected-tab colors: the two listed package names get
 * #000000, and every other name gets #7f7f7f.
 */
package com.dradanor.orunningplus.utils

import com.dradanor.db.model.DataColorModel
import kotlin.jvm.internal.Lambda
import io.realm.kotlin.MutableRealm as RealmWriteScope

/**
 * Called as a one-argument function whose argument is cast to MutableRealm, so it has to run
 * inside a Realm write block; any other argument throws on the cast.
 */
class PackageThemeWriter(private val packageName: String) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val model = DataColorModel()
        val pkg = packageName
        model.themeName = "white"
        model.imageName = "white"
        model.navBackColor = "#ffffff"
        model.navTextColor = "#000000"
        model.navImageColor = ""
        model.changeImageColor = ""
        model.lightWhiteBackColor = "#f5f5f5"
        model.backGroundColorLists.addAll(listOf("#ffffff"))

        // This is an exact string match, so any other package name takes the else branch.
        if (pkg == "com.timeproducts.limitsmart" || pkg == "com.timeproducts.sekondahybrid") {
            model.grayTextColor = "#000000"
            model.tabbarUnselectColor = "#000000"
        } else {
            model.grayTextColor = "#7f7f7f"
            model.tabbarUnselectColor = "#7f7f7f"
        }

        model.globalTextColor = "#000000"
        model.homeCellBackColor = "#ffffff"
        model.mainColor = "#00c996"
        model.tabbarBackgroundColor = "#ffffff"
        model.tabbarSelectColor = "#00c996"

        // The model is passed to copyToRealm inside the caller's write scope, and copyToRealm's result is
        // returned.
        return (p1 as RealmWriteScope).copyToRealm(model)
    }
}
