/*
 * Runs a seller home screen that loads the seller's packs and user counts from the server, shows
 * the saved balance, and lets the seller create a user on a chosen pack. The home request's
 * observer drives the status view, and the status view's listener shows or hides the content. A
 * successful user creation stores the new balance, shows it, and calls getData again to refresh
 * the packs and counts. Both requests remove their observer before observing the new result, so
 * each request has one registration at a time.
 */
package com.syvivel.adminapp2.ui.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvivel.adminapp2.R
import com.syvivel.adminapp2.data.RequestHelper
import com.syvivel.adminapp2.data.Resource
import com.syvivel.adminapp2.data.RetrofitAdapter
import com.syvivel.adminapp2.data.callbacks.ProfileCreateCallback
import com.syvivel.adminapp2.data.callbacks.SellerHomeCallback
import com.syvivel.adminapp2.data.local.LoginHolder
import com.syvivel.adminapp2.data.models.PackModel
import com.syvivel.adminapp2.databinding.FragmentHomeBinding
import com.syvivel.adminapp2.ui.BaseFragment
import com.syvivel.adminapp2.ui.custom_view.UiStatusView
import com.syvivel.adminapp2.ui.seller_home.PackAdapter
import com.syvivel.adminapp2.utils.gone
import com.syvivel.adminapp2.utils.splitPrice
import com.syvivel.adminapp2.utils.toast
import com.syvivel.adminapp2.utils.ui_tools.AdapterListener
import com.syvivel.adminapp2.utils.ui_tools.QuestionDialogListener
import com.syvivel.adminapp2.utils.visible

class HomeFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; it is lateinit, so any access before that throws.
     */
    private lateinit var binding: FragmentHomeBinding

    /**
     * Holds the pack list and the selection; a selectedPosition of -1 means no pack is chosen.
     */
    private val packAdapter by lazy { PackAdapter() }
    private val mainRequest by lazy { RequestHelper<SellerHomeCallback>() }
    private val profileCreateRequest by lazy { RequestHelper<ProfileCreateCallback>() }

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initPackRecycler()
        // The fetch starts right after the recycler gets its adapter, so a result always has an
        // adapter to fill.
        getData()

        // Shows the locally saved balance at first; profileCreateObserver later replaces it with
        // the server's value.
        binding.txtBalance.text = splitPrice(user().balance)
    }

    private fun initPackRecycler() {
        val manager = LinearLayoutManager(requireContext())
        binding.recyclerPacks.layoutManager = manager
        binding.recyclerPacks.adapter = packAdapter
        // Choosing a pack shows its name on the card and collapses the list, setting the arrow to
        // the same collapsed icon the card toggle uses.
        packAdapter.setListener(object : AdapterListener{
            override fun onItemClick(position: Int, model: Any) {
                if (model is PackModel) {
                    binding.txtChoosePackageTitle.text = model.name
                    binding.recyclerPacks.gone()
                    binding.imgChoosePackageArrow.setImageResource(R.drawable.ic_arrow_bottom)
                }
            }
        })
    }

    override fun listeners() {
        // Content is visible only in the normal state, and a reload from the status view repeats
        // the whole home request.
        binding.uiStatusView.setListener(object : UiStatusView.UiStatusListener {
            override fun onLoading() {
                binding.nestedContent.gone()
            }

            override fun onError() {
                binding.nestedContent.gone()
            }

            override fun onNormal() {
                binding.nestedContent.visible()
            }

            override fun onEmpty() {
                binding.nestedContent.gone()
            }

            override fun onReload() {
                getData()
            }
        })
        // The list's visibility is the only toggle state: a visible list is hidden with the down
        // arrow, otherwise it is shown with the up arrow.
        binding.cardChoosePackage.setOnClickListener {
            if (binding.recyclerPacks.visibility == View.VISIBLE) {
                binding.recyclerPacks.gone()
                binding.imgChoosePackageArrow.setImageResource(R.drawable.ic_arrow_bottom)
            } else {
                binding.recyclerPacks.visible()
                binding.imgChoosePackageArrow.setImageResource(R.drawable.ic_arrow_top)
            }
        }
        binding.txtCreateUser.setOnClickListener {
            // Username and password are read on the tap, before the dialog opens, so edits made
            // while the dialog is open are not sent.
            val username = binding.tieUsername.text.toString()
            val password = binding.tiePassword.text.toString()
            // With no pack chosen, the position is -1, so the seller sees a hint and no dialog
            // opens.
            if (packAdapter.selectedPosition == -1) {
                toast(R.string.choose_pack)
                return@setOnClickListener
            }
            showQuestionDialog(R.string.create_new_user,
                R.string.create_new_user_question,
                R.string.yes,
                R.string.cancel,
                object : QuestionDialogListener {
                    override fun onPositiveClick(dialog: AlertDialog?) {
                        super.onPositiveClick(dialog)
                        // The pack id is read when the seller confirms, not when the button was
                        // tapped.
                        profileCreate(username, password, packAdapter.selectedItem().id)
                    }
                })
        }
    }

    private fun getData() {
        // Removing observer before observing again keeps at most one registration of it, so
        // each result is handled once even after onReload or a created profile calls getData
        // again.
        mainRequest.removeObserver(observer)
            .getResult({ RetrofitAdapter.create().sellerHome(token()) }, requireContext())
            .observe(this, observer)
    }

    /**
     * Kept in a property so that getData removes and re-adds the same instance; a null or other
     * result type changes nothing.
     */
    private val observer: Observer<Resource<SellerHomeCallback>> =
        Observer { result: Resource<SellerHomeCallback>? ->
            if (result is Resource.Loading)
                binding.uiStatusView.loading()
            else if (result is Resource.Error) {
                binding.uiStatusView.error()
                showError(result)
            } else if (result is Resource.Success) {
                binding.uiStatusView.normal()

                // Each answer holds every pack, so it replaces the list rather than adding to it.
                packAdapter.clear()
                packAdapter.addAll(result.response.packs)
                // The counts from the response are put into the text views as they are, with no
                // formatting.
                binding.txtAndroidActiveUserCount.text = result.response.active_user_count
                binding.txtAndroidInactiveUserCount.text = result.response.inactive_user_count
            }
        }

    private fun profileCreate(username: String, password: String, packId: Long) {
        // Follows the same remove-then-observe pattern as getData, but passes the nullable context
        // instead of requireContext.
        profileCreateRequest.removeObserver(profileCreateObserver)
            .getResult(
                { RetrofitAdapter.create().profileCreate(username, password, packId, token()) }, context)
            .observe(this, profileCreateObserver)
    }

    private val profileCreateObserver: Observer<Resource<ProfileCreateCallback>> = Observer { result: Resource<ProfileCreateCallback>? ->
        if (result is Resource.Loading)
            // The create button shows progress while the request runs, and every later state hides
            // it again.
            showProgress(binding.txtCreateUser)
        else if (result is Resource.Error) {
            hideProgress(binding.txtCreateUser)
            showError(result)
        } else if (result is Resource.Success) {
            hideProgress(binding.txtCreateUser)
            toast(result.response.message)
            // Stores and shows the balance returned by the server.
            LoginHolder.getInstance(requireContext()).setBalance(result.response.balance)
            binding.txtBalance.text = splitPrice(result.response.balance)
            // Reloads the packs and counts after a successful creation; the input fields are
            // cleared only on success, so after a failure the typed values stay for another try.
            getData()
            binding.tieUsername.setText("")
            binding.tiePassword.setText("")
        }
    }
}
