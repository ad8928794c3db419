/*
 * Robolectric tests that drive the running feature through its real screens. They check each job
 * in turn, then the pace, date, trace and daily-limit rules that the jobs depend on. Each test
 * starts a screen, feeds it GPS fixes through the shadow LocationManager, and advances the main
 * looper. It then reads the dialogs by their text, the Room table through a worker thread, and the
 * stub server's record store. device() must run first: it grants permissions, signs out, empties
 * the tables, snapshots the server's records and resets the fix clock. fix() moves lat, lng and
 * fixTime forward together, so the positions and times in a test follow from how many fixes it has
 * sent.
 */
package com.ralrono.sports

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PermissionGroupInfo
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.bridatra.movement.signIn
import com.bridatra.movement.testhost.Host
import com.google.gson.JsonParser
import com.permissionx.guolindev.request.PermissionBuilder
import com.ralrono.appbase.ext.mmkv
import com.ralrono.appbase.ext.logOut
import com.ralrono.appbase.ext.putIsAuthentication
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.data.response.AnswerOption
import com.ralrono.sports.data.response.SportUserRecord
import com.ralrono.sports.data.response.SportsTabInfo
import com.ralrono.sports.data.response.TracesListBean
import com.ralrono.sports.db.RunningDatabase
import com.ralrono.sports.db.dao.RunningRecordDao
import com.ralrono.sports.ext.checkRunningTime
import com.ralrono.sports.ext.getRuleCheckedDialog
import com.ralrono.sports.service.LocalAudioService
import com.ralrono.sports.ui.activity.AnswerWebViewActivity
import com.ralrono.sports.ui.activity.GroupRunningActivity
import com.ralrono.sports.ui.activity.SportAnswerActivity
import com.ralrono.sports.ui.activity.SportsHistoryActivity
import com.ralrono.sports.ui.activity.SportsRegisterActivity
import com.ralrono.sports.ui.activity.ToRunningActivity
import com.ralrono.sports.ui.adapter.SportAnswerAdapter
import com.ralrono.sports.ui.adapter.SportsRuleStrAdapter
import com.ralrono.sports.ui.fragment.SportsFreeToRunFragment
import com.ralrono.sports.ui.fragment.SportsHomeFragment
import com.ralrono.sports.ui.viewmodel.ToRunningViewModel
import com.ralrono.sports.utils.AndroidInterface
import com.ralrono.sports.utils.checkTrace
import com.ralrono.appbase.ext.checkSpeedTrue
import com.ralrono.stubserver.day
import com.ralrono.stubserver.i
import com.ralrono.stubserver.s
import com.bridatra.movement.testhost.AppTestRunner
import kotlinx.coroutines.runBlocking
import me.hgj.mvvmhelper.ext.gson
import me.hgj.mvvmhelper.ext.toJsonStr
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.math.BigInteger
import java.security.MessageDigest
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/** Area 3 (Running): one test per job 3.1–3.21, then the rules they rest on. */
@RunWith(AppTestRunner::class)
class RunningJobsTest {
    /**
     * A getter, so each use fetches the application of the test now running instead of one held
     * from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val lm get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Every access below locks this store object, so snapshots, filters and restores never
     * interleave with other code holding the same lock.
     */
    private val store get() = Host.server.store
    /**
     * Epoch millis of the last simulated fix. device() resets it to now and fix() adds 2000 per
     * call, so the n-th fix of a test is stamped about start + 2000·n.
     */
    private var fixTime = 0L
    /**
     * Start point shared with rangeRun_3_12, whose circle centre "113.3245,23.1065" is the same
     * place in longitude,latitude order.
     */
    private var lat = 23.1065
    private var lng = 113.3245
    /**
     * Snapshot of the server's records taken in device() and put back in restoreServer().
     */
    private var serverRecords = listOf<com.google.gson.JsonObject>()

    @Before
    fun device() {
        // The app's location, phone and storage checks pass without a prompt.
        // runningScreenAsksForTheLocationItself denies location again to get the prompt.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Simulated fixes are sent on the GPS provider, so it must be enabled for the running
        // screen to receive them.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // a new process each test: no permission request left open by an earlier test of the JVM
        ReflectionHelpers.setStaticField(PermissionBuilder::class.java, "inRequestFlow", false)
        // Each test starts signed out, and tests that need a user call signIn().
        // freeRunWithGps_3_11 relies on this when its first run ends with the log-in toast.
        mmkv.logOut()
        // Clearing goes through dao() because Room refuses the main thread.
        dao { RunningDatabase.getInstance(app)!!.clearAllTables() }
        synchronized(store) {
            serverRecords = store.records.toList()
            // Removes only today's runs for userId 200001, so the daily-mileage total starts at
            // zero. Runs on other days stay for the goal-progress sum.
            store.records.removeIf { it.s("userId") == "200001" && day(it) == LocalDate.now() }
        }
        // Fixes are stamped from the wall clock of this test.
        fixTime = System.currentTimeMillis()
    }

    /** The server's runs as they were: other test classes count the student's runs too. */
    @After
    fun restoreServer() {
        synchronized(store) {
            // Clear and addAll happen under one lock, so no reader sees the store half restored.
            store.records.clear()
            store.records.addAll(serverRecords)
        }
    }

    // ---- helpers ----

    private fun idle(seconds: Long = 0) =
        if (seconds > 0) ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS) else ShadowLooper.idleMainLooper()

    /**
     * Polls cond, pumping the main looper and sleeping 20 ms between tries, so work finishing on
     * background threads can post its results. After 750 failed tries, about 15 s of sleep, it
     * throws with the texts of every showing dialog, which usually names the screen that blocked
     * the flow.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        var n = 0
        while (!cond()) {
            check(n++ < 750) { "timed out: $what; dialogs: " + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) } }
            idle()
            Thread.sleep(20)
        }
    }

    /** Room refuses the main thread, which tests run on. */
    private fun <T> dao(block: RunningRecordDao.() -> T): T {
        // The block runs on a new thread and join() waits for it. runCatching carries any
        // exception back, and getOrThrow rethrows it on the test thread, so a failing DAO call
        // fails the test instead of vanishing.
        var result: Result<T>? = null
        thread { result = runCatching { RunningDatabase.getInstance(app)!!.recordDao().block() } }.join()
        return result!!.getOrThrow()
    }

    /**
     * Depth-first list of every TextView's text. Buttons extend TextView, so button labels are
     * included.
     */
    private fun texts(v: View): List<String> = when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    /**
     * Depth-first search that returns the root itself if it matches, else the first matching
     * descendant, else null.
     */
    private fun find(v: View, test: (View) -> Boolean): View? =
        if (test(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }

    /**
     * Among dialogs still showing, takes the most recently shown one whose text contains the
     * substring. Dismissed dialogs stay in the shadow's list, hence the isShowing filter.
     */
    private fun dialogWith(text: String): Dialog? = ShadowDialog.getShownDialogs()
        .lastOrNull { d -> d.isShowing && texts(d.window!!.decorView).any { it.contains(text) } }

    /** Taps [label] in the showing dialog that says [text]. */
    private fun tap(text: String, label: String) {
        val d = checkNotNull(dialogWith(text)) { "no dialog says $text" }
        // The label must match a TextView's whole text exactly; a missing label fails on the !!.
        find(d.window!!.decorView) { it is TextView && it.text.toString() == label }!!.performClick()
        idle()
    }

    /**
     * Each call drains the shadow's queue of started intents, so a later call sees only intents
     * started since. overLimitWarning_3_16 counts on this to tell new voice requests from old
     * ones.
     */
    private fun startedActivities() = generateSequence { shadowOf(app).nextStartedActivity }.toList()
    private fun startedServices() = generateSequence { shadowOf(app).nextStartedService }.toList()

    /** One GPS fix 2 s after the last one (the map's interval); by default ~6 m north (3 m/s). */
    private fun fix(la: Double = lat + 0.000054, lo: Double = lng) {
        // Advances the looper clock 2 s first, so the screen's timers and the fix timestamps move
        // in step.
        idle(2)
        fixTime += 2000
        lat = la; lng = lo
        // Default step is 0.000054° of latitude, about 0.000054 × 111,195 ≈ 6.0 m, with speed 3
        // m/s. elapsedRealtimeNanos comes from the shadow clock so the fix looks current.
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = la; longitude = lo; time = fixTime; speed = 3f
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        idle()
    }

    /**
     * Min and dayMax are metres: ruleCheckRowsAndSportState shows min = 1000 as the 1.00 km row.
     * The date window and the 3′00″–10′00″ pace bounds are the texts the rule rows echo. Point and
     * radius matter only to range and route runs.
     */
    private fun rule(
        name: String = "自由跑", id: String = "r101", min: Int = 100, dayMax: Int = 5000, point: String = "", radius: Int = 0
    ) = SportsTabInfo(
        id = id, name = name, schoolId = "10001", schoolName = "东湖体育大学", sportType = 1, point = point,
        scopeRadius = radius, startTime = "2024-01-01 00:00:00", endTime = "2030-12-31 23:59:59",
        minMileage = min, dayMaxMileage = dayMax, lowMinkm = "3′00″", highMinkm = "10′00″"
    )

    /** ToRunningActivity as the free-run page starts it, past its 3 s countdown. */
    private fun run(tab: SportsTabInfo?, id: String? = null): ToRunningActivity {
        val intent = Intent(app, ToRunningActivity::class.java)
        // Without a tab, the screen gets only the record id, as in resumeInterruptedRun_3_21.
        tab?.let { intent.putExtra("sports_tab_info", it.toJsonStr()) }
        id?.let { intent.putExtra("id", it) }
        // setup() takes the activity through create, start and resume before any fix arrives.
        val act = Robolectric.buildActivity(ToRunningActivity::class.java, intent).setup().get()
        idle()
        // Four looper seconds clear the 3 s countdown, so fixes sent afterwards count.
        idle(4)
        return act
    }

    /** Pause, then long-press stop: the rule dialog. */
    private fun stop(act: ToRunningActivity): MaterialDialog {
        // Stop only works from the paused state, so the centre button pauses first and a second
        // passes before the long press.
        act.mDataBind.sportsCenterIvView.performClick()
        idle(1)
        act.mDataBind.sportsButtonStop.performLongClick()
        idle()
        // Both dialog titles, finished and not finished, contain this word, so one lookup fits
        // either outcome.
        return dialogWith("任务") as MaterialDialog
    }

    /**
     * Title and rule rows live in the dialog's custom view; rows come from the adapter's data, not
     * from the drawn views.
     */
    private fun title(d: MaterialDialog) = d.getCustomView().findViewById<TextView>(R.id.rule_diaolog_title).text.toString()
    private fun rows(d: MaterialDialog) =
        (d.getCustomView().findViewById<RecyclerView>(R.id.rule_diaolog_content).adapter as SportsRuleStrAdapter).data

    /** The running page of GroupRunningActivity's first tab. */
    private fun home(): SportsFreeToRunFragment {
        // The tabs load asynchronously, so the wait holds until the first free-run page is resumed
        // and has its rule.
        val act = Robolectric.buildActivity(GroupRunningActivity::class.java).setup().get()
        var page: SportsFreeToRunFragment? = null
        waitFor("tabs") {
            page = (act.supportFragmentManager.findFragmentById(R.id.group_running_fl) as? SportsHomeFragment)
                ?.childFragmentManager?.fragments?.filterIsInstance<SportsFreeToRunFragment>()?.firstOrNull()
            page?.isResumed == true && page?.sportsTabInfo != null
        }
        return page!!
    }

    /** Start → (no environment finding) quiz offer → "直接运动" → tips. */
    private fun toTips(page: SportsFreeToRunFragment) {
        // This helper assumes no environment finding, so it is used only on devices whose
        // fingerprint has not been changed.
        page.mDataBind.sportsStartRunning.performClick()
        waitFor("quiz offer") { dialogWith("运动前学习下思政知识吧") != null }
        tap("运动前学习下思政知识吧", "直接运动")
        waitFor("tips") { dialogWith("每天最大运动里程") != null }
    }

    /**
     * BigInteger with signum 1 keeps the digest positive, and %032x zero-pads back to 32 hex
     * digits that toString(16) would drop.
     */
    private fun md5(text: String) = "%032x".format(BigInteger(1, MessageDigest.getInstance("MD5").digest(text.toByteArray())))

    // ---- jobs ----

    @Test
    fun runTabs_3_1() {
        // Runs before signIn(), so this shows the page for a signed-out user.
        assertEquals("自由跑", home().sportsTabInfo!!.name) // no user: the common rule
        signIn()
        // A fresh GroupRunningActivity after signIn(), so the tabs are loaded for the user.
        val home = home().parentFragment as SportsHomeFragment
        val tabs = home.mDataBind.sportsHomeTablayout
        assertEquals(listOf("自由跑", "范围跑", "路线跑"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun ruleGoalAndProgress_3_2() {
        signIn()
        synchronized(store) {
            // A run on an earlier day: it counts toward the goal but not toward today's limit.
            store.records += JsonParser.parseString(
                """{"id":"rec-goal","userId":"200001","ruleId":"r101","schoolId":"10001","distance":"2500","sportState":0,"startTime":"2025-03-01 08:00:00"}"""
            ).asJsonObject
        }
        val page = home()
        waitFor("progress") { page.mDataBind.sportsKil.text.isNotEmpty() }
        val done = synchronized(store) {
            // The expected figure sums every run of this user and rule in states 0 or 3. For
            // example, the added 2500 m alone gives "2.50km".
            store.records.filter { it.s("userId") == "200001" && it.s("ruleId") == "r101" && it.i("sportState") in listOf(0, 3) }
                .sumOf { it.i("distance") }
        }
        assertEquals("目标60.00Km", page.mDataBind.sportsTargetRange.text.toString())
        assertEquals("%.2fkm".format(done / 1000f), page.mDataBind.sportsKil.text.toString())
    }

    @Test
    fun ruleDescription_3_3() {
        signIn()
        val page = home()
        page.mDataBind.sportsRule.performClick()
        idle()
        val d = dialogWith("单次最小里程1.00公里")!!
        assertTrue(texts(d.window!!.decorView).any { it.contains("运动时间:2024.01.01~2030.12.31") })
        d.findViewById<View>(R.id.rule_dialog_button_to_run).performClick()
        // its button runs the checks of 3.4 onwards, which end in the quiz offer
        waitFor("quiz offer") { dialogWith("运动前学习下思政知识吧") != null }
    }

    @Test
    fun dailyMileageCheck_3_4() {
        signIn()
        val today = Kits.Date.getYmdhms(System.currentTimeMillis())
        dao { runBlocking { insertOne(SportUserRecord(startTime = today, totalDistance = "3000", userId = "200001")) } }
        synchronized(store) {
            store.records += JsonParser.parseString(
                """{"id":"rec-today","userId":"200001","ruleId":"r101","schoolId":"10001","distance":"2000","sportState":0,"startTime":"${LocalDate.now()} 00:00:01"}"""
            ).asJsonObject
        }
        val page = home()
        page.mDataBind.sportsStartRunning.performClick()
        waitFor("over limit") { dialogWith("您已超过当天最大运动里程") != null } // 3000 local + 2000 sent ≥ 5000
        // Signing out makes the same start press fail to fetch the day's data, giving the failure
        // dialog instead of the limit.
        mmkv.logOut()
        idle(1)
        page.mDataBind.sportsStartRunning.performClick()
        waitFor("failure") { dialogWith("获取运动数据失败") != null }
    }

    @Test
    fun environmentCheck_3_5() {
        signIn()
        // Authenticated and already exempt from battery optimisation, so neither the
        // authentication dialog nor the battery prompt of 3.8 comes between the tips and the
        // start.
        mmkv.putIsAuthentication(true)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        val page = home()
        // Set after the page is built and before the press, so the check reads the emulator-like
        // fingerprint at press time.
        ReflectionHelpers.setStaticField(Build::class.java, "FINGERPRINT", "generic/sdk_phone/emulator")
        page.mDataBind.sportsStartRunning.performClick()
        waitFor("finding") { dialogWith("运行环境异常") != null }
        // Cancelling the finding ends the flow: no quiz offer follows.
        tap("运行环境异常", "取消")
        idle()
        assertNull(dialogWith("运动前学习下思政知识吧"))
        idle(1)
        page.mDataBind.sportsStartRunning.performClick()
        waitFor("finding") { dialogWith("运行环境异常") != null }
        // Going on despite the finding lets the run start; the tab then carries the detected
        // environment.
        tap("运行环境异常", "开始跑步")
        waitFor("quiz offer") { dialogWith("运动前学习下思政知识吧") != null }
        tap("运动前学习下思政知识吧", "直接运动")
        waitFor("tips") { dialogWith("每天最大运动里程") != null }
        dialogWith("每天最大运动里程")!!.findViewById<View>(R.id.rule_dialog_button_to_run).performClick()
        idle()
        val started = startedActivities().last()
        assertEquals(ToRunningActivity::class.java.name, started.component!!.className)
        val tab = gson.fromJson(started.getStringExtra("sports_tab_info"), SportsTabInfo::class.java)
        assertEquals("Emulator", tab.appRunningEnvironment) // ends up in the run's deviceType
    }

    @Test
    fun quizBeforeRun_3_6() {
        signIn()
        val page = home()
        page.mDataBind.sportsStartRunning.performClick()
        waitFor("quiz offer") { dialogWith("运动前学习下思政知识吧") != null }
        // Robolectric only records the started intent, so the quiz screen is built by hand below.
        tap("运动前学习下思政知识吧", "去答题")
        assertEquals(SportAnswerActivity::class.java.name, startedActivities().last().component!!.className)

        val quiz = Robolectric.buildActivity(SportAnswerActivity::class.java).setup().get()
        val list = quiz.mDataBind.sportAnswerRecycleAnswerItem
        waitFor("questions") { quiz.mViewModel.answerListResult.value != null && list.adapter!!.itemCount > 0 }
        val adapter = list.adapter as SportAnswerAdapter
        fun tapRow(i: Int) {
            // The list must be measured and laid out before view holders exist; without this,
            // findViewHolderForAdapterPosition returns null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        }
        // One pass per question. The first press submits the right rows and shows the verdict and
        // the right answers; the second press moves on. After the last question the screen
        // finishes and raises the finish event.
        repeat(quiz.mViewModel.answerListResult.value!!.size) {
            val right = adapter.data.withIndex().filter { it.value.rightOption == 1 }
            right.forEach { tapRow(it.index) }
            quiz.mDataBind.sportAnswerNextRoSubmit.performClick()
            idle(1)
            assertEquals("回答正确", ShadowToast.getTextOfLatestToast())
            assertEquals("正确答案：" + right.joinToString(",") { it.value.name }, quiz.mDataBind.sportAnswerRightItem.text.toString())
            quiz.mDataBind.sportAnswerNextRoSubmit.performClick()
            idle(1)
        }
        assertTrue(quiz.isFinishing)
        assertEquals(true, eventViewModel.answerFinishEvent.value)
    }

    @Test
    fun multiChoiceIsRightWithExactlyTheRightOptions() {
        // Option 1 is wrong and options 0 and 2 are right. Only exactly the set {0, 2} counts as
        // correct; adding option 1 makes the answer wrong.
        val adapter = SportAnswerAdapter(arrayListOf()).apply {
            setList(listOf(1, 0, 1).map { AnswerOption(rightOption = it) })
            initAnswerState(1)
        }
        adapter.setAnswerChecked(0)
        adapter.setAnswerChecked(2)
        assertTrue(adapter.checkedResultCorrect())
        adapter.setAnswerChecked(1) // a wrong option as well
        assertFalse(adapter.checkedResultCorrect())
    }

    @Test
    fun webQuizPage_3_7() {
        // The quiz page is served by the test host's stub server on its local port.
        val address = "http://127.0.0.1:${Host.server.port}/choice/index.html?userId=200001"
        val act = Robolectric.buildActivity(
            AnswerWebViewActivity::class.java,
            Intent(app, AnswerWebViewActivity::class.java).putExtra("address", address).putExtra("title", "趣味答题")
        ).setup().get()
        idle()
        val web = find(act.window.decorView) { it is WebView } as WebView
        assertEquals(address, shadowOf(web).lastLoadedUrl)
        (shadowOf(web).getJavascriptInterface("android") as AndroidInterface).answerFinish() // the page's call at its end
        idle()
        assertTrue(act.isFinishing)
    }

    @Test
    fun runTipsAndBatteryPrompt_3_8() {
        signIn()
        val page = home()
        toTips(page)
        // No battery exemption is set in this test, so pressing the tips button brings the prompt.
        dialogWith("每天最大运动里程5.00公里")!!.findViewById<View>(R.id.rule_dialog_button_to_run).performClick()
        idle()
        tap("要允许应用始终在后台运行吗?", "允许")
        val request = startedActivities().last()
        // Accepting sends the system request to ignore battery optimisation for this package.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.action)
        assertEquals("package:" + app.packageName, request.dataString)
    }

    @Test
    fun autostartWhiteList_3_9() {
        // Needs no user: the start-up settings are reachable signed out.
        val page = home()
        page.mDataBind.sportsStartupSettingTips.performClick()
        idle()
        assertNotNull(dialogWith("白名单设置"))
        page.mDataBind.sportsStartupSetting.performClick()
        idle()
        tap("自启动权限", "去设置") // no vendor page on this device: the fallback dialog
        tap("未找到本机的自启动设置页面", "去设置")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, startedActivities().last().action)
        // After MANUFACTURER is set to a vendor value, the same button opens that vendor's own
        // security settings instead of the fallback.
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "Xiaomi")
        // A second passes before the next press.
        idle(1)
        page.mDataBind.sportsStartupSetting.performClick()
        idle()
        tap("自启动权限", "去设置")
        assertEquals("com.miui.securitycenter", startedActivities().last().component!!.packageName)
    }

    @Test
    fun startRun_3_10() {
        signIn()
        // Not authenticated: the free run still starts, but the range tab is met by the
        // authentication dialog.
        mmkv.putIsAuthentication(false)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        val page = home()
        toTips(page)
        dialogWith("每天最大运动里程")!!.findViewById<View>(R.id.rule_dialog_button_to_run).performClick()
        idle()
        val free = startedActivities().last()
        assertEquals(ToRunningActivity::class.java.name, free.component!!.className) // 自由跑 always
        assertEquals("r101", gson.fromJson(free.getStringExtra("sports_tab_info"), SportsTabInfo::class.java).id)

        val home = page.parentFragment as SportsHomeFragment
        // Switching to the second tab without animation; its page is found by rule name once it is
        // resumed.
        home.mDataBind.sportsHomeViewpager.setCurrentItem(1, false)
        var range: SportsFreeToRunFragment? = null
        waitFor("范围跑 page") {
            range = home.childFragmentManager.fragments.filterIsInstance<SportsFreeToRunFragment>()
                .firstOrNull { it.sportsTabInfo?.name == "范围跑" && it.isResumed }
            range != null
        }
        toTips(range!!)
        dialogWith("每天最大运动里程")!!.findViewById<View>(R.id.rule_dialog_button_to_run).performClick()
        idle()
        tap("非认证用户只能进行自由跑", "去认证")
        assertEquals(SportsRegisterActivity::class.java.name, startedActivities().last().component!!.className)
    }

    @Test
    fun runningScreenAsksForTheLocationItself() {
        // The location permission group needs a label for the permission dialog to build, so a
        // system string stands in.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
            name = "android.permission-group.LOCATION"; labelRes = android.R.string.ok
        })
        signIn()
        run(rule())
        assertNotNull(dialogWith("运动需要您同意以下权限才能正常使用"))
    }

    @Test
    fun freeRunWithGps_3_11() {
        // Signed out: the running screen finishes at once with the log-in toast.
        val nobody = run(rule())
        assertTrue(nobody.isFinishing)
        assertTrue(ShadowToast.showedToast("请先登录"))

        signIn()
        // Built through the controller so that pause() can be called on it later.
        val controller = Robolectric.buildActivity(
            ToRunningActivity::class.java,
            Intent(app, ToRunningActivity::class.java).putExtra("sports_tab_info", rule().toJsonStr())
        ).setup()
        val act = controller.get()
        idle()
        idle(4)
        repeat(20) { fix() }
        val vm = act.mViewModel
        assertEquals(18, vm.tracesLists.size) // the first two fixes are dropped
        val metres = vm.sportUserRecord!!.distance.toInt()
        // The 18 kept fixes are about 6.0 m apart, so at most about 17 × 6.0 ≈ 102 m, the top of
        // the allowed range.
        assertTrue(metres in 80..102)
        assertEquals("%.2f公里".format(metres / 1000.0), act.mDataBind.sportsTvSportmile.text.toString())
        assertTrue(act.mDataBind.sportsTvSpeed.text.toString().matches(Regex("\\d+′\\d\\d″")))
        assertEquals("卫星定位状态--正常", act.mDataBind.tvGpsStatus.text.toString())
        // 20 fixes of 2 s each put the timer in the 40 s range.
        assertEquals("00:00:4", act.mDataBind.cmPasstime.text.toString().take(7))
        assertTrue(act.mDataBind.mapView.map.polylines.last().points.size >= 18)
        // Leaving the screen mid-run hands tracking to a foreground location service.
        controller.pause()
        assertTrue(startedServices().any { it.component?.className == "com.ralrono.sports.utils.LocationForcegroundService" })
    }

    @Test
    fun rangeRun_3_12() {
        signIn()
        // Point is longitude,latitude. The circle centre reads back as latitude 23.1065 with a 100
        // m radius.
        val act = run(rule(name = "范围跑", point = "113.3245,23.1065", radius = 100))
        val circle = act.mDataBind.mapView.map.circles.single()
        assertEquals(23.1065, circle.center.latitude, 1e-9)
        assertEquals(100.0, circle.radius, 0.0)
        // Six fixes north reach about 23.1065 + 6 × 0.000054 ≈ 23.10682.
        repeat(6) { fix() }
        // 0.01° of latitude is about 1,112 m, far outside the 100 m circle.
        fix(23.1165, 113.3245) // 1.1 km away: outside the circle
        fix(23.1166, 113.3245)
        fix(23.1068, 113.3245)
        // The count expected is 5: six fixes less the first two, plus the return point. Both far
        // fixes are left off the line.
        assertEquals(5, act.mViewModel.mPathLinePoints.size)
        assertTrue(act.mViewModel.mPathLinePoints.all { it.latitude < 23.11 })
    }

    @Test
    fun routeRun_3_13() {
        signIn()
        // Longitude,latitude pairs. The first two lie about 11 m and 78 m north of the start; the
        // third is well off to the north-east.
        val points = listOf("113.3245,23.1066", "113.3245,23.1072", "113.3300,23.1200")
        val act = run(rule(name = "路线跑", point = gson.toJson(points)))
        val markers = act.mDataBind.mapView.map.markers
        val icons = markers.map { it.icon }
        assertEquals(3, markers.size)
        // Fifteen fixes reach about 23.1065 + 15 × 0.000054 ≈ 23.10731, past the first two
        // checkpoints and short of the third.
        repeat(15) { fix() } // north through the first two checkpoints
        assertEquals(listOf(1, 1, 0), act.mViewModel.markerOptionsResult)
        // A reached checkpoint gets a new icon; the unreached one keeps its original icon object.
        assertNotSame(icons[0], markers[0].icon)
        assertSame(icons[2], markers[2].icon)
    }

    @Test
    fun pauseResumeLock_3_14() {
        signIn()
        val act = run(rule())
        repeat(5) { fix() }
        act.mDataBind.sportsCenterIvView.performClick()
        idle()
        assertTrue(ShadowToast.showedToast("跑步暂停"))
        assertEquals(View.VISIBLE, act.mDataBind.sportsButtonStop.visibility)
        val points = act.mViewModel.mPathLinePoints.size
        val time = act.mDataBind.cmPasstime.text.toString()
        // A fix while paused must neither add a line point nor move the timer.
        fix()
        assertEquals(points, act.mViewModel.mPathLinePoints.size) // location stopped
        assertEquals(time, act.mDataBind.cmPasstime.text.toString()) // timer stopped
        // Back is refused during a run; the toast points to the long-press stop.
        act.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("退出请长按结束按钮", ShadowToast.getTextOfLatestToast())
        act.mDataBind.sportsCenterIvView.performClick()
        idle()
        assertTrue(ShadowToast.showedToast("跑步继续"))
        assertEquals(View.GONE, act.mDataBind.sportsButtonStop.visibility)
        // After resuming, new fixes extend the line again.
        repeat(3) { fix() }
        assertTrue(act.mViewModel.mPathLinePoints.size > points)

        act.mDataBind.sportRunningIvLockButton.performClick()
        idle()
        assertEquals(View.VISIBLE, act.mDataBind.sportClLockView.visibility)
        assertFalse(act.mDataBind.sportsCenterIvView.isEnabled)
        val slider = act.mDataBind.sportSlideUnlockView
        // Setting progress by code does not fire onStopTrackingTouch, so the listener is fetched
        // by reflection and called as a finished drag would.
        slider.progress = 100
        ReflectionHelpers.getField<SeekBar.OnSeekBarChangeListener>(slider, "mOnSeekBarChangeListener").onStopTrackingTouch(slider)
        assertEquals(View.GONE, act.mDataBind.sportClLockView.visibility)
        assertTrue(act.mDataBind.sportsCenterIvView.isEnabled)
    }

    @Test
    fun voicePrompts_3_15() {
        signIn()
        run(rule())
        // Data type 0 is the voice request sent when the run begins.
        assertTrue(startedServices().any { it.component?.className == LocalAudioService::class.java.name && it.getIntExtra("data_type", -1) == 0 })
        // A progress prompt of 12 and a pace of 5′30″.
        val progress = Intent(app, LocalAudioService::class.java).putExtra("data_type", 1)
            .putExtra("SPORT_EXOPLAYER_START_yet_num", 12).putExtra("SPORT_EXOPLAYER_START_speed_num", "5′30″")
        val service = Robolectric.buildService(LocalAudioService::class.java, progress).create().startCommand(0, 1).get()
        val r = R.raw::class.java
        // The expected clips spell twelve as one-ten-two kilometres, then a pace of five minutes,
        // thirty (three-ten-zero) seconds, then the closing clip.
        assertEquals(
            listOf("sport_sports_yet", "sport_one", "sport_ten", "sport_two", "sport_kilometer", "sport_new_cur", "sport_new_pace",
                "sport_five", "sport_new_minute", "sport_three", "sport_ten", "sport_zero", "sport_second", "sport_come_on")
                .map { r.getField(it).getInt(null) },
            service.rawList
        )
        assertNotNull(shadowOf(service).lastForegroundNotification)
    }

    @Test
    fun overLimitWarning_3_16() {
        signIn()
        // A 50 m daily limit is crossed after about ten kept 6 m steps, so the warning, data type
        // 7, comes within the 20-fix loop.
        val act = run(rule(min = 20, dayMax = 50))
        var warned = false
        for (i in 0 until 20) {
            fix()
            // startedServices() drains the queue, so each check sees only intents from the fix
            // just sent.
            warned = startedServices().any { it.getIntExtra("data_type", -1) == 7 }
            if (warned) break
        }
        assertTrue(warned)
        fix() // at once, before the countdown's first tick
        assertEquals(0, startedServices().count { it.getIntExtra("data_type", -1) == 7 })
        assertTrue(act.mViewModel.sportUserRecord!!.distance.toInt() > 50)
        // The wait uses real time, unlike the looper-driven fixes.
        waitFor("countdown") { act.countDownFlag } // the once-a-minute countdown ticks in real seconds
        repeat(10) { fix() }
        // No repeat warning during the countdown, even after ten more fixes.
        assertEquals(0, startedServices().count { it.getIntExtra("data_type", -1) == 7 })
    }

    @Test
    fun saveWhileRunning_3_17() {
        signIn()
        val act = run(rule(min = 50))
        // Eight fixes keep six points, about 5 × 6.0 = 30 m, below the 50 m minimum, so nothing is
        // cached yet.
        repeat(8) { fix() }
        val startTime = act.mViewModel.sportUserRecord!!.startTime
        assertNull(dao { getRecordByStartTime(startTime) }) // below minMileage
        // Sixteen fixes keep fourteen points, about 13 × 6.0 ≈ 78 m. The row is written in the
        // background, hence the wait.
        repeat(8) { fix() }
        waitFor("cache") { dao { getRecordByStartTime(startTime) }?.cacheDataFlag == 1 }
        val cached = dao { getRecordByStartTime(startTime) }!!
        assertTrue(cached.distance.toInt() >= 50)
        assertTrue(gson.fromJson(cached.traces, Array<TracesListBean>::class.java).size >= 10)
    }

    @Test
    fun stopAndRuleCheck_3_18() {
        signIn()
        val act = run(rule())
        // 25 fixes keep 23 points, about 22 × 6.0 ≈ 132 m, over the 100 m minimum, so every row
        // passes.
        repeat(25) { fix() }
        val d = stop(act)
        assertTrue(ShadowToast.showedToast("跑步结束"))
        val record = act.mViewModel.sportUserRecord!!
        assertEquals("任务完成", title(d))
        assertEquals(0, record.sportState)
        assertEquals(listOf(1, 1, 1), rows(d).map { it.stateTypeStr })
        // mix is the MD5 hex of ruleId followed by the distance string, for example "r101" plus
        // the metres.
        assertEquals(md5(record.ruleId + record.distance), record.mix)
        assertEquals(23, gson.fromJson(record.traces, Array<TracesListBean>::class.java).size)
    }

    @Test
    fun uploadFinishedRun_3_19() {
        signIn()
        val act = run(rule())
        repeat(25) { fix() }
        stop(act)
        val startTime = act.mViewModel.sportUserRecord!!.startTime
        // A successful upload finishes the screen, stores exactly one server record with the same
        // distance, and removes the local row.
        tap("任务完成", "立即上传")
        waitFor("upload") { act.isFinishing }
        assertTrue(ShadowToast.showedToast("提交完成"))
        val sent = synchronized(store) { store.records.single { it.s("startTime") == startTime && it.s("userId") == "200001" } }
        assertEquals(act.mViewModel.sportUserRecord!!.distance, sent.s("distance"))
        waitFor("local copy deleted") { dao { getRecordByStartTime(startTime) } == null }

        // The second run reaches the server with a rule it refuses, so the failure path is taken.
        val failing = run(rule(id = "r999")) // the server refuses an unknown rule
        repeat(25) { fix() }
        stop(failing)
        tap("任务完成", "立即上传")
        waitFor("failure") { dialogWith("上传记录失败") != null }
        tap("上传记录失败", "好的")
        val history = startedActivities().last()
        assertEquals(SportsHistoryActivity::class.java.name, history.component!!.className)
        // The failure sends the user to history with running type 1, and the run stays in the
        // local table.
        assertEquals(1, history.getIntExtra("running_type", -1))
        assertNotNull(dao { getRecordByStartTime(failing.mViewModel.sportUserRecord!!.startTime) })
    }

    @Test
    fun saveLocally_3_20() {
        signIn()
        val act = run(rule(min = 50))
        val startTime = act.mViewModel.sportUserRecord!!.startTime
        // Fixes are sent until the run passes the 50 m minimum, so the cache write has begun.
        while (act.mViewModel.sportUserRecord!!.distance.toInt() < 50) fix()
        waitFor("cache") { dao { getRecordByStartTime(startTime) } != null } // fixes come 2 s apart on a phone
        val cached = dao { getRecordByStartTime(startTime) }!!
        repeat(5) { fix() }
        stop(act)
        // Saving for later after the cache write must update the same row, found by startTime.
        tap("任务完成", "稍后上传")
        waitFor("saved") { act.isFinishing }
        assertTrue(ShadowToast.showedToast("保存本地成功"))
        // the same startTime: the cached row is updated, not doubled
        val saved = dao { getRecordByStartTime(startTime) }!!
        assertEquals(cached.localId, saved.localId)
        assertEquals(act.mViewModel.sportUserRecord!!.distance, saved.distance)
        assertTrue(saved.distance.toInt() > cached.distance.toInt())
        // Exactly one row on the run's date, its yyyy-MM-dd prefix.
        assertEquals(1, dao { getRecordByDate(startTime.take(10)) }.size)
    }

    @Test
    fun resumeInterruptedRun_3_21() {
        signIn()
        // Three stored points 0.00005° apart, with 120 s of running time.
        val traces = (0 until 3).map { TracesListBean().apply { latitude = 23.1065 + it * 0.00005; longitude = 113.3245; dateTime = "2026-01-01 08:00:0$it" } }
        dao {
            runBlocking {
                insertOne(SportUserRecord(ruleId = "r101", schoolId = "10001", startTime = "2026-01-01 08:00:00", totalTime = 120,
                    traces = gson.toJson(traces), userId = "200001", distance = "11"))
            }
        }
        val localId = dao { getRecordByStartTime("2026-01-01 08:00:00") }!!.localId
        // Only the local id is passed; the screen must load the rule and the record itself.
        val act = run(null, localId.toString())
        waitFor("rule") { act.mViewModel.sportsTabInfo != null }
        idle(1)
        assertEquals("自由跑", act.mDataBind.sportsTvRunningType.text.toString())
        assertEquals("2026-01-01 08:00:00", act.mViewModel.sportUserRecord!!.startTime)
        // The timer resumes from the stored 120 s, shown as 00:02:0x.
        assertEquals("00:02:0", act.mDataBind.cmPasstime.text.toString().take(7))
        repeat(4) { fix() }
        // 5 = the 3 stored points plus 2 of the 4 new fixes, matching the two dropped at the start
        // in 3.11.
        assertEquals(5, act.mViewModel.tracesLists.size)
    }

    // ---- rules ----

    /** A trace of [speeds] (m/s), each kept for 10 fixes 2 s apart. */
    private fun trace(vararg speeds: Double): List<TracesListBean> {
        // Each step moves v × 2 m north at 111,195 m per degree, with times 2 s apart from a fixed
        // epoch. n speeds give 10·n + 1 points; the last point closes the final stretch.
        var la = 23.1
        val start = 1_700_000_000_000L
        val points = mutableListOf<TracesListBean>()
        speeds.forEach { v ->
            repeat(10) {
                points += TracesListBean().apply { latitude = la; longitude = 113.3; dateTime = Kits.Date.getYmdhms(start + points.size * 2000L) }
                la += v * 2 / 111_195.0
            }
        }
        points += TracesListBean().apply { latitude = la; longitude = 113.3; dateTime = Kits.Date.getYmdhms(start + points.size * 2000L) }
        return points
    }

    @Test
    fun checkTraceBucketsAndTenPercentRule() {
        // trace(3.0) has 11 points; keeping 10 falls below the minimum.
        val few = checkTrace(trace(3.0).take(10))
        assertEquals(0, few.stateTypeStr)
        assertEquals("里程坐标点不足11个", few.rulString)

        // 51 points in five stretches of ten. 7.0 and 12.0 land in the abnormal bucket (40%), and
        // each of the other three speeds fills one 20% bucket.
        val buckets = checkTrace(trace(3.0, 2.5, 1.0, 7.0, 12.0))
        assertEquals("跑步异常阶段占比:40.0%;常规跑步阶段占比:20.0%;慢跑阶段占比:20.0%;步行阶段占比:20.0%", buckets.rulString)
        assertEquals(0, buckets.stateTypeStr)

        assertEquals(1, checkTrace(trace(*DoubleArray(10) { 3.0 }, 7.0)).stateTypeStr) // 1 of 11 fast: 9 %
        assertEquals(1, checkTrace(trace(*DoubleArray(9) { 3.0 }, 7.0)).stateTypeStr) // 1 of 10: exactly 10 %
        assertEquals(0, checkTrace(trace(*DoubleArray(9) { 3.0 }, 7.0, 7.0)).stateTypeStr) // 2 of 11: 18 %
    }

    @Test
    fun paceWindowAndDateWindow() {
        // Both pace bounds are inclusive; one second beyond either side fails.
        assertTrue(checkSpeedTrue("5′30″", "3′00″", "10′00″"))
        assertTrue(checkSpeedTrue("3′00″", "3′00″", "10′00″"))
        assertTrue(checkSpeedTrue("10′00″", "3′00″", "10′00″"))
        assertFalse(checkSpeedTrue("2′59″", "3′00″", "10′00″"))
        assertFalse(checkSpeedTrue("10′01″", "3′00″", "10′00″"))

        // Arguments are window start, window end and the run's start. Only dates outside the
        // window's days fail.
        assertTrue(checkRunningTime("2024-01-01 00:00:00", "2024-06-30 08:00:00", "2024-03-01 18:30:00"))
        assertTrue(checkRunningTime("2024-01-01 00:00:00", "2024-06-30 08:00:00", "2024-06-30 20:00:00")) // the run's day counts
        assertFalse(checkRunningTime("2024-01-01 00:00:00", "2024-06-30 08:00:00", "2023-12-31 23:59:59"))
        assertFalse(checkRunningTime("2024-01-01 00:00:00", "2024-06-30 08:00:00", "2024-07-01 00:00:00"))
        assertTrue(checkRunningTime("2024-01-01 08:00:00", "2024-06-30 08:00:00", "2024-01-01 09:00:00")) // the window's first day counts
    }

    @Test
    fun ruleCheckRowsAndSportState() {
        val act = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val record = SportUserRecord(distance = "1200", minkm = "5′00″", startTime = "2025-05-05 07:00:00")
        // Free-run rows: minimum, pace and date window. 1200 m at 5′00″ passes all three, so
        // sportState is 0.
        val free = act.getRuleCheckedDialog(rule(min = 1000), record, dialogType = 1)!!
        assertEquals("任务完成", title(free))
        assertEquals(0, record.sportState)
        assertEquals(
            listOf("单次最小里程1.00公里" to 1, "配速3′00″~10′00″\n" to 1, "运动时间:2024.01.01~2030.12.31" to 1),
            rows(free).map { it.rulString to it.stateTypeStr })

        // 2′00″ is faster than the 3′00″ bound, so pace fails. Checkpoint states [1, 0] give one
        // reached and one missed row. Half of trace(3.0, 12.0) is abnormal, so the last row fails
        // as well.
        val route = act.getRuleCheckedDialog(rule(name = "路线跑"), record.copy(minkm = "2′00″"), listOf(1, 0), trace(3.0, 12.0), dialogType = 1)!!
        assertEquals("任务未完成", title(route))
        assertEquals(
            listOf("配速3′00″~10′00″\n" to 0, "您已到达指定的第0个位置" to 1, "您未到达指定的第1个位置" to 0,
                "运动时间:2024.01.01~2030.12.31" to 1, "系统检测运动存在异常情况" to 0),
            rows(route).map { it.rulString to it.stateTypeStr })
    }

    @Test
    fun dailyMaximumDuringRun() {
        val vm = ToRunningViewModel().apply { sportsTabInfo = rule(dayMax = 5000) }
        // Reaching the daily maximum exactly is allowed; only going over it counts as too much.
        assertFalse(vm.checkIsMax(5000))
        assertTrue(vm.checkIsMax(5001))
    }

    @Test
    fun uploadOnlyForAuthenticatedUser() {
        signIn()
        // Signed in but not authenticated: the immediate upload is refused with a toast.
        mmkv.putIsAuthentication(false)
        val act = run(rule())
        repeat(25) { fix() }
        stop(act)
        val startTime = act.mViewModel.sportUserRecord!!.startTime
        tap("任务完成", "立即上传")
        idle(1)
        assertEquals("认证后的用户才可以上传数据,请点击\"稍后上传\",保存至本地", ShadowToast.getTextOfLatestToast())
        // The screen stays open and the server receives nothing for this run.
        assertFalse(act.isFinishing)
        assertTrue(synchronized(store) { store.records.none { it.s("startTime") == startTime && it.s("userId") == "200001" } })
    }
}
