/*
 * Realm write block that stores one DataColorModel. Its nav back color comes from a shared Ref,
 * and every other color is a fixed white or black hex value.
 */
package com.dradanor.orunningplus.utils

import com.dradanor.db.model.DataColorModel
import kotlin.jvm.internal.Ref

class DataColorWriter(
    private val navBackColor: Ref.ObjectRef<String?>
) : (io.realm.kotlin.MutableRealm) -> DataColorModel {
    override fun invoke(scope: io.realm.kotlin.MutableRealm): DataColorModel {
        // copyToRealm returns the managed copy, and that copy is what this block returns to the
        // write call.
        return scope.copyToRealm(DataColorModel().apply {
            themeName = "white"
            themeName = "gray"
            imageName = "gray"
            // A null holder value is stored as an empty string.
            navBackColor = this@DataColorWriter.navBackColor.element ?: ""
            navTextColor = "#ffffff"
            navImageColor = "#ffffff"
            changeImageColor = "#ffffff"
            lightWhiteBackColor = "#ffffff"
            // Adds two white entries to the background color list of the new object before it is
            // copied.
            backGroundColorLists.addAll(mutableListOf("#ffffff", "#ffffff"))
            grayTextColor = "#000000"
            globalTextColor = "#000000"
            homeCellBackColor = "#ffffff"
            mainColor = "#ffffff"
            tabbarBackgroundColor = "#ffffff"
            tabbarSelectColor = "#ffffff"
            tabbarUnselectColor = "#ffffff"
        })
    }
}
