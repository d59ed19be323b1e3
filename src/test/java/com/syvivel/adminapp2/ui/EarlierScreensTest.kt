/*
 * Opens the older seller home and user list screens through their companion intent() calls, which
 * start the activities themselves. The user list then loads ten users from the seeded panel, and
 * its filter dialog opens with the newest-first sort already checked.
 */
package com.syvivel.adminapp2.ui

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvivel.adminapp2.PanelTest
import com.syvivel.adminapp2.R
import com.syvivel.adminapp2.host.Host
import com.syvivel.adminapp2.ui.seller_home.SellerHomeActivity
import com.syvivel.adminapp2.ui.user_list.UserListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The earlier seller home and user list screens open through their own intent(). */
@RunWith(RobolectricTestRunner::class)
class EarlierScreensTest : PanelTest() {
    @Test
    fun sellerHomeAndUserListOpen() {
        storeSignedIn("ali")
        // The application context is enough here, since intent() starts the screen rather than
        // only building it.
        SellerHomeActivity.intent(RuntimeEnvironment.getApplication())
        val sellerHome = Host.next()
        assertTrue(sellerHome is SellerHomeActivity)

        UserListActivity.intent(sellerHome!!)
        val users = Host.next()!!
        val list = users.view<RecyclerView>(R.id.recyclerView)
        // Waits until the adapter holds the panel's ten users before opening the filter dialog.
        assertTrue(Host.idleUntil { list.adapter!!.itemCount == 10 })
        users.view<View>(R.id.imgFilter).performClick()
        val filter = ShadowDialog.getLatestDialog()
        val sort = filter.findViewById<RadioGroup>(R.id.rgSort)
        // The checked radio button's tag carries the sort key, so the default reads
        // "created_desc".
        assertEquals("created_desc", filter.findViewById<RadioButton>(sort.checkedRadioButtonId).tag)
    }
}
