package com.dradanor.orunningplus.function.main.today

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.PrefsStore

/**
 * The child-mode toolbar's lock icon of the Today page (ChildrenPasswordSet): the parent sets the
 * six-digit code of child mode. Nothing in the tree describes this screen (inferred from its name):
 * one digit field and a confirm button; a six-digit code is stored under [KEY_PASSWORD] and the
 * screen closes, anything shorter leaves the stored code as it was.
 */
class ChildrenPasswordSetActivity : AppCompatActivity() {

    companion object {
        const val KEY_PASSWORD = "CHILDREN_PASSWORD"
        const val PASSWORD_LENGTH = 6
    }

    lateinit var passwordEdit: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
        }
        passwordEdit = EditText(this).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            filters = arrayOf(InputFilter.LengthFilter(PASSWORD_LENGTH))
            gravity = Gravity.CENTER
            setText(PrefsStore.getString(KEY_PASSWORD, ""))
        }
        val confirm = Button(this).apply {
            setText(R.string.ok)
            setOnClickListener { savePassword(passwordEdit.text.toString()) }
        }
        root.addView(passwordEdit, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        root.addView(confirm, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        setContentView(root)
    }

    /** Stores [code] when it has all six digits and closes the screen; returns whether it was stored. */
    fun savePassword(code: String): Boolean {
        if (code.length != PASSWORD_LENGTH || !code.all { it.isDigit() }) {
            passwordEdit.requestFocus()
            return false
        }
        PrefsStore.putValue(code, KEY_PASSWORD)
        Toast.makeText(this, R.string.save_success, Toast.LENGTH_SHORT).show()
        finish()
        return true
    }
}
