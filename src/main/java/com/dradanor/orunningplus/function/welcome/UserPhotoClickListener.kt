/*
 * Handles the clicks on the welcome page for name, gender and photo, choosing the action by the
 * type fixed at construction. Type 0 saves the page, 1 goes back and closes the activity, 2 skips
 * forward, 3 picks a photo, 4 selects male and any other value selects female. The gender branches
 * only set fragment.selectedIndex and the icons, and the save branch later reads that index.
 * Saving runs in a fixed order: the Realm write, then the repository save, then the preference
 * flags, then the next page.
 */
package com.dradanor.orunningplus.function.welcome

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import app.resources.StringResources
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.CommonDialog
import db.RealmManager
import kotlin.jvm.internal.Ref

class UserPhotoClickListener(private val fragment: UserPhotoFragment, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val name = fragment.getMBind().etName.text.toString()
                // A name of 21 or more characters shows a toast and returns, so nothing is written
                // and the page does not advance.
                if (name.length > 20) {
                    fragment.showToast(
                        fragment.getString(StringResources.user_info_chage_message)
                    )
                    return
                }
                val mUser = fragment.userInfo
                LogConfig.logDebugObject("mUser==${mUser}")
                try {
                    // writeBlocking runs the block as a write transaction, and findLatest gives
                    // the writable copy of the user, or null, in which case no field changes.
                    RealmManager.db.writeBlocking {
                        val user = findLatest(mUser)
                        user?.also {
                            user?.name = name
                            // selectedIndex is 1 after a type 4 click and 0 after a click with any
                            // type outside 0 to 4.
                            user?.gender = fragment.selectedIndex
                            user?.iconPath = fragment.photoPath

                        }
                    }
                } catch (e: Exception) {
                    // Returning here skips the repository save, the flags and the move to the next
                    // page.
                    LogConfig.logError("e", e)
                    return
                }
                // Runs only when the Realm write succeeded; a failure there is logged and nothing
                // further is saved.
                UserDeviceRepository.instance.saveUserInfo(mUser, true)
                // name is never null, so "name_stored" is set to true even when the name is empty.
                name.let {
                    PrefsStore.putValue(
                        true,
                        "name_stored"
                    )
                }
                // "name_path" is set only when photoPath is neither null nor empty.
                fragment.photoPath?.takeIf { it.isNotEmpty() }?.let {
                    PrefsStore.putValue(
                        true,
                        "name_path"
                    )
                }
                fragment.showWelecomNext()
            }

            1 -> {
                fragment.showWelecomPrevious()
                fragment.requireActivity().finish()
            }

            2 -> fragment.showWelecomNext()

            3 -> {
                // From API 33 (TIRAMISU) on, the picker opens without a storage permission check;
                // below that, both read and write storage must already be granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fragment.pickPhoto()
                } else {
                    var storageReadPermission = (ContextCompat.checkSelfPermission(
                        fragment.getMActivity(), Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED)
                    var storageWritePermission = (ContextCompat.checkSelfPermission(
                        fragment.getMActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED)
                    if (storageReadPermission && storageWritePermission) {
                        fragment.pickPhoto()
                        return
                    }
                    // The ref lets the anonymous listener below reach the dialog, which is
                    // assigned only after the builder chain finishes.
                    val mDialog = Ref.ObjectRef<CommonDialog>()
                    mDialog.element =
                        CommonDialog(fragment.getMActivity(), false, false).setTitle(
                                MapTrackUtils.getString2(StringResources.reminder)
                            ).setMessage(
                                MapTrackUtils.getString2(StringResources.permission_readstorage)
                            ).setNegtiveText(
                                MapTrackUtils.getString2(StringResources.button_cancel)
                            ).setPositiveText(
                            MapTrackUtils.getString2(
                                    StringResources.ok
                                )
                            )
                    fragment.setDiologColor(
                        mDialog.element!!
                    )
                    // OK goes straight to pickPhoto and then dismisses; Cancel only dismisses, so
                    // the picker never opens.
                    mDialog.element!!.setOnClickBottomListener(object :
                            CommonDialog.OnClickBottomListener {
                            override fun onCancelClick() {
                                mDialog.element!!.dismiss()
                            }

                            override fun onOkClick() {
                                fragment.pickPhoto()
                                mDialog.element!!.dismiss()
                            }
                        })
                    mDialog.element!!.show()

                }
            }

            4 -> {
                // Selecting male sets index 1 and swaps both icons so only the male one is shown
                // as selected.
                fragment.selectedIndex = 1
                fragment.getMBind().ivFemale.setImageResource(
                    DrawableRes.welcome_female_unselected
                )
                fragment.getMBind().ivMale.setImageResource(
                    DrawableRes.welcome_male_selected
                )
            }

            else -> {
                // Every type not matched above, not just 5, falls here and selects female with
                // index 0.
                fragment.selectedIndex = 0
                fragment.getMBind().ivFemale.setImageResource(
                    DrawableRes.welcome_female_selected
                )
                fragment.getMBind().ivMale.setImageResource(
                    DrawableRes.welcome_male_unselected
                )
            }
        }
    }
}
