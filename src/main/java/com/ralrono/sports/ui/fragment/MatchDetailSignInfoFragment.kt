/*
 * Shows the sign-up users of one match detail and lets the user cancel their sign-up. The
 * MatchDetailBean and an item state arrive as fragment arguments from newInstance. initView puts
 * them into the view model and the adapter, and decides whether the cancel button is visible.
 * Tapping the button opens a confirmation dialog that calls cancelItem. The cancelResult observer
 * set in onRequestSuccess then hides the button and moves matchState to 2.
 */
package com.ralrono.sports.ui.fragment

import android.os.Bundle
import android.view.View
import com.ralrono.appbase.base.BaseFragment
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.R
import com.ralrono.sports.data.response.MatchDetailBean
import com.ralrono.sports.databinding.MatchDetailInfoBinding
import com.ralrono.sports.ui.adapter.MatchDetailSignUserAdapter
import com.ralrono.sports.ui.viewmodel.MatchDetailSignInfoViewModel
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity

class MatchDetailSignInfoFragment :
    BaseFragment<MatchDetailSignInfoViewModel, MatchDetailInfoBinding>() {
    /**
     * The adapter starts with an empty list; initView supplies the real rows later through
     * setNewInstance.
     */
    private val signUserAdapter by lazy {
        MatchDetailSignUserAdapter(arrayListOf())
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.vm = mViewModel
        // The divider colour is transparent, so the divider only adds a gap of 10 between sign-up
        // rows.
        mDataBind.signUserRecycle.vertical().divider {
            setDivider(10, true)
            setColor(getColorExt(R.color.transparent))
        }.setAdapter(signUserAdapter)
        // The bean is read back under the key that newInstance wrote, and is null when the
        // fragment was built without it.
        mViewModel.matchDetailBean.value =
            arguments?.getParcelable(KEY_MATCH_DETAIL_BEAN_JSON)
        val itemBean = mViewModel.matchDetailBean.value
        if (!Kits.Empty.check(itemBean)) {
            mViewModel.matchState.value = itemBean?.state
            signUserAdapter.setNewInstance(itemBean?.signUserList?.toMutableList())
            // Cancel appears only when both the bean state and the separately passed item state
            // equal 1. For example, bean state 1 with item state 2 hides it, and a missing
            // item-state key reads as 0, which also hides it.
            if (itemBean?.state == 1 && 1 == arguments?.getInt(KEY_MATCH_DETAIL_ITEM_STATE)) {
                mDataBind.matchDetailCancelBt.visibility = View.VISIBLE
            } else {
                mDataBind.matchDetailCancelBt.visibility = View.GONE
            }
        }
    }

    override fun onRequestSuccess() {
        // Each cancelResult emission hides the cancel button and sets matchState to 2, so
        // observers of matchState see the cancelled state without reloading the bean.
        mViewModel.cancelResult.observe(this){
            mDataBind.matchDetailCancelBt.visibility = View.GONE
            toast("取消成功")
            mViewModel.matchState.value = 2
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.matchDetailCancelBt) {
            when (it.id) {
                R.id.match_detail_cancel_bt -> {
                    val itemBean = mViewModel.matchDetailBean.value
                    // Only the confirm action calls cancelItem, and its outcome comes back through
                    // the cancelResult observer.
                    showDialogMessage("确定取消\"${itemBean?.styleName}\"的报名?","取消报名提示","确定",{
                        mViewModel.cancelItem()
                    },"点错了")
                }
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
    }

    companion object {
        /**** 带子元素的数据实体  */
        private const val KEY_MATCH_DETAIL_BEAN_JSON = "match_detail_bean_json"

        /**** 数据项目的状态  */
        private const val KEY_MATCH_DETAIL_ITEM_STATE = "match_detail_item_state"
        /**
         * Use this factory so that both arguments initView reads, the parcelable bean and the item
         * state, are present.
         */
        fun newInstance(
            matchDetailBean: MatchDetailBean,
            matchState: Int
        ): MatchDetailSignInfoFragment {
            val fragment =
                MatchDetailSignInfoFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_MATCH_DETAIL_BEAN_JSON, matchDetailBean)
            bundle.putInt(KEY_MATCH_DETAIL_ITEM_STATE, matchState)
            fragment.arguments = bundle
            return fragment
        }
    }
}
