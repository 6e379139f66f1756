package com.velnevio.myapplication.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

// Fragment适配器
class ListPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * Null until setFragments is called. getCount then reports 0, so getItem is not called.
     */
    var fragments: List<Fragment>? = null
        private set

    // 设置Fragment列表
    fun setFragments(fragments: List<Fragment>) {
        this.fragments = fragments
        // The pager has to re-read the count after the list is replaced.
        super.notifyDataSetChanged()
    }

    override fun getCount(): Int {
        // 直接判断fragments是否为null，如果不是则返回其大小，否则返回0
        return fragments?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        return fragments!![position]
    }

    // The pager caches fragments by item id: ids follow the fragments, not their positions, so a
    // new list shows its own fragments rather than the cached ones of the old list.
    override fun getItemId(position: Int): Long {
        return System.identityHashCode(fragments!![position]).toLong()
    }

    override fun getItemPosition(`object`: Any): Int {
        val position = fragments?.indexOf(`object`) ?: -1
        return if (position < 0) POSITION_NONE else position
    }
}
