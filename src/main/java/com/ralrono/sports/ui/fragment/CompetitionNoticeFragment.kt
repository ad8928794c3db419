/*
 * Shows a competition's notice tab. The match id passed to newInstance goes into the view model,
 * and the disclaimer request starts. The returned HTML is then rendered into a WebView.
 */
package com.ralrono.sports.ui.fragment

import android.os.Bundle
import com.ralrono.appbase.base.BaseFragment
import com.ralrono.sports.databinding.CompetitionNoticeBinding
import com.ralrono.sports.ui.viewmodel.CompetitionDetailViewModel

class CompetitionNoticeFragment : BaseFragment<CompetitionDetailViewModel, CompetitionNoticeBinding>() {

    companion object {
        fun newInstance(matchId: String): CompetitionNoticeFragment {
            return CompetitionNoticeFragment().apply {
                val bundle = Bundle()
                bundle.putString("competition_id", matchId)
                arguments = bundle
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing argument becomes the string "null" here.
        mViewModel.matchId = arguments?.getString("competition_id").toString()
        // This runs after matchId is set, since the request reads that id.
        mViewModel.getMatchDisclaimer()
    }

    override fun onRequestSuccess() {
        mViewModel.competitionDisclaimer.observe(this) {

            // The disclaimer HTML is loaded exactly as received, without the margin-reset wrapper
            // the info tab adds.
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
