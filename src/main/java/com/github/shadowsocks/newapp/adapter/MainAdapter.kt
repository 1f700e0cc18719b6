/*
 * Gives ViewPager2 one newly created fragment per tab position. FragmentStateAdapter calls
 * createFragment for each position it shows and keeps the pages itself.
 */
package com.github.shadowsocks.newapp.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bravilin.shadowsocksr.newapp.fragment.HomeAppFragment
import com.bravilin.shadowsocksr.newapp.fragment.HomeEmitFragment
import com.bravilin.shadowsocksr.newapp.fragment.HomeUserFragment

/**
 * The pages of AppMainActivity's tabs: Game 0, Emit 1, User last.
 */
class MainAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * This must match the number of tabs; positions run from 0 to 2.
     */
    override fun getItemCount(): Int = 3

    /**
     * Any position other than 0 and 1, including 2, gives the user page.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> HomeAppFragment.newInstance()
        1 -> HomeEmitFragment.newInstance()
        else -> HomeUserFragment.newInstance()
    }
}
