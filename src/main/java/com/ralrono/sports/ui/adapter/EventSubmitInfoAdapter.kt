/*
 * Binds a multi-type list of competition events that the current user is entering, with separate
 * layouts for individual, team and pair events, and then reads the bound rows back to build or
 * validate a batch application. Team and pair rows each host a nested list of member slots, padded
 * up to the team size. Taps on a slot's identify button go to an outside
 * OnItemDiscernClickListener, together with the event and the nested adapter. Both getAllApplyData
 * and checkAllApplyData walk the adapter's data and read team names from row EditTexts, so those
 * rows must be bound when they run.
 */
package com.ralrono.sports.ui.adapter

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.appbase.ext.getAppUser
import com.ralrono.appbase.utils.CommonUtil
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.R
import com.ralrono.sports.data.response.ApplyBatchMatchItemChild
import com.ralrono.sports.data.response.CompetitionEventSubmitBean
import com.ralrono.sports.data.response.CompetitionUserInfo
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.vertical

/**
 * The row type comes from each bean's itemType, matched against the three private constants
 * registered in init.
 */
class EventSubmitInfoAdapter(data: MutableList<CompetitionEventSubmitBean>) :
    BaseMultiItemQuickAdapter<CompetitionEventSubmitBean, BaseViewHolder>() {

    /**
     * Receives identify taps from the nested member lists; while it is null those taps are
     * dropped.
     */
    private var mOnItemDiscernClickListener: OnItemDiscernClickListener? = null

    fun setDiscernClickListener(topListener: OnItemDiscernClickListener?) {
        mOnItemDiscernClickListener = topListener
    }

    /**
     * Maps each row type to its layout; a bean whose itemType matches none of these has no layout
     * registered here.
     */
    init {
        addItemType(PERSONAL_TYPE, R.layout.item_event_submit_info_single)
        addItemType(GROUP_TYPE, R.layout.item_event_submit_info_group)
        addItemType(DOUBLE_TYPE, R.layout.item_event_submit_info_double)
    }

    override fun convert(holder: BaseViewHolder, item: CompetitionEventSubmitBean) {
        // The title joins the style name with the bean's itemType number, and the description
        // prefixes the remark.
        holder.setText(R.id.item_event_submit_info_name, item.styleName + "-" + item.itemType)
        holder.setText(R.id.item_event_submit_info_desc, "其他:${item.remark}")
        when (holder.itemViewType) {
            PERSONAL_TYPE -> {
                //个人项目,展示当前用户的信息
                val appUser = getAppUser()
                // Without a logged-in user, the name and gender views keep whatever text the
                // layout or a recycled row already had.
                if (null != appUser) {
                    holder.setText(R.id.item_event_submit_info_username, appUser.username)
                    holder.setText(
                        R.id.item_event_submit_info_user_gender,
                        when (appUser.gender) {
                            // Gender code 1 and 0 select the two labels, and any other code shows
                            // the unknown label.
                            1 -> "男"
                            0 -> "女"
                            else -> "未知"
                        }
                    )
                }
            }
            DOUBLE_TYPE -> {
                //展示为填写,可以进行对该项目进行操作
                val appUser = getAppUser()
                if (null != appUser) {
                    holder.setText(R.id.item_recycle_double_name, appUser.username)
                    holder.setText(
                        R.id.item_recycle_double_gender,
                        when (appUser.gender) {
                            1 -> "男"
                            0 -> "女"
                            else -> "未知"
                        }
                    )
                }
                // A team size of 0 returns before the nested list is set up, so no slots are
                // padded and no child adapter is attached.
                if (item.teamSize == 0) return
                val recyclerView = holder.getView<RecyclerView>(R.id.item_recycle_double)
                recyclerView.vertical().divider {
                    setDivider(12, true)
                    setColor(getColorExt(R.color.transparent))
                }.adapter = CompetitionEventGroupChildWithGenderAdapter(ArrayList()).apply {
                    addChildClickViewIds(R.id.item_event_double_discern)
                    setOnItemChildClickListener { adapter, view, position ->
                        when (view.id) {
                            R.id.item_event_double_discern -> {
                                mOnItemDiscernClickListener?.onDoubleDiscernClick(
                                    item,
                                    this, position
                                )
                            }
                        }
                    }
                    //按队伍人数补齐待识别的成员(当前用户占第1位)
                    for (index in item.userList.size + 2..item.teamSize) {
                        item.userList.add(CompetitionUserInfo(index))
                    }
                    setList(item.userList)
                }
            }
            GROUP_TYPE -> {
                //展示为填写,可以进行对该项目进行操作
                if (item.teamSize == 0) return
                val recyclerView = holder.getView<RecyclerView>(R.id.item_event_submit_group_recy)
                recyclerView.vertical().divider {
                    setDivider(12, true)
                    setColor(getColorExt(R.color.transparent))
                }.adapter = CompetitionEventGroupChildAdapter(ArrayList()).apply {
                    addChildClickViewIds(R.id.item_event_group_discern)
                    setOnItemChildClickListener { adapter, view, position ->
                        when (view.id) {
                            R.id.item_event_group_discern -> {
                                mOnItemDiscernClickListener?.onGroupDiscernClick(
                                    item,
                                    this, position
                                )
                            }
                        }
                    }
                    //按队伍人数补齐待识别的成员
                    for (index in item.userList.size + 1..item.teamSize) {
                        item.userList.add(CompetitionUserInfo(index))
                    }
                    setList(item.userList)
                }
            }
        }
    }

    /**
     * 收集所有落位信息
     */
    fun getAllApplyData() :List<ApplyBatchMatchItemChild> {
        val dataList = arrayListOf<ApplyBatchMatchItemChild>()
        // Produces one entry per row in data order; individual rows carry only the id and style
        // name, with no team name and no player list.
        data.forEachIndexed { index, competitionEventSubmitBean ->
            when (competitionEventSubmitBean.itemType) {
                PERSONAL_TYPE -> {
                    dataList.add(
                        ApplyBatchMatchItemChild(
                            competitionEventSubmitBean.id,
                            competitionEventSubmitBean.styleName,
                            null,
                            null
                        )
                    )
                }
                GROUP_TYPE -> {
                    val playerList = arrayListOf<String>()
                    // Only members whose user_id is not flagged by Kits.Empty.check are sent, so
                    // unidentified padding slots drop out.
                    competitionEventSubmitBean.userList.forEach {
                        if (!Kits.Empty.check(it.user_id)) {
                            playerList.add(it.user_id)
                        }
                    }
                    // The team name comes from the row's view, not the bean, so the row at index
                    // must be bound when this runs. Without a view there is no team name.
                    val teamName =
                        (getViewByPosition(
                            index,
                            R.id.item_event_submit_group_team_name
                        ) as EditText?)?.text?.trim()?.toString()
                    //并不验证手机号
                    val teamPhone =
                        getViewByPosition(
                            index,
                            R.id.item_event_submit_group_team_phone
                        ) as EditText?
                    dataList.add(
                        ApplyBatchMatchItemChild(
                            competitionEventSubmitBean.id,
                            competitionEventSubmitBean.styleName,
                            teamName, playerList
                        )
                    )
                }
                DOUBLE_TYPE -> {
                    val playerList = arrayListOf<String>()
                    competitionEventSubmitBean.userList.forEach {
                        if (!Kits.Empty.check(it.user_id)) {
                            playerList.add(it.user_id)
                        }
                    }
                    // The current user, shown as slot 1 but not kept in userList, is appended
                    // after the identified partners.
                    playerList.add(CommonUtil.getUserId())
                    dataList.add(
                        ApplyBatchMatchItemChild(
                            competitionEventSubmitBean.id,
                            competitionEventSubmitBean.styleName,
                            null, playerList
                        )
                    )

                }
            }
        }
        return dataList
    }


    /**
     * 检查各项目数据填写是否符合标准
     *
     */
    fun checkAllApplyData(): String {
        //返回错误信息
        var errorMsg = ""

        // Every row is checked and each failure overwrites errorMsg, so only the last failing
        // row's message is returned; an empty string means every row passed.
        data.forEachIndexed { index, competitionEventSubmitBean ->
            when (competitionEventSubmitBean.itemType) {
                // Individual rows have nothing to validate.
                PERSONAL_TYPE -> {

                }
                GROUP_TYPE -> {
                    val playerList = arrayListOf<String>()
                    competitionEventSubmitBean.userList.forEach {
                        if (!Kits.Empty.check(it.user_id)) {
                            playerList.add(it.user_id)
                        }
                    }
                    //拼上自己他就只验证填写人数和团队数据是否全部填写
                    playerList.add(CommonUtil.getUserId())
                    //判断第index + 1 项输入框的团队名称是否为空
                    val teamName =
                        (getViewByPosition(
                            index,
                            R.id.item_event_submit_group_team_name
                        ) as EditText?)?.text?.toString()?.trim()
                    // The team name is checked first, and the head count is compared only when a
                    // name is present; e.g. teamSize 4 with two identified members plus the
                    // current user gives 3 < 4 and an error.
                    if (Kits.Empty.check(teamName)) {
                        errorMsg = "${competitionEventSubmitBean.styleName}为团队赛,请填写队名"
                    } else if (playerList.size < competitionEventSubmitBean.teamSize) {
                        //最小团队人数
                        errorMsg = "${competitionEventSubmitBean.styleName}报名人数至少为${competitionEventSubmitBean.teamSize},当前识别到${playerList.size}个,请填写并识别完成后提交"
                    }
                }
                DOUBLE_TYPE -> {
                    //把当前用户算上
                    val playerList = arrayListOf<String>()
                    competitionEventSubmitBean.userList.forEach {
                        if (!Kits.Empty.check(it.user_id)) {
                            playerList.add(it.user_id)
                        }
                    }
                    playerList.add(CommonUtil.getUserId())

                    // E.g. a pair event with teamSize 2 and no identified partner leaves just the
                    // current user, 1 < 2, so the row fails.
                    if (playerList.size < competitionEventSubmitBean.teamSize) {
                        errorMsg = "${competitionEventSubmitBean.styleName}报名人数至少为${competitionEventSubmitBean.teamSize},当前识别到${playerList.size}个,请填写并识别完成后提交"
                    }
                }
            }
        }
        return errorMsg
    }

    companion object {
        /**
         * These negative values serve both as view types and as the bean itemType values that
         * getAllApplyData and checkAllApplyData switch on.
         */
        private const val PERSONAL_TYPE = -100
        private const val GROUP_TYPE = -88
        private const val DOUBLE_TYPE = -99
    }

    /**
     * 点击识别-识别完成后拿到列表数据
     */
    interface OnItemDiscernClickListener {
        /**
         * Called when a pair row's identify button is tapped; adapter and position locate the
         * nested slot.
         */
        fun onDoubleDiscernClick(
            item: CompetitionEventSubmitBean,
            adapter: CompetitionEventGroupChildWithGenderAdapter,
            position: Int
        )

        /**
         * Called when a team row's identify button is tapped; adapter and position locate the
         * nested slot.
         */
        fun onGroupDiscernClick(
            item: CompetitionEventSubmitBean,
            adapter: CompetitionEventGroupChildAdapter,
            position: Int
        )
    }
}
