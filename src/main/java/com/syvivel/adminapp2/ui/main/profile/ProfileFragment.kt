/*
 * Shows a seller's profile for one day: spent coins, the date text and a list of log rows.
 * onViewCreated sets up the list and calls getData with the current date field. The observer turns
 * each Resource state into a UiStatusView state, and the status listener shows nestedContent only
 * in the normal state. Picking a day in the Persian date picker stores its timestamp, empties the
 * list and requests again. The Reload action in UiStatusView requests again with the same date.
 */
package com.syvivel.adminapp2.ui.main.profile

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvivel.adminapp2.R
import com.syvivel.adminapp2.data.RequestHelper
import com.syvivel.adminapp2.data.Resource
import com.syvivel.adminapp2.data.RetrofitAdapter
import com.syvivel.adminapp2.data.callbacks.SellerProfileCallback
import com.syvivel.adminapp2.databinding.FragmentProfileBinding
import com.syvivel.adminapp2.ui.BaseFragment
import com.syvivel.adminapp2.ui.custom_view.UiStatusView
import com.syvivel.adminapp2.utils.gone
import com.syvivel.adminapp2.utils.mainFont
import com.syvivel.adminapp2.utils.visible
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.api.PersianPickerDate
import ir.hamsaa.persiandatepicker.api.PersianPickerListener

class ProfileFragment : BaseFragment() {

    /**
     * Kept as one field so getData can detach this exact instance from mainRequest before
     * observing again.
     */
    private val observer = Observer<Resource<SellerProfileCallback>> {
        when (it) {
            is Resource.Loading -> {
                binding.uiStatusView.loading()
            }
            is Resource.Error -> {
                binding.uiStatusView.error()
                showError(it)
            }
            is Resource.Success -> {
                binding.uiStatusView.normal()

                // The date sent back by the server replaces the local one, so the picker next
                // opens on that day.
                date = it.response.date

                binding.txtAndroidSpentCoin.text = it.response.today_spent_coins
                binding.txtDate.text = it.response.today_date

                // addAll adds these rows after any already in the list, so the date-picker path
                // clears the adapter before asking again.
                adapter.addAll(it.response.logs)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    /**
     * Assigned in onCreateView; the observer and all the listeners read it, so they must only run
     * after the view exists.
     */
    private lateinit var binding: FragmentProfileBinding

    private val adapter: SellerLogAdapter by lazy { SellerLogAdapter() }

    private val mainRequest: RequestHelper<SellerProfileCallback> by lazy { RequestHelper() }

    /**
     * Timestamp sent with each sellerProfile request. It stays 0 until a response or a picked date
     * sets it.
     */
    var date: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecycler()
        getData()
    }

    override fun listeners() {
        binding.uiStatusView.setListener(object : UiStatusView.UiStatusListener {
            override fun onLoading() {
                // Every state except normal hides the content, so stale rows stay hidden during
                // loading, errors or an empty result.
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
                // Uses the current date and leaves the adapter's rows as they are.
                getData()
            }
        })

        binding.txtDate.setOnClickListener {
            // Selectable days run from year 1385 up to today, so no future date can be chosen; the
            // dialog starts on the current date value.
            PersianDatePickerDialog(requireContext())
                .setPositiveButtonString(getString(R.string.action))
                .setNegativeButton(getString(R.string.cancel))
                .setTodayButton(getString(R.string.today))
                .setTodayButtonVisible(true)
                .setMinYear(1385)
                .setMaxYear(PersianDatePickerDialog.THIS_YEAR)
                .setMaxMonth(PersianDatePickerDialog.THIS_MONTH)
                .setMaxDay(PersianDatePickerDialog.THIS_DAY)
                .setInitDate(date)
                .setActionTextColor(Color.GRAY)
                .setTypeFace(requireContext().mainFont())
                .setTitleType(PersianDatePickerDialog.WEEKDAY_DAY_MONTH_YEAR)
                .setShowInBottomSheet(true)
                .setListener(object : PersianPickerListener {
                    override fun onDateSelected(persianPickerDate: PersianPickerDate) {
                        date = persianPickerDate.timestamp
                        // Clearing first stops the new day's logs from being added after the old
                        // day's.
                        adapter.clear()
                        getData()
                    }

                    override fun onDismissed() {

                    }
                }).show()
        }
    }

    private fun initRecycler() {
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
    }

    internal fun getData() {
        // Detaches the shared observer, starts a request whose lambda calls sellerProfile with the
        // current date and token, then reattaches the observer with the fragment as lifecycle
        // owner.
        mainRequest
            .removeObserver(observer)
            .getResult(
                {
                    RetrofitAdapter.create().sellerProfile(date, token())
                },
                requireContext()
            )
            .observe(this@ProfileFragment, observer)
    }

}
