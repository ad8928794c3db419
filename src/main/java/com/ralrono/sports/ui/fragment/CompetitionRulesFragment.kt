/*
 * Shows a competition's rules tab. It reuses the notice layout binding and its
 * infoWebviewMatchRule WebView. The match id from the arguments goes into
 * CompetitionDetailViewModel before getMatchRule runs.
 */
package com.ralrono.sports.ui.fragment

import android.os.Bundle
import com.ralrono.appbase.base.BaseFragment
import com.ralrono.sports.databinding.CompetitionNoticeBinding
import com.ralrono.sports.ui.viewmodel.CompetitionDetailViewModel

class CompetitionRulesFragment :
    BaseFragment<CompetitionDetailViewModel, CompetitionNoticeBinding>() {

    companion object {
        fun newInstance(matchId: String): CompetitionRulesFragment {
            return CompetitionRulesFragment().apply {
                val bundle = Bundle()
                bundle.putString("competition_id", matchId)
                arguments = bundle
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing argument is stored as the string "null".
        mViewModel.matchId = arguments?.getString("competition_id").toString()

        mViewModel.getMatchRule()
    }

    override fun onRequestSuccess() {
        // Each emitted rule string is loaded unchanged into the WebView as UTF-8 HTML with no base
        // URL.
        mViewModel.competitionRule.observe(this) {

            mDataBind.infoWebviewMatchRule.loadDataWithBaseURL(
                null,
                it,
                "text/html",
                "utf-8",
                null
            )
        }
    }

}
