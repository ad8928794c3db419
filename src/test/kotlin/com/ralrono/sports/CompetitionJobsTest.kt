/*
 * Robolectric tests that drive the competition screens end to end against the in-process server
 * state reached through Host.server.store. Each test starts from a cleared store of sign-ups and
 * follows, an empty search history and a signed-in user. It then opens activities or the main
 * screen's competition tab, taps views with the clock pushed forward, and polls with waitFor until
 * the asynchronous loads land. Results are checked through started intents, toasts, dialogs, bound
 * rows or the store's records. Store reads and writes hold the store's monitor, and started
 * intents are taken one at a time from the shadow application's queue.
 */
package com.ralrono.sports

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.internal.list.PlainListDialogAdapter
import com.afollestad.materialdialogs.list.getListAdapter
import com.bridatra.movement.signIn
import com.bridatra.movement.testhost.AppTestRunner
import com.bridatra.movement.testhost.Host
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.ralrono.appbase.ext.getSearchHistoryJson
import com.ralrono.appbase.ext.mmkv
import com.ralrono.appbase.ext.putSearchHistoryJson
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.ApplyBatchMatchItem
import com.ralrono.sports.data.response.ApplyBatchMatchItemChild
import com.ralrono.sports.data.response.CompetitionEventSubmitBean
import com.ralrono.sports.data.response.CompetitionListMode
import com.ralrono.sports.data.response.MatchListBean
import com.ralrono.sports.ui.activity.*
import com.ralrono.sports.ui.adapter.EventSubmitInfoAdapter
import com.ralrono.sports.ui.fragment.MatchDetailSignInfoFragment
import com.ralrono.sports.ui.fragment.MatchProcessListFragment
import com.ralrono.sports.ui.fragment.CompetitionRulesFragment
import com.ralrono.sports.ui.fragment.SportsCompetitionFragment
import com.ralrono.stubserver.s
import kotlinx.coroutines.runBlocking
import me.hgj.mvvmhelper.ext.toJsonStr
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The tall 1600dp screen lets many rows bind at once, so row() can reach positions further down
 * the lists without scrolling.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class CompetitionJobsTest {
    /**
     * A getter, so each use reads the current Robolectric application rather than one captured
     * when the test instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every access in this class is wrapped in synchronized(store), because the store is read here
     * while requests made by the app may write to it.
     */
    private val store get() = Host.server.store

    @Before
    fun setUp() {
        // Only sign-ups and follows are reset, so tests never see records left by earlier tests,
        // while the seeded competitions and events stay as they are.
        synchronized(store) { store.signUps.clear(); store.follows.clear() }
        // The search tests expect the history group hidden on the first open, which needs the
        // stored history cleared here.
        mmkv.putSearchHistoryJson("")
        // Signing in comes after the clearing. The assertions below expect the user's records
        // under id 200001 and the name 张小跑.
        signIn()
    }

    // ---- helpers ----

    private fun waitFor(what: String, cond: () -> Boolean) {
        // The deadline is wall-clock time, not the shadowed SystemClock that click() advances, so
        // advancing the fake clock never shortens the wait.
        val end = System.currentTimeMillis() + 20_000
        // runCatching makes any exception from the condition, such as a failed cast of the latest
        // dialog or a row not yet bound, count as false and keep polling.
        while (!runCatching(cond).getOrDefault(false)) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Idling the main looper runs callbacks that background work has posted, such as list
            // updates, before the condition is checked again.
            ShadowLooper.idleMainLooper()
            // The sleep gives real background threads time to finish network-style work between
            // polls.
            Thread.sleep(20)
        }
    }

    /** A tap, a second after the last one (taps closer than 500 ms are dropped). */
    private fun click(v: View) {
        // The throttle reads the shadowed SystemClock, so moving it one second ahead lets
        // back-to-back taps, even on the same view, all count.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // performClick returns true only when a click listener is set, so a view with no handler
        // fails here instead of silently doing nothing.
        assertTrue(v.performClick())
        ShadowLooper.idleMainLooper()
    }

    /**
     * setup() runs create, start, resume and visible. The extras go through bundleOf, so a value
     * type that Bundle cannot hold throws before the activity is built.
     */
    private inline fun <reified A : Activity> open(vararg extras: Pair<String, Any?>): A =
        Robolectric.buildActivity(A::class.java, Intent(app, A::class.java).putExtras(bundleOf(*extras))).setup().get()
            .also { ShadowLooper.idleMainLooper() }

    /** The main screen's competition tab (navigationNews). */
    private fun competitionTab(): SportsCompetitionFragment {
        // Every call builds a new main activity, so each test that uses the tab gets its own
        // fragment.
        val main = open<SportsMainActivity>()
        // Switching the bottom navigation before any fragment is attached could be missed, so the
        // test first waits for the initial fragment.
        waitFor("main screen") { main.supportFragmentManager.fragments.isNotEmpty() }
        main.mDataBind.mainNavigation.selectedItemId = R.id.navigationNews
        waitFor("competition tab") { main.supportFragmentManager.fragments.any { it is SportsCompetitionFragment && it.isResumed } }
        // single() fails if more than one competition fragment is attached, which guards against
        // the tab being added twice.
        return main.supportFragmentManager.fragments.filterIsInstance<SportsCompetitionFragment>().single()
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows not laid out, so this waits for
     * binding and then works only for positions that are on screen.
     */
    private fun row(rv: RecyclerView, i: Int): View {
        waitFor("row $i") { rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Called inside waitFor, so a cast failure during loading only delays the wait. Outside it,
     * the adapter must hold CompetitionListMode items.
     */
    private fun names(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<*, *>).data.map { (it as CompetitionListMode).matchName }

    /**
     * Each call removes and returns the oldest intent recorded by the shadow application, or null
     * when none remain, so each assertion consumes exactly one start.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    /**
     * When state is given, an intent without the state extra reads as -9 and fails the comparison.
     */
    private fun assertStarted(cls: Class<*>, id: String, state: Int? = null) = started().let {
        assertEquals(cls.name, it.component!!.className)
        assertEquals(id, it.getStringExtra("competition_id"))
        if (state != null) assertEquals(state, it.getIntExtra("match_detail_item_state", -9))
    }

    private fun title(a: Activity) = a.findViewById<TextView>(R.id.toolbarTitle).text.toString()

    private fun tabs(t: TabLayout) = (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() }

    /**
     * The filter tabs open a MaterialDialog list. itemClicked(index) acts like tapping that entry,
     * and the looper is then idled so the new query starts.
     */
    private fun pick(index: Int) {
        waitFor("list dialog") { (ShadowDialog.getLatestDialog() as MaterialDialog).isShowing }
        ((ShadowDialog.getLatestDialog() as MaterialDialog).getListAdapter() as PlainListDialogAdapter).itemClicked(index)
        ShadowLooper.idleMainLooper()
    }

    private fun alert(): AlertDialog {
        // Until an AlertDialog is showing, the cast or isShowing check fails inside waitFor, so a
        // MaterialDialog or null as the latest dialog just keeps polling.
        waitFor("dialog") { (ShadowDialog.getLatestDialog() as AlertDialog).isShowing }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun confirm() {
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Resetting drops the dismissed dialog from ShadowDialog, so the next alert() waits for a
        // newly shown one instead of finding the old one.
        ShadowDialog.reset()
        ShadowLooper.idleMainLooper()
    }

    private fun message(d: AlertDialog) = d.findViewById<TextView>(android.R.id.message)!!.text.toString()

    /**
     * Posts a sign-up for competition m1 straight through the repository and blocks until it
     * completes, putting the store in a state the UI then reads.
     */
    private fun apply(vararg items: ApplyBatchMatchItemChild) = runBlocking {
        SportRepository.postSportEventMatchApply(ApplyBatchMatchItem(items.toMutableList(), "m1").toJsonStr()).await()
    }

    /**
     * The deep copies are taken under the lock, so later assertions work on a snapshot that later
     * server writes cannot change.
     */
    private fun signUps() = synchronized(store) { store.signUps.map { it.deepCopy() } }

    /**
     * The form reads its events from a JSON extra. The wait ends once the adapter has exactly one
     * form row per bean passed in.
     */
    private fun submitForm(vararg beans: CompetitionEventSubmitBean) = open<CompetitionEventSubmitListActivity>(
        "competition_items_json" to beans.toList().toJsonStr(), "competition_id" to "m1"
    ).also { a -> waitFor("form rows") { (a.mDataBind.listRecyclerView.adapter as EventSubmitInfoAdapter).data.size == beans.size } }

    /** Types a phone into member row [i] of form row [formRow] and taps 识别. */
    private fun recognise(a: CompetitionEventSubmitListActivity, formRow: Int, i: Int, phone: String, edit: Int, button: Int) {
        // A double event's member rows sit in item_recycle_double, and every other kind uses
        // item_event_submit_group_recy. The edit id passed in decides which nested list is
        // searched.
        val child = row(row(a.mDataBind.listRecyclerView, formRow).findViewById(
            if (edit == R.id.item_double_user_name) R.id.item_recycle_double else R.id.item_event_submit_group_recy), i)
        child.findViewById<EditText>(edit).setText(phone)
        click(child.findViewById(button))
        // The bean is read from adapter data, not from views, so recognition is confirmed by
        // user_id being filled once the lookup returns.
        val bean = (a.mDataBind.listRecyclerView.adapter as EventSubmitInfoAdapter).data[formRow].userList[i]
        waitFor("member $phone") { bean.user_id.isNotEmpty() }
    }

    /**
     * The ids i11, i13 and i14 are events of competition m1 as the tests below use them. teamSize
     * sets how many member rows each form row has, and team marks the relay as needing a team
     * name.
     */
    private val single = CompetitionEventSubmitBean("男子5公里", id = "i11", teamSize = 1)
    private val double = CompetitionEventSubmitBean("混合双人跑", id = "i13", teamSize = 2)
    private val group = CompetitionEventSubmitBean("4x400米接力", id = "i14", team = true, teamSize = 4)

    // ---- the jobs ----

    @Test
    fun job6_1_competitionList() {
        val f = competitionTab()
        val rv = f.mDataBind.recyclerView
        // The seeded data gives four competitions, and row 1 is m1 with state 1, which routes to
        // the detail screen.
        waitFor("list") { names(rv).size == 4 }
        assertEquals(listOf("秋季篮球联赛", "校园春季越野赛", "城市高校马拉松", "新生趣味运动会"), names(rv))
        click(row(rv, 1))
        assertStarted(CompetitionDetailActivity::class.java, "m1", 1)
    }

    @Test
    fun job6_2_filters() {
        val f = competitionTab()
        val b = f.mDataBind
        waitFor("list") { names(b.recyclerView).size == 4 }
        // Each triple is a filter tab, the entry to pick and the one name expected. A null
        // expectation means the pick must bring back all four competitions.
        for ((tab, index, expected) in listOf(
            Triple(b.matchTabTypeFilter, 1, "秋季篮球联赛"), Triple(b.matchTabTypeFilter, 2, null),
            Triple(b.matchTabLevelFilter, 2, "城市高校马拉松"), Triple(b.matchTabLevelFilter, 4, null),
            Triple(b.matchTabStateFilter, 3, "新生趣味运动会"))) {
            click(tab)
            pick(index)
            waitFor("filtered list") { if (expected == null) names(b.recyclerView).size == 4 else names(b.recyclerView) == listOf(expected) }
        }
        // The tab labels show the type and level filters back on their "all" entries, while the
        // state filter keeps its last pick.
        assertEquals(listOf("全部类型", "全部级别", "已结束"), listOf(b.matchTabTypeFilter, b.matchTabLevelFilter, b.matchTabStateFilter).map { it.text.toString() })
    }

    @Test
    fun job6_3_searchWithHistory() {
        val a = open<CompetitionSearchActivity>()
        // With history cleared in setUp, the history group starts hidden.
        assertEquals(View.GONE, a.mDataBind.searchViewGroup.visibility)
        a.mDataBind.matchSearchHistoryEdit.setText("越野")
        click(a.mDataBind.matchSearchHistorySearch)
        assertEquals("越野", started().getStringExtra("match_detail_item_name"))
        assertTrue(a.isFinishing)
        // The query is stored as a JSON array, and the activity hands the query to the result
        // screen and finishes.
        assertEquals("[\"越野\"]", mmkv.getSearchHistoryJson())

        val again = open<CompetitionSearchActivity>()
        // A second open reads the saved history, so the group shows and tapping its first row
        // starts the same search again.
        assertEquals(View.VISIBLE, again.mDataBind.searchViewGroup.visibility)
        click(row(again.mDataBind.matchSearchHistoryRecycle, 0))
        assertEquals("越野", started().getStringExtra("match_detail_item_name"))
    }

    @Test
    fun job6_4_searchResults() {
        val a = open<CompetitionSearchResultActivity>("match_detail_item_name" to "篮球")
        val rv = a.mDataBind.listRecyclerView
        waitFor("results") { names(rv) == listOf("秋季篮球联赛") }
        // The surrounding spaces still give the 马拉松 match, so the query sent is expected to match
        // without them.
        a.mDataBind.matchSearchHistoryEdit.setText(" 马拉松 ")
        click(a.mDataBind.matchSearchHistorySearch)
        waitFor("new results") { names(rv) == listOf("城市高校马拉松") }
        click(row(rv, 0))
        // m3 has state 4, which routes to the progress screen rather than the plain detail screen.
        assertStarted(CompetitionGoingDetailActivity::class.java, "m3", 4)
    }

    @Test
    fun job6_5_competitionDetail() {
        val a = open<CompetitionDetailActivity>("competition_id" to "m1", "match_detail_item_state" to 1)
        waitFor("detail") { title(a) == "校园春季越野赛" }
        assertEquals(listOf("报名信息", "赛事规则", "免责须知"), tabs(a.mDataBind.competitionDetailTabLayout))
        a.mDataBind.competitionDetailViewpager.currentItem = 1
        // The rules tab is the second page. The check passes once its web view has been given HTML
        // containing 比赛规则.
        waitFor("rules") {
            val rules = a.supportFragmentManager.fragments.filterIsInstance<CompetitionRulesFragment>().single()
            shadowOf(rules.mDataBind.infoWebviewMatchRule).lastLoadDataWithBaseURL.data.contains("比赛规则")
        }
        assertEquals(View.VISIBLE, a.mDataBind.competitionSubmit.visibility)
        click(a.mDataBind.competitionSubmit)
        assertStarted(CompetitionEventListActivity::class.java, "m1")

        // State -1 hides the sign-up button even though the same detail screen is used.
        val notYet = open<CompetitionDetailActivity>("competition_id" to "m2", "match_detail_item_state" to -1)
        waitFor("detail") { title(notYet) == "秋季篮球联赛" }
        assertEquals(View.GONE, notYet.mDataBind.competitionSubmit.visibility)
    }

    @Test
    fun job6_6_followAndUnfollow() {
        val a = open<CompetitionDetailActivity>("competition_id" to "m1", "match_detail_item_state" to 1)
        waitFor("detail") { title(a) == "校园春季越野赛" }
        val icon = a.mToolbar.rightToolbarRightIv
        // The follow state is checked through the drawable's resource id. Each tap swaps the icon
        // and adds or removes the (user, match) pair in the store.
        assertEquals(R.drawable.ic_svg_un_attention, shadowOf(icon.drawable).createdFromResId)
        click(icon)
        waitFor("followed icon") { shadowOf(icon.drawable).createdFromResId == R.drawable.ic_svg_attention }
        assertEquals(setOf("200001" to "m1"), synchronized(store) { store.follows.toSet() })
        click(icon)
        waitFor("unfollowed icon") { shadowOf(icon.drawable).createdFromResId == R.drawable.ic_svg_un_attention }
        assertTrue(synchronized(store) { store.follows.isEmpty() })
    }

    @Test
    fun job6_7_followedCompetitions() {
        // The follow is made through the repository, so the list screen only has to read it back.
        runBlocking { SportRepository.postMatchUserFocus("m3").await() }
        val a = open<CompetitionMineAttentionMatchActivity>()
        val rv = a.mDataBind.listRecyclerView
        waitFor("followed") { names(rv) == listOf("城市高校马拉松") }
        click(row(rv, 0))
        assertStarted(CompetitionGoingDetailActivity::class.java, "m3", 4)
    }

    @Test
    fun job6_8_chooseEvents() {
        // With i11 already signed up, row 0 shows 已报名 and tapping it selects nothing, so the first
        // submit gives the no-selection toast.
        apply(ApplyBatchMatchItemChild("i11", "男子5公里"))
        val a = open<CompetitionEventListActivity>("competition_id" to "m1")
        val rv = a.mDataBind.listRecyclerView
        waitFor("events") { rv.adapter!!.itemCount == 4 }
        assertEquals("已报名", row(rv, 0).findViewById<TextView>(R.id.item_event_apply_state).text.toString())
        click(row(rv, 0))
        click(a.mDataBind.competitionEventSubmit)
        assertEquals("您未选择任何项目", ShadowToast.getTextOfLatestToast())
        click(row(rv, 2))
        click(row(rv, 3))
        assertTrue(a.mDataBind.competitionEventSubmit.isEnabled)
        click(a.mDataBind.competitionEventSubmit)
        val next = started()
        assertEquals(CompetitionEventSubmitListActivity::class.java.name, next.component!!.className)
        assertEquals("m1", next.getStringExtra("competition_id"))
        // The JSON must hold the two picked events and not the already signed-up one.
        assertTrue(next.getStringExtra("competition_items_json")!!.let { it.contains("\"i13\"") && it.contains("\"i14\"") && !it.contains("\"i11\"") })
    }

    @Test
    fun job6_9_signUpForm() {
        val a = submitForm(single, double, group)
        val rv = a.mDataBind.listRecyclerView
        // A single event's row is prefilled with the signed-in user's name, and the relay row has
        // one member row per team member, four in all.
        assertEquals("张小跑", row(rv, 0).findViewById<TextView>(R.id.item_event_submit_info_username).text.toString())
        assertEquals(4, row(rv, 2).findViewById<RecyclerView>(R.id.item_event_submit_group_recy).adapter!!.itemCount)
        // Recognition fills the partner's name and gender into row 0 of the double event's member
        // list.
        recognise(a, 1, 0, "13800000003", R.id.item_double_user_name, R.id.item_event_double_discern)
        val partner = row(row(rv, 1).findViewById(R.id.item_recycle_double), 0)
        assertEquals("李小慧", partner.findViewById<EditText>(R.id.item_double_user_name).text.toString())
        assertEquals("女", partner.findViewById<TextView>(R.id.item_double_user_genner).text.toString())
        // rebinding the rows keeps one partner row (the padding is to the team size)
        rv.adapter!!.notifyDataSetChanged()
        ShadowLooper.idleMainLooper()
        // A double event has teamSize 2, and its user list holds one entry after the rebind.
        assertEquals(1, (rv.adapter as EventSubmitInfoAdapter).data[1].userList.size)
    }

    @Test
    fun signUpCheckWithTheTeamRowOffScreen() {
        // Eight single events push the relay row to position 8, beyond the bound rows, so the
        // team-name check must come from form data and not from views.
        val singles = (1..8).map { CompetitionEventSubmitBean("单人项目$it", id = "s$it", teamSize = 1) }
        val a = submitForm(*singles.toTypedArray(), group)
        assertEquals(null, a.mDataBind.listRecyclerView.findViewHolderForAdapterPosition(singles.size)) // not bound
        click(a.mDataBind.competitionEventSubmit)
        assertEquals("4x400米接力为团队赛,请填写队名", message(alert()))
    }

    @Test
    fun job6_10_submitSignUp() {
        val detail = open<CompetitionDetailActivity>("competition_id" to "m1", "match_detail_item_state" to 1)
        val events = open<CompetitionEventListActivity>("competition_id" to "m1")
        // Opening detail and event list first lets the test check that a finished sign-up closes
        // all three screens.
        val a = submitForm(single, double)
        recognise(a, 1, 0, "2021002", R.id.item_double_user_name, R.id.item_event_double_discern)
        click(a.mDataBind.competitionEventSubmit)
        assertEquals("请确认报名信息无误，是否进行报名。", message(alert()))
        confirm()
        waitFor("报名完成") { ShadowToast.getTextOfLatestToast() == "报名完成" }
        // The userIds are sorted so the check does not depend on member order. The partner
        // recognised from "2021002" is stored as 200003.
        assertEquals(listOf("i11" to listOf("200001"), "i13" to listOf("200001", "200003")),
            signUps().map { it.s("itemId") to it.getAsJsonArray("userIds").map { id -> id.asString }.sorted() })
        assertTrue(a.isFinishing && events.isFinishing && detail.isFinishing)
    }

    @Test
    fun job6_11_mySignUps() {
        apply(ApplyBatchMatchItemChild("i11", "男子5公里"))
        val a = open<CompetitionMineMatchActivity>()
        val rv = a.mDataBind.listRecyclerView
        // The single sign-up made above is the only one listed, and tapping it passes the sign-up
        // as JSON naming m1 to the detail screen.
        waitFor("my sign-ups") { rv.adapter!!.itemCount == 1 }
        assertEquals("报名项目:男子5公里", row(rv, 0).findViewById<TextView>(R.id.item_mine_match_item_name).text.toString())
        click(row(rv, 0))
        val next = started()
        assertEquals(MineMatchDetailActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("match_detail_bean_json")!!.contains("\"m1\""))
    }

    private fun openMySignUp(): MineMatchDetailActivity {
        // Two sign-ups give two tabs. The double event lists its users in the order 200003,
        // 200001.
        apply(ApplyBatchMatchItemChild("i11", "男子5公里"), ApplyBatchMatchItemChild("i13", "混合双人跑", null, mutableListOf("200003", "200001")))
        val a = open<MineMatchDetailActivity>("match_detail_bean_json" to MatchListBean(id = "m1", matchName = "校园春季越野赛", state = 1).toJsonStr())
        waitFor("tabs") { a.mDataBind.competitionDetailTabLayout.tabCount == 2 }
        return a
    }

    private fun signInfo(a: MineMatchDetailActivity): MatchDetailSignInfoFragment {
        waitFor("sign-up info") { a.supportFragmentManager.fragments.any { it is MatchDetailSignInfoFragment } }
        // first() takes the info fragment of the first tab, the 男子5公里 sign-up.
        return a.supportFragmentManager.fragments.filterIsInstance<MatchDetailSignInfoFragment>().first()
    }

    @Test
    fun job6_12_signUpDetail() {
        val a = openMySignUp()
        assertEquals("校园春季越野赛", a.mDataBind.mineMatchDetailMatchName.text.toString())
        assertEquals(listOf("男子5公里", "混合双人跑"), tabs(a.mDataBind.competitionDetailTabLayout))
        val users = signInfo(a).mDataBind.signUserRecycle
        assertEquals("张小跑", row(users, 0).findViewById<TextView>(R.id.item_sign_user_name).text.toString())
        click(a.mDataBind.mineMatchDetailViewMatch)
        assertStarted(CompetitionDetailActivity::class.java, "m1")
    }

    @Test
    fun job6_13_cancelSignUp() {
        val info = signInfo(openMySignUp())
        assertEquals(View.VISIBLE, info.mDataBind.matchDetailCancelBt.visibility)
        click(info.mDataBind.matchDetailCancelBt)
        confirm()
        waitFor("取消成功") { ShadowToast.getTextOfLatestToast() == "取消成功" }
        assertEquals(View.GONE, info.mDataBind.matchDetailCancelBt.visibility)
        // Cancelling from the first tab moves only i11 to state "2", while i13 keeps state "1".
        assertEquals(listOf("i11" to "2", "i13" to "1"), signUps().map { it.s("itemId") to it.s("state") })
    }

    @Test
    fun job6_14_matchProgress() {
        val a = open<CompetitionGoingDetailActivity>("competition_id" to "m3", "match_detail_item_state" to 4)
        waitFor("progress") { title(a) == "城市高校马拉松" }
        assertEquals(listOf("半程马拉松", "高校接力对抗"), tabs(a.mDataBind.competitionDetailTabLayout))
        waitFor("results") {
            val list = a.supportFragmentManager.fragments.filterIsInstance<MatchProcessListFragment>().first()
            // The list counts a header row plus two result rows.
            list.mDataBind.listRecyclerView.adapter!!.itemCount == 3 // header + 2 results
        }
        click(a.mDataBind.competitionGoingHeadViewDetail)
        assertStarted(CompetitionDetailActivity::class.java, "m3", 4)
    }

    // ---- the rules ----

    @Test
    fun stateRoutesToDetailProgressOrToast() {
        val f = competitionTab()
        val rv = f.mDataBind.recyclerView
        waitFor("list") { names(rv).size == 4 }
        // The list is replaced with one row per state, in this order, so the row index maps to a
        // known state.
        f.competitionListAdapter.setList(listOf(-1, 1, 4, 5, 2, 0).map { CompetitionListMode(id = "s$it", state = it) })
        // States -1 and 1 open the detail screen, while 4 and 5 open the progress screen. The
        // intent carries the row's id and state.
        for ((i, state) in listOf(-1, 1, 4, 5).withIndex()) {
            click(row(rv, i))
            val cls = if (state < 4) CompetitionDetailActivity::class.java else CompetitionGoingDetailActivity::class.java
            assertStarted(cls, "s$state", state)
        }
        // States 2 and 0 only show a toast. The final check finds no intent queued after the four
        // routed taps.
        for (i in 4..5) {
            ShadowToast.reset()
            click(row(rv, i))
            assertEquals("暂时无法查看该赛事", ShadowToast.getTextOfLatestToast())
        }
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun signUpFormMustBeComplete() {
        val a = submitForm(double, group)
        val errors = mutableListOf<String>()
        // Each submit clears the old dialog and records the message of the new one, so errors
        // lists the checks in the order they fire.
        fun submit() { ShadowDialog.reset(); click(a.mDataBind.competitionEventSubmit); errors += message(alert()) }
        submit()
        val teamName = row(a.mDataBind.listRecyclerView, 1).findViewById<EditText>(R.id.item_event_submit_group_team_name)
        teamName.setText("风之队")
        submit()
        // The first recognise fills the double event's partner, and the loop then fills relay
        // members 0 to 2 so the relay reaches four members.
        recognise(a, 0, 0, "13800000003", R.id.item_double_user_name, R.id.item_event_double_discern)
        for ((i, phone) in listOf("13800000003", "13800000004", "13800000002").withIndex())
            recognise(a, 1, i, phone, R.id.item_et_event_group_user, R.id.item_event_group_discern)
        submit()
        // Validation asks for the team name first, then the member count. With the name set but no
        // members recognised, one member is counted, and a complete form reaches the confirm
        // question.
        assertEquals(listOf(
            "4x400米接力为团队赛,请填写队名",
            "4x400米接力报名人数至少为4,当前识别到1个,请填写并识别完成后提交",
            "请确认报名信息无误，是否进行报名。"), errors)
        // Nothing is sent until the confirm button is tapped.
        assertTrue(signUps().isEmpty())
        confirm()
        waitFor("报名完成") { ShadowToast.getTextOfLatestToast() == "报名完成" }
        assertEquals("风之队", signUps().single { it.s("itemId") == "i14" }.s("teamName"))
    }

    @Test
    fun searchHistoryHasNoDuplicatesAndIsClearedOnRequest() {
        // Searching the same text twice stores it once, so the saved history stays a one-element
        // array.
        repeat(2) {
            val a = open<CompetitionSearchActivity>()
            a.mDataBind.matchSearchHistoryEdit.setText("越野")
            click(a.mDataBind.matchSearchHistorySearch)
        }
        assertEquals("[\"越野\"]", mmkv.getSearchHistoryJson())
        val a = open<CompetitionSearchActivity>()
        // Deleting asks for confirmation. Afterwards the history is stored empty, and the group
        // stays hidden both now and on a fresh open.
        click(a.mDataBind.matchSearchHistoryDelete)
        confirm()
        assertEquals(View.GONE, a.mDataBind.searchViewGroup.visibility)
        assertEquals("", mmkv.getSearchHistoryJson())
        assertEquals(View.GONE, open<CompetitionSearchActivity>().mDataBind.searchViewGroup.visibility)
    }
}
