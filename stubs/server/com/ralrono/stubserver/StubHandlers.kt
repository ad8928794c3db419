/*
 * Stand-in server: the endpoints the app calls (shared/notes/server-api.md §3), one handler each.
 */
package com.ralrono.stubserver

import com.google.gson.JsonObject
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.LocalDateTime
import java.util.UUID
import kotlin.math.cos
import kotlin.math.sqrt

// ---- shapes the app reads: every key, with the right type ----

fun userTemplate() = obj(
    "accountNonExpired" to true, "accountNonLocked" to true, "authorities" to arr(listOf()), "avatar" to "",
    "audit" to "", "credentialsNonExpired" to true, "enabled" to true, "id" to "", "label" to "", "nickname" to "",
    "password" to "", "permissions" to arr(listOf()), "phone" to "", "roleList" to arr(listOf()), "school" to "",
    "schoolName" to "", "status" to "NORMAL", "storeType" to "", "username" to "", "typeName" to "", "gender" to -1,
    "genderName" to "", "schoolModify" to 0, "staffNo" to "", "studentClass" to "", "studentFaculty" to "",
    "studentGrade" to "", "studentMajor" to "", "studentNo" to "", "totalJourney" to 0, "userLevel" to 0
)

fun recordTemplate() = obj(
    "id" to "", "college" to "", "collegeName" to "", "distance" to "0", "createTime" to "", "feet" to 0, "gender" to 0,
    "minkm" to "", "ruleId" to "", "ruleName" to "", "schoolId" to "", "schoolName" to "", "sportCover" to "",
    "sportScore" to 0.0, "sportState" to 0, "sportType" to 0, "studentNo" to "", "totalDistance" to "0", "totalTime" to 0,
    "traces" to "[]", "startTime" to "", "endTime" to "", "userId" to "", "userName" to "", "groupRuleId" to "",
    "cacheDataFlag" to 0, "mix" to "", "deviceType" to "", "reason" to "", "selectState" to 0,
    "sportStateReason" to "", "actualDistance" to 0
)

fun ruleTemplate() = obj(
    "college" to "", "collegeName" to "", "createTime" to "", "endTime" to "", "id" to "", "isDel" to 0, "journey" to 0,
    "limit" to 0, "manMinkm" to "", "name" to "", "orderSort" to 0, "page" to 0, "point" to "", "ruleState" to 0,
    "schoolId" to "", "schoolName" to "", "scopeRadius" to 0, "singleJourney" to 0, "sportType" to 0, "startTime" to "",
    "times" to 0, "womanMinkm" to "", "groupRuleId" to "", "hasChecked" to 0, "minMileage" to 0, "dayMaxMileage" to 0,
    "lowMinkm" to "", "highMinkm" to "", "appRunningEnvironment" to "a"
)

fun groupRuleTemplate() = obj(
    "id" to "", "ruleId" to "", "groupId" to "", "ruleName" to "", "ruleContent" to "", "coverUrl" to "",
    "startTime" to "", "endTime" to "", "createUserId" to "", "userId" to "", "userName" to "", "avatar" to "",
    "totalNum" to 0, "finish" to 0, "createTime" to ""
)

/** The template's keys, overlaid with what [o] carries. */
fun withDefaults(template: JsonObject, o: JsonObject) = template.apply { o.entrySet().forEach { (k, v) -> add(k, v) } }

/** Seed rows made whole: users and rules get every key; match day offsets become times. */
fun prepare(store: Store) {
    store.users.replaceAll { withDefaults(userTemplate(), it) }
    store.rules.replaceAll { withDefaults(ruleTemplate(), it) }
    for (m in store.matches) {
        for (key in listOf("applyBegin", "applyEnd", "matchBegin", "matchEnd")) {
            val hour = if (key.endsWith("End")) 20 else 8
            m.addProperty(key + "Time", today().plusDays(m.i(key + "Day").toLong()).atTime(hour, 0).format(YMDHMS))
        }
    }
}

// ---- shared rules ----

fun isPhone(p: String) = p.length == 11 && p.startsWith("1") && p.all { it.isDigit() }

fun Call.useSms(phone: String, code: String) {
    val sms = store.smsCodes[phone]
    if (sms == null || sms.used || sms.code != code.trim()) refuse("验证码错误或已失效")
    sms.used = true
}

/** The token answer (UserAuthInfo) for [user]; sent raw, as the app reads it with toStr. */
fun Call.signIn(user: JsonObject): Raw {
    val token = UUID.randomUUID().toString()
    store.tokens[token] = user.s("id")
    return Raw(obj(
        "access_token" to token, "expires_in" to 604800, "jti" to UUID.randomUUID().toString(), "license" to "",
        "refresh_token" to UUID.randomUUID().toString(), "scope" to "server", "store_type" to "", "token_type" to "bearer",
        "user_info" to userView(user)
    ))
}

fun Call.userView(user: JsonObject) = user.copy().apply {
    addProperty("totalJourney", store.records.filter { it.s("userId") == user.s("id") && valid(it) }.sumOf { it.i("distance") })
}

fun valid(record: JsonObject) = record.i("sportState") == 0 || record.i("sportState") == 3
fun day(record: JsonObject) = parseTime(record.s("startTime"))?.toLocalDate()
fun isTeacher(u: JsonObject) = u.s("typeName") == "TEACHER"

/** The signed-in user, or a teacher of the same school, may read [userId]'s runs. */
fun Call.mayRead(userId: String) {
    val me = me()
    val owner = store.user(userId) ?: refuse("用户不存在")
    if (me.s("id") != userId && !(isTeacher(me) && me.s("school") == owner.s("school"))) refuse("无权查看该用户的记录")
}

fun Call.myRecords(userId: String) = store.records.filter { it.s("userId") == userId }

fun km(metres: Int) = String.format("%.2f", metres / 1000.0)

fun Call.history(recordId: String, state: Int, operator: String, reason: String) {
    store.statusHistory += obj("recordId" to recordId, "createTime" to now(), "operator" to operator, "reason" to reason, "state" to state)
}

// courses

fun Call.course(schoolId: String, courseId: String): JsonObject {
    val me = me()
    val c = store.courses.firstOrNull { it.s("courseId") == courseId && it.s("schoolId") == schoolId } ?: refuse("课程不存在")
    if (c.s("teacherId") != me.s("id")) refuse("只能查看自己的课程")
    return c
}

fun Call.courseView(c: JsonObject) = c.copy().apply {
    addProperty("peopleNumber", store.enrolments.count { it.s("courseId") == c.s("courseId") }.toString())
}

/** Valid metres the student ran inside the course's dates. */
fun Call.courseMetres(c: JsonObject, userId: String): Int {
    val begin = parseTime(c.s("beginDate"))?.toLocalDate()
    val end = parseTime(c.s("endDate"))?.toLocalDate()
    return myRecords(userId).filter { r ->
        val d = day(r)
        valid(r) && d != null && (begin == null || !d.isBefore(begin)) && (end == null || !d.isAfter(end))
    }.sumOf { it.i("distance") }
}

fun Call.courseStudent(c: JsonObject, student: JsonObject): JsonObject {
    val target = (c.s("runMile").toDoubleOrNull() ?: 0.0)
    val metres = courseMetres(c, student.s("id"))
    val done = metres >= target * 1000
    val (completedId, completedName) = when {
        metres == 0 -> 0 to "未开始"
        !done -> 1 to "进行中"
        else -> 2 to "已达标"
    }
    return obj(
        "avatar" to student.s("avatar"), "studentFaculty" to student.s("studentFaculty"), "studentName" to student.s("username"),
        "studentNo" to student.s("studentNo"), "realRunMile" to km(metres), "runMile" to c.s("runMile"),
        "score" to if (done) "10" else "0", "studentClass" to student.s("studentClass"), "studentGrade" to student.s("studentGrade"),
        "studentMajor" to student.s("studentMajor"), "completedId" to completedId, "completedName" to completedName,
        "userId" to student.s("id")
    )
}

// groups

fun Call.groupMembers(groupId: String) = store.members.filter { it.s("groupId") == groupId }

fun Call.groupView(g: JsonObject, userId: String = user?.s("id") ?: "") = g.copy().apply {
    addProperty("groupId", g.s("id"))
    addProperty("totalNum", groupMembers(g.s("id")).size.toString())
    addProperty("inside", if (groupMembers(g.s("id")).any { it.s("userId") == userId }) 1 else 0)
}

fun Call.ruleView(rule: JsonObject) = rule.copy().apply {
    addProperty("ruleId", rule.s("id"))
    addProperty("totalNum", store.ruleRecs.count { it.s("ruleId") == rule.s("id") })
}

fun Call.mineGroup(id: String): JsonObject {
    val g = store.group(id) ?: refuse("跑团不存在")
    if (g.s("userId") != me().s("id")) refuse("只有团长可以操作")
    return g
}

/** Milliseconds as a string (what the app parses with toLong), from ms or "yyyy-MM-dd HH:mm:ss". */
fun msText(text: String) = parseTime(text)?.let { millis(it).toString() }

// matches

fun matchState(m: JsonObject): Int {
    val now = LocalDateTime.now()
    return when {
        now.isBefore(parseTime(m.s("applyBeginTime"))) -> -1
        !now.isAfter(parseTime(m.s("applyEndTime"))) -> 1
        !now.isAfter(parseTime(m.s("matchEndTime"))) -> 4
        else -> 5
    }
}

fun Call.matchView(m: JsonObject) = obj(
    "applyBeginTime" to m.s("applyBeginTime"), "applyEndTime" to m.s("applyEndTime"), "id" to m.s("id"),
    "matchName" to m.s("matchName"), "matchPlace" to m.s("matchPlace"), "state" to matchState(m),
    "rowImageUrl" to m.s("rowImageUrl"), "coverImageUrl" to m.s("coverImageUrl"), "contactWay" to m.s("contactWay"),
    "matchBeginTime" to m.s("matchBeginTime"), "matchBrief" to m.s("matchBrief"), "matchEndTime" to m.s("matchEndTime"),
    "organizerBrief" to m.s("organizerBrief"), "organizerName" to m.s("organizerName"), "sponsorName" to m.s("sponsorName"),
    "formName" to m.s("formName"), "focus" to (user != null && (user.s("id") to m.s("id")) in store.follows)
)

fun items(m: JsonObject) = m.getAsJsonArray("items")?.map { it.asJsonObject } ?: listOf()

fun Call.matchOf(itemId: String) = store.matches.firstOrNull { m -> items(m).any { it.s("id") == itemId } }

fun activeSignUps(itemId: String, store: Store) = store.signUps.filter { it.s("itemId") == itemId && it.i("state") == 1 }

fun participants(signUp: JsonObject) = signUp.getAsJsonArray("userIds").map { it.asString }

/** Why [u] cannot enter [item], or null when they can. */
fun Call.entryProblem(item: JsonObject, u: JsonObject): String? = when {
    item.i("gender") == 1 && u.i("gender") != 1 -> "${u.s("username")}不符合该项目的性别要求(男)"
    item.i("gender") == 2 && u.i("gender") != 0 -> "${u.s("username")}不符合该项目的性别要求(女)"
    activeSignUps(item.s("id"), store).any { u.s("id") in participants(it) } -> "${u.s("username")}已报名该项目"
    else -> null
}

// ---- the endpoints ----

fun routes(): List<Route> {
    val routes = mutableListOf<Route>()
    fun on(spec: String, handler: Call.() -> Any?) {
        val (method, path) = spec.split(" ")
        routes += Route(method, Regex(path.replace("{}", "([^/]*)")), handler)
    }

    // 3.1 sign-in and sign-up (loginBaseUrl, BaseUrl)

    on("POST /admin/member_v2/sms") {
        val phone = p("phone")
        if (!isPhone(phone)) refuse("手机号格式不正确")
        val code = (100000..999999).random().toString()
        store.smsCodes[phone] = SmsCode(code)
        println("[stub-server] SMS code for $phone: $code")
        ""
    }
    on("POST /auth/oauth/member/mobile") {
        val phone = p("mobile")
        useSms(phone, p("code"))
        val user = store.userByPhone(phone) ?: withDefaults(userTemplate(), obj(
            "id" to store.newId("u"), "phone" to phone, "nickname" to "用户" + phone.takeLast(4))).also { store.users += it }
        signIn(user)
    }
    on("GET /data/school/list") { store.schools }
    on("GET /data/member/register/wx_app/user-info") {
        if (p("code").isBlank()) refuse("微信授权码为空")
        store.wechatIssued += "wx-test-unionid"
        obj("city" to "广州", "country" to "中国", "headimgurl" to "", "language" to "zh_CN", "nickname" to "微信测试用户",
            "openid" to "wx-test-openid", "privilege" to arr(listOf()), "province" to "广东", "sex" to 1, "unionid" to "wx-test-unionid")
    }
    on("POST /auth/oauth/member/slat") {
        val userId = store.wechatBindings[p("slat")] ?: refuse("该微信尚未绑定手机号")
        signIn(store.user(userId)!!)
    }
    on("POST /data/member/register/binding") {
        val phone = p("phone")
        val unionid = p("slat")
        if (unionid !in store.wechatIssued) refuse("微信信息无效，请重新授权")
        if (!isPhone(phone)) refuse("手机号格式不正确")
        useSms(phone, p("code"))
        val user = store.userByPhone(phone) ?: withDefaults(userTemplate(), obj(
            "id" to store.newId("u"), "phone" to phone, "nickname" to p("nickName"), "avatar" to p("avatar"))).also { store.users += it }
        val boundTo = store.wechatBindings[unionid]
        if (boundTo != null && boundTo != user.s("id")) refuse("该微信已绑定其他手机号")
        if (store.wechatBindings.any { (u, id) -> id == user.s("id") && u != unionid }) refuse("该手机号已绑定其他微信")
        store.wechatBindings[unionid] = user.s("id")
        ""
    }
    on("PUT /admin/member/audit") {
        val me = me()
        val type = p("type")
        val school = store.school(p("school")) ?: refuse("学校不存在")
        val number = p("number").trim()
        val name = p("name").trim()
        if (type != "STUDENT" && type != "TEACHER") refuse("身份类型不正确")
        if (number.isEmpty() || name.isEmpty()) refuse("请填写完整的认证信息")
        val numberKey = if (type == "STUDENT") "studentNo" else "staffNo"
        if (store.users.any { it !== me && it.s("school") == school.s("id") && it.s("typeName") == type && it.s(numberKey) == number })
            refuse("该学号/工号已被其他账号认证")
        me.addProperty("typeName", type)
        me.addProperty("school", school.s("id"))
        me.addProperty("schoolName", school.s("name"))
        me.addProperty(numberKey, number)
        me.addProperty("username", name)
        me.addProperty("audit", "PASS")
        ""
    }

    // 3.2 the user's profile, messages, feedback, uploads, version

    on("GET /data/user") { userView(me()) }
    on("PUT /data/user/head") {
        val me = me()
        if (p("headPath").isBlank()) refuse("头像地址为空")
        me.addProperty("avatar", p("headPath"))
        ""
    }
    on("PUT /data/user/nickname") {
        val me = me()
        if (p("nickname").isBlank()) refuse("昵称不能为空")
        me.addProperty("nickname", p("nickname").trim())
        ""
    }
    on("PUT /data/user/phone") {
        val me = me()
        val phone = p("phone")
        if (!isPhone(phone)) refuse("手机号格式不正确")
        if (store.users.any { it !== me && it.s("phone") == phone }) refuse("该手机号已被其他账号使用")
        useSms(phone, p("code"))
        me.addProperty("phone", phone)
        ""
    }
    on("POST /data/user/opinion") {
        val me = me()
        val type = p("opinionType")
        val content = p("textContent").ifEmpty { p("content") }
        if (type !in listOf("RUNNINTTERMINATION", "DATADISSED", "RESULTABNORMAL", "DATAINACCURATE", "OTHER")) refuse("反馈类型不正确")
        if (content.isBlank()) refuse("请填写反馈内容")
        store.feedback += obj(
            "id" to store.newId("fb"), "userId" to me.s("id"), "opinionType" to type, "content" to content,
            "images" to p("urlPrefix").ifEmpty { p("images") }, "appVersion" to p("appVersion"), "phoneModel" to p("phoneModel"),
            "phoneType" to p("phoneType"), "systemVersion" to p("systemVersion"), "schoolName" to p("schoolName"),
            "studentNo" to p("studentNo"), "createTime" to now()
        )
        ""
    }
    on("GET /data/msg/center/list") {
        val me = me()
        page(store.feedback.filter { it.s("userId") == me.s("id") }.reversed().map {
            obj("id" to it.s("id"), "msgId" to it.s("id"), "msgType" to "OPINION", "title" to "意见反馈",
                "createTime" to it.s("createTime"),
                "body" to gson.toJson(obj("content" to it.s("content"), "createTime" to it.s("createTime"), "reply" to "", "replyTime" to "")))
        })
    }
    on("GET /apiAdmin/qiniu/token") {
        me()
        val key = p("id")
        if (key.isBlank()) refuse("文件名为空")
        UUID.randomUUID().toString().also { store.qiniuTokens[key] = it }
    }
    // Qiniu's form upload: multipart file, key and token (the Qiniu stand-in posts here).
    on("POST /") {
        val key = p("key")
        val file = files["file"]
        if (file == null || key.isBlank() || store.qiniuTokens[key] != p("token"))
            return@on Raw(obj("error" to "invalid upload token or file"), 401)
        store.uploads[key] = file
        val hash = MessageDigest.getInstance("SHA-1").digest(file.bytes).joinToString("") { "%02x".format(it) }
        Raw(obj("hash" to hash, "key" to key))
    }
    on("POST /file/fdfs/genUpload") {
        me()
        val file = files["file"] ?: refuse("未收到文件")
        val address = "http://${exchange.requestHeaders.getFirst("Host")}/file/fdfs/${store.newId("f")}-${file.name}"
        store.uploads[address] = file
        Raw(ok(address))
    }
    on("GET /apiAdmin/app/version") {
        val v = store.versions.lastOrNull { it.s("appType") == p("appType") && it.s("deviceType") == p("deviceType") }
            ?: refuse("暂无版本信息")
        val newer = v.s("versionName").split(".").map { it.toIntOrNull() ?: 0 }
            .zip(p("appVersion").split(".").map { it.toIntOrNull() ?: 0 } + List(4) { 0 })
            .firstOrNull { (a, b) -> a != b }?.let { (a, b) -> a > b } ?: false
        v.copy().apply { addProperty("needUpdate", newer) }
    }

    // 3.3 sport rules, runs, appeals (default domain /sport/)

    on("GET /sport/sportCollege/list") { me(); store.colleges.filter { it.s("schoolId") == p("schoolId") } }
    on("GET /sport/sportRule/selectList") {
        if (p("schoolId").isNotEmpty()) me() // the common rules (no school) are read before anyone signs in
        val college = p("college")
        store.rules.filter {
            it.i("isDel") == 0 && it.s("schoolId") == p("schoolId") &&
                (college.isEmpty() || college == "1" || it.s("college").isEmpty() || it.s("college") == college)
        }.sortedBy { it.i("orderSort") }
    }
    on("GET /sport/sportRule/info") { me(); store.rule(p("id")) ?: refuse("运动规则不存在") }
    on("GET /sport/sportUserRecord/preGetAddRecordIds") {
        val me = me()
        val count = int("recordCount", 0)
        if (count < 1) refuse("记录数量不正确")
        store.school(p("schoolId")) ?: refuse("学校不存在")
        pageV2(List(count) { store.newId("rec").also { store.reservedRecordIds[it] = me.s("id") } }, 1, count)
    }
    on("POST /sport/sportUserRecord/add") {
        val me = me()
        if (!body.isJsonArray || body.asJsonArray.size() == 0) refuse("没有要上传的记录")
        for (r in body.asJsonArray.map { it.asJsonObject }) {
            val id = r.s("id")
            if (store.record(id) != null) continue
            if (store.reservedRecordIds[id] != me.s("id")) refuse("记录id无效")
            if (r.s("userId").isNotEmpty() && r.s("userId") != me.s("id")) refuse("只能上传自己的记录")
            val rule = store.rule(r.s("ruleId")) ?: refuse("运动规则不存在")
            val school = store.school(r.s("schoolId")) ?: refuse("学校不存在")
            val record = withDefaults(recordTemplate(), r).apply {
                remove("localId")
                addProperty("userId", me.s("id"))
                if (s("ruleName").isEmpty()) addProperty("ruleName", rule.s("name"))
                if (s("schoolName").isEmpty()) addProperty("schoolName", school.s("name"))
                if (s("createTime").isEmpty()) addProperty("createTime", now())
                if (s("traces").isEmpty()) addProperty("traces", "[]")
            }
            store.reservedRecordIds.remove(id)
            store.records += record
        }
        ""
    }
    on("GET /sport/sportUserRecord/selectPage") {
        mayRead(p("userId"))
        val type = int("sportType", 9)
        val state = int("sportState", 9)
        page(myRecords(p("userId")).filter {
            (type == 0 || type == 9 || it.i("sportType") == type) && (state == 9 || it.i("sportState") == state)
        }.sortedByDescending { it.s("startTime") })
    }
    on("GET /sport/sportUserRecord/info") {
        val r = store.record(p("id")) ?: refuse("记录不存在")
        mayRead(r.s("userId"))
        r
    }
    on("GET /sport/sportUserRecord/sportNum") {
        mayRead(p("userId"))
        val rule = store.rule(p("ruleId")) ?: refuse("运动规则不存在")
        val runs = myRecords(p("userId")).filter { it.s("ruleId") == rule.s("id") && valid(it) }
        if (rule.s("name") == "路线跑") runs.size else runs.sumOf { it.i("distance") }
    }
    on("GET /sport/sportUserRecord/selectPageByMonth") {
        mayRead(p("userId"))
        val type = int("sportType", 9)
        page(myRecords(p("userId"))
            .filter { it.s("startTime").startsWith(p("year")) && (type == 0 || type == 9 || it.i("sportType") == type) }
            .sortedByDescending { it.s("startTime") }
            .groupBy { it.s("startTime").take(7) }
            .map { (month, runs) ->
                obj("month" to month, "totalDistance" to runs.sumOf { it.i("distance") }, "sportNum" to runs.size, "records" to arr(runs))
            })
    }
    on("GET /sport/sportUserRecord/total") {
        mayRead(p("userId"))
        val from = today().minusDays(6)
        val runs = myRecords(p("userId")).filter { r -> day(r)?.let { !it.isBefore(from) && !it.isAfter(today()) } ?: false }
        val empty = recordTemplate()
        obj(
            "6ago" to from.format(YMD), "now" to today().format(YMD), "totalDistance" to runs.sumOf { it.i("distance") },
            "mini" to (runs.maxByOrNull { it.i("distance") } ?: empty),
            "earliest" to (runs.minByOrNull { it.s("startTime") } ?: empty),
            "fast" to (runs.filter { it.i("distance") > 0 }.minByOrNull { it.s("totalTime").toDouble() / it.i("distance") } ?: empty)
        )
    }
    on("POST /sport/sportUserRecord/updateStatus") {
        val me = me()
        val r = store.record(p("id")) ?: refuse("记录不存在")
        if (!isTeacher(me) || me.s("school") != r.s("schoolId")) refuse("只有本校老师可以审核")
        val to = int("status", -1)
        val from = r.i("sportState")
        if (!(from == 0 && to == 1 || from == 1 && to == 0 || from == 2 && (to == 3 || to == 4))) refuse("该记录当前状态不能这样修改")
        r.addProperty("sportState", to)
        if (to == 1 || to == 4) r.addProperty("sportStateReason", p("reason"))
        history(r.s("id"), to, p("userName"), p("reason"))
        store.appeals.firstOrNull { it.s("recordId") == r.s("id") }?.apply {
            addProperty("appealState", to)
            addProperty("appealReply", p("reason"))
        }
        ""
    }
    on("POST /sport/sportUserRecord/status/list") {
        me()
        pageV2(store.statusHistory.filter { it.s("recordId") == p("recordId") }, 1, 1000)
    }
    on("POST /sport/sportAppeal/saveOrUpdate") {
        val me = me()
        val r = store.record(p("id")) ?: refuse("记录不存在")
        if (r.s("userId") != me.s("id")) refuse("只能申诉自己的记录")
        if (r.i("sportState") != 1) refuse("只有无效记录可以申诉")
        if (p("appealContent").isBlank()) refuse("请填写申诉内容")
        store.appeals.removeIf { it.s("recordId") == r.s("id") }
        store.appeals += obj("id" to store.newId("ap"), "recordId" to r.s("id"), "appealContent" to p("appealContent"),
            "appealReply" to "", "appealState" to 2, "createTime" to now(), "limit" to 0, "page" to 0)
        r.addProperty("sportState", 2)
        history(r.s("id"), 2, me.s("username").ifEmpty { me.s("nickname") }, p("appealContent"))
        ""
    }
    on("GET /sport/sportAppeal/info") {
        me()
        store.appeals.firstOrNull { it.s("recordId") == p("recordId") } ?: refuse("暂无申诉信息")
    }
    on("GET /sport/stuCourse/getCurDayMileages") {
        myRecords(me().s("id")).filter { day(it) == today() }.sumOf { it.i("distance") }
    }

    // 3.4 courses, notices, quiz, knowledge

    on("GET /sport/stuCourse/list") {
        val me = me()
        val mine = store.enrolments.filter { it.s("userId") == me.s("id") }.map { it.s("courseId") }
        store.courses.filter { it.s("courseId") in mine }.map { courseView(it) }
    }
    on("GET /sport/stuCourse/calTotalMotionCount/{}") {
        val me = me()
        val mine = store.enrolments.filter { it.s("userId") == me.s("id") }.map { it.s("courseId") }
        val c = store.courses.firstOrNull { it.s("courseId") in mine && it.s("schoolId") == path(0) } ?: refuse("暂无课程")
        obj("total" to c.s("runMile"), "hasMotion" to km(courseMetres(c, me.s("id"))), "dateStage" to c.s("dateStage"))
    }
    on("GET /sport/teacherCourse/list/{}/{}") {
        val me = me()
        store.courses.filter {
            it.s("teacherId") == me.s("id") && it.s("schoolId") == path(0) && (path(1) == "0" || it.s("dayOfWeak") == path(1))
        }.map { courseView(it) }
    }
    on("GET /sport/teacherCourse/courseMembers/{}/{}") {
        val c = course(path(0), path(1))
        store.enrolments.filter { it.s("courseId") == c.s("courseId") }.mapNotNull { store.user(it.s("userId")) }.map { courseStudent(c, it) }
    }
    on("GET /sport/teacherCourse/memberDetail/{}/{}/{}") {
        val c = course(path(0), path(1))
        val student = store.enrolments.filter { it.s("courseId") == c.s("courseId") }.mapNotNull { store.user(it.s("userId")) }
            .firstOrNull { it.s("studentNo") == path(2) } ?: refuse("该学生不在此课程中")
        courseStudent(c, student)
    }
    on("DELETE /sport/teacherCourse/removeCourseMember/{}/{}/{}") {
        val c = course(path(0), path(1))
        val enrolment = store.enrolments.firstOrNull {
            it.s("courseId") == c.s("courseId") && store.user(it.s("userId"))?.s("studentNo") == path(2)
        } ?: refuse("该学生不在此课程中")
        val row = courseStudent(c, store.user(enrolment.s("userId"))!!)
        store.enrolments.remove(enrolment)
        row
    }
    fun Call.notices(audience: Int): Raw {
        me()
        val now = now()
        val device = int("deviceType", 0)
        return pageV2(store.notices.filter {
            (it.s("schoolId").isEmpty() || it.s("schoolId") == p("schoolId")) && it.i("available") == 1 &&
                (it.i("rangeType") == 0 || it.i("rangeType") == audience) &&
                (it.i("deviceType") == 0 || it.i("deviceType") == device) && it.s("startTime") <= now && now <= it.s("endTime")
        }.sortedByDescending { it.s("startTime") })
    }
    on("POST /sport/notice/student/list") { notices(1) }
    on("POST /sport/notice/teacher/list") { notices(2) }
    on("GET /sport/subject/getSubjectCount") { me(); store.questions.count { it.s("schoolId") == p("schoolId") } }
    on("GET /sport/subject/getRandomSubject/{}/{}") {
        me()
        val bank = store.questions.filter { it.s("schoolId") == path(0) }.shuffled()
        val count = path(1).toIntOrNull()?.takeIf { it > 0 } ?: bank.size
        pageV2(bank.take(count), 1, count.coerceAtLeast(1))
    }
    on("GET /sport/sportType/list") { me(); store.newsTypes }
    on("GET /sport/sportKnowledge/selectPage") {
        me()
        page(store.articles.filter { it.s("typeId") == p("typeId") && it.s("upDown") == p("upDown") }.sortedByDescending { it.s("createTime") })
    }
    on("GET /sport/sportKnowledge/info") {
        me()
        val a = store.articles.firstOrNull { it.s("id") == p("id") } ?: refuse("文章不存在")
        a.addProperty("clickNum", a.i("clickNum") + 1)
        a
    }

    // 3.5 groups and pictures

    on("POST /sport/sportGroup/save") {
        val me = me()
        if (p("groupName").isBlank()) refuse("请填写跑团名称")
        var shortNo: String
        do shortNo = (100000..999999).random().toString() while (store.groups.any { it.s("shortNo") == shortNo })
        val g = obj("id" to store.newId("g"), "coverUrl" to p("coverUrl"), "groupContent" to p("groupContent"),
            "groupName" to p("groupName"), "groupId" to "", "point" to p("point"), "userId" to me.s("id"),
            "userName" to me.s("nickname"), "shortNo" to shortNo, "totalNum" to "1", "avatar" to me.s("avatar"),
            "inside" to 0, "distance" to "", "createTime" to now())
        g.addProperty("groupId", g.s("id"))
        store.groups += g
        store.members += obj("id" to store.newId("gm"), "groupId" to g.s("id"), "userId" to me.s("id"),
            "userName" to me.s("nickname"), "avatar" to me.s("avatar"), "createTime" to now())
        ""
    }
    on("POST /sport/sportGroup/update") {
        val g = mineGroup(p("id"))
        if (p("groupName").isBlank()) refuse("请填写跑团名称")
        for (key in listOf("groupName", "groupContent", "coverUrl", "point")) if (json.has(key)) g.addProperty(key, p(key))
        ""
    }
    on("GET /sport/sportGroupMember/selectPageByUserId") {
        me()
        val mine = store.members.filter { it.s("userId") == p("userId") }.map { it.s("groupId") }
        page(store.groups.filter { it.s("id") in mine }.map { groupView(it, p("userId")) })
    }
    on("GET /sport/sportGroup/selectPageByNum") {
        me()
        page(store.groups.map { groupView(it) }.sortedByDescending { it.i("totalNum") })
    }
    on("GET /sport/sportGroup/selectPageByTime") {
        me()
        val name = p("groupName")
        page(store.groups.filter {
            URLDecoder.decode(it.s("groupName"), "UTF-8").contains(name) || it.s("groupName").contains(name)
        }.sortedByDescending { it.s("createTime") }.map { groupView(it) })
    }
    on("GET /sport/sportGroup/nearByGroup") {
        me()
        val lat = p("currentLat").toDoubleOrNull() ?: refuse("位置信息不正确")
        val lon = p("currentLon").toDoubleOrNull() ?: refuse("位置信息不正确")
        page(store.groups.map { g ->
            val point = g.s("point").split(",").mapNotNull { it.trim().toDoubleOrNull() }
            val metres = if (point.size == 2) {
                val dy = (point[1] - lat) * 111_320
                val dx = (point[0] - lon) * 111_320 * cos(Math.toRadians(lat))
                sqrt(dx * dx + dy * dy)
            } else Double.MAX_VALUE
            groupView(g).apply { addProperty("distance", if (point.size == 2) String.format("%.1fkm", metres / 1000) else "") } to metres
        }.sortedBy { it.second }.map { it.first })
    }
    on("GET /sport/sportGroup/info") {
        me()
        groupView(store.group(p("id")) ?: refuse("跑团不存在"), p("userId"))
    }
    on("POST /sport/sportGroupMember/save") {
        val me = me()
        val g = store.group(p("groupId")) ?: refuse("跑团不存在")
        if (p("userId").isNotEmpty() && p("userId") != me.s("id")) refuse("只能自己加入跑团")
        if (groupMembers(g.s("id")).any { it.s("userId") == me.s("id") }) refuse("您已加入该跑团")
        store.members += obj("id" to store.newId("gm"), "groupId" to g.s("id"), "userId" to me.s("id"),
            "userName" to me.s("nickname"), "avatar" to me.s("avatar"), "createTime" to now())
        ""
    }
    on("PUT /sport/sportGroupMember/delete") {
        val me = me()
        val g = store.group(p("groupId")) ?: refuse("跑团不存在")
        if (p("userId") != me.s("id")) refuse("只能自己退出跑团")
        if (g.s("userId") == me.s("id")) refuse("团长不能退出跑团")
        if (!store.members.removeIf { it.s("groupId") == g.s("id") && it.s("userId") == me.s("id") }) refuse("您不在该跑团中")
        ""
    }
    on("GET /sport/sportGroupMember/selectPage") {
        me()
        page(groupMembers(p("id")).filter { p("userId").isEmpty() || it.s("userId") == p("userId") }
            .map { withDefaults(groupRuleTemplate(), it) })
    }
    on("PUT /sport/sportGroup/delete") {
        val g = mineGroup(p("id"))
        val ruleIds = store.groupRules.filter { it.s("groupId") == g.s("id") }.map { it.s("id") }
        store.ruleRecs.removeIf { it.s("ruleId") in ruleIds }
        store.groupRules.removeIf { it.s("groupId") == g.s("id") }
        store.members.removeIf { it.s("groupId") == g.s("id") }
        store.groups.remove(g)
        ""
    }
    on("GET /sport/sportPic/selectPage") { me(); page(store.pictures.filter { it.s("picType") == p("picType") }) }

    // 3.6 group rules

    on("GET /sport/sportGroupRule/selectPage") {
        me()
        val userId = p("userId")
        val colonel = int("groupColonel", 9)
        val joined = store.ruleRecs.filter { it.s("userId") == userId }.map { it.s("ruleId") }
        page(store.groupRules.filter {
            (p("groupId").isEmpty() || it.s("groupId") == p("groupId")) &&
                (userId.isEmpty() || colonel == 9 || colonel == 1 && it.s("createUserId") == userId || colonel == 0 && it.s("id") in joined)
        }.sortedByDescending { it.s("createTime") }.map { ruleView(it) })
    }
    on("POST /sport/sportGroupRule/save") {
        val me = me()
        val g = store.group(p("groupId")) ?: refuse("跑团不存在")
        if (p("ruleName").isBlank()) refuse("请填写活动名称")
        val start = msText(p("startTime")) ?: refuse("请选择开始时间")
        val end = msText(p("endTime")) ?: refuse("请选择结束时间")
        if (start.toLong() >= end.toLong()) refuse("结束时间必须晚于开始时间")
        val rule = withDefaults(groupRuleTemplate(), obj("id" to store.newId("gr"), "groupId" to g.s("id"),
            "ruleName" to p("ruleName"), "ruleContent" to p("ruleContent"), "coverUrl" to p("coverUrl"), "startTime" to start,
            "endTime" to end, "createUserId" to me.s("id"), "userId" to me.s("id"), "userName" to me.s("nickname"),
            "avatar" to me.s("avatar"), "createTime" to now()))
        rule.addProperty("ruleId", rule.s("id"))
        store.groupRules += rule
        ""
    }
    on("GET /sport/sportGroupRuleRec/selectPage") {
        me()
        page(store.ruleRecs.filter { rec ->
            (p("ruleId").isEmpty() || rec.s("ruleId") == p("ruleId")) && (p("userId").isEmpty() || rec.s("userId") == p("userId"))
        }.reversed().map { rec ->
            ruleView(store.groupRule(rec.s("ruleId"))!!).apply {
                for (key in listOf("id", "userId", "userName", "avatar", "finish", "createTime")) add(key, rec.get(key))
            }
        })
    }
    on("GET /sport/sportGroupRule/info") { me(); ruleView(store.groupRule(p("id")) ?: refuse("活动不存在")) }
    on("POST /sport/sportGroupRuleRec/add") {
        val me = me()
        val rule = store.groupRule(p("ruleId")) ?: refuse("活动不存在")
        if (System.currentTimeMillis() > rule.s("endTime").toLong()) refuse("活动已结束")
        if (store.ruleRecs.any { it.s("ruleId") == rule.s("id") && it.s("userId") == me.s("id") }) refuse("您已报名该活动")
        store.ruleRecs += obj("id" to store.newId("rr"), "ruleId" to rule.s("id"), "userId" to me.s("id"),
            "userName" to me.s("nickname"), "avatar" to me.s("avatar"), "finish" to 0, "createTime" to now())
        ""
    }
    on("PUT /sport/sportGroupRule/delete") {
        val rule = store.groupRule(p("id")) ?: refuse("活动不存在")
        if (rule.s("createUserId") != me().s("id")) refuse("只有发起人可以删除活动")
        store.ruleRecs.removeIf { it.s("ruleId") == rule.s("id") }
        store.groupRules.remove(rule)
        ""
    }
    on("PUT /sport/sportGroupRuleRec/delete") {
        val me = me()
        if (!store.ruleRecs.removeIf { it.s("id") == p("id") && it.s("userId") == me.s("id") }) refuse("您未报名该活动")
        ""
    }
    on("PUT /sport/sportGroupRuleRec/finish") {
        val me = me()
        val rec = store.ruleRecs.firstOrNull { (it.s("ruleId") == p("id") || it.s("id") == p("id")) && it.s("userId") == me.s("id") }
            ?: refuse("您未报名该活动")
        if (System.currentTimeMillis() < store.groupRule(rec.s("ruleId"))!!.s("startTime").toLong()) refuse("活动尚未开始")
        rec.addProperty("finish", 1)
        ""
    }

    // 3.7 competitions (BaseUrl)

    on("GET /sportEvent/match/list") {
        me()
        page(store.matches.filter { m ->
            (m.s("schoolId").isEmpty() || m.s("schoolId") == p("schoolId")) && m.s("matchName").contains(p("name")) &&
                (p("formId").isEmpty() || m.s("formId") == p("formId")) &&
                (p("matchLevel").isEmpty() || m.s("matchLevel") == p("matchLevel")) &&
                (p("state").isEmpty() || matchState(m).toString() == p("state"))
        }.sortedByDescending { it.s("applyBeginTime") }.map { matchView(it) })
    }
    on("GET /sportEvent/match/detail") { me(); matchView(store.match(p("id")) ?: refuse("赛事不存在")) }
    on("GET /sportEvent/matchRule/{}") { me(); (store.match(path(0)) ?: refuse("赛事不存在")).s("rule") }
    on("GET /sportEvent/matchDisclaimer/{}") { me(); (store.match(path(0)) ?: refuse("赛事不存在")).s("disclaimer") }
    on("GET /sportEvent/matchItem/{}") {
        val me = me()
        val m = store.match(path(0)) ?: refuse("赛事不存在")
        obj("formName" to m.s("formName"), "id" to m.s("id"), "state" to matchState(m), "matchItemIntroList" to arr(items(m).map {
            obj("styleName" to it.s("styleName"), "entryFee" to it.i("entryFee"), "remark" to it.s("remark"),
                "limitTotal" to it.i("limitTotal"), "id" to it.s("id"), "gender" to it.i("gender"), "team" to it.b("team"),
                "teamSize" to it.i("teamSize"), "apply" to activeSignUps(it.s("id"), store).any { s -> me.s("id") in participants(s) })
        }))
    }
    on("GET /sportEvent/matchItemSign/getUserAndCheck") {
        me()
        val key = p("phoneOrNo").trim()
        val item = matchOf(p("itemId"))?.let { m -> items(m).first { it.s("id") == p("itemId") } } ?: refuse("项目不存在")
        val u = store.users.firstOrNull {
            it.s("school") == p("schoolId") && key.isNotEmpty() && (it.s("phone") == key || it.s("studentNo") == key)
        } ?: refuse("未找到该用户，请确认手机号或学号")
        val problem = entryProblem(item, u)
        obj("score" to -1, "phoneOrNo" to key, "user_id" to u.s("id"), "name" to u.s("username"), "genderName" to u.s("genderName"),
            "phone" to u.s("phone"), "check" to (problem == null), "message" to (problem ?: ""))
    }
    on("POST /sportEvent/matchItemSign/apply") {
        val me = me()
        val m = store.match(p("matchId")) ?: refuse("赛事不存在")
        if (matchState(m) != 1) refuse("该赛事不在报名时间内")
        val entries = json.getAsJsonArray("applyMatchItemList")?.map { it.asJsonObject } ?: listOf()
        if (entries.isEmpty()) refuse("请选择报名项目")
        val toAdd = entries.map { e ->
            val item = items(m).firstOrNull { it.s("id") == e.s("itemId") } ?: refuse("项目不属于该赛事")
            val ids = (e.getAsJsonArray("userIds")?.map { it.asString } ?: listOf()).toMutableList()
            if (me.s("id") !in ids) ids.add(0, me.s("id"))
            if (ids.toSet().size != ids.size) refuse("${item.s("styleName")}报名人员重复")
            if (item.b("team") && e.s("teamName").isBlank()) refuse("${item.s("styleName")}为团队赛,请填写队名")
            if (ids.size < item.i("teamSize")) refuse("${item.s("styleName")}报名人数至少为${item.i("teamSize")}")
            if (item.i("limitTotal") > 0 && activeSignUps(item.s("id"), store).size >= item.i("limitTotal")) refuse("${item.s("styleName")}报名人数已满")
            for (id in ids) entryProblem(item, store.user(id) ?: refuse("报名人员不存在"))?.let { refuse(it) }
            obj("id" to store.newId("sign"), "matchId" to m.s("id"), "itemId" to item.s("id"), "styleName" to item.s("styleName"),
                "team" to item.b("team"), "teamName" to e.s("teamName"), "userIds" to arr(ids), "applicantId" to me.s("id"),
                "state" to 1, "signTime" to now())
        }
        store.signUps += toAdd
        ""
    }
    on("GET /sportEvent/matchItemSign/myApply") {
        val me = me()
        val mine = store.signUps.filter { me.s("id") in participants(it) }
        page(mine.map { it.s("matchId") }.distinct().reversed().mapNotNull { store.match(it) }.map { m ->
            obj("applyBeginTime" to m.s("applyBeginTime"), "applyEndTime" to m.s("applyEndTime"), "id" to m.s("id"),
                "applyItem" to mine.filter { it.s("matchId") == m.s("id") && it.i("state") == 1 }.joinToString("、") { it.s("styleName") },
                "matchName" to m.s("matchName"), "matchPlace" to m.s("matchPlace"), "state" to matchState(m))
        })
    }
    on("GET /sportEvent/matchItemSign/myApply/detail/{}") {
        val me = me()
        store.signUps.filter { it.s("matchId") == path(0) && me.s("id") in participants(it) }.map { s ->
            obj("id" to s.s("id"), "signTime" to s.s("signTime"), "state" to s.i("state"), "styleName" to s.s("styleName"),
                "team" to s.b("team"), "signUserList" to arr(participants(s).mapNotNull { store.user(it) }.map { u ->
                    obj("college" to u.s("studentFaculty"), "gender" to u.s("genderName"), "id" to u.s("id"),
                        "name" to u.s("username"), "studentNo" to u.s("studentNo"))
                }))
        }
    }
    on("PUT /sportEvent/matchItemSign/cancel/{}") {
        val me = me()
        val s = store.signUps.firstOrNull { it.s("id") == path(0) && me.s("id") in participants(it) } ?: refuse("报名记录不存在")
        if (matchState(store.match(s.s("matchId"))!!) != 1) refuse("报名已截止，无法取消")
        if (s.i("state") != 1) refuse("该报名已取消")
        s.addProperty("state", 2)
        ""
    }
    on("GET /sportEvent/match/process/detail/{}") {
        me()
        val m = store.match(path(0)) ?: refuse("赛事不存在")
        obj("coverImageUrl" to m.s("coverImageUrl"), "focus" to matchView(m).b("focus"), "id" to m.s("id"), "matchName" to m.s("matchName"),
            "matchItemList" to arr(items(m).map { obj("item_id" to it.s("id"), "result_type" to it.i("resultType"), "style_name" to it.s("styleName")) }))
    }
    on("GET /sportEvent/matchItem/process/list") {
        me()
        val item = matchOf(p("itemId"))?.let { m -> items(m).first { it.s("id") == p("itemId") } } ?: refuse("项目不存在")
        page(item.getAsJsonArray("results")?.toList() ?: listOf())
    }
    on("POST /sportEvent/matchUserFocus/{}") {
        val m = store.match(path(0)) ?: refuse("赛事不存在")
        store.follows += me().s("id") to m.s("id")
        ""
    }
    on("DELETE /sportEvent/matchUserFocus/{}") {
        store.follows -= me().s("id") to path(0)
        ""
    }
    on("GET /sportEvent/matchUserFocus/list") {
        val me = me()
        page(store.matches.filter { (me.s("id") to it.s("id")) in store.follows }.map { matchView(it) })
    }
    on("GET /sportEvent/matchForm/select/form/{}") {
        me()
        store.matchForms.filter { it.s("schoolId").isEmpty() || it.s("schoolId") == path(0) }.map { obj("id" to it.s("id"), "name" to it.s("name")) }
    }
    return routes
}
