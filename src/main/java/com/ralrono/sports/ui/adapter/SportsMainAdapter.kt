package com.ralrono.sports.ui.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralrono.appbase.ext.newCopy
import com.ralrono.sports.ui.fragment.GroundHomeFragment
import com.ralrono.sports.ui.fragment.SportsCompetitionFragment
import com.ralrono.sports.ui.fragment.SportsHomeFragment
import com.ralrono.sports.ui.fragment.SportsStudentFragment
import com.ralrono.sports.ui.fragment.SportsTeacherFragment
import com.ralrono.sports.ui.fragment.SportsUserFragment

/**
 *@Package : com.ralrono.sports.ui.adapter
 *@Desc    : 入口页的适配器
 */
class SportsMainAdapter constructor(fa:FragmentActivity) : FragmentStateAdapter(fa) {
    private val fragments = SparseArray<Fragment>()

    /**
     * All six fragments are built once here, and createFragment returns a new copy of one, as the
     * pager asks again for a page it has dropped. Keys 0 to 5 are contiguous, so
     * every position in range finds a fragment.
     */
    init {
        fragments.put(PAGE_ONE, GroundHomeFragment())
        fragments.put(PAGE_TWO, SportsHomeFragment())
        fragments.put(PAGE_THREE, SportsCompetitionFragment())
        fragments.put(PAGE_FOUR, SportsUserFragment())
        fragments.put(PAGE_FIVE, SportsTeacherFragment())
        fragments.put(PAGE_SIX, SportsStudentFragment())
    }

    override fun createFragment(position: Int): Fragment = fragments.get(position).newCopy()
    /**
     * The page count is the number of fragments put in init, which is six.
     */
    override fun getItemCount(): Int = fragments.size()

    companion object {
        const val PAGE_ONE = 0
        const val PAGE_TWO = 1
        const val PAGE_THREE = 2
        const val PAGE_FOUR = 3
        const val PAGE_FIVE = 4
        const val PAGE_SIX = 5
    }
}
