/*
 * Lets the user pick phone contacts for the caller. initData reads every phone row from the system
 * contacts provider and sorts the rows by EmptyPlanningBean.sortKey of the name. It then passes
 * them to displayGroupedContacts, which buckets them by initial into NamedList sections for
 * NoFooterAdapter. Taps toggle entries in selectedContacts, and the toolbar's save button hands
 * that list back through setResult. initView applies the theme colors and wires up the letter bar
 * and the search box.
 */
package com.dradanor.orunningplus.function.contact

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.just.agentweb.R
import com.obvelio.fundo.DeviceManager
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityContactNewBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import app.db.property.ErrorLogger
import app.util.pair.NamedList
import app.resources.StringResources
import app.util4.EmptyPlanningBean

class ContactSelectActivity : BaseActivity<ActivityContactNewBinding>() {

    /**
     * Holds one entry per phone row read in initData, so a person with two numbers appears twice;
     * the list is sorted in place before display.
     */
    @JvmField val contacts: ArrayList<ContactModel> = ArrayList()
    lateinit var adapter: NoFooterAdapter
    val layoutManager = LinearLayoutManager(this)

    /**
     * Holds the current picks; the same instance goes to the adapter and into the result intent,
     * so the toggles made in dispatchListener are what save returns.
     */
    val selectedContacts: ArrayList<ContactModel> = ArrayList()

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getLayoutId(): Int = LayoutIds.activity_contact_new

    override fun initView() {
        if (getThemeColor()?.globalTextColor != null) {
            // With the device manager enabled and the white theme, the toolbar keeps the colors
            // from its layout.
            if (DeviceManager.getInstance().isEnabled() && getThemeColor()?.themeName == "white") {
                //透明
            } else {
                // A null or empty navTextColor falls back to white, because `let` (not `?.let`)
                // passes null through and TextUtils.isEmpty treats null as empty.
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    getThemeColor()?.navTextColor.let {
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it)
                        else ContextCompat.getColor(this, R.color.white)
                    }
                )
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    getThemeColor()?.navBackColor.let {
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it)
                        else ContextCompat.getColor(this, R.color.white)
                    }
                )
            }
            mBind.slideBar.setDefaultColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            mBind.includeToolbar.tvRight.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.navTextColor
                )
            )
            mBind.includeToolbar.toolbarTitle.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.navTextColor
                )
            )
            // Exactly two background colors give a left-to-right gradient. Any other count uses
            // only the first entry, and an empty or missing list passes null to
            // parseColorOrDefault.
            if (getBackGroundColorLists()?.size == 2) {
                val colorArr =
                    intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(
                            getBackGroundColorLists()?.get(
                                0
                            )
                        ),
                        ZenmefenUtils.parseColorOrDefault(
                            getBackGroundColorLists()?.get(
                                1
                            )
                        )
                    )
                val drawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorArr)
                mBind.contentLayout.background = drawable
            } else {
                mBind.contentLayout.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(
                            0
                        )
                    )
                )

            }
        }
        // A missing theme yields null, which is not equal to the empty string, so the back icon is
        // still tinted, falling back to white through the same null check.
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                mBind.includeToolbar.ivBack.setColorFilter(
                    getThemeColor()?.navImageColor.let {
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it)
                        else ContextCompat.getColor(this, R.color.white)
                    }
                )
            } else {
                // In the white theme, only this one package name tints the back icon; every other
                // build leaves it untinted.
                if (packageName == "com.dradanor.crivitwatch") {
                    mBind.includeToolbar.ivBack.setColorFilter(
                        ContextCompat.getColor(
                            OSportApplication.getContext(),
                            ColorRes.toolbarIconColor
                        )
                    )
                }
            }
        }
        initToolbar(mBind.includeToolbar, getString(StringResources.select_contacts), true)
        mBind.includeToolbar.tvRight.text =
            OSportApplication.getContext().resources.getString(StringResources.reminders_save)
        mBind.slideBar.setOnTouchLetterChangeListener(LetterScrollCallback(this))
        mBind.slideBar.setTextSize(14)
        // Saving returns the current selection with RESULT_OK under the "list" key (the one
        // ContactActivity reads), even when nothing is selected.
        mBind.includeToolbar.tvRight.setOnClickListener { view ->
            val intent = Intent(view.context, ContactActivity::class.java)
            //放入selectedContacts
            intent.putParcelableArrayListExtra("list", selectedContacts)
            setResult(RESULT_OK, intent)
            finish()
        }

        //搜索控件监听
        mBind.searchView.onActionViewExpanded()
        mBind.searchView.clearFocus()
        mBind.searchView.setOnQueryTextListener(ContactSearchListener(this, 0))
    }

    /**
     * Builds one section per initial, taken from the first character of the name's sort key in
     * upper case. A to Z keep their letter, and any other character, including accented capitals,
     * goes under "#". For example, sort keys "bob" and "9x" land in "B" and "#". Names with an
     * empty sort key are left out. Sections are emitted from A to Z and then "#", so HashMap order
     * never reaches the list. Within a section, contacts keep their input order, which initData
     * has already sorted.
     */
    fun displayGroupedContacts(contacts: ArrayList<ContactModel>) {
        mBind.contactsList.layoutManager = layoutManager
        val dataList: ArrayList<NamedList<ContactModel>> =
            ArrayList()
        //最后取key来显示
        val groupedContacts: MutableMap<String, ArrayList<ContactModel>> = HashMap()
        for (contact in contacts) {
            val name = contact.contactName
            val firstLetter = EmptyPlanningBean.sortKey(name).take(1).uppercase()
            if (firstLetter.isEmpty()) {
                continue
            }
            val key = if (firstLetter[0] in 'A'..'Z') firstLetter else "#"
            if (groupedContacts.containsKey(key)) {
                groupedContacts[key]?.add(contact)
            } else {
                val list = ArrayList<ContactModel>()
                list.add(contact)
                groupedContacts[key] = list
            }
        }

        // 在 A ~ Z 循环
        for (letter in 'A'..'Z') {
            val key = letter.toString()
            if (groupedContacts.containsKey(key)) {
                val namedList: NamedList<ContactModel> =
                    NamedList(key, groupedContacts[key])
                dataList.add(namedList)
            }
        }

        //所有其他字母
        if (groupedContacts.containsKey("#")) {
            val namedList: NamedList<ContactModel> =
                NamedList("#", groupedContacts["#"])
            dataList.add(namedList)
        }
        MainEventHandler.logDebugObject("结果 -》${dataList}")
        // Each call builds a new adapter but reuses the same layout manager and selection list, so
        // earlier picks stay marked.
        adapter = NoFooterAdapter(
            this@ContactSelectActivity,
            dataList,
            selectedContacts
        )
        adapter.callback = { _, _ -> true }
        // Reads position as an index over contacts only, counted across sections in display order.
        // With sections A of 2 and B of 3, position 3 skips A (3 - 2 = 1) and picks B's second
        // contact. A position past the last contact finds nothing and leaves the selection
        // unchanged.
        adapter.dispatchListener = { position ->
            // walk the letter groups to find the contact at this flat position
            var offset = position as Int
            var contact: ContactModel? = null
            for (item in dataList) {
                val size = item.list?.size ?: 0
                if (offset < size) {
                    contact = item.list?.get(offset)
                    break
                }
                offset -= size
            }
            if (contact != null) {
                // Tapping a selected contact removes it, otherwise adds it; matching relies on
                // ContactModel's equals. The whole list is redrawn so the checked state follows
                // the change.
                if (selectedContacts.contains(contact)) {
                    //取消选中
                    selectedContacts.remove(contact)
                } else {
                    //选中
                    selectedContacts.add(contact)
                }
                adapter.notifyDataSetChanged()
            }
            true
        }

        val recyclerView = mBind.contactsList
        recyclerView.adapter = adapter
    }

    override fun initInfo() {

    }

    /**
     * Any exception, such as the query throwing when contacts permission is missing, ends in a
     * toast and a logged error, and nothing is displayed.
     */
    override fun initData() {
        try {
            val uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
            val projection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
            )
            // Passes no selection and no sort order, so every phone row comes back in provider
            // order and ordering happens below. A null cursor skips the display entirely.
            val cursor = contentResolver.query(uri, projection, null, null, null)
            cursor?.use { cursor ->
                while (cursor.moveToNext()) {
                    val name = cursor.getString(
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                    )
                    val phoneNumber = cursor.getString(
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    )
                    MainEventHandler.logDebugObject("获取系统联系人信息 -》  $name $phoneNumber")
                    contacts.add(ContactModel().apply {
                        this.contactPhone = phoneNumber
                        this.contactName = name
                    })
                }

                // Sorts by the same sort key that the grouping uses, so each section's contacts
                // appear in sort-key order.
                if (contacts.size > 1) {
                    contacts.sortWith(Comparator { first, second ->
                        EmptyPlanningBean.sortKey(first.contactName)
                            .compareTo(EmptyPlanningBean.sortKey(second.contactName))
                    })
                }
                MainEventHandler.logDebugObject("排序后 -》 $contacts")
                displayGroupedContacts(contacts)
            }
        } catch (ex: Exception) {
            Toast.makeText(
                this,
                OSportApplication.getContext().resources.getString(StringResources.srl_header_failed),
                Toast.LENGTH_LONG
            )
                .show()
            ErrorLogger.logError("获取系统联系人错误：", ex)
        }

    }

    override fun onClick(v: View) {

    }
}
