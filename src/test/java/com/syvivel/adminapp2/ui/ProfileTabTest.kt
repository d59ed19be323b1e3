/*
 * Tests the Profile tab's day log through the launched main screen and the seeded panel. Each test
 * opens the tab from the bottom bar and waits until the shown date and a hidden status view mark a
 * finished load. It then reads the rows as "user label coin" strings. Other days are chosen
 * through the date picker, which must open at the day currently shown. The last test checks the
 * row labels and coin colours directly on SellerLogAdapter, with no panel involved.
 */
package com.syvivel.adminapp2.ui

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syvivel.adminapp2.PanelTest
import com.syvivel.adminapp2.R
import com.syvivel.adminapp2.data.models.SellerLogModel
import com.syvivel.adminapp2.host.Host
import com.syvivel.adminapp2.ui.main.profile.ProfileFragment
import com.syvivel.adminapp2.ui.main.profile.SellerLogAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import java.text.SimpleDateFormat
import java.util.Calendar

/** The Profile tab, through the launched tab against the panel stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest : PanelTest() {
    /**
     * These are set in each test and openTab, and the helpers below read them.
     */
    private lateinit var main: FragmentActivity
    private lateinit var tab: View
    private val rows get() = tab.findViewById<RecyclerView>(R.id.recycler)
    private fun text(id: Int) = tab.findViewById<TextView>(id).text.toString()

    private fun openTab() {
        main.view<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.bnvProfile
        // Waits for the fragment's view as well as the fragment, because requireView() throws
        // until the view exists.
        Host.idleUntil { main.supportFragmentManager.fragments.any { it is ProfileFragment && it.view != null } }
        tab = main.supportFragmentManager.fragments.first { it is ProfileFragment }.requireView()
    }

    /**
     * For example, daysAgo(2) is a Calendar two days before now, at the current time of day.
     */
    private fun daysAgo(days: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -days) }

    /**
     * A load counts as done only once the date text shows the day as yyyy-MM-dd and the status
     * view is GONE; the date alone could match before the rows arrive.
     */
    private fun loaded(day: Calendar) = Host.idleUntil {
        text(R.id.txtDate) == SimpleDateFormat("yyyy-MM-dd").format(day.time) && tab.findViewById<View>(R.id.uiStatusView).visibility == View.GONE
    }

    /** The rows shown, as user, label and coin. */
    private fun shown(): List<String> {
        // Waits until every row has a bound view holder, so no row is read before it is laid out.
        Host.idleUntil { (0 until rows.adapter!!.itemCount).all { rows.findViewHolderForAdapterPosition(it) != null } }
        return (0 until rows.adapter!!.itemCount).map { position ->
            val row = rows.findViewHolderForAdapterPosition(position)!!.itemView
            listOf(R.id.txtUserName, R.id.txtType, R.id.txtCoin).joinToString(" ") { row.findViewById<TextView>(it).text }
        }
    }

    /** Taps the date, checks the picker opens at the shown day, and picks another. */
    private fun pick(shown: Calendar, day: Calendar) {
        tab.findViewById<View>(R.id.txtDate).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val picker = find(dialog.window!!.decorView)!!
        // Calendar.MONTH and DatePicker.month both count from 0, so the values compare directly.
        assertEquals(listOf(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH)), listOf(picker.year, picker.month, picker.dayOfMonth))
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /**
     * Searches the dialog's view tree depth first and returns the first DatePicker found, or null
     * if there is none.
     */
    private fun find(view: View): DatePicker? = when (view) {
        is DatePicker -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun todaysLogShowsAUserCreatedOnHomeThenAnotherDayIsPicked() {
        main = launchSignedIn() as FragmentActivity
        val packs = main.view<RecyclerView>(R.id.recyclerPacks)
        assertTrue(Host.idleUntil { packs.adapter!!.itemCount == 3 })
        main.pickPack(0)
        main.fillUser("new1")
        answerYes()
        waitForToast("User new1 created")

        openTab()
        val today = Calendar.getInstance()
        assertTrue(loaded(today))
        // The user made on Home with pack 0 appears in today's log as one create row costing 100,
        // which is also the day's spent total.
        assertEquals(listOf("new1 ${main.getString(R.string.create_user)} 100"), shown())
        assertEquals("100", text(R.id.txtAndroidSpentCoin))

        pick(today, daysAgo(2))
        assertTrue(loaded(daysAgo(2)))
        // Two days ago the seeded log holds only a gift row, and the spent total for that day is
        // 0.
        assertEquals(listOf("u01 gift 20"), shown())
        assertEquals("0", text(R.id.txtAndroidSpentCoin))

        pick(daysAgo(2), daysAgo(5))
        assertTrue(loaded(daysAgo(5)))
        assertEquals(emptyList<String>(), shown())
    }

    @Test
    fun anErrorShowsTheErrorStateAndReloadAsksAgainForTheSameDay() {
        main = launchSignedIn() as FragmentActivity
        openTab()
        assertTrue(loaded(Calendar.getInstance()))
        // From here until the panel returns, requests fail.
        val bringPanelBack = takePanelDown()
        pick(Calendar.getInstance(), daysAgo(40))
        val refresh = tab.findViewById<View>(R.id.vusFrameRefresh)
        // A failed load shows the refresh view, hides the content and shows the connection-error
        // toast.
        assertTrue(Host.idleUntil { refresh.visibility == View.VISIBLE })
        assertEquals(View.GONE, tab.findViewById<View>(R.id.nestedContent).visibility)
        assertEquals(main.getString(R.string.error_connection), lastToast())

        bringPanelBack()
        refresh.performClick()
        assertTrue(loaded(daysAgo(40)))
        assertEquals(listOf("u01 ${main.getString(R.string.create_user)} 100"), shown())
        // The restarted panel has a fresh request log, so exactly one seller-profile request
        // follows the refresh. Its date parameter is a millisecond time that falls on the day 40
        // days back.
        val asked = panel.requests.single { it.first == "seller-profile" }.second["date"]!!.toLong()
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(daysAgo(40).time), SimpleDateFormat("yyyy-MM-dd").format(asked))
    }

    @Test
    fun logTypesHaveTheirLabelsAndCoinsTheirColours() {
        val context = RuntimeEnvironment.getApplication()
        val labels = listOf("user_create", "user_renewal", "user_delete", "panel_charge", "refund")
            .map { SellerLogModel("u01", it, "1", "+").type(context) }
        val expected = listOf(R.string.create_user, R.string.renewal_user, R.string.delete_user, R.string.panel_charge)
            .map { context.getString(it) } + "refund"
        assertEquals(expected, labels)

        val adapter = SellerLogAdapter()
        adapter.addAll(listOf("+", "-", "").map { SellerLogModel("u01", "user_create", "5", it) })
        val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val colours = (0..2).map { position ->
            adapter.createViewHolder(parent, 0).also { adapter.bindViewHolder(it, position) }
                .itemView.findViewById<TextView>(R.id.txtCoin).currentTextColor
        }
        val green = ContextCompat.getColor(context, R.color.green)
        val red = ContextCompat.getColor(context, R.color.red)
        // A "+" sign colours the coin green, while "-" and an empty sign both give red.
        assertEquals(listOf(green, red, red), colours)
    }
}
