/*
 * Realm write-block callback that reads a dial's file path into a shared reference cell when the
 * dial is a LocalDialModel; for any other value, the cell is left as it was.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.db.model.LocalDialModel
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm as RealmWriteScope

class DialFileWriteLambda(
    private val dial: Any?,
    private val filePath: Ref.ObjectRef<String?>
) : Function1<RealmWriteScope, Unit> {
    override fun invoke(scope: RealmWriteScope) {
        if (dial is LocalDialModel) {
            filePath.element = dial.filePath
        }
    }
}
