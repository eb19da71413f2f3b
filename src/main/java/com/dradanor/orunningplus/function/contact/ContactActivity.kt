/*
 * Shows and edits the list of contacts that is synced to a connected watch. initData sets the
 * contact limit. initView builds the adapter over the shared contactList, loads the stored
 * contacts, applies theme colours and wires up the buttons. onActivityResult turns picked phone
 * contacts, or a list returned by another screen, into blocks run through
 * RealmManager.db.writeBlocking. addContact enforces the limit and skips duplicate numbers before
 * it notifies the adapter. EventBus messages, which arrive after onStart registers the activity,
 * let an Evmero device replace the list or report a failed delete.
 */
package com.dradanor.orunningplus.function.contact

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.just.agentweb.R
import com.crrepa.ble.lordanix.dfu.ResourceUtils
import com.obvelio.fundo.DeviceManager
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityContactBinding
import com.dradanor.orunningplus.manager.FunDoManager
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import app.event.MessageEvent
import app.ui.click.BleServiceConfig
import app.resources.StringResources
import db.RealmManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The screen state is contactList, which the adapter displays, plus maxContacts, which caps how
 * many entries addContact accepts.
 */
class ContactActivity : BaseActivity<ActivityContactBinding?>() {
    /**
     * Created in initView around contactList. It stays null until then, which is why every use
     * goes through ?.
     */
    @JvmField var contactAdapter: ContactListAdapter? = null
    /**
     * Request codes 0 (PICK_CONTACT_REQUEST), 1 (this one) and 2 (contactsListRequest) must stay
     * distinct, because onActivityResult uses them to choose which block handles the result.
     */
    @JvmField val contactPickRequest = 1
    val contactsListRequest = 2
    /**
     * Defaults to 10 and is replaced in initData. addContact refuses new entries once
     * contactList.size reaches this value.
     */
    var maxContacts = 10
    private val syncLock = BleServiceConfig(0)

    /**
     * This same instance is handed to ContactListAdapter. Clearing it or adding to it changes what
     * the list shows once the adapter is notified.
     */
    val contactList = ArrayList<ContactModel>()
    override fun getLayoutId(): Int {
        return LayoutIds.activity_contact
    }

    /**
     * Runs on the main thread, so the list can be mutated and the adapter refreshed directly here.
     * Events only arrive after onStart has called registerEventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        // A contact list pushed from a Evmero device replaces the local list: it is cleared,
        // reloaded through LoadContactsBlock, and then the adapter is refreshed.
        if (event.messageType == "evmero_contact_call") {
            contactList.clear()
            val block =
                LoadContactsBlock(this)
            RealmManager.db.writeBlocking(block)
            contactAdapter?.notifyDataSetChanged()
            MainEventHandler.logDebugObject("输出number" + "deleteEVMERO_CONTACT_CALL")
        } else if (event.messageType == "evmero_contact_call_delete") {
            // 删除成功时不做处理
        } else if (event.messageType == "evmero_contact_call_delete_error") {
            // A failed delete on the watch shows the error toast, then asks the device for its
            // contact list again. The reply comes back as "evmero_contact_call" and rebuilds the
            // local list.
            runOnUiThread(Runnable { this.save_error() })
            EvmeroManager.getInstance().requestContacts()
        }
    }

    /**
     * FunDo devices are fixed at 10 contacts. Any other device reads its limit from the
     * "device_support_contact_number" preference, and 10 is used when that preference was never
     * stored.
     */
    override fun initData() {
        if (BleDeviceManager.instance.currManager is FunDoManager) {
            maxContacts = 10
        } else {
            maxContacts = PrefsStore.getInt("device_support_contact_number", 10)
        }
    }

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(
            mBind!!.includeToolbar,
            getString(StringResources.sync_contact),
            true
        )
        mBind!!.includeToolbar.tvRight.setText(OSportApplication.getContext().resources.getString(StringResources.reminders_save))
        // The adapter must exist before the load block below runs and before the RecyclerView is
        // given it later in this method.
        contactAdapter = ContactListAdapter(LayoutIds.item_sync_contacts, contactList)
        val block = LoadContactsBlock(this)
        // Loads the stored contacts into the screen when it first opens. The Evmero branch at the
        // end of this method later asks the watch for its own list.
        RealmManager.db.writeBlocking(block)
        //自定义皮肤颜色

        if (themeColor?.globalTextColor != null) {
            //自定义皮肤
            val hasRgb: Boolean = DeviceManager.getInstance().hasRgb()

            // The theme's nav colours are applied unless the theme is "white" on a device with
            // RGB. When a colour string is empty, white is used.
            if (themeColor?.themeName != "white" || !hasRgb) {
                // Colour rule used for all nav colours here: a null or empty string gives white,
                // anything else goes to Color.parseColor. For example, navTextColor "#FF0000"
                // gives red, and "" gives white.
                mBind!!.includeToolbar.toolbarTitle.setTextColor(
                    if ((themeColor?.navTextColor == "") || TextUtils.isEmpty(
                            themeColor?.navTextColor
                        )
                    ) Color.WHITE else Color.parseColor(themeColor?.navTextColor)
                )
                mBind!!.includeToolbar.layoutContainer.setBackgroundColor(
                    if ((themeColor?.navBackColor == "") || TextUtils.isEmpty(
                            themeColor?.navBackColor
                        )
                    ) Color.WHITE else Color.parseColor(themeColor?.navBackColor)
                )
            }


            //白色皮肤下这两个包名的标题和保存按钮使用主色
            if (getPackageName() == "com.dradanor.silvercrestwatch" || getPackageName() == "com.dradanor.crivitwatch") {
                // For these two package names under the white theme, the title and the save text
                // both use colorPrimary instead of the theme's nav text colour.
                if (themeColor?.themeName == "white") {
                    mBind!!.includeToolbar.toolbarTitle.setTextColor(
                        ContextCompat.getColor(
                            OSportApplication.getContext(),
                            ColorRes.colorPrimary
                        )
                    )
                    FunDoHelpers.setTextColorRes(
                        ColorRes.colorPrimary,
                        mBind!!.includeToolbar.tvRight
                    )
                } else {
                    mBind!!.includeToolbar.tvRight.setTextColor(
                        if ((themeColor?.navTextColor == "") || TextUtils.isEmpty(
                                themeColor?.navTextColor
                            )
                        ) Color.WHITE else Color.parseColor(themeColor?.navTextColor)
                    )
                }
            } else {
                mBind!!.includeToolbar.tvRight.setTextColor(
                    if ((themeColor?.navTextColor == "") || TextUtils.isEmpty(
                            themeColor?.navTextColor
                        )
                    ) Color.WHITE else Color.parseColor(themeColor?.navTextColor)
                )
            }

            mBind!!.topBackground.setBackgroundColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.homeCellBackColor
                )
            )

            //判断有两个渐变色处理一下
            if (getBackGroundColorLists() != null && (getBackGroundColorLists()!!.size == 2)) {
                val colors = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(
                        if (getBackGroundColorLists() != null) getBackGroundColorLists()!![0] else null
                    ), ZenmefenUtils.parseColorOrDefault(
                        if (getBackGroundColorLists() != null) getBackGroundColorLists()!![1] else null
                    )
                )

                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, colors
                )
                mBind!!.listBackground.setBackground(gradientDrawable)
            } else {
                mBind!!.listBackground.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        if (getBackGroundColorLists() != null) getBackGroundColorLists()!!.getOrNull(0) else null
                    )
                )
            }
        }


        // A null navImageColor also passes this check, because only the empty string is excluded.
        // In that case the non-white branch tints the back icon white.
        if (themeColor?.navImageColor != "") {
            //自定义皮肤
            if (themeColor?.themeName != "white") {
                mBind!!.includeToolbar.ivBack.setColorFilter(
                    if ((themeColor?.navImageColor == "") || TextUtils.isEmpty(
                            themeColor?.navImageColor
                        )
                    ) Color.WHITE else Color.parseColor(themeColor?.navImageColor)
                )
            } else {///白色皮肤

                // Under the white theme, only this package name re-tints the back icon. Every
                // other package keeps the icon's existing colour.
                if (packageName == "com.dradanor.crivitwatch") {
                    mBind!!.includeToolbar.ivBack.setColorFilter(
                        ContextCompat.getColor(
                            OSportApplication.getContext(),
                            ColorRes.toolbarIconColor
                        )
                    )
                }

            }
        }


        mBind!!.recyclerView.setLayoutManager(LinearLayoutManager(this))
        mBind!!.recyclerView.setAdapter(contactAdapter)

        // When the "sos_contact" preference is false or missing, the SOS button is hidden. When it
        // is true, CheckSosContactsNonEmpty runs against the activity instead.
        val contactLimitGone = PrefsStore.getBoolean("sos_contact", false)

        if (contactLimitGone) {
            val block1 = CheckSosContactsNonEmpty(this)
            RealmManager.db.writeBlocking(block1)


        } else {
            mBind!!.btnSos.visibility = View.GONE
        }


        // The adapter's two holders and its callback all receive this activity, so the row actions
        // can reach contactList and the binding.
        contactAdapter?.emergencyHolder = ContactActivityHolder(this)
        contactAdapter?.replaceHolder = ContactActivityHolder(this)
        contactAdapter?.callback = RemoveContactAndSync(
            this
        )

        // The second argument (0 for add, 1 for SOS, 2 for save) tells the shared listener class
        // which button was tapped.
        mBind!!.btnAdd.setOnClickListener(ContactClickListener(this, 0))
        mBind!!.btnSos.setOnClickListener(ContactClickListener(this, 1))
        mBind!!.includeToolbar.tvRight.setOnClickListener(ContactClickListener(this, 2))

        // Evmero devices fetch their contacts from the watch and hide the save button. The reply
        // comes back as a "evmero_contact_call" event.
        if (ResourceUtils.hasFeature("DEVICE_EVMERO")) {
            EvmeroManager.getInstance().requestContacts()
            mBind!!.includeToolbar.tvRight.setVisibility(View.INVISIBLE)

            return
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker results are ignored before any request code is checked.
        if (RESULT_OK != resultCode) {
            return  // 如果返回码不为成功，则直接返回
        }

        // Results for code 0 go to CreateAndSaveContact. Results for contactPickRequest (1) go to
        // AddContactWithLimit. Results for contactsListRequest (2) carry a whole list and go to
        // SaveContactsBlock.
        if (requestCode == PICK_CONTACT_REQUEST) {
            // 处理选择的联系人

            if (data == null) {
                return
            }
            try {
                // When the result has no data URI, nothing is queried and the method ends without
                // changes.
                if (data.data != null) {
                    //游标:Cursor 查询联系人数据库获取联系人，返回一个含有联系人信息的Cursor
                    val cursor = contentResolver.query(
                        data.data!!, arrayOf(
                            ContactsContract.CommonDataKinds.Phone.NUMBER,
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI
                        ), null, null, null
                    )
                    // use closes the cursor even if a row throws. Each row in the picked URI
                    // produces one block and one write.
                    cursor!!.use { while (cursor.moveToNext()) {
                        val number: String
                        val name: String = cursor.getString(1)
                        // The variable named number holds the display name with its spaces
                        // removed, not the phone number.
                        number = Regex(" ").replace(name, "")
                        var cursorNumber: String
                        cursorNumber = cursor.getString(0)
                        // Spaces and then hyphens are removed from the phone number. For example,
                        // "555 123-4567" becomes "5551234567", which is the form addContact
                        // compares for duplicates.
                        cursorNumber =
                            Regex(" ").replace(cursorNumber, "")
                        cursorNumber =
                            Regex("-").replace(cursorNumber, "")

                        //cursor中存里头像的保存形式，可以通过getBlob()就可以获得，当然也可以通过getBitmap()等方式
                        val imgUri = cursor.getString(2)

                        // The cleaned number is wrapped in a mutable holder, and the holder, not
                        // the string, is passed to the block.
                        val number1 = kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = cursorNumber }

                        MainEventHandler.logDebugObject("输出number" + number1)
                        val block =
                            CreateAndSaveContact(
                                this,
                                imgUri,
                                number1,
                                number
                            )
                        RealmManager.db.writeBlocking(block)
                    }
                    cursor.close()
                    }
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == contactPickRequest) {
// 处理选择的联系人
            if (data == null) {
                return
            }
            try {
                if (data.data != null) {
                    //游标:Cursor 查询联系人数据库获取联系人，返回一个含有联系人信息的Cursor
                    val cursor = contentResolver.query(
                        data.data!!, arrayOf(
                            ContactsContract.CommonDataKinds.Phone.NUMBER,
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI
                        ), null, null, null
                    )
                    cursor!!.use { while (cursor.moveToNext()) {
                        val number: String
                        val name: String = cursor.getString(1)
                        number = Regex(" ").replace(name, "")
                        var cursorNumber: String
                        cursorNumber = cursor.getString(0)
                        cursorNumber =
                            Regex(" ").replace(cursorNumber, "")
                        cursorNumber =
                            Regex("-").replace(cursorNumber, "")

                        //cursor中存里头像的保存形式，可以通过getBlob()就可以获得，当然也可以通过getBitmap()等方式
                        val imgUri = cursor.getString(2)

                        val number1 = kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = cursorNumber }

                        MainEventHandler.logDebugObject("输出number" + number1)
                        val block =
                            AddContactWithLimit(this, number, number1, imgUri)
                        RealmManager.db.writeBlocking(block)

                    }
                    cursor.close()
                    }
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == contactsListRequest) {
            // 处理其他 Activity 返回的数据
            data?.let {
                val parcelableArrayListExtra: ArrayList<ContactModel>? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelableArrayListExtra("list", ContactModel::class.java)
                    } else {
                        it.getParcelableArrayListExtra<ContactModel>("list")
                    }
                // The list read from the "list" extra may be null, and it is passed on to logList
                // and SaveContactsBlock as it is.
                ResourceUtils.logList(
                    "parcelableArrayListExtra=",
                    parcelableArrayListExtra
                )
                val block =
                    SaveContactsBlock(parcelableArrayListExtra, this)
                RealmManager.db.writeBlocking(block)
            }
        }
    }

    /** Tells the user that the watch did not take the contact change (a failed delete). */
    fun save_error() {
        Toast.makeText(this, getString(StringResources.contact_syn_error), Toast.LENGTH_SHORT).show()
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the activity that onStart registered, so that EventBus stops delivering
        // events to it once it is gone.
        unregisterEventBus(this)
    }

    override fun onResume() {
        super.onResume()

        MainEventHandler.logDebugObject("输出number" + "deleteEVMERO_CONTACT_CALL")
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    companion object {
        const val PICK_CONTACT_REQUEST = 0

        /**
         * Shared entry point for adding one contact. It does nothing except show a toast once the
         * limit is reached, and it silently skips any phone number already in the list.
         */
        fun addContact(contactModel: ContactModel, activity: ContactActivity) {
            if (activity.contactList.size < activity.maxContacts) {
                var have = false
                // Compares contactPhone against every existing entry. The loop has no early exit,
                // so one match is enough to set have.
                for (item in activity.contactList) {
                    if (contactModel.contactPhone == item.contactPhone) {
                        have = true
                    }
                }
                if (!have) {
                    activity.contactList.add(contactModel)
                    if (activity.contactList.isNotEmpty()) {
                        activity.mBind!!.recyclerView.removeAllViews()
                        // The new item is always appended, so its position is size - 1. With two
                        // existing contacts the list grows to 3 and position 2 is announced.
                        activity.contactAdapter?.notifyItemInserted(activity.contactList.size - 1)
                    }
                }
            } else {
                // The "%s" in the tip is replaced with the limit. With maxContacts 10, an eleventh
                // contact produces a tip that shows 10.
                val tip = activity.getString(StringResources.cantact_max_tip)
                    .replace("%s", "${activity.maxContacts}")
                // The toast is posted to the main thread through lifecycleScope, so the method can
                // be called from whatever thread a block runs on. The toast is dropped if the
                // activity's scope has already been cancelled.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show()
                }

            }
        }
    }
}
