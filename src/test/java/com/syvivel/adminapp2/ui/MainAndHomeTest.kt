package com.syvivel.adminapp2.ui

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syvivel.adminapp2.PanelTest
import com.syvivel.adminapp2.R
import com.syvivel.adminapp2.data.local.LoginHolder
import com.syvivel.adminapp2.host.Host
import com.syvivel.adminapp2.ui.main.home.HomeFragment
import com.syvivel.adminapp2.ui.main.profile.ProfileFragment
import com.syvivel.adminapp2.ui.main.user_list.UserListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The main screen and its Home tab, through the launched screens against the panel stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainAndHomeTest : PanelTest() {

    private fun Activity.text(id: Int) = view<TextView>(id).text.toString()

    /** Launches the app for the seller and waits for the Home tab's packs. */
    private fun home(): Activity {
        val main = launchSignedIn()
        // The seeded panel offers three packs, so a count of 3 means the Home tab has finished
        // loading.
        assertTrue(Host.idleUntil { main.view<RecyclerView>(R.id.recyclerPacks).adapter!!.itemCount == 3 })
        return main
    }

    @Test
    fun bottomNavigationAndPagerFollowEachOther() {
        val main = launchSignedIn() as androidx.fragment.app.FragmentActivity
        val pager = main.view<ViewPager2>(R.id.viewPager)
        val bnv = main.view<BottomNavigationView>(R.id.bnv)
        assertEquals(0, pager.currentItem)
        // Setting selectedItemId goes through the item-selected listener, which moves the pager at
        // once without idling.
        bnv.selectedItemId = R.id.bnvUsers
        assertEquals(1, pager.currentItem)
        pager.currentItem = 2
        // Moving the pager to 2 creates ProfileFragment and checks the Profile item through the
        // page callback.
        Host.idleUntil { main.supportFragmentManager.fragments.any { it is ProfileFragment } }
        assertEquals(R.id.bnvProfile, bnv.selectedItemId)
        // By this point all three tab fragments have been created.
        val tabs = main.supportFragmentManager.fragments.map { it.javaClass }.toSet()
        assertEquals(setOf(HomeFragment::class.java, UserListFragment::class.java, ProfileFragment::class.java), tabs)
        bnv.selectedItemId = R.id.bnvHome
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun createAUserWithAPack() {
        val main = home()
        // The balance is shown with a thousands separator, while the later 750 has none.
        assertEquals("1,000", main.text(R.id.txtBalance))
        assertEquals("10", main.text(R.id.txtAndroidActiveUserCount))
        assertEquals("2", main.text(R.id.txtAndroidInactiveUserCount))
        val packs = main.view<RecyclerView>(R.id.recyclerPacks)
        // The pack card toggles the list, so two taps leave it hidden again.
        main.view<View>(R.id.cardChoosePackage).performClick()
        assertEquals(View.VISIBLE, packs.visibility)
        main.view<View>(R.id.cardChoosePackage).performClick()
        assertEquals(View.GONE, packs.visibility)

        main.pickPack(1)
        // Picking position 1 shows its title and collapses the list.
        assertEquals("3 months", main.text(R.id.txtChoosePackageTitle))
        assertEquals(View.GONE, packs.visibility)
        main.fillUser("new1")
        answerYes()

        waitForToast("User new1 created")
        assertEquals("ali", panel.account("new1").seller)
        // The pack at position 1 costs 250: the balance goes from 1000 to 750 on the panel, in the
        // stored user and on screen.
        assertEquals(750L, panel.account("ali").balance)
        assertEquals("750", LoginHolder.getInstance(main).getUser().balance)
        assertEquals("750", main.text(R.id.txtBalance))
        // A successful create clears both fields, and the active count then goes up from 10 to 11
        // after a reload.
        assertEquals("", main.text(R.id.tieUsername))
        assertEquals("", main.text(R.id.tiePassword))
        assertTrue(Host.idleUntil { main.text(R.id.txtAndroidActiveUserCount) == "11" })
        assertEquals(3, packs.adapter!!.itemCount)
    }

    @Test
    fun withNoPackChosenNothingIsAsked() {
        val main = home()
        val users = panel.accounts.size
        main.fillUser("new2")
        // Without a chosen pack, the screen shows a toast and no confirm dialog, and the panel
        // gains no account.
        assertEquals(main.getString(R.string.choose_pack), lastToast())
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(users, panel.accounts.size)
    }

    @Test
    fun aRefusedCreateShowsThePanelsMessageAndKeepsTheFields() {
        val main = home()
        main.pickPack(0)
        main.fillUser("u01")
        answerYes()
        // "u01" already exists, so the panel's own message is shown, the typed name stays in the
        // field and nothing is charged.
        waitForToast("This username is taken")
        assertEquals("u01", main.text(R.id.tieUsername))
        assertEquals(1000L, panel.account("ali").balance)

        // Pack 0 costs 100 (see ProfileTabTest), so a balance of 50 makes the panel refuse the
        // next create.
        panel.account("ali").balance = 50
        main.fillUser("new3")
        answerYes()
        waitForToast("Your balance is too low for this pack")
        assertFalse(panel.accounts.any { it.username == "new3" })
    }

    @Test
    fun onePackAtATimeIsSelected() {
        val main = home()
        val packs = main.view<RecyclerView>(R.id.recyclerPacks)
        main.pickPack(0)
        main.pickPack(2)
        assertEquals("6 months", main.text(R.id.txtChoosePackageTitle))
        main.view<View>(R.id.cardChoosePackage).performClick()
        Host.idleUntil { packs.findViewHolderForAdapterPosition(0) != null }
        // Picking 0 and then 2 leaves only the card at position 2 with the main colour; the other
        // cards revert to the card colour.
        val cards = (0..2).map { packs.findViewHolderForAdapterPosition(it)!!.itemView as CardView }
        val main2 = ContextCompat.getColor(main, R.color.color_main)
        val card = ContextCompat.getColor(main, R.color.color_card)
        assertEquals(listOf(card, card, main2), cards.map { it.cardBackgroundColor.defaultColor })
    }
}
