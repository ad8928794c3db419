/*
 * Shows sports news categories as swipeable tabs. lazyLoadData asks the view model for the
 * category list. onRequestSuccess observes newTypeLiveData, builds a title and a NewsListFragment
 * for each category, installs a new FragmentStateAdapter on the ViewPager2 and links the TabLayout
 * to it through TabLayoutMediator. initView only adjusts the tab strip's mode, margins and bar
 * height.
 */
package com.ralrono.sports.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrono.appbase.base.BaseFragment
import com.ralrono.appbase.ext.newCopy
import com.ralrono.sports.databinding.SportsFragmentHomeBinding
import com.ralrono.sports.ui.viewmodel.SportsNewsViewModel
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * 体育新闻
 */
class SportsNewsFragment : BaseFragment<SportsNewsViewModel, SportsFragmentHomeBinding>() {

    //数据懒加载
    override fun lazyLoadData() {
        mViewModel.getSportsNewsType()
    }

    override fun onRequestSuccess() {
        // The observer uses this fragment as its lifecycle owner, and each emission rebuilds the
        // titles, pages and adapter from scratch.
        mViewModel.newTypeLiveData.observe(this, {
            val tabTitle = arrayListOf<String>()
            val fragments = arrayListOf<Fragment>()
            it.forEach { item ->
                tabTitle.add(item.typeName)
                // Titles and pages are added in the same order, so tabTitle[position] always
                // labels fragments[position].
                fragments.add(NewsListFragment.newInstance(item.id))
            }
            // The adapter is replaced rather than updated, and createFragment hands back a new
            // copy of the page built above.
            mDataBind.sportsHomeViewpager.adapter =
                object : FragmentStateAdapter(this@SportsNewsFragment) {
                    override fun getItemCount(): Int {
                        return fragments.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        return fragments[position].newCopy()
                    }
                }
            // With autoRefresh set to true, the mediator rebuilds its tabs when the adapter's data
            // changes, and each tab takes its text from the title list by position.
            TabLayoutMediator(mDataBind.sportsHomeTablayout, mDataBind.sportsHomeViewpager, true) { tab, position ->
                tab.text = tabTitle[position]
            }.attach()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Scrollable mode keeps tabs at their natural width instead of squeezing every category
        // into the screen width.
        mDataBind.sportsHomeTablayout.tabMode = TabLayout.MODE_SCROLLABLE//设置tab布局格式
        val linearParams =
            mDataBind.sportsHomeTablayout.layoutParams as ConstraintLayout.LayoutParams//取控件当前的布局参数
        // Zero start and end margins let the tab layout reach both edges of its ConstraintLayout
        // parent.
        linearParams.marginStart = 0// 控件的左侧距离父布局的距离
        linearParams.marginEnd = 0
        mDataBind.sportsHomeTablayout.layoutParams = linearParams
        val tabbarParams = mDataBind.sportsHomeTabbar.layoutParams as ConstraintLayout.LayoutParams
        // The tab bar's height is set to wrap its content.
        tabbarParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mDataBind.sportsHomeTabbar.layoutParams = tabbarParams
    }

    /**
     * Nothing is done on error, so the pager keeps whatever it showed before.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
    }
}
