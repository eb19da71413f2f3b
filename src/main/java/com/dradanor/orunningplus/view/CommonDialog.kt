package com.dradanor.orunningplus.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.dradanor.orunningplus.R

/**
 * The app's confirm dialog: a title, a message, an optional picture, edit field or check box, and
 * a cancel and an OK button (one button when single). Setters return the dialog so calls chain;
 * the views take the values when the dialog is shown.
 */
class CommonDialog @JvmOverloads constructor(
    context: Context,
    private val isTwoButton: Boolean = false,
    private val isEditView: Boolean = false
) : Dialog(context) {

    interface OnClickBottomListener {
        fun onOkClick()
        fun onCancelClick()
    }

    interface OnCheckBoxListener {
        fun onCheckBoxEnable(isEnable: Boolean)
    }

    private var titleTv: TextView? = null
    private var messageTv: TextView? = null
    private var messageDescriptionTv: TextView? = null
    private var imageIv: ImageView? = null
    private var positiveBn: TextView? = null
    private var negtiveBn: TextView? = null
    private var columnLine: View? = null
    private var checkBox: CheckBox? = null
    @get:JvmName("editTextView") var editText: EditText? = null
        private set
    private var background: View? = null

    private var title: String? = null
    private var message: String? = null
    private var messageDescription: String? = null
    private var positive: String? = null
    private var negtive: String? = null
    private var imageResId = -1
    private var isSingle = false
    private var titleColor: Int? = null
    private var textColor: Int? = null
    private var positiveTextColor: Int? = null
    private var negtiveTextColor: Int? = null
    private var backGroundColor: Int? = null
    private var positiveBackgroundResId: Int? = null
    private var checkBoxText: String? = null
    private var hintText: String? = null

    private var clickBottomListener: OnClickBottomListener? = null
    private var onCheckBoxListener: OnCheckBoxListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_layout)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        titleTv = findViewById(R.id.title)
        messageTv = findViewById(R.id.message)
        messageDescriptionTv = findViewById(R.id.message_description)
        imageIv = findViewById(R.id.image)
        positiveBn = findViewById(R.id.positive)
        negtiveBn = findViewById(R.id.negtive)
        columnLine = findViewById(R.id.column_line)
        checkBox = findViewById(R.id.cb_show)
        editText = findViewById(R.id.et_text)
        background = findViewById(R.id.ll_dialog_bgk)
        positiveBn?.setOnClickListener(CommonDialogClickListener(0, this))
        negtiveBn?.setOnClickListener(CommonDialogClickListener(1, this))
        checkBox?.setOnCheckedChangeListener { _, checked -> onCheckBoxListener?.onCheckBoxEnable(checked) }
    }

    override fun show() {
        super.show()
        refreshView()
    }

    private fun refreshView() {
        hintText?.let { hint -> editText?.hint = hint }
        titleTv?.let {
            it.text = title
            it.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        messageTv?.let {
            it.text = message
            it.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        messageDescriptionTv?.let {
            it.text = messageDescription
            it.visibility = if (messageDescription.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        positiveBn?.text = if (positive.isNullOrEmpty()) context.getString(android.R.string.ok) else positive
        negtiveBn?.text = if (negtive.isNullOrEmpty()) context.getString(android.R.string.cancel) else negtive
        imageIv?.let {
            if (imageResId != -1) {
                it.setImageResource(imageResId)
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
        // As the callers use the flags: the first (isTwoButton) shows the edit field of the name
        // dialogs, the second (isEditView) the consent check box of the privacy and root dialogs.
        editText?.visibility = if (isTwoButton) View.VISIBLE else View.GONE
        checkBox?.visibility = if (isEditView && onCheckBoxListener != null) View.VISIBLE else View.GONE
        checkBoxText?.let { checkBox?.text = it }
        negtiveBn?.visibility = if (isSingle) View.GONE else View.VISIBLE
        columnLine?.visibility = if (isSingle) View.GONE else View.VISIBLE
        titleColor?.let { titleTv?.setTextColor(it) }
        textColor?.let { c ->
            messageTv?.setTextColor(c)
            negtiveBn?.setTextColor(c)
            checkBox?.setTextColor(c)
            editText?.setTextColor(c)
            if (titleColor == null) titleTv?.setTextColor(c)
        }
        positiveTextColor?.let { positiveBn?.setTextColor(it) }
        negtiveTextColor?.let { negtiveBn?.setTextColor(it) }
        backGroundColor?.let { background?.setBackgroundColor(it) }
        positiveBackgroundResId?.let { positiveBn?.setBackgroundResource(it) }
    }

    fun setTitle(title: String?): CommonDialog = apply { this.title = title }
    fun setTitleText(title: String?): CommonDialog = setTitle(title)
    fun setMessage(message: String?): CommonDialog = apply { this.message = message }
    /** A second text, shown above the message (the layout's message_description); gone when empty. */
    fun setMessageDescription(description: String?): CommonDialog = apply { messageDescription = description }
    /** A drawable for the OK button's background. */
    fun setPositiveBackground(resId: Int): CommonDialog = apply { positiveBackgroundResId = resId }
    fun setPositive(positive: String?): CommonDialog = apply { this.positive = positive }
    fun setPositiveText(positive: String?): CommonDialog = setPositive(positive)
    fun setNegtive(negtive: String?): CommonDialog = apply { this.negtive = negtive }
    fun setNegtiveText(negtive: String?): CommonDialog = setNegtive(negtive)
    fun setSingle(single: Boolean): CommonDialog = apply { isSingle = single }
    fun setImageResId(resId: Int): CommonDialog = apply { imageResId = resId }
    fun setTitleColor(color: Int): CommonDialog = apply { titleColor = color }
    fun setTextColor(color: Int): CommonDialog = apply { textColor = color }
    fun setPositiveTextColor(color: Int): CommonDialog = apply { positiveTextColor = color }
    fun setNegtiveTextColor(color: Int): CommonDialog = apply { negtiveTextColor = color }

    /** Fills the edit field (after show, when the field exists). */
    fun setText(text: String?): CommonDialog = apply { editText?.setText(text) }
    /** The input field's hint (shown once the dialog is shown). */
    fun setHintText(hint: String?): CommonDialog = apply {
        hintText = hint
        editText?.hint = hint
    }
    fun setDailogBackGroundColor(color: Int): CommonDialog = apply { backGroundColor = color }

    fun setOnClickBottomListener(listener: OnClickBottomListener?): CommonDialog =
        apply { clickBottomListener = listener }

    fun withOnClickBottomListener(listener: OnClickBottomListener?): CommonDialog = setOnClickBottomListener(listener)

    /** For callers that take the tapped button as a number: 0 the negative one, 1 the positive one. */
    fun setOnClickBottomListener(listener: (Int) -> Unit): CommonDialog =
        setOnClickBottomListener(object : OnClickBottomListener {
            override fun onOkClick() = listener(1)
            override fun onCancelClick() = listener(0)
        })
    fun setBottomClickListener(listener: OnClickBottomListener?): CommonDialog = setOnClickBottomListener(listener)
    fun setOnClickBottomListener_2(listener: OnClickBottomListener?): CommonDialog = setOnClickBottomListener(listener)

    fun setOnonCheckBoxListener(listener: OnCheckBoxListener?): CommonDialog = apply { onCheckBoxListener = listener }

    /** The label of the consent checkbox (shown with a checkbox listener on a two-button dialog). */
    fun setCheckBoxText(text: String?): CommonDialog = apply { checkBoxText = text }

    /** The edit field (shown when the dialog was made with isEditView); null before the first show. */
    fun getEditText(): EditText? = editText

    companion object {
        /** OK pressed: the listener hears it. */
        @JvmStatic
        fun handleOkClick(dialog: CommonDialog, view: View?) {
            dialog.clickBottomListener?.onOkClick()
        }

        /** Cancel pressed: the listener hears it. */
        @JvmStatic
        fun handleCancelClick(dialog: CommonDialog, view: View?) {
            dialog.clickBottomListener?.onCancelClick()
        }

        /** Dismisses [dialog] when it is still showing. */
        @JvmStatic
        fun autoDismiss(dialog: CommonDialog?) {
            if (dialog != null && dialog.isShowing) dialog.dismiss()
        }
    }
}
