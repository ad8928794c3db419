package com.ralrono.appbase.api

/**

 * @Description:    网络请求地址
 */
object NetUrl {

    /**获取学院列表 **/
    const val SPORT_COLLEGE_LIST = "sportCollege/list"

    //  运动项目接口
    /**对练赛 添加项目 **/
    const val SPORT_EVENT_MATCH_ITEM = "sportEvent/matchItem"

    /**对练赛 取消报名 **/
    const val SPORT_EVENT_MATCH_ITEM_SIGN_CANCEL = "sportEvent/matchItemSign/cancel"

    /**对练赛 根据用户获取报名列表 **/
    const val SPORT_EVENT_MATCH_MY_APPLY = "sportEvent/matchItemSign/myApply"

    /**对抗赛 报名 **/
    const val SPORT_EVENT_MATCH_APPLY = "sportEvent/matchItemSign/apply"

    /**对抗赛 获取用户并校验 **/
    const val SPORT_EVENT_MATCH_USER_CHECK = "sportEvent/matchItemSign/getUserAndCheck"

    /**对抗赛 获取赛事列表 **/
    const val SPORT_EVENT_MATCH_LIST = "sportEvent/match/list"

    /**对抗赛 获取赛事详情 **/
    const val SPORT_EVENT_MATCH_DETAIL = "sportEvent/match/detail"

    /**对抗赛 比赛进程详情 **/
    const val SPORT_EVENT_MATCH_PROCESS_DETAIL = "sportEvent/match/process/detail"

    /**对抗赛 比赛进程列表 **/
    const val SPORT_EVENT_MATCH_PROCESS_DETAIL_LIST = "sportEvent/matchItem/process/list"

    /**对抗赛 我的报名 **/
    const val SPORT_EVENT_MATCH_APPLY_DETAIL = "sportEvent/matchItemSign/myApply/detail"

    /**对抗赛 获取所有规则 **/
    const val SPORT_EVENT_MATCH_RULE = "sportEvent/matchRule"

    /**对抗赛 获取免责说明 **/
    const val SPORT_EVENT_MATCH_DISCLAIMER = "sportEvent/matchDisclaimer"

    /**对抗赛 获取表单项 **/
    const val SPORT_EVENT_MATCH_FORM = "sportEvent/matchForm/select/form"

    /**对抗赛 对抗赛关注 **/
    const val SPORT_EVENT_MATCH_MATCH_USER_FOCUS = "sportEvent/matchUserFocus"

    /**对抗赛 对抗赛关注列表 **/
    const val SPORT_EVENT_MATCH_MATCH_USER_FOCUS_LIST = "sportEvent/matchUserFocus/list"

    /**新增体测记录**/
    const val SPORT_USER_RECORD_ADD = "sportUserRecord/add"

    /**体测记录统计 **/
    const val SPORT_RECORD_TOTAL = "sportUserRecord/total"

    /**根据月份获取一个月份的运动情况 **/
    const val SPORT_RECORD_SELECT_BY_MONTH = "sportUserRecord/selectPageByMonth"

    /**获取运动次数**/
    const val SPORT_USER_RECORD_SPORT_NUM = "sportUserRecord/sportNum"

    /**新增体测记录前调用获取体测记录待数据和最新数据**/
    const val SPORT_GET_ADD_RECORD_IDS = "sportUserRecord/preGetAddRecordIds"

    /**根据id 更新记录状态 **/
    const val SPORT_USER_RECORD_UPDATE_STATUS = "sportUserRecord/updateStatus"

    /**学生运动总次数统计接口 **/
    const val STUDENT_TOTAL_MOTION = "stuCourse/calTotalMotionCount"

    /**学生当前课程接口 **/
    const val STUDENT_COURSE_LIST = "stuCourse/list"

    /**教师当前课程接口 **/
    const val TEACHER_COURSE_LIST = "teacherCourse/list"

    /**教师查询每个课程里的学生签到 **/
    const val TEACHER_COURSE_MEMBERS = "teacherCourse/courseMembers"

    /**教师查看学生签到 **/
    const val TEACHER_COURSE_MEMBERS_DETAIL = "teacherCourse/memberDetail"

    /**教师删除课程学生 **/
    const val TEACHER_COURSE_REMOVE_COURSE_MEMBER = "teacherCourse/removeCourseMember"

    /**获取本人体测状态列表**/
    const val SPORT_USER_RECORD_STATUS_LIST = "sportUserRecord/status/list"

    /**体测申诉接口**/
    const val SPORT_APPEAL_SAVE = "sportAppeal/saveOrUpdate"

    /**体测申诉详情接口**/
    const val SPORT_USER_RECORD_APPEAL_INFO = "sportAppeal/info"

    /**获取本人体测记录接口**/
    const val SPORT_USER_RECORD_SELECT_PAGE = "sportUserRecord/selectPage"

    /**获取本人体测记录详情接口**/
    const val SPORT_USER_RECORD_INFO = "sportUserRecord/info"

    /**保存学生登记记录相关接口**/
    const val SPORT_USER_ADD = "admin/member/audit"

    /**根据用户id获取用户个人信息**/
    const val SPORT_USER_INFO = "sportUser/info"

    /**按人数获取社团列表接口**/
    const val SPORT_GROUP_SELECT_BY_NUM = "sportGroup/selectPageByNum"

    /**获取附近社团接口**/
    const val SPORT_GROUP_SELECT_BY_LOCATION = "sportGroup/nearByGroup"

    /**我的社团相关接口**/
    const val SPORT_GROUP_SELECT_BY_USERID = "sportGroupMember/selectPageByUserId"

    /**根据时间获取我的社团相关接口**/
    const val SPORT_GROUP_SELECT_BY_USERID_AND_TIME = "/sportGroup/selectPageByTime"

    /**删除社团**/
    const val SPORT_GROUP_DELETE = "sportGroup/delete"

    /**保存社团信息**/
    const val SPORT_GROUP_SAVE_OR_UPDATE = "sportGroup/save"

    /**修改社团信息**/
    const val SPORT_GROUP_UPDATE = "sportGroup/update"

    /**根据社团id获取社团信息**/
    const val SPORT_GROUP_INFO = "sportGroup/info"

    /** 根据id查询图廊**/
    const val SPORT_PIC_SELECT_PAGE = "sportPic/selectPage"

    /** 保存社团成员信息**/
    const val SPORT_MEMBER_SAVE = "sportGroupMember/save"

    /** 删除社团成员信息**/
    const val SPORT_MEMBER_DELETE = "sportGroupMember/delete"

    /** 根据条件查询社团规则**/
    const val SPORT_GROUP_RULE_PAGER = "sportGroupRule/selectPage"

    /** 查询社团规则参与记录**/
    const val SPORT_GROUP_RULE_REC = "sportGroupRuleRec/selectPage"

    /** 根据部系统人员ID和社团规则iD 加入社团规则接口**/
    const val SPORT_GROUP_RULE_REC_ADD = "sportGroupRuleRec/add"

    /** 根据id查询规则详情**/
    const val SPORT_GROUP_RULE_INFO = "sportGroupRule/info"

    /** 保存活动规则**/
    const val SPORT_GROUP_RULE_SAVE = "sportGroupRule/save"

    /** 修改（完成）参与**/
    const val SPORT_GROUP_RULE_FINISH = "sportGroupRuleRec/finish"

    /** 修改（取消参与）**/
    const val SPORT_GROUP_RULE_EXIT = "sportGroupRuleRec/delete"

    /** 删除社团规则**/
    const val SPORT_GROUP_RULE_DELETE = "sportGroupRule/delete"

    //体测部分接口
    /**获取体育类型列表接口**/
    const val SPORT_TYPE_LIST = "sportType/list"

    //体测部分接口
    /**获取体育规则信息接口**/
    const val SPORT_RULE_INFO = "sportRule/info"

    /**获取体育当前使用规则接口**/
    const val SPORT_RULE_SELECT_LIST = "sportRule/selectList"

    //体测题库接口
    /**获取指定数量的体测题库题目**/
    const val SPORT_GET_RANDOM_SUBJECT = "subject/getRandomSubject"

    /**获取体测题库可用题目数量**/
    const val SPORT_GET_SUBJECT_COUNT = "subject/getSubjectCount"

    /**体测知识信息接口**/
    const val SPORT_KNOWLEDGE_INFO = "sportKnowledge/info"

    /**体测知识列表接口**/
    const val SPORT_KNOWLEDGE_SELECT_PAGE = "sportKnowledge/selectPage"

    /**每天获取运动里程统计**/
    const val GET_CUR_DAY_MILEAGES = "stuCourse/getCurDayMileages"

    /**获取消息中心接口**/
    const val DATA_MSG_CENTER = "data/msg/center/list"
    /**用户信息接口**/
    const val USERINFO = "data/user"
    /**设置头像接口**/
    const val DATA_USER_HEAD = "data/user/head"
    /**设置昵称接口**/
    const val DATA_USER_NICKNAME = "data/user/nickname"
    /**设置意见反馈接口**/
    const val DATA_USER_OPINION = "data/user/opinion"
    /**设置手机号接口**/
    const val DATA_USER_PHONE = "data/user/phone"
    /**图片地址**/
    const val IMAGE_BASE_URL = "http://image.sportapp.example/"

    //协议简介
    const val APP_REGISTER_AGREEMENT =
        "https://sport.sportapp.example/Privacypolicy/yiServiceAgreement.html"

    //隐私说明
    const val APP_PRIVACY =
        "https://sport.sportapp.example/Privacypolicy/yiPrivacyPolicy.html"

    //发送短信接口
    const val ADMIN_SMS_MEMBER = "admin/member_v2/sms"

    //线上答题地址
    const val ANSWER_URL = "https://m.sportapp.example/choice/index.html?userId="
    //测试答题地址
    const val DEBUG_ANSWER_URL = "https://m.sportapp.example/testChoice/index.html?userId="



    //获取七牛云token
    const val API_ADMIN_QI_NIU_TOKEN = "apiAdmin/qiniu/token"
    // 体育老师消息列表
    const val NOTICE_TEACHER_LIST = "notice/teacher/list"

    // 学生消息列表
    const val NOTICE_STUDENT_LIST = "notice/student/list"

}
