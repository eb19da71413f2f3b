/*
 * Checks whether any contact in the activity's in-memory contactList has a non-empty firstName. It
 * then posts a job on the main dispatcher that hides cardSos in that case and shows it otherwise,
 * and returns the launched Job; writeScope is not used.
 */
package com.dradanor.orunningplus.function.contact

import android.view.View
import com.dradanor.orunningplus.databinding.ActivityContactBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import io.realm.kotlin.MutableRealm as RealmWriteScope

internal class CheckSosContactsNonEmpty(
    private val contactActivity: ContactActivity,
) : (RealmWriteScope) -> Any {

    override fun invoke(writeScope: RealmWriteScope): Any {
        val shouldShowSOS = contactActivity.contactList.any { it.firstName != "" }
        return GlobalScope.launch(Dispatchers.Main) {
            (contactActivity.mBind as ActivityContactBinding).cardSos.visibility =
                if (shouldShowSOS) View.GONE else View.VISIBLE
        }
    }
}
