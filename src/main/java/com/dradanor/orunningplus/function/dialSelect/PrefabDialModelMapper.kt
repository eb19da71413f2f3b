/*
 * Builds an unmanaged PrefabDialModel from one DialBean.DataBean; the realm argument is not used.
 * The caller decides whether to copy the result into the realm.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.PrefabDialModel
import com.dradanor.orunningplus.bean.DialBean
import io.realm.kotlin.MutableRealm

class PrefabDialModelMapper(
    private val id: Long?,
    private val bean: DialBean.DataBean,
) : Function1<MutableRealm, PrefabDialModel> {
    override operator fun invoke(realm: MutableRealm): PrefabDialModel {
        return PrefabDialModel().apply {
            // The id is stored as text, so 42 becomes "42" and a null id becomes "null".
            this.id = this@PrefabDialModelMapper.id.toString()
            adapterID = bean.adapterID
            dialName = bean.dialName
            dialSize = bean.dialSize
            dialPreviewPath = bean.dialPreviewPath
            filePath = ""
            appDescribe = bean.appDescribe
        }
    }
}
