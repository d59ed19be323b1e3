package com.syvivel.adminapp2.ui

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syvivel.adminapp2.PanelTest
import com.syvivel.adminapp2.R
import com.syvivel.adminapp2.data.local.LoginHolder
import com.syvivel.adminapp2.data.local.SettingHolder
import com.syvivel.adminapp2.host.Host
import com.syvivel.adminapp2.ui.custom_view.CustomProgressView
import com.syvivel.adminapp2.ui.main.user_list.UserListFragment
import com.syvivel.adminapp2.ui.user_list.UsersAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Users tab, through the launched tab against the panel stand-in. */
@RunWith(RobolectricTestRunner::class)
class UsersTabTest : PanelTest() {
    private lateinit var main: FragmentActivity
    private lateinit var tab: View
    private val list get() = tab.findViewById<RecyclerView>(R.id.recyclerView)
    private val adapter get() = list.adapter as UsersAdapter

    /** Launches the app for the seller, opens the Users tab and waits for its first page. */
    private fun openTab(rows: Int = 10) {
        main = launchSignedIn() as FragmentActivity
        main.view<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.bnvUsers
        // requireView would throw before the fragment has made its view, so the wait comes first.
        Host.idleUntil { main.supportFragmentManager.fragments.any { it is UserListFragment && it.view != null } }
        tab = main.supportFragmentManager.fragments.first { it is UserListFragment }.requireView()
        assertTrue(Host.idleUntil { adapter.itemCount == rows && list.findViewHolderForAdapterPosition(0) != null })
    }

    private fun listRequests() = panel.requests.filter { it.first == "profile/list" }.map { it.second }

    private fun usernames() = (0 until adapter.itemCount).map { adapter.requireItem(it).username }

    private fun row(position: Int): View {
        // A RecyclerView keeps holders only for rows it has laid out, so the row is scrolled into
        // view and the looper run until its holder exists.
        list.scrollToPosition(position)
        Host.idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Does what reloads the list, then waits until the answer to the new request shows. */
    private fun reloading(action: () -> Unit) {
        val before = listRequests().size
        action()
        val status = tab.findViewById<View>(R.id.uiStatusView)
        val empty = status.findViewById<View>(R.id.vusLinearEmpty)
        // The reload counts as answered once a new profile/list request was recorded and the
        // status view is either gone, with rows to show, or showing its empty layout. The count
        // taken before the action keeps an earlier answer from passing.
        assertTrue(Host.idleUntil { listRequests().size > before && (status.visibility == View.GONE || empty.visibility == View.VISIBLE) })
    }

    private fun search(word: String) = reloading {
        tab.findViewById<EditText>(R.id.tieSearch).setText(word)
        tab.findViewById<EditText>(R.id.tieSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** Lets what the app asked for in the last moment arrive. */
    private fun pause() {
        // This uses wall-clock time: idleUntil keeps ticking the looper until 600 ms have passed.
        // That gives any request a tap started time to land before a check that nothing changed.
        val end = System.currentTimeMillis() + 600
        Host.idleUntil { System.currentTimeMillis() > end }
    }

    /** Opens the menu of a row and taps its item; returns the item's label. */
    private fun menu(position: Int, item: Int): String {
        row(position).performClick()
        // A row tap opens a dialog whose recycler lists the actions. Across these tests item 0
        // renews, 1 dials, 2 changes the password, 3 blocks or unblocks, 4 resets the device, 5
        // edits the note and 6 deletes.
        val recycler = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler)
        recycler.scrollToPosition(item)
        assertTrue(Host.idleUntil { recycler.findViewHolderForAdapterPosition(item) != null })
        val label = recycler.findViewHolderForAdapterPosition(item)!!.itemView as TextView
        return label.text.toString().also { label.performClick() }
    }

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun pagesSearchAndBlock() {
        openTab()
        assertEquals(listOf("u12", "u11", "u10", "u09", "u08", "u07", "u06", "u05", "u04", "u03"), usernames())
        assertEquals("0", listRequests().single()["page"])

        val inserted = mutableListOf<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart }
        })
        list.scrollBy(0, 100000)
        assertNull(adapter.getItem(adapter.itemCount - 1))
        // Scrolling to the end inserts a null item at position 10, after the ten rows. Its view
        // type builds a CustomProgressView while page 1 loads.
        assertEquals(10, inserted.first())
        val type = adapter.getItemViewType(adapter.itemCount - 1)
        assertTrue(adapter.createViewHolder(list, type).itemView is CustomProgressView)
        // Page 1 holds the two users left over from twelve, so the progress item goes and the
        // count ends at 12, not 13.
        assertTrue(Host.idleUntil { adapter.itemCount == 12 && adapter.getItem(11) != null })
        assertEquals(listOf("u02", "u01"), usernames().takeLast(2))
        assertEquals("1", listRequests().last()["page"])

        list.scrollBy(0, 100000)
        // Page 2 is asked for and comes back empty, leaving the twelve rows with no progress item
        // at the end.
        assertTrue(Host.idleUntil { listRequests().size == 3 && adapter.getItem(adapter.itemCount - 1) != null })
        assertEquals("2", listRequests().last()["page"])
        list.scrollBy(0, -500)
        list.scrollBy(0, 100000)
        pause()
        // Once it has seen an empty page, the tab asks for no fourth page, even after scrolling
        // away and back to the end.
        assertEquals(3, listRequests().size)
        assertEquals(12, adapter.itemCount)

        search("u0")
        assertEquals(listOf("u09", "u08", "u07", "u06", "u05", "u04", "u03", "u02", "u01"), usernames())
        assertEquals("0", listRequests().last()["page"])

        reloading {
            tab.findViewById<EditText>(R.id.tieSearch).setText("zzz")
            tab.findViewById<View>(com.google.android.material.R.id.text_input_start_icon).performClick()
        }
        val status = tab.findViewById<View>(R.id.uiStatusView)
        assertEquals(0, adapter.itemCount)
        assertEquals("zzz", listRequests().last()["word"])
        assertEquals(main.getString(R.string.empty_user_list), status.findViewById<TextView>(R.id.vusTxtTitle).text.toString())
        assertEquals(View.GONE, list.visibility)

        search("u12")
        assertEquals(main.getString(R.string.block), menu(0, 3))
        waitForToast("User blocked")
        // Blocking sends flag 0. The panel stores it and answers "User blocked" for any flag other
        // than 1.
        assertEquals(0, panel.account("u12").flag)
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.imgBlock).visibility)
        assertEquals(main.getString(R.string.unblock), menu(0, 3))
        waitForToast("User unblocked")
        assertEquals(1, panel.account("u12").flag)
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.imgBlock).visibility)
    }

    @Test
    fun theFilterDialogReloadsWithItsTags() {
        openTab()
        tab.findViewById<View>(R.id.imgMenu).performClick()
        val filter = dialog()
        val checked = { group: Int -> filter.findViewById<RadioGroup>(group).let { filter.findViewById<RadioButton>(it.checkedRadioButtonId).tag } }
        // The radio buttons carry their form values as tags. The defaults are all and
        // created_desc.
        assertEquals("all", checked(R.id.rgFilter))
        assertEquals("created_desc", checked(R.id.rgSort))
        filter.window!!.decorView.findViewWithTag<RadioButton>("inactive").isChecked = true
        filter.window!!.decorView.findViewWithTag<RadioButton>("created_asc").isChecked = true
        reloading { filter.findViewById<View>(R.id.txtAction).performClick() }
        assertEquals(mapOf("filter" to "inactive", "sort" to "created_asc", "page" to "0"), listRequests().last().filterKeys { it in setOf("filter", "sort", "page") })
        // The inactive users are u03 and u07, listed oldest first because created_asc skips the
        // panel's reversal.
        assertEquals(listOf("u03", "u07"), usernames())

        tab.findViewById<View>(R.id.imgMenu).performClick()
        assertEquals("inactive", dialog().let { d -> d.findViewById<RadioButton>(d.findViewById<RadioGroup>(R.id.rgFilter).checkedRadioButtonId).tag })
        // Cancel does more than close: it resets the filter and sort to their defaults and
        // reloads, so the full first page of ten returns.
        reloading { dialog().findViewById<View>(R.id.txtCancel).performClick() }
        assertEquals(10, adapter.itemCount)
        assertEquals("all", listRequests().last()["filter"])
        assertEquals("created_desc", listRequests().last()["sort"])
    }

    @Test
    fun renewalChargesTheSellerAndReplacesTheRow() {
        openTab()
        search("u02")
        assertEquals("0", adapter.requireItem(0).subscription_remaining_days)
        menu(0, 0)
        val renewal = dialog()
        renewal.findViewById<View>(R.id.txtSubmit).performClick()
        assertEquals(main.getString(R.string.choose_pack), lastToast())

        renewal.findViewById<View>(R.id.cardChoosePackage).performClick()
        val packs = renewal.findViewById<RecyclerView>(R.id.recyclerPacks)
        assertTrue(Host.idleUntil { packs.findViewHolderForAdapterPosition(0) != null })
        assertEquals(3, packs.adapter!!.itemCount)
        packs.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("1 month", renewal.findViewById<TextView>(R.id.txtChoosePackageTitle).text.toString())
        renewal.findViewById<View>(R.id.txtSubmit).performClick()
        waitForToast("User u02 renewed")
        assertFalse(renewal.isShowing)
        // The seller started with 1000, so the first pack costs 100. The new balance from the
        // answer also reaches the stored user.
        assertEquals(900L, panel.account("ali").balance)
        assertEquals("900", LoginHolder.getInstance(main).getUser().balance)
        assertEquals("30", adapter.requireItem(0).subscription_remaining_days)
        assertEquals("30", row(0).findViewById<TextView>(R.id.txtRemainingDays).text.toString())
    }

    @Test
    fun aRefusedActionShowsThePanelsMessageAndKeepsTheRow() {
        openTab()
        panel.account("ali").balance = 10
        val before = adapter.requireItem(0)
        menu(0, 0)
        val renewal = dialog()
        renewal.findViewById<View>(R.id.cardChoosePackage).performClick()
        val packs = renewal.findViewById<RecyclerView>(R.id.recyclerPacks)
        assertTrue(Host.idleUntil { packs.findViewHolderForAdapterPosition(2) != null })
        packs.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        renewal.findViewById<View>(R.id.txtSubmit).performClick()
        waitForToast("Your balance is too low for this pack")
        assertTrue(renewal.isShowing)
        // A refusal leaves the dialog open for another choice and leaves the row as it was.
        assertEquals(before, adapter.requireItem(0))

        renewal.dismiss()
        menu(0, 2)
        val password = dialog()
        password.findViewById<View>(R.id.txtSubmit).performClick()
        waitForToast("Enter a password")
        assertTrue(password.isShowing)
        assertEquals("p12", panel.account("u12").password)
        password.findViewById<EditText>(R.id.tiePassword).setText("fresh")
        password.findViewById<View>(R.id.txtSubmit).performClick()
        waitForToast("Password changed")
        assertEquals("fresh", panel.account("u12").password)
        assertFalse(password.isShowing)
    }

    @Test
    fun callResetAndNote() {
        openTab()
        menu(0, 1)
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:09350000021", dial.dataString)

        panel.account("u12").device = "old-phone"
        menu(0, 4)
        // Declining must send no request. The pause gives one time to land before the device is
        // checked.
        dialog().findViewById<View>(R.id.txtNegative).performClick()
        pause()
        assertEquals("old-phone", panel.account("u12").device)
        menu(0, 4)
        dialog().findViewById<View>(R.id.txtPositive).performClick()
        waitForToast("Device reset")
        assertEquals("", panel.account("u12").device)

        menu(1, 5)
        val note = dialog()
        note.findViewById<EditText>(R.id.tieText).setText("pays monthly")
        note.findViewById<View>(R.id.txtSubmit).performClick()
        waitForToast("Note saved")
        assertEquals("pays monthly", panel.account("u11").note)
        assertEquals("pays monthly", row(1).findViewById<TextView>(R.id.txtNote).text.toString())
    }

    @Test
    fun deleteRemovesTheRowAndPostsTheCount() {
        openTab()
        search("u05")
        menu(0, 6)
        dialog().findViewById<View>(R.id.txtNegative).performClick()
        pause()
        assertEquals(1, adapter.itemCount)
        menu(0, 6)
        dialog().findViewById<View>(R.id.txtPositive).performClick()
        waitForToast("User u05 deleted")
        assertFalse(panel.accounts.any { it.username == "u05" })
        assertEquals(0, adapter.itemCount)
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.uiStatusView).visibility)
        assertEquals("11", SettingHolder.getInstance(main).sellerUserCountLiveData.value)
    }
}
