/*
 * Shows a paged, searchable and filterable list of user profiles from the server, with per-row
 * actions to change a password, delete a user, renew a user with a pack, or dial the user's
 * mobile. getData sends the current word, filter, sort and page through mainRequest, and observer
 * turns each Resource state into status-view, adapter and scroll-listener updates. The scroll
 * listener calls onLoadMore to fetch the next page, while search and the filter dialog go through
 * reload, which restarts at page 0. Each row action has its own RequestHelper and observer, and a
 * "position" extra tells that observer which row to change. The packs from the list responses are
 * cached for the renewal dialog.
 */
package com.syvivel.adminapp2.ui.user_list

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvivel.adminapp2.R
import com.syvivel.adminapp2.data.RequestHelper
import com.syvivel.adminapp2.data.Resource
import com.syvivel.adminapp2.data.RetrofitAdapter
import com.syvivel.adminapp2.data.callbacks.BaseCallback
import com.syvivel.adminapp2.data.callbacks.ProfileDeleteCallback
import com.syvivel.adminapp2.data.callbacks.ProfileListCallback
import com.syvivel.adminapp2.data.callbacks.ProfileRenewalCallback
import com.syvivel.adminapp2.data.local.LoginHolder
import com.syvivel.adminapp2.data.local.SettingHolder
import com.syvivel.adminapp2.data.models.PackModel
import com.syvivel.adminapp2.data.models.UserModel
import com.syvivel.adminapp2.databinding.ActivityUserListBinding
import com.syvivel.adminapp2.databinding.DialogChangePasswordBinding
import com.syvivel.adminapp2.databinding.DialogRenewalBinding
import com.syvivel.adminapp2.databinding.DialogUsersFilterBinding
import com.syvivel.adminapp2.ui.BaseActivity
import com.syvivel.adminapp2.ui.custom_view.UiStatusView
import com.syvivel.adminapp2.ui.seller_home.PackAdapter
import com.syvivel.adminapp2.utils.gone
import com.syvivel.adminapp2.utils.hideKeyboard
import com.syvivel.adminapp2.utils.toast
import com.syvivel.adminapp2.utils.visible
import com.syvivel.adminapp2.utils.ui_tools.AdapterListener
import com.syvivel.adminapp2.utils.ui_tools.QuestionDialogListener
import com.syvivel.adminapp2.utils.ui_tools.RecyclerViewScrollListener

class UserListActivity :
    BaseActivity(),
    RecyclerViewScrollListener.OnLoadMoreListener {
    /**
     * Zero-based page sent to userList; observer also uses it to choose between the full-screen
     * loading state (page 0) and a placeholder row at the end of the list (later pages).
     */
    private var page = 0
    private lateinit var binding: ActivityUserListBinding
    /**
     * Must equal the tag of a radio button in the filter dialog, because showFilterDialog checks
     * the button found by this value; the same goes for sort below.
     */
    private var filter = "all"
    private var sort = "created_desc"
    /**
     * Updated only when a search is submitted, not on each keystroke, so typing alone does not
     * change what the next page request sends.
     */
    private var word = ""
    /**
     * Set in initRecycler; reload, observer and onLoadMore all use it, so it must exist before the
     * first response arrives.
     */
    private lateinit var scrollListener: RecyclerViewScrollListener
    /**
     * Each request kind has its own helper, so removing and re-adding one observer never touches
     * the others.
     */
    private val mainRequest: RequestHelper<ProfileListCallback> by lazy { RequestHelper() }
    private val passwordChangeRequest: RequestHelper<BaseCallback> by lazy { RequestHelper() }
    private val deleteUserRequest: RequestHelper<ProfileDeleteCallback> by lazy { RequestHelper() }
    private val renewalRequest: RequestHelper<ProfileRenewalCallback> by lazy { RequestHelper() }
    /**
     * The dialog references are kept so that a second tap while a dialog is showing returns early
     * instead of stacking dialogs.
     */
    private var passwordChangeDialog: AlertDialog? = null
    private var filterDialog: AlertDialog? = null
    private var renewalDialog: AlertDialog? = null
    private val adapter: UsersAdapter by lazy { UsersAdapter() }
    /**
     * Replaced only when a response carries a non-empty pack list, so a later page with no packs
     * keeps the ones already cached.
     */
    private var packs = ArrayList<PackModel>()

    companion object {
        // Starts the activity as a side effect and also returns the Intent it built.
        fun intent(context: Context): Intent = Intent(context, UserListActivity::class.java).also { context.startActivity(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The recycler and scroll listener are set up before the first fetch, because observer
        // calls scrollListener on success.
        initRecycler()
        getData()
    }

    override fun listeners() {
        // The list is hidden in every status except normal, so the status view's loading, error or
        // empty content stands alone.
        binding.uiStatusView.setListener(
            object : UiStatusView.UiStatusListener {
                override fun onLoading() {
                    binding.recyclerView.gone()
                }

                override fun onError() {
                    binding.recyclerView.gone()
                }

                override fun onNormal() {
                    binding.recyclerView.visible()
                }

                override fun onEmpty() {
                    binding.recyclerView.gone()
                }

                override fun onReload() {
                    reload()
                }
            },
        )

        binding.imgBack.setOnClickListener { finish() }
        binding.imgFilter.setOnClickListener { showFilterDialog() }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // Hides the search keyboard once scrolling stops, so it does not cover the
                // results.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) hideKeyboard()
            }
        })

        binding.tieSearch.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The field text is copied into word only here and in the start-icon click,
                    // and reload then fetches from page 0.
                    word = binding.tieSearch.text.toString()
                    reload()
                    return@OnEditorActionListener true
                }
                // Other editor actions are not consumed and keep their default handling.
                false
            },
        )
        binding.tilSearch.setStartIconOnClickListener {
            word = binding.tieSearch.text.toString()
            reload()
        }
    }

    private fun reload() {
        // The rows are cleared at once, but the scroll reset, page reset and fetch are posted to
        // run after the RecyclerView has handled the now-empty adapter. Setting page to 0 makes
        // observer show the full-screen loading state.
        adapter.clear()
        binding.recyclerView.post {
            scrollListener.setFirstOfScroll()
            page = 0
            getData()
        }
    }

    private fun initRecycler() {
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        // The listener calls back into onLoadMore on this activity when more rows are needed.
        scrollListener = RecyclerViewScrollListener(layoutManager, this)
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.recyclerView.adapter = adapter
        adapter.setListener(
            object : AdapterListener {
                override fun onItemClick(
                    position: Int,
                    model: Any,
                ) {}

                override fun onChangePasswordClick(
                    position: Int,
                    model: Any,
                ) {
                    // The model arrives as Any, so each action runs only for a UserModel and
                    // ignores other types.
                    if (model is UserModel) showPasswordChangeDialog(model)
                }

                override fun onDeleteClick(
                    position: Int,
                    model: Any,
                ) {
                    if (model is UserModel)
                        showQuestionDialog(
                            titleRes = R.string.delete_user,
                            questionRes = R.string.delete_user_question,
                            positiveBtn = R.string.yes,
                            negativeBtn = R.string.cancel,
                            listener = object : QuestionDialogListener {
                                override fun onPositiveClick(dialog: AlertDialog?) {
                                    super.onPositiveClick(dialog)
                                    // The position captured at click time travels with the delete
                                    // request, so the row at that index is removed on success.
                                    deleteUser(position, model.id)
                                }
                            },
                        )
                }

                override fun onRenewalClick(
                    position: Int,
                    model: Any,
                ) {
                    if (model is UserModel) showRenewalDialog(position, model)
                }

                override fun onMobileClick(
                    position: Int,
                    model: Any,
                ) {
                    // Any exception from building or starting the dial intent is caught and
                    // ignored, so the tap simply does nothing, for example when no app handles
                    // ACTION_DIAL.
                    if (model is UserModel) try {
                        val phoneIntent = Intent(Intent.ACTION_DIAL)
                        phoneIntent.data = Uri.parse("tel:${model.mobile}")
                        startActivity(phoneIntent)
                    } catch (e: Exception) {
                    }
                }
            },
        )
    }

    private fun getData() {
        // The observer is removed before a new request is registered, so it is never attached
        // twice. The call lambda reads word, filter, sort and page at request time, so callers set
        // those fields before calling getData.
        mainRequest
            .removeObserver(observer)
            .getResult(
                call = { RetrofitAdapter.create().userList(word, filter, sort, page, token()) },
                context = this,
            ).observe(this, observer)
    }

    /**
     * For Success, the loading flag is cleared and the placeholder row is removed before the new
     * users are appended. An empty page marks the end of scrolling, so no further pages are
     * requested. The empty state appears only when the whole adapter is empty. Example: if 40 rows
     * are shown and the next page returns 0 users, scrolling ends and the status stays normal.
     * Error shows the error status for any page.
     */
    private val observer =
        Observer<Resource<ProfileListCallback>> { t ->
            if (t is Resource.Loading) {
                if (page == 0) binding.uiStatusView.loading()
                else adapter.addNull()
            } else if (t is Resource.Error) {
                binding.uiStatusView.error()
                showError(t)
            } else if (t is Resource.Success) {
                scrollListener.setLoaded()
                adapter.removeNull()
                if (t.response.packs.isNotEmpty()) {
                    packs.clear()
                    packs.addAll(t.response.packs)
                }
                adapter.addAll(t.response.users)
                if (t.response.users.isEmpty()) scrollListener.setEndOfScroll()
                if (adapter.itemCount == 0) binding.uiStatusView.empty(
                    R.string.empty_user_list,
                    R.string.empty_user_list_desc,
                ) else binding.uiStatusView.normal()
            }
        }

    /**
     * setLoading comes first so the listener does not fire again while this request is in flight.
     * page is incremented before getData because the call lambda reads it, so page 0 becomes a
     * request for page 1.
     */
    override fun onLoadMore() {
        scrollListener.setLoading()
        adapter.addNull()
        page++
        getData()
    }

    private fun showPasswordChangeDialog(model: UserModel) {
        // A new dialog and binding are built on each call unless one is already showing.
        if (passwordChangeDialog?.isShowing == true) return
        val builder = AlertDialog.Builder(this)
        val dialogBinding = DialogChangePasswordBinding.inflate(layoutInflater, null, false)
        builder.setView(dialogBinding.root)
        passwordChangeDialog = builder.create()
        passwordChangeDialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        passwordChangeDialog?.window?.attributes?.windowAnimations = R.style.AlertDialogAnimation

        passwordChangeDialog?.show()

        dialogBinding.txtName.text = model.name
        dialogBinding.txtUsername.text = "ID : ${model.username}"

        dialogBinding.txtCancel.setOnClickListener { passwordChangeDialog?.dismiss() }
        // The password is read from the field when Submit is tapped and sent as typed, with no
        // local checks.
        dialogBinding.txtSubmit.setOnClickListener { passwordChange(model, dialogBinding.tiePassword.text.toString()) }
    }

    private fun passwordChange(model: UserModel, text: String) {
        passwordChangeRequest
            .removeObserver(passwordChangeObserver)
            .getResult(
                call = { RetrofitAdapter.create().passwordChange(model.id, text, token()) },
                context = this,
            ).observe(this, passwordChangeObserver)
    }

    private fun deviceReset(model: UserModel) {
        passwordChangeRequest
            .removeObserver(passwordChangeObserver)
            .getResult(
                call = { RetrofitAdapter.create().deviceReset(model.id, token()) },
                context = this,
            ).observe(this, passwordChangeObserver)
    }

    /**
     * On error the dialog stays open so the user can retry; only success dismisses it, after
     * showing the server's message.
     */
    private val passwordChangeObserver =
        Observer<Resource<BaseCallback>> { t ->
            if (t is Resource.Loading) {
                showProgress()
            } else if (t is Resource.Error) {
                hideProgress()
                showError(t)
            } else if (t is Resource.Success) {
                hideProgress()
                toast(t.response.message)
                passwordChangeDialog?.dismiss()
            }
        }

    /**
     * The position is packed into the request's extra Bundle, which deleteUserObserver reads back
     * on success.
     */
    fun deleteUser(position: Int, id: Long) {
        deleteUserRequest
            .removeObserver(deleteUserObserver)
            .getResult(
                call = { RetrofitAdapter.create().profileDelete(id, token()) },
                context = this,
                extra = bundleOf("position" to position),
            ).observe(this, deleteUserObserver)
    }

    /**
     * On success, the server's user count is posted to SettingHolder's LiveData, which postValue
     * allows from any thread. The row at the stored position is then removed and the list scrolls
     * there. The empty state is shown if that was the last row.
     */
    private val deleteUserObserver =
        Observer<Resource<ProfileDeleteCallback>> { t ->
            if (t is Resource.Loading) {
                showProgress()
            } else if (t is Resource.Error) {
                hideProgress()
                showError(t)
            } else if (t is Resource.Success) {
                hideProgress()

                SettingHolder.getInstance(this).let {
                    it.sellerUserCountLiveData.postValue(t.response.user_count)
                }

                toast(t.response.message)
                t.extra?.let {
                    adapter.remove(it.getInt("position"))
                    binding.recyclerView.smoothScrollToPosition(it.getInt("position"))
                    if (adapter.itemCount == 0)
                        binding.uiStatusView.empty(
                            R.string.empty_user_list,
                            R.string.empty_user_list_desc,
                        )
                }
            }
        }

    private fun showRenewalDialog(position: Int, model: UserModel) {
        if (renewalDialog?.isShowing == true) return
        val builder = AlertDialog.Builder(this)
        val dialogBinding = DialogRenewalBinding.inflate(layoutInflater, null, false)
        builder.setView(dialogBinding.root)
        renewalDialog = builder.create()
        renewalDialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        renewalDialog?.window?.attributes?.windowAnimations = R.style.AlertDialogAnimation
        renewalDialog?.show()

        dialogBinding.txtName.text = model.name
        dialogBinding.txtUsername.text = "ID : ${model.username}"

        val recyclerLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        dialogBinding.recyclerPacks.layoutManager = recyclerLayoutManager
        // The pack list is a fresh adapter filled from the cached packs, so it is empty if no list
        // response has carried packs yet.
        val adapter = PackAdapter()
        adapter.addAll(packs)
        dialogBinding.recyclerPacks.adapter = adapter

        dialogBinding.txtCancel.setOnClickListener { renewalDialog?.dismiss() }
        dialogBinding.txtSubmit.setOnClickListener {
            // A selectedPosition of -1 means no pack is chosen, so only a toast is shown and
            // nothing is sent.
            if (adapter.selectedPosition == -1) {
                toast(R.string.choose_pack)
                return@setOnClickListener
            }
            renewal(position, model.id, adapter.selectedItem().id)
        }
    }

    /**
     * Like deleteUser, this carries the row position in the extra Bundle so renewalObserver can
     * update that row.
     */
    private fun renewal(position: Int, id: Long, packId: Long) {
        renewalRequest
            .removeObserver(renewalObserver)
            .getResult(
                call = { RetrofitAdapter.create().profileRenewal(id, packId, token()) },
                context = this,
                extra = bundleOf("position" to position),
            ).observe(this, renewalObserver)
    }

    /**
     * On success the dialog is dismissed, the returned balance is stored in LoginHolder, and the
     * row at the stored position is replaced with the user from the response.
     */
    private val renewalObserver =
        Observer<Resource<ProfileRenewalCallback>> { t ->
            if (t is Resource.Loading) {
                showProgress()
            } else if (t is Resource.Error) {
                hideProgress()
                showError(t)
            } else if (t is Resource.Success) {
                renewalDialog?.dismiss()
                hideProgress()
                val loginHolder = LoginHolder.getInstance(this)
                loginHolder.setBalance(t.response.balance)
                toast(t.response.message)
                t.extra?.let {
                    adapter.update(it.getInt("position"), t.response.user)
                    binding.recyclerView.smoothScrollToPosition(it.getInt("position"))
                }
            }
        }

    /**
     * The current filter and sort are preselected by looking up the radio button whose tag matches
     * each value.
     */
    private fun showFilterDialog() {
        if (filterDialog?.isShowing == true) return
        val builder = AlertDialog.Builder(this)
        val dialogBinding = DialogUsersFilterBinding.inflate(layoutInflater, null, false)
        builder.setView(dialogBinding.root)
        filterDialog = builder.create()
        filterDialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        filterDialog?.window?.attributes?.windowAnimations = R.style.AlertDialogAnimation
        filterDialog?.show()

        (dialogBinding.root.findViewWithTag<RadioButton>(filter)).isChecked = true
        (dialogBinding.root.findViewWithTag<RadioButton>(sort)).isChecked = true

        dialogBinding.txtAction.setOnClickListener {
            filterDialog?.dismiss()
            // Confirming copies the tag of the checked button in each group into filter and sort,
            // then reloads from page 0.
            filter =
                dialogBinding.root
                    .findViewById<RadioButton>(dialogBinding.rgFilter.checkedRadioButtonId)
                    .tag.toString()
            sort =
                dialogBinding.root
                    .findViewById<RadioButton>(dialogBinding.rgSort.checkedRadioButtonId)
                    .tag.toString()
            reload()
        }

        // Cancel does more than close the dialog: it resets filter and sort to their defaults and
        // reloads the list.
        dialogBinding.txtCancel.setOnClickListener {
            filterDialog?.dismiss()
            filter = "all"
            sort = "created_desc"
            reload()
        }
    }
}
