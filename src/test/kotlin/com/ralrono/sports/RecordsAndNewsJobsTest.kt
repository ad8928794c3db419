/*
 * Robolectric tests for the run history, run detail, appeal, statistics, knowledge article and
 * message screens. Data is seeded into the server's store through server, which runs a block on
 * the Store under its lock, and into the Room database through dao. Screens are opened with start
 * and polled with waitFor until their text shows. Views are found by walking the view tree with
 * views, clickText and the texts helper. Seeded data is not removed afterwards, so tests read
 * expected counts from the store or pick a sportType that no other test in this class uses.
 */
package com.ralrono.sports

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.bridatra.movement.STUDENT_PHONE
import com.bridatra.movement.TEACHER_PHONE
import com.bridatra.movement.signIn
import com.bridatra.movement.texts
import com.bridatra.movement.testhost.AppTestRunner
import com.bridatra.movement.testhost.Host
import com.ralrono.appbase.ext.logOut
import com.ralrono.appbase.ext.mmkv
import com.ralrono.appbase.ui.activity.WebViewActivity
import com.ralrono.sports.data.response.SportUserRecord
import com.ralrono.sports.data.response.TracesListBean
import com.ralrono.sports.db.RunningDatabase
import com.ralrono.sports.ui.activity.SportAppealActivity
import com.ralrono.sports.ui.activity.SportMsgCenterListActivity
import com.ralrono.sports.ui.activity.SportStatisticsActivity
import com.ralrono.sports.ui.activity.SportStudentRunningDetailActivity
import com.ralrono.sports.ui.activity.SportsHistoryActivity
import com.ralrono.sports.ui.activity.SportsHistoryDetailActivity
import com.ralrono.sports.ui.activity.SportsNewsActivity
import com.ralrono.sports.ui.activity.SportsNewsDetailActivity
import com.ralrono.sports.ui.activity.SpotsRunningRecordActivity
import com.ralrono.sports.ui.adapter.SportsHistoryAdapter
import com.ralrono.sports.ui.adapter.SportsNewsListAdapter
import com.ralrono.sports.ui.adapter.SportsRecodTitleAdapter
import com.ralrono.sports.ui.adapter.SportsRuleStrAdapter
import com.ralrono.stubserver.Store
import com.ralrono.stubserver.now
import com.ralrono.stubserver.obj
import com.ralrono.stubserver.recordTemplate
import com.ralrono.stubserver.withDefaults
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import me.hgj.mvvmhelper.ext.gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

/** Areas 4 (records) and 7 (news and messages) of shared/JOBS.md, against the stand-in server. */
@RunWith(AppTestRunner::class)
class RecordsAndNewsJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Re-reads the Room singleton on each access; the `!!` fails the test if getInstance returns
     * null.
     */
    private val dao get() = RunningDatabase.getInstance(app)!!.recordDao()

    // ---- helpers ----

    private fun waitFor(what: String, cond: () -> Boolean) {
        // Allows up to 20 seconds. Each round advances the main looper by 16 ms before testing the
        // condition, so results posted to the looper are seen, then sleeps 20 ms for background
        // work.
        val end = System.currentTimeMillis() + 20000
        while (true) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    private fun Activity.screen() = texts(window.decorView)
    private fun Dialog.screen() = texts(window!!.decorView)

    /**
     * Pre-order, depth-first collection of every view of type in the tree under v, v included, so
     * first() is the topmost match in layout order.
     */
    private fun <T : View> views(v: View, type: Class<T>): List<T> =
        (if (type.isInstance(v)) listOf(type.cast(v)) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), type) } } ?: emptyList())

    /**
     * Waits for a shown TextView whose text equals text exactly, then walks up its parents to the
     * first view with a click listener and clicks that. Climbing past the root throws a
     * ClassCastException.
     */
    private fun View.clickText(text: String) {
        fun find() = views(this, TextView::class.java).firstOrNull { it.isShown && it.text.toString() == text }
        waitFor(text) { find() != null }
        var v: View = find()!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /**
     * Boolean and Int extras keep their types; any other value is put as its toString(), so a
     * numeric localId arrives as the string the detail screen reads.
     */
    private fun <T : Activity> start(cls: Class<T>, vararg extras: Pair<String, Any>): T =
        Robolectric.buildActivity(cls, Intent(app, cls).apply {
            extras.forEach { (k, v) -> if (v is Boolean) putExtra(k, v) else if (v is Int) putExtra(k, v) else putExtra(k, v.toString()) }
        }).setup().get()

    /**
     * A null intent fails with a NullPointerException; otherwise the intent is returned once its
     * target class has been asserted.
     */
    private fun started(intent: Intent?, cls: Class<*>): Intent = intent!!.also { assertEquals(cls.name, it.component!!.className) }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun <T> server(block: Store.() -> T): T = synchronized(Host.server.store) { Host.server.store.block() }

    /**
     * Reads SmartRefreshLayout's private load-more listener by reflection and calls it directly,
     * loading the next page without a scroll gesture.
     */
    private fun loadMore(refresh: SmartRefreshLayout) {
        val f = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (f.get(refresh) as OnLoadMoreListener).onLoadMore(refresh)
    }

    /**
     * Midnight-free timestamp: today minus daysAgo at hour:00:00, for example time(2) is two days
     * back at 08:00:00.
     */
    private fun time(daysAgo: Long, hour: Int = 8) =
        LocalDateTime.now().minusDays(daysAgo).withHour(hour).withMinute(0).withSecond(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    /** A trace through the four checkpoints of the seeded route run (r103), a point a minute. */
    private val routeTraces = listOf(23.1065 to 113.3245, 23.1074 to 113.3262, 23.1061 to 113.3280, 23.1048 to 113.3266)
        .mapIndexed { i, (lat, lng) -> TracesListBean(lat, lng, time(0).replace("08:00", "08:0$i"), "2.5") }
        .let { gson.toJson(it) }

    /**
     * Appends a record built from recordTemplate with these fields overridden, and returns its new
     * id. start fills the start, end and create times, and totalTime 600 s is shown as 00:10:00.
     * For example, distance 1234 is shown as 1.23km.
     */
    private fun serverRecord(userId: String, sportType: Int, state: Int = 0, ruleId: String = "r101", ruleName: String = "自由跑",
                             start: String = time(0), distance: Int = 2000): String = server {
        val id = newId("rec")
        records += withDefaults(recordTemplate(), obj(
            "id" to id, "userId" to userId, "schoolId" to "10001", "schoolName" to "东湖体育大学", "ruleId" to ruleId,
            "ruleName" to ruleName, "sportType" to sportType, "sportState" to state, "startTime" to start, "endTime" to start,
            "createTime" to start, "distance" to distance.toString(), "totalTime" to 600, "minkm" to "5′00″", "traces" to routeTraces))
        id
    }

    /**
     * Inserts a pending run of 1500 m in 500 s, shown as 1.50km and 5′33″, for the given user and
     * sportType.
     */
    private fun localRecord(userId: String, sportType: Int, ruleId: String = "r101", start: String = time(0)) = runBlocking {
        dao.insertOne(SportUserRecord(userId = userId, sportType = sportType, ruleId = ruleId, ruleName = "自由跑", schoolId = "10001",
            distance = "1500", totalTime = 500, minkm = "5′33″", startTime = start, endTime = start, traces = routeTraces))
    }

    private fun localRows(userId: String, sportType: Int) = runBlocking(Dispatchers.IO) { dao.getRecordForUser2(userId, sportType) }

    /** The history screen of [sportType], on its tab [tab] (0 uploaded, 1 pending). */
    private fun historyTab(sportType: Int, tab: Int): Pair<SportsHistoryActivity, RecyclerView> {
        // The sport type reaches the history screen as the Int extra running_type.
        val act = start(SportsHistoryActivity::class.java, "running_type" to sportType)
        waitFor("tabs") { act.screen().containsAll(listOf("已上传", "待上传")) }
        act.findViewById<TabLayout>(R.id.sports_history_tab_layout).getTabAt(tab)!!.view.performClick()
        // Idles so the pager has switched to the clicked tab before its fragment f<tab> is looked
        // up; requireView throws if that page has no view.
        ShadowLooper.idleMainLooper()
        val pager = act.supportFragmentManager.findFragmentByTag("f$tab")!!.requireView()
        return act to views(pager, RecyclerView::class.java).first()
    }

    // ---- 4 Records ----

    // 4.1, 4.2: uploaded runs of the sport type, tap opens the detail
    @Test
    fun uploadedRunsOfTheSportTypeOpenTheirDetail() {
        val me = signIn("13800000004")
        // One type-5 record from yesterday and one type-6 record from today, so only the first may
        // appear on the type-5 list.
        val mine = serverRecord(me.id, 5, start = time(1))
        serverRecord(me.id, 6)
        val (act, list) = historyTab(5, 0)
        waitFor("uploaded rows") { list.adapter!!.itemCount > 0 }
        // The expected count comes from the store, so type-5 records the user already had are
        // counted too.
        val shown = server { records.filter { it["userId"].asString == me.id && it["sportType"].asInt == 5 }.size }
        assertEquals(shown, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(mine, started(shadowOf(act).nextStartedActivity, SportsHistoryDetailActivity::class.java).getStringExtra("id"))
    }

    // 4.3: pending runs are the Room rows of the signed-in user and the sport type; tap opens the local detail
    @Test
    fun pendingRunsAreTheUsersRoomRowsOfTheSportType() {
        val me = signIn("13800000004")
        // Two type-7 rows for this user, one type-8 row and one type-7 row of user 200001, so the
        // list must show exactly two.
        localRecord(me.id, 7); localRecord(me.id, 7)
        localRecord(me.id, 8); localRecord("200001", 7)
        val (act, list) = historyTab(7, 1)
        waitFor("pending rows") { list.adapter!!.itemCount == 2 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = started(shadowOf(act).nextStartedActivity, SportsHistoryDetailActivity::class.java)
        assertTrue(intent.getBooleanExtra("is_local", false))
        // The detail gets is_local true and the Room localId as its id.
        assertTrue(localRows(me.id, 7).any { it.localId.toString() == intent.getStringExtra("id") })
    }

    // the rule of a history row: a row bound again shows the state of its new record only
    @Test
    fun aHistoryRowBoundAgainShowsItsNewRecordsState() {
        // Exercises the adapter alone: three records with the schoolId/state pairs ("10001", 2),
        // ("1", 2) and ("10001", 0), all bound in turn into one view holder.
        val adapter = SportsHistoryAdapter(arrayListOf())
        adapter.setList(listOf("10001" to 2, "1" to 2, "10001" to 0).map { SportUserRecord(schoolId = it.first, sportState = it.second) })
        val row = adapter.createViewHolder(FrameLayout(app), 0)
        fun shown(id: Int) = row.getView<View>(id).visibility == View.VISIBLE
        // The state-2 record shows the review result view.
        adapter.bindViewHolder(row, 0)
        assertTrue(shown(R.id.sports_history_item_tv_applay_result))
        adapter.bindViewHolder(row, 1) // a short schoolId: no state, no review result
        assertFalse(shown(R.id.sports_history_item_tv_state) || shown(R.id.sports_history_item_tv_applay_result))
        // The last binding, state 0, must show the state view again after the short-schoolId
        // binding hid it.
        adapter.bindViewHolder(row, 2)
        assertTrue(shown(R.id.sports_history_item_tv_state))
    }

    // 4.4 and its rule: a pending run is deleted after its upload, and kept when the upload fails
    @Test
    fun uploadDeletesThePendingRunAndAFailedUploadKeepsIt() {
        val me = signIn("13800000004")
        // An unknown ruleId makes the upload fail with the rule-missing toast, and the Room row
        // must stay.
        localRecord(me.id, 10, ruleId = "no-such-rule")
        val (act, list) = historyTab(10, 1)
        val submit = act.findViewById<TextView>(R.id.sport_tv_submit_record)
        waitFor("row") { list.adapter!!.itemCount == 1 && submit.isShown }
        // The row's checkbox selects it for the submit button.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.sports_history_item_cb).performClick()
        submit.performClick()
        waitFor("refusal") { toast() == "运动规则不存在" }
        assertEquals(1, localRows(me.id, 10).size)

        // With the default rule r101 the upload succeeds: the Room row goes, the server gains a
        // type-11 record and the list empties.
        localRecord(me.id, 11)
        val (act2, list2) = historyTab(11, 1)
        val submit2 = act2.findViewById<TextView>(R.id.sport_tv_submit_record)
        waitFor("row") { list2.adapter!!.itemCount == 1 && submit2.isShown }
        list2.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.sports_history_item_cb).performClick()
        submit2.performClick()
        waitFor("upload") { toast() == "提交完成" && localRows(me.id, 11).isEmpty() }
        assertTrue(server { records.any { it["userId"].asString == me.id && it["sportType"].asInt == 11 } })
        waitFor("list refreshed") { list2.adapter!!.itemCount == 0 }
    }

    // 4.5: swipe "删除", confirm: the Room row goes and the list follows
    @Test
    fun swipeDeleteRemovesThePendingRun() {
        val me = signIn("13800000004")
        localRecord(me.id, 12); localRecord(me.id, 12)
        val (act, list) = historyTab(12, 1)
        waitFor("rows") { list.adapter!!.itemCount == 2 }
        (list as SwipeRecyclerView).smoothOpenRightMenu(0)
        list.findViewHolderForAdapterPosition(0)!!.itemView.clickText("删除")
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(confirm.screen().contains("确定删除该条记录吗"))
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("deleted") { localRows(me.id, 12).size == 1 && list.adapter!!.itemCount == 1 }
        act.finish()
    }

    // 4.6: a school run's detail: replay, km, time, pace, state, checkpoints; a local run from Room
    @Test
    fun runDetailShowsTheRunAndTheRuleCheck() {
        val me = signIn("13800000004")
        // A route run on rule r103 with 1234 m and state 0, expected to show 1.23km and the valid
        // state.
        val id = serverRecord(me.id, 3, state = 0, ruleId = "r103", ruleName = "路线跑", distance = 1234)
        val act = start(SportsHistoryDetailActivity::class.java, "id" to id)
        waitFor("detail") { act.screen().contains("1.23km") && act.screen().contains("有效") }
        assertTrue(act.screen().containsAll(listOf("路线跑", "5′00″", "00:10:00")))
        val map = act.findViewById<com.amap.api.maps.MapView>(R.id.sport_history_map_view).map
        // The map must reach 5 markers, and its single polyline has one point per trace point, 4
        // in all.
        waitFor("checkpoints") { map.markers.size == 5 }
        assertEquals(4, map.polylines.single().points.size)
        // A valid run shows no appeal button.
        assertEquals(View.GONE, act.findViewById<View>(R.id.sport_history_iv_appeal).visibility)

        localRecord(me.id, 13)
        val local = localRows(me.id, 13).single()
        val act2 = start(SportsHistoryDetailActivity::class.java, "id" to local.localId, "is_local" to true)
        // A local run is read from Room: 1500 m and 5′33″.
        waitFor("local detail") { act2.screen().contains("1.50km") && act2.screen().contains("5′33″") }
    }

    // 4.7: an invalid run's appeal button opens the rule dialog, "我要申诉" the appeal page, whose reason reaches the server
    @Test
    fun appealOfAnInvalidRunReachesTheServer() {
        val me = signIn("13800000004")
        // State 1 marks the run invalid, which shows the appeal button.
        val id = serverRecord(me.id, 1, state = 1)
        val act = start(SportsHistoryDetailActivity::class.java, "id" to id)
        val appeal = act.findViewById<View>(R.id.sport_history_iv_appeal)
        waitFor("state") { act.screen().contains("无效") && appeal.isShown }
        // The click is repeated on each poll until a dialog is showing.
        waitFor("rule dialog ready") { appeal.performClick(); ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.screen().contains("运动有效性"))
        dialog.window!!.decorView.clickText("我要申诉")
        val intent = started(shadowOf(act).nextStartedActivity, SportAppealActivity::class.java)
        // The appeal page receives the record id, its rule r101, the school and the signed-in
        // user.
        assertEquals(listOf(id, "r101", "10001", me.id), listOf("id", "rule_id", "school_id", "user_id").map { intent.getStringExtra(it) })

        val page = Robolectric.buildActivity(SportAppealActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        views(page.window.decorView, EditText::class.java).first().setText("GPS 信号差")
        page.window.decorView.clickText("提交")
        waitFor("saved") { toast() == "提交成功" }
        assertEquals("GPS 信号差", server { appeals.single { it["recordId"].asString == id }["appealContent"].asString })
        // A submitted appeal moves the record's sportState to 2.
        assertEquals(2, server { record(id)!!["sportState"].asInt })
    }

    // 4.7 rule: the appeal's checks in order: not signed in, empty reason, missing ids
    @Test
    fun appealChecksSignInThenReasonThenIds() {
        // Opens the appeal page with the given extras, enters the reason, presses submit and
        // returns the latest dialog's text.
        fun submit(reason: String, vararg extras: Pair<String, Any>): String {
            val page = start(SportAppealActivity::class.java, *extras)
            views(page.window.decorView, EditText::class.java).first().setText(reason)
            page.window.decorView.clickText("提交")
            return (ShadowDialog.getLatestDialog() as AlertDialog).screen().joinToString()
        }
        val ids = arrayOf<Pair<String, Any>>("id" to "rec-x", "rule_id" to "r101", "school_id" to "10001", "user_id" to "200004")
        mmkv.logOut()
        // Each case fails only the next check in order: signed out with an empty reason gives the
        // sign-in message, an empty reason the reason message, and a missing user_id the data
        // message.
        assertTrue(submit("", *ids).contains("请先登录"))
        signIn("13800000004")
        assertTrue(submit("", *ids).contains("请输入申诉理由"))
        assertTrue(submit("理由", *ids.copyOfRange(0, 3)).contains("运动数据异常,不可申诉"))
    }

    // 4.8: runs by month of the year shown (2021), paged
    @Test
    fun runsByMonthOfTheYear() {
        val me = signIn("13800000004")
        // Two May 2021 runs of 3000 m and 2000 m add up to the 5.00 km shown on the month row.
        serverRecord(me.id, 1, start = "2021-05-03 07:00:00", distance = 3000)
        serverRecord(me.id, 1, start = "2021-05-09 07:00:00", distance = 2000)
        val act = start(SpotsRunningRecordActivity::class.java)
        waitFor("months") { act.screen().any { it.startsWith("2021-05") } }
        assertTrue(act.screen().any { it.startsWith("2021-05") && it.contains("5.00公里") })
    }

    // 4.9: statistics of the last seven days
    @Test
    fun statisticsOfTheLastSevenDays() {
        val me = signIn("13800000004")
        // A 42195 m run two days ago falls within the last seven days and is shown as 42.19 on the
        // farthest-distance row.
        serverRecord(me.id, 1, start = time(2), distance = 42195)
        val act = start(SportStatisticsActivity::class.java)
        waitFor("statistics") { act.screen().any { it.contains("总里程") } && act.screen().contains("距离最远") }
        // Exactly one list uses SportsRecodTitleAdapter, and its rows come in the order farthest,
        // earliest, fastest.
        val rows = views(act.window.decorView, RecyclerView::class.java).map { it.adapter }.filterIsInstance<SportsRecodTitleAdapter>().single().data
        assertEquals(listOf("距离最远", "时间最早", "跑的最快"), rows.map { it.title })
        assertTrue(act.screen().containsAll(listOf("距离最远", "42.19")))
    }

    // 4.10, 4.11 and the rule of a student's run state: 0 → 1 → 0 by the teacher; 2 → 3 or 4 by the sheet; others refused
    @Test
    fun teacherSeesAStudentsRunAndChangesItsResult() {
        signIn(TEACHER_PHONE)
        // The teacher opens a valid route run of student 200004.
        val id = serverRecord("200004", 3, state = 0, ruleId = "r103", ruleName = "路线跑")
        val act = start(SportStudentRunningDetailActivity::class.java, "id" to id)
        waitFor("detail") { act.screen().containsAll(listOf("2.00公里", "有效", "标为无效")) }
        act.findViewById<View>(R.id.student_running_detail_checked).performClick()
        waitFor("trace dialog") { ShadowDialog.getLatestDialog().screen().contains("运动检测") }
        // With the trace dialog still open, the mark-invalid button of the activity itself is
        // clicked and then confirmed.
        act.window.decorView.clickText("标为无效")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("marked invalid") { toast() == "操作成功" && act.screen().containsAll(listOf("无效", "标为有效")) }
        // The server now holds state 1, and the state history block becomes visible.
        assertEquals(1, server { record(id)!!["sportState"].asInt })
        waitFor("state history") { act.findViewById<View>(R.id.sports_mine_cl_state_list).isShown }

        act.window.decorView.clickText("标为有效")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("valid again") { server { record(id)!!["sportState"].asInt } == 0 && act.screen().contains("标为无效") }
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        // The state button opens a dialog of rule checks: four reached-checkpoint lines and no
        // missed one, matching the four trace points.
        act.findViewById<View>(R.id.student_running_detail_state).performClick()
        val rules = views(ShadowDialog.getLatestDialog().window!!.decorView, RecyclerView::class.java).single().adapter as SportsRuleStrAdapter
        assertEquals(4, rules.data.count { it.rulString.startsWith("您已到达指定的第") })
        assertFalse(rules.data.any { it.rulString.startsWith("您未到达") })

        // The record is set to state 2 with a pending appeal, so the reopened screen shows the
        // appeal and the edit-score button.
        server { record(id)!!.addProperty("sportState", 2); appeals += obj("recordId" to id, "appealContent" to "手机没电", "appealState" to 2) }
        val appealed = start(SportStudentRunningDetailActivity::class.java, "id" to id)
        waitFor("appeal") { appealed.screen().containsAll(listOf("无效(申请中)", "手机没电", "修改成绩")) }
        appealed.window.decorView.clickText("修改成绩")
        ShadowDialog.getLatestDialog().window!!.decorView.clickText("标位无效")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Choosing invalid on the sheet sets state 4, shows the refused result and removes the
        // edit-score button.
        waitFor("refused appeal") { server { record(id)!!["sportState"].asInt } == 4 && appealed.screen().contains("审核拒绝-无效") }
        assertFalse(appealed.screen().contains("修改成绩"))
    }

    // the rule of a run's detail: a run without traces shows its detail, without a route
    @Test
    fun aRunWithoutTracesShowsItsDetail() {
        signIn(TEACHER_PHONE)
        val id = serverRecord("200004", 3)
        // Without traces the screen must still show the distance and the abnormal-run text.
        server { record(id)!!.remove("traces") }
        val act = start(SportStudentRunningDetailActivity::class.java, "id" to id)
        waitFor("detail") { act.screen().containsAll(listOf("2.00公里", "运动异常")) }
    }

    // ---- 7 News and messages ----

    // 7.1, 7.2, 7.3 and the rule: an article's view is counted once per opening, and its list shows the new count
    @Test
    fun knowledgeLibraryListsArticlesAndCountsEachOpening() {
        signIn(STUDENT_PHONE)
        val act = start(SportsNewsActivity::class.java)
        waitFor("tabs and rows") { act.screen().containsAll(listOf("跑步技巧", "运动健康")) && act.screen().any { it.endsWith("人阅读") } }
        val list = views(act.window.decorView, RecyclerView::class.java).first { it.adapter is SportsNewsListAdapter }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = started(shadowOf(act).nextStartedActivity, SportsNewsDetailActivity::class.java)
        // The article id is read from the JSON bean that the list passes as an extra.
        val articleId = gson.fromJson(intent.getStringExtra("sports_news_bean_json_str"), com.google.gson.JsonObject::class.java)["id"].asString
        fun clicks() = server { articles.single { it["id"].asString == articleId }["clickNum"].asInt }
        val before = clicks()
        val detail = Robolectric.buildActivity(SportsNewsDetailActivity::class.java, intent).setup().get()
        waitFor("counted") { clicks() == before + 1 }
        // The detail shows the count from before its own opening, while the server already holds
        // before + 1.
        assertTrue(detail.screen().containsAll(listOf("详情", "${before}人查看")))
        waitFor("list reloaded") { act.screen().contains("${before + 1}人阅读") }
        // After the list reload, the count must still be before + 1, so reloading the list counts
        // nothing.
        Thread.sleep(200); ShadowLooper.idleMainLooper()
        assertEquals(before + 1, clicks())
        // A second opening counts again, giving before + 2.
        Robolectric.buildActivity(SportsNewsDetailActivity::class.java, intent).setup()
        waitFor("second opening") { clicks() == before + 2 }
    }

    // 7.4 and its rule: the message list pages ten at a time
    @Test
    fun messageCentrePagesTheUsersMessages() {
        val me = signIn("13800000003")
        server { repeat(12) { feedback += obj("id" to newId("fb"), "userId" to me.id, "content" to "反馈$it", "createTime" to now()) } }
        // The user's total includes any feedback added earlier, so the second page is expected to
        // hold up to 20 rows.
        val mine = server { feedback.count { it["userId"].asString == me.id } }
        val act = start(SportMsgCenterListActivity::class.java)
        val list = act.findViewById<RecyclerView>(R.id.listRecyclerView)
        // The first page holds 10 of the at least 12 messages.
        waitFor("first page") { list.adapter!!.itemCount == 10 }
        assertTrue(act.screen().contains("反馈11"))
        loadMore(act.findViewById(R.id.listSmartRefresh))
        waitFor("second page") { list.adapter!!.itemCount == minOf(mine, 20) }
    }

    // 7.5: the agreement page shows its title and loads its address
    @Test
    fun webPageShowsTitleAndAddress() {
        // The address and title reach WebViewActivity as string extras; the shadow WebView records
        // the last URL it loaded.
        val act = start(WebViewActivity::class.java, "address" to "file:///android_asset/agreement.html", "title" to "用户协议")
        waitFor("page") { act.screen().contains("用户协议") }
        val web = views(act.window.decorView, android.webkit.WebView::class.java).single()
        assertEquals("file:///android_asset/agreement.html", shadowOf(web).lastLoadedUrl)
    }
}
