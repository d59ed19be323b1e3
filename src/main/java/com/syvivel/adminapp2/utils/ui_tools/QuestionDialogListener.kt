/*
 * Dialog button callbacks; both defaults dismiss the dialog and skip a null one.
 */
package com.syvivel.adminapp2.utils.ui_tools

import androidx.appcompat.app.AlertDialog

interface QuestionDialogListener {
    fun onPositiveClick(dialog: AlertDialog?) {
        dialog?.dismiss()
    }

    fun onNegativeClick(dialog: AlertDialog?) {
        dialog?.dismiss()
    }
}
