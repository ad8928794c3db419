/*
 * Drives the sports module's club screens and club-run screens under Robolectric, seeding data
 * through SportRepository calls and checking results in Host.server.store. Most tests first build
 * state with helpers that sign a phone in and call the repository (newGroup, join, newRule,
 * signUp). They then start an activity with start, poll the main looper with waitFor until the
 * network result appears, and drive views or dialogs. Every helper that signs in leaves that phone
 * signed in, so the order of helper calls decides which user each screen sees. Store reads go
 * through db, and names are compared URL-encoded because the repository calls send them that way.
 */
package com.ralrono.sports

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.bridatra.movement.STUDENT_PHONE
import com.bridatra.movement.TEACHER_PHONE
import com.bridatra.movement.signIn
import com.bridatra.movement.testhost.AppTestRunner
import com.bridatra.movement.testhost.Host
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.storage.UploadManager
import com.ralrono.appbase.utils.PicUtil
import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.data.response.SportGroup
import com.ralrono.sports.data.response.SportGroupRuleBean
import com.ralrono.sports.data.response.SportsGroupPicBean
import com.ralrono.sports.data.response.SportsTabInfo
import com.ralrono.sports.ui.activity.GroupRunningActivity
import com.ralrono.sports.ui.activity.SportCreateGroupRuleActivity
import com.ralrono.sports.ui.activity.SportGroupCodeActivity
import com.ralrono.sports.ui.activity.SportGroupListActivity
import com.ralrono.sports.ui.activity.SportGroupMemberListActivity
import com.ralrono.sports.ui.activity.SportGroupPicActivity
import com.ralrono.sports.ui.activity.SportsCreateGroupActivity
import com.ralrono.sports.ui.activity.SportsGroupDetailActivity
import com.ralrono.sports.ui.activity.SportsGroupRuleDetailActivity
import com.ralrono.sports.ui.activity.SportsGroupSearchActivity
import com.ralrono.sports.ui.activity.SportsMainActivity
import com.ralrono.sports.ui.activity.SportsMineRuleActivity
import com.ralrono.sports.ui.activity.ToRunningActivity
import com.ralrono.sports.ui.fragment.GroundHomeFragment
import com.ralrono.sports.ui.fragment.SportsFreeToRunFragment
import com.ralrono.sports.ui.fragment.SportsHomeFragment
import com.ralrono.stubserver.obj
import kotlinx.coroutines.runBlocking
import me.hgj.mvvmhelper.ext.gson
import me.hgj.mvvmhelper.ext.toJsonStr
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URLEncoder
import java.time.Duration

/** Area 5 (clubs and club rules) and job 2.2, against the stand-in server. */
@RunWith(AppTestRunner::class)
class ClubsJobsTest {

    /**
     * Evaluated on every use rather than captured once, so it follows whatever application the
     * runner set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The server's record lists (groups, members, groupRules, ruleRecs, uploads) and lookups such
     * as group(id); tests read and change them only inside db.
     */
    private val store get() = Host.server.store

    // ---- helpers ----

    private fun waitFor(what: String = "condition", cond: () -> Boolean) {
        // The condition is checked before any idling, so a condition that is already true returns
        // at once. Otherwise each round advances the main looper's clock by 20 ms and sleeps 20 ms
        // of wall time so background work can deliver; after 15 s of wall time, roughly 750
        // rounds, the check fails with the awaited name.
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Holds the store's monitor while block runs, so a read-and-select such as last { ...
     * }.s("id") cannot interleave with other code that locks the same object.
     */
    private fun <T> db(block: () -> T): T = synchronized(store) { block() }
    /**
     * Yields an empty string when the key is absent or JSON null instead of throwing, so a filter
     * over records with a missing field simply finds no match.
     */
    private fun JsonObject.s(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""

    /** Every text shown in the activity's window. */
    private fun shown(a: Activity): String = StringBuilder().also { collect(a.window.decorView, it) }.toString()
    /**
     * Skips any view that is not VISIBLE together with its whole subtree, so text under a GONE or
     * INVISIBLE parent never counts. Every TextView, EditTexts and Buttons included, appends its
     * text followed by '|'.
     */
    private fun collect(v: View, out: StringBuilder) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView) out.append(v.text).append('|')
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    /**
     * Int extras stay Int because screens such as SportGroupListActivity read data_type as a
     * number; every other value is sent as its toString(). setup() runs create, start and resume
     * before the activity is returned.
     */
    private fun <A : Activity> start(cls: Class<A>, vararg extras: Pair<String, Any>): A {
        val intent = Intent(app, cls)
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Casts the adapter to BaseQuickAdapter without checking T, so a wrong type argument fails
     * only when a row is read. The list returned is the adapter's live data, not a copy taken at
     * this point.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> rows(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<T, *>).data

    /**
     * A holder exists only after the RecyclerView has laid out that position, so the wait covers
     * both data arrival and layout before the click.
     */
    private fun tapRow(rv: RecyclerView, index: Int) {
        waitFor("row $index") { rv.findViewHolderForAdapterPosition(index) != null }
        rv.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    /**
     * Removes and returns the oldest intent not yet taken, so each call consumes one intent; a
     * null from Robolectric fails at the non-null return type.
     */
    private fun nextStarted(a: Activity): Intent = shadowOf(a).nextStartedActivity

    /**
     * Assumes the newest dialog is an AlertDialog. Idling after the positive click runs whatever
     * the click posted before the test continues.
     */
    private fun confirm() {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps [button], confirms its dialog and waits for the toast [answer]. */
    private fun confirmedTap(button: View, answer: String) {
        button.performClick()
        confirm()
        // Only the newest toast counts. In joinGroup_5_7 and signUpAgainAfterARefusedSignUp the
        // two expected texts differ, so the second wait cannot be satisfied by the first toast.
        waitFor(answer) { toast() == answer }
    }

    /** Picks line [index] of the newest bottom list dialog. */
    private fun pickLine(index: Int) {
        // Assumes the newest dialog is a MaterialDialog whose content holds a list, and fails on
        // the !! otherwise.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        val rv = dialog.view.contentLayout.recyclerView!!
        // A measure spec of 0 means UNSPECIFIED with size 0. Laying out inside a 1000 by 1000 box
        // gives the list bound view holders, so the position lookup below finds a row.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 1000)
        rv.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Form encoding as done by URLEncoder, where a space becomes +. The repository calls, and the
     * create screen too, leave names and introductions encoded like this in the store, so every
     * store lookup by name encodes first.
     */
    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    /** A group made by [owner] through the app's repository; its id. */
    private fun newGroup(owner: String, name: String, point: String = "113.3245,23.1065"): String {
        // The owner stays signed in after this returns, which is why later steps act as the owner
        // unless they sign someone else in.
        signIn(owner)
        runBlocking {
            // The point is longitude first and latitude second, e.g. 113.3245,23.1065. The
            // introduction is derived from the name, which groupDetail_5_6 relies on.
            SportRepository.sportGroupAdd(toJsonStr(SportGroup(groupName = enc(name), groupContent = enc("$name 的简介"),
                coverUrl = "http://images.example/c.png", point = point))).await()
        }
        // last picks the newest record with this encoded name, so repeated names across calls
        // resolve to the group just made.
        return db { store.groups.last { it.s("groupName") == enc(name) }.s("id") }
    }

    /**
     * Leaves phone signed in; the SportGroup sent sets only groupId.
     */
    private fun join(phone: String, groupId: String) {
        signIn(phone)
        runBlocking { SportRepository.sportGroupMemberSave(toJsonStr(SportGroup(groupId = groupId))).await() }
    }

    /** A group run of [groupId] made by [owner], starting [startIn] ms from now; its id. */
    private fun newRule(owner: String, groupId: String, name: String, startIn: Long = -60_000): String {
        // Start and end are epoch-millisecond strings relative to now. The default startIn of
        // -60_000 puts the start one minute in the past, so the run is already open; 3_600_000
        // puts it one hour ahead. The end is always 86,400,000 ms, i.e. 24 hours, after now.
        signIn(owner)
        val now = System.currentTimeMillis()
        runBlocking {
            SportRepository.sportGroupRuleSave(toJsonStr(mapOf("groupId" to groupId, "ruleName" to enc(name),
                "coverUrl" to "http://image.sportapp.example/cover/run1.png",
                "startTime" to (now + startIn).toString(), "endTime" to (now + 86_400_000).toString()))).await()
        }
        return db { store.groupRules.last { it.s("ruleName") == enc(name) }.s("id") }
    }

    /**
     * Leaves phone signed in, so the next screen started sees that user unless another signIn
     * follows.
     */
    private fun signUp(phone: String, ruleId: String) {
        signIn(phone)
        runBlocking { SportRepository.sportGroupRuleAdd(toJsonStr(mapOf("ruleId" to ruleId))).await() }
    }

    /**
     * Granting on the application shadow lets the app's permission checks pass without any request
     * dialog.
     */
    private fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    /**
     * Enables the GPS provider and then delivers one fix with 5 m accuracy and 3 m/s speed. at
     * defaults to now; runGroupRun_5_16 passes increasing times so consecutive fixes look two
     * seconds apart.
     */
    private fun gpsFix(lat: Double, lon: Double, at: Long = System.currentTimeMillis()) {
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; time = at; accuracy = 5f; speed = 3f
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
    }

    // ---- jobs ----

    /** The signed-in user's main screen on its ground tab (2.2). */
    private fun groundPage(): Pair<SportsMainActivity, GroundHomeFragment> {
        // Location is granted before the activity starts, so the ground page can create its
        // location client without asking.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = start(SportsMainActivity::class.java)
        waitFor("main screen") { main.supportFragmentManager.fragments.isNotEmpty() }
        // Selecting the bottom-navigation item is what switches the main screen to the ground tab;
        // the wait below requires that fragment to be resumed, not only added.
        main.mDataBind.mainNavigation.selectedItemId = R.id.navigation_group
        waitFor("ground page") { main.supportFragmentManager.fragments.any { it is GroundHomeFragment && it.isResumed } }
        return main to main.supportFragmentManager.fragments.first { it is GroundHomeFragment } as GroundHomeFragment
    }

    /** 2.2: my groups, nearby groups (after a GPS fix) and hot groups; a tap opens the group. */
    @Test
    fun groundHomePage_2_2() {
        // The second group is made by another phone, and that phone stays signed in, so "my
        // groups" on the ground page should list only mine.
        val far = newGroup(TEACHER_PHONE, "远方团22", "100.5,20.5")
        val mine = newGroup("13800000004", "晨跑团22", "100.001,20.001")
        val (main, page) = groundPage()
        // My-groups must equal exactly [mine]; hot groups need only be non-empty.
        waitFor("my and hot groups") {
            rows<SportGroup>(page.mDataBind.sportGroupRecyMyGroup).map { it.groupId } == listOf(mine) &&
                rows<SportGroup>(page.mDataBind.sportGroupRecyHotGroup).isNotEmpty()
        }
        // Hot groups must be ordered by member count, largest first: [3, 1, 1] passes, while [1,
        // 3] fails.
        val hot = rows<SportGroup>(page.mDataBind.sportGroupRecyHotGroup).map { it.totalNum.toInt() }
        assertEquals(hot.sortedDescending(), hot)
        waitFor("location request") { page.mViewModel.mLocationClient != null }
        // This fix (lat 20.001, lon 100.001) sits exactly on mine's point, so its distance is 0
        // and shows as 0.0km. far, at 0.5 degrees more in each axis, is about 76 km away and so
        // sorts second.
        gpsFix(20.001, 100.001)
        waitFor("nearby groups") { rows<SportGroup>(page.mDataBind.sportGroupRecyNearbyGroup).isNotEmpty() }
        val nearby = rows<SportGroup>(page.mDataBind.sportGroupRecyNearbyGroup)
        assertEquals(mine, nearby[0].id)
        assertEquals("0.0km", nearby[0].distance)
        assertEquals(far, nearby[1].id)
        assertTrue(shown(main).contains("晨跑团22"))
        // Tapping the first my-group row must start the detail screen with the group's id under
        // the extra key "id".
        tapRow(page.mDataBind.sportGroupRecyMyGroup, 0)
        val open = nextStarted(main)
        assertEquals(SportsGroupDetailActivity::class.java.name, open.component!!.className)
        assertEquals(mine, open.getStringExtra("id"))
    }

    /** 5.1: the list of my groups (data_type 0); a tap opens the group by its group id. */
    @Test
    fun groupLists_5_1() {
        val id = newGroup("13800000003", "我的列表团51")
        // data_type 0 selects the list of the signed-in user's own groups, and that user is the
        // phone newGroup just signed in.
        val list = start(SportGroupListActivity::class.java, "data_type" to 0)
        waitFor("rows") { rows<SportGroup>(list.mDataBind.listRecyclerView).any { it.groupId == id } }
        assertTrue(shown(list).contains("我的跑团"))
        // Only the started class is checked here, not which group the row held.
        tapRow(list.mDataBind.listRecyclerView, 0)
        assertEquals(SportsGroupDetailActivity::class.java.name, nextStarted(list).component!!.className)
    }

    /** 5.2: searching by a part of the name finds only matching groups. */
    @Test
    fun searchGroups_5_2() {
        val id = newGroup(TEACHER_PHONE, "夜跑搜索团52")
        newGroup(TEACHER_PHONE, "别的团52")
        val search = start(SportsGroupSearchActivity::class.java)
        // Waiting for more than one row first ensures the unfiltered list has loaded, so the next
        // wait sees the search result rather than the initial load. The search must then leave
        // exactly the one matching group.
        waitFor("all groups") { rows<SportGroup>(search.mDataBind.listRecyclerView).size > 1 }
        search.mDataBind.sportGroupSearchEdit.setText("夜跑搜索")
        search.mDataBind.sportGroupSearchTv.performClick()
        waitFor("results") { rows<SportGroup>(search.mDataBind.listRecyclerView).map { it.id } == listOf(id) }
        tapRow(search.mDataBind.listRecyclerView, 0)
        assertEquals(id, nextStarted(search).getStringExtra("id"))
    }

    /** 5.4: name, introduction, cover (Qiniu) and place are saved as a new group. */
    @Test
    fun createGroup_5_4() {
        val create = createThroughTheScreen("新建团54")
        val g = db { store.groups.first { it.s("groupName") == enc("新建团54") } }
        assertEquals(enc("每周三晚上一起跑"), g.s("groupContent"))
        assertEquals("113.4,23.2", g.s("point"))
        // The cover's storage key is whatever follows the image host in coverUrl; the upload
        // stored under it must hold the same three bytes written in createThroughTheScreen.
        val key = g.s("coverUrl").removePrefix("http://images.example/")
        assertTrue(db { store.uploads[key]!!.bytes.contentEquals(byteArrayOf(1, 2, 3)) })
        waitFor("closed") { create.isFinishing }
    }

    /** Rule: a cover upload that fails is told, and the group is saved without the cover. */
    @Test
    fun createGroupWhenTheCoverUploadFails() {
        // uploadUrl is shared static state on UploadManager. It is restored in finally so later
        // tests upload normally even if the create steps throw.
        val upload = UploadManager.uploadUrl
        // Points uploads at a path on the same local server that does not accept uploads, so the
        // cover upload fails while saving the group still works.
        UploadManager.uploadUrl = "http://127.0.0.1:${Host.server.port}/no-such-upload"
        try {
            createThroughTheScreen("无封面团")
        } finally {
            UploadManager.uploadUrl = upload
        }
        // showedToast looks through all toasts, not only the latest, because the save that follows
        // the failure can show another toast.
        assertTrue(ShadowToast.showedToast("图片上传失败"))
        assertEquals("", db { store.groups.first { it.s("groupName") == enc("无封面团") }.s("coverUrl") })
    }

    /** Creates a group named [name] on the create screen, with place and cover, until the server holds it. */
    private fun createThroughTheScreen(name: String): SportsCreateGroupActivity {
        // The storage permissions let the cover tap open the picture picker; the location
        // permissions let the screen fill in the place.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        signIn(STUDENT_PHONE)
        val create = start(SportsCreateGroupActivity::class.java)
        // The fix is sent only after the location client exists. The place text is longitude
        // first, so the fix (23.2, 113.4) must read "113.4,23.2".
        waitFor("location request") { create.mViewModel.mLocationClient != null }
        gpsFix(23.2, 113.4)
        waitFor("place") { create.mDataBind.sportCreateGroupTvPoint.text.toString() == "113.4,23.2" }
        create.mDataBind.sportCreateGroupIvCover.performClick()
        // The cover tap starts the picker for a result. The test answers that same request with a
        // LocalMedia entry pointing at a three-byte file, as if the user had picked it.
        waitFor("gallery") { shadowOf(create).peekNextStartedActivityForResult() != null }
        val picked = File(app.cacheDir, "cover54.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(create).receiveResult(shadowOf(create).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(LocalMedia().apply { path = picked.path })))
        create.mDataBind.sportCreateGroupEtName.setText(name)
        create.mDataBind.sportCreateGroupEtContent.setText("每周三晚上一起跑")
        create.mDataBind.sportCreateGroupSubmit.performClick()
        // Waits on the store rather than the screen, so the caller sees a saved record even if the
        // screen shows nothing.
        waitFor("saved") { db { store.groups.any { it.s("groupName") == enc(name) } } }
        return create
    }

    /** 5.5: the owner edits the group, then dissolves it. */
    @Test
    fun editAndDissolveGroup_5_5() {
        // The detail screen is opened first and kept, so after the dissolve the test can check
        // that it was closed as well.
        val id = newGroup(TEACHER_PHONE, "编辑团55")
        val detail = start(SportsGroupDetailActivity::class.java, "id" to id)
        val edit = start(SportsCreateGroupActivity::class.java, "id" to id)
        waitFor("loaded") { edit.mDataBind.sportCreateGroupEtName.text.toString() == "编辑团55" }
        // The delete control is shown when the screen is opened with an existing group's id by its
        // owner, who is still signed in from newGroup.
        assertEquals(View.VISIBLE, edit.mDataBind.sportCreateGroupTvDelete.visibility)
        edit.mDataBind.sportCreateGroupEtName.setText("改名团55")
        edit.mDataBind.sportCreateGroupSubmit.performClick()
        waitFor("updated") { db { store.group(id)!!.s("groupName") } == enc("改名团55") }
        // A fresh edit screen opened after the rename must load the new name from the server
        // before deleting.
        val again = start(SportsCreateGroupActivity::class.java, "id" to id)
        waitFor("loaded") { again.mDataBind.sportCreateGroupEtName.text.toString() == "改名团55" }
        again.mDataBind.sportCreateGroupTvDelete.performClick()
        confirm()
        // store.group returns null once the group record is removed.
        waitFor("dissolved") { db { store.group(id) } == null }
        waitFor("closed") { again.isFinishing }
        assertTrue(detail.isFinishing)
    }

    /** 5.6: cover, name, introduction, member count, short id; the publish button for members only. */
    @Test
    fun groupDetail_5_6() {
        val id = newGroup(TEACHER_PHONE, "详情团56")
        join(STUDENT_PHONE, id)
        val detail = start(SportsGroupDetailActivity::class.java, "id" to id)
        // The short id is read from the store because the detail screen must show it exactly as
        // stored.
        val shortNo = db { store.group(id)!!.s("shortNo") }
        waitFor("group") { shown(detail).contains("详情团56") }
        assertTrue(shown(detail).contains("详情团56 的简介"))
        // One owner plus one joined member are expected to show as a count of two.
        assertTrue(shown(detail).contains("2名成员"))
        assertTrue(shown(detail).contains("跑团ID：$shortNo"))
        assertTrue(shown(detail).contains("线上趣跑"))
        waitFor("publish button") { detail.mDataBind.sportGroupRuleIvPublish.visibility == View.VISIBLE }
        assertEquals("退出跑团", detail.mDataBind.sportGroupDetailTvExitGroup.text.toString())
    }

    /** 5.7: a non-member joins after confirming; a refused join leaves the shown group as it was, so joining again sends its id. */
    @Test
    fun joinGroup_5_7() {
        val id = newGroup(TEACHER_PHONE, "加入团57")
        // A user other than the owner, who has not joined, so the detail screen must offer joining
        // and hide the publish button.
        signIn(STUDENT_PHONE)
        val detail = start(SportsGroupDetailActivity::class.java, "id" to id)
        waitFor("join button") { detail.mDataBind.sportGroupDetailTvExitGroup.text.toString() == "加入跑团" }
        assertTrue(shown(detail).contains("加入团57"))
        assertEquals(View.GONE, detail.mDataBind.sportGroupRuleIvPublish.visibility)
        // Inserted directly into the store, this record makes the server treat the user as already
        // joined, so the first tap gets the refusal toast.
        val member = obj("id" to "gm-early", "groupId" to id, "userId" to "200001")
        db { store.members += member } // joined meanwhile on another phone
        confirmedTap(detail.mDataBind.sportGroupDetailTvExitGroup, "您已加入该跑团")
        // Removing the record again lets the second tap succeed, which checks that the screen
        // still sends the group id after a refusal.
        db { store.members.remove(member) }
        confirmedTap(detail.mDataBind.sportGroupDetailTvExitGroup, "添加成功")
        assertTrue(db { store.members.any { it.s("groupId") == id && it.s("userId") == "200001" } })
        waitFor("leave button") { detail.mDataBind.sportGroupDetailTvExitGroup.text.toString() == "退出跑团" }
    }

    /** 5.8: a member leaves after confirming. */
    @Test
    fun leaveGroup_5_8() {
        val id = newGroup(TEACHER_PHONE, "退出团58")
        join(STUDENT_PHONE, id)
        val detail = start(SportsGroupDetailActivity::class.java, "id" to id)
        waitFor("leave button") { detail.mDataBind.sportGroupDetailTvExitGroup.text.toString() == "退出跑团" }
        // The student is signed in from join, so the button offers leaving; confirming removes the
        // membership and the button turns back into the join action.
        detail.mDataBind.sportGroupDetailTvExitGroup.performClick()
        confirm()
        waitFor("left") { toast() == "退出成功" }
        assertFalse(db { store.members.any { it.s("groupId") == id && it.s("userId") == "200001" } })
        waitFor("join button") { detail.mDataBind.sportGroupDetailTvExitGroup.text.toString() == "加入跑团" }
    }

    /** Rule: join and leave — the owner edits and cannot leave; a second join is refused. */
    @Test
    fun rulesOfJoinAndLeave() {
        val id = newGroup(TEACHER_PHONE, "规则团")
        val detail = start(SportsGroupDetailActivity::class.java, "id" to id)
        // The owner is signed in from newGroup, so the shared button offers editing and opens the
        // create screen instead of leaving.
        waitFor("owner button") { detail.mDataBind.sportGroupDetailTvExitGroup.text.toString() == "编辑跑团" }
        detail.mDataBind.sportGroupDetailTvExitGroup.performClick()
        assertEquals(SportsCreateGroupActivity::class.java.name, nextStarted(detail).component!!.className)
        // runCatching keeps the repository's failure as a value, so its message can be checked;
        // the server's refusal text must be part of it.
        val refused = runCatching { runBlocking { SportRepository.sportGroupMemberDelete(id, "200002").await() } }
        assertTrue(refused.exceptionOrNull()!!.message!!.contains("团长不能退出跑团"))
        join(STUDENT_PHONE, id)
        // The student is signed in from join, so this second save for the same group must be
        // refused.
        val again = runCatching { runBlocking { SportRepository.sportGroupMemberSave(toJsonStr(SportGroup(groupId = id))).await() } }
        assertTrue(again.exceptionOrNull()!!.message!!.contains("您已加入该跑团"))
    }

    /** 5.9: the members of a group. */
    @Test
    fun groupMembers_5_9() {
        val id = newGroup(TEACHER_PHONE, "成员团59")
        join(STUDENT_PHONE, id)
        val detail = start(SportsGroupDetailActivity::class.java, "id" to id)
        detail.mDataBind.sportGroupDetailIvViewMember.performClick()
        // The member list is started by hand with the id that the detail screen's intent carried,
        // because the Robolectric shadow only records started intents and does not launch them.
        val members = start(SportGroupMemberListActivity::class.java, "id" to nextStarted(detail).getStringExtra("id")!!)
        waitFor("members") { rows<Any>(members.mDataBind.listRecyclerView).size == 2 }
        assertTrue(shown(members).contains("王教练") && shown(members).contains("小跑"))
    }

    /** 5.10 and the rule: the group code shows the group, its QR text reads back and a scan of it opens the group (5.3). */
    @Test
    fun groupCode_5_10_readBackAndScanned_5_3() {
        val id = newGroup(TEACHER_PHONE, "二维码团")
        signIn(STUDENT_PHONE)
        val detail = start(SportsGroupDetailActivity::class.java, "id" to id)
        waitFor("group") { detail.mViewModel.sportGroup.value != null }
        detail.mDataBind.sportGroupDetailIvGroupCode.performClick()
        val json = nextStarted(detail).getStringExtra("sports_group_json_str")!!
        val code = start(SportGroupCodeActivity::class.java, "sports_group_json_str" to json)
        // The code image is produced asynchronously, so the wait ends when the ImageView gets a
        // drawable.
        waitFor("code") { code.mDataBind.sportsIvGroupCodeImg.drawable != null }
        assertEquals("二维码团", code.mDataBind.sportsTvGroupName.text.toString())
        val bitmap = (code.mDataBind.sportsIvGroupCodeImg.drawable as BitmapDrawable).bitmap
        // getPixels copies the bitmap row by row into one ARGB int per pixel, width times height
        // entries, which is the layout RGBLuminanceSource expects.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // ZXing binarizes the luminance and decodes the QR code; the decoded text must be the
        // group code path carrying the group's id.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        assertEquals("run/groupCode/id=$id", text)

        // 5.3: scan from the ground page (signed in, camera allowed)
        grant(Manifest.permission.CAMERA)
        // The student stays signed in from earlier in this test, and the camera permission was
        // granted just before.
        val (main, page) = groundPage()
        waitFor("scan ready") { page.mViewModel.permissionx != null }
        page.mDataBind.sportFroupIvScan.performClick()
        waitFor("scanner") { shadowOf(main).peekNextStartedActivityForResult() != null }
        // Takes started-for-result intents one by one until a CaptureActivity appears. If the
        // queue runs out, the sequence ends and first throws.
        val scan = generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }
            .first { it.component?.className == "com.google.zxing.activity.CaptureActivity" }
        // The decoded QR text is fed back as the scanner's result under "qr_scan_result", so the
        // ground page must parse it and open that group.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("qr_scan_result", text))
        waitFor("group opened") { shadowOf(main).peekNextStartedActivity()?.component?.className == SportsGroupDetailActivity::class.java.name }
        assertEquals(id, nextStarted(main).getStringExtra("id"))
    }

    /** 5.11: the group's runs in its tab; a tap opens the run. */
    @Test
    fun runsOfGroup_5_11() {
        val id = newGroup(TEACHER_PHONE, "趣跑团511")
        val rule = newRule(TEACHER_PHONE, id, "周末趣跑511")
        val detail = start(SportsGroupDetailActivity::class.java, "id" to id)
        // The group's runs are shown in a tab of the detail screen; the list is found by id
        // because it lives in that tab, not in the activity's binding.
        waitFor("runs") { shown(detail).contains("周末趣跑511") }
        val rv = detail.findViewById<RecyclerView>(R.id.listRecyclerView)
        tapRow(rv, 0)
        val open = nextStarted(detail)
        assertEquals(SportsGroupRuleDetailActivity::class.java.name, open.component!!.className)
        assertEquals(rule, open.getStringExtra("id"))
    }

    /** 5.12 and 5.13: cover from the gallery, name, times and text are published. */
    @Test
    fun createGroupRun_5_12_withPickedCover_5_13() {
        val id = newGroup(TEACHER_PHONE, "发布团512")
        // The whole group record is sent as JSON under the extra key "id", which is the value this
        // screen is started with here.
        val group = gson.toJson(db { store.group(id)!! })
        val create = start(SportCreateGroupRuleActivity::class.java, "id" to group)
        create.mDataBind.sportGroupCreateRuleIvCover.performClick()
        assertEquals(SportGroupPicActivity::class.java.name, nextStarted(create).component!!.className)
        // The picture screen is started by hand after confirming the cover tap asked for it. It
        // must list three pictures; tapping index 1 picks the second, run2.png, and closes the
        // screen.
        val pics = start(SportGroupPicActivity::class.java)
        waitFor("pictures") { rows<SportsGroupPicBean>(pics.mDataBind.listRecyclerView).size == 3 }
        tapRow(pics.mDataBind.listRecyclerView, 1)
        assertTrue(pics.isFinishing)
        // The cover chosen on the picture screen must reach the create screen's view model, though
        // the two activities were started separately.
        assertEquals("http://image.sportapp.example/cover/run2.png", create.mViewModel.groupRuleCover.get())
        create.mDataBind.editTextTextPersonName.setText("环湖趣跑512")
        // The time fields are TextViews, so their text is set directly without going through any
        // picker.
        create.mDataBind.textView38.text = "2030-05-01 07:00:00"
        create.mDataBind.textView43.text = "2030-05-01 09:00:00"
        create.mDataBind.sportGroupCreateRuleSubmit.performClick()
        waitFor("published") { toast() == "发布成功" }
        val rule = db { store.groupRules.first { it.s("ruleName") == enc("环湖趣跑512") } }
        assertEquals(id, rule.s("groupId"))
        assertEquals("http://image.sportapp.example/cover/run2.png", rule.s("coverUrl"))
        // The start is stored as epoch milliseconds; SimpleDateFormat parses in the default time
        // zone, the same zone used to fill the field.
        assertEquals(java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2030-05-01 07:00:00")!!.time.toString(), rule.s("startTime"))
        // The run's text is not typed by the test, so the screen must send its prefilled rule
        // text.
        assertTrue(rule.s("ruleContent").startsWith("1.趣跑开始后"))
        assertTrue(create.isFinishing)
    }

    /** 5.14 and 5.15: the run's details and members; signing up. */
    @Test
    fun groupRunDetail_5_14_andSignUp_5_15() {
        val id = newGroup(TEACHER_PHONE, "报名团514")
        val rule = newRule(TEACHER_PHONE, id, "报名趣跑514")
        // The owner signs up first, so the run already has one member with a name to show before
        // the student opens it.
        signUp(TEACHER_PHONE, rule)
        signIn(STUDENT_PHONE)
        val detail = start(SportsGroupRuleDetailActivity::class.java, "id" to rule)
        waitFor("run") { shown(detail).contains("报名趣跑514") && shown(detail).contains("王教练") }
        assertEquals("现在报名", detail.mDataBind.sportGroupRuleJoinSubmit.text.toString())
        detail.mDataBind.sportGroupRuleJoinSubmit.performClick()
        confirm()
        // After confirming, the button must switch to the start action and the member list must
        // grow to include the student.
        waitFor("signed up") { toast() == "报名完成" }
        assertTrue(db { store.ruleRecs.any { it.s("ruleId") == rule && it.s("userId") == "200001" } })
        waitFor("start button") { detail.mDataBind.sportGroupRuleJoinSubmit.text.toString() == "开始跑步" }
        waitFor("members") { shown(detail).contains("小跑") }
    }

    /** Rule: after a refused sign-up, signing up again sends the run's id. */
    @Test
    fun signUpAgainAfterARefusedSignUp() {
        val rule = newRule(TEACHER_PHONE, newGroup(TEACHER_PHONE, "再报名团"), "再报名趣跑")
        signIn(STUDENT_PHONE)
        val detail = start(SportsGroupRuleDetailActivity::class.java, "id" to rule)
        waitFor("run") { shown(detail).contains("再报名趣跑") }
        // An endTime of 1 ms after the epoch lies in the past, so the server refuses the sign-up;
        // the saved end is put back afterwards so the second tap can succeed.
        val end = db { store.groupRule(rule)!!.s("endTime") }
        db { store.groupRule(rule)!!.addProperty("endTime", "1") } // closed for a moment
        confirmedTap(detail.mDataBind.sportGroupRuleJoinSubmit, "活动已结束")
        db { store.groupRule(rule)!!.addProperty("endTime", end) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the button takes one tap per half second
        confirmedTap(detail.mDataBind.sportGroupRuleJoinSubmit, "报名完成")
        assertTrue(db { store.ruleRecs.any { it.s("ruleId") == rule && it.s("userId") == "200001" } })
    }

    /** Rule: a cover is not loaded into a screen that is already destroyed. */
    @Test
    fun noCoverLoadForADestroyedScreen() {
        // The activity goes through setup and then destroy before use. The test has no assertions
        // and passes as long as loadCirclePic returns without throwing.
        val gone = Robolectric.buildActivity(FragmentActivity::class.java).setup().destroy().get()
        PicUtil.loadCirclePic(gone, "http://images.example/c.png", ImageView(app), R.drawable.sport_default_avatar)
    }

    /** Rule: before the run's start its start button waits, and the start enables it. */
    @Test
    fun startButtonWaitsForTheStart() {
        // The start is 60 s ahead, so the button shows the start action but stays disabled until
        // the looper clock moves a full minute.
        val rule = newRule(TEACHER_PHONE, newGroup(TEACHER_PHONE, "待开跑团"), "待开跑趣跑", startIn = 60_000)
        signUp(STUDENT_PHONE, rule)
        val detail = start(SportsGroupRuleDetailActivity::class.java, "id" to rule)
        waitFor("start button") { detail.mDataBind.sportGroupRuleJoinSubmit.text.toString() == "开始跑步" }
        assertFalse(detail.mDataBind.sportGroupRuleJoinSubmit.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertTrue(detail.mDataBind.sportGroupRuleJoinSubmit.isEnabled)
    }

    /** 5.16: after its start a signed-up user starts the run, which carries the group run's id. */
    @Test
    fun runGroupRun_5_16() {
        // The default start one minute in the past lets the button be enabled as soon as the
        // signed-up student's screen loads.
        val id = newGroup(TEACHER_PHONE, "开跑团516")
        val rule = newRule(TEACHER_PHONE, id, "开跑趣跑516")
        signUp(STUDENT_PHONE, rule)
        val detail = start(SportsGroupRuleDetailActivity::class.java, "id" to rule)
        waitFor("start button") { detail.mDataBind.sportGroupRuleJoinSubmit.text.toString() == "开始跑步" }
        assertTrue(detail.mDataBind.sportGroupRuleJoinSubmit.isEnabled)
        detail.mDataBind.sportGroupRuleJoinSubmit.performClick()
        confirm()
        val open = nextStarted(detail)
        assertEquals(GroupRunningActivity::class.java.name, open.component!!.className)
        assertEquals(rule, open.getStringExtra("id"))
        // the running page: every rule tab carries the group run's id
        val home = Robolectric.buildActivity(GroupRunningActivity::class.java, open).setup().get()
        // Set inside the wait, because the tab fragment exists only after the home fragment and
        // its child fragments are attached.
        var tab: SportsTabInfo? = null
        waitFor("rule tabs") {
            tab = (home.supportFragmentManager.findFragmentById(R.id.group_running_fl) as? SportsHomeFragment)
                ?.childFragmentManager?.fragments?.filterIsInstance<SportsFreeToRunFragment>()?.firstOrNull()?.sportsTabInfo
            tab != null
        }
        assertEquals(rule, tab!!.groupRuleId)
        // the run (as the tab starts it): at 100 m it finishes the group run, and the detail screen reloads its members
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The tab is passed as JSON under "sports_tab_info", the way the tab starts a run, so the
        // run screen inherits groupRuleId.
        val run = Intent(app, ToRunningActivity::class.java).putExtra("sports_tab_info", toJsonStr(tab))
        val running = Robolectric.buildActivity(ToRunningActivity::class.java, run).setup().get()
        // Four seconds of looper time let the run screen start before any fix arrives. Each later
        // fix moves 0.000054 degrees north, about 6 m, two seconds apart; the 30 fixes cover about
        // 174 m in 58 s, so 100 m is passed near the 17th fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        var time = System.currentTimeMillis()
        for (i in 0 until 30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            time += 2000
            gpsFix(23.1065 + i * 0.000054, 113.3245, time)
        }
        // first throws if the student's sign-up record is missing; finish turns 1 when the server
        // marks the group run done.
        waitFor("group run finished") { db { store.ruleRecs.first { it.s("ruleId") == rule && it.s("userId") == "200001" }.get("finish").asInt } == 1 }
        assertEquals(rule, running.mViewModel.sportUserRecord!!.groupRuleId)
        // The detail screen from earlier in this test must reload its member list and show the
        // student as finished.
        waitFor("members reloaded") {
            rows<SportGroupRuleBean>(detail.mDataBind.sportGroupRecycleRuleJoinMember).any { it.userId == "200001" && it.finish == 1 }
        }
    }

    /** Rule: a group run cannot start before its start time. */
    @Test
    fun ruleGroupRunCannotStartBeforeItsStart() {
        val id = newGroup(TEACHER_PHONE, "未开始团")
        // The start is one hour ahead, so both the button and the repository's finish call must
        // refuse.
        val rule = newRule(TEACHER_PHONE, id, "明天趣跑", startIn = 3_600_000)
        signUp(STUDENT_PHONE, rule)
        val detail = start(SportsGroupRuleDetailActivity::class.java, "id" to rule)
        waitFor("start button") { detail.mDataBind.sportGroupRuleJoinSubmit.text.toString() == "开始跑步" }
        assertFalse(detail.mDataBind.sportGroupRuleJoinSubmit.isEnabled)
        val early = runCatching { runBlocking { SportRepository.sportGroupRuleFinish(rule).await() } }
        assertTrue(early.exceptionOrNull()!!.message!!.contains("活动尚未开始"))
    }

    /** 5.17 and the rule: a member leaves a group run, the creator deletes it. */
    @Test
    fun leaveOrDeleteGroupRun_5_17() {
        val id = newGroup(TEACHER_PHONE, "删除团517")
        val rule = newRule(TEACHER_PHONE, id, "删除趣跑517")
        signUp(TEACHER_PHONE, rule)
        signUp(STUDENT_PHONE, rule)
        // signUp left the student signed in, so this screen belongs to a member who is not the
        // creator.
        val member = start(SportsGroupRuleDetailActivity::class.java, "id" to rule)
        waitFor("menu") { member.mToolbar.rightToolbarRightIv.visibility == View.VISIBLE }
        member.mToolbar.rightToolbarRightIv.performClick()
        // The first line of the toolbar menu is leaving for a member; the run itself must remain
        // in the store.
        pickLine(0)
        waitFor("left") { member.isFinishing }
        assertFalse(db { store.ruleRecs.any { it.s("ruleId") == rule && it.s("userId") == "200001" } })
        assertTrue(db { store.groupRule(rule) } != null)

        signIn(TEACHER_PHONE)
        val creator = start(SportsGroupRuleDetailActivity::class.java, "id" to rule)
        waitFor("menu") { creator.mToolbar.rightToolbarRightIv.visibility == View.VISIBLE }
        creator.mToolbar.rightToolbarRightIv.performClick()
        // For the creator the first menu line deletes the run, so the run record must be gone
        // afterwards.
        pickLine(0)
        waitFor("deleted") { creator.isFinishing }
        assertNull(db { store.groupRule(rule) })
    }

    /** 5.18: my group runs, started by me and joined by me. */
    @Test
    fun myGroupRuns_5_18() {
        val id = newGroup(TEACHER_PHONE, "我的趣跑团518")
        // The student creates this run and then signs up for the teacher's run, so each of the two
        // pages should hold exactly one of them.
        newRule(STUDENT_PHONE, id, "我发起的趣跑518")
        val joined = newRule(TEACHER_PHONE, id, "我参加的趣跑518")
        signUp(STUDENT_PHONE, joined)
        val mine = start(SportsMineRuleActivity::class.java)
        waitFor("started by me") { shown(mine).contains("我发起的趣跑518") }
        assertFalse(shown(mine).contains("我参加的趣跑518"))
        // Page 1 of the pager lists runs the user joined; the list is taken from the last
        // fragment, assumed to be that page.
        mine.mDataBind.sportsHistoryViewpager.currentItem = 1
        waitFor("joined by me") { shown(mine).contains("我参加的趣跑518") }
        tapRow(mine.supportFragmentManager.fragments.last().view!!.findViewById(R.id.listRecyclerView), 0)
        assertEquals(joined, nextStarted(mine).getStringExtra("id"))
    }
}
