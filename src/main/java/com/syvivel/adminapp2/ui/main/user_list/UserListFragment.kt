/*
 * Shows a paged, searchable list of users, with a per-user action menu for renewal, dialing,
 * password change, block toggling, device reset, notes and deletion. Each server call goes through
 * its own RequestHelper, and the LiveData it returns is observed by a matching Observer that moves
 * the screen between progress, error and success states. Some actions pass a Bundle with the row
 * position and new values, which the observer reads back from it.extra to patch that row in place.
 * Paging state (page, word, filter, sort) is kept in fields and read by getData, and reload resets
 * it to page 0.
 */
package com.syvivel.adminapp2.ui.main.user_list

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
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
import com.syvivel.adminapp2.data.models.MenuModel
import com.syvivel.adminapp2.data.models.PackModel
import com.syvivel.adminapp2.data.models.UserModel
import com.syvivel.adminapp2.databinding.DialogChangePasswordBinding
import com.syvivel.adminapp2.databinding.DialogNoteBinding
import com.syvivel.adminapp2.databinding.DialogRenewalBinding
import com.syvivel.adminapp2.databinding.DialogUsersFilterBinding
import com.syvivel.adminapp2.databinding.FragmentUserListBinding
import com.syvivel.adminapp2.ui.BaseFragment
import com.syvivel.adminapp2.ui.custom_view.UiStatusView
import com.syvivel.adminapp2.ui.seller_home.PackAdapter
import com.syvivel.adminapp2.ui.user_list.UsersAdapter
import com.syvivel.adminapp2.utils.gone
import com.syvivel.adminapp2.utils.hideKeyboard
import com.syvivel.adminapp2.utils.toast
import com.syvivel.adminapp2.utils.visible
import com.syvivel.adminapp2.utils.ui_tools.AdapterListener
import com.syvivel.adminapp2.utils.ui_tools.QuestionDialogListener
import com.syvivel.adminapp2.utils.ui_tools.RecyclerViewScrollListener

/**
 * Hosts the user list and acts as the load-more callback for its RecyclerViewScrollListener.
 */
class UserListFragment : BaseFragment(), RecyclerViewScrollListener.OnLoadMoreListener {

    /**
     * Single adapter for the whole fragment, so reload clears it rather than replacing it.
     */
    private val adapter by lazy { UsersAdapter() }
    private lateinit var binding: FragmentUserListBinding
    /**
     * Assigned in initRecycler, which onViewCreated runs before getData, so the observers can rely
     * on it being set.
     */
    private lateinit var scrollListener: RecyclerViewScrollListener
    private var filterDialog: AlertDialog? = null
    private var passwordChangeDialog: AlertDialog? = null
    private var renewalDialog: AlertDialog? = null
    private var noteDialog: AlertDialog? = null
    /**
     * Zero-based page index sent to userList; it decides whether Loading shows the full-screen
     * loader or a row placeholder.
     */
    private var page = 0
    /**
     * Filter and sort hold radio-button tag values, because showFilterDialog looks the buttons up
     * by these strings and writes the checked button's tag back.
     */
    private var filter: String = "all"
    private var sort: String = "created_desc"
    /**
     * Search text sent with every list request; it is set only when the search action or the start
     * icon is used.
     */
    private var word: String = ""
    /**
     * Packs offered in the renewal dialog, taken from the most recent list response that carried a
     * non-empty packs list.
     */
    private var packs: ArrayList<PackModel> = arrayListOf()

    /**
     * One RequestHelper per kind of call; deviceReset also uses passwordChangeRequest.
     */
    private val mainRequest by lazy { RequestHelper<ProfileListCallback>() }
    private val passwordChangeRequest by lazy { RequestHelper<BaseCallback>() }
    private val blockRequest by lazy { RequestHelper<BaseCallback>() }
    private val deleteUserRequest by lazy { RequestHelper<ProfileDeleteCallback>() }
    private val renewalRequest by lazy { RequestHelper<ProfileRenewalCallback>() }
    private val noteRequest by lazy { RequestHelper<BaseCallback>() }

    companion object {
        @JvmStatic
        fun newInstance(): UserListFragment {
            return UserListFragment()
        }
    }

    /**
     * Handles list pages: a first page drives the whole status view, and later pages only add or
     * remove the adapter's null placeholder row.
     */
    private val observer = Observer<Resource<ProfileListCallback>> {
        when (it) {
            is Resource.Loading -> {
                // For example, page 0 shows the full loader, while page 2 appends a placeholder
                // row under the rows already loaded.
                if (page == 0)
                    binding.uiStatusView.loading()
                else
                    adapter.addNull()
            }
            is Resource.Error -> {
                binding.uiStatusView.error()
                showError(it)
            }
            is Resource.Success -> {
                scrollListener.setLoaded()
                adapter.removeNull()
                // An empty packs list leaves the earlier packs in place, so a later page without
                // packs does not empty the renewal choices.
                if (it.response.packs.isNotEmpty()) {
                    packs.clear()
                    packs.addAll(it.response.packs)
                }
                adapter.addAll(it.response.users)
                // A page with no users marks the end of scrolling, so onLoadMore is no longer
                // expected for this query until reload calls setFirstOfScroll.
                if (it.response.users.isEmpty()) {
                    scrollListener.setEndOfScroll()
                }
                // The empty state is based on the adapter's total count, so an empty second page
                // after a full first page still shows the list.
                if (adapter.itemCount == 0) {
                    binding.uiStatusView.empty(
                        R.string.empty_user_list,
                        R.string.empty_user_list_desc
                    )
                } else
                    binding.uiStatusView.normal()
            }
        }
    }

    /**
     * On success, sets the row's flag to the value saved in the request Bundle and redraws that
     * row, so the menu label flips on its next opening.
     */
    private val blockObserver = Observer<Resource<BaseCallback>> {
        when (it) {
            is Resource.Loading -> showProgress()
            is Resource.Error -> {
                hideProgress()
                showError(it)
            }
            is Resource.Success -> {
                hideProgress()
                toast(it.response.message)
                // With no extra, only the message toast is shown and the row is not changed.
                it.extra?.let { extra ->
                    val position = extra.getInt("position")
                    val flag = extra.getInt("flag")
                    adapter.requireItem(position).also { model ->
                        model.flag = flag
                        adapter.update(position, model)
                    }
                }
            }
        }
    }

    /**
     * Shared by passwordChange and deviceReset, so a successful device reset also dismisses the
     * password dialog if one is open.
     */
    private val passwordChangeObserver = Observer<Resource<BaseCallback>> {
        when (it) {
            is Resource.Loading -> showProgress()
            is Resource.Error -> {
                hideProgress()
                showError(it)
            }
            is Resource.Success -> {
                hideProgress()
                toast(it.response.message)
                passwordChangeDialog?.dismiss()
            }
        }
    }

    /**
     * On success, publishes the new user_count to SettingHolder's LiveData, removes the row at the
     * saved position and scrolls to that index.
     */
    private val deleteUserObserver = Observer<Resource<ProfileDeleteCallback>> {
        when (it) {
            is Resource.Loading -> showProgress()
            is Resource.Error -> {
                hideProgress()
                showError(it)
            }
            is Resource.Success -> {
                hideProgress()
                // postValue is used here, and the observers of sellerUserCountLiveData receive the
                // count from the server response.
                SettingHolder.getInstance(requireContext()).sellerUserCountLiveData
                    .postValue(it.response.user_count)
                toast(it.response.message)
                it.extra?.let { extra ->
                    adapter.remove(extra.getInt("position"))
                    binding.recyclerView.smoothScrollToPosition(extra.getInt("position"))
                    if (adapter.itemCount == 0) {
                        binding.uiStatusView.empty(
                            R.string.empty_user_list,
                            R.string.empty_user_list_desc
                        )
                    }
                }
            }
        }
    }

    /**
     * On success, closes the renewal dialog, stores the returned balance and replaces the row with
     * the user object from the response.
     */
    private val renewalObserver = Observer<Resource<ProfileRenewalCallback>> {
        when (it) {
            is Resource.Loading -> showProgress()
            is Resource.Error -> {
                hideProgress()
                showError(it)
            }
            is Resource.Success -> {
                renewalDialog?.dismiss()
                hideProgress()
                // The balance comes from the response, so the stored value follows the server
                // after each renewal.
                LoginHolder.getInstance(requireContext()).setBalance(it.response.balance)
                toast(it.response.message)
                it.extra?.let { extra ->
                    adapter.update(extra.getInt("position"), it.response.user)
                    binding.recyclerView.smoothScrollToPosition(extra.getInt("position"))
                }
            }
        }
    }

    /**
     * On success, writes the submitted text into the row's seller_note, reading it from the Bundle
     * rather than from the response.
     */
    private val noteObserver = Observer<Resource<BaseCallback>> {
        when (it) {
            is Resource.Loading -> showProgress()
            is Resource.Error -> {
                hideProgress()
                showError(it)
            }
            is Resource.Success -> {
                noteDialog?.dismiss()
                hideProgress()
                toast(it.response.message)
                it.extra?.let { extra ->
                    val position = extra.getInt("position")
                    adapter.requireItem(position).also { model ->
                        model.seller_note = extra.getString("text") ?: ""
                        adapter.update(position, model)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The recycler and scroll listener must be set up before getData, because the list observer
     * calls scrollListener on success.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        getData()
    }

    /**
     * Wires the status view, search box, filter button and keyboard hiding; the status view
     * callbacks show the recycler only in the normal state.
     */
    override fun listeners() {
        binding.uiStatusView.setListener(object : UiStatusView.UiStatusListener {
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
        })

        binding.imgMenu.setOnClickListener {
            showFilterDialog()
        }

        // Added next to the paging scroll listener; it hides the keyboard each time scrolling
        // comes to rest.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    hideKeyboard()
            }
        })

        // Returning true only for IME_ACTION_SEARCH consumes that key; other editor actions go on
        // to the default handling.
        binding.tieSearch.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                word = binding.tieSearch.text.toString()
                reload()
                true
            } else {
                false
            }
        }

        // The search icon does the same as the keyboard search action: it copies the current text
        // into word and reloads.
        binding.tilSearch.setStartIconOnClickListener {
            word = binding.tieSearch.text.toString()
            reload()
        }

    }

    /**
     * Starts the list over with the current word, filter and sort: the rows are cleared at once,
     * and paging is reset before page 0 is requested.
     */
    private fun reload() {
        mainRequest.removeObserver(observer)
        adapter.clear()
        // post runs the reset after the work already queued on the view, so the clear is handled
        // before the scroll listener and page are reset.
        binding.recyclerView.post {
            scrollListener.setFirstOfScroll()
            page = 0
            getData()
        }
    }

    /**
     * Sets up paging and the per-row menu; a tap on a UserModel row opens a menu whose key choices
     * are dispatched by the when block below.
     */
    private fun initRecycler() {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        // Passing this makes onLoadMore the callback when the listener asks for another page.
        scrollListener = RecyclerViewScrollListener(layoutManager, this)
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.recyclerView.adapter = adapter
        adapter.setListener(object : AdapterListener {
            override fun onItemClick(position: Int, model: Any) {
                when (model) {
                    is UserModel -> {
                        // The block entry reads "block" when flag is 1 and "unblock" for any other
                        // value, matching how block() flips the flag.
                        showMenuDialog(listOf(
                            MenuModel("renewal", getString(R.string.renewal), R.color.green),
                            MenuModel("call", getString(R.string.call)),
                            MenuModel("change_password", getString(R.string.change_password)),
                            MenuModel(
                                "block",
                                getString(if (model.flag == 1) R.string.block else R.string.unblock)
                            ),
                            MenuModel("reset_device", getString(R.string.reset_device)),
                            MenuModel("note", getString(R.string.note)),
                            MenuModel("delete", getString(R.string.delete_user), R.color.red)
                        )) {
                            when (it) {
                                "renewal" -> {
                                    showRenewalDialog(position, model)
                                }
                                "call" -> {
                                    // A dial intent only opens the dialer with the number filled
                                    // in; any exception from startActivity, such as when no app
                                    // handles it, is caught and dropped.
                                    try {
                                        val intent = Intent(
                                            Intent.ACTION_DIAL,
                                            Uri.parse("tel:${model.mobile}")
                                        )
                                        startActivity(intent)
                                    } catch (e: Exception) {
                                    }
                                }
                                "change_password" -> {
                                    showPasswordChangeDialog(model)
                                }
                                "block" -> {
                                    block(model, position)
                                }
                                "reset_device" -> {
                                    // The reset only runs after the positive button; the negative
                                    // override just calls the default handler.
                                    showQuestionDialog(
                                        R.string.reset_device,
                                        R.string.reset_device_question,
                                        R.string.yes,
                                        R.string.cancel,
                                        object : QuestionDialogListener {
                                            override fun onNegativeClick(dialog: AlertDialog?) {
                                                super.onNegativeClick(dialog)
                                            }

                                            override fun onPositiveClick(dialog: AlertDialog?) {
                                                super.onPositiveClick(dialog)
                                                deviceReset(model)
                                            }
                                        })
                                }
                                "note" -> {
                                    showNoteDialog(model, position)
                                }
                                "delete" -> {
                                    // Deletion asks first, and the position captured at menu time
                                    // is passed on so the observer can remove that row.
                                    showQuestionDialog(
                                        R.string.delete_user,
                                        R.string.delete_user_question,
                                        R.string.yes,
                                        R.string.cancel,
                                        object : QuestionDialogListener {
                                            override fun onNegativeClick(dialog: AlertDialog?) {
                                                super.onNegativeClick(dialog)
                                            }

                                            override fun onPositiveClick(dialog: AlertDialog?) {
                                                super.onPositiveClick(dialog)
                                                deleteUser(position, model.id)
                                            }
                                        })
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * The lambda reads word, filter, sort and page from the fields, so callers set those fields
     * before calling getData.
     */
    private fun getData() {
        mainRequest.removeObserver(observer).getResult(
            {
                RetrofitAdapter.create().userList(word, filter, sort, page, token())
            },
            requireContext()
        ).also { it.observe(this, observer) }
    }

    /**
     * Moves to the next page: marks the scroll listener as loading, adds a placeholder row and
     * requests page+1, for example going from page 0 to 1.
     */
    override fun onLoadMore() {
        scrollListener.setLoading()
        adapter.addNull()
        page++
        getData()
    }

    /**
     * Does nothing while a password dialog is already showing; otherwise it builds a new dialog
     * with a transparent window and the shared animation.
     */
    fun showPasswordChangeDialog(model: UserModel) {
        if (passwordChangeDialog?.isShowing == true) return
        val builder = AlertDialog.Builder(requireContext())
        val binding = DialogChangePasswordBinding.inflate(layoutInflater, null, false)
        builder.setView(binding.root)
        passwordChangeDialog = builder.create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.attributes?.windowAnimations = R.style.AlertDialogAnimation
        }
        passwordChangeDialog?.show()
        binding.txtName.text = model.name
        binding.txtUsername.text = "ID : ${model.username}"
        binding.txtCancel.setOnClickListener {
            passwordChangeDialog?.dismiss()
        }
        binding.txtSubmit.setOnClickListener {
            // The field text is sent as typed; the dialog stays open until the observer reports
            // success.
            val password = binding.tiePassword.text.toString()
            passwordChange(model, password)
        }
    }

    /**
     * Prefills the current seller_note so the user edits the existing note; submit sends the whole
     * text along with the row position.
     */
    fun showNoteDialog(model: UserModel, position: Int) {
        if (noteDialog?.isShowing == true) return
        val builder = AlertDialog.Builder(requireContext())
        val binding = DialogNoteBinding.inflate(layoutInflater, null, false)
        builder.setView(binding.root)
        noteDialog = builder.create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.attributes?.windowAnimations = R.style.AlertDialogAnimation
        }
        noteDialog?.show()
        binding.tieText.setText(model.seller_note)
        binding.txtSubmit.setOnClickListener {
            val text = binding.tieText.text.toString()
            note(model, position, text)
        }
    }

    /**
     * Sends the new password for model.id; the result goes to passwordChangeObserver, which
     * dismisses the dialog on success.
     */
    private fun passwordChange(model: UserModel, password: String) {
        passwordChangeRequest.removeObserver(passwordChangeObserver).getResult(
            {
                RetrofitAdapter.create().passwordChange(model.id, password, token())
            },
            requireContext()
        ).also { it.observe(this, passwordChangeObserver) }
    }

    /**
     * Uses the password-change helper and observer, so its progress, errors and success toast look
     * the same as a password change.
     */
    fun deviceReset(model: UserModel) {
        passwordChangeRequest.removeObserver(passwordChangeObserver).getResult(
            {
                RetrofitAdapter.create().deviceReset(model.id, token())
            },
            requireContext()
        ).also { it.observe(this, passwordChangeObserver) }
    }

    /**
     * Sends the opposite flag to the server and saves position and new flag in the Bundle, so the
     * observer can update the row after success.
     */
    fun block(model: UserModel, position: Int) {
        // Only 0 maps to 1; any other value, for example 1 or 2, maps to 0.
        val flag = when (model.flag) {
            0 -> 1
            else -> 0
        }
        blockRequest.removeObserver(blockObserver).getResult(
            {
                RetrofitAdapter.create().block(model.id, flag, token())
            },
            requireContext(),
            Bundle().also {
                it.putInt("position", position)
                it.putInt("flag", flag)
            }
        ).also { it.observe(this, blockObserver) }
    }

    /**
     * Sends the delete by id and keeps only the row position in the Bundle for removing the row
     * after success.
     */
    fun deleteUser(position: Int, userId: Long) {
        deleteUserRequest.removeObserver(deleteUserObserver).getResult(
            {
                RetrofitAdapter.create().profileDelete(userId, token())
            },
            requireContext(),
            Bundle().also {
                it.putInt("position", position)
            }
        ).also { it.observe(this, deleteUserObserver) }
    }

    /**
     * Builds the renewal dialog with a collapsible pack list filled from the packs field; submit
     * is allowed only after a pack is picked.
     */
    fun showRenewalDialog(position: Int, model: UserModel) {
        if (renewalDialog?.isShowing == true) return
        val builder = AlertDialog.Builder(requireContext())
        val binding = DialogRenewalBinding.inflate(layoutInflater, null, false)
        builder.setView(binding.root)
        renewalDialog = builder.create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.attributes?.windowAnimations = R.style.AlertDialogAnimation
        }
        renewalDialog?.show()
        binding.txtName.text = model.name
        binding.txtUsername.text = "ID : ${model.username}"

        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerPacks.layoutManager = layoutManager
        binding.recyclerPacks.isNestedScrollingEnabled = false
        // A fresh PackAdapter per dialog, so the selection starts empty each time the dialog
        // opens.
        val packAdapter = PackAdapter()
        packAdapter.addAll(packs)
        binding.recyclerPacks.adapter = packAdapter
        // Picking a pack shows its name in the header and collapses the list; inside this
        // listener, position and model are the pack's, not the user's.
        packAdapter.setListener(object : AdapterListener {
            override fun onItemClick(position: Int, model: Any) {
                when (model) {
                    is PackModel -> {
                        binding.txtChoosePackageTitle.text = model.name
                        binding.recyclerPacks.gone()
                        binding.imgChoosePackageArrow.setImageResource(R.drawable.ic_arrow_bottom)
                    }
                }
            }
        })
        // The card toggles the pack list and points the arrow to match: up while the list is open,
        // down while it is closed.
        binding.cardChoosePackage.setOnClickListener {
            if (binding.recyclerPacks.visibility == View.VISIBLE) {
                binding.recyclerPacks.gone()
                binding.imgChoosePackageArrow.setImageResource(R.drawable.ic_arrow_bottom)
            } else {
                binding.recyclerPacks.visible()
                binding.imgChoosePackageArrow.setImageResource(R.drawable.ic_arrow_top)
            }
        }

        binding.txtCancel.setOnClickListener {
            renewalDialog?.dismiss()
        }
        binding.txtSubmit.setOnClickListener {
            // A selectedPosition of -1 means no pack is chosen yet, so a prompt is shown instead
            // of sending the request.
            if (packAdapter.selectedPosition != -1)
                renewal(position, model.id, packAdapter.selectedItem().id)
            else {
                toast(R.string.choose_pack)
            }
        }

    }

    /**
     * Sends the renewal for the user with the chosen pack and keeps the row position so the
     * observer can swap in the returned user.
     */
    private fun renewal(position: Int, userId: Long, packId: Long) {
        renewalRequest.removeObserver(renewalObserver).getResult(
            {
                RetrofitAdapter.create().profileRenewal(userId, packId, token())
            },
            requireContext(),
            Bundle().also {
                it.putInt("position", position)
            }
        ).also { it.observe(this, renewalObserver) }

    }

    /**
     * The note text is sent to the server and also saved in the Bundle, since noteObserver takes
     * the new seller_note from there.
     */
    private fun note(model: UserModel, position: Int, text: String) {
        noteRequest.removeObserver(noteObserver).getResult(
            {
                RetrofitAdapter.create().note(model.id, text, token())
            },
            requireContext(),
            Bundle().also {
                it.putString("text", text)
                it.putInt("position", position)
            }
        ).also { it.observe(this, noteObserver) }
    }

    /**
     * Lets the user pick filter and sort values with radio buttons whose tags are the values
     * themselves; both buttons reload the list.
     */
    private fun showFilterDialog() {
        if (filterDialog?.isShowing == true) return
        val builder = AlertDialog.Builder(requireContext())
        val binding = DialogUsersFilterBinding.inflate(layoutInflater, null, false)
        builder.setView(binding.root)
        filterDialog = builder.create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.attributes?.windowAnimations = R.style.AlertDialogAnimation
        }
        filterDialog?.show()
        // Checks the buttons whose tags equal the current filter and sort, so the dialog opens
        // showing the active choice.
        binding.root.findViewWithTag<RadioButton>(filter).isChecked = true
        binding.root.findViewWithTag<RadioButton>(sort).isChecked = true
        // Applying reads the tags of the checked buttons into filter and sort, then reloads from
        // page 0.
        binding.txtAction.setOnClickListener {
            filterDialog?.dismiss()
            filter = binding.root.findViewById<RadioButton>(binding.rgFilter.checkedRadioButtonId).tag.toString()
            sort = binding.root.findViewById<RadioButton>(binding.rgSort.checkedRadioButtonId).tag.toString()
            reload()
        }
        // Cancel does not keep the previous choice: it restores "all" and "created_desc" and
        // reloads.
        binding.txtCancel.setOnClickListener {
            filterDialog?.dismiss()
            filter = "all"
            sort = "created_desc"
            reload()
        }
    }
}
