/*
 * Handles the three bottom buttons of the contact screen, with the button chosen by the action
 * code given at construction. Action 0 opens the app's own contact selector, after checking the
 * READ_CONTACTS permission. Action 1 opens the system phone-number picker. Any other code saves
 * the edited list and then pushes the stored contacts to the watch, using the encoding that fits
 * the runtime type of the current device service. After every save path, whatever the device type,
 * an SOS contact sync is queued and the activity is closed.
 */
package com.dradanor.orunningplus.function.contact

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.fc.connector.FcConnector
import com.obvelio.fundo.DeviceManager
import com.valbelia.bluetooth.KCTBluetoothManager
import com.valbelia.bluetooth.bean.FavoriteContact
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.base.ErrorConsumer
import com.dradanor.orunningplus.base.WatchDeviceService
import com.dradanor.orunningplus.function.ecg.BleErrorFunction
import com.dradanor.orunningplus.manager.ContactListBuilder
import com.dradanor.orunningplus.manager.ContactSyncAction
import com.dradanor.orunningplus.manager.CrpManager
import com.dradanor.orunningplus.manager.DeviceEventListener2
import com.dradanor.orunningplus.manager.MelriTecManager
import com.dradanor.orunningplus.manager.FunDoManager
import com.dradanor.orunningplus.manager.FundoBluetoothManager
import com.dradanor.orunningplus.manager.SortComparator
import com.dradanor.orunningplus.manager.ZHManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.pritezo.melritec.sdk.exception.FcUnSupportFeatureException
import com.zhapp.ble.ControlBleTools
import com.zhapp.ble.bean.ContactBean
import app.device.task.ContactWriteAction
import hn.WriteContactsRequest
import io.reactivex.rxjava3.core.Completable
import io.realm.kotlin.internal.d2_2
import java.util.concurrent.TimeUnit
import packet.FilterTask
import nc.ContactOperation
import db.RealmManager
import app.db.property.OLog
import app.bluetooth.model.DeviceContacts
import melritec.sync.DeviceInfo
import schedulers.SchedulerHolder
import app.util4.PinyinUtil
import app.bluetooth3.BluetoothCommandBuilder
import logging.DfuLogger
import ve.ImageTransformUtil
import app.resources.StringResources
import util.AppContext
import contact.ContactEntry

/**
 * 联系人界面底部按钮点击事件
 */
class ContactClickListener(val activity: ContactActivity, val action: Int) : View.OnClickListener {
    /**
     * The clicked view is ignored, and only the constructor's action value picks the branch.
     * Values 0 and 1 only start pickers, and any other value, negative ones included, takes the
     * save-and-sync path.
     */
    override fun onClick(v: View?) {
        when (action) {
            // 从联系人列表中选择
            0 -> {

                // Only a granted READ_CONTACTS permission leads straight to the in-app selector.
                // Otherwise the user first sees an explanation dialog, and no selector is started
                // by this click.
                if (ContextCompat.checkSelfPermission(
                        activity, Manifest.permission.READ_CONTACTS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // The chosen contacts come back through the activity's onActivityResult under
                    // contactsListRequest. This listener does not read that result.
                    activity.startActivityForResult(
                        Intent(
                            activity, ContactSelectActivity::class.java
                        ), activity.contactsListRequest
                    )
                } else {
                    // The dialog is built from localized strings: a reminder title, the
                    // read-contacts permission message, and cancel and OK buttons.
                    val commonDialog = activity.getDialog(
                        activity,
                        MapTrackUtils.getString2(StringResources.reminder),
                        MapTrackUtils.getString2(StringResources.permission_readcontacts)
                    )
                        .setNegtive(MapTrackUtils.getString2(StringResources.picture_cancel))
                        .setPositive(MapTrackUtils.getString2(StringResources.ok))

                    activity.setDiologColor(commonDialog)
                    // Button handling goes to ContactPermissionDialogListener, which is given both
                    // the dialog and the activity.
                    commonDialog.setOnClickBottomListener_2(
                        ContactPermissionDialogListener(
                            commonDialog, activity
                        )
                    )
                    commonDialog.show()
                }
            }
            // 从系统通讯录中选择电话号码
            1 -> {
                // ACTION_PICK with the phone_v2 directory MIME type asks the system contacts app
                // to return one phone-number row rather than a whole contact.
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "vnd.android.cursor.dir/phone_v2"
                // The picked number returns to the activity under contactPickRequest, separate
                // from the in-app selector's request code.
                activity.startActivityForResult(intent, activity.contactPickRequest)
            }

            // 保存并同步到设备
            else -> {
                // This in-memory list holds the user's edits. It is what gets stored, and the ZH
                // branch below reads it directly instead of reading the database back.
                val contactList = activity.contactList
                // The cap is checked before anything is stored. For example, with maxContacts 10
                // and 11 entries, the toast shows and the method returns, so nothing is saved,
                // nothing is synced and the activity stays open.
                if (contactList.size > activity.maxContacts) {
                    var txt = activity.getString(StringResources.cantact_max_tip)
                    // The localized tip carries a literal %s, which is filled by plain text
                    // replacement, so a tip with no %s is shown unchanged.
                    txt = txt.replace("%s", activity.maxContacts.toString())
                    activity.showToast(txt)
                    return
                }
                (RealmManager.db as d2_2).p(SaveContactListBlock(contactList))

                // The runtime type of the current device service picks the sync protocol below. A
                // null service or any type not listed matches no branch, so only the save, the SOS
                // sync and finish run.
                val worldClockManager: WatchDeviceService? =
                    MainEventHandler.getWorldClockManager().deviceService

                // Every branch except ZH re-reads the stored ContactModel rows using the
                // TRUEPREDICATE filter, which in Realm's query language matches every object. So
                // these branches sync what was just saved, not the activity's list.
                when (worldClockManager) {
                    is FunDoManager -> {
                        if (worldClockManager != null) {
                            // The query results are copied into an ArrayList, so the loops below
                            // work on a plain list.
                            val arrayList = ArrayList((RealmManager.db as d2_2).k(ContactModel::class, "TRUEPREDICATE").find())
                            // The push happens only when the KCT manager reports connectState 3
                            // and deviceType 1. In every other state, only a log line is written
                            // and nothing is sent.
                            if (KCTBluetoothManager.getInstance()
                                    .connectState == 3 && KCTBluetoothManager.getInstance().deviceType == 1
                            ) {
                                // Each stored contact becomes one FavoriteContact of name and
                                // phone. This branch applies no count limit, so every stored row
                                // is pushed.
                                val list = ArrayList<FavoriteContact>()
                                for (contacts in arrayList) {
                                    list.add(
                                        FavoriteContact(
                                            contacts.contactName, contacts.contactPhone
                                        )
                                    )
                                }
                                val contacts = list.toTypedArray<FavoriteContact>()
                                // Any Throwable from the push is caught, printed and logged, so
                                // the click still goes on to the SOS sync and finish.
                                try {
                                    KCTBluetoothManager.getInstance().favoriteContactsPush(
                                        androidx.core.content.a_2(2),
                                        androidx.core.content.a_2(3),
                                        *contacts
                                    )
                                } catch (th: Throwable) {
                                    th.printStackTrace()
                                    MainEventHandler.logInfo("error 同步联系人")
                                }

                            } else {
                                MainEventHandler.logInfo("device is not connect!")
                            }
                        }
                    }

                    is CrpManager -> {
                        if (worldClockManager != null) {
                            // This logs the support flag and the whole config object before
                            // deciding. A missing config reads as unsupported.
                            MainEventHandler.logInfo("sendContacts: position = " + (worldClockManager.contactConfigInfo?.isSupported ?: false) + "++￥" + worldClockManager.contactConfigInfo)
                            // When the config is missing or unsupported, the whole CRP path is
                            // skipped, and contacts already on the device are not cleared.
                            if (worldClockManager.contactConfigInfo?.isSupported ?: false) {
                                //清除所有联系人
                                worldClockManager.bleConnection?.clearContact()
                                //获取数据库中的联系人
                                val arrayList = ArrayList((RealmManager.db as d2_2).k(ContactModel::class, "TRUEPREDICATE").find())

                                // The config height and width serve both as the avatar size and as
                                // arguments to ContactSyncAction. A height of 0 or less skips the
                                // avatar step entirely. maxSize is the smaller of the config count
                                // and the stored row count: a count of 5 with 8 stored rows gives
                                // 5.
                                val totalHeight: Int = worldClockManager.contactConfigInfo!!.height
                                val totalWidth: Int = worldClockManager.contactConfigInfo!!.width

                                //最多发送多少个
                                val maxSize = Math.min(
                                    if (worldClockManager.contactConfigInfo?.isSupported ?: false) worldClockManager.contactConfigInfo!!.count else 0,
                                    arrayList.size
                                )
                                //同步数据库和设备中的联系人
                                (RealmManager.db as d2_2).p(ContactSyncAction(arrayList, totalHeight, totalWidth, worldClockManager))

                                //设置联系人头像
                                if (totalHeight > 0) {
                                    MainEventHandler.logInfo("sendContacts: position = 0  " + arrayList)
                                    // 头像序号只在姓名不为空时递增
                                    var i = 0
                                    // All stored contacts are walked. Named ones below the maxSize
                                    // limit get avatar slots in order. For example, with maxSize 2
                                    // and names Ann, empty, Bob and Cy: Ann takes slot 0, the
                                    // empty name is skipped, Bob takes slot 1, and Cy only logs.
                                    for (item in arrayList) {
                                        // i counts only contacts with a name and stops at
                                        // maxSize. That keeps avatar slots packed, with one slot
                                        // per named contact.
                                        if (i < maxSize) {
                                            val model = item
                                            val contactName = model.contactName
                                            //姓名不为空
                                            if (contactName != null && contactName.length > 0) {
                                                // This is the same size as totalHeight and
                                                // totalWidth, re-read from the config for each
                                                // contact.
                                                val height: Int = worldClockManager.contactConfigInfo!!.height
                                                val width: Int = worldClockManager.contactConfigInfo!!.width
                                                // With inScaled false, the default avatar decodes at
                                                // its pixel size in the resource, without density
                                                // scaling.
                                                val options: BitmapFactory.Options = BitmapFactory.Options()
                                                //设置为原始大小
                                                options.inScaled = false

                                                // The default avatar drawable is the result whenever
                                                // width is 0 or less, because the whole replacement
                                                // block below is then skipped.
                                                var decodeResource: Bitmap? =
                                                    BitmapFactory.decodeResource(
                                                        AppContextHolder.getContext().resources,
                                                        DrawableRes.detail_avatar,
                                                        options
                                                    )

                                                // With a positive width, three steps each overwrite
                                                // decodeResource: a text bitmap, then the decoded
                                                // photo, then the scaled bitmap. If a step throws,
                                                // the catch keeps whatever was assigned last. For
                                                // example, a photo URI that cannot be opened leaves
                                                // the text bitmap.
                                                if (width > 0) {
                                                    try {
                                                        // substring(0, 1) takes the name's first character.
                                                        // The name is known to be non-empty here, so this
                                                        // cannot go out of range.
                                                        decodeResource = ImageTransformUtil.createTextBitmap(
                                                            width, model.contactName?.substring(0, 1)
                                                        )
                                                        //头像
                                                        val avatar = model.contactPhoto
                                                        MainEventHandler.logInfo("sendContacts: 头像不为空")
                                                        val cr = AppContextHolder.getContext().contentResolver
                                                        //得到联系人头像Bitamp
                                                        decodeResource = cr.openInputStream(Uri.parse(avatar))?.use { BitmapFactory.decodeStream(it) }

                                                        decodeResource = ImageTransformUtil.convertBitmap(decodeResource)

                                                        if (width > 0 && height > 0) {
                                                            // The !! throws a NullPointerException when no
                                                            // bitmap was decoded. The catch below handles it as
                                                            // an Exception, so the avatar is sent with whatever
                                                            // value was last assigned.
                                                            val width2: Int = decodeResource!!.getWidth()

                                                            val height2: Int = decodeResource.getHeight()

                                                            // 缩放到设备要求的头像尺寸
                                                            val tx = Matrix()
                                                            val targetWidth = if (width2 > 0) width2 else 1
                                                            val targetHeight = if (height2 > 0) height2 else 1
                                                            // The scale factors map the source size onto the
                                                            // device size. For example, a 300x200 photo with a
                                                            // 120x120 target gives factors 0.4 and 0.6, which
                                                            // yields a 120x120 bitmap.
                                                            tx.postScale(
                                                                width / width2.toFloat(),
                                                                height / height2.toFloat()
                                                            )

                                                            // The whole source region is transformed by the
                                                            // matrix, so the new bitmap has the scaled size. The
                                                            // true flag turns on filtering while scaling.
                                                            decodeResource = Bitmap.createBitmap(
                                                                decodeResource, 0, 0, targetWidth, targetHeight, tx, true
                                                            )
                                                        } else {
                                                            // This branch sends a null avatar when one of the
                                                            // sizes is not positive.
                                                            decodeResource = null
                                                        }
                                                    } catch (e: java.lang.Exception) {
                                                        OLog.logError("e:", e)
                                                    }
                                                }
                                                // The avatar goes to slot i with the argument 30 and
                                                // a fresh DeviceEventListener2 for each contact. The
                                                // bitmap may be the default, the text bitmap, the
                                                // photo or null.
                                                worldClockManager.bleConnection?.sendContactAvatar(
                                                    i,
                                                    decodeResource,
                                                    30,
                                                    DeviceEventListener2()
                                                )
                                                // i advances only after a send, so the slots used
                                                // run from 0 to maxSize − 1 without gaps.
                                                i++
                                            }
                                            // continue skips the completion log for every contact
                                            // still within the limit, whether or not it had a
                                            // name.
                                            continue
                                        }
                                        // This line runs only once i has reached maxSize, so it
                                        // logs once for each remaining contact. It never runs when
                                        // every contact fit within the limit.
                                        MainEventHandler.logInfo("sendContacts: 发送完成")
                                    }
                                }

                            }
                        }
                    }

                    is FundoBluetoothManager -> {
                        if (worldClockManager != null) {
                            // backlog is the manager's outgoing packet queue. It is cleared first
                            // so that packets left from an earlier sync are not queued together
                            // with this list. sendContacts is called only after the queue is
                            // rebuilt.
                            val backlog = worldClockManager.backlog
                            backlog.clear()
                            val arrayList = ArrayList((RealmManager.db as d2_2).k(ContactModel::class, "TRUEPREDICATE").find())
                            // The limit comes from the device_support_contact_number preference,
                            // or 10 if unset. For example, 25 stored rows with the preference at
                            // 20 gives 20.
                            val maxSize = Math.min(PrefsStore.getInt("device_support_contact_number", 10), arrayList.size)

                            // maxSize is 0 when no contacts are stored or the preference is 0. In
                            // that case, a single buildContactCommand(null) is queued instead of
                            // any contact packets.
                            if (maxSize != 0) {
                                // 按首字母分组
                                val contactMap = HashMap<String, ArrayList<ContactModel>>()

                                // Contacts whose name is null are skipped here, so they belong to
                                // no group and are never sent. They do still count toward maxSize.
                                arrayList.forEach {
                                    val contactName = it.contactName
                                    if (contactName != null) {
                                        // The group letter is the PinyinUtil first letter of the
                                        // whole name, uppercased.
                                        val oneLetter_ = PinyinUtil.getFirstLetter(contactName)
                                        val oneLetter = oneLetter_.uppercase()
                                        // allLetters collects the first letter of every character,
                                        // but it is only logged and never used for grouping.
                                        var allLetters = ""
                                        if (contactName.trim().length != 0) {
                                            for (i in 0 until contactName.length) {
                                                allLetters += PinyinUtil.getFirstLetter(contactName.substring(i, i + 1))
                                            }
                                        }
                                        allLetters = allLetters.uppercase()
                                        MainEventHandler.logInfo("联系人拼音：" + allLetters)
                                        // Grouping rules: a name equal to its phone goes to #; a
                                        // name made only of digits goes under its first digit; any
                                        // other name goes under oneLetter. For example, Bob goes
                                        // under B, a name 12345 with another phone goes under 1,
                                        // and a name equal to its phone goes under #.
                                        var groupKey = "#"
                                        if (it.contactName != it.contactPhone) {
                                            // all returns true for an empty name, so an empty name
                                            // that differs from its phone falls back to oneLetter
                                            // through the isNotEmpty check.
                                            if ((it.contactName ?: "").all { char ->
                                                    println(char)
                                                    Character.isDigit(char)
                                                }) {
                                                if (it.contactName!!.isNotEmpty()) {
                                                    groupKey = it.contactName!![0].toString()
                                                } else {
                                                    groupKey = oneLetter
                                                }
                                            } else {
                                                groupKey = oneLetter
                                            }
                                        }
                                        // For an existing key, the list is copied and extended,
                                        // then put back. The effect is the same as appending, and
                                        // insertion order is kept within each group.
                                        if (contactMap.containsKey(groupKey)) {
                                            val objects = ArrayList(contactMap.getValue(groupKey))
                                            objects.add(it)
                                            contactMap.put(groupKey, objects)
                                        } else {
                                            val objects = arrayListOf<ContactModel>()
                                            objects.add(it)
                                            contactMap.put(groupKey, objects)
                                        }
                                    }
                                }

                                MainEventHandler.logInfo("联系人分组：" + contactMap)

                                // The builder's sequence value chooses the packing. With 0, each
                                // contact gets its own command. With N greater than 0, up to N
                                // contact packets are joined into one raw packet.
                                val pkgNum = DeviceManager.getCommandBuilder().sequence

                                // tempPayload holds the current unsent batch. currentPacketId
                                // counts contacts in that batch starting from 1. currentIndex is a
                                // 1-based running number shared by all groups below.
                                var tempPayload = ByteArray(0)//缓存

                                var currentPacketId = 1

                                var currentIndex = 0

                                // The values 65 to 90 are ASCII A to Z, so the letter groups are
                                // sent first, in alphabetical order.
                                var position = 65
                                while (position <= 90) {
                                    if (contactMap.containsKey(position.toChar().toString())) {
                                        MainEventHandler.logInfo("遍历联系人：" + contactMap[position.toChar().toString()])

                                        // The group is copied to a mutable list so it can be
                                        // sorted in place without changing the map's list.
                                        var mutableList = contactMap[position.toChar().toString()]?.toMutableList()
                                        //冒泡排序
                                        if (mutableList?.isNotEmpty() ?: false && mutableList!!.size - 2 >= 0) {
                                            for (x in 0..mutableList!!.size - 2) {
                                                for (y in x + 1..mutableList!!.size - 1) {
                                                    val contact1 = mutableList!![y].contactName ?: ""
                                                    val contact2 = mutableList!![x].contactName ?: ""

                                                    if (contact1 == "" || contact2 == "")
                                                        continue

                                                    val contactName1: String = contact2.uppercase()
                                                    val contactName2: String = contact1.uppercase()

                                                    val result = contactName1.compareTo(contactName2)

                                                    if (result > 0) {
                                                        val temp = mutableList!![x]
                                                        mutableList!![x] = mutableList!![y]
                                                        mutableList!![y] = temp
                                                    }
                                                }
                                            }
                                        }
                                        // groupId restarts at 0 in every group, so it is a
                                        // contact's position within its group, while index keeps
                                        // counting across groups.
                                        var groupId = 0
                                        for (it in mutableList ?: listOf<ContactModel>()) {
                                            val contacts = DeviceContacts()
                                            contacts.total = maxSize
                                            contacts.index = ++currentIndex
                                            contacts.name = it.contactName
                                            // All whitespace is removed from the phone number, so
                                            // 138 0000 1111 becomes 13800001111.
                                            contacts.phoneNum = it.contactPhone.replace("\\s+".toRegex(), "")
                                            contacts.groupName = position.toChar().toString()
                                            contacts.groupId = groupId

                                            // Batching trace with pkgNum 3: contact 1 moves the
                                            // counter to 2 and is kept; contact 2 moves it to 3
                                            // and is kept; at contact 3 the test 3 < 3 fails, so
                                            // the three packets are flushed as one raw packet and
                                            // the counter resets to 1.
                                            if (pkgNum != 0) {
                                                val contactPacket = BluetoothCommandBuilder.buildContactPacket(contacts)

                                                // The new array is the previous batch followed by
                                                // this contact's packet. When nothing has been sent
                                                // yet, the batch is empty, so it holds only the new
                                                // packet.
                                                val tempTempPayload = ByteArray(tempPayload.size + contactPacket.size)

                                                System.arraycopy(tempPayload, 0, tempTempPayload, 0, tempPayload.size)
                                                System.arraycopy(contactPacket, 0, tempTempPayload, tempPayload.size, contactPacket.size)

                                                if (currentPacketId < pkgNum) {
                                                    currentPacketId++
                                                    if (currentIndex != maxSize) {
                                                        tempPayload = tempTempPayload
                                                    } else {
                                                        val packet2 = DeviceManager.getCommandBuilder().buildRawPacket(tempTempPayload)
                                                        backlog.offer(packet2)
                                                        tempPayload = ByteArray(0)
                                                        currentPacketId = 1
                                                    }
                                                } else {
                                                    val packet2 = DeviceManager.getCommandBuilder().buildRawPacket(tempTempPayload)
                                                    backlog.offer(packet2)
                                                    tempPayload = ByteArray(0)
                                                    currentPacketId = 1
                                                }

                                            } else {
                                                // With a zero sequence, every contact is queued as
                                                // its own command and tempPayload stays empty.
                                                val packet2 = DeviceManager.getCommandBuilder().buildContactCommand(contacts)
                                                backlog.offer(packet2)
                                            }
                                            groupId++
                                        }
                                        // Each sent key is removed, so only the groups that have
                                        // not been handled yet remain for the later passes.
                                        contactMap.remove(position.toChar().toString())
                                    }
                                    position++
                                }
                                MainEventHandler.logInfo("联系人剩余：" + contactMap)

                                // Digit groups 0 to 9 (ASCII 48 to 57) come next, in numeric order
                                // and sorted with SortComparator(0). Every digit key found is
                                // removed, so only the first pass of the outer loop can find any.
                                for (key in contactMap.keys.toList()) {
                                    for (i in 48..57) {
                                        if (contactMap.containsKey(i.toChar().toString())) {
                                            var mutableList = contactMap[i.toChar().toString()]?.toMutableList()
                                            var groupId = 0
                                            for (it in mutableList?.sortedWith(SortComparator(0)) ?: listOf<ContactModel>()) {
                                                val contacts = DeviceContacts()
                                                contacts.total = maxSize
                                                contacts.index = ++currentIndex
                                                contacts.name = it.contactName
                                                contacts.phoneNum = it.contactPhone.replace("\\s+".toRegex(), "")
                                                contacts.groupName = i.toChar().toString()
                                                contacts.groupId = groupId

                                                if (pkgNum != 0) {
                                                    val contactPacket = BluetoothCommandBuilder.buildContactPacket(contacts)

                                                    val tempTempPayload = ByteArray(tempPayload.size + contactPacket.size)

                                                    System.arraycopy(tempPayload, 0, tempTempPayload, 0, tempPayload.size)
                                                    System.arraycopy(contactPacket, 0, tempTempPayload, tempPayload.size, contactPacket.size)

                                                    if (currentPacketId < pkgNum) {
                                                        currentPacketId++
                                                        if (currentIndex != maxSize) {
                                                            tempPayload = tempTempPayload
                                                        } else {
                                                            val packet2 = DeviceManager.getCommandBuilder().buildRawPacket(tempTempPayload)
                                                            backlog.offer(packet2)
                                                            tempPayload = ByteArray(0)
                                                            currentPacketId = 1
                                                        }
                                                    } else {
                                                        val packet2 = DeviceManager.getCommandBuilder().buildRawPacket(tempTempPayload)
                                                        backlog.offer(packet2)
                                                        tempPayload = ByteArray(0)
                                                        currentPacketId = 1
                                                    }

                                                } else {
                                                    val packet2 = DeviceManager.getCommandBuilder().buildContactCommand(contacts)
                                                    backlog.offer(packet2)
                                                }
                                                groupId++
                                            }
                                            contactMap.remove(i.toChar().toString())
                                        }
                                    }
                                }
                                // Keys left after the letters and digits, other than #, are sent
                                // in HashMap iteration order, so no order between these groups is
                                // fixed. Each group is sorted with SortComparator(1).
                                for (key in contactMap.keys) {
                                    if (!key.contains("#")) {
                                        var mutableList = contactMap[key]?.sortedWith(SortComparator(1))
                                        var groupId = 0
                                        for (it in mutableList ?: listOf<ContactModel>()) {
                                            val contacts = DeviceContacts()
                                            contacts.total = maxSize
                                            contacts.index = ++currentIndex
                                            contacts.name = it.contactName
                                            contacts.phoneNum = it.contactPhone.replace("\\s+".toRegex(), "")
                                            // Here the group name comes from the contact's own
                                            // first character, not from the map key. An empty or
                                            // null name gives an empty group name.
                                            contacts.groupName = it.contactName?.let { if (it.isNullOrEmpty()) "" else it[0].toString() } ?: ""
                                            contacts.groupId = groupId

                                            if (pkgNum != 0) {
                                                val contactPacket = BluetoothCommandBuilder.buildContactPacket(contacts)

                                                val tempTempPayload = ByteArray(tempPayload.size + contactPacket.size)

                                                System.arraycopy(tempPayload, 0, tempTempPayload, 0, tempPayload.size)
                                                System.arraycopy(contactPacket, 0, tempTempPayload, tempPayload.size, contactPacket.size)

                                                if (currentPacketId < pkgNum) {
                                                    currentPacketId++
                                                    if (currentIndex != maxSize) {
                                                        tempPayload = tempTempPayload
                                                    } else {
                                                        val packet2 = DeviceManager.getCommandBuilder().buildRawPacket(tempTempPayload)
                                                        backlog.offer(packet2)
                                                        tempPayload = ByteArray(0)
                                                        currentPacketId = 1
                                                    }
                                                } else {
                                                    val packet2 = DeviceManager.getCommandBuilder().buildRawPacket(tempTempPayload)
                                                    backlog.offer(packet2)
                                                    tempPayload = ByteArray(0)
                                                    currentPacketId = 1
                                                }

                                            } else {
                                                val packet2 = DeviceManager.getCommandBuilder().buildContactCommand(contacts)
                                                backlog.offer(packet2)
                                            }
                                            groupId++
                                        }
                                    }
                                }
                                // The # group goes last, in stored order, with no sorting.
                                if (contactMap.containsKey("#")) {
                                    var mutableList = contactMap["#"]
                                    var groupId = 0
                                    for (it in mutableList ?: listOf<ContactModel>()) {
                                        val contacts = DeviceContacts()
                                        contacts.total = maxSize
                                        contacts.index = ++currentIndex
                                        contacts.name = it.contactName
                                        contacts.phoneNum = it.contactPhone.replace("\\s+".toRegex(), "")
                                        contacts.groupName = "#"
                                        contacts.groupId = groupId


                                        if (pkgNum != 0) {
                                            val contactPacket = BluetoothCommandBuilder.buildContactPacket(contacts)

                                            val tempTempPayload = ByteArray(tempPayload.size + contactPacket.size)

                                            System.arraycopy(tempPayload, 0, tempTempPayload, 0, tempPayload.size)
                                            System.arraycopy(contactPacket, 0, tempTempPayload, tempPayload.size, contactPacket.size)

                                            if (currentPacketId < pkgNum) {
                                                currentPacketId++
                                                if (currentIndex != maxSize) {
                                                    tempPayload = tempTempPayload
                                                } else {
                                                    val packet2 = DeviceManager.getCommandBuilder().buildRawPacket(tempTempPayload)
                                                    backlog.offer(packet2)
                                                    tempPayload = ByteArray(0)
                                                    currentPacketId = 1
                                                }
                                            } else {
                                                val packet2 = DeviceManager.getCommandBuilder().buildRawPacket(tempTempPayload)
                                                backlog.offer(packet2)
                                                tempPayload = ByteArray(0)
                                                currentPacketId = 1
                                            }

                                        } else {
                                            val packet2 = DeviceManager.getCommandBuilder().buildContactCommand(contacts)
                                            backlog.offer(packet2)
                                        }
                                        groupId++
                                    }
                                }
                                // A partial batch can still be pending when currentIndex never
                                // reached maxSize. For example, with 5 stored rows, one null name
                                // and pkgNum 3, contacts 1 to 3 are flushed in the loop and
                                // contact 4 is flushed here.
                                if (tempPayload.isNotEmpty()) {
                                    backlog.offer(DeviceManager.getCommandBuilder().buildRawPacket(tempPayload))
                                }

                            } else {

                                val packet2 = DeviceManager.getCommandBuilder().buildContactCommand(null)
                                backlog.offer(packet2)
                            }


                            // This is called only after the queue is fully built, including the
                            // case where only the null command was queued.
                            worldClockManager.sendContacts()
                        }
                    }
                    is MelriTecManager -> {

                        if (worldClockManager != null) {
                            // ContactListBuilder fills this list from the first maxSize stored
                            // rows. Everything below reads only these entries.
                            val contactEntries: java.util.ArrayList<ContactEntry> = java.util.ArrayList<ContactEntry>()
                            val arrayList = ArrayList((RealmManager.db as d2_2).k(ContactModel::class, "TRUEPREDICATE").find())
                            // MelriTec devices get at most 10 contacts, however many are stored.
                            val maxSize = Math.min(10, arrayList.size)

                            (RealmManager.db as d2_2).p(ContactListBuilder(maxSize, arrayList, contactEntries))
                            for (contactEntry in contactEntries) {
                                MainEventHandler.logInfo(
                                    "联系人信息 ：" + contactEntry.name + ", " +
                                            contactEntry.number
                                )
                            }

                            // The operation supplies the device info for the feature check, the
                            // connector used for the write and the last write time used for the
                            // delay.
                            val operation: ContactOperation =
                                worldClockManager.melriTecHub.contactOperation

                            val completable: Completable
                            // A watch that lacks the feature gets nothing written, and the
                            // chain ends with FcUnSupportFeatureException.
                            if (!AppContext.isSupported(
                                    (operation.deviceInfo as DeviceInfo).features,
                                    271
                                )
                            ) {
                                // Completable.error makes the chain fail straight away, so nothing
                                // is written. The failure still goes through the same error
                                // handling at the end.
                                completable = Completable.error(FcUnSupportFeatureException())
                            } else {
                                val connector = operation.connector as FcConnector
                                val buffers: MutableList<ByteArray> = java.util.ArrayList(2)
                                // The buffer is 277 bytes. Byte 0 is reserved for the total count,
                                // which is filled in after all records are packed, so writing
                                // starts at index 1.
                                val temp = ByteArray(277)
                                var index = 1
                                // j counts only the records actually written. It is both each
                                // record's sequence byte and the final total. i walks every entry.
                                var j = 0
                                var i = 0
                                // 每条: 序号, 号码长度, 号码, 姓名长度, 姓名
                                while (i < contactEntries.size) {
                                    val contactEntry = contactEntries[i]
                                    if (!TextUtils.isEmpty(contactEntry.name) && !TextUtils.isEmpty(
                                            contactEntry.number
                                        )
                                    ) {
                                        // Parentheses are removed, and the number and name are
                                        // encoded as UTF-8, Kotlin's default. They are then cut to
                                        // 20 and 32 bytes, and each length byte holds the length
                                        // after cutting.
                                        val num = contactEntry.number.replace("(", "").replace(")", "").toByteArray()

                                        val len1 = num.size.coerceAtMost(20)

                                        val name = contactEntry.name.toByteArray()
                                        val len2 = name.size.coerceAtMost(32)
                                        // Before a record is added, the buffer is cut off if the
                                        // record would reach 277 bytes. For example, with index at
                                        // 250 and lengths 11 and 12, 250 + 2 + 11 + 1 + 12 = 276
                                        // fits. With a 12-byte number the total is 277, so bytes 0
                                        // to 249 go out first and writing restarts at 1.
                                        if (index + 2 + len1 + 1 + len2 >= 277) {
                                            val bytes = ByteArray(index)
                                            System.arraycopy(temp, 0, bytes, 0, index)
                                            buffers.add(bytes)
                                            index = 1
                                        }
                                        // The sequence byte is j, not i, so entries skipped for an
                                        // empty name or number leave no gaps.
                                        temp[index++] = j.toByte()
                                        temp[index++] = len1.toByte()
                                        System.arraycopy(num, 0, temp, index, len1)
                                        index += len1
                                        temp[index++] = len2.toByte()
                                        System.arraycopy(name, 0, temp, index, len2)
                                        index += len2
                                        j++
                                    } else {
                                        // An entry with an empty name or number is only logged. It
                                        // writes no record and does not advance j.
                                        DfuLogger.i(
                                            contactEntry.name,
                                            contactEntry.number
                                        )
                                    }
                                    // The last entry always closes the current buffer, even when
                                    // no record was added since the last cut-off (index 1). That
                                    // buffer then holds only the count byte.
                                    if (i == contactEntries.size - 1) {
                                        val buf = ByteArray(index)
                                        System.arraycopy(temp, 0, buf, 0, index)
                                        buffers.add(buf)
                                    }
                                    i++
                                }
                                val baseWrite: MutableList<FilterTask> = java.util.ArrayList(2)
                                // Buffers are empty only when contactEntries was empty. In that
                                // case, a single one-byte buffer with count 0 is written.
                                if (buffers.size <= 0) {
                                    val buf = ByteArray(1)
                                    baseWrite.add(FilterTask(0x02, 0x54.toByte(), buf))
                                } else {
                                    // Every buffer gets the same overall count j as its first
                                    // byte, not the number of records it holds itself.
                                    for (buf in buffers) {
                                        // 首字节为联系人总数
                                        buf[0] = j.toByte()
                                        baseWrite.add(FilterTask(0x02, 0x54.toByte(), buf))
                                    }
                                }
                                // All buffers go in one WriteContactsRequest. ignoreElements keeps
                                // only the completion or the error.
                                var disposable: Completable = connector.sendOperation(
                                    WriteContactsRequest(baseWrite)
                                ).ignoreElements()

                                // writeTime minus the current time is how long to wait before
                                // writing. It is capped at 2000 ms: 1500 ms remaining waits 1500,
                                // and 5000 ms remaining waits 2000.
                                var sessionTime: Long =
                                    operation.writeTime - System.currentTimeMillis()

                                if (sessionTime > 2000) {
                                    sessionTime = 2000
                                }
                                DfuLogger.debug()
                                // 距上次写入时间不足时延迟写入
                                if (sessionTime > 0) {
                                    // The timer runs on SchedulerHolder.scheduler, and the write
                                    // starts only after it fires. When the remaining time is 0 or
                                    // less, the write starts at subscription with no delay.
                                    disposable = Completable.timer(
                                        sessionTime,
                                        TimeUnit.MILLISECONDS,
                                        SchedulerHolder.scheduler
                                    ).andThen(disposable)
                                }

                                // ContactWriteAction runs only after the write completes, and it
                                // receives the operation and the entries that were sent.
                                completable = disposable.doOnComplete(ContactWriteAction(0, operation, contactEntries))
                            }

                            // Errors pass through BleErrorFunction.HANDLER_2 first. Whatever error
                            // is left goes to ErrorConsumer(20). Nothing, not even the timer,
                            // starts until subscribe is called.
                            completable.onErrorResumeNext(
                                BleErrorFunction.HANDLER_2 as io.reactivex.rxjava3.functions.Function<Throwable, Completable>
                            ).subscribe(DeviceEventListener2.EMPTY_ACTION, ErrorConsumer(20))
                        }

                    }

                    is ZHManager -> {
                        if (worldClockManager != null) {
                            // This branch takes the first 10 entries of the activity's in-memory
                            // list, not the stored rows. subList gives a view of that list, not a
                            // copy.
                            val arrayList = contactList.subList(0, Math.min(contactList.size, 10))
                            val contactBeanArrayList = java.util.ArrayList<ContactBean>(arrayList.size)
                            for (model2 in arrayList) {
                                val contactBean = ContactBean()
                                contactBean.contacts_name = model2.contactName
                                contactBean.contacts_number = model2.contactPhone
                                contactBeanArrayList.add(contactBean)
                            }
                            // The list of name and number beans is handed over with a null second
                            // argument.
                            ControlBleTools.getInstance().setContactList(contactBeanArrayList, null)
                        }
                    }
                }

                (RealmManager.db as d2_2).p(SyncSosContactToDevice(activity))
                // SyncSosContactToDevice is handed to the database after every save path. finish
                // is then called without waiting for the subscribed Completable or the backlog
                // sends to complete.
                activity.finish()
            }
        }
    }
}
