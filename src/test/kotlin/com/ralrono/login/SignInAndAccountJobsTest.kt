/*
 * Drives the sign-in and account screens end to end under Robolectric against the server Host
 * starts. Each test starts activities, types into views found by hint or text and clicks. It then
 * runs the main looper until network results arrive, before checking toasts, dialogs, started
 * intents, stored MMKV values and the server's store. Tests share process state, so @Before signs
 * out and clears two static flags, and @After runs leftover main-thread work. Reads of
 * Host.server.store are made while holding its lock.
 */
package com.ralrono.login

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bridatra.movement.STUDENT_PHONE
import com.bridatra.movement.TEACHER_PHONE
import com.bridatra.movement.signIn
import com.bridatra.movement.testhost.AppTestRunner
import com.bridatra.movement.testhost.Host
import com.bridatra.movement.wxapi.WXEntryActivity
import com.ralrono.appbase.ext.getAppToken
import com.ralrono.appbase.ext.getAppUser
import com.ralrono.appbase.ext.getIsAuthentication
import com.ralrono.appbase.ext.logOut
import com.ralrono.appbase.ext.mmkv
import com.ralrono.appbase.utils.DataUtil
import com.ralrono.login.ui.activity.LoginActivity
import com.ralrono.login.ui.activity.SchoolListActivity
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import com.permissionx.guolindev.request.PermissionBuilder
import com.ralrono.login.data.repository.LoginRepository
import com.ralrono.sports.R
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.eventViewModel
import com.ralrono.sports.ui.activity.AboutUsActivity
import com.ralrono.sports.ui.activity.EditUserInfoActivity
import com.ralrono.sports.ui.activity.SettingActivity
import com.ralrono.sports.ui.activity.SettingPhoneActivity
import com.ralrono.sports.ui.activity.SportAppUserInfoActivity
import com.ralrono.sports.ui.activity.SportFeedBackActivity
import com.ralrono.sports.ui.activity.SportsMainActivity
import com.ralrono.sports.ui.activity.SportsRegisterActivity
import com.ralrono.sports.ui.activity.SpotsRunningRecordActivity
import com.ralrono.sports.ui.fragment.SportsUserFragment
import com.tencent.mm.opensdk.modelbase.BaseResp
import kotlinx.coroutines.runBlocking
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.exception.ParseException
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

@RunWith(AppTestRunner::class)
class SignInAndAccountJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper until [done] holds (the network answers on other threads). */
    private fun waitFor(what: String = "condition", done: () -> Boolean) {
        // The wait is capped at ten seconds. Each round runs 20 ms of main-looper time, tests the
        // condition, then sleeps 20 ms of real time so other threads can deliver responses.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            // check throws IllegalStateException with the label, so a timeout names what was being
            // awaited.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T {
        // When no intent is given, one aimed explicitly at cls is built. setup() takes the
        // activity to resumed and visible, and idling the looper then runs what its lifecycle
        // posted.
        val activity = Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * Depth-first list of a view and every descendant, parent before children. all, edit, text and
     * shows all search it.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun Activity.all() = views(window.decorView)
    /**
     * first throws NoSuchElementException when no EditText has that hint, so a renamed hint fails
     * the test at the lookup.
     */
    private fun Activity.edit(hint: String) = all().filterIsInstance<EditText>().first { it.hint?.toString() == hint }
    /**
     * Matches exact text whatever the visibility, unlike shows, which also requires the view to be
     * on screen.
     */
    private fun Activity.text(text: String) = all().filterIsInstance<TextView>().first { it.text.toString() == text }
    private fun Activity.shows(text: String) = all().any { it is TextView && it.isShown && it.text.toString() == text }

    /**
     * Reads only the latest dialog, and only while it is an AlertDialog still showing. A dismissed
     * dialog or any other kind reads as null.
     */
    private fun dialogMessage(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)
        ?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * The cast fails if the latest dialog is not an AlertDialog. Idling afterwards runs the click
     * handlers before the next assertion.
     */
    private fun clickDialogButton(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Removes and returns the oldest started intent not yet taken, or null when none is left.
     * Consecutive calls therefore walk through the started screens in order.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Text of the most recent toast, or null if none has been shown.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * The last code the server issued for that phone, or null when none was requested.
     */
    private fun smsFor(phone: String): String? = Host.server.lastSmsCode(phone)

    /**
     * Storage, the picker's double-click guard and PermissionX's running request (a tab of an earlier
     * test asks for location) outlive a test here: each test starts signed out, with none of them.
     */
    @Before
    fun fresh() {
        // Storage outlives a test, so the token, user and authentication flag are cleared before
        // each one.
        mmkv.logOut()
        // DoubleUtils keeps lastClickTime in a static field, which is set through reflection.
        // Resetting it to 0 makes the first picker click of this test count as a fresh click.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // Also static. If it stays true after an earlier test, a new PermissionX request in this
        // test would be treated as already running.
        PermissionBuilder::class.java.getDeclaredField("inRequestFlow").apply { isAccessible = true }.setBoolean(null, false)
    }

    /** Runs what a screen still posts while the app is up; a frame left over fails the next test's setup. */
    @After
    fun settle() {
        // The real-time wait lets network threads post their callbacks first. Then up to one
        // second of queued main-looper tasks is run.
        Thread.sleep(100)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    // 1.1 App start: the launcher, with nobody signed in, leads to LoginActivity
    @Test
    fun launcherLeadsToLoginWhenSignedOut() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher activity is SportsMainActivity. With nobody signed in it finishes, opens
        // LoginActivity and toasts that loading the user failed.
        assertEquals(SportsMainActivity::class.java.name, launch.component!!.className)
        val main = start(SportsMainActivity::class.java, launch)
        waitFor("login") { main.isFinishing }
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        assertEquals("获取用户信息失败,请重新登录", toast())
    }

    // 1.3 Send SMS code
    @Test
    fun sendSmsCodeStartsTheCountdown() {
        val login = start(LoginActivity::class.java)
        login.edit("请输入手机号").setText("13911110003")
        // mDataBind is the activity's generated binding. Clicking the countdown button requests a
        // code for the typed phone.
        val button = login.mDataBind.countDownButton
        button.performClick()
        waitFor("sms") { toast() == "发送成功" }
        // Codes issued by the server are six digits long.
        assertTrue(smsFor("13911110003")!!.length == 6)
        // During the countdown the button stays disabled and shows the remaining time ending in s.
        assertFalse(button.isEnabled)
        assertTrue(button.text.endsWith("s"))
    }

    // 1.3/1.4 rules: the phone check and the order of LoginActivity's checks
    @Test
    fun phoneRuleAndTheOrderOfTheLoginChecks() {
        // Eleven digits starting with 1 pass here. Ten digits fail, and so does a leading 2.
        assertTrue(DataUtil.isPhone("13800000001"))
        assertFalse(DataUtil.isPhone("1380000000"))
        assertFalse(DataUtil.isPhone("23800000001"))

        val login = start(LoginActivity::class.java)
        val confirm = login.mDataBind.loginTvConfirm
        // Each click shows the first failing check in a dialog. Filling the fields one by one
        // shows the order: empty phone, phone format, empty code, then agreement.
        fun confirmSays(): String? { confirm.performClick(); ShadowLooper.idleMainLooper(); return dialogMessage() }
        assertEquals("手机号不能为空", confirmSays())
        login.edit("请输入手机号").setText("23800000001")
        assertEquals("请输入正确的手机号", confirmSays())
        login.edit("请输入手机号").setText("13800000001")
        assertEquals("验证码不能为空", confirmSays())
        login.edit("请输入验证码").setText("123456")
        assertEquals("请查看用户授权协议,并同意", confirmSays())
        // Validation happens before any request, so the server never issued a code for the
        // malformed number.
        assertNull(smsFor("23800000001"))
    }

    // 1.4 Phone login: code, agreement, token stored, a PASS user goes to the main screen
    @Test
    fun phoneLoginOpensTheMainScreen() {
        phoneLogin(STUDENT_PHONE)
        // The server maps each issued token to a user id, and the stored token must map to the
        // student account's id.
        synchronized(Host.server.store) { assertEquals("200001", Host.server.store.tokens[mmkv.getAppToken()]) }
        assertEquals(SportsMainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    /**
     * Shared login steps: request a code and wait for the success toast, type the issued code,
     * tick the only CheckBox, the agreement, and confirm. It then waits until LoginActivity
     * finishes, so the caller can inspect the next started screen.
     */
    private fun phoneLogin(phone: String) {
        val login = start(LoginActivity::class.java)
        login.edit("请输入手机号").setText(phone)
        login.mDataBind.countDownButton.performClick()
        waitFor("sms") { toast() == "发送成功" }
        login.edit("请输入验证码").setText(smsFor(phone))
        login.all().filterIsInstance<CheckBox>().single().isChecked = true
        login.mDataBind.loginTvConfirm.performClick()
        waitFor("login") { login.isFinishing }
    }

    // The audit gate: a user who is not PASS goes to registration, and the main screen signs such a user out
    @Test
    fun auditGateSendsUnauditedUsersToRegistration() {
        // This account has not passed the audit, so a successful login continues to registration
        // rather than to the main screen.
        phoneLogin("13911110014")
        assertEquals(SportsRegisterActivity::class.java.name, nextStarted()!!.component!!.className)

        // With an unaudited user stored, the main screen clears the token and opens the login
        // screen.
        val main = start(SportsMainActivity::class.java)
        waitFor("signed out") { main.isFinishing }
        assertEquals("", mmkv.getAppToken())
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    // 1.8 Registration: identity, school (1.9), number, name; a refusal shows in a dialog
    @Test
    fun registrationPassesTheAudit() {
        // signIn stores a token and the user through the repositories without opening
        // LoginActivity. Registration therefore starts signed in but unaudited.
        signIn("13911110015")
        val register = start(SportsRegisterActivity::class.java)
        register.findViewById<View>(R.id.sport_rb_student_type).performClick()
        // The school field is a TextView with a hint. Tapping it starts SchoolListActivity for a
        // result with type 1.
        register.all().filterIsInstance<TextView>().first { it.hint?.toString() == "请选择学校" }.performClick()
        val picker = waitForStarted(register)
        assertEquals(SchoolListActivity::class.java.name, picker.component!!.className)
        assertEquals(1, picker.getIntExtra("type", 0))
        // Delivers a result as if a school had been tapped, using the same extras that
        // SchoolListActivity returns.
        shadowOf(register).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("schoolId", "10001").putExtra("schoolName", "东湖体育大学"))
        waitFor("school") { register.shows("东湖体育大学") }
        // The field with hint 请输入 takes the student number. The first number belongs to another
        // account, so the server refuses it and the message appears in a dialog.
        register.edit("请输入").setText("2021001")
        register.edit("请输入真实姓名").setText("李•四")
        register.text("提交认证").performClick()
        waitFor("refused") { dialogMessage() == "该学号/工号已被其他账号认证" }
        register.edit("请输入").setText("2021099")
        register.text("提交认证").performClick()
        waitFor("passed") { register.isFinishing }
        assertEquals(SportsMainActivity::class.java.name, nextStarted()!!.component!!.className)
        synchronized(Host.server.store) {
            val user = Host.server.store.userByPhone("13911110015")!!
            // The name typed with a bullet character (U+2022) is stored with a middle dot
            // (U+00B7). The school is stored by its id, not its name.
            assertEquals(listOf("PASS", "STUDENT", "10001", "2021099", "李·四"),
                listOf("audit", "typeName", "school", "studentNo", "username").map { user.get(it).asString })
        }
    }

    // 1.5 WeChat login and 1.7 binding a phone to it
    @Test
    fun weChatLoginBindsAPhoneThenSignsIn() {
        val login = start(LoginActivity::class.java)
        // Without the agreement ticked, the WeChat button only shows the agreement dialog.
        login.mDataBind.loginIbWx.performClick(); ShadowLooper.idleMainLooper()
        assertEquals("请查看用户授权协议,并同意", dialogMessage())
        login.all().filterIsInstance<CheckBox>().single().isChecked = true
        login.mDataBind.loginIbWx.performClick(); ShadowLooper.idleMainLooper()
        // No WeChat app is installed under Robolectric, so the second click stops at this dialog.
        assertEquals("您未安装微信", dialogMessage())

        // WeChat's answer comes back through WXEntryActivity as "resp_code"
        val back = start(LoginActivity::class.java, Intent(app, LoginActivity::class.java).putExtra("resp_code", "wx-code-1"))
        // A resp_code extra puts LoginActivity into binding mode: the confirm button offers phone
        // binding and the agreement row is gone.
        waitFor("bind mode") { back.mDataBind.loginTvConfirm.text == "绑定手机号" }
        assertEquals(View.GONE, back.mDataBind.loginLlAgreement.visibility)
        back.edit("请输入手机号").setText("13911110005")
        back.mDataBind.countDownButton.performClick()
        waitFor("sms") { smsFor("13911110005") != null }
        back.edit("请输入验证码").setText(smsFor("13911110005"))
        back.mDataBind.loginTvConfirm.performClick()
        // Binding answers with a token, which is stored once the request completes.
        waitFor("token") { mmkv.getAppToken()!!.isNotEmpty() }
        assertTrue(ShadowToast.showedToast("绑定成功"))
        synchronized(Host.server.store) {
            val user = Host.server.store.userByPhone("13911110005")!!
            // The server records the WeChat union id against the id of the user created for this
            // phone.
            assertEquals(user.get("id").asString, Host.server.store.wechatBindings["wx-test-unionid"])
        }
        waitFor("signed in") { back.isFinishing }
        // The new user has not passed the audit, so sign-in continues to registration.
        assertEquals(SportsRegisterActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    // 1.6 WeChat callback: WXEntryActivity's answer for each error code
    @Test
    fun weChatCallbackAnswersEachErrorCode() {
        val entry = start(WXEntryActivity::class.java)
        // ERR_OK forwards the code to LoginActivity as resp_code and finishes WXEntryActivity.
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code-2" })
        assertEquals("wx-code-2", nextStarted()!!.getStringExtra("resp_code"))
        assertTrue(entry.isFinishing)
        for ((code, text) in listOf(
            BaseResp.ErrCode.ERR_USER_CANCEL to "已取消微信授权",
            BaseResp.ErrCode.ERR_AUTH_DENIED to "微信授权被拒绝",
            BaseResp.ErrCode.ERR_UNSUPPORT to "不支持的微信操作",
            BaseResp.ErrCode.ERR_SENT_FAILED to "微信授权失败，未知错误",
        )) {
            // Each error code toasts its own text and reopens LoginActivity with no extras at all,
            // so no binding mode starts.
            entry.onResp(SendAuth.Resp().apply { errCode = code })
            assertEquals(text, toast())
            val next = nextStarted()!!
            assertEquals(LoginActivity::class.java.name, next.component!!.className)
            assertNull(next.extras)
        }
    }

    // 1.9 School list
    @Test
    fun schoolListReturnsTheTappedSchool() {
        val list = start(SchoolListActivity::class.java, Intent(app, SchoolListActivity::class.java).putExtra("type", 1))
        val recycler = list.mDataBind.listRecyclerView
        // Waits for both the two schools and a bound view holder at position 1, because layout
        // happens after the data arrives.
        waitFor("schools") { recycler.adapter!!.itemCount == 2 && recycler.findViewHolderForAdapterPosition(1) != null }
        val row = recycler.findViewHolderForAdapterPosition(1)!!.itemView as TextView
        assertEquals("西山师范学院", row.text.toString())
        // Tapping a row sets RESULT_OK with that school's id and name, then finishes.
        row.performClick()
        val result = shadowOf(list)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("10002", result.resultIntent.getStringExtra("schoolId"))
        assertEquals("西山师范学院", result.resultIntent.getStringExtra("schoolName"))
        assertTrue(list.isFinishing)
    }

    // 1.10 Logout from the settings: confirm, every screen closed, token, user and authentication cleared
    @Test
    fun logoutClearsTokenUserAndAuthentication() {
        signIn()
        assertTrue(mmkv.getIsAuthentication())
        // About is opened first so the test shows that logout closes every open screen, not only
        // Settings.
        val about = start(AboutUsActivity::class.java)
        val setting = start(SettingActivity::class.java)
        // sportGroupCreateRuleSubmit is the logout button on this layout. It asks for confirmation
        // before clearing anything.
        setting.mDataBind.sportGroupCreateRuleSubmit.performClick(); ShadowLooper.idleMainLooper()
        assertEquals("确定退出登录吗?", dialogMessage())
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("", mmkv.getAppToken())
        assertNull(mmkv.getAppUser())
        assertFalse(mmkv.getIsAuthentication())
        assertTrue(setting.isFinishing && about.isFinishing)
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    // 8.1 User page: the user tab shows the user, reloads data/user after an edit, and its rows open their screens
    @Test
    fun userPageShowsTheUserAndOpensItsRows() {
        signIn()
        val main = start(SportsMainActivity::class.java)
        // Waits until the main screen has set up its pager before switching tabs.
        waitFor("main") { main.mDataBind.mainViewPager.adapter != null }
        main.mDataBind.mainNavigation.selectedItemId = R.id.navigationUser
        var page: SportsUserFragment? = null
        // The user fragment can be used only after it resumes. It is captured into page from
        // inside the wait condition.
        waitFor("user tab") { main.supportFragmentManager.fragments.filterIsInstance<SportsUserFragment>().firstOrNull()
            ?.takeIf { it.isResumed }?.also { page = it } != null }
        val b = page!!.mDataBind
        assertEquals("小跑", b.textView15.text.toString())
        assertEquals("东湖体育大学", b.textView14.text.toString())

        val edit = start(EditUserInfoActivity::class.java, Intent(app, EditUserInfoActivity::class.java).putExtra("string_data", "小跑"))
        edit.edit("请输入昵称").setText("新昵称")
        edit.mDataBind.editButtonSubmit.performClick()
        // Waits on the tab's view model, not on its views, for the reloaded nickname.
        waitFor("reloaded") { page!!.mViewModel.sportsUserInfo.value?.nickname == "新昵称" }

        for ((row, screen) in listOf(b.imageView9 to SettingActivity::class.java, b.textView16 to SportAppUserInfoActivity::class.java,
            b.textView4 to AboutUsActivity::class.java, b.textView21 to SpotsRunningRecordActivity::class.java)) {
            // Drains previously started intents so that nextStarted returns the one this click
            // opens.
            while (nextStarted() != null) Unit
            row.performClick()
            assertEquals(screen.name, nextStarted()!!.component!!.className)
        }
        // Once signed out, this row does not open its screen. It toasts a sign-in prompt and opens
        // the login screen instead.
        mmkv.logOut()
        b.textView22.performClick()
        assertEquals("请先登录", toast())
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    // 8.2 Identity info, for a student and for a teacher
    @Test
    fun identityInfoShowsStudentAndTeacherFields() {
        signIn()
        val student = start(SportAppUserInfoActivity::class.java).mDataBind
        // The number field is checked first because it fills once the user has loaded. The
        // remaining views are compared in one list.
        waitFor("user") { student.appUserInfoNo.text.toString() == "2021001" }
        assertEquals(listOf("张小跑", STUDENT_PHONE, "东湖体育大学", "学号", "计算机学院", "软件工程", "软件2101", "2021"),
            listOf(student.textView17, student.textView82, student.textView85, student.appUserInfoNoTitle, student.appUserInfoColloge,
                student.appUserInfoCollogeMajor, student.appUserInfoClass, student.appUserInfoGrade).map { it.text.toString() })
        // Signing in again replaces the stored token, so this screen loads the teacher, whose
        // number title reads 工号 instead of 学号.
        signIn(TEACHER_PHONE)
        val teacher = start(SportAppUserInfoActivity::class.java).mDataBind
        waitFor("teacher") { teacher.appUserInfoNo.text.toString() == "T001" }
        assertEquals("工号", teacher.appUserInfoNoTitle.text.toString())
        assertEquals("体育部", teacher.appUserInfoColloge.text.toString())
    }

    // 8.3 Settings, 8.4 nickname (and the unchanged nickname that only closes the screen), 8.7 delete account
    @Test
    fun settingsChangeTheNicknameAndOfferTheHotline() {
        signIn("13911110008")
        val setting = start(SettingActivity::class.java)
        // The default nickname ends with the phone's last four digits, 0008 here.
        assertEquals("用户0008", setting.mDataBind.textView42.text.toString())
        setting.mDataBind.textView42.performClick()
        val editIntent = nextStarted()!!
        assertEquals("用户0008", editIntent.getStringExtra("string_data"))

        val unchanged = start(EditUserInfoActivity::class.java, editIntent)
        // Submitting the unchanged name only closes the screen: no event is posted, so
        // editUserEvent stays null.
        unchanged.mDataBind.editButtonSubmit.performClick(); ShadowLooper.idleMainLooper()
        assertTrue(unchanged.isFinishing)
        assertNull(eventViewModel.editUserEvent.value)

        val edit = start(EditUserInfoActivity::class.java, editIntent)
        edit.edit("请输入昵称").setText("跑得快")
        edit.mDataBind.editButtonSubmit.performClick()
        // After a real change the server stores the new nickname. The settings screen, still open,
        // shows it once it has refreshed.
        waitFor("nickname") { edit.isFinishing }
        assertTrue(ShadowToast.showedToast("修改成功"))
        synchronized(Host.server.store) { assertEquals("跑得快", Host.server.store.userByPhone("13911110008")!!.get("nickname").asString) }
        waitFor("refresh") { setting.mDataBind.textView42.text.toString() == "跑得快" }

        setting.mDataBind.textView87.performClick()
        assertEquals(SettingPhoneActivity::class.java.name, nextStarted()!!.component!!.className)
        // The tel intent is the first screen started after both attempts, so the confirmed attempt
        // without CALL_PHONE started none.
        setting.mDataBind.sportUserDelete.performClick(); ShadowLooper.idleMainLooper()
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        setting.mDataBind.sportUserDelete.performClick(); ShadowLooper.idleMainLooper()
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("tel:13000000000", nextStarted()!!.data.toString())
    }

    // 8.5 Avatar upload: Qiniu token and upload, data/user/head, then the avatar refreshed from data/user
    @Test
    fun avatarUploadIsRefreshedFromTheServer() {
        signIn("13911110009")
        // Storage permissions are granted up front so the picker opens without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val setting = start(SettingActivity::class.java)
        setting.mDataBind.settingUserAvatar.performClick()
        val picker = waitForStarted(setting)
        // picked builds the result extra the picture selector returns. The photo is a three-byte
        // file.
        shadowOf(setting).receiveResult(picker, Activity.RESULT_OK, picked(photo("avatar.jpg")))
        // Waits until the view model's user holds an uploaded image address. The server keys
        // uploads by the part after the prefix, and the stored bytes must be the three that were
        // written.
        waitFor("avatar") { setting.mViewModel.userInfoData.value?.avatar?.startsWith("http://images.example/") == true }
        val avatar = setting.mViewModel.userInfoData.value!!.avatar
        synchronized(Host.server.store) {
            assertEquals(avatar, Host.server.store.userByPhone("13911110009")!!.get("avatar").asString)
            assertEquals(3, Host.server.store.uploads[avatar.removePrefix("http://images.example/")]!!.bytes.size)
        }
    }

    // 8.6 Change phone, which signs the user out
    @Test
    fun phoneChangeSignsTheUserOut() {
        // The user's id finds the same record after its phone has changed.
        val changed = signIn("13911110010").id
        val phone = start(SettingPhoneActivity::class.java)
        phone.edit("请输入新手机号").setText("13911110011")
        phone.mDataBind.countDownButton.performClick()
        waitFor("sms") { smsFor("13911110011") != null }
        phone.edit("请输入验证码").setText(smsFor("13911110011"))
        phone.text("确认修改").performClick()
        waitFor("changed") { phone.isFinishing }
        assertTrue(ShadowToast.showedToast("修改成功"))
        synchronized(Host.server.store) { assertEquals("13911110011", Host.server.store.user(changed)!!.get("phone").asString) }
        // The change also clears the token and the user, then opens the login screen.
        assertEquals("", mmkv.getAppToken())
        assertNull(mmkv.getAppUser())
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    // 8.8 Feedback with images, and its limits: 200 characters, 3 photos
    @Test
    fun feedbackWithPhotosKeepsItsLimits() {
        signIn()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val feedback = start(SportFeedBackActivity::class.java)
        val b = feedback.mDataBind
        // 230 characters are typed but the field keeps 200, as both the counter and the submitted
        // content show.
        b.etFeedbackReason.setText("慢".repeat(230))
        assertEquals("200/200", b.tvFeedbackTextNum.text.toString())
        // This radio button selects the opinion type that is sent as DATADISSED.
        feedback.findViewById<View>(R.id.rb_feedback_data_dissed).performClick()
        val recycler = b.recycleChoosePic
        waitFor("add slot") { recycler.findViewHolderForAdapterPosition(0) != null }
        // Position 0 of an empty list is the add slot, which opens the picker.
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val picker = waitForStarted(feedback)
        assertEquals(3, PictureSelectionConfig.getInstance().maxSelectNum)
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, picked(photo("a.jpg"), photo("b.jpg"), photo("c.jpg")))
        // With three photos the add slot is gone, which leaves exactly three items.
        assertEquals(3, recycler.adapter!!.itemCount)
        b.tvFeedbackSubmit.performClick()
        waitFor("sent") { feedback.isFinishing }
        assertTrue(ShadowToast.showedToast("提交成功"))
        synchronized(Host.server.store) {
            val sent = Host.server.store.feedback.last()
            assertEquals(200, sent.get("content").asString.length)
            assertEquals("DATADISSED", sent.get("opinionType").asString)
            // The image addresses are sent as one comma-joined string.
            assertEquals(3, sent.get("images").asString.split(",").size)
        }
    }

    // 8.9 About us: version, hotline, links, feedback, logout
    @Test
    fun aboutUsLeadsToItsPages() {
        signIn()
        val about = start(AboutUsActivity::class.java)
        assertTrue(about.shows("13000000000"))
        // A version text beginning with release is shown next to the hotline.
        assertTrue(about.all().any { it is TextView && it.text.startsWith("release") })
        about.mDataBind.llPrivacy.performClick()
        // The privacy row opens a web screen with the page passed in the address extra.
        assertEquals("https://app.example/Privacypolicy/yiPrivacyPolicy.html", nextStarted()!!.getStringExtra("address"))
        about.mDataBind.llFeedback.performClick()
        assertEquals(SportFeedBackActivity::class.java.name, nextStarted()!!.component!!.className)
        // Unlike Settings, this logout clears the token at once, with no confirmation dialog.
        about.mDataBind.tvLogout.performClick()
        assertEquals("", mmkv.getAppToken())
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(about.isFinishing)
    }

    // The token header: Bearer with a stored token, Basic without, on the requests the app sends
    @Test
    fun headInterceptorSendsBearerOrBasic() {
        val seen = mutableListOf<String?>()
        // Replaces the shared client with a copy that records each request's Authorization header
        // in a network interceptor. Network interceptors run after the application interceptors,
        // so the recorded header is the final one.
        RxHttpPlugins.init(RxHttpPlugins.okHttpClient.newBuilder()
            .addNetworkInterceptor { chain -> seen += chain.request().header("Authorization"); chain.proceed(chain.request()) }.build())
        // The code request goes out with no token, so the first header is Basic. After signIn the
        // last request carries Bearer with the stored token.
        runBlocking { LoginRepository.getCode("13911110012").await() }
        signIn()
        assertEquals("Basic <CLIENT_CREDENTIALS>", seen.first())
        assertEquals("Bearer " + mmkv.getAppToken(), seen.last())
    }

    // ResponseParser: an empty first page is "99999", a refused request carries the server's status
    @Test
    fun responseParserTurnsEmptyFirstPagesAndErrorsIntoExceptions() {
        signIn("13911110013")
        // An empty first page is reported as a ParseException with code 99999 rather than as an
        // empty result. This new account has no messages.
        val empty = runCatching { runBlocking { SportRepository.getMsgCenterList(1).await() } }.exceptionOrNull() as ParseException
        assertEquals("99999", empty.errorCode)
        // A refused request becomes a ParseException that carries the server's status and message.
        val refused = runCatching { runBlocking { LoginRepository.getCode("12345").await() } }.exceptionOrNull() as ParseException
        assertEquals("FAIL", refused.errorCode)
        assertEquals("手机号格式不正确", refused.message)
    }

    /**
     * Waits until the activity starts something for a result and returns that intent.
     * nextStartedActivityForResult consumes it, so each call gets a new one.
     */
    private fun waitForStarted(activity: Activity): Intent {
        var intent: Intent? = null
        waitFor("picker") { shadowOf(activity).nextStartedActivityForResult?.intent?.also { intent = it } != null }
        return intent!!
    }

    /**
     * A three-byte file in the app cache, small enough to check byte for byte after upload.
     */
    private fun photo(name: String) = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }

    /**
     * The picture selector's result is carried under extra_result_media. Each entry is marked as
     * an image so it is handled as a photo.
     */
    private fun picked(vararg files: File) = Intent().putParcelableArrayListExtra("extra_result_media", ArrayList(files.map {
        LocalMedia().apply { path = it.absolutePath; chooseModel = PictureMimeType.ofImage() }
    }))
}
