/*
 * Shows a competition's overview tab. newInstance stores the match id in the fragment's arguments.
 * initView copies that id into the CompetitionDetailViewModel and starts the detail request. When
 * onRequestSuccess runs, the fragment observes competitionInfoMode and renders the time range text
 * and two HTML briefs into WebViews.
 */
package com.ralrono.sports.ui.fragment

import android.graphics.Color
import android.os.Bundle
import com.ralrono.appbase.base.BaseFragment
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.databinding.CompetitionInfoBinding
import com.ralrono.sports.ui.viewmodel.CompetitionDetailViewModel

class CompetitionInfoFragment : BaseFragment<CompetitionDetailViewModel, CompetitionInfoBinding>() {

    companion object {
        /**
         * The "competition_id" key must match the one initView reads back.
         */
        fun newInstance(matchId: String): CompetitionInfoFragment {
            return CompetitionInfoFragment().apply {
                val bundle = Bundle()
                bundle.putString("competition_id", matchId)
                arguments = bundle
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binds the view model to the layout's vm variable so layout expressions can read it.
        mDataBind.vm = mViewModel

        // The id must be set before the request that follows. If the arguments are missing,
        // Kotlin's nullable toString stores the literal "null".
        mViewModel.matchId = arguments?.getString("competition_id").toString()

        mViewModel.getMatchDetail()
    }

    override fun onRequestSuccess() {
        mViewModel.competitionInfoMode.observe(this) {
            // Picks text by which ends are empty. Both empty gives "not yet announced". Only begin
            // "A" gives "A开始". Only end "B" gives "B结束". Both give "A至B".
            mDataBind.infoTvMatchTime.text =
                if (Kits.Empty.check(it.matchBeginTime) && Kits.Empty.check(it.matchEndTime)) {
                    "暂未公布"

                } else if (!Kits.Empty.check(it.matchBeginTime) && Kits.Empty.check(it.matchEndTime)) {
                    it.matchBeginTime + "开始"

                } else if (Kits.Empty.check(it.matchBeginTime) && !Kits.Empty.check(it.matchEndTime)) {
                    it.matchEndTime + "结束"

                } else if (!Kits.Empty.check(it.matchBeginTime) && !Kits.Empty.check(it.matchEndTime)) {
                    it.matchBeginTime + "至" + it.matchEndTime
                } else {
                    ""
                }


            // Prepends a head whose style zeroes the body margin and padding, then appends the
            // brief's HTML. The base URL is null and the content is loaded as UTF-8 text/html.
            mDataBind.infoWebViewMatchBrief.loadDataWithBaseURL(
                null,
                "<html><head><style type=\"text/css\">body{ margin:0;padding:0}</style></head>${it.matchBrief}",
                "text/html",
                "utf-8",
                null
            )
            mDataBind.infoWebviewMatchOrganizerBrief.loadDataWithBaseURL(
                null,
                "<html><head><style type=\"text/css\">body{ margin:0;padding:0}</style></head>${it.organizerBrief}",
                "text/html",
                "utf-8",
                null
            )
            // Transparent WebView backgrounds let the surrounding layout show behind the HTML.
            mDataBind.infoWebViewMatchBrief.setBackgroundColor(Color.TRANSPARENT)
            mDataBind.infoWebviewMatchOrganizerBrief.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
