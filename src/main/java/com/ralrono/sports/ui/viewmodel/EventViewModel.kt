package com.ralrono.sports.ui.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.ralrono.sports.data.response.SportsGroupPicBean
import me.hgj.mvvmhelper.base.BaseViewModel

/**
 * UnPeekLiveData does not replay its last value to observers that subscribe later, so each field
 * acts as a one-shot event shared by whoever holds this ViewModel.
 */
class EventViewModel : BaseViewModel() {

   // 事件总线 编辑用户信息
    val editUserEvent = UnPeekLiveData<Boolean>()

    // 事件总线 查看资讯
    val viewNewsEvent = UnPeekLiveData<String>()

    // 事件总线 编辑体育社团信息
    val editGroupEvent = UnPeekLiveData<Boolean>()

    // 事件总线 编辑体育社团信息
    val editMyGroupEvent = UnPeekLiveData<Boolean>()

    // 事件总线 编辑体育社团活动管理
    val editGroupRuleEvent = UnPeekLiveData<Boolean>()

    // 事件总线 更新体育社团图片数据
    val sportsGroupPicBean = UnPeekLiveData<SportsGroupPicBean>()

    // 事件总线 体育社团规则新增修改成功
    val sportsGroupRuleFinish = UnPeekLiveData<Int>()

    // 事件总线 编辑学校体育档案
    val editStudentInfoEvent = UnPeekLiveData<Boolean>()

    // 事件总线 考试答题完成
    val answerFinishEvent = UnPeekLiveData<Boolean>()

    // 事件总线 编辑体育技能评测
    val editStudentRecordEvent = UnPeekLiveData<Boolean>()

    // 事件总线 编辑比赛结果
    val matchEventResult = UnPeekLiveData<Boolean>()

}
