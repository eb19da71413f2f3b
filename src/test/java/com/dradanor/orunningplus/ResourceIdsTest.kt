package com.dradanor.orunningplus

import app.resources.StringResources
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The code's numeric id holders and the resource table that aapt builds agree. */
@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    @Test
    fun holdersMatchTheResourceTable() {
        assertEquals(ViewIds.bt_ok, R.id.bt_ok)
        assertEquals(ViewIds.tv_title, R.id.tv_title)
        assertEquals(ViewIds._iv_ic_bo, R.id._iv_ic_bo)
        assertEquals(MenuIds.menu_main_ic, R.menu.menu_main_ic)
        assertEquals(DrawableRes.activity_model_biking, R.mipmap.activity_model_biking)
        assertEquals(AppResourceIds.file_paths, R.xml.file_paths)
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals("layout", res.getResourceTypeName(LayoutIds.activity_main))
        assertEquals("activity_main", res.getResourceEntryName(LayoutIds.activity_main))
        assertEquals("bt_ok", res.getResourceEntryName(ViewIds.bt_ok))
    }

    @Test
    fun styleableIndexHoldersMatchTheStyleableArrays() {
        for (holder in listOf(ViewStyleableIds::class.java, app.maps.MapAttributes::class.java,
                ble.remote.EcgStyleable::class.java, widget.SwitchButtonAttrs::class.java)) {
            for (f in holder.fields) {
                val generated = R.styleable::class.java.getField(f.name).get(null)
                if (f.type == Int::class.javaPrimitiveType) assertEquals(f.name, generated, f.getInt(null))
                else assertEquals(f.name, (generated as IntArray).toList(), (f.get(null) as IntArray).toList())
            }
        }
    }

    @Test
    fun stringResourceLoadsByTheCodesId() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("age", app.getString(StringResources.age))
        assertEquals("add picture tip", app.getString(StringResources.add_picture_tip))
    }
}
