/*
 * Wraps the sports backend's HTTP endpoints in one singleton: each method builds an RxHttp request
 * for a single path, fills in query, form, JSON-body or path values from its arguments, and
 * returns an Await that the caller suspends on to get the parsed result. Most replies go through
 * the toResponse parser into a plain type, a list or an ApiPagerResponse page, while a handful use
 * toV2Response with the ApiPagerV2Response envelope. The object keeps no fields, so the methods
 * share no client-side state. Paged queries take a page number and either hard-code a limit of 10
 * or default it to 10. Requests built with setDomainToBaseUrlIfAbsent resolve their relative path
 * against the BaseUrl domain; the others use the default domain.
 */
package com.ralrono.sports.data.repository

import com.ralrono.appbase.data.response.ApiPagerResponse
import com.ralrono.appbase.data.response.ApiPagerV2Response
import com.ralrono.appbase.global.UserInfo
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.data.response.AnswerListResult
import com.ralrono.sports.data.response.AppealResult
import com.ralrono.sports.data.response.CollegeBean
import com.ralrono.sports.data.response.CompetitionListMode
import com.ralrono.sports.data.response.CompetitionUserInfo
import com.ralrono.sports.data.response.CourseStudent
import com.ralrono.sports.data.response.FeedBackBean
import com.ralrono.sports.data.response.FormBean
import com.ralrono.sports.data.response.MatchDetailBean
import com.ralrono.sports.data.response.MatchDetailGoingProcessBean
import com.ralrono.sports.data.response.MatchGoingDetail
import com.ralrono.sports.data.response.MatchItemBean
import com.ralrono.sports.data.response.MatchListBean
import com.ralrono.sports.data.response.MsgCenterResult
import com.ralrono.sports.data.response.NewDetailBean
import com.ralrono.sports.data.response.NewsTypeBean
import com.ralrono.sports.data.response.SportCourse
import com.ralrono.sports.data.response.SportGroup
import com.ralrono.sports.data.response.SportGroupRuleBean
import com.ralrono.sports.data.response.SportNoticeBean
import com.ralrono.sports.data.response.SportRecordYear
import com.ralrono.sports.data.response.SportStatisticeResult
import com.ralrono.sports.data.response.SportUserRecord
import com.ralrono.sports.data.response.SportsGroupPicBean
import com.ralrono.sports.data.response.SportsTabInfo
import com.ralrono.sports.data.response.StudentTotalMotion
import com.ralrono.sports.data.response.UpdateStateBean

import me.hgj.mvvmhelper.ext.toJsonStr

import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse
import rxhttp.wrapper.param.toV2Response

/**
 * Every method starts from a fresh RxHttp builder, so each call site gets its own Await rather
 * than a shared request object.
 */
object SportRepository {
    //添加审核申请
    fun sportUserAdd(type: String, school: String, number: String, name: String): Await<Any> {
        // Sent as a form-encoded PUT; the four arguments are added verbatim, with no blank check
        // here.
        return RxHttp.putForm("admin/member/audit").setDomainToBaseUrlIfAbsent()
            .add("type", type)
            .add("school", school)
            .add("number", number)
            .add("name", name)
            .toResponse<Any>()
    }

    //根据学校id获取所有二级学院
    fun sportGetCollege(schoolId: String): Await<List<CollegeBean>> {
        // Only schoolId is sent; the body is parsed by toResponse into a list of CollegeBean.
        return RxHttp.get("sportCollege/list")
            .add("schoolId", schoolId)
            .toResponse<List<CollegeBean>>()
    }

    //学校体育项目列表
    fun sportGetTab(schoolId: String, college: String): Await<List<SportsTabInfo>> {
        // Same endpoint as sportCommonGetTab, but narrowed by schoolId and college query
        // parameters, while sportCommonGetTab sends no parameters at all.
        return RxHttp.get("sportRule/selectList")
            .add("schoolId", schoolId)
            .add("college",college)
            .toResponse<List<SportsTabInfo>>()
    }

    //学校体育项目列表
    fun sportCommonGetTab(): Await<List<SportsTabInfo>> {
        return RxHttp.get("sportRule/selectList")
            .toResponse<List<SportsTabInfo>>()
    }

    //上传体育数据
    fun sportUserRecordAdd(recordJsonArray: String): Await<Any?> {
        // postJsonArray with addAll takes recordJsonArray as the whole JSON array body, so callers
        // must serialize the records into a JSON array string before calling.
        return RxHttp.postJsonArray("sportUserRecord/add")
            .addAll(recordJsonArray)
            .toResponse<Any?>()
    }

    //获取当前用户的体育数据
    fun getUserRecordList(userId: String, page: Int, sportType: Int): Await<ApiPagerResponse<SportUserRecord>> {
        // Paged with a fixed limit of 10, and sportState is always sent as 9, so only userId, page
        // and sportType vary; page 2 asks for the records after the first ten.
        return RxHttp.get("sportUserRecord/selectPage")
            .add("userId", userId)
            .add("page", page)
            .add("limit", 10)
            .add("sportType", sportType)
            .add("sportState", 9)
            .toResponse<ApiPagerResponse<SportUserRecord>>()
    }

    //获取七牛上传token
    fun getQiNiuToken(key: String): Await<String> {
        // The key argument is sent under the query name id, not key.
        return RxHttp.get("apiAdmin/qiniu/token")
            .setDomainToBaseUrlIfAbsent()
            .add("id", key)
            .toResponse<String>()
    }

    //查询记录详细信息
    fun getHistoryDetail(id: String): Await<SportUserRecord> {
        return RxHttp.get("sportUserRecord/info")
            .add("id", id)
            .toResponse<SportUserRecord>()
    }

    //查询运动小知识种类
    fun getSportTypeList(): Await<List<NewsTypeBean>> {
        return RxHttp.get("sportType/list")
            .toResponse<List<NewsTypeBean>>()
    }

    //查询运动小知识内容
    fun getSportKnowledge(typeId: String, page: Int): Await<ApiPagerResponse<NewDetailBean>> {
        return RxHttp.get("sportKnowledge/selectPage")
            .add("upDown", 1)
            .add("typeId", typeId)
            .add("page", page)
            .add("limit", 10)
            .toResponse<ApiPagerResponse<NewDetailBean>>()
    }

    //请求该页面信息，使学习次数+1
    fun setSportKnowledgeNum(id: String): Await<Any?> {
        // A plain GET whose reply is kept only as Any?; the call is made for the server-side
        // effect named in the comment above.
        return RxHttp.get("sportKnowledge/info")
            .add("id", id)
            .toResponse<Any?>()
    }

    //查询用户是否可以上传体育数据
    fun getUserSportsNum(userId: String, ruleId: String): Await<Int> {
        // Returns the server's count as a bare Int; turning it into an allow or refuse decision
        // happens outside this object.
        return RxHttp.get("sportUserRecord/sportNum")
            .add("userId", userId)
            .add("ruleId", ruleId)
            .toResponse<Int>()
    }

    //根据id查询项目信息
    fun getRuleInfo(ruleId: String): Await<SportsTabInfo> {
        return RxHttp.get("sportRule/info")
            .add("id", ruleId)
            .toResponse<SportsTabInfo>()
    }

    //创建体育小组
    fun sportGroupAdd(groupJson: String): Await<Any> {
        // groupJson must be a serialized JSON object; postJson with addAll spreads its top-level
        // fields into the request body, and every postJson method here that takes a JSON string
        // uses this same pattern.
        return RxHttp.postJson("sportGroup/save")
            .addAll(groupJson)
            .toResponse<Any>()
    }

    //修改体育小组
    fun sportGroupUpdate(groupJson: String): Await<Any> {
        return RxHttp.postJson("sportGroup/update")
            .addAll(groupJson)
            .toResponse<Any>()
    }

    //获取用户的所有体育小组列表
    fun getUserSportsGroup(userId: String, page: Int, limit: Int = 10): Await<ApiPagerResponse<SportGroup>> {
        // limit defaults to 10 but callers may override it, unlike the endpoints that hard-code
        // 10.
        return RxHttp.get("sportGroupMember/selectPageByUserId")
            .add("userId", userId)
            .add("page", page)
            .add("limit", limit)
            .toResponse<ApiPagerResponse<SportGroup>>()
    }

    //全部热门运动小组
    fun getHotSportsGroup(page: Int, limit: Int = 10): Await<ApiPagerResponse<SportGroup>> {
        return RxHttp.get("sportGroup/selectPageByNum")
            .add("page", page)
            .add("limit", limit)
            .toResponse<ApiPagerResponse<SportGroup>>()
    }
    
    //搜索 获取全部运动小组列表
    fun getHotSportsGroupForSearch(groupName: String, page: Int, limit: Int = 10): Await<ApiPagerResponse<SportGroup>> {
        // groupName is always added, even when blank, unlike the optional userId in the rule
        // queries below.
        return RxHttp.get("/sportGroup/selectPageByTime")
            .add("groupName", groupName)
            .add("page", page)
            .add("limit", limit)
            .toResponse<ApiPagerResponse<SportGroup>>()
    }
    //附近热门运动小组
    fun getNearBySportsGroup(
        currentLat: String,
        currentLon: String,
        page: Int,
        limit: Int = 10
    ): Await<ApiPagerResponse<SportGroup>> {
        // Coordinates are passed as strings exactly as the caller formats them; nothing is parsed
        // or rounded here.
        return RxHttp.get("sportGroup/nearByGroup")
            .add("currentLat", currentLat)
            .add("currentLon", currentLon)
            .add("page", page)
            .add("limit", limit)
            .toResponse<ApiPagerResponse<SportGroup>>()
    }

    //根据体育圈ID获取对应小组信息
    fun getSportGroupInfo(id: String, userId: String): Await<SportGroup> {
        return RxHttp.get("sportGroup/info")
            .add("id", id)
            .add("userId", userId)
            .toResponse<SportGroup>()
    }

    //加入体育圈
    fun sportGroupMemberSave(groupJson: String): Await<Any> {
        return RxHttp.postJson("sportGroupMember/save")
            .addAll(groupJson)
            .toResponse<Any>()
    }

    /**
     * The signature takes groupId first and userId second, the reverse of the order they are
     * added, so positional callers must pass the group id first.
     */
    fun sportGroupMemberDelete(groupId: String, userId: String): Await<Any> {
        return RxHttp.putForm("sportGroupMember/delete")
            .add("userId", userId)
            .add("groupId", groupId)
            .toResponse<Any>()
    }

    //体育圈当前规则
    fun sportGroupRulePage(
        groupId: String,
        page: Int,
        userId: String = "",
        groupColonel: Int = 9
    ): Await<ApiPagerResponse<SportGroupRuleBean>> {
        // apply is used instead of plain chaining so userId can be added conditionally inside the
        // builder before toResponse runs on that same builder.
        return RxHttp.get("sportGroupRule/selectPage").apply {
            add("groupId", groupId)
            add("page", page)
            add("limit", 10)
            // userId is added only when Kits.Empty.check(userId) returns false; otherwise the
            // parameter is left out of the query entirely.
            if (!Kits.Empty.check(userId)) {
                add("userId", userId)
            }
            // groupColonel is always sent, falling back to 9 when the caller passes nothing.
            add("groupColonel", groupColonel)
        }.toResponse<ApiPagerResponse<SportGroupRuleBean>>()
    }

    //体育圈保存
    fun sportGroupRuleSave(groupJson: String): Await<Any> {
        return RxHttp.postJson("sportGroupRule/save")
            .addAll(groupJson)
            .toResponse<Any>()
    }

    //体育规则成员列表
    fun sportGroupRuleMemberPage(ruleId: String, page: Int, limit: Int = 10,userId: String = "",groupColonel: Int = 9): Await<ApiPagerResponse<SportGroupRuleBean>> {
        // Same builder pattern as sportGroupRulePage, but keyed by ruleId with a caller-controlled
        // limit, and userId follows the same omission rule.
        return RxHttp.get("sportGroupRuleRec/selectPage").apply {
            add("ruleId", ruleId)
            add("page", page)
            add("limit", limit)
            if (!Kits.Empty.check(userId)) {
                add("userId", userId)
            }
            add("groupColonel", groupColonel)
        }.toResponse<ApiPagerResponse<SportGroupRuleBean>>()
    }

    //根据规则id获取对应信息
    fun getGroupRuleInfo(id: String): Await<SportGroupRuleBean> {
        return RxHttp.get("sportGroupRule/info")
            .add("id", id)
            .toResponse<SportGroupRuleBean>()
    }

    //加入体育规则
    fun sportGroupRuleAdd(groupJson: String): Await<Any> {
        return RxHttp.postJson("sportGroupRuleRec/add")
            .addAll(groupJson)
            .toResponse<Any>()
    }

    //获取体育图库
    fun getGroupPicList(page: Int): Await<ApiPagerResponse<SportsGroupPicBean>> {
        // picType is fixed at 9 and the limit is fixed at "10", so only the page number varies
        // between calls.
        return RxHttp.get("sportPic/selectPage")
            .add("picType", 9)
            .add("page", page)
            .add("limit", "10")
            .toResponse<ApiPagerResponse<SportsGroupPicBean>>()
    }

    //根据体育小组id获取小组成员
    fun sportGroupMemberPage(groupId: String,page: Int,limit: Int = 10,userId: String = ""):Await<ApiPagerResponse<SportGroupRuleBean>> {
        return RxHttp.get("sportGroupMember/selectPage").apply {
            // The group id goes out under the query name id, not groupId; userId is optional in
            // the same way as in sportGroupRulePage.
            add("id", groupId)
            add("page", page)
            if (!Kits.Empty.check(userId)) {
                add("userId", userId)
            }
            add("limit", limit)
        }.toResponse<ApiPagerResponse<SportGroupRuleBean>>()
    }

    //删除体育小组
    fun sportGroupDelete(groupId: String):Await<Any> {
        return RxHttp.putForm("sportGroup/delete")
            .add("id", groupId)
            .toResponse<Any>()
    }

    //删除体育规则 [体育小组组长对体育规则删除]
    fun sportGroupRuleDelete(ruleId: String):Await<Any> {
        return RxHttp.putForm("sportGroupRule/delete")
            .add("id", ruleId)
            .toResponse<Any>()
    }

    //删除体育规则 [退出体育规则成员]
    fun sportGroupRuleExit(memberId: String):Await<Any> {
        // Unlike sportGroupRuleDelete, the id sent here is the member record passed as memberId,
        // posted to the sportGroupRuleRec path rather than sportGroupRule.
        return RxHttp.putForm("sportGroupRuleRec/delete")
            .add("id", memberId)
            .toResponse<Any>()
    }

    //完成体育规则
    fun sportGroupRuleFinish(ruleId: String):Await<Any> {
        // The ruleId argument is sent under the form name id to the sportGroupRuleRec path, the
        // same path family as the membership records.
        return RxHttp.putForm("sportGroupRuleRec/finish")
            .add("id", ruleId)
            .toResponse<Any>()
    }

    //按月份查询记录
    fun getSportRecord(
        userId: String,
        year: String,
        page: Int,
        sportType: Int
    ): Await<ApiPagerResponse<SportRecordYear>> {
        // year is sent as a string together with userId, sportType, page and a fixed limit of 10.
        return RxHttp.get("sportUserRecord/selectPageByMonth")
            .add("userId", userId)
            .add("page", page)
            .add("limit", 10)
            .add("sportType", sportType)
            .add("year", year)
            .toResponse<ApiPagerResponse<SportRecordYear>>()
    }

    //查询总记录和成绩
    fun getSportRecordTotal(userId: String): Await<SportStatisticeResult> {
        return RxHttp.get("sportUserRecord/total")
            .add("userId", userId)
            .toResponse<SportStatisticeResult>()
    }

    //提交申述
    fun sportAppealSave(appealJson: String): Await<Any> {
        return RxHttp.postJson("sportAppeal/saveOrUpdate")
            .addAll(appealJson)
            .toResponse<Any>()
    }

    //查询用户信息
    fun upDataUserInfo(): Await<UserInfo> {
        // Sends no user id or other parameter, so no argument here chooses which user is returned.
        return RxHttp.get("data/user")
            .setDomainToBaseUrlIfAbsent()
            .toResponse<UserInfo>()
    }

    fun getTeacherCourseList(schoolId:String,dayOfWeak:String):Await<ArrayList<SportCourse>> {
        // schoolId and dayOfWeak are path segments, not query parameters; for example ("12", "3")
        // requests teacherCourse/list/12/3.
        return RxHttp.get("teacherCourse/list/$schoolId/$dayOfWeak")
            .toResponse<ArrayList<SportCourse>>()
    }

    fun getStudentCourseList(dayOfWeak:String = "0"):Await<ArrayList<SportCourse>> {
        return RxHttp.get("stuCourse/list")
            .toResponse<ArrayList<SportCourse>>()
    }

    /**
     * The mileage comes back as a bare Int from toResponse, with no unit conversion here.
     */
    fun getCurDayMileages():Await<Int> {
        return RxHttp.get("stuCourse/getCurDayMileages")
            .toResponse<Int>()
    }

    /**
     * schoolId is placed in the path, and the parsed StudentTotalMotion is returned as is.
     */
    fun get_studentTotalMotion(schoolId: String):Await<StudentTotalMotion> {
        return RxHttp.get("stuCourse/calTotalMotionCount/$schoolId")
            .toResponse<StudentTotalMotion>()
    }

    fun getTeacherCourseMembers(schoolId:String,courseId:String):Await<ArrayList<CourseStudent>> {
        return RxHttp.get("teacherCourse/courseMembers/$schoolId/$courseId")
            .toResponse<ArrayList<CourseStudent>>()
    }

    /**
     * The reply is typed CourseStudent?, so callers must handle a null result.
     */
    fun getTeacherCourseMembersDetail(schoolId:String,courseId:String,studentNo:String):Await<CourseStudent?> {
        return RxHttp.get("teacherCourse/memberDetail/$schoolId/$courseId/$studentNo")
            .toResponse<CourseStudent?>()
    }

    fun getTeacherCourseMembersDelete(schoolId:String,courseId:String,studentNo:String):Await<CourseStudent> {
        // A DELETE with all three identifiers in the path and no body fields, whose reply is still
        // parsed as a CourseStudent.
        return RxHttp.deleteForm("teacherCourse/removeCourseMember/$schoolId/$courseId/$studentNo").toResponse<CourseStudent>()
    }

    //修改用户头像
    fun putUserHeadPath(headPath: String): Await<Any> {
        return RxHttp.putForm("data/user/head")
            .setDomainToBaseUrlIfAbsent()
            .add("headPath", headPath)
            .toResponse<Any>()
    }

    //修改用户昵称
    fun putUserNickname(nickname: String): Await<Any> {
        return RxHttp.putForm("data/user/nickname")
            .setDomainToBaseUrlIfAbsent()
            .add("nickname", nickname)
            .toResponse<Any>()
    }

    //用户意见反馈
    fun postUserOpinion(userOpinion: FeedBackBean): Await<Any> {
        // The FeedBackBean is turned into a JSON string by toJsonStr and its fields spread into
        // the body by addAll, so every field the serializer emits is sent.
        return RxHttp.postJson("data/user/opinion")
            .setDomainToBaseUrlIfAbsent()
            .addAll(userOpinion.toJsonStr())
            .toResponse<Any>()
    }

    //消息中心列表
    fun getMsgCenterList(page: Int): Await<ApiPagerResponse<MsgCenterResult>> {
        return RxHttp.get("data/msg/center/list")
            .setDomainToBaseUrlIfAbsent()
            .add("page", page)
            .add("limit", 10)
            .toResponse<ApiPagerResponse<MsgCenterResult>>()
    }

    //获取短信验证码
     fun getCode(phone: String): Await<String> {
        // Sent as a POST form with the phone number; the String payload is returned to the caller,
        // and this method neither stores nor compares any code.
        return RxHttp.postForm("admin/member_v2/sms")
            .setDomainToBaseUrlIfAbsent()
            .add("phone",phone)
            .toResponse<String>()
    }

    //修改手机号
    fun updatePhone(
        mobile: String,
        code: String
    ): Await<Any> {
        // The mobile argument goes out under the form name phone, alongside code.
        return RxHttp.putForm("data/user/phone")
            .setDomainToBaseUrlIfAbsent()
            .add("phone", mobile)
            .add("code", code)
            .toResponse<Any>()
    }

    //获取运动数据id
    fun getSportAddRecordIds(recordCount: Int, schoolId: String): Await<ApiPagerV2Response<String>> {
        // Parsed with toV2Response into ApiPagerV2Response<String>, a different envelope from the
        // ApiPagerResponse pages used elsewhere, so callers must read it through that type.
        return RxHttp.get("sportUserRecord/preGetAddRecordIds")
            .add("recordCount", recordCount)
            .add("schoolId", schoolId)
            .toV2Response<ApiPagerV2Response<String>>()
    }

    //获取学校题目数量
    fun getSubjectCount(schoolId: String): Await<Int> {
        // schoolId is the only query value; the count comes back as a bare Int.
        return RxHttp.get("subject/getSubjectCount")
            .add("schoolId", schoolId)
            .toResponse<Int>()
    }

    //获取随机题目
    fun getRandomSubject(schoolId: String, subjectCount: Int = 0): Await<ApiPagerV2Response<AnswerListResult>> {
        // subjectCount goes into the path and defaults to 0, so getRandomSubject("7") requests
        // subject/getRandomSubject/7/0.
        return RxHttp.get("subject/getRandomSubject/$schoolId/$subjectCount")
            .toV2Response<ApiPagerV2Response<AnswerListResult>>()
    }

    //获取学生公告
    fun getStudentNotice(
        schoolId: String,
        page: Int = 1
    ): Await<ApiPagerV2Response<SportNoticeBean>> {
        // Although this is a list query, it is a JSON POST: page, a limit of 10, schoolId and a
        // fixed deviceType of 1 become body fields, and the reply is read with toV2Response.
        return RxHttp.postJson("notice/student/list")
            .add("page", page)
            .add("limit",10)
            .add("schoolId", schoolId)
            .add("deviceType", 1)
            .toV2Response<ApiPagerV2Response<SportNoticeBean>>()
    }
    //获取老师公告
    fun getTeacherNotice(
        schoolId: String,
        page: Int = 1
    ): Await<ApiPagerV2Response<SportNoticeBean>> {
        // Builds the same body as getStudentNotice; only the path differs.
        return RxHttp.postJson("notice/teacher/list")
            .add("page", page)
            .add("limit",10)
            .add("schoolId", schoolId)
            .add("deviceType", 1)
            .toV2Response<ApiPagerV2Response<SportNoticeBean>>()
    }

    //获取申述或审核信息
    fun getRecordAppealInfo(recordId: String): Await<AppealResult> {
        return RxHttp.get("sportAppeal/info")
            .add("recordId", recordId)
            .toResponse<AppealResult>()
    }

    //审核申述
    fun postRecordUpdateStatus(id:String,status:Int,reason:String,schoolId:String,userName:String):Await<Any> {
        // All five values go into one JSON body; status is an Int passed through with no range
        // check here.
        return RxHttp.postJson("sportUserRecord/updateStatus")
            .add("id",id)
            .add("status",status)
            .add("reason",reason)
            .add("schoolId",schoolId)
            .add("userName",userName)
            .toResponse<Any>()
    }

    /**
     * A JSON POST whose only body field is recordId, with the reply parsed by toV2Response.
     */
    fun postRecordStatusList(recordId:String):Await<ApiPagerV2Response<UpdateStateBean>> {
        return RxHttp.postJson("sportUserRecord/status/list")
            .add("recordId",recordId)
            .toV2Response<ApiPagerV2Response<UpdateStateBean>>()
    }

    //赛事列表
    fun getSportEventMatchList(schoolId: String,page: Int,matchLevel: Int = -1,state: Int = -2,name:String = "",formId:String = ""): Await<ApiPagerResponse<CompetitionListMode>> {
        // Optional filters use defaults that mean leave the parameter out: blank strings as judged
        // by Kits.Empty.check, -1 for matchLevel and -2 for state.
        return RxHttp.get("sportEvent/match/list")
            .setDomainToBaseUrlIfAbsent()
            .apply {
                add("schoolId",schoolId)
                add("page",page)
                add("limit",10)
                // name and formId are each added only when Kits.Empty.check returns false for
                // them.
                if (!Kits.Empty.check(name))
                    add("name",name)
                if (!Kits.Empty.check(formId))
                    add("formId",formId)
                // For example getSportEventMatchList("5", 1) sends only schoolId=5, page=1 and
                // limit=10, while passing matchLevel = 0 adds matchLevel=0.
                if (-1 != matchLevel)
                    add("matchLevel",matchLevel)
                // state uses -2 as its marker, so passing -1 for state still sends state=-1 as a
                // real filter value.
                if (-2 != state)
                    add("state",state)
            }
            .toResponse<ApiPagerResponse<CompetitionListMode>>()
    }

    //赛事详情
    fun getSportEventMatchDetail(id: String): Await<CompetitionListMode> {
        return RxHttp.get("sportEvent/match/detail")
            .setDomainToBaseUrlIfAbsent()
            .add("id",id)
            .toResponse<CompetitionListMode>()
    }

    //赛事规则
    fun getSportEventMatchRule(id: String): Await<String> {
        // The id is embedded in the path and the reply is the raw String payload;
        // getSportEventMatchDisclaimer below has the same shape.
        return RxHttp.get("sportEvent/matchRule/${id}")
            .setDomainToBaseUrlIfAbsent()
            .toResponse<String>()
    }

    //赛事条款
    fun getSportEventMatchDisclaimer(id: String): Await<String> {
        return RxHttp.get("sportEvent/matchDisclaimer/${id}")
            .setDomainToBaseUrlIfAbsent()
            .toResponse<String>()
    }

    //赛事报名项目详情
    fun getSportEventMatchItem(id: String): Await<MatchItemBean> {
        return RxHttp.get("sportEvent/matchItem/${id}")
            .setDomainToBaseUrlIfAbsent()
            .toResponse<MatchItemBean>()
    }

    //赛事报名检查用户信息
    fun getSportEventMatchGetUserAndCheck(schoolId: String, itemId: String, phoneOrNo: String): Await<CompetitionUserInfo> {
        // phoneOrNo is sent as a single query value exactly as given; this method does not tell
        // whether it holds a phone number or another identifier.
        return RxHttp.get("sportEvent/matchItemSign/getUserAndCheck")
            .setDomainToBaseUrlIfAbsent()
            .add("schoolId",schoolId)
            .add("itemId",itemId)
            .add("phoneOrNo",phoneOrNo)
            .toResponse<CompetitionUserInfo>()
    }

    //赛事报名申请
    fun postSportEventMatchApply(applyBatchMatchItemJson: String): Await<Any> {
        // The caller supplies the whole application as a JSON object string, whose fields addAll
        // spreads into the body.
        return RxHttp.postJson("sportEvent/matchItemSign/apply")
            .setDomainToBaseUrlIfAbsent()
            .addAll(applyBatchMatchItemJson)
            .toResponse<Any>()
    }

    /**
     * Lists applications with a fixed limit of 10; no user id is sent.
     */
    fun getMineMatchList(page: Int): Await<ApiPagerResponse<MatchListBean>> {
        return RxHttp.get("sportEvent/matchItemSign/myApply")
            .setDomainToBaseUrlIfAbsent()
            .add("page", page)
            .add("limit", 10)
            .toResponse<ApiPagerResponse<MatchListBean>>()
    }

    /**
     * The application id comes from the path, and the reply is a list of MatchDetailBean.
     */
    fun getSportEventMyApplyDetail(id: String): Await<List<MatchDetailBean>> {
        return RxHttp.get("sportEvent/matchItemSign/myApply/detail/$id")
            .setDomainToBaseUrlIfAbsent()
            .toResponse<List<MatchDetailBean>>()
    }

    fun getSportEventMyApplyCancel(id: String): Await<Any> {
        // A form PUT with no fields, so the id in the path is the only input.
        return RxHttp.putForm("sportEvent/matchItemSign/cancel/$id")
            .setDomainToBaseUrlIfAbsent()
            .toResponse<Any>()
    }

    fun getSportMatchProcessDetail(id: String): Await<MatchGoingDetail> {
        return RxHttp.get("sportEvent/match/process/detail/$id")
            .setDomainToBaseUrlIfAbsent()
            .toResponse<MatchGoingDetail>()
    }

    /**
     * page defaults to 1, so the first load can pass only itemId.
     */
    fun getProcessDetailList(
        itemId: String,
        page: Int = 1
    ): Await<ApiPagerResponse<MatchDetailGoingProcessBean>> {
        return RxHttp.get("sportEvent/matchItem/process/list")
            .setDomainToBaseUrlIfAbsent()
            .add("page", page)
            .add("limit", 10)
            .add("itemId", itemId)
            .toResponse<ApiPagerResponse<MatchDetailGoingProcessBean>>()
    }

    fun postMatchUserFocus(matchId: String): Await<Any> {
        // A JSON POST with no body fields; the match id in the path is the only input.
        return RxHttp.postJson("sportEvent/matchUserFocus/$matchId")
            .setDomainToBaseUrlIfAbsent()
            .toResponse<Any>()
    }

    fun deleteMatchUserFocus(matchId: String): Await<Any> {
        // Same path as postMatchUserFocus; the DELETE verb is the only difference between the two
        // calls.
        return RxHttp.deleteJson("sportEvent/matchUserFocus/$matchId")
            .setDomainToBaseUrlIfAbsent()
            .toResponse<Any>()
    }

    /**
     * Returns the same CompetitionListMode pages as getSportEventMatchList, with a fixed limit of
     * 10.
     */
    fun getMatchUserFocusList(page: Int): Await<ApiPagerResponse<CompetitionListMode>> {
        return RxHttp.get("sportEvent/matchUserFocus/list")
            .setDomainToBaseUrlIfAbsent()
            .add("page", page)
            .add("limit", 10)
            .toResponse<ApiPagerResponse<CompetitionListMode>>()
    }

    fun getMatchForm(schoolId: String): Await<ArrayList<FormBean>> {
        // schoolId is the last path segment, and the reply is parsed into an ArrayList of
        // FormBean.
        return RxHttp.get("sportEvent/matchForm/select/form/$schoolId")
            .setDomainToBaseUrlIfAbsent()
            .toResponse<ArrayList<FormBean>>()
    }
}
