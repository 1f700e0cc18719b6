/*
 * Gives a MaterialDialog direct access to the check-box prompt in its buttons layout, throwing
 * IllegalStateException when no buttons layout is attached.
 */
package app.dialog

import android.widget.CheckBox
import androidx.annotation.CheckResult
import com.afollestad.materialdialogs.MaterialDialog

@CheckResult
fun MaterialDialog.getCheckBoxPrompt(): CheckBox =
	view.buttonsLayout?.checkBoxPrompt
		?: throw IllegalStateException("The dialog does not have an attached buttons layout.")
