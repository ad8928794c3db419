/*
 * Robolectric tests that drive the sports main activity, the student and teacher course pages and
 * the teacher's student tools against the in-process server at Host.server. Each test signs in by
 * phone with signIn and builds an activity through Robolectric. It then polls with waitFor, which
 * advances the main looper between checks, until the asynchronous loads show their text. It ends
 * by checking the Intent of the next started activity. Tests that edit Host.server.store do so
 * under the store's lock and put the seeded data back in a finally block, so the tests that follow
 * still see the same courses, enrolments, notices and runs. Pager pages and weekday tabs are
 * looked up by the "f<position>" tags that the pager adapters give their fragments.
 */
package com.ralrono.sports

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bridatra.movement.STUDENT_PHONE
import com.bridatra.movement.TEACHER_PHONE
import com.bridatra.movement.signIn
import com.bridatra.movement.texts
import com.bridatra.movement.testhost.AppTestRunner
import com.bridatra.movement.testhost.Host
import com.ralrono.appbase.ext.getAppUser
import com.ralrono.appbase.ext.getIsAuthentication
import com.ralrono.appbase.ext.logOut
import com.ralrono.appbase.ext.mmkv
import com.ralrono.login.ui.activity.LoginActivity
import com.ralrono.sports.databinding.SportsListLayoutBinding
import com.ralrono.sports.ui.activity.GroupRunningActivity
import com.ralrono.sports.ui.activity.SportStudentListActivity
import com.ralrono.sports.ui.activity.SportStudentRunningDetailActivity
import com.ralrono.sports.ui.activity.SportStudentScoreListActivity
import com.ralrono.sports.ui.activity.SportUserInfoActivity
import com.ralrono.sports.ui.activity.SportsHistoryDetailActivity
import com.ralrono.sports.ui.activity.SportsMainActivity
import com.ralrono.sports.ui.fragment.GroundHomeFragment
import com.ralrono.sports.ui.fragment.SportsCompetitionFragment
import com.ralrono.sports.ui.fragment.SportsHomeFragment
import com.ralrono.sports.ui.fragment.SportsStudentChildFragment
import com.ralrono.sports.ui.fragment.SportsUserFragment
import com.ralrono.sports.ui.fragment.SportsStudentFragment
import com.ralrono.sports.ui.fragment.SportsTeacherChildFragment
import com.ralrono.sports.ui.fragment.SportsTeacherFragment
import com.ralrono.stubserver.obj
import com.ralrono.stubserver.recordTemplate
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Areas 2 (main screen and home pages) and 9 (teacher tools) of shared/JOBS.md. */
@RunWith(AppTestRunner::class)
class HomeAndTeacherJobsTest {

    /**
     * Course titles expected on the Monday and Wednesday tabs; each weekday test asserts that one
     * title is present and the other absent, so the weekday filter is checked both ways.
     */
    private val monday = "2021级-田径基础(一)-第1-2节"
    private val wednesday = "2021级-长跑训练(二)-第5-6节"

    /**
     * Polls for at most 10 seconds. Each miss advances the main looper clock by 50 ms so due tasks
     * run, then sleeps 20 ms of real time so background responses can post their results. The
     * condition is tested first, so one that already holds returns without idling. On timeout,
     * check throws IllegalStateException naming what was awaited.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * Pops the application's queue of started activities: each call consumes one Intent and
     * returns null when none is left, so a test reads each start once.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Casts the latest dialog to AlertDialog (a ClassCastException otherwise), asserts that its
     * text contains message and presses the positive button. It then idles the looper so the
     * click's effects have run before the caller asserts on them.
     */
    private fun confirmDialog(message: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(dialog.window!!.decorView).contains(message))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs [block] while the server holds just these runs of [userId], as its uploads leave them. */
    private fun withRuns(userId: String, vararg metres: Int, block: () -> Unit) {
        // The user's existing records are taken out under the store's lock, so only the given runs
        // count toward the score. They are kept in others so the finally block can put them back.
        val records = Host.server.store.records
        val others = synchronized(Host.server.store) {
            records.filter { it["userId"].asString == userId }.also { records.removeAll(it) }
        }
        // Each distance becomes one record with id home-run-i and a start on day i+1. For example,
        // withRuns(id, 45000, 15000) gives home-run-0 of 45000 m on 2024-03-01 and home-run-1 of
        // 15000 m on 2024-03-02.
        val runs = metres.mapIndexed { i, m ->
            recordTemplate().apply {
                for ((k, v) in listOf("id" to "home-run-$i", "userId" to userId, "distance" to "$m", "ruleName" to "自由跑",
                    "schoolId" to "10001", "startTime" to "2024-03-0${i + 1} 08:00:00")) addProperty(k, v)
            }
        }
        synchronized(Host.server.store) { records += runs }
        try {
            block()
        } finally {
            // Runs even when block fails: the added runs are removed and the user's earlier
            // records are restored.
            synchronized(Host.server.store) { records.removeAll(runs); records += others }
        }
    }

    /**
     * Signs in, then builds the activity through setup (create, start, resume). It waits until the
     * main pager has an adapter, because page lookups depend on it.
     */
    private fun mainScreen(phone: String): SportsMainActivity {
        signIn(phone)
        val main = Robolectric.buildActivity(SportsMainActivity::class.java).setup().get()
        waitFor("the pager") { main.mDataBind.mainViewPager.adapter != null }
        return main
    }

    /**
     * Waits until the pager fragment at position has a view. Because F is reified, the cast is
     * checked, so a call such as page<SportsStudentFragment>(5) also asserts the page's type.
     */
    private inline fun <reified F : Fragment> FragmentActivity.page(position: Int): F {
        waitFor("page $position") { supportFragmentManager.findFragmentByTag("f$position")?.view != null }
        return supportFragmentManager.findFragmentByTag("f$position") as F
    }

    /**
     * Waits until the child fragment is resumed, not merely created, before returning it cast to
     * F, since the tests read its list right after.
     */
    private inline fun <reified F : Fragment> Fragment.tab(position: Int): F {
        waitFor("tab $position") { childFragmentManager.findFragmentByTag("f$position")?.isResumed == true }
        return childFragmentManager.findFragmentByTag("f$position") as F
    }

    private fun list(binding: SportsListLayoutBinding): RecyclerView = binding.listRecyclerView

    // 2.1 and its rule: the page of a STUDENT and of a TEACHER
    @Test
    fun mainScreenStoresTheUserAndOpensTheCoursePageOfItsType() {
        // The course page sits at pager position 5 for the student and at 4 for the teacher, so
        // the opening page depends on the signed-in user's type.
        val student = mainScreen(STUDENT_PHONE)
        assertEquals("200001", mmkv.getAppUser()?.id)
        assertTrue(mmkv.getIsAuthentication())
        assertEquals(5, student.mDataBind.mainViewPager.currentItem)
        assertEquals(R.drawable.sport_ic_bottm_shcool,
            shadowOf(student.mDataBind.navigationCourse.drawable).createdFromResId)
        student.page<SportsStudentFragment>(5)
        // the bottom tabs
        val pages = listOf(R.id.navigation_group to GroundHomeFragment::class.java, R.id.navigationSports to SportsHomeFragment::class.java,
            R.id.navigationNews to SportsCompetitionFragment::class.java, R.id.navigationUser to SportsUserFragment::class.java)
        // Tab ids and pager positions pair up by list index 0 to 3; setting selectedItemId changes
        // currentItem at once, as the next assertion checks without waiting.
        for ((page, itemAndClass) in pages.withIndex()) {
            student.mDataBind.mainNavigation.selectedItemId = itemAndClass.first
            assertEquals(page, student.mDataBind.mainViewPager.currentItem)
            assertEquals(itemAndClass.second, student.page<Fragment>(page).javaClass)
        }
        // The separate course button takes the pager back to the student's course page at 5.
        student.mDataBind.navigationCourse.performClick()
        assertEquals(5, student.mDataBind.mainViewPager.currentItem)

        // Signing in the teacher in the same test makes a new main activity open the teacher's
        // course page at 4.
        val teacher = mainScreen(TEACHER_PHONE)
        assertEquals(4, teacher.mDataBind.mainViewPager.currentItem)
        teacher.page<SportsTeacherFragment>(4)
    }

    // 2.1: nobody signed in goes to the login screen
    @Test
    fun mainScreenWithNobodySignedInOpensLogin() {
        // With the stored user cleared, the activity finishes and starts LoginActivity with a
        // toast, and the stored user stays null.
        mmkv.logOut()
        val main = Robolectric.buildActivity(SportsMainActivity::class.java).setup().get()
        waitFor("the login screen") { main.isFinishing }
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
        assertEquals("获取用户信息失败,请重新登录", ShadowToast.getTextOfLatestToast())
        assertEquals(null, mmkv.getAppUser())
    }

    // 2.3 and 9.1 with their rules: the weekday tabs, each with that day's courses
    @Test
    fun teacherCoursePageShowsTheNoticeAndTheCoursesOfEachWeekday() {
        val page = mainScreen(TEACHER_PHONE).page<SportsTeacherFragment>(4)
        waitFor("the notice") { page.mDataBind.sportTeacherHomeNoticeCl.visibility == View.VISIBLE }
        assertEquals("东湖体育大学", page.mDataBind.tvTeacherFragmentTitle.text.toString())
        assertTrue(texts(page.mDataBind.sportTeacherHomeNoticeCl).contains("请各位老师在周五前完成学生跑步记录审核。"))
        val tabs = page.mDataBind.sportsHomeTablayout
        // The tab texts are read in order, so the assertion fixes both the five weekdays and their
        // order.
        assertEquals(listOf("周一", "周二", "周三", "周四", "周五"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val mon = page.tab<SportsTeacherChildFragment>(0)
        // Monday's list shows the Monday course with its member count and its date range, and does
        // not show the Wednesday course.
        waitFor("Monday's courses") { texts(list(mon.mDataBind)).contains(monday) }
        assertTrue(texts(list(mon.mDataBind)).containsAll(listOf("3人已加入", "课程时间2024.01.01-2030.12.31")))
        assertFalse(texts(list(mon.mDataBind)).contains(wednesday))
        // Selecting tab 2 is what makes its child fragment f2 resume, which tab waits for.
        tabs.getTabAt(2)!!.select()
        val wed = page.tab<SportsTeacherChildFragment>(2)
        waitFor("Wednesday's courses") { texts(list(wed.mDataBind)).contains(wednesday) }
        assertTrue(texts(list(wed.mDataBind)).contains("1人已加入"))
        assertFalse(texts(list(wed.mDataBind)).contains(monday))

        // "查看学生" opens the course's students
        list(wed.mDataBind).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_tv_view_student).performClick()
        // The first Wednesday row belongs to course k102, which reaches the student list as the
        // "id" extra.
        val open = nextStarted()!!
        assertEquals(SportStudentListActivity::class.java.name, open.component?.className)
        assertEquals("k102", open.getStringExtra("id"))
    }

    // rule of 2.3 and 2.4: the notice card is hidden when there is no notice
    @Test
    fun noticeCardHiddenWithoutNotice() {
        signIn(TEACHER_PHONE)
        // The controller is kept, rather than only the activity, so the test can pause and resume
        // it below.
        val main = Robolectric.buildActivity(SportsMainActivity::class.java).setup()
        val page = main.get().page<SportsTeacherFragment>(4)
        waitFor("the notice") { page.mDataBind.sportTeacherHomeNoticeCl.visibility == View.VISIBLE }
        // The notices are copied and cleared in one locked step, so the finally block restores
        // exactly what was removed.
        val notices = synchronized(Host.server.store) { Host.server.store.notices.toList().also { Host.server.store.notices.clear() } }
        try {
            // Pausing and resuming makes the page load again; with no notices on the server, the
            // card must become GONE.
            main.pause().resume()
            waitFor("the notice card hidden") { page.mDataBind.sportTeacherHomeNoticeCl.visibility == View.GONE }
        } finally {
            synchronized(Host.server.store) { Host.server.store.notices += notices }
        }
    }

    // 2.4 and its rule: not reached, then reached once the runs cover the course's 60 km
    @Test
    fun studentCoursePageShowsTheScoreReachedOrNot() {
        // With no runs, the score reads not reached with 0 points and the progress circle's
        // maximum is the course's 60000 m.
        withRuns("200001") {
            val page = mainScreen(STUDENT_PHONE).page<SportsStudentFragment>(5)
            waitFor("the score") { page.mDataBind.fragmentStudentCourseResultDesc.text.toString() == "未达标：0分" }
            assertEquals("您还没开始运动，请尽快开始!", page.mDataBind.studentRecordTvHasmotion.text.toString())
            assertEquals(60000, page.mDataBind.circleCpbRecord.max)
            waitFor("the notice") { page.mDataBind.sportStudentHomeNoticeCl.visibility == View.VISIBLE }
            assertTrue(texts(page.mDataBind.sportStudentHomeNoticeCl).contains("本学期阳光长跑要求累计60公里，请合理安排时间。"))
        }
        // 45000 + 15000 = 60000 m reaches the 60000 m target, giving 10 points and 60.00 km.
        withRuns("200001", 45000, 15000) {
            val page = mainScreen(STUDENT_PHONE).page<SportsStudentFragment>(5)
            waitFor("the score") { page.mDataBind.fragmentStudentCourseResultDesc.text.toString() == "已达标：10分" }
            assertEquals("您已运动60.00公里", page.mDataBind.studentRecordTvHasmotion.text.toString())
            // own runs; a tap opens the run's detail
            waitFor("the runs") { page.mDataBind.listRecyclerView.adapter!!.itemCount == 2 }
            waitFor("the rows") { page.mDataBind.listRecyclerView.findViewHolderForAdapterPosition(0) != null }
            page.mDataBind.listRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val open = nextStarted()!!
            assertEquals(SportsHistoryDetailActivity::class.java.name, open.component?.className)
            // Row 0 is home-run-1, whose start on March 2 is the later one, so the list shows the
            // newest run first.
            assertEquals("home-run-1", open.getStringExtra("id"))
        }
    }

    // 2.5 and its rule: a student's courses filtered by weekday; a day without one shows the empty page
    @Test
    fun studentCoursesOfEachWeekday() {
        // This student has courses on Monday and Wednesday but none on Tuesday, so Tuesday shows
        // the empty-page text in the status layout.
        val page = mainScreen("13800000003").page<SportsStudentFragment>(5)
        val mon = page.tab<SportsStudentChildFragment>(0)
        waitFor("Monday's courses") { texts(list(mon.mDataBind)).contains(monday) }
        assertFalse(texts(list(mon.mDataBind)).contains(wednesday))
        page.mDataBind.sportsHomeTablayout.getTabAt(1)!!.select()
        val tue = page.tab<SportsStudentChildFragment>(1)
        waitFor("Tuesday's empty page") { texts(tue.uiStatusManger.loadLayout).contains("今天没有课程") }
        page.mDataBind.sportsHomeTablayout.getTabAt(2)!!.select()
        val wed = page.tab<SportsStudentChildFragment>(2)
        waitFor("Wednesday's courses") { texts(list(wed.mDataBind)).contains(wednesday) }
        assertFalse(texts(list(wed.mDataBind)).contains(monday))
    }

    // 2.6: "开始跑步" on the course page and on a course row start the course run
    @Test
    fun startCourseRunFromCoursePageAndCourseRow() {
        val page = mainScreen(STUDENT_PHONE).page<SportsStudentFragment>(5)
        // The course page's run button asks for confirmation before it starts
        // GroupRunningActivity.
        page.mDataBind.fragmentTvToRunning.performClick()
        confirmDialog("开始跑步")
        var open = nextStarted()!!
        assertEquals(GroupRunningActivity::class.java.name, open.component?.className)
        assertEquals("id", open.getStringExtra("id"))
        // the run tabs, with a back button
        val running = Robolectric.buildActivity(GroupRunningActivity::class.java, open).setup().get()
        waitFor("the run tabs") { (running.supportFragmentManager.findFragmentById(R.id.group_running_fl) as? SportsHomeFragment)?.view != null }
        val tabs = running.supportFragmentManager.findFragmentById(R.id.group_running_fl) as SportsHomeFragment
        waitFor("the back button") { tabs.mDataBind.sportsHomeIvBack.visibility == View.VISIBLE }

        // The run button on Monday's first course row must lead to the same confirmation and the
        // same start.
        val mon = page.tab<SportsStudentChildFragment>(0)
        waitFor("Monday's course") { list(mon.mDataBind).findViewHolderForAdapterPosition(0) != null }
        list(mon.mDataBind).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_tv_to_running).performClick()
        confirmDialog("开始跑步")
        open = nextStarted()!!
        assertEquals(GroupRunningActivity::class.java.name, open.component?.className)
        assertEquals("id", open.getStringExtra("id"))
    }

    /**
     * Signs in the teacher first; the course id reaches the activity as the "id" extra.
     */
    private fun studentList(courseId: String): SportStudentListActivity {
        signIn(TEACHER_PHONE)
        return Robolectric.buildActivity(SportStudentListActivity::class.java,
            Intent().putExtra("id", courseId)).setup().get()
    }

    // 9.2: the course's students; a tap opens the student
    @Test
    fun courseStudentsListed() {
        val screen = studentList("k101")
        waitFor("the students") { texts(list(screen.mDataBind)).containsAll(listOf("张小跑", "李小慧", "赵强")) }
        assertTrue(texts(list(screen.mDataBind)).containsAll(listOf("计算机学院", "外国语学院")))
        // Row 2, the third student of k101, opens the user info screen with the course id, student
        // number and user id as extras.
        list(screen.mDataBind).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val open = nextStarted()!!
        assertEquals(SportUserInfoActivity::class.java.name, open.component?.className)
        assertEquals(listOf("k101", "2021003", "200004"),
            listOf("id", "schoolNo", "user_id").map { open.getStringExtra(it) })
    }

    // the rule of the course list: a refresh that finds no students ends
    @Test
    fun refreshFindingNoStudentsEnds() {
        // Course k102 has a single enrolment, which is removed so that a refresh finds no
        // students; first throws if none is seeded.
        val enrolment = synchronized(Host.server.store) { Host.server.store.enrolments.first { it["courseId"].asString == "k102" } }
        val screen = studentList("k102")
        waitFor("the student") { list(screen.mDataBind).adapter!!.itemCount == 1 }
        synchronized(Host.server.store) { Host.server.store.enrolments.remove(enrolment) }
        try {
            screen.mDataBind.listSmartRefresh.autoRefresh()
            // Two waits: one for the refresh to leave None and one for it to return, so the
            // starting None state cannot pass the check at once.
            waitFor("refreshing") { screen.mDataBind.listSmartRefresh.state != RefreshState.None }
            waitFor("refresh ended") { screen.mDataBind.listSmartRefresh.state == RefreshState.None }
        } finally {
            synchronized(Host.server.store) { Host.server.store.enrolments += enrolment }
        }
    }

    /**
     * Always opens course k101 and does not sign in, so the caller must sign in the teacher first.
     */
    private fun studentInfo(studentNo: String, userId: String) = Robolectric.buildActivity(SportUserInfoActivity::class.java,
        Intent().putExtra("id", "k101").putExtra("schoolNo", studentNo).putExtra("user_id", userId)).setup().get()

    // 9.3 and its rule: the student's score, not reached and reached; runs open the run's detail
    @Test
    fun studentScoreAndRunsForTheTeacher() {
        signIn(TEACHER_PHONE)
        withRuns("200001") {
            val screen = studentInfo("2021001", "200001")
            // No runs give 0 points, not reached, against the same 60000 m maximum.
            waitFor("the score") { screen.mDataBind.sportsTvUserinfoScore.text.toString() == "0分(未达标)" }
            assertEquals(60000, screen.mDataBind.circleCpbRecord.max)
            assertTrue(texts(screen.mDataBind.root).containsAll(listOf("张小跑", "2021001", "计算机学院")))
        }
        // 30000 + 30000 = 60000 m reaches the target, giving 10 points.
        withRuns("200001", 30000, 30000) {
            val screen = studentInfo("2021001", "200001")
            waitFor("the score") { screen.mDataBind.sportsTvUserinfoScore.text.toString() == "10分(已达标)" }
            // Row 1 is home-run-0, the older March 1 run, because the newer home-run-1 sits in row
            // 0.
            waitFor("the runs") { screen.mDataBind.listRecyclerView.findViewHolderForAdapterPosition(1) != null }
            screen.mDataBind.listRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            val open = nextStarted()!!
            assertEquals(SportStudentRunningDetailActivity::class.java.name, open.component?.className)
            assertEquals("home-run-0", open.getStringExtra("id"))
        }
    }

    // 9.4 and its rule: a removed student is gone from the course list
    @Test
    fun removedStudentGoneFromCourseList() {
        // The course list is opened before the removal, so its reload can be watched afterwards.
        val members = studentList("k101")
        waitFor("the students") { list(members.mDataBind).adapter!!.itemCount == 3 }
        val screen = studentInfo("2021003", "200004")
        // Waits for the score so the screen has loaded before the delete button is pressed.
        waitFor("the student") { screen.mDataBind.sportsTvUserinfoScore.text.isNotEmpty() }
        try {
            screen.mDataBind.tvUserInfoDelete.performClick()
            confirmDialog("确定移除该名成员")
            waitFor("the removal") { screen.isFinishing }
            assertEquals("移除完成", ShadowToast.getTextOfLatestToast())
            synchronized(Host.server.store) {
                assertFalse(Host.server.store.enrolments.any { it["courseId"].asString == "k101" && it["userId"].asString == "200004" })
            }
            // The open list must drop to two rows without the test refreshing it.
            waitFor("the list reloaded") { list(members.mDataBind).adapter!!.itemCount == 2 }
            assertFalse(texts(list(members.mDataBind)).contains("赵强"))
        } finally {
            synchronized(Host.server.store) {
                // Re-adds the enrolment only if it is missing, so other tests still see three
                // students in k101 even when an assertion fails.
                if (Host.server.store.enrolments.none { it["courseId"].asString == "k101" && it["userId"].asString == "200004" })
                    Host.server.store.enrolments += obj("courseId" to "k101", "userId" to "200004")
            }
        }
    }

    // 9.5: score entry lists the course's students with empty rows; "提交" only asks
    @Test
    fun scoreEntryListsTheStudents() {
        signIn(TEACHER_PHONE)
        val screen = Robolectric.buildActivity(SportStudentScoreListActivity::class.java, Intent().putExtra("id", "k101")).setup().get()
        waitFor("the rows") { list(screen.mDataBind).adapter!!.itemCount == 3 }
        val before = synchronized(Host.server.store) { Host.server.store.enrolments.size }
        // The toolbar's right button asks for confirmation; afterwards the screen stays open and
        // the enrolment count is unchanged.
        screen.mToolbar.rightToolbarRight.performClick()
        confirmDialog("确定成绩录入已完成?")
        assertFalse(screen.isFinishing)
        assertEquals(before, synchronized(Host.server.store) { Host.server.store.enrolments.size })
    }
}
