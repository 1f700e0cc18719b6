// Stand-in for MvvmHelper's TextViewExt.kt (not served here).
package me.hgj.mvvmhelper.ext

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.TextView

fun EditText.afterTextChange(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s.toString())
        }
    })
}

fun TextView.textString(): String = text.toString()

fun TextView.isEmpty(): Boolean = text.toString().isEmpty()

/** Shows the password in clear when isChecked, and keeps the cursor at the end. */
fun EditText.showPwd(isChecked: Boolean) {
    transformationMethod = if (isChecked) {
        HideReturnsTransformationMethod.getInstance()
    } else {
        PasswordTransformationMethod.getInstance()
    }
    setSelection(textString().length)
}
