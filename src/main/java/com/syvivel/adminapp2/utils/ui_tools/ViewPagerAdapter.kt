/*
 * Feeds a ViewPager2 from a plain fragment list: pages are added in order through addFragment or
 * addAll, and position 0 shows the first fragment added.
 */
package com.syvivel.adminapp2.utils.ui_tools

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragmentList = ArrayList<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    fun addAll(fragments: ArrayList<Fragment>) {
        fragmentList.addAll(fragments)
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than a new one; an out-of-range position throws.
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
