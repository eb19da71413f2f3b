// The contact list's check-box listener of its rows (R8 merged lambdas, chosen by kind). Only what
// the app calls.
package com.google.android.material.chip

import android.widget.CompoundButton
import com.dradanor.orunningplus.function.contact.ContactListAdapter

class ContactCheckedChangeListener(private val adapter: ContactListAdapter, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    /**
     * Kind 1: a contact row's check box. The box's tag holds its row's adapter position, and the
     * adapter's selectedPositions keeps the checked state per position (rows re-read it on bind).
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            1 -> {
                val position = buttonView.tag as? Int ?: return
                adapter.selectedPositions.put(position, isChecked)
            }
        }
    }
}
