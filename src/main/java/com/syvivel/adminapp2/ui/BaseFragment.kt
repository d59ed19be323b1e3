/*
 * Base for fragments that forwards dialogs, progress, errors, the signed-in user and the token to
 * the host activity, which must be a BaseActivity. Every helper looks up the activity when it is
 * called through requireActivity(). Calling one while the fragment is detached therefore throws,
 * and a host of another type fails the cast.
 */
package com.syvivel.adminapp2.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.syvivel.adminapp2.data.Resource
import com.syvivel.adminapp2.data.models.MenuModel
import com.syvivel.adminapp2.data.models.UserModel
import com.syvivel.adminapp2.utils.ui_tools.QuestionDialogListener

abstract class BaseFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listeners()
    }

    /**
     * Called after super.onViewCreated on each view creation, so a recreated view gets its
     * listeners again.
     */
    abstract fun listeners()

    fun showMenuDialog(items: List<MenuModel>, onClick: (selectedId: String) -> Unit) {
        (requireActivity() as BaseActivity).showMenuDialog(items, onClick)
    }

    fun user(): UserModel = (requireActivity() as BaseActivity).user()

    fun token(): String = (requireActivity() as BaseActivity).token()

    fun showProgress(view: View? = null) = (requireActivity() as BaseActivity).showProgress(view)

    fun hideProgress(view: View? = null) = (requireActivity() as BaseActivity).hideProgress(view)

    fun showError(error: Resource.Error) = (requireActivity() as BaseActivity).showError(error)

    fun showQuestionDialog(
        @StringRes titleRes: Int,
        @StringRes questionRes: Int,
        @StringRes positiveBtn: Int,
        @StringRes negativeBtn: Int,
        listener: QuestionDialogListener
    ) = (requireActivity() as BaseActivity).showQuestionDialog(
        titleRes,
        questionRes,
        positiveBtn,
        negativeBtn,
        listener
    )
}
