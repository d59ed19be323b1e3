/*
 * Gives screens a shared base: session and settings lookups through holder singletons, permission
 * requests, a remembered category choice, error toasts and three kinds of dialog. Subclasses
 * implement listeners(), which runs right after content is set through the View overload of
 * setContentView. For permissions, checkPermission requests the whole set when any one is missing.
 * The system callback then either calls permissionResult once every result is granted, or opens
 * app settings for a permanently denied one. Each dialog is kept in a field, so a repeat call is
 * ignored while it shows and onDestroy can dismiss it.
 */
package com.syvivel.adminapp2.ui

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvivel.adminapp2.R
import com.syvivel.adminapp2.data.Resource
import com.syvivel.adminapp2.data.local.LoginHolder
import com.syvivel.adminapp2.data.local.SettingHolder
import com.syvivel.adminapp2.data.models.CategoryModel
import com.syvivel.adminapp2.data.models.MenuModel
import com.syvivel.adminapp2.data.models.SettingModel
import com.syvivel.adminapp2.data.models.UserModel
import com.syvivel.adminapp2.databinding.DialogMenuBinding
import com.syvivel.adminapp2.databinding.DialogProgressBinding
import com.syvivel.adminapp2.databinding.DialogQuestionBinding
import com.syvivel.adminapp2.utils.toast
import com.syvivel.adminapp2.utils.ui_tools.AdapterListener
import com.syvivel.adminapp2.utils.ui_tools.MenuAdapter
import com.syvivel.adminapp2.utils.ui_tools.QuestionDialogListener
import com.tencent.mmkv.MMKV

abstract class BaseActivity : AppCompatActivity() {
    private var progressDialog: Dialog? = null
    private var questionDialog: AlertDialog? = null
    private var menuDialog: AlertDialog? = null
    private var simDialog: AlertDialog? = null
    /**
     * Used only to open the app settings page, and its result is ignored.
     */
    private lateinit var permissionsResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Registration sits in the initializer because activity result launchers must be registered
     * before the activity is started.
     */
    init {
        permissionsResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }

    fun isLogin(): Boolean = LoginHolder.getInstance(this).isLogin()

    /**
     * Reads the stored user on each call, and token() goes through this too.
     */
    fun user(): UserModel = LoginHolder.getInstance(this).getUser()

    fun token(): String = user().token

    fun setting(): SettingModel = SettingHolder.getInstance(this).get()

    abstract fun listeners()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Only this View overload calls listeners(), so binding-based subclasses get their listeners
     * wired once the views exist; the layout-id overload does not call it.
     */
    override fun setContentView(view: View?) {
        super.setContentView(view)
        listeners()
    }

    /**
     * Returns true only when every permission is already granted, and an empty array also returns
     * true. At the first missing one it requests the whole array and returns false, leaving the
     * answer to onRequestPermissionsResult with the same requestCode.
     */
    fun checkPermission(permissions: Array<String>, requestCode: Int): Boolean {
        var countGranted = 0
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, requestCode)
                return false
            }
            countGranted++
        }
        if (countGranted == permissions.size)
            return true
        return false
    }

    /**
     * Hook that runs with the request code only after the callback saw no denied result; by
     * default it does nothing.
     */
    open fun permissionResult(requestCode: Int) {

    }

    /**
     * Needs a non-empty list, because first() throws on an empty one. When no id matches the
     * stored one (default -1), the first category is returned with its pos untouched. A match
     * records its list index in pos, and with duplicate ids the last match wins. Example: ids [4,
     * 7, 9] with 7 stored returns the second category with pos 1.
     */
    protected fun getSelectedCategory(categories: List<CategoryModel>): CategoryModel {
        val mmv = MMKV.mmkvWithID(packageName)
        val selectedCategoryId = mmv.getLong("selected_category_id", -1L)
        var selectedCategory = categories.first()
        categories.forEachIndexed { pos, category ->
            if (category.id == selectedCategoryId) {
                category.pos = pos
                selectedCategory = category
            }
        }
        return selectedCategory
    }

    /**
     * Codes 422 and -1 carry a message meant for the user; any other code shows the generic
     * connection error text.
     */
    fun showError(error: Resource.Error) {
        when (error.statusCode) {
            422 -> toast(error.message)
            -1 -> toast(error.message)
            else -> toast(R.string.error_connection)
        }
    }


    /**
     * Tapping an item dismisses the menu first, then passes that item's tag to onClick.
     */
    fun showMenuDialog(items: List<MenuModel>, onClick: (String) -> Unit) {
        // Returning here stops a second menu from stacking on top of one already open.
        if (menuDialog?.isShowing == true)
            return

        val builder = AlertDialog.Builder(this)
        val binding = DialogMenuBinding.inflate(layoutInflater, null, false)
        builder.setView(binding.root)
        menuDialog = builder.create()
        // A transparent window background leaves only the inflated layout visible.
        menuDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        menuDialog?.window?.attributes?.windowAnimations = R.style.AlertDialogAnimation
        menuDialog?.show()
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = MenuAdapter().apply {
            addAll(items)
            setListener(object : AdapterListener {
                override fun onItemClick(position: Int, model: Any) {
                    if (model is MenuModel){
                        menuDialog?.dismiss()
                        onClick(model.tag)
                    }
                }
            })
        }
    }

    /**
     * All four arguments are string resource ids. The dialog is not closed here: the listener
     * receives it and decides whether to dismiss it.
     */
    fun showQuestionDialog(
        titleRes: Int,
        questionRes: Int,
        positiveBtn: Int,
        negativeBtn: Int,
        listener: QuestionDialogListener
    ) {
        // Returning here stops repeated taps from stacking question dialogs.
        if (questionDialog?.isShowing == true)
            return

        val builder = AlertDialog.Builder(this)
        val binding = DialogQuestionBinding.inflate(layoutInflater, null, false)
        builder.setView(binding.root)
        questionDialog = builder.create()
        questionDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        questionDialog?.window?.attributes?.windowAnimations = R.style.AlertDialogAnimation
        questionDialog?.show()

        binding.txtTitle.text = getString(titleRes)
        binding.txtQuestion.text = getString(questionRes)
        binding.txtPositive.text = getString(positiveBtn)
        binding.txtNegative.text = getString(negativeBtn)

        binding.txtPositive.setOnClickListener { listener.onPositiveClick(questionDialog) }
        binding.txtNegative.setOnClickListener { listener.onNegativeClick(questionDialog) }
    }

    /**
     * The optional view is disabled until hideProgress re-enables it. Exceptions are swallowed,
     * and since disabling is the last step, a failure before it leaves the view enabled.
     */
    fun showProgress(view: View? = null) {
        try {
            // Each call dismisses the dialog it replaces, so hideProgress leaves none on screen.
            progressDialog?.dismiss()
            progressDialog = Dialog(this)
            val binding = DialogProgressBinding.inflate(layoutInflater, null, false)
            progressDialog?.setContentView(binding.root)
            progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Touching outside the dialog does not close it.
            progressDialog?.setCanceledOnTouchOutside(false)
            progressDialog?.show()
            view?.isEnabled = false
        }catch (e: Exception){}
    }

    fun hideProgress(view: View? = null) {
        progressDialog?.dismiss()
        view?.isEnabled = true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Counts the results checked so far, which is also the index of the current permission in
        // the parallel arrays.
        var granted = 0
        // Stops at the first denial. permissionResult runs only when the loop finishes, which
        // includes an empty result array.
        for (i in grantResults) {
            if (i != PackageManager.PERMISSION_GRANTED) {
                // Permanently denied: send the user to the app's settings page
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[granted])) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    permissionsResultLauncher.launch(intent)
                }
                // A denial that can still show a rationale simply returns, so the screen may ask
                // again later.
                return
            }
            granted++
        }
        permissionResult(requestCode)
    }

    /**
     * Dismisses any open dialog so none outlives the activity window.
     */
    override fun onDestroy() {
        super.onDestroy()
        questionDialog?.dismiss()
        progressDialog?.dismiss()
        menuDialog?.dismiss()
        questionDialog = null
        progressDialog = null
    }
}
