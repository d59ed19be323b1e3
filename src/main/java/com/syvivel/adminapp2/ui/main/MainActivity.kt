/*
 * Shows the Home, Users and Profile tabs as pages of a ViewPager2 with a bottom navigation bar,
 * and keeps the two in step. The pager's adapter holds the three fragments in a fixed order, and
 * each page position also serves as the index of the matching bottom-navigation menu item. A tap
 * on a menu item moves the pager, and a page change by swipe or code checks the menu item. The
 * binding is inflated in onCreate, and listeners() reads it, so listeners() must run after
 * onCreate has set it.
 */
package com.syvivel.adminapp2.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.syvivel.adminapp2.R
import com.syvivel.adminapp2.databinding.ActivityMainBinding
import com.syvivel.adminapp2.ui.BaseActivity
import com.syvivel.adminapp2.ui.main.home.HomeFragment
import com.syvivel.adminapp2.ui.main.profile.ProfileFragment
import com.syvivel.adminapp2.ui.main.user_list.UserListFragment
import com.syvivel.adminapp2.utils.ui_tools.ViewPagerAdapter

/**
 * Holds the Home, Users and Profile tabs in a ViewPager2; the bottom navigation and the pager
 * follow each other.
 */
class MainActivity : BaseActivity() {
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun listeners() {
        // The order of addFragment calls sets the page positions 0, 1 and 2 that both listeners
        // below rely on.
        binding.viewPager.adapter = ViewPagerAdapter(supportFragmentManager, lifecycle).apply {
            addFragment(HomeFragment.newInstance())
            addFragment(UserListFragment.newInstance())
            addFragment(ProfileFragment.newInstance())
        }
        // Returning true lets the tapped item show as selected; any unknown item id falls back to
        // the Home page at position 0.
        binding.bnv.setOnNavigationItemSelectedListener { item ->
            binding.viewPager.currentItem = when (item.itemId) {
                R.id.bnvUsers -> 1
                R.id.bnvProfile -> 2
                else -> 0
            }
            true
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getItem(position) assumes the menu lists its items in the same order as the
                // pages; for example, page 2 checks the third menu item.
                binding.bnv.menu.getItem(position).isChecked = true
            }
        })
    }

    companion object {
        /**
         * Starts the activity itself and returns the Intent it used. Because NEW_TASK is set, the
         * context does not have to be an Activity.
         */
        fun intent(context: Context): Intent {
            val intent = Intent(context, MainActivity::class.java)
            // CLEAR_TASK with NEW_TASK leaves the main screen alone in its task.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            return intent
        }
    }
}
