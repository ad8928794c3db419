/*
 * Progress tab of a competition. It is built through newInstance, which stores the match id under
 * the same "competition_id" key as the other tabs. It is typed to the generic BaseViewModel with
 * the progress binding.
 */
package com.ralrono.sports.ui.fragment

import android.os.Bundle
import com.ralrono.appbase.base.BaseFragment
import com.ralrono.sports.databinding.CompetitionProgressBinding
import me.hgj.mvvmhelper.base.BaseViewModel

class CompetitionProgressFragment :
    BaseFragment<BaseViewModel, CompetitionProgressBinding>() {

    companion object {
        fun newInstance(matchId: String): CompetitionProgressFragment {
            return CompetitionProgressFragment().apply {
                val bundle = Bundle()
                bundle.putString("competition_id", matchId)
                arguments = bundle
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

}
